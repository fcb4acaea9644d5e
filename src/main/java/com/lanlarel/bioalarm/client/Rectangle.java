/*
 * Holds an integer rectangle, with position x and y and size width and height, and moves it
 * between a ksoap2 SoapObject and public fields. The constructor reads each of the four properties
 * by its lowercase name. getPropertyCount, getPropertyInfo and getProperty list them by index in
 * the order height, width, x, y, and that order must stay the same in all three.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Rectangle implements KvmSerializable {
    public int height;
    public int width;
    public int x;
    public int y;

    public Rectangle() {}

    /**
     * A null input returns with all four values at 0, and any absent property also stays at 0.
     */
    public Rectangle(SoapObject soapObject) {
        if (soapObject == null) {
            return;
        }
        if (soapObject.hasProperty("height")) {
            Object obj = soapObject.getProperty("height");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                // Decimal text such as "640" parses to 640. A value like "12.5" throws
                // NumberFormatException, which propagates out of the constructor.
                height = Integer.parseInt(((SoapPrimitive) obj).toString());
            } else if (obj != null && (obj instanceof Number)) {
                // A value that ksoap2 has already boxed is unboxed straight into the field.
                this.height = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("width")) {
            Object obj = soapObject.getProperty("width");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                width = Integer.parseInt(((SoapPrimitive) obj).toString());
            } else if (obj != null && (obj instanceof Number)) {
                this.width = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("x")) {
            Object obj = soapObject.getProperty("x");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                x = Integer.parseInt(((SoapPrimitive) obj).toString());
            } else if (obj != null && (obj instanceof Number)) {
                this.x = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("y")) {
            Object obj = soapObject.getProperty("y");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                y = Integer.parseInt(((SoapPrimitive) obj).toString());
            } else if (obj != null && (obj instanceof Number)) {
                this.y = (Integer) obj;
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                // Each int is boxed to match the INTEGER_CLASS type declared for the same index.
                return Integer.valueOf(this.height);
            case 1:
                return Integer.valueOf(this.width);
            case 2:
                return Integer.valueOf(this.x);
            case 3:
                return Integer.valueOf(this.y);
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 4;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        // Indices past 3 are ignored and leave info as it was passed in.
        switch (index){
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "height";
                break;
            case 1:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "width";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "x";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "y";
                break;
        }
    }

    @Override
    public String toString() {
        // Sizes and positions are not checked, so the string shows exactly what was received, for
        // example width=-1.
        return "Rectangle{height=" + height + ", width=" + width + ", x=" + x + ", y=" + y + "}";
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
