/*
 * Reads and writes one pair made of a string key and a double value through ksoap2. The SoapObject
 * constructor copies the lowercase key and value properties when present, parsing the value text
 * as a double. getProperty and getPropertyInfo expose both at indexes 0 and 1, with String and
 * Double types.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class KeyValuePairOfstringdouble implements KvmSerializable {

    public String key;
    public double value;

    public KeyValuePairOfstringdouble() {

    }

    public KeyValuePairOfstringdouble(SoapObject soapObject) {
        // A null source leaves key null and value at 0.0.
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
            // Text such as "2.5" parses to 2.5, while text that is not a number throws
            // NumberFormatException.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                value = Double.parseDouble(primitive.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Number){
                value = (Double)obj;
            }
        }
    }

    @Override
    public Object getProperty(int index) {

        switch (index) {

            case 0: //key
                return key;

            case 1: //value
                // The double is boxed to a Double, matching the Double.class declared for index 1.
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
                info.type = Double.class;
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
