/*
 * Holds database counters and a size from a SOAP response and serializes them back through ksoap2.
 * Each value is paired with a separate boolean read from its own "Specified" element. The
 * constructor fills the fields from whichever elements are present. getPropertyCount,
 * getPropertyInfo and getProperty describe the same eight slots in one fixed index order, 0 to 7,
 * alternating value then flag. The three index-based methods must stay in step: adding a field
 * means a new case in both switches and a higher count.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class DatabaseStatistics implements KvmSerializable {

    public int alarms;
    public boolean alarmsSpecified;
    public int photos;
    public boolean photosSpecified;
    /**
     * Kept as a long, unlike the int counters, so values past the int range such as 3000000000
     * still fit.
     */
    public long size;
    public boolean sizeSpecified;
    public int subjects;
    public boolean subjectsSpecified;

    public DatabaseStatistics() {}

    /**
     * A null soapObject returns at once, leaving every counter at 0 and every flag false. Each
     * element is read only if hasProperty finds it, so partial responses leave the rest at
     * defaults.
     */
    public DatabaseStatistics(SoapObject soapObject) {
        if (soapObject == null) return;
        if (soapObject.hasProperty("Alarms")) {
            Object obj = soapObject.getProperty("Alarms");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Text like "42" parses to 42. Non-numeric or out-of-range text throws
                // NumberFormatException, which ends construction.
                alarms = Integer.parseInt(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Number){
                // Reached when ksoap2 has already produced a numeric object; intValue narrows it
                // to an int.
                alarms = ((Number) obj).intValue();
            }
        }
        if (soapObject.hasProperty("AlarmsSpecified")) {
            Object obj = soapObject.getProperty("AlarmsSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Only "true" in any letter case gives true; other text, including "1", gives
                // false.
                alarmsSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Boolean){
                // Each flag comes only from its own element: an Alarms value with no
                // AlarmsSpecified element still leaves alarmsSpecified false.
                alarmsSpecified = ((Boolean) obj).booleanValue();
            }
        }

        if (soapObject.hasProperty("Photos")) {
            Object obj = soapObject.getProperty("Photos");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                photos = Integer.parseInt(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Number){
                photos = ((Number) obj).intValue();
            }
        }
        if (soapObject.hasProperty("PhotosSpecified")) {
            Object obj = soapObject.getProperty("PhotosSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                photosSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Boolean){
                photosSpecified = ((Boolean) obj).booleanValue();
            }
        }

        if (soapObject.hasProperty("Size")) {
            Object obj = soapObject.getProperty("Size");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Long.parseLong accepts the full long range, e.g. "5000000000" gives 5000000000
                // where Integer.parseInt would throw.
                size = Long.parseLong(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Number){
                // longValue keeps a numeric object's full 64-bit value.
                size = ((Number) obj).longValue();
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
        if (soapObject.hasProperty("Subjects")) {
            Object obj = soapObject.getProperty("Subjects");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                subjects = Integer.parseInt(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Number){
                subjects = ((Number) obj).intValue();
            }
        }
        if (soapObject.hasProperty("SubjectsSpecified")) {
            Object obj = soapObject.getProperty("SubjectsSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                subjectsSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj != null && obj instanceof java.lang.Boolean){
                subjectsSpecified = ((Boolean) obj).booleanValue();
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        switch(index){
            case 0:
                return alarms;
            case 1:
                return alarmsSpecified;
            case 2:
                return photos;
            case 3:
                return photosSpecified;
            case 4:
                return size;
            case 5:
                return sizeSpecified;
            case 6:
                return subjects;
            case 7:
                return subjectsSpecified;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must match the eight cases in both switches, since ksoap2 asks for each index below this
        // count.
        return 8;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Fills the caller's PropertyInfo with element name and type; an unknown index leaves it
        // unchanged.
        switch(index){
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Alarms";
                break;
            case 1:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "AlarmsSpecified";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Photos";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "PhotosSpecified";
                break;
            case 4:
                // PropertyInfo has no long constant here, so the Long class is set directly to
                // match the boxed Long that getProperty returns for index 4.
                info.type = Long.class;
                info.name = "Size";
                break;
            case 5:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "SizeSpecified";
                break;
            case 6:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Subjects";
                break;
            case 7:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "SubjectsSpecified";
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        //Do nothing
    }

    @Override
    public String toString() {
        // Prints every value and flag, including defaults left by absent elements.
        return "DatabaseStatistics{" +
                "alarms=" + alarms +
                ", alarmsSpecified=" + alarmsSpecified +
                ", photos=" + photos +
                ", photosSpecified=" + photosSpecified +
                ", size=" + size +
                ", sizeSpecified=" + sizeSpecified +
                ", subjects=" + subjects +
                ", subjectsSpecified=" + subjectsSpecified +
                '}';
    }
}
