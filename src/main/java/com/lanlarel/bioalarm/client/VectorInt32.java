/*
 * Reads a SOAP array of integers into a list and offers it back to ksoap2 as elements named "int"
 * of type int. The constructor parses the text of each SoapPrimitive child in order and skips
 * other children; a null message gives an empty list.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VectorInt32 extends Vector<Number> implements KvmSerializable {

    public  VectorInt32() {}

    public VectorInt32(SoapObject soapObject)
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
                if (Value != null && Value.getClass().equals(SoapPrimitive.class))
                {
                    // Text such as "7" adds 7, while non-integer text such as "7.5" throws
                    // NumberFormatException from the constructor. The list holds Number, but the
                    // entries added here are Integers.
                    add(Integer.parseInt(((SoapPrimitive) soapObject.getProperty(ii)).toString()));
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
        info.name = "int";
        info.type = int.class;
    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
