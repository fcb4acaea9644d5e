// Stand-in for ksoap2-android's KvmSerializable: the interface through which an object exposes
// its fields by index so the serialization envelope can write it as a nested element.
package org.ksoap2.serialization;

import java.util.Hashtable;

/**
 * An object written as an element whose children are its properties, taken by index.
 */
public interface KvmSerializable {

    /**
     * Returns the value of the property at index, written as the child element's content.
     */
    Object getProperty(int index);

    /**
     * Returns how many properties there are; indices run from 0 to this count minus one.
     */
    int getPropertyCount();

    /**
     * Fills info with the name (the child element's name) and type of the property at index.
     */
    void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);

    /**
     * Sets the property at index to value.
     */
    void setProperty(int index, Object value);
}
