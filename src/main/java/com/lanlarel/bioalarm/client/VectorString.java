/*
 * Turns a SOAP response node into a list of strings and exposes that list back to the ksoap2
 * serializer. The constructor copies each primitive child's text in order, and the KvmSerializable
 * methods report the list's size, its items and a String type for every entry.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class VectorString extends Vector<String> implements KvmSerializable {

    public VectorString() {
        super();
    }

    /**
     * A null node gives an empty list. Children whose class is not exactly SoapPrimitive, such as
     * nested SoapObjects, are skipped, so the list can be shorter than the node's property count.
     */
    public VectorString(SoapObject soapObject) {
        super();
        if (soapObject == null)
            return;
        if (soapObject != null) {
            int propCount = soapObject.getPropertyCount();
            for (int i = 0; i < propCount; ++i) {
                Object obj = soapObject.getProperty(i);
                if (obj != null) {
                    if (obj.getClass().equals(SoapPrimitive.class)) {
                        SoapPrimitive j = (SoapPrimitive) soapObject.getProperty(i);
                        this.add(j.toString());
                    }
                }
            }
        }
    }

    @Override
    public Object getProperty(int i) {
        return this.get(i);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        propertyInfo.name = "String";
        propertyInfo.type = String.class;

    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
