/*
 * Maps a camera configuration record between kSOAP2 SOAP objects and plain Java fields. The
 * SoapObject constructor reads each named child element and converts SoapPrimitive text to the
 * field's Java type. getPropertyCount, getProperty and getPropertyInfo expose the same forty
 * fields by index so a kSOAP2 envelope can write them back out. The serializer pairs the name and
 * type from getPropertyInfo(i) with the value from getProperty(i), so the two switches must keep
 * the same order, and the count must match the number of cases. Every numeric field and every
 * setting boolean has a companion ...Specified boolean sent as its own element, while string
 * fields have none.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * A data holder with public mutable fields and no validation. Values are taken as received when
 * reading, and sent as stored when writing, so callers own any range or consistency checks.
 */
public class CameraSettings implements KvmSerializable {


    /**
     * Fields are listed in element-name alphabetical order, the same order used by the index
     * switches below. Until assigned they hold Java defaults: null for strings, 0 or 0.0 for
     * numbers and false for booleans.
     */
    public String comments;
    public int connectionTimeOut;
    /**
     * Each ...Specified flag is a separate wire element read on its own. Nothing here ties it to
     * its value field, so a parsed value can sit beside a false flag, and the reverse.
     */
    public boolean connectionTimeOutSpecified;
    /**
     * The only floating-point field, and the only one whose type entry in getPropertyInfo is a
     * class object rather than a PropertyInfo constant.
     */
    public double desiredFPS;
    public boolean desiredFPSSpecified;
    public String device;
    public boolean enableBioEnrollment;
    public boolean enableBioEnrollmentSpecified;
    public boolean enableBioMarketing;
    public boolean enableBioMarketingSpecified;
    public String extraPath;
    public int fps;
    public boolean fpsSpecified;
    public int graphicsCard;
    public boolean graphicsCardSpecified;
    public String gridPosition;
    public int height;
    public boolean heightSpecified;
    public String iPAddress;
    public int imageRotation;
    public boolean imageRotationSpecified;
    public boolean isOffline;
    public boolean isOfflineSpecified;
    public boolean isPreview;
    public boolean isPreviewSpecified;
    public boolean isTemp;
    public boolean isTempSpecified;
    public String name;
    public String password;
    public String path;
    public int port;
    public boolean portSpecified;
    public String protocol;
    public String roi;
    public String status;
    /**
     * Read from its own "TimeoutSpecified" element, independent of connectionTimeOutSpecified. It
     * is also serialized separately at index 35.
     */
    public boolean timeoutSpecified;
    public String type;
    public String user;
    public int width;
    public boolean widthSpecified;

    /**
     * Leaves every field at its Java default. Callers fill the public fields directly before
     * handing the object to kSOAP2 for serialization.
     */
    public CameraSettings(){

    }

