/*
 * Carries face detection thresholds between a SOAP response and ksoap2 serialization. Each of
 * three integer settings is paired with a boolean read from its own "Specified" element. The
 * SoapObject constructor fills fields from whichever elements exist. getPropertyCount,
 * getPropertyInfo and getProperty expose six slots in one shared index order, 0 to 5, alternating
 * value then flag.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class DetectionSettings implements KvmSerializable {

    public int detectionThreshold;
    public boolean detectionThresholdSpecified;
    public int minimumFaceSize;
    public boolean minimumFaceSizeSpecified;
    public int qualityThreshold;
    public boolean qualityThresholdSpecified;

    public DetectionSettings() {}

    /**
     * A null soapObject returns at once with all settings 0 and flags false. Each element is read
     * only when hasProperty reports it, so missing elements keep defaults.
     */
    public DetectionSettings(SoapObject soapObject) {
        if (soapObject == null) return;
        if (soapObject.hasProperty("DetectionThreshold")) {
            Object obj = soapObject.getProperty("DetectionThreshold");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Text such as "70" parses to 70. Decimal or empty text throws
                // NumberFormatException and ends construction.
                detectionThreshold = Integer.parseInt(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Number){
                detectionThreshold = ((Integer) obj).intValue();
            }
        }
        if (soapObject.hasProperty("DetectionThresholdSpecified")) {
            Object obj = soapObject.getProperty("DetectionThresholdSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Boolean.parseBoolean yields true only for "true" ignoring case; "1" or "yes"
                // yield false.
                detectionThresholdSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Boolean){
                // A flag is never inferred from its value: a DetectionThreshold element alone
                // leaves detectionThresholdSpecified false.
                detectionThresholdSpecified = ((Boolean) obj).booleanValue();
            }
        }
        if (soapObject.hasProperty("MinimumFaceSize")) {
            Object obj = soapObject.getProperty("MinimumFaceSize");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                minimumFaceSize = Integer.parseInt(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Number){
                minimumFaceSize = ((Integer) obj).intValue();
            }
        }
        if (soapObject.hasProperty("MinimumFaceSizeSpecified")) {
            Object obj = soapObject.getProperty("MinimumFaceSizeSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Same rule as the other flags: only text "true", in any case, sets it.
                minimumFaceSizeSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Boolean){
                minimumFaceSizeSpecified = ((Boolean) obj).booleanValue();
            }
        }
        if (soapObject.hasProperty("QualityThreshold")) {
            Object obj = soapObject.getProperty("QualityThreshold");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                qualityThreshold = Integer.parseInt(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Number){
                qualityThreshold = ((Integer) obj).intValue();
            }
        }
        if (soapObject.hasProperty("QualityThresholdSpecified")) {
            Object obj = soapObject.getProperty("QualityThresholdSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // The last flag read; fields not found in the response stay at their defaults
                // after the constructor returns.
                qualityThresholdSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Boolean){
                qualityThresholdSpecified = ((Boolean) obj).booleanValue();
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        switch(index){
            case 0:
                return detectionThreshold;
            case 1:
                return detectionThresholdSpecified;
            case 2:
                return minimumFaceSize;
            case 3:
                return minimumFaceSizeSpecified;
            case 4:
                return qualityThreshold;
            case 5:
                return qualityThresholdSpecified;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // ksoap2 walks indices 0 up to this count minus one, so it must equal the number of cases
        // in both switches.
        return 6;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Sets name and type on the caller's PropertyInfo; integers map to INTEGER_CLASS and flags
        // to BOOLEAN_CLASS, and an unknown index changes nothing.
        switch(index){
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "DetectionThreshold";
                break;
            case 1:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "DetectionThresholdSpecified";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "MinimumFaceSize";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "MinimumFaceSizeSpecified";
                break;
            case 4:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "QualityThreshold";
                break;
            case 5:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "QualityThresholdSpecified";
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        //Do nothing
    }

    @Override
    public String toString() {
        // Prints each setting next to its flag so a missing element shows as 0 with false.
        return "DetectionSettings{" +
                "detectionThreshold=" + detectionThreshold +
                ", detectionThresholdSpecified=" + detectionThresholdSpecified +
                ", minimumFaceSize=" + minimumFaceSize +
                ", minimumFaceSizeSpecified=" + minimumFaceSizeSpecified +
                ", qualityThreshold=" + qualityThreshold +
                ", qualityThresholdSpecified=" + qualityThresholdSpecified +
                '}';
    }
}
