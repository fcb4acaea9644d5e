/*
 * Carries the details of one subject between a ksoap2 SoapObject and public fields: an active
 * flag, comments, expiry text, a group, names and a user code. The SoapObject constructor copies
 * in whatever named properties it finds. The three index methods expose the same nine values in
 * one order, from Active at 0 to UserCode at 8, for ksoap2 to write back. The class also
 * implements java.io.Serializable, and because its fields are only booleans and Strings, an
 * instance can be written with standard Java serialization.
 */
package com.lanlarel.bioalarm.client;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and adding or
 * renaming fields changes it.
 */
public class SubjectDetails implements KvmSerializable, Serializable {
    public boolean active;
    public boolean activeSpecified;
    public String comments;
    public String expiryDate;
    public boolean expiryDateSpecified;
    public String group;
    public String lastName;
    public String name;
    public String userCode;

    /**
     * All strings start null and all flags start false.
     */
    public SubjectDetails() {}

    /**
     * A null SoapObject returns with the defaults. Otherwise each of the nine names is looked up,
     * and a missing or null value leaves its field alone.
     */
    public SubjectDetails(SoapObject soapObject) {
        if (soapObject == null) {
            return;
        }
        if (soapObject.hasProperty("Active")) {
            Object obj = soapObject.getProperty("Active");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                // Only the text "true", ignoring case, yields true; "1", "yes" or an empty value
                // yield false.
                active = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
            } else if (obj != null && (obj instanceof Boolean)) {
                this.active = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("ActiveSpecified")) {
            Object obj = soapObject.getProperty("ActiveSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                activeSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
            } else if (obj != null && (obj instanceof Boolean)) {
                this.activeSpecified = (Boolean) obj;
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
        if (soapObject.hasProperty("ExpiryDate")) {
            Object obj = soapObject.getProperty("ExpiryDate");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                // expiryDate keeps the service's text unchanged; nothing here parses or checks it
                // as a date.
                expiryDate = ((SoapPrimitive) obj).toString();
            } else if (obj != null && (obj instanceof String)) {
                // The value is taken as is when ksoap2 has already delivered a String rather than
                // a primitive wrapper.
                this.expiryDate = (String) obj;
            }
        }
        if (soapObject.hasProperty("ExpiryDateSpecified")) {
            Object obj = soapObject.getProperty("ExpiryDateSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                expiryDateSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
            } else if (obj != null && (obj instanceof Boolean)) {
                this.expiryDateSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("Group")) {
            Object obj = soapObject.getProperty("Group");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                group = ((SoapPrimitive) obj).toString();
            } else if (obj != null && (obj instanceof String)) {
                this.group = (String) obj;
            }
        }
        if (soapObject.hasProperty("LastName")) {
            Object obj = soapObject.getProperty("LastName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                lastName = ((SoapPrimitive) obj).toString();
            } else if (obj != null && (obj instanceof String)) {
                this.lastName = (String) obj;
            }
        }
        if (soapObject.hasProperty("Name")) {
            Object obj = soapObject.getProperty("Name");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                name = ((SoapPrimitive) obj).toString();
            } else if (obj != null && (obj instanceof String)) {
                this.name = (String) obj;
            }
        }
        if (soapObject.hasProperty("UserCode")) {
            Object obj = soapObject.getProperty("UserCode");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                userCode = ((SoapPrimitive) obj).toString();
            } else if (obj != null && (obj instanceof String)) {
                this.userCode = (String) obj;
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                // Booleans are autoboxed to Boolean, matching the BOOLEAN_CLASS type declared at
                // indices 0, 1 and 4.
                return this.active;
            case 1:
                return this.activeSpecified;
            case 2:
                return this.comments;
            case 3:
                return this.expiryDate;
            case 4:
                return this.expiryDateSpecified;
            case 5:
                return this.group;
            case 6:
                return this.lastName;
            case 7:
                return this.name;
            case 8:
                return this.userCode;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // With nine properties, ksoap2 asks for indices 0 through 8, so this count must match the
        // cases in getProperty and getPropertyInfo.
        return 9;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        // Index and name pairs must line up with getProperty: for example, index 6 is named
        // LastName and getProperty(6) returns lastName. An unknown index leaves info unchanged.
        switch (index){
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
                info.name = "Comments";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "ExpiryDate";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "ExpiryDateSpecified";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Group";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "LastName";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Name";
                break;
            case 8:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "UserCode";
                break;
        }
    }

    @Override
    public String toString() {
        // Strings are shown in single quotes and booleans bare, for example active=true,
        // group='A'.
        return "SubjectDetails{active=" + active + ", activeSpecified=" + activeSpecified + ", comments='" + comments
                + "', expiryDate='" + expiryDate + "', expiryDateSpecified=" + expiryDateSpecified + ", group='" + group
                + "', lastName='" + lastName + "', name='" + name + "', userCode='" + userCode + "'}";
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
