// Stand-in for ksoap2-android's SoapEnvelope: the SOAP version constant and the namespaces of a
// SOAP 1.1 envelope, plus the outgoing and incoming bodies that the serialization envelope fills.
package org.ksoap2;

/**
 * Base of a SOAP envelope: which SOAP version it speaks, what goes out and what came back.
 */
public class SoapEnvelope {

    /** SOAP 1.1, the only version this stand-in speaks. */
    public static final int VER11 = 110;

    /** Namespace of the SOAP 1.1 envelope elements (Envelope, Body, Fault). */
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    /** XML Schema instance namespace (xsi:nil). */
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /**
     * What the server answered, set by the transport: a SoapObject for a normal reply, a
     * SoapFault for a fault.
     */
    public Object bodyIn;

    /** What is sent: the request object set with setOutputSoapObject. */
    public Object bodyOut;

    /**
     * version: VER11, the only version this stand-in speaks.
     */
    public SoapEnvelope(int version) {
    }
}
