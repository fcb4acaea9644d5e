// Stand-in for ksoap2-android's SoapObject: a named element with an ordered list of named
// properties. It is both the request the app builds and each structured element of a reply.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/**
 * An element with a namespace and a name, holding properties in order. Property names may repeat
 * (array items); a lookup by name finds the first one.
 */
public class SoapObject {

    private final String namespace;
    private final String name;
    private final List<String> propertyNames = new ArrayList<String>();
    private final List<Object> propertyValues = new ArrayList<Object>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    /**
     * Appends a property. value may be a String, Number, Boolean, SoapObject, SoapPrimitive,
     * KvmSerializable or null.
     *
     * @return this object, so calls can be chained
     */
    public SoapObject addProperty(String name, Object value) {
        propertyNames.add(name);
        propertyValues.add(value);
        return this;
    }

    /**
     * Returns the value of the property at index (null for a nil element).
     *
     * @throws IndexOutOfBoundsException if there is no such index
     */
    public Object getProperty(int index) {
        return propertyValues.get(index);
    }

    /**
     * Returns the value of the first property with this name (null for a nil element).
     *
     * @throws RuntimeException if there is no property of that name; check with hasProperty
     */
    public Object getProperty(String name) {
        int index = propertyNames.indexOf(name);
        if (index < 0) {
            throw new RuntimeException("illegal property: " + name);
        }
        return propertyValues.get(index);
    }

    /**
     * Returns the name of the property at index.
     */
    public String getPropertyName(int index) {
        return propertyNames.get(index);
    }

    /**
     * Tells whether a property with this name exists, even if its value is null.
     */
    public boolean hasProperty(String name) {
        return propertyNames.contains(name);
    }

    public int getPropertyCount() {
        return propertyValues.size();
    }
}
