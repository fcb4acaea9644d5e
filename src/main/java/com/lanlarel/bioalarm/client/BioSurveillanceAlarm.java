/*
 * Holds one alarm record exchanged over SOAP through the ksoap2 library. The constructor copies
 * named properties out of a received SoapObject into public fields. getProperty, getPropertyCount
 * and getPropertyInfo expose the same 23 values by position so ksoap2 can write the record back
 * out under the same names. Numeric fields come paired with boolean Specified fields, which are
 * read and written separately from the value they accompany. The three image fields are held as
 * VectorByte and sent as text, and equality and hashing look only at id.
 */
package com.lanlarel.bioalarm.client;

import java.io.Serializable;
import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Object model class for BioAlarm
 */
public class BioSurveillanceAlarm implements KvmSerializable, Serializable {

    public String cameraId;

    public String facePosition;

    /**
     * Each value with a Specified companion keeps 0 when its property is absent. The flag is read
     * from its own property, not derived from whether the value arrived, so a message with
     * FaceSize but no FaceSizeSpecified leaves faceSizeSpecified false.
     */
    public int faceSize;
    public boolean faceSizeSpecified;

    /**
     * Set only when the message carries FrameImage; otherwise it stays null and getProperty sends
     * nil for it.
     */
    public VectorByte frameImage;

    public long frameIndex;
    public boolean frameIndexSpecified;

    public int id;
    public boolean idSpecified;

    public int quality;
    public boolean qualitySpecified;

    public int score;
    public boolean scoreSpecified;

    public String subjectCode;

    public VectorByte subjectFaceImage;

    public String subjectGroup;

    public int subjectId;
    public boolean subjectIdSpecified;

    public String subjectLastName;

    public VectorByte subjectModelImage;

    public String subjectName;

    public String timeStamp;
    public boolean timeStampSpecified;


    /**
     * Leaves every field at its Java default (null, 0 or false), for building a record in code.
     */
    public BioSurveillanceAlarm() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass is never
        // equal to a plain BioSurveillanceAlarm.
        if (o == null || getClass() != o.getClass()) return false;

        BioSurveillanceAlarm that = (BioSurveillanceAlarm) o;

