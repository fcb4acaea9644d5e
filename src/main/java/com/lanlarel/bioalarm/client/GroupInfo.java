/*
 * Holds a group's settings as public fields and converts them from and to ksoap2 SOAP objects. The
 * SoapObject constructor copies each of seventeen named properties that is present, and the
 * KvmSerializable methods hand the same values to the serializer by index. Text values are stored
 * as strings, including Created and LastUpdate, flags as booleans, and the threshold as an int.
 * Properties missing from the source leave null, false or 0. getPropertyCount, getProperty and
 * getPropertyInfo share one index order, from Color at 0 to PopupSpecified at 16, and changing one
 * without the others misnames or drops elements.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class GroupInfo implements KvmSerializable {

	public  String color;
	public  String comments;
	public  String created;
	/**
	 * Most values have a companion Specified flag that is read from and written as its own
	 * property; color, comments and name have none.
	 */
	public  boolean createdSpecified;
	public  boolean enableIdentificationThreshold;
	public  boolean enableIdentificationThresholdSpecified;
	/**
	 * Stored as an int, so IdentificationThreshold text must fit the int range.
	 */
	public  int identificationThreshold;
	public  boolean identificationThresholdSpecified;
	public  boolean isActive;
	public  boolean isActiveSpecified;
	public  String lastUpdate;
	public  boolean lastUpdateSpecified;
	public  boolean maintenance;
	public  boolean maintenanceSpecified;
	public  String name;
	public  boolean popup;
	public  boolean popupSpecified;

	/**
	 * Leaves every field at its default, for callers that fill the public fields directly before
	 * serialization.
	 */
	public GroupInfo() {

	}

	public GroupInfo(SoapObject soapObject) {
		// With a null source, every field keeps its default and no property is read.
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("Color")) {
			Object obj = soapObject.getProperty("Color");
			// Only an exact SoapPrimitive is read as text, and a plain String is taken as is. Any
			// other node type, such as a nested SoapObject, leaves color null.
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				color = primitive.toString();
			}
			else if (obj!= null && obj instanceof java.lang.String){
				color = (String)obj;
			}
		}
		if (soapObject.hasProperty("Comments")) {
			Object obj = soapObject.getProperty("Comments");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				comments = primitive.toString();
			}
			else if (obj!= null && obj instanceof java.lang.String){
				comments = (String)obj;
			}
		}
		if (soapObject.hasProperty("Created")) {
			Object obj = soapObject.getProperty("Created");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				// Created is stored as the element's text, so its format is whatever the service
				// sent.
				created = primitive.toString();
			}
			else if (obj!= null && obj instanceof java.lang.String){
				created = (String)obj;
			}
		}
		if (soapObject.hasProperty("CreatedSpecified")) {
			Object obj = soapObject.getProperty("CreatedSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				// parseBoolean yields true only for "true" in any letter case; "1" or "True " with
				// a trailing space give false.
				createdSpecified = Boolean.parseBoolean(primitive.toString());
			}
			else if (obj!= null && obj instanceof java.lang.Boolean){
				createdSpecified = (Boolean)obj;
			}
		}
		// The enable flag and the threshold are read independently, and nothing here links one to
		// the other.
		if (soapObject.hasProperty("EnableIdentificationThreshold")) {
			Object obj = soapObject.getProperty("EnableIdentificationThreshold");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				enableIdentificationThreshold = Boolean.parseBoolean(primitive.toString());
			}
			else if (obj!= null && obj instanceof java.lang.Boolean){
				enableIdentificationThreshold = (Boolean)obj;
			}
		}
		if (soapObject.hasProperty("EnableIdentificationThresholdSpecified")) {
			Object obj = soapObject.getProperty("EnableIdentificationThresholdSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				enableIdentificationThresholdSpecified = Boolean.parseBoolean(primitive.toString());
			}
			else if (obj!= null && obj instanceof java.lang.Boolean){
				enableIdentificationThresholdSpecified = (Boolean)obj;
			}
		}
		if (soapObject.hasProperty("IdentificationThreshold")) {
			Object obj = soapObject.getProperty("IdentificationThreshold");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				// Integer.parseInt accepts only whole numbers. "75" becomes 75, while "75.0" or a
				// value beyond the int range throws NumberFormatException and aborts construction.
				identificationThreshold = Integer.parseInt(primitive.toString());
			}
			else if (obj!= null && obj instanceof java.lang.Number){
				identificationThreshold = (Integer)obj;
			}
		}
		if (soapObject.hasProperty("IdentificationThresholdSpecified")) {
			Object obj = soapObject.getProperty("IdentificationThresholdSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				identificationThresholdSpecified = Boolean.parseBoolean(primitive.toString());
			}
			else if (obj!= null && obj instanceof java.lang.Boolean){
				identificationThresholdSpecified = (Boolean)obj;
			}
		}
		if (soapObject.hasProperty("IsActive")) {
			Object obj = soapObject.getProperty("IsActive");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				isActive = Boolean.parseBoolean(primitive.toString());
			}
			else if (obj!= null && obj instanceof java.lang.Boolean){
				isActive = (Boolean)obj;
			}
		}
		// Each Specified flag is read on its own, so a source may carry a value without its flag
		// or the reverse, and the two are never checked against each other.
		if (soapObject.hasProperty("IsActiveSpecified")) {
			Object obj = soapObject.getProperty("IsActiveSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				isActiveSpecified = Boolean.parseBoolean(primitive.toString());
			}
			else if (obj!= null && obj instanceof java.lang.Boolean){
				isActiveSpecified = (Boolean)obj;
			}
		}
		if (soapObject.hasProperty("LastUpdate")) {
			Object obj = soapObject.getProperty("LastUpdate");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				// LastUpdate, like Created, is kept as raw text.
				lastUpdate = primitive.toString();
			}
			else if (obj!= null && obj instanceof java.lang.String){
				lastUpdate = (String)obj;
			}
		}
		if (soapObject.hasProperty("LastUpdateSpecified")) {
			Object obj = soapObject.getProperty("LastUpdateSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				lastUpdateSpecified = Boolean.parseBoolean(primitive.toString());
			}
			else if (obj!= null && obj instanceof java.lang.Boolean){
				lastUpdateSpecified = (Boolean)obj;
			}
		}
		if (soapObject.hasProperty("Maintenance")) {
			Object obj = soapObject.getProperty("Maintenance");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				maintenance = Boolean.parseBoolean(primitive.toString());
			}
			else if (obj!= null && obj instanceof java.lang.Boolean){
				maintenance = (Boolean)obj;
			}
		}
		if (soapObject.hasProperty("MaintenanceSpecified")) {
			Object obj = soapObject.getProperty("MaintenanceSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				maintenanceSpecified = Boolean.parseBoolean(primitive.toString());
			}
			else if (obj!= null && obj instanceof java.lang.Boolean){
				maintenanceSpecified = (Boolean)obj;
			}
		}
		if (soapObject.hasProperty("Name")) {
			Object obj = soapObject.getProperty("Name");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				// An absent Name leaves null, which toString prints as 'null' in quotes.
				name = primitive.toString();
			}
			else if (obj!= null && obj instanceof java.lang.String){
				name = (String)obj;
			}
		}
		// Properties are looked up by name, so their order inside the source element does not
		// affect what is read.
		if(soapObject.hasProperty("Popup")) {
			Object obj = soapObject.getProperty("Popup");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				popup = Boolean.parseBoolean(primitive.toString());
			}
			else if (obj!= null && obj instanceof java.lang.Boolean){
				popup = (Boolean)obj;
			}
		}
		if(soapObject.hasProperty("PopupSpecified")) {
			Object obj = soapObject.getProperty("PopupSpecified");
			if (obj!= null && obj.getClass().equals(SoapPrimitive.class)){
				SoapPrimitive primitive =(SoapPrimitive) obj;
				popupSpecified = Boolean.parseBoolean(primitive.toString());
			}
			else if (obj!= null && obj instanceof java.lang.Boolean){
				popupSpecified = (Boolean)obj;
			}
		}
	}

	/**
	 * Returns one value per serializer index with primitives boxed, such as an Integer at index 6
	 * and Booleans for the flags; indexes outside 0 to 16 give null.
	 */
	@Override
	public Object getProperty(int index) {

		switch (index) {

			case 0: //Color
				// Values are returned as stored, so an unset color is sent as null.
				return color;

			case 1: //Comments
				return comments;

			case 2: //Created
				return created;

			case 3: //CreatedSpecified
				return createdSpecified;

			case 4: //EnableIdentificationThreshold
				return enableIdentificationThreshold;

			case 5: //EnableIdentificationThresholdSpecified
				return enableIdentificationThresholdSpecified;

			case 6: //IdentificationThreshold
				return identificationThreshold;

			case 7: //IdentificationThresholdSpecified
				return identificationThresholdSpecified;

			case 8: //IsActive
				return isActive;

			case 9: //IsActiveSpecified
				return isActiveSpecified;

			case 10: //LastUpdate
				return lastUpdate;

			case 11: //LastUpdateSpecified
				return lastUpdateSpecified;

			case 12: //Maintenance
				return maintenance;

			case 13: //MaintenanceSpecified
				return maintenanceSpecified;

			case 14: //Name
				return name;

			case 15: //Popup
				return popup;

			case 16: //PopupSpecified
				return popupSpecified;

			default:
				return null;
		}
	}

	@Override
	public int getPropertyCount() {
		// Must equal the seventeen cases handled by getProperty and getPropertyInfo.
		return 17;
	}

	/**
	 * Sets the element name and type for one index so the serializer can write it. The names match
	 * those the constructor reads, which keeps reading and writing symmetric. An unknown index
	 * leaves info unchanged.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {

		switch (index) {

			case 0: //Color
				// Color is declared as a string element, matching the raw text the constructor
				// stores.
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Color";
				break;

			case 1: //Comments
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Comments";
				break;

			case 2: //Created
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Created";
				break;

			case 3: //CreatedSpecified
				// Each Specified flag is declared as a boolean at the index right after its value.
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "CreatedSpecified";
				break;

			case 4: //EnableIdentificationThreshold
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "EnableIdentificationThreshold";
				break;

			case 5: //EnableIdentificationThresholdSpecified
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "EnableIdentificationThresholdSpecified";
				break;

			case 6: //IdentificationThreshold
				// INTEGER_CLASS matches the boxed Integer that getProperty returns at index 6.
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "IdentificationThreshold";
				break;

			case 7: //IdentificationThresholdSpecified
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IdentificationThresholdSpecified";
				break;

			case 8: //IsActive
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsActive";
				break;

			case 9: //IsActiveSpecified
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsActiveSpecified";
				break;

			case 10: //LastUpdate
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "LastUpdate";
				break;

			case 11: //LastUpdateSpecified
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "LastUpdateSpecified";
				break;

			case 12: //Maintenance
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "Maintenance";
				break;

			case 13: //MaintenanceSpecified
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "MaintenanceSpecified";
				break;

			case 14: //Name
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Name";
				break;

			case 15: //Popup
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "Popup";
				break;

			case 16: //PopupSpecified
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "PopupSpecified";
				break;

			default:
				break;
		}
	}

	@Override
	public void setProperty(int index, Object value) {
		switch (index) {
			default:
				break;
		}
	}

	@Override
	public String toString() {
		// String fields are quoted and may print as 'null'; numeric and boolean fields print
		// unquoted, showing their defaults when unset.
		return "GroupInfo{" +
				"color='" + color + '\'' +
				", comments='" + comments + '\'' +
				", created='" + created + '\'' +
				", createdSpecified=" + createdSpecified +
				", enableIdentificationThreshold=" + enableIdentificationThreshold +
				", enableIdentificationThresholdSpecified=" + enableIdentificationThresholdSpecified +
				", identificationThreshold=" + identificationThreshold +
				", identificationThresholdSpecified=" + identificationThresholdSpecified +
				", isActive=" + isActive +
				", isActiveSpecified=" + isActiveSpecified +
				", lastUpdate='" + lastUpdate + '\'' +
				", lastUpdateSpecified=" + lastUpdateSpecified +
				", maintenance=" + maintenance +
				", maintenanceSpecified=" + maintenanceSpecified +
				", name='" + name + '\'' +
				", popup=" + popup +
				", popupSpecified=" + popupSpecified +
				'}';
	}
}
