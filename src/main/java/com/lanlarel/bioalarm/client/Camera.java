/*
 * Maps a camera record between ksoap2 SOAP messages and plain Java fields. The SoapObject
 * constructor reads each named element of a response into the matching field. It accepts either a
 * SoapPrimitive, whose text is parsed, or a value that already has the right type, and it leaves
 * absent elements at their Java defaults. For outgoing requests, the KvmSerializable methods
 * expose the same 19 fields by index: getPropertyCount sets the index range, getPropertyInfo names
 * and types each slot, and getProperty supplies its value, so all three must list the fields in
 * the same order.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Camera implements KvmSerializable{

    /**
     * The fields are public and are read directly by the SOAP mapping below; each field name is
     * its element name with the first letter lowered, for example the element "CameraId" fills
     * cameraId.
     */
    public String address;
    public boolean bioEnrollment;
    /**
     * Each *Specified flag travels as its own element next to its value, and nothing here derives
     * it from the value. A caller filling a request must set both: port=554 with portSpecified
     * left false still sends Port=554 together with PortSpecified=false.
     */
    public boolean bioEnrollmentSpecified;
    public String cameraId;
    public WS_Enums.CameraTypes cameraType;
    public boolean cameraTypeSpecified;
    public String comments;
    public String extraPath;

    public int graphicsCard;
    public boolean graphicsCardSpecified;
    public String model;
    public String password;
    public String path;
    public int port;
    public boolean portSpecified;
    public String product;
    public String protocol;
    public String transport;
    public String user;

    /**
     * Leaves every field at its Java default: the strings and cameraType are null, the booleans
     * are false and the ints are 0.
     */
    public Camera() {
    }

    public Camera(SoapObject soapObject){
        // A null message yields the same all-default camera as the no-argument constructor.
        if(soapObject == null)
            return;
        // Each element is read only if it is present, so a missing element keeps the field's
        // default instead of overwriting it.
        if(soapObject.hasProperty("Address"))
        {
            Object property = soapObject.getProperty("Address");
            // The exact-class test sends only a plain SoapPrimitive down the text path, where its
            // toString gives the element text. A value that is already a String is taken as is,
            // and a property of any other type is ignored.
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.address = ((SoapPrimitive) property).toString();

            else if (property != null && property instanceof String)
                this.address = (String) property;
        }
        if(soapObject.hasProperty("BioEnrollment"))
        {
            Object property = soapObject.getProperty("BioEnrollment");
            // Boolean.parseBoolean returns true only for "true" in any letter case, so text such
            // as "1" or "yes" gives false instead of failing.
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.bioEnrollment = Boolean.parseBoolean(((SoapPrimitive) property).toString());

            else if (property != null && property instanceof Boolean)
                this.bioEnrollment = (boolean) property;
        }
        if(soapObject.hasProperty("BioEnrollmentSpecified"))
        {
            Object property = soapObject.getProperty("BioEnrollmentSpecified");
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.bioEnrollmentSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());

            else if (property != null && property instanceof Boolean)
                this.bioEnrollmentSpecified = (boolean) property;
        }
        if(soapObject.hasProperty("CameraId"))
        {
            Object property = soapObject.getProperty("CameraId");
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.cameraId = ((SoapPrimitive) property).toString();

            else if (property != null && property instanceof String)
                this.cameraId = (String) property;
        }
        if(soapObject.hasProperty("CameraType"))
        {
            Object property = soapObject.getProperty("CameraType");
            // Unlike the other fields, CameraType has no typed fallback: only SoapPrimitive text
            // reaches WS_Enums.CameraTypes.fromString, and any other form leaves the field
            // untouched.
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.cameraType = WS_Enums.CameraTypes.fromString(((SoapPrimitive) property).toString());
        }
        if(soapObject.hasProperty("CameraTypeSpecified"))
        {
            Object property = soapObject.getProperty("CameraTypeSpecified");
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.cameraTypeSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());

            else if (property != null && property instanceof Boolean)
                this.cameraTypeSpecified = (boolean) property;
        }
        if(soapObject.hasProperty("Comments"))
        {
            Object property = soapObject.getProperty("Comments");
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.comments = ((SoapPrimitive) property).toString();

            else if (property != null && property instanceof String)
                this.comments = (String) property;
        }
        if(soapObject.hasProperty("ExtraPath"))
        {
            Object property = soapObject.getProperty("ExtraPath");
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.extraPath = ((SoapPrimitive) property).toString();

            else if (property != null && property instanceof String)
                this.extraPath = (String) property;
        }
        if(soapObject.hasProperty("GraphicsCard"))
        {
            Object property = soapObject.getProperty("GraphicsCard");
            // Integer.parseInt needs decimal text, so "2" gives 2. Empty or non-numeric text
            // throws NumberFormatException out of the constructor, and no camera is built.
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.graphicsCard = Integer.parseInt(((SoapPrimitive) property).toString());

            else if (property != null && property instanceof Number)
                this.graphicsCard = (int) property;
        }
        if(soapObject.hasProperty("GraphicsCardSpecified"))
        {
            Object property = soapObject.getProperty("GraphicsCardSpecified");
            // The flag is parsed on its own, so GraphicsCardSpecified=true can arrive while
            // GraphicsCard is absent and graphicsCard stays 0.
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.graphicsCardSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());

            else if (property != null && property instanceof Boolean)
                this.graphicsCardSpecified = (boolean) property;
        }
        if(soapObject.hasProperty("Model"))
        {
            Object property = soapObject.getProperty("Model");
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.model = ((SoapPrimitive) property).toString();

            else if (property != null && property instanceof String)
                this.model = (String) property;
        }
        if(soapObject.hasProperty("Password"))
        {
            Object property = soapObject.getProperty("Password");
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.password = ((SoapPrimitive) property).toString();

            else if (property != null && property instanceof String)
                this.password = (String) property;
        }
        if(soapObject.hasProperty("Path"))
        {
            Object property = soapObject.getProperty("Path");
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.path = ((SoapPrimitive) property).toString();

            else if (property != null && property instanceof String)
                this.path = (String) property;
        }
        if(soapObject.hasProperty("Port"))
        {
            Object property = soapObject.getProperty("Port");
            // Same parsing as GraphicsCard: "8080" yields 8080 and "-1" yields -1, but " 8080"
            // with a leading space throws NumberFormatException.
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.port = Integer.parseInt(((SoapPrimitive) property).toString());

            else if (property != null && property instanceof Number)
                this.port = (int) property;
        }
        if(soapObject.hasProperty("PortSpecified"))
        {
            Object property = soapObject.getProperty("PortSpecified");
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.portSpecified = Boolean.parseBoolean(((SoapPrimitive) property).toString());

            else if (property != null && property instanceof Boolean)
                this.portSpecified = (boolean) property;
        }
        if(soapObject.hasProperty("Product"))
        {
            Object property = soapObject.getProperty("Product");
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.product = ((SoapPrimitive) property).toString();

            else if (property != null && property instanceof String)
                this.product = (String) property;
        }
        if(soapObject.hasProperty("Protocol"))
        {
            Object property = soapObject.getProperty("Protocol");
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.protocol = ((SoapPrimitive) property).toString();

            else if (property != null && property instanceof String)
                this.protocol = (String) property;
        }
        if(soapObject.hasProperty("Transport"))
        {
            Object property = soapObject.getProperty("Transport");
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.transport = ((SoapPrimitive) property).toString();

            else if (property != null && property instanceof String)
                this.transport = (String) property;
        }
        if(soapObject.hasProperty("User"))
        {
            Object property = soapObject.getProperty("User");
            if (property!= null && property.getClass().equals(SoapPrimitive.class))
                this.user = ((SoapPrimitive) property).toString();

            else if (property != null && property instanceof String)
                this.user = (String) property;
        }
    }

    /**
     * Returns the value for slot i in the order that getPropertyInfo declares. The int and boolean
     * fields come back boxed through autoboxing, and an index outside 0..18 falls through to null.
     */
    @Override
    public Object getProperty(int i) {
        switch (i){
            case 0: return address;
            case 1: return bioEnrollment;
            case 2: return bioEnrollmentSpecified;
            case 3: return cameraId;
            // cameraType goes out as its enum text, or as nil when the constructor left it null
            // ("CameraType" absent or not a SoapPrimitive).
            case 4: return cameraType == null ? null : cameraType.toString();
            case 5: return cameraTypeSpecified;
            case 6: return comments;
            case 7: return extraPath;
            // graphicsCard is boxed to an Integer here, which matches the INTEGER_CLASS type
            // declared for slot 8.
            case 8: return graphicsCard;
            case 9: return graphicsCardSpecified;
            case 10: return model;
            case 11: return password;
            case 12: return path;
            case 13: return port;
            case 14: return portSpecified;
            case 15: return product;
            case 16: return protocol;
            case 17: return transport;
            case 18: return user;
        }
        return null;
    }

    /**
     * Fixes the slot range at 0..18. Adding a field means raising this count and extending both
     * switches at the same new index.
     */
    @Override
    public int getPropertyCount() {
        return 19;
    }

    @Override
    public void setProperty(int i, Object o) {

    }

    /**
     * Fills in the element name and the ksoap2 type for slot i. The names are the ones the
     * SoapObject constructor looks up, so a field written under a name is read back from that same
     * name. For any i outside 0..18, propertyInfo is left unchanged.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        switch (i){
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Address";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "BioEnrollment";
                break;
            case 2:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "BioEnrollmentSpecified";
                break;
            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CameraId";
                break;
            // CameraType is declared as a string because getProperty hands over the enum's text
            // rather than the enum itself.
            case 4:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "CameraType";
                break;
            case 5:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "CameraTypeSpecified";
                break;
            case 6:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Comments";
                break;
            case 7:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "ExtraPath";
                break;
            case 8:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "GraphicsCard";
                break;
            case 9:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "GraphicsCardSpecified";
                break;
            case 10:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Model";
                break;
            case 11:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Password";
                break;
            case 12:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Path";
                break;
            // Port and GraphicsCard are the only INTEGER_CLASS slots. Their values must match the
            // boxed ints returned at indexes 8 and 13.
            case 13:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "Port";
                break;
            case 14:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "PortSpecified";
                break;
            case 15:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Product";
                break;
            case 16:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Protocol";
                break;
            case 17:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "Transport";
                break;
            case 18:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "User";
                break;
        }
    }

    /**
     * Builds a one-line string of every field. String fields are wrapped in single quotes, so a
     * null string prints as 'null' and cannot be told apart from the text "null". cameraType
     * prints through the enum's own toString, without quotes.
     */
    @Override
    public String toString() {
        return "Camera{" +
                "address='" + address + '\'' +
                ", bioEnrollment=" + bioEnrollment +
                ", bioEnrollmentSpecified=" + bioEnrollmentSpecified +
                ", cameraId='" + cameraId + '\'' +
                ", cameraType=" + cameraType +
                ", cameraTypeSpecified=" + cameraTypeSpecified +
                ", comments='" + comments + '\'' +
                ", extraPath='" + extraPath + '\'' +
                ", graphicsCard=" + graphicsCard +
                ", graphicsCardSpecified=" + graphicsCardSpecified +
                ", model='" + model + '\'' +
                ", password='" + password + '\'' +
                ", path='" + path + '\'' +
                ", port=" + port +
                ", portSpecified=" + portSpecified +
                ", product='" + product + '\'' +
                ", protocol='" + protocol + '\'' +
                ", transport='" + transport + '\'' +
                ", user='" + user + '\'' +
                '}';
    }
}
