/*
 * Wraps a single snapshot image for ksoap2. The SoapObject constructor reads the Snapshot element
 * into a VectorByte, and the KvmSerializable methods expose it at index 0 as a string-typed
 * element.
 */
package com.lanlarel.bioalarm.client;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class ImageList implements KvmSerializable {

	public  VectorByte snapshot;

	public ImageList() {

	}

	public ImageList(SoapObject soapObject) {
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("Snapshot")) {
			// The cast requires Snapshot to be a SoapPrimitive, and another node type throws
			// ClassCastException.
			SoapPrimitive primitive =(SoapPrimitive) soapObject.getProperty("Snapshot");
			snapshot = new VectorByte(primitive);
		}
	}

	@Override
	public Object getProperty(int index) {

		switch (index) {

			case 0: //Snapshot
				// A missing snapshot is sent as null; otherwise it is sent as its string form, to
				// match STRING_CLASS.
				return snapshot == null ? null : snapshot.toString();

			default:
				return null;
		}
	}

	@Override
	public int getPropertyCount() {
		return 1;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {

		switch (index) {

			case 0: //Snapshot
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Snapshot";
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
		return "ImageList{" +
				"snapshot=" + snapshot +
				'}';
	}
}
