/*
 * Maps a face record between ksoap2 SOAP objects and plain public fields. The SoapObject
 * constructor reads each named property when it is present, and the KvmSerializable methods expose
 * the same eight values by index for serialization. Absent or unrecognized properties leave the
 * Java defaults of null, 0.0 and false. The index order in getProperty and getPropertyInfo, and
 * the count from getPropertyCount, must stay in step, since the serializer walks indexes 0 to
 * count-1 and pairs each value with the name and type given for that index.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class FaceInfo implements KvmSerializable {

    public  VectorByte faceImage;
    public  Rectangle faceLocation;
    public  double quality;
    /**
     * Each value has a companion Specified flag that is read from its own "...Specified" property
     * and written back as a separate element.
     */
    public  boolean qualitySpecified;
    public  double score;
    public  boolean scoreSpecified;
    public  String timestamp;
    public  boolean timestampSpecified;

    public FaceInfo() {

    }

    public FaceInfo(SoapObject soapObject) {
        // A null source yields an object with every field at its default instead of throwing.
        if (soapObject == null)
            return;
        if (soapObject.hasProperty("FaceImage")) {
            // The cast assumes FaceImage arrives as a SoapPrimitive, and any other node type
            // throws ClassCastException.
            SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("FaceImage");
            faceImage = new VectorByte(primitive);
        }
        if (soapObject.hasProperty("FaceLocation")) {
            // FaceLocation is a nested complex element, so the whole SoapObject is handed to
            // Rectangle to read.
            SoapObject locationObject =(SoapObject) soapObject.getProperty("FaceLocation");
            faceLocation = new Rectangle(locationObject);
        }
        if (soapObject.hasProperty("Quality")) {
            Object obj = soapObject.getProperty("Quality");
            // The class test is exact, so a SoapPrimitive subclass matches neither branch and
            // quality keeps 0.0. Text such as "0.87" parses to 0.87, while non-numeric text throws
            // NumberFormatException.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                quality = Double.parseDouble(primitive.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Number){
                quality = ((Number) obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("QualitySpecified")) {
            Object obj = soapObject.getProperty("QualitySpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // parseBoolean gives true only for "true" in any letter case, so "1" or "yes"
                // become false.
                qualitySpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Boolean){
                qualitySpecified = (Boolean)obj;
            }
        }
        if (soapObject.hasProperty("Score")) {
            Object obj = soapObject.getProperty("Score");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                score = Double.parseDouble(primitive.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Number){
                score = ((Number) obj).doubleValue();
            }
        }
        if (soapObject.hasProperty("ScoreSpecified")) {
            Object obj = soapObject.getProperty("ScoreSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                scoreSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Boolean){
                scoreSpecified = (Boolean)obj;
            }
        }
        if (soapObject.hasProperty("Timestamp")) {
            Object obj = soapObject.getProperty("Timestamp");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // The timestamp is kept as the raw text of the element, with no parsing.
                timestamp = primitive.toString();
            }
            else if (obj!= null && obj instanceof java.lang.String){
                timestamp = (String)obj;
            }
        }
        if (soapObject.hasProperty("TimestampSpecified")) {
            Object obj = soapObject.getProperty("TimestampSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                timestampSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Boolean){
                timestampSpecified = (Boolean)obj;
            }
        }
    }

    /**
     * Returns the value for one serializer index, with primitives boxed; indexes outside 0 to 7
     * return null.
     */
    @Override
    public Object getProperty(int index) {

        switch (index) {

            case 0: //FaceImage
                // The image is sent as its string form, matching the STRING_CLASS type declared
                // for index 0 in getPropertyInfo, and a null image stays null.
                return faceImage == null ? null : faceImage.toString();

            case 1: //FaceLocation
                return faceLocation;

            case 2: //Quality
                return quality;

            case 3: //QualitySpecified
                return qualitySpecified;

            case 4: //Score
                return score;

            case 5: //ScoreSpecified
                return scoreSpecified;

            case 6: //Timestamp
                return timestamp;

            case 7: //TimestampSpecified
                return timestampSpecified;

            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases handled in getProperty and getPropertyInfo.
        return 8;
    }

    /**
     * Fills the element name and type for one index; an unknown index leaves info unchanged.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {

        switch (index) {

            case 0: //FaceImage
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "FaceImage";
                break;

            case 1: //FaceLocation
                info.type = Rectangle.class;
                info.name = "FaceLocation";
                break;

            case 2: //Quality
                // Double.class matches the boxed Double that getProperty returns for the quality.
                info.type = Double.class;
                info.name = "Quality";
                break;

            case 3: //QualitySpecified
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "QualitySpecified";
                break;

            case 4: //Score
                info.type = Double.class;
                info.name = "Score";
                break;

            case 5: //ScoreSpecified
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "ScoreSpecified";
                break;

            case 6: //Timestamp
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Timestamp";
                break;

            case 7: //TimestampSpecified
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "TimestampSpecified";
                break;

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

    /**
     * Only the timestamp is quoted; unset numbers print as 0.0 and unset objects as null.
     */
    @Override
    public String toString() {
        return "FaceInfo{" +
                "faceImage=" + faceImage +
                ", faceLocation=" + faceLocation +
                ", quality=" + quality +
                ", qualitySpecified=" + qualitySpecified +
                ", score=" + score +
                ", scoreSpecified=" + scoreSpecified +
                ", timestamp='" + timestamp + '\'' +
                ", timestampSpecified=" + timestampSpecified +
                '}';
    }
}
