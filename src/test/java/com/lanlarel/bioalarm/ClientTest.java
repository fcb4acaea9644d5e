/*
 * Checks the client classes through ksoap2 without a server: each default-constructed object is
 * serialised into a .NET-style SOAP 1.1 request, and objects are built from hand-made SoapObject
 * replies.
 */
package com.lanlarel.bioalarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanlarel.bioalarm.client.BioSurveillanceAlarm;
import com.lanlarel.bioalarm.client.Camera;
import com.lanlarel.bioalarm.client.Candidate;
import com.lanlarel.bioalarm.client.FaceDetails;
import com.lanlarel.bioalarm.client.FaceInfo;
import com.lanlarel.bioalarm.client.ImageList;
import com.lanlarel.bioalarm.client.Media;
import com.lanlarel.bioalarm.client.PointF;
import com.lanlarel.bioalarm.client.SubjectInfo;

import org.junit.Test;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import java.nio.charset.StandardCharsets;

/**
 * The SOAP client's objects: read from replies and written into requests.
 */
public class ClientTest {

    @Test
    public void objectsWithoutPicturesOrCameraTypeGoIntoARequest() {
        // Each object is default-constructed, so its object fields are left unset.
        for (Object value : new Object[] {new Camera(), new Candidate(), new FaceDetails(), new FaceInfo(),
                new Media(), new SubjectInfo(), new ImageList(), new BioSurveillanceAlarm()}) {
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
            envelope.dotNet = true;
            // Only the serialised value matters here, not the namespace or method name of the
            // wrapper.
            envelope.setOutputSoapObject(new SoapObject("http://tempuri.org/", "Send").addProperty("value", value));
            String request = new String(envelope.createRequestData(), StandardCharsets.UTF_8);
            // At least one unset field must come out as xsi:nil="true"; the message names the
            // class and shows the whole request.
            assertTrue(value.getClass().getSimpleName() + ": " + request, request.contains("xsi:nil=\"true\""));
        }
    }

    @Test
    public void repliesGiveLongFrameIndexesAndFloatCoordinates() {
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so frameIndex has to be read as a
        // long.
        SoapObject alarm = new SoapObject("", "Alarm").addProperty("FrameIndex", new SoapPrimitive("", "FrameIndex", "3000000000"));
        assertEquals(3000000000L, new BioSurveillanceAlarm(alarm).frameIndex);

        // x arrives as a float and y as a double, and both must end up as float fields.
        PointF point = new PointF(new SoapObject("", "Point").addProperty("x", 2.5f).addProperty("y", 1.25d));
        assertEquals(2.5f, point.x, 0f);
        // 1.25 is exact in float, so a delta of 0 holds.
        assertEquals(1.25f, point.y, 0f);
    }
}
