/*
 * Reads and writes one pair of string key and string value through ksoap2. The SoapObject
 * constructor copies the lowercase key and value properties when present, taking the text of a
 * SoapPrimitive or a String directly. getProperty and getPropertyInfo expose both at indexes 0 and
 * 1 as string elements, so the text is written back as it was read.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class KeyValuePairOfstringstring implements KvmSerializable {

    public String key;
    public String value;

    public KeyValuePairOfstringstring() {

    }

    public KeyValuePairOfstringstring(SoapObject soapObject) {
        // A null source leaves both key and value null.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("key")) {
            Object obj = soapObject.getProperty("key");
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
            // The class test is exact, so a SoapPrimitive subclass or a nested SoapObject leaves
            // value null.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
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

            // Returned as stored, so an unset value is sent as null.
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
