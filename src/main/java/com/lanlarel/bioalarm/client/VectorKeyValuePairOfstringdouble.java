/*
 * Collects KeyValuePairOfstringdouble records from a SOAP array element and offers them back to
 * ksoap2 as a list. The SoapObject constructor walks the children in order and wraps each nested
 * SoapObject in a KeyValuePairOfstringdouble; a null message gives an empty list. For sending,
 * each entry is reported under that same name and type, and the count is size().
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class VectorKeyValuePairOfstringdouble extends Vector<KeyValuePairOfstringdouble> implements KvmSerializable {

    public  VectorKeyValuePairOfstringdouble() {}

    public VectorKeyValuePairOfstringdouble(SoapObject soapObject)
    {
        if (soapObject == null)
            return;
        if (soapObject != null)
        {
            int propertyCount = soapObject.getPropertyCount();
            Object Value;
            for (int ii = 0; ii < propertyCount; ii++)
            {
                Value = soapObject.getProperty(ii);
                // Only children whose class is exactly SoapObject become entries; for children
                // object, null, object, the list gets two pairs.
                if (Value != null && Value.getClass().equals(SoapObject.class))
                {
                    SoapObject value = (SoapObject) soapObject.getProperty(ii);
                    add(new KeyValuePairOfstringdouble(value));
                }
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        return get(index);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = "KeyValuePairOfstringdouble";
        info.type = KeyValuePairOfstringdouble.class;
    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
