/*
 * Holds binary data as a list of Byte for ksoap2, built from Base64 text in a SoapPrimitive or
 * from a byte array. toBytes copies the list back into a byte[], and toString encodes that array
 * as Base64; this is how SubjectInfo sends its photo.
 */
package com.lanlarel.bioalarm.client;

import android.util.Base64;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapPrimitive;

public class VectorByte extends Vector<Byte> implements KvmSerializable {

    public VectorByte() {
    }

    // Decodes the Base64 payload of the primitive into single bytes
    public VectorByte(SoapPrimitive sp) {
        // A null primitive leaves the list empty.
        if (sp != null) {
            String strBytes = sp.toString();
            if (strBytes != "") {
                // Malformed Base64 text makes Base64.decode throw IllegalArgumentException out of
                // the constructor.
                byte[] bytes = Base64.decode(strBytes, Base64.DEFAULT);
                for (byte b: bytes) {
                    add(b);
                }
            }
        }
    }

    /**
     * bytes must not be null. The bytes are copied in array order.
     */
    public VectorByte(byte[] bytes) {
        for (byte b: bytes) {
            add(b);
        }
    }

    @Override
    public Object getProperty(int index) {
        return get(index);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = "Byte";
        info.type = Byte.class;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public String toString() {
        // The DEFAULT flags wrap the output into lines and end it with a newline; three bytes, for
        // example, encode to four characters plus "\n".
        return Base64.encodeToString(toBytes(), Base64.DEFAULT);
    }

    public byte[] toBytes() {
        // Sized from size() and filled in list order; an empty list gives a zero-length array.
        byte[] bytesBuff = new byte[this.size()];

        int indexByte = 0;
        for (Iterator it = iterator(); it.hasNext();) {
            Byte b = (Byte) it.next();
            bytesBuff[indexByte] = b.byteValue();
            indexByte++;
        }

        return bytesBuff;
    }
}
