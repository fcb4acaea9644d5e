/*
 * Maps one media record between a ksoap2 SoapObject and plain public fields, in both directions.
 * The SoapObject constructor reads each named property it finds. It parses text primitives or
 * takes values that already have a type. getPropertyCount, getPropertyInfo and getProperty then
 * describe the same seven properties by index for ksoap2 to write out. All three share one index
 * order, from 0 for BioEnrollment to 6 for Files, so adding or moving a property means changing
 * all three together.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Media implements KvmSerializable {
    public boolean bioEnrollment;
    public boolean bioEnrollmentSpecified;
    public String cameraId;
    public WS_Enums.CameraTypes cameraType;
    public boolean cameraTypeSpecified;
    public String comments;
    public VectorString files;

    /**
     * Leaves every field at its Java default, false or null, for the caller to fill in before
     * sending.
     */
    public Media() {}

    /**
     * A null argument returns at once, giving the same defaults as the no-argument constructor. A
     * property that is absent or null likewise leaves its field untouched.
     */
    public Media(SoapObject soapObject) {
        if (soapObject == null) {
            return;
        }
        if (soapObject.hasProperty("BioEnrollment")) {
            Object obj = soapObject.getProperty("BioEnrollment");
            // The exact-class test means a subclass of SoapPrimitive does not take this branch.
            // The text is parsed so that only "true", in any letter case, gives true; "1" or "yes"
            // give false.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                bioEnrollment = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
            } else if (obj != null && (obj instanceof Boolean)) {
                this.bioEnrollment = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("BioEnrollmentSpecified")) {
            Object obj = soapObject.getProperty("BioEnrollmentSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                bioEnrollmentSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
            } else if (obj != null && (obj instanceof Boolean)) {
                this.bioEnrollmentSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("CameraId")) {
            Object obj = soapObject.getProperty("CameraId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                cameraId = ((SoapPrimitive) obj).toString();
            } else if (obj != null && (obj instanceof String)) {
                this.cameraId = (String) obj;
            }
        }
        if (soapObject.hasProperty("CameraType")) {
            Object obj = soapObject.getProperty("CameraType");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                // Only a SoapPrimitive is handled here; any other value type leaves cameraType
                // null.
                cameraType = WS_Enums.CameraTypes.fromString(((SoapPrimitive) obj).toString());
            }
        }
        if (soapObject.hasProperty("CameraTypeSpecified")) {
            Object obj = soapObject.getProperty("CameraTypeSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                cameraTypeSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
            } else if (obj != null && (obj instanceof Boolean)) {
                this.cameraTypeSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("Comments")) {
            Object obj = soapObject.getProperty("Comments");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                comments = ((SoapPrimitive) obj).toString();
            } else if (obj != null && (obj instanceof String)) {
                this.comments = (String) obj;
            }
        }
        if (soapObject.hasProperty("Files")) {
            // The Files element is read as a nested SoapObject, and VectorString builds the file
            // list from its entries.
            SoapObject filesObject = (SoapObject) soapObject.getProperty("Files");
            files = new VectorString(filesObject);
        }
    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return this.bioEnrollment;
            case 1:
                return this.bioEnrollmentSpecified;
            case 2:
                return this.cameraId;
            case 3:
                // Sends the enum as its string form, or null when no camera type was set.
                return this.cameraType == null ? null : this.cameraType.toString();
            case 4:
                return this.cameraTypeSpecified;
            case 5:
                return this.comments;
            case 6:
                return this.files;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo, because ksoap2 asks
        // for indices 0 up to this count minus one.
        return 7;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        // Each index here names and types the value that getProperty returns at the same index. An
        // index outside 0 to 6 leaves info as it was.
        switch (index){
            case 0:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "BioEnrollment";
                break;
            case 1:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "BioEnrollmentSpecified";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CameraId";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CameraType";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CameraTypeSpecified";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Comments";
                break;
            case 6:
                // Files is typed as a vector, matching the VectorString value that getProperty
                // returns at index 6.
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "Files";
                break;
        }
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and the rest are bare, so a null comments field
        // prints as comments='null'.
        return "Media{bioEnrollment=" + bioEnrollment + ", bioEnrollmentSpecified=" + bioEnrollmentSpecified
                + ", cameraId='" + cameraId + "', cameraType=" + cameraType + ", cameraTypeSpecified="
                + cameraTypeSpecified + ", comments='" + comments + "', files=" + files + "}";
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
