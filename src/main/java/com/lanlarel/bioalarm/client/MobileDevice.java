/*
 * Converts a mobile device record between a ksoap2 SoapObject and public fields: comments,
 * creation text, a numeric id, a name and a token. The SoapObject constructor fills fields from
 * the properties it finds by name. getPropertyCount, getPropertyInfo and getProperty then expose
 * the same seven values by index in one shared order, from Comments at 0 to Token at 6, for ksoap2
 * to serialize. Changing that order in one method but not the others would send a value under the
 * wrong element name or type.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class MobileDevice implements KvmSerializable {
    public String comments;
    public String created;
    public boolean createdSpecified;
    public int id;
    public boolean idSpecified;
    public String name;
    public String token;

    /**
     * Fields stay at their defaults: null strings, false flags and id 0.
     */
    public MobileDevice() {}

    /**
     * A null input or a missing property keeps the default. Each present property is read from its
     * SoapPrimitive text or taken as a value that already has a type.
     */
    public MobileDevice(SoapObject soapObject) {
        if (soapObject == null) {
            return;
        }
        if (soapObject.hasProperty("Comments")) {
            Object obj = soapObject.getProperty("Comments");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                comments = ((SoapPrimitive) obj).toString();
            } else if (obj != null && (obj instanceof String)) {
                this.comments = (String) obj;
            }
        }
        if (soapObject.hasProperty("Created")) {
            Object obj = soapObject.getProperty("Created");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                // created is kept as raw text and no date parsing happens here, so its format is
                // whatever the service sends.
                created = ((SoapPrimitive) obj).toString();
            } else if (obj != null && (obj instanceof String)) {
                this.created = (String) obj;
            }
        }
        if (soapObject.hasProperty("CreatedSpecified")) {
            Object obj = soapObject.getProperty("CreatedSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                createdSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
            } else if (obj != null && (obj instanceof Boolean)) {
                this.createdSpecified = (Boolean) obj;
            }
        }
        if (soapObject.hasProperty("Id")) {
            Object obj = soapObject.getProperty("Id");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                // Text such as "42" becomes 42. Text that is not a decimal int, such as "4.2" or
                // an empty value, makes parseInt throw NumberFormatException out of the
                // constructor.
                id = Integer.parseInt(((SoapPrimitive) obj).toString());
            } else if (obj != null && (obj instanceof Number)) {
                // The cast to Integer unboxes the delivered value straight into id.
                this.id = (Integer) obj;
            }
        }
        if (soapObject.hasProperty("IdSpecified")) {
            Object obj = soapObject.getProperty("IdSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                idSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
            } else if (obj != null && (obj instanceof Boolean)) {
                this.idSpecified = (Boolean) obj;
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
        if (soapObject.hasProperty("Token")) {
            Object obj = soapObject.getProperty("Token");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                token = ((SoapPrimitive) obj).toString();
            } else if (obj != null && (obj instanceof String)) {
                this.token = (String) obj;
            }
        }
    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                return this.comments;
            case 1:
                return this.created;
            case 2:
                return this.createdSpecified;
            case 3:
                // Boxes the int id so it can be returned as an Object, matching the INTEGER_CLASS
                // type declared at index 3.
                return Integer.valueOf(this.id);
            case 4:
                return this.idSpecified;
            case 5:
                return this.name;
            case 6:
                return this.token;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // ksoap2 walks indices 0 to 6 from this count, so it has to track the switch cases below.
        return 7;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        // Indices outside 0 to 6 leave info unchanged, just as getProperty returns null for them.
        switch (index){
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Comments";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Created";
                break;
            case 2:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CreatedSpecified";
                break;
            case 3:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Id";
                break;
            case 4:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IdSpecified";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Name";
                break;
            case 6:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Token";
                break;
        }
    }

    @Override
    public String toString() {
        // id prints as a plain number and strings in quotes, for example id=7, name='front'.
        return "MobileDevice{comments='" + comments + "', created='" + created + "', createdSpecified="
                + createdSpecified + ", id=" + id + ", idSpecified=" + idSpecified + ", name='" + name + "', token='"
                + token + "'}";
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
