// Stand-in for ksoap2-android's SoapPrimitive: an element of a SOAP reply that holds only text
// (or nothing); toString gives that text.
package org.ksoap2.serialization;

/**
 * A text-only element of a reply.
 */
public class SoapPrimitive {

    private final String value;

    /**
     * value is the element's text; an empty element has "". The namespace and name are not kept:
     * the callers only read the text.
     */
    public SoapPrimitive(String namespace, String name, String value) {
        this.value = value;
    }

    /**
     * Returns the element's text.
     */
    @Override
    public String toString() {
        return value;
    }
}
