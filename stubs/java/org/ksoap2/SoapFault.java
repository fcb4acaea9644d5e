// Stand-in for ksoap2-android's SoapFault: a soap:Fault read from a reply, with its faultcode and
// faultstring. It is an IOException so it can also be thrown where an I/O failure is expected.
package org.ksoap2;

import java.io.IOException;

/**
 * A SOAP 1.1 fault answered by the server. The transport leaves it in envelope.bodyIn.
 */
public class SoapFault extends IOException {

    private static final long serialVersionUID = 1L;

    /** The fault's faultcode text, e.g. "s:Client", or null if the fault had none. */
    public String faultcode;

    /** The fault's faultstring text, or null if the fault had none. */
    public String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        super(faultstring);
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }
}
