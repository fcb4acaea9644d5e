// Stand-in for ksoap2-android's HttpTransportSE: posts a SoapSerializationEnvelope's request to a
// URL with java.net.HttpURLConnection and puts the parsed reply (or SOAP fault) in envelope.bodyIn.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * A SOAP 1.1 call over HTTP to one URL, with one timeout for connecting and for reading.
 */
public class HttpTransportSE {

    private final String url;
    private final int timeout;

    /**
     * @param url the service endpoint
     * @param timeout connect and read timeout in milliseconds
     */
    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    /**
     * Same as call(soapAction, envelope, null).
     */
    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
        call(soapAction, envelope, null);
    }

    /**
     * Posts the envelope's request with the given SOAPAction and extra headers (may be null) and
     * reads the reply into envelope.bodyIn. A SOAP fault is left in bodyIn, not thrown.
     *
     * @throws IOException on a connection failure or timeout (as thrown by the connection), an
     *     unreadable reply, or an HTTP status other than 200 that does not carry a SOAP fault
     */
    public void call(String soapAction, SoapSerializationEnvelope envelope, List<HeaderProperty> headers)
            throws IOException {
        byte[] request = envelope.createRequestData();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            connection.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
            if (headers != null) {
                for (HeaderProperty header : headers) {
                    if (header != null && header.getKey() != null) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            connection.setFixedLengthStreamingMode(request.length);
            connection.connect();
            OutputStream out = connection.getOutputStream();
            try {
                out.write(request);
            } finally {
                out.close();
            }

            int status = connection.getResponseCode();
            InputStream in = status == HttpURLConnection.HTTP_OK ? connection.getInputStream()
                    : connection.getErrorStream();
            byte[] reply = in == null ? new byte[0] : readAll(in);
            if (status == HttpURLConnection.HTTP_OK) {
                envelope.parseResponse(new ByteArrayInputStream(reply));
                return;
            }
            // Faults come with a non-200 status (500); anything else that is not a fault fails.
            try {
                envelope.parseResponse(new ByteArrayInputStream(reply));
            } catch (IOException notAnEnvelope) {
                envelope.bodyIn = null;
            }
            if (!(envelope.bodyIn instanceof SoapFault)) {
                envelope.bodyIn = null;
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int count;
            while ((count = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, count);
            }
            return buffer.toByteArray();
        } finally {
            in.close();
        }
    }
}
