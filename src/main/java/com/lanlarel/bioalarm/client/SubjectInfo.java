/*
 * Holds one subject record for a ksoap2 SOAP exchange and converts it to and from the wire format.
 * The SoapObject constructor reads each element by name. It accepts either a SoapPrimitive, whose
 * text is parsed, or a value that already has the Java type; a missing or other-typed element
 * leaves the field at its Java default. For outgoing messages, getPropertyCount, getProperty and
 * getPropertyInfo describe the same 18 fields by index 0 to 17, so the two switches must list the
 * fields in the same order. The photo travels as Base64 text and is held decoded in a VectorByte.
 */
package com.lanlarel.bioalarm.client;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements KvmSerializable so ksoap2 can write the fields by index, and Serializable so an
 * instance can also go through Java serialization; the photo field is a VectorByte, which is a
 * Vector and so serializable too.
 */
public class SubjectInfo implements KvmSerializable, Serializable {
    public boolean active;
    /**
     * Each ...Specified flag pairs with the field above it and is sent as its own element; nothing
     * in this class derives it from the value, so it stays false until it is read from a message
     * or set by the caller.
     */
    public boolean activeSpecified;
    /**
     * Date-like fields such as this one keep the text received and are not parsed, so their format
     * is whatever the message carries.
     */
    public String bioLastUpdate;
    public boolean bioLastUpdateSpecified;
    /**
     * Stays 0 when the BioUpdates element is absent; only the separate bioUpdatesSpecified flag
     * can tell that apart from a received 0.
     */
    public int bioUpdates;
    public boolean bioUpdatesSpecified;
    public String comments;
    public String created;
    public boolean createdSpecified;
    public String expiryDate;
    public boolean expiryDateSpecified;
    public String group;
    public String lastName;
    public String lastUpdate;
    public boolean lastUpdateSpecified;
    public String name;
    /**
     * Decoded photo bytes; null when the message has no SubjectPhoto element, and an empty
     * VectorByte when the element is present but null.
     */
    public VectorByte subjectPhoto;
    public String userCode;


    /**
     * Leaves every field at its default, for building a record to send.
     */
    public SubjectInfo() {
    }

