// Stand-in for ksoap2-android's SoapPrimitive: an element of a SOAP reply that holds only text
// (or nothing); toString gives that text.
package org.ksoap2.serialization;

/**
 * A text-only element of a reply: its namespace, its local name and its text.
 */
public class SoapPrimitive {

    private final String namespace;
    private final String name;
    private final String value;

    /**
     * value is the element's text; an empty element has "".
     */
    public SoapPrimitive(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the element's text, the same as toString.
     */
    public Object getValue() {
        return value;
    }

    /**
     * Returns the element's text.
     */
    @Override
    public String toString() {
        return value;
    }
}
