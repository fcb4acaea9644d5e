/*
 * Collects FaceInfo records from a SOAP array element and offers them back to ksoap2 as a list.
 * The SoapObject constructor walks the children in order and wraps each nested SoapObject in a
 * FaceInfo; a null message gives an empty list. For sending, each entry is reported as a property
 * named "FaceInfo" of that type, and the count is size().
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class VectorFaceInfo extends Vector<FaceInfo> implements KvmSerializable {

    public  VectorFaceInfo() {}

    public VectorFaceInfo(SoapObject soapObject)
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
                // Null children and primitive children are skipped, so three children of which one
                // is null yield two entries.
                if (Value != null && Value.getClass().equals(SoapObject.class))
                {
                    SoapObject value = (SoapObject) soapObject.getProperty(ii);
                    add(new FaceInfo(value));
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
        info.name = "FaceInfo";
        info.type = FaceInfo.class;
    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
