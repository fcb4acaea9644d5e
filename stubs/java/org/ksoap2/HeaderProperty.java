// Stand-in for ksoap2-android's HeaderProperty: one extra HTTP request header (a key and a value)
// that HttpTransportSE sets on the request it sends.
package org.ksoap2;

/**
 * An HTTP header to send with a SOAP call.
 */
public class HeaderProperty {

    private final String key;
    private final String value;

    public HeaderProperty(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