        // Only id is compared, and idSpecified is ignored. Two alarms with id 7 from different
        // cameras or frames are therefore equal, and so are two alarms whose Id was absent, since
        // both hold 0.
        if (id != that.id)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Returns id directly, so objects that equals treats as the same always share a hash. This
        // keeps hash-based collections consistent with equals.
        return id;
    }

    /**
     * Copies each known property that hasProperty reports. A property that is absent, or present
     * but null or of an unexpected kind, leaves its field at the default. The blocks are
     * independent of one another, so their order does not affect the result.
     */
    public BioSurveillanceAlarm (final SoapObject soapObject) {
        super();
        // Null input returns before any field is set, giving the same all-default record as the
        // no-argument constructor.
        if (soapObject == null)
			return;

		if (soapObject.hasProperty("CameraId")) {
			Object obj = soapObject.getProperty("CameraId");
			// A SoapPrimitive is read through its text, and a plain String is taken as is. An
			// instance of a SoapPrimitive subclass fails this exact-class test and falls through
			// to the String check.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				cameraId = ((SoapPrimitive) obj).toString();
			} else if (obj != null && obj instanceof String){
				cameraId = (String) obj;
			}
		}
		if (soapObject.hasProperty("FacePosition")) {
			Object obj = soapObject.getProperty("FacePosition");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				facePosition = ((SoapPrimitive) obj).toString();
			} else if (obj != null && obj instanceof String){
				facePosition = (String) obj;
			}
		}
		if (soapObject.hasProperty("FaceSize")) {
			Object obj = soapObject.getProperty("FaceSize");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// Text such as "42" parses to 42. Non-numeric or out-of-range text such as "abc"
				// or "3000000000" throws NumberFormatException out of the constructor, so no
				// object is produced.
				faceSize = Integer.parseInt(((SoapPrimitive) obj).toString());
			} else if (obj != null && obj instanceof Number){
				faceSize = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("FaceSizeSpecified")) {
			Object obj = soapObject.getProperty("FaceSizeSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// Boolean.parseBoolean yields true only for "true" in any letter case. Text such
				// as "1", "yes" or an empty string gives false, with no exception.
				faceSizeSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
			} else if (obj != null && obj instanceof Boolean){
				faceSizeSpecified = (Boolean) obj;
			}
		}
		if (soapObject.hasProperty("FrameImage")) {
			// The image value is cast to SoapPrimitive and the primitive is passed whole to
			// VectorByte. Any other kind of value stops the constructor with ClassCastException.
			SoapPrimitive sp = (SoapPrimitive) soapObject.getProperty("FrameImage");
			frameImage = new VectorByte(sp);
		}
		if (soapObject.hasProperty("FrameIndex")) {
			Object obj = soapObject.getProperty("FrameIndex");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// Parsed as a long, so values past the int range, such as 5000000000, are kept
				// whole. A Number of any boxed type is converted through longValue.
				frameIndex = Long.parseLong(((SoapPrimitive) obj).toString());
			} else if (obj != null && obj instanceof Number){
				frameIndex = ((Number) obj).longValue();
			}
		}
		if (soapObject.hasProperty("FrameIndexSpecified")) {
			Object obj = soapObject.getProperty("FrameIndexSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				frameIndexSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
			} else if (obj != null && obj instanceof Boolean){
				frameIndexSpecified = (Boolean) obj;
			}
		}
		if (soapObject.hasProperty("Id")) {
			Object obj = soapObject.getProperty("Id");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				// Id is the one field equals and hashCode depend on, so a message without Id
				// yields a record whose identity is 0.
				id = Integer.parseInt(((SoapPrimitive) obj).toString());
			} else if (obj != null && obj instanceof Number){
				id = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("IdSpecified")) {
			Object obj = soapObject.getProperty("IdSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				idSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
			} else if (obj != null && obj instanceof Boolean){
				idSpecified = (Boolean) obj;
			}
		}
		if (soapObject.hasProperty("Quality")) {
			Object obj = soapObject.getProperty("Quality");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				quality = Integer.parseInt(((SoapPrimitive) obj).toString());
			} else if (obj != null && obj instanceof Number){
				quality = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("QualitySpecified")) {
			Object obj = soapObject.getProperty("QualitySpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				qualitySpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
			} else if (obj != null && obj instanceof Boolean){
				qualitySpecified = (Boolean) obj;
			}
		}
		if (soapObject.hasProperty("Score")) {
			Object obj = soapObject.getProperty("Score");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				score = Integer.parseInt(((SoapPrimitive) obj).toString());
			} else if (obj != null && obj instanceof Number){
				score = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("ScoreSpecified")) {
			Object obj = soapObject.getProperty("ScoreSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				scoreSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
			} else if (obj != null && obj instanceof Boolean){
				scoreSpecified = (Boolean) obj;
			}
		}
		if (soapObject.hasProperty("SubjectCode")) {
			Object obj = soapObject.getProperty("SubjectCode");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				subjectCode = ((SoapPrimitive) obj).toString();
			} else if (obj != null && obj instanceof String){
				subjectCode = (String) obj;
			}
		}
		if (soapObject.hasProperty("SubjectFaceImage")) {
			SoapPrimitive sp = (SoapPrimitive) soapObject.getProperty("SubjectFaceImage");
			subjectFaceImage = new VectorByte(sp);
		}
		if (soapObject.hasProperty("SubjectGroup")) {
			Object obj = soapObject.getProperty("SubjectGroup");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				subjectGroup = ((SoapPrimitive) obj).toString();
			} else if (obj != null && obj instanceof String){
				subjectGroup = (String) obj;
			}
		}
		if (soapObject.hasProperty("SubjectId")) {
			Object obj = soapObject.getProperty("SubjectId");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				subjectId = Integer.parseInt(((SoapPrimitive) obj).toString());
			} else if (obj != null && obj instanceof Number){
				subjectId = (Integer) obj;
			}
		}
		if (soapObject.hasProperty("SubjectIdSpecified")) {
			Object obj = soapObject.getProperty("SubjectIdSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				subjectIdSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
			} else if (obj != null && obj instanceof Boolean){
				subjectIdSpecified = (Boolean) obj;
			}
		}
		if (soapObject.hasProperty("SubjectLastName")) {
			Object obj = soapObject.getProperty("SubjectLastName");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				subjectLastName = ((SoapPrimitive) obj).toString();
			} else if (obj != null && obj instanceof String){
				subjectLastName = (String) obj;
			}
		}
		if (soapObject.hasProperty("SubjectModelImage")) {
			SoapPrimitive sp = (SoapPrimitive) soapObject.getProperty("SubjectModelImage");
			subjectModelImage = new VectorByte(sp);
		}
		if (soapObject.hasProperty("SubjectName")) {
			Object obj = soapObject.getProperty("SubjectName");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				subjectName = ((SoapPrimitive) obj).toString();
			} else if (obj != null && obj instanceof String){
				subjectName = (String) obj;
			}
		}
		// TimeStamp is kept as the received text. No date parsing happens here, so its format is
		// whatever the sender used.
		if (soapObject.hasProperty("TimeStamp")) {
			Object obj = soapObject.getProperty("TimeStamp");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				timeStamp = ((SoapPrimitive) obj).toString();
			} else if (obj != null && obj instanceof String){
				timeStamp = (String) obj;
			}
		}
		if (soapObject.hasProperty("TimeStampSpecified")) {
			Object obj = soapObject.getProperty("TimeStampSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
				timeStampSpecified = Boolean.parseBoolean(((SoapPrimitive) obj).toString());
			} else if (obj != null && obj instanceof Boolean){
				timeStampSpecified = (Boolean) obj;
			}
		}
    }

    @Override
    public String toString() {
        // Lists all 23 fields in the same order as the property indexes. String fields are
        // single-quoted, null fields print as null, and image fields print through VectorByte's
        // own toString.
        return "BioSurveillanceAlarm{" +
                "cameraId='" + cameraId + '\'' +
                ", facePosition='" + facePosition + '\'' +
                ", faceSize=" + faceSize +
                ", faceSizeSpecified=" + faceSizeSpecified +
                ", frameImage=" + frameImage +
                ", frameIndex=" + frameIndex +
                ", frameIndexSpecified=" + frameIndexSpecified +
                ", id=" + id +
                ", idSpecified=" + idSpecified +
                ", quality=" + quality +
                ", qualitySpecified=" + qualitySpecified +
                ", score=" + score +
                ", scoreSpecified=" + scoreSpecified +
                ", subjectCode='" + subjectCode + '\'' +
                ", subjectFaceImage=" + subjectFaceImage +
                ", subjectGroup='" + subjectGroup + '\'' +
                ", subjectId=" + subjectId +
                ", subjectIdSpecified=" + subjectIdSpecified +
                ", subjectLastName='" + subjectLastName + '\'' +
                ", subjectModelImage=" + subjectModelImage +
                ", subjectName='" + subjectName + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", timeStampSpecified=" + timeStampSpecified +
                '}';
    }

    @Override
    public Object getProperty(int index) {
        // The index order here must match getPropertyInfo and stay within 0 to getPropertyCount()
        // minus 1, because ksoap2 pairs the value at index n with the name and type given for n.
        // Inserting a field means renumbering both switches and the count together.
        switch (index) {
            case 0:
                return this.cameraId;
            case 1:
                return this.facePosition;
            case 2:
                // Primitive fields are boxed on return: for example, faceSize 12 becomes Integer
                // 12, matching the INTEGER_CLASS declared for index 2.
                return this.faceSize;
            case 3:
                return this.faceSizeSpecified;
            case 4:
                // The three image fields go out as text; one that was never set goes out as nil.
                return this.frameImage == null ? null : this.frameImage.toString();
            case 5:
                return this.frameIndex;
            case 6:
                return this.frameIndexSpecified;
            case 7:
                return this.id;
            case 8:
                return this.idSpecified;
            case 9:
                return this.quality;
            case 10:
                return this.qualitySpecified;
            case 11:
                return this.score;
            case 12:
                return this.scoreSpecified;
            case 13:
                return this.subjectCode;
            case 14:
                return this.subjectFaceImage == null ? null : this.subjectFaceImage.toString();
            case 15:
                return this.subjectGroup;
            case 16:
                return this.subjectId;
            case 17:
                return this.subjectIdSpecified;
            case 18:
                return this.subjectLastName;
            case 19:
                return this.subjectModelImage == null ? null : this.subjectModelImage.toString();
            case 20:
                return this.subjectName;
            case 21:
                return this.timeStamp;
            case 22:
                return this.timeStampSpecified;
            default:
                // An index outside 0 to 22 yields null instead of throwing.
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases handled in both switches; ksoap2 asks for indexes from 0
        // up to one less than this value.
        return 23;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Fills the caller's PropertyInfo with the wire name and type for each index; the
        // properties table is not touched. The names match the ones the constructor reads, so a
        // record written out and parsed back finds the same keys.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "CameraId";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "FacePosition";
                break;
            case 2:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "FaceSize";
                break;
            case 3:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "FaceSizeSpecified";
                break;
            case 4:
                // The image fields are declared as strings to match the text that getProperty
                // returns for them.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "FrameImage";
                break;
            case 5:
                // Long.class matches the boxed long that getProperty returns for frameIndex at
                // this index.
                info.type = Long.class;
                info.name = "FrameIndex";
                break;
            case 6:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "FrameIndexSpecified";
                break;
            case 7:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Id";
                break;
            case 8:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "IdSpecified";
                break;
            case 9:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Quality";
                break;
            case 10:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "QualitySpecified";
                break;
            case 11:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Score";
                break;
            case 12:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "ScoreSpecified";
                break;
            case 13:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "SubjectCode";
                break;
            case 14:
                info.type = PropertyInfo.STRING_CLASS ;
                info.name = "SubjectFaceImage";
                break;
            case 15:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "SubjectGroup";
                break;
            case 16:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "SubjectId";
                break;
            case 17:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "SubjectIdSpecified";
                break;
            case 18:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "SubjectLastName";
                break;
            case 19:
                info.type = PropertyInfo.STRING_CLASS ;
                info.name = "SubjectModelImage";
                break;
            case 20:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "SubjectName";
                break;
            case 21:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "TimeStamp";
                break;
            case 22:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "TimeStampSpecified";
                break;
            default:
                // For an unknown index, info is left exactly as the caller passed it.
                break;
        }
    }

    /**
     * Writing by index changes nothing. Fields are set only by the SoapObject constructor or by
     * direct assignment to the public fields.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
    
    
}