    /**
     * Builds the object from a parsed SOAP response. Elements that are absent, null or of an
     * unhandled type leave the matching field at its default. A numeric element whose text is not
     * a valid number throws NumberFormatException out of the constructor, and fields after it stay
     * unset.
     */
    public CameraSettings(SoapObject soapObject){
        // A null input yields the same all-default object as the no-argument constructor instead
        // of a NullPointerException.
        if (soapObject == null)
            return;
        // String pattern, repeated for every string field: check that the element exists, fetch
        // it, skip null, then take its text. For example, a Comments element holding "lobby cam"
        // sets comments to "lobby cam".
        if (soapObject.hasProperty("Comments")) {
            Object j =soapObject.getProperty("Comments");
            if (j!=null) {
                // Uses an exact class comparison rather than instanceof, so only a value whose
                // runtime class is SoapPrimitive takes the text path. Any other object falls
                // through to the String check.
                if (j.getClass().equals(SoapPrimitive.class))
                    comments = ((SoapPrimitive) j).toString();
                else if (j instanceof String)
                    comments = (String) j;
            }
        }
        // Integer pattern, used for every int field. The element's text goes through
        // Integer.parseInt, so "30" gives 30, while "30.0", an empty string or surrounding spaces
        // throw NumberFormatException.
        if (soapObject.hasProperty("ConnectionTimeOut")) {
            Object j =soapObject.getProperty("ConnectionTimeOut");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    connectionTimeOut = Integer.parseInt(((SoapPrimitive) j).toString());
                else if (j instanceof Number)
                    connectionTimeOut = (int) j;
            }
        }
        // Boolean pattern, used for every flag. Boolean.parseBoolean gives true only for "true" in
        // any letter case, so "TRUE" gives true, while "1", "yes" or empty text give false without
        // any error.
        if (soapObject.hasProperty("ConnectionTimeOutSpecified")) {
            Object j =soapObject.getProperty("ConnectionTimeOutSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    connectionTimeOutSpecified = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    connectionTimeOutSpecified = (boolean) j;
            }
        }
        // Parsed with Double.parseDouble, so fractional rates are kept. For example, "12.5" gives
        // 12.5 and "15" gives 15.0.
        if (soapObject.hasProperty("DesiredFPS")) {
            Object j =soapObject.getProperty("DesiredFPS");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    desiredFPS = Double.parseDouble(((SoapPrimitive) j).toString());
                else if (j instanceof Number)
                    desiredFPS = (double) j;
            }
        }
        // Read even when the DesiredFPS element is absent. The flag comes only from its own
        // element and is never inferred from whether the value was present.
        if (soapObject.hasProperty("DesiredFPSSpecified")) {
            Object j =soapObject.getProperty("DesiredFPSSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    desiredFPSSpecified = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    desiredFPSSpecified = (boolean) j;
            }
        }
        // Device and the other free-text elements are stored exactly as received, with no
        // trimming, so a blank element produces whatever text the SoapPrimitive holds.
        if (soapObject.hasProperty("Device")) {
            Object j =soapObject.getProperty("Device");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    device = ((SoapPrimitive) j).toString();
                else if (j instanceof String)
                    device = (String) j;
            }
        }
        // The enrollment setting and its Specified flag arrive as two independent elements.
        // Missing the first leaves enableBioEnrollment false, which cannot be told apart from an
        // explicit false without the flag.
        if (soapObject.hasProperty("EnableBioEnrollment")) {
            Object j =soapObject.getProperty("EnableBioEnrollment");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    enableBioEnrollment = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    enableBioEnrollment = (boolean) j;
            }
        }
        if (soapObject.hasProperty("EnableBioEnrollmentSpecified")) {
            Object j =soapObject.getProperty("EnableBioEnrollmentSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    enableBioEnrollmentSpecified = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    enableBioEnrollmentSpecified = (boolean) j;
            }
        }
        // Same two-element layout as enrollment: the marketing setting and its flag are read
        // separately and default to false.
        if (soapObject.hasProperty("EnableBioMarketing")) {
            Object j =soapObject.getProperty("EnableBioMarketing");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    enableBioMarketing = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    enableBioMarketing = (boolean) j;
            }
        }
        if (soapObject.hasProperty("EnableBioMarketingSpecified")) {
            Object j =soapObject.getProperty("EnableBioMarketingSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    enableBioMarketingSpecified = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    enableBioMarketingSpecified = (boolean) j;
            }
        }
        // The ExtraPath element is kept separate from Path below. Both are plain strings and
        // neither is combined with the other here.
        if (soapObject.hasProperty("ExtraPath")) {
            Object j =soapObject.getProperty("ExtraPath");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    extraPath = ((SoapPrimitive) j).toString();
                else if (j instanceof String)
                    extraPath = (String) j;
            }
        }
        // The integer Fps element is distinct from the double DesiredFPS element, and the two are
        // stored independently. Integer parsing rejects "12.5" here, although the same text is
        // accepted for DesiredFPS.
        if (soapObject.hasProperty("Fps")) {
            Object j =soapObject.getProperty("Fps");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    fps = Integer.parseInt(((SoapPrimitive) j).toString());
                else if (j instanceof Number)
                    fps = (int) j;
            }
        }
        if (soapObject.hasProperty("FpsSpecified")) {
            Object j =soapObject.getProperty("FpsSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    fpsSpecified = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    fpsSpecified = (boolean) j;
            }
        }
        // GraphicsCard is an integer taken as received, with no check against any list of valid
        // values.
        if (soapObject.hasProperty("GraphicsCard")) {
            Object j =soapObject.getProperty("GraphicsCard");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    graphicsCard = Integer.parseInt(((SoapPrimitive) j).toString());
                else if (j instanceof Number)
                    graphicsCard = (int) j;
            }
        }
        if (soapObject.hasProperty("GraphicsCardSpecified")) {
            Object j =soapObject.getProperty("GraphicsCardSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    graphicsCardSpecified = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    graphicsCardSpecified = (boolean) j;
            }
        }
        // GridPosition is kept as raw text, and any structure inside it is left to the caller to
        // interpret.
        if (soapObject.hasProperty("GridPosition")) {
            Object j =soapObject.getProperty("GridPosition");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    gridPosition = ((SoapPrimitive) j).toString();
                else if (j instanceof String)
                    gridPosition = (String) j;
            }
        }
        // No bounds check: "0" or a negative number such as "-1" are stored as given. Width
        // follows the same rule at the end.
        if (soapObject.hasProperty("Height")) {
            Object j =soapObject.getProperty("Height");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    height = Integer.parseInt(((SoapPrimitive) j).toString());
                else if (j instanceof Number)
                    height = (int) j;
            }
        }
        if (soapObject.hasProperty("HeightSpecified")) {
            Object j =soapObject.getProperty("HeightSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    heightSpecified = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    heightSpecified = (boolean) j;
            }
        }
        // The wire element "IPAddress" maps to the field iPAddress. The address text is not parsed
        // or validated.
        if (soapObject.hasProperty("IPAddress")) {
            Object j =soapObject.getProperty("IPAddress");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    iPAddress = ((SoapPrimitive) j).toString();
                else if (j instanceof String)
                    iPAddress = (String) j;
            }
        }
        // Any integer is accepted: "270" gives 270 and "-90" gives -90, with no normalization into
        // a fixed range.
        if (soapObject.hasProperty("ImageRotation")) {
            Object j =soapObject.getProperty("ImageRotation");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    imageRotation = Integer.parseInt(((SoapPrimitive) j).toString());
                else if (j instanceof Number)
                    imageRotation = (int) j;
            }
        }
        if (soapObject.hasProperty("ImageRotationSpecified")) {
            Object j =soapObject.getProperty("ImageRotationSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    imageRotationSpecified = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    imageRotationSpecified = (boolean) j;
            }
        }
        // IsOffline, IsPreview and IsTemp below each have their own value and Specified elements,
        // read in that order with the shared boolean pattern.
        if (soapObject.hasProperty("IsOffline")) {
            Object j =soapObject.getProperty("IsOffline");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    isOffline = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    isOffline = (boolean) j;
            }
        }
        if (soapObject.hasProperty("IsOfflineSpecified")) {
            Object j =soapObject.getProperty("IsOfflineSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    isOfflineSpecified = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    isOfflineSpecified = (boolean) j;
            }
        }
        if (soapObject.hasProperty("IsPreview")) {
            Object j =soapObject.getProperty("IsPreview");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    isPreview = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    isPreview = (boolean) j;
            }
        }
        if (soapObject.hasProperty("IsPreviewSpecified")) {
            Object j =soapObject.getProperty("IsPreviewSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    isPreviewSpecified = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    isPreviewSpecified = (boolean) j;
            }
        }
        if (soapObject.hasProperty("IsTemp")) {
            Object j =soapObject.getProperty("IsTemp");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    isTemp = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    isTemp = (boolean) j;
            }
        }
        if (soapObject.hasProperty("IsTempSpecified")) {
            Object j =soapObject.getProperty("IsTempSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    isTempSpecified = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    isTempSpecified = (boolean) j;
            }
        }
        // Name uses the same string pattern. An empty element leaves name as whatever text the
        // SoapPrimitive reports, not null.
        if (soapObject.hasProperty("Name")) {
            Object j =soapObject.getProperty("Name");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    name = ((SoapPrimitive) j).toString();
                else if (j instanceof String)
                    name = (String) j;
            }
        }
        // The password is held as a plain String field, like every other text setting, and is
        // echoed by toString.
        if (soapObject.hasProperty("Password")) {
            Object j =soapObject.getProperty("Password");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    password = ((SoapPrimitive) j).toString();
                else if (j instanceof String)
                    password = (String) j;
            }
        }
        // Path, like ExtraPath, is copied as text and never joined with the address, port or
        // protocol here.
        if (soapObject.hasProperty("Path")) {
            Object j =soapObject.getProperty("Path");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    path = ((SoapPrimitive) j).toString();
                else if (j instanceof String)
                    path = (String) j;
            }
        }
        // Parsed as a plain int without a port-range check. "8080" gives 8080, and "70000" is also
        // accepted and stored.
        if (soapObject.hasProperty("Port")) {
            Object j =soapObject.getProperty("Port");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    port = Integer.parseInt(((SoapPrimitive) j).toString());
                else if (j instanceof Number)
                    port = (int) j;
            }
        }
        if (soapObject.hasProperty("PortSpecified")) {
            Object j =soapObject.getProperty("PortSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    portSpecified = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    portSpecified = (boolean) j;
            }
        }
        // Protocol is free text. Nothing here restricts it to a set of values or uses it to build
        // an address.
        if (soapObject.hasProperty("Protocol")) {
            Object j =soapObject.getProperty("Protocol");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    protocol = ((SoapPrimitive) j).toString();
                else if (j instanceof String)
                    protocol = (String) j;
            }
        }
        // Roi is stored as an unparsed string, and its internal format is not inspected.
        if (soapObject.hasProperty("Roi")) {
            Object j =soapObject.getProperty("Roi");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    roi = ((SoapPrimitive) j).toString();
                else if (j instanceof String)
                    roi = (String) j;
            }
        }
        // Status is read like the other strings and is written back out at index 34 when
        // serialized.
        if (soapObject.hasProperty("Status")) {
            Object j =soapObject.getProperty("Status");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    status = ((SoapPrimitive) j).toString();
                else if (j instanceof String)
                    status = (String) j;
            }
        }
        // The element name is "TimeoutSpecified", not "ConnectionTimeOutSpecified". Both flags are
        // read and kept side by side.
        if (soapObject.hasProperty("TimeoutSpecified")) {
            Object j =soapObject.getProperty("TimeoutSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    timeoutSpecified = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    timeoutSpecified = (boolean) j;
            }
        }
        // Type is stored as received text, not as an enum, so unexpected values pass through
        // unchanged.
        if (soapObject.hasProperty("Type")) {
            Object j =soapObject.getProperty("Type");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    type = ((SoapPrimitive) j).toString();
                else if (j instanceof String)
                    type = (String) j;
            }
        }
        if (soapObject.hasProperty("User")) {
            Object j =soapObject.getProperty("User");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    user = ((SoapPrimitive) j).toString();
                else if (j instanceof String)
                    user = (String) j;
            }
        }
        // Width mirrors Height: integer text is parsed without a bounds check, and a non-numeric
        // value aborts the constructor at this point.
        if (soapObject.hasProperty("Width")) {
            Object j =soapObject.getProperty("Width");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    width = Integer.parseInt(((SoapPrimitive) j).toString());
                else if (j instanceof Number)
                    width = (int) j;
            }
        }
        // Last element read. All earlier fields are already assigned, so a parse failure in Width
        // above is the only way this step is skipped.
        if (soapObject.hasProperty("WidthSpecified")) {
            Object j =soapObject.getProperty("WidthSpecified");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class))
                    widthSpecified = Boolean.parseBoolean(((SoapPrimitive) j).toString());
                else if (j instanceof Boolean)
                    widthSpecified = (boolean) j;
            }
        }
    }

    /**
     * Returns the field at index i for the kSOAP2 serializer. Primitive fields are autoboxed, so
     * index 1 returns an Integer and index 3 a Double, and string fields may return null.
     */
    @Override
    public Object getProperty(int i) {
        // The case numbers must follow the same order as getPropertyInfo. Swapping two cases here
        // alone would send, for example, the port number under the "PortSpecified" name.
        switch (i){
            case 0:
                return comments;
            case 1:
                return connectionTimeOut;
            case 2:
                return connectionTimeOutSpecified;
            case 3:
                return desiredFPS;
            case 4:
                return desiredFPSSpecified;
            case 5:
                return device;
            case 6:
                return enableBioEnrollment;
            case 7:
                return enableBioEnrollmentSpecified;
            case 8:
                return enableBioMarketing;
            case 9:
                return enableBioMarketingSpecified;
            case 10:
                return extraPath;
            case 11:
                return fps;
            case 12:
                return fpsSpecified;
            case 13:
                return graphicsCard;
            case 14:
                return graphicsCardSpecified;
            case 15:
                return gridPosition;
            case 16:
                return height;
            case 17:
                return heightSpecified;
            case 18:
                return iPAddress;
            case 19:
                return imageRotation;
            case 20:
                return imageRotationSpecified;
            case 21:
                return isOffline;
            case 22:
                return isOfflineSpecified;
            case 23:
                return isPreview;
            case 24:
                return isPreviewSpecified;
            case 25:
                return isTemp;
            case 26:
                return isTempSpecified;
            case 27:
                return name;
            case 28:
                return password;
            case 29:
                return path;
            case 30:
                return port;
            case 31:
                return portSpecified;
            case 32:
                return protocol;
            case 33:
                return roi;
            case 34:
                return status;
            case 35:
                return timeoutSpecified;
            case 36:
                return type;
            case 37:
                return user;
            case 38:
                return width;
            case 39:
                return widthSpecified;
        }
        // Indices outside 0–39 fall through to null, which the serializer never requests while
        // getPropertyCount stays at 40.
        return null;
    }

    /**
     * Tells kSOAP2 how many indices to walk, from 0 to count minus 1, when writing the object.
     */
    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in both switches. Adding a field means raising this
        // number and adding matching cases to getProperty and getPropertyInfo in the same
        // position.
        return 40;
    }

    /**
     * Assignments by index are ignored. Incoming data is copied only by the SoapObject
     * constructor, and outgoing values come from the public fields.
     */
    @Override
    public void setProperty(int i, Object o) {

    }

    /**
     * Fills in the element name and type for index i. The hashtable argument is not read. An index
     * outside 0–39 leaves propertyInfo exactly as passed in.
     */
    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Element names here must match, letter for letter, the names the constructor looks up
        // with hasProperty, or a value written out would not be read back in.
        switch (i){
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name="Comments";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name="ConnectionTimeOut";
                break;
            case 2:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="ConnectionTimeOutSpecified";
                break;
            case 3:
                // Only this entry sets a class object rather than a PropertyInfo constant, to
                // declare desiredFPS as a double on the wire.
                propertyInfo.type = Double.class;
                propertyInfo.name="DesiredFPS";
                break;
            case 4:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="DesiredFPSSpecified";
                break;
            case 5:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name="Device";
                break;
            case 6:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="EnableBioEnrollment";
                break;
            case 7:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="EnableBioEnrollmentSpecified";
                break;
            case 8:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="EnableBioMarketing";
                break;
            case 9:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="EnableBioMarketingSpecified";
                break;
            case 10:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name="ExtraPath";
                break;
            case 11:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name="Fps";
                break;
            case 12:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="FpsSpecified";
                break;
            case 13:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name="GraphicsCard";
                break;
            case 14:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="GraphicsCardSpecified";
                break;
            case 15:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name="GridPosition";
                break;
            case 16:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name="Height";
                break;
            case 17:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="HeightSpecified";
                break;
            case 18:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                // The wire name keeps the leading capital "IP" used by the constructor, even
                // though the Java field starts with a lowercase i.
                propertyInfo.name="IPAddress";
                break;
            case 19:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name="ImageRotation";
                break;
            case 20:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="ImageRotationSpecified";
                break;
            case 21:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="IsOffline";
                break;
            case 22:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="IsOfflineSpecified";
                break;
            case 23:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="IsPreview";
                break;
            case 24:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="IsPreviewSpecified";
                break;
            case 25:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="IsTemp";
                break;
            case 26:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="IsTempSpecified";
                break;
            case 27:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name="Name";
                break;
            case 28:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name="Password";
                break;
            case 29:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name="Path";
                break;
            case 30:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name="Port";
                break;
            case 31:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="PortSpecified";
                break;
            case 32:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name="Protocol";
                break;
            case 33:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name="Roi";
                break;
            case 34:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name="Status";
                break;
            case 35:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                // Declared as a boolean under its own name, separate from the
                // ConnectionTimeOutSpecified entry at index 2.
                propertyInfo.name="TimeoutSpecified";
                break;
            case 36:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name="Type";
                break;
            case 37:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name="User";
                break;
            case 38:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name="Width";
                break;
            case 39:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name="WidthSpecified";
                break;
        }
    }

    /**
     * Builds a single-line dump of all forty fields in index order. String values are wrapped in
     * single quotes and a null string prints as 'null', so device = null appears as device='null'.
     * Numbers and flags print bare, for example port=8080 or desiredFPS=12.5.
     */
    @Override
    public String toString() {
        return "CameraSettings{" +
                "comments='" + comments + '\'' +
                ", connectionTimeOut=" + connectionTimeOut +
                ", connectionTimeOutSpecified=" + connectionTimeOutSpecified +
                ", desiredFPS=" + desiredFPS +
                ", desiredFPSSpecified=" + desiredFPSSpecified +
                ", device='" + device + '\'' +
                ", enableBioEnrollment=" + enableBioEnrollment +
                ", enableBioEnrollmentSpecified=" + enableBioEnrollmentSpecified +
                ", enableBioMarketing=" + enableBioMarketing +
                ", enableBioMarketingSpecified=" + enableBioMarketingSpecified +
                ", extraPath='" + extraPath + '\'' +
                ", fps=" + fps +
                ", fpsSpecified=" + fpsSpecified +
                ", graphicsCard=" + graphicsCard +
                ", graphicsCardSpecified=" + graphicsCardSpecified +
                ", gridPosition='" + gridPosition + '\'' +
                ", height=" + height +
                ", heightSpecified=" + heightSpecified +
                ", iPAddress='" + iPAddress + '\'' +
                ", imageRotation=" + imageRotation +
                ", imageRotationSpecified=" + imageRotationSpecified +
                ", isOffline=" + isOffline +
                ", isOfflineSpecified=" + isOfflineSpecified +
                ", isPreview=" + isPreview +
                ", isPreviewSpecified=" + isPreviewSpecified +
                ", isTemp=" + isTemp +
                ", isTempSpecified=" + isTempSpecified +
                ", name='" + name + '\'' +
                ", password='" + password + '\'' +
                ", path='" + path + '\'' +
                ", port=" + port +
                ", portSpecified=" + portSpecified +
                ", protocol='" + protocol + '\'' +
                ", roi='" + roi + '\'' +
                ", status='" + status + '\'' +
                ", timeoutSpecified=" + timeoutSpecified +
                ", type='" + type + '\'' +
                ", user='" + user + '\'' +
                ", width=" + width +
                ", widthSpecified=" + widthSpecified +
                '}';
    }
}
