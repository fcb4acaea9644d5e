/*
 * Reads and writes one key and value pair through ksoap2, with both parts kept as raw strings, so
 * whatever text the value element carries is stored without conversion. The SoapObject constructor
 * copies the lowercase key and value properties when present. getProperty and getPropertyInfo then
 * expose them at indexes 0 and 1 for serialization, both typed as strings.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class KeyValuePairOfstringdateTime implements KvmSerializable {

    public String key;
    public String value;

    public KeyValuePairOfstringdateTime() {

    }

    public KeyValuePairOfstringdateTime(SoapObject soapObject) {
        // A null source leaves both key and value null.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("key")) {
            Object obj = soapObject.getProperty("key");
            // Only an exact SoapPrimitive or a String is accepted; any other node leaves key null.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                key = primitive.toString();
            }
            else if (obj!= null && obj instanceof java.lang.String){
                key = (String)obj;
            }
        }
        if (soapObject.hasProperty("value")) {
            Object obj = soapObject.getProperty("value");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // The value text is copied as received, with no parsing.
                value = primitive.toString();
            }
            else if (obj!= null && obj instanceof java.lang.String){
                value = (String)obj;
            }
        }
    }

    @Override
    public Object getProperty(int index) {

        switch (index) {

            case 0: //key
                return key;

            case 1: //value
                return value;

            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Must match the two indexes handled by getProperty and getPropertyInfo.
        return 2;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {

        switch (index) {

            case 0: //key
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "key";
                break;

            case 1: //value
                // The value is declared as a string element, so it is written back as the same
                // text it was read as.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "value";
                break;

            // Indexes other than 0 and 1 leave info unchanged, just as getProperty returns null
            // for them.
            default:
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        switch (index) {
            default:
                break;
        }
    }

}
