/*
 * Holds a two-dimensional point with float coordinates, filled from a ksoap2 SoapObject. When
 * ksoap2 writes it out, the coordinates are read back by index: 0 for x and 1 for y.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PointF implements KvmSerializable {
    public float x;
    public float y;

    public PointF() {}

    /**
     * A null SoapObject, or a missing coordinate, leaves that coordinate at 0.0.
     */
    public PointF(SoapObject soapObject) {
        if (soapObject == null) {
            return;
        }
        if (soapObject.hasProperty("x")) {
            Object obj = soapObject.getProperty("x");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                // Text such as "1.5" or "-3e2" parses to a float; text that is not a number throws
                // NumberFormatException.
                x = Float.parseFloat(((SoapPrimitive) obj).toString());
            } else if (obj != null && (obj instanceof Number)) {
                // Any Number, whether Integer or Double, is narrowed through floatValue, so a
                // double may lose precision.
                this.x = ((Number) obj).floatValue();
            }
        }
        if (soapObject.hasProperty("y")) {
            Object obj = soapObject.getProperty("y");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                y = Float.parseFloat(((SoapPrimitive) obj).toString());
            } else if (obj != null && (obj instanceof Number)) {
                this.y = ((Number) obj).floatValue();
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return this.x;
            case 1:
                return this.y;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        switch (index){
            case 0:
                // The Float wrapper class is given directly as the type for both coordinates.
                info.type = Float.class;
                info.name = "x";
                break;
            case 1:
                info.type = Float.class;
                info.name = "y";
                break;
        }
    }

    @Override
    public String toString() {
        return "PointF{x=" + x + ", y=" + y + "}";
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
