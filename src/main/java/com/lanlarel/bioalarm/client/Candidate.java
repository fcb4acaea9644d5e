/*
 * Maps a candidate record between a ksoap2 SOAP response and plain Java fields. The SoapObject
 * constructor reads each named element that is present. The KvmSerializable methods expose the
 * same seven fields by index for outgoing serialization. getPropertyCount, getPropertyInfo and
 * getProperty share one index order, 0 to 6, so ksoap2 can walk the indices and pair each value
 * with its element name and type. Fields are public and start at Java defaults, and those defaults
 * are what remain for any element the response leaves out.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Candidate implements KvmSerializable {
    public String subjectCode;
    public String subjectComments;
    public String subjectLastName;
    public String subjectName;
    /**
     * Built from the SubjectPhoto element through VectorByte's SoapPrimitive constructor; stays
     * null when that element is absent.
     */
    public VectorByte subjectPhoto;
    public int subjectScore;
    /**
     * Read from its own SubjectScoreSpecified element and never set because SubjectScore was
     * found, so a response with SubjectScore but no flag leaves this false.
     */
    public boolean subjectScoreSpecified;

    public Candidate() {}

    /**
     * Every element is checked with hasProperty before it is read, so an absent element leaves its
     * field at its default. A null soapObject returns at once, giving the same state as the no-arg
     * constructor.
     */
    public Candidate(SoapObject soapObject) {
        if (soapObject == null) return;
        if (soapObject.hasProperty("SubjectCode")) {
            Object obj = soapObject.getProperty("SubjectCode");
            // The exact-class check means only a plain SoapPrimitive goes through toString. A
            // value that is already a String is taken as it is, and any other type leaves the
            // field null.
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                subjectCode = primitive.toString();
            }
            else if (obj!= null && obj instanceof java.lang.String){
                subjectCode = (java.lang.String) obj;
            }
        }
        if (soapObject.hasProperty("SubjectComments")) {
            Object obj = soapObject.getProperty("SubjectComments");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                subjectComments = primitive.toString();
            }
            else if (obj!= null && obj instanceof java.lang.String){
                subjectComments = (java.lang.String) obj;
            }
        }
        if (soapObject.hasProperty("SubjectLastName")) {
            Object obj = soapObject.getProperty("SubjectLastName");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                subjectLastName = primitive.toString();
            }
            else if (obj!= null && obj instanceof java.lang.String){
                subjectLastName = (java.lang.String) obj;
            }
        }
        if (soapObject.hasProperty("SubjectName")) {
            Object obj = soapObject.getProperty("SubjectName");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                subjectName = primitive.toString();
            }
            else if (obj!= null && obj instanceof java.lang.String){
                subjectName = (java.lang.String) obj;
            }
        }
        if (soapObject.hasProperty("SubjectPhoto")) {
            // Unlike the text fields, the photo value is cast straight to SoapPrimitive with no
            // type test before it is handed to VectorByte.
            SoapPrimitive primitive = (SoapPrimitive) soapObject.getProperty("SubjectPhoto");
            subjectPhoto = new VectorByte(primitive);
        }
        if (soapObject.hasProperty("SubjectScore")) {
            Object obj = soapObject.getProperty("SubjectScore");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Integer.parseInt needs plain decimal text: "87" gives 87, while "87.5" or empty
                // text throws NumberFormatException out of the constructor.
                subjectScore = Integer.parseInt(primitive.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Number){
                subjectScore = ((java.lang.Number) obj).intValue();
            }
        }
        if (soapObject.hasProperty("SubjectScoreSpecified")) {
            Object obj = soapObject.getProperty("SubjectScoreSpecified");
            if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive primitive =(SoapPrimitive) obj;
                // Boolean.parseBoolean gives true only for "true" in any letter case, so "1" or
                // "yes" read as false.
                subjectScoreSpecified = Boolean.parseBoolean(primitive.toString());
            }
            else if (obj!= null && obj instanceof java.lang.Boolean){
                subjectScoreSpecified = ((java.lang.Boolean) obj).booleanValue();
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        // Index order must match getPropertyInfo. Score and flag come back boxed as Integer and
        // Boolean, and an index outside 0 to 6 returns null.
        switch(index){
            case 0:
                return subjectCode;
            case 1:
                return subjectComments;
            case 2:
                return subjectLastName;
            case 3:
                return subjectName;
            case 4:
                // The photo goes out in its string form, which matches the STRING_CLASS type
                // declared for index 4; a photo that was never set goes out as nil.
                return subjectPhoto == null ? null : subjectPhoto.toString();
            case 5:
                return subjectScore;
            case 6:
                return subjectScoreSpecified;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // ksoap2 asks for indices 0 up to this count minus one, so it must equal the number of
        // cases in getProperty and getPropertyInfo.
        return 7;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Writes element name and type into the caller's PropertyInfo for the index; an unknown
        // index leaves info as it was.
        switch(index){
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "SubjectCode";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "SubjectComments";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "SubjectLastName";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "SubjectName";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "SubjectPhoto";
                break;
            case 5:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "SubjectScore";
                break;
            case 6:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "SubjectScoreSpecified";
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public String toString() {
        // The photo is printed through VectorByte's own toString, or as "null" when unset.
        return "Candidate{" +
                "subjectCode='" + subjectCode + '\'' +
                ", subjectComments='" + subjectComments + '\'' +
                ", subjectLastName='" + subjectLastName + '\'' +
                ", subjectName='" + subjectName + '\'' +
                ", subjectPhoto=" + subjectPhoto +
                ", subjectScore=" + subjectScore +
                ", subjectScoreSpecified=" + subjectScoreSpecified +
                '}';
    }
}
