// Stand-in for ksoap2-android's SoapSerializationEnvelope: writes the request SoapObject (with
// nested SoapObjects and KvmSerializables) as a SOAP 1.1 envelope, and reads a reply envelope into
// a SoapObject/SoapPrimitive tree or a SoapFault in bodyIn.
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A SOAP 1.1 envelope that serializes its request from SoapObject properties and parses the reply.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    /**
     * Set by the callers, who want no xsi:type attributes; this stand-in never writes them.
     */
    public boolean implicitTypes;

    /**
     * When true, property elements are qualified in the namespace of the object that holds them
     * (as .NET services expect); when false they are unqualified.
     */
    public boolean dotNet;

    /** Namespace and type name registered for each mapped class. */
    private final Map<Class<?>, String[]> mappings = new HashMap<Class<?>, String[]>();

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /**
     * Registers the namespace and type name of a KvmSerializable class. With dotNet the object's
     * properties are written in that namespace.
     */
    public void addMapping(String namespace, String name, Class<?> clazz) {
        mappings.put(clazz, new String[] {namespace, name});
    }

    /**
     * Sets the request written as the body's element.
     */
    public void setOutputSoapObject(SoapObject soapObject) {
        bodyOut = soapObject;
    }

    /**
     * Returns the request envelope as UTF-8 bytes.
     *
     * @throws IllegalStateException if no request was set
     */
    public byte[] createRequestData() {
        if (!(bodyOut instanceof SoapObject)) {
            throw new IllegalStateException("No request set: call setOutputSoapObject first");
        }
        SoapObject request = (SoapObject) bodyOut;
        String namespace = request.getNamespace() == null ? "" : request.getNamespace();
        StringBuilder xml = new StringBuilder();
        xml.append("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        xml.append("<soap:Envelope xmlns:soap=\"").append(ENV).append("\" xmlns:xsi=\"").append(XSI).append("\">");
        xml.append("<soap:Body>");
        if (dotNet) {
            // The request element sets the default namespace, which its children then share.
            xml.append('<').append(request.getName()).append(" xmlns=\"").append(escape(namespace, true))
                    .append("\">");
            writeChildren(xml, request, namespace, namespace);
            xml.append("</").append(request.getName()).append('>');
        } else {
            xml.append("<n0:").append(request.getName()).append(" xmlns:n0=\"").append(escape(namespace, true))
                    .append("\">");
            writeChildren(xml, request, "", "");
            xml.append("</n0:").append(request.getName()).append('>');
        }
        xml.append("</soap:Body></soap:Envelope>");
        return xml.toString().getBytes(Charset.forName("UTF-8"));
    }

    /**
     * Writes the properties of a SoapObject or KvmSerializable as child elements in namespace,
     * with defaultNamespace being the default namespace in force at that point.
     */
    private void writeChildren(StringBuilder xml, Object parent, String namespace, String defaultNamespace) {
        if (parent instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) parent;
            for (int i = 0; i < soapObject.getPropertyCount(); i++) {
                writeElement(xml, soapObject.getPropertyName(i), namespace, defaultNamespace,
                        soapObject.getProperty(i));
            }
        } else {
            KvmSerializable kvm = (KvmSerializable) parent;
            Hashtable<Object, Object> properties = new Hashtable<Object, Object>();
            for (int i = 0; i < kvm.getPropertyCount(); i++) {
                PropertyInfo info = new PropertyInfo();
                kvm.getPropertyInfo(i, properties, info);
                if (info.name == null) {
                    throw new IllegalStateException("Property " + i + " of " + kvm.getClass().getName()
                            + " has no name");
                }
                writeElement(xml, info.name, namespace, defaultNamespace, kvm.getProperty(i));
            }
        }
    }

    /**
     * Writes one property as an element named name in namespace. A null value is written as an
     * empty element with xsi:nil="true".
     */
    private void writeElement(StringBuilder xml, String name, String namespace, String defaultNamespace,
            Object value) {
        xml.append('<').append(name);
        if (!namespace.equals(defaultNamespace)) {
            xml.append(" xmlns=\"").append(escape(namespace, true)).append('"');
        }
        if (value == null) {
            xml.append(" xsi:nil=\"true\"/>");
            return;
        }
        if (value instanceof SoapObject || value instanceof KvmSerializable) {
            // With dotNet the children go into the object's own namespace: its mapping's, a
            // SoapObject's, or else the one its element is in.
            String[] mapping = mappings.get(value.getClass());
            String childNamespace = "";
            if (dotNet) {
                childNamespace = namespace;
                if (mapping != null && mapping[0] != null) {
                    childNamespace = mapping[0];
                } else if (value instanceof SoapObject && ((SoapObject) value).getNamespace() != null) {
                    childNamespace = ((SoapObject) value).getNamespace();
                }
            }
            xml.append('>');
            writeChildren(xml, value, childNamespace, namespace);
        } else {
            xml.append('>');
            xml.append(escape(value instanceof Boolean ? (((Boolean) value) ? "true" : "false")
                    : value.toString(), false));
        }
        xml.append("</").append(name).append('>');
    }

    /**
     * Escapes text for XML content, or for a double-quoted attribute value when attribute is true.
     * Carriage returns are kept as character references so the parser does not drop them.
     */
    private static String escape(String text, boolean attribute) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append(attribute ? "&quot;" : "\"");
                    break;
                case '\r':
                    sb.append("&#13;");
                    break;
                default:
                    sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Reads a reply envelope into bodyIn: a SoapFault for a soap:Fault, otherwise the body's first
     * element as a SoapObject (null if the body is empty).
     *
     * @throws IOException if the stream cannot be read or is not a SOAP envelope
     */
    public void parseResponse(InputStream in) throws IOException {
        Document document;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            // Reports errors only by throwing, without printing them to stderr.
            builder.setErrorHandler(new DefaultHandler());
            document = builder.parse(in);
        } catch (ParserConfigurationException e) {
            throw new IOException("No XML parser: " + e.getMessage(), e);
        } catch (SAXException e) {
            throw new IOException("Unreadable SOAP reply: " + e.getMessage(), e);
        }
        Element root = document.getDocumentElement();
        if (!"Envelope".equals(localName(root))) {
            throw new IOException("Not a SOAP envelope: <" + root.getNodeName() + ">");
        }
        Element body = firstChildElement(root, "Body");
        if (body == null) {
            throw new IOException("SOAP envelope without a Body");
        }
        Element content = firstChildElement(body, null);
        if (content == null) {
            bodyIn = null;
        } else if ("Fault".equals(localName(content)) && ENV.equals(content.getNamespaceURI())) {
            Element code = firstChildElement(content, "faultcode");
            Element string = firstChildElement(content, "faultstring");
            bodyIn = new SoapFault(code == null ? null : text(code), string == null ? null : text(string));
        } else {
            bodyIn = readObject(content);
        }
    }

    /**
     * Reads an element as a SoapObject whose properties are its child elements, in order.
     */
    private static SoapObject readObject(Element element) {
        SoapObject soapObject = new SoapObject(element.getNamespaceURI(), localName(element));
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                Element child = (Element) node;
                soapObject.addProperty(localName(child), readValue(child));
            }
        }
        return soapObject;
    }

    /**
     * Reads a property element: null if xsi:nil, a SoapObject if it has child elements or no
     * content at all (an empty list), otherwise a SoapPrimitive holding its text.
     */
    private static Object readValue(Element element) {
        String nil = element.getAttributeNS(XSI, "nil");
        if ("true".equals(nil) || "1".equals(nil)) {
            return null;
        }
        if (!element.hasChildNodes() || firstChildElement(element, null) != null) {
            return readObject(element);
        }
        return new SoapPrimitive(element.getNamespaceURI(), localName(element), text(element));
    }

    /**
     * Returns the first child element with this local name, or the first child element at all
     * when localName is null; null if there is none.
     */
    private static Element firstChildElement(Element parent, String localName) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE
                    && (localName == null || localName.equals(localName((Element) node)))) {
                return (Element) node;
            }
        }
        return null;
    }

    /**
     * Returns the concatenated text and CDATA content directly inside element ("" if none).
     */
    private static String text(Element element) {
        StringBuilder sb = new StringBuilder();
        for (Node node = element.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.TEXT_NODE || node.getNodeType() == Node.CDATA_SECTION_NODE) {
                sb.append(node.getNodeValue());
            }
        }
        return sb.toString();
    }

    private static String localName(Element element) {
        String name = element.getLocalName();
        if (name == null) {
            name = element.getNodeName();
            int colon = name.indexOf(':');
            if (colon >= 0) {
                name = name.substring(colon + 1);
            }
        }
        return name;
    }
}