    public SubjectInfo(SoapObject soapObject) {
        // A null message gives an all-default record instead of an exception.
        if (soapObject == null)
            return;
        // Every element below is read the same way: hasProperty guards the lookup, a SoapPrimitive
        // is parsed from its text, an already-typed value is unboxed or cast, and a null or any
        // other type leaves the field unchanged.
        if (soapObject.hasProperty("Active")) {
            Object obj = soapObject.getProperty("Active");
            // getClass().equals matches SoapPrimitive exactly, so a subclass instance falls
            // through to the instanceof branch and, not being a Boolean, is ignored.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                // Boolean.parseBoolean is true only for "true" in any letter case, so text such as
                // "1" or "yes" reads as false.
                active = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                active = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("ActiveSpecified")) {
            Object obj = soapObject.getProperty("ActiveSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                activeSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                activeSpecified = (Boolean) obj;
            }
        }
        // String elements keep the primitive's text exactly as given; no trimming or date parsing
        // happens here.
        if (soapObject.hasProperty("BioLastUpdate")) {
            Object obj = soapObject.getProperty("BioLastUpdate");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                bioLastUpdate = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                bioLastUpdate = (String) obj;
            }
        }
        // Read like the Active flag; a message without this element leaves the flag false.
        if (soapObject.hasProperty("BioLastUpdateSpecified")) {
            Object obj = soapObject.getProperty("BioLastUpdateSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                bioLastUpdateSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                bioLastUpdateSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("BioUpdates")) {
            Object obj = soapObject.getProperty("BioUpdates");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                // Integer.parseInt needs plain decimal integer text: "12" gives 12, while "" or
                // "12.0" throws NumberFormatException out of the constructor, so no object is
                // produced.
                bioUpdates = Integer.parseInt(primitive.toString());
            } else if (obj != null && obj instanceof Number) {
                // An already-numeric value is cast to Integer, so this branch expects a boxed
                // Integer.
                bioUpdates = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("BioUpdatesSpecified")) {
            Object obj = soapObject.getProperty("BioUpdatesSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                bioUpdatesSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                bioUpdatesSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("Comments")) {
            Object obj = soapObject.getProperty("Comments");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                comments = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                comments = (String) obj;
            }
        }
        if (soapObject.hasProperty("Created")) {
            Object obj = soapObject.getProperty("Created");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                created = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                created = (String) obj;
            }
        }
        if (soapObject.hasProperty("CreatedSpecified")) {
            Object obj = soapObject.getProperty("CreatedSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                createdSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                createdSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("ExpiryDate")) {
            Object obj = soapObject.getProperty("ExpiryDate");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                expiryDate = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                expiryDate = (String) obj;
            }
        }
        if (soapObject.hasProperty("ExpiryDateSpecified")) {
            Object obj = soapObject.getProperty("ExpiryDateSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                expiryDateSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                expiryDateSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("Group")) {
            Object obj = soapObject.getProperty("Group");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                group = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                group = (String) obj;
            }
        }
        if (soapObject.hasProperty("LastName")) {
            Object obj = soapObject.getProperty("LastName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                lastName = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                lastName = (String) obj;
            }
        }
        if (soapObject.hasProperty("LastUpdate")) {
            Object obj = soapObject.getProperty("LastUpdate");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                lastUpdate = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                lastUpdate = (String) obj;
            }
        }
        if (soapObject.hasProperty("LastUpdateSpecified")) {
            Object obj = soapObject.getProperty("LastUpdateSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                lastUpdateSpecified = Boolean.parseBoolean(primitive.toString());
            } else if (obj != null && obj instanceof Boolean) {
                lastUpdateSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("Name")) {
            Object obj = soapObject.getProperty("Name");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                name = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                name = (String) obj;
            }
        }
        // Unlike the other elements, this one is cast straight to SoapPrimitive, so it must arrive
        // as a primitive or null (null yields an empty VectorByte); VectorByte then decodes the
        // Base64 text into bytes.
        if (soapObject.hasProperty("SubjectPhoto")) {
            SoapPrimitive primitive = (SoapPrimitive) soapObject.getProperty("SubjectPhoto");
            subjectPhoto = new VectorByte(primitive);
        }
        if (soapObject.hasProperty("UserCode")) {
            Object obj = soapObject.getProperty("UserCode");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                userCode = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                userCode = (String) obj;
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return this.active;
            case 1:
                return this.activeSpecified;
            case 2:
                return this.bioLastUpdate;
            case 3:
                return this.bioLastUpdateSpecified;
            case 4:
                return this.bioUpdates;
            case 5:
                return this.bioUpdatesSpecified;
            case 6:
                return this.comments;
            case 7:
                return this.created;
            case 8:
                return this.createdSpecified;
            case 9:
                return this.expiryDate;
            case 10:
                return this.expiryDateSpecified;
            case 11:
                return this.group;
            case 12:
                return this.lastName;
            case 13:
                return this.lastUpdate;
            case 14:
                return this.lastUpdateSpecified;
            case 15:
                return this.name;
            case 16:
                // Re-encodes the bytes as Base64 text, matching the STRING_CLASS type declared for
                // index 16; a missing photo is sent as null rather than as an empty string.
                return this.subjectPhoto == null ? null : this.subjectPhoto.toString();
            case 17:
                return this.userCode;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // One per index 0 to 17; adding a field means raising this count and adding a matching
        // case at the same index to both switches.
        return 18;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "Active";
                break;
            case 1:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "ActiveSpecified";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "BioLastUpdate";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "BioLastUpdateSpecified";
                break;
            case 4:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "BioUpdates";
                break;
            case 5:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "BioUpdatesSpecified";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Comments";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Created";
                break;
            case 8:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CreatedSpecified";
                break;
            case 9:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ExpiryDate";
                break;
            case 10:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "ExpiryDateSpecified";
                break;
            case 11:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Group";
                break;
            case 12:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LastName";
                break;
            case 13:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LastUpdate";
                break;
            case 14:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "LastUpdateSpecified";
                break;
            case 15:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Name";
                break;
            case 16:
                // The photo is sent as a Base64 string
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "SubjectPhoto";
                break;
            case 17:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UserCode";
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("SubjectInfo{");
        sb.append("active=").append(active);
        sb.append(", activeSpecified=").append(activeSpecified);
        sb.append(", bioLastUpdate='").append(bioLastUpdate).append('\'');
        sb.append(", bioLastUpdateSpecified=").append(bioLastUpdateSpecified);
        sb.append(", bioUpdates=").append(bioUpdates);
        sb.append(", bioUpdatesSpecified=").append(bioUpdatesSpecified);
        sb.append(", comments='").append(comments).append('\'');
        sb.append(", created='").append(created).append('\'');
        sb.append(", createdSpecified=").append(createdSpecified);
        sb.append(", expiryDate='").append(expiryDate).append('\'');
        sb.append(", expiryDateSpecified=").append(expiryDateSpecified);
        sb.append(", group='").append(group).append('\'');
        sb.append(", lastName='").append(lastName).append('\'');
        sb.append(", lastUpdate='").append(lastUpdate).append('\'');
        sb.append(", lastUpdateSpecified=").append(lastUpdateSpecified);
        sb.append(", name='").append(name).append('\'');
        sb.append(", subjectPhoto=").append(subjectPhoto);
        sb.append(", userCode='").append(userCode).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
