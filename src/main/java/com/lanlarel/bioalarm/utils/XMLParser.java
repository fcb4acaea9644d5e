/*
 * Downloads an XML document from a URL and collects which of four service names it mentions. The
 * pull parser walks every event; on events with attributes, the first attribute value is checked
 * for the text BioService/Bio and then matched by its ending to one name. Any exception is printed
 * and the set gathered so far is returned, so an unreachable URL yields an empty set.
 */
package com.lanlarel.bioalarm.utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class XMLParser {

    public Set<String> getPossibleServicesFromXML(String XMLServicesUrl) {
        Set<String> possibleServices = new HashSet<>();
        HttpURLConnection connection = null;
        try {
            XmlPullParserFactory parserFactory = XmlPullParserFactory.newInstance();
            parserFactory.setNamespaceAware(true);
            URL url = new URL(XMLServicesUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            XmlPullParser parser = parserFactory.newPullParser();
            // A null encoding lets the parser detect the encoding from the document itself.
            parser.setInput(inputStream, null);

            int eventType = parser.getEventType();
            while(eventType != XmlPullParser.END_DOCUMENT) {
                // getAttributeCount returns -1 on events that are not start tags, so only start
                // tags with at least one attribute pass.
                if (parser.getAttributeCount() > 0) {
                    String serviceName = parser.getAttributeValue(0);
                    if (serviceName.contains("BioService/Bio")) {
                        serviceName = parser.getAttributeValue(0);
                        // A value ending in BioSurveillanceNext does not end with BioSurveillance,
                        // so it skips this branch and matches the next one.
                        if (serviceName.endsWith("BioSurveillance")) {
                            possibleServices.add("BioSurveillance");
                        } else if (serviceName.endsWith("BioSurveillanceNext")) {
                            possibleServices.add("BioSurveillanceNext");
                        } else if (serviceName.endsWith("BioFinder")) {
                            possibleServices.add("BioFinder");
                        } else if (serviceName.endsWith("BioAccess")) {
                            possibleServices.add("BioAccess");
                        }
                    }
                }
                eventType = parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the stream and frees the socket.
            if (connection != null)
                connection.disconnect();
        }
        return possibleServices;
    }
}
