// Stand-in for ksoap2-android's PropertyInfo: the name and type of one property, which a
// KvmSerializable fills in for each index, and the type constants the app names.
package org.ksoap2.serialization;

import java.util.Vector;

/**
 * Describes one property of a KvmSerializable: the element name it is written under and its type.
 */
public class PropertyInfo {

    public static final Class<?> STRING_CLASS = String.class;
    public static final Class<?> INTEGER_CLASS = Integer.class;
    public static final Class<?> BOOLEAN_CLASS = Boolean.class;
    public static final Class<?> VECTOR_CLASS = Vector.class;

    /** The element name the property is written under. */
    public String name;

    /** The property's type, usually one of the *_CLASS constants or another Class. */
    public Object type;
}
