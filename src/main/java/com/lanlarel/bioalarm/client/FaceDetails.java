/*
 * Represents one detected face read from a SOAP response: an image, a location, quality and score
 * as doubles, and a size, each number paired with its own "Specified" flag. The SoapObject
 * constructor reads present elements, delegating the image to VectorByte and the nested location
 * element to PointF. The KvmSerializable methods expose eight slots in one index order, 0 to 7,
 * for ksoap2 to serialize. getProperty and getPropertyInfo must agree slot by slot, and
 * getPropertyCount must match their case count.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class FaceDetails implements KvmSerializable {
    /**
     * Null when the FaceImage element is absent; sent out as text in getProperty.
     */
    public VectorByte faceImage;
    /**
     * Built from a nested SoapObject rather than a primitive, so it stays an object both when read
     * and when serialized.
     */
    public PointF faceLocation;
    public double quality;
    public boolean qualitySpecified;
    public double score;
    public boolean scoreSpecified;
    public int size;
    public boolean sizeSpecified;

    public FaceDetails() {
    }

    /**
     * A null soapObject returns at once with references null, numbers 0 and flags false. Each
     * element is read only when hasProperty reports it.
     */
    public FaceDetails(SoapObject soapObject) {
        if (soapObject == null) return;

        if (soapObject.hasProperty("FaceImage")) {
            // The image element is cast straight to SoapPrimitive before VectorByte converts it.
            SoapPrimitive primitive = (SoapPrimitive) soapObject.getProperty("FaceImage");
            faceImage = new VectorByte(primitive);
        }
        if (soapObject.hasProperty("FaceLocation")) {
            // FaceLocation is a complex element, so it is cast to SoapObject and handed whole to
            // PointF's SoapObject constructor.
            SoapObject location = (SoapObject) soapObject.getProperty("FaceLocation");
            faceLocation = new PointF(location);
        }
        if (soapObject.hasProperty("Quality")) {
            Object obj = soapObject.getProperty("Quality");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Double.parseDouble accepts decimal text, so "0.75" gives 0.75; text that is not
                // a number throws NumberFormatException.
                quality = Double.parseDouble(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Number){
                quality = ((Number) obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("QualitySpecified")) {
            Object obj = soapObject.getProperty("QualitySpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Only "true" in any letter case sets the flag; it is read separately and is not
                // set just because Quality was present.
                qualitySpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Boolean){
                qualitySpecified = ((Boolean) obj).booleanValue();
            }

        }
        if (soapObject.hasProperty("Score")) {
            Object obj = soapObject.getProperty("Score");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                score = Double.parseDouble(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Number){
                score = ((Number) obj).doubleValue();
            }

        }
        if (soapObject.hasProperty("ScoreSpecified")) {
            Object obj = soapObject.getProperty("ScoreSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                scoreSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Boolean){
                scoreSpecified = ((Boolean) obj).booleanValue();
            }

        }
        if (soapObject.hasProperty("Size")) {
            Object obj = soapObject.getProperty("Size");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Size is whole-number text: "120" gives 120, while "120.5" throws
                // NumberFormatException.
                size = Integer.parseInt(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Number){
                size = ((Integer) obj).intValue();
            }

        }
        if (soapObject.hasProperty("SizeSpecified")) {
            Object obj = soapObject.getProperty("SizeSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                sizeSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Boolean){
                sizeSpecified = ((Boolean) obj).booleanValue();
            }

        }
    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                // The image is sent in its string form to match the STRING_CLASS type of index 0;
                // an unset image goes out as nil.
                return faceImage == null ? null : faceImage.toString();
            case 1:
                // Returned as the PointF object itself, matching PointF.class in getPropertyInfo,
                // not converted to a string like the image.
                return faceLocation;
            case 2:
                return quality;
            case 3:
                return qualitySpecified;
            case 4:
                return score;
            case 5:
                return scoreSpecified;
            case 6:
                return size;
            case 7:
                return sizeSpecified;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the eight cases in both switches, since ksoap2 requests each index below this
        // count.
        return 8;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "FaceImage";
                break;
            case 1:
                // Using the PointF class as the type makes the location a nested element rather
                // than a primitive value.
                info.type = PointF.class;
                info.name = "FaceLocation";
                break;
            case 2:
                // The Double class is set directly so the type matches the boxed Double that
                // getProperty returns for quality and score.
                info.type = Double.class;
                info.name = "Quality";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "QualitySpecified";
                break;
            case 4:
                info.type = Double.class;
                info.name = "Score";
                break;
            case 5:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "ScoreSpecified";
                break;
            case 6:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Size";
                break;
            case 7:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "SizeSpecified";
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        //Do nothing
    }

    @Override
    public String toString() {
        // Prints the image and location through their own toString methods, or "null" when unset.
        return "FaceDetails{" +
                "faceImage=" + faceImage +
                ", faceLocation=" + faceLocation +
                ", quality=" + quality +
                ", qualitySpecified=" + qualitySpecified +
                ", score=" + score +
                ", scoreSpecified=" + scoreSpecified +
                ", size=" + size +
                ", sizeSpecified=" + sizeSpecified +
                '}';
    }
}
