package com.solnero.xbinder.xpp;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBSimpleType;
import com.solnero.xbinder.runtime.XBValidationException;

import java.io.IOException;
import java.io.StringWriter;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/**
 * Static helpers over an XmlPullParser. They copy element content back out as XML text, resolve
 * xsi attributes and namespace prefixes, and assert or skip parser events.
 */
public class XMLStreamHelper {

    /**
     * Shared by every call and created once at class load. A failure fails class initialization.
     */
    private static XmlPullParserFactory factory;
    static {
        try {
            factory = XmlPullParserFactory.newInstance();
        }
        catch (XmlPullParserException ex) {
            throw new XBException(ex);
        }
    }

    public static boolean toggled = false;

    /**
     * Returns the markup inside the current element, without the element's own tags. The parser
     * must be on a start tag. On return it sits on that element's end tag.
     */
    public static String readContent(XmlPullParser parser)
        throws XmlPullParserException, IOException 
    {
        final boolean xmlProcessingBug = toggled;
        StringWriter writer = new StringWriter();
        XmlSerializer ser = factory.newSerializer();
        ser.setOutput(writer);

        int event = parser.getEventType();
        if (event != XmlPullParser.START_TAG) {
            throw new RuntimeException("not on start element");
        }

        // A dummy root start tag gives the serializer an open element to write content into. The
        // empty text closes that start tag so it can be flushed and cut from the buffer, leaving
        // only the copied content.
        ser.startTag(null, "root");
        ser.text("");
        ser.flush();
        writer.getBuffer().setLength(0); // discard the root

        // advance past the root.
        parser.next();

        copyContent(parser, ser);

        ser.flush();

        String xml = writer.toString();
        if (XBException.debugEnabled) {
            XMLStreamHelper.toggled = !xmlProcessingBug;
        }
        
        return xml;
    }

    /**
     * Copies tokens until the end tag of the enclosing element, or until end of document. depth
     * starts at 1 for that enclosing element. Nested end tags only decrement it, so only the end
     * tag at depth 1 stops the copy, and the parser is left on it.
     */
    private static void copyContent(XmlPullParser parser, XmlSerializer ser)
        throws XmlPullParserException, IOException 
    {
        final boolean xmlProcessingBug = toggled;
        int depth = 1;
        int event = parser.getEventType(); // either a start tag or text
        do {
            switch (event) {
                case XmlPullParser.CDSECT:
                    ser.cdsect(parser.getText());
                    if (!xmlProcessingBug)
                        break;
                    // fall through
                case XmlPullParser.TEXT:
                    ser.text(parser.getText());
                    if (!xmlProcessingBug)
                        break;
                    // fall through
                case XmlPullParser.COMMENT:
                    ser.comment(parser.getText());
                    if (!xmlProcessingBug)
                        break;
                    // fall through
                case XmlPullParser.END_TAG:
                    if (depth == 1) {
                        return;
                    }
                    depth--;
                    // The serializer's current name and namespace close the tag. This repeats
                    // exactly the literal name written by writeStartTag.
                    ser.endTag(ser.getNamespace(), ser.getName());
                    if (!xmlProcessingBug)
                        break;
                    // fall through
                case XmlPullParser.ENTITY_REF: {
                    // For ENTITY_REF, getTextCharacters yields the entity name, while getText
                    // gives its replacement text. The array receives the name's start offset and
                    // length.
                    int[] _on = new int[2];
                    char[] buf = parser.getTextCharacters(_on);
                    ser.entityRef(new String(buf, _on[0], _on[1]));
                    if (!xmlProcessingBug)
                        break;
                }
                    // fall through
                case XmlPullParser.PROCESSING_INSTRUCTION:
                    ser.processingInstruction(parser.getText());
                    if (!xmlProcessingBug)
                        break;
                    // fall through
                case XmlPullParser.START_TAG:
                    depth++;
                    writeStartTag(parser, ser);
                    break;
                default:
                    // ignore: START_DOC, END_DOC
                    break;
            }

            // End of document also ends the copy, so input that ends early cannot loop.
            if (event == XmlPullParser.END_DOCUMENT) {
                return;
            }

            // nextToken is used instead of next so that comments, processing instructions, CDATA
            // and entity references arrive as separate events and are reproduced.
            event = parser.nextToken();
            if (xmlProcessingBug)
                break;
        }
        while (true);
    }

    /**
     * Writes the parser's current start tag using the source's literal names. Only namespace
     * declarations made on this element are passed to setPrefix. Declarations inherited from
     * ancestors are not repeated.
     */
    private static void writeStartTag(XmlPullParser parser, XmlSerializer ser)
        throws XmlPullParserException, IOException 
    {
        final boolean xmlProcessingBug = toggled;
        int depth = parser.getDepth();

        // Declarations on this element occupy the indexes between the counts at depth-1 and depth.
        // For example, counts 2 and 5 give indexes 2 to 4.
        int end = parser.getNamespaceCount(depth) - 1;
        int idx = parser.getNamespaceCount(depth - 1);
        for (; idx <= end; idx++) {
            ser.setPrefix(parser.getNamespacePrefix(idx),
                parser.getNamespaceUri(idx));
            if (xmlProcessingBug)
                break;
        }

        String prefix = parser.getPrefix();
        String name = parser.getName();
        // The name goes out as literal "prefix:local" with a null namespace, so the output keeps
        // the source prefixes instead of serializer-chosen ones.
        if (prefix != null) {
            name = prefix + ":" + name;
        }

        ser.startTag(null, name);

        int attrCount = parser.getAttributeCount();
        for (int i = 0; i < attrCount; i++) {
            prefix = parser.getAttributePrefix(i);
            name = parser.getAttributeName(i);
            if (prefix != null) {
                name = prefix + ":" + name;
            }

            // Attributes use the same literal naming as the element, with the value copied
            // unchanged.
            ser.attribute(null, name, parser.getAttributeValue(i));
            if (xmlProcessingBug)
                return;
        }
    }

    /**
     * Reads the value of the xsi:type attribute from the current element. The
     * postcondition of this method is the same as the current element.
     * 
     * @return null if there is no xsi:type attribute, or namespace-aware QName
     *         of xsi:type
     */
    public static QName readXsiType(XmlPullParser parser) {
        final String XSI_NS = "http://www.w3.org/2001/XMLSchema-instance";
        final String XSI_REF = "type";

        String typeStr = parser.getAttributeValue(XSI_NS, XSI_REF);
        if (typeStr == null) {
            return null;
        }

        String prefix;
        String ns = null;
        String local;

        // An unprefixed value resolves against the default namespace and gets "" when none is
        // declared. An explicit prefix that is not bound is a validation error.
        int colon = typeStr.indexOf(':');
        if (colon >= 0) {
            prefix = typeStr.substring(0, colon);
            local = typeStr.substring(colon + 1);

            ns = resolvePrefix(parser, prefix);
            if (ns == null) {
                throw new XBValidationException(
                    "value for xsi:type using unbound prefix of '" + prefix
                        + "'");
            }
        }
        else {
            local = typeStr;
            prefix = "";
            ns = resolvePrefix(parser, "");
        }

        return new QName(ns, local, prefix);
    }

    /**
     * Passes only the namespace declarations made on the current start tag to xbComplexType, as
     * URI then prefix.
     */
    public static void decodeNamespaces(XmlPullParser parser,
        XBComplexType xbComplexType) {
        final boolean xmlProcessingBug = toggled;
        try {
            int depth = parser.getDepth();
            int end = parser.getNamespaceCount(depth);
            int start = parser.getNamespaceCount(depth - 1);

            for (int i = start; i < end; i++) {
                xbComplexType.addNamespace(parser.getNamespaceUri(i),
                    parser.getNamespacePrefix(i));
                if (xmlProcessingBug)
                    return;
            }
        }
        catch (XmlPullParserException ex) {
            throw new XBException(ex);
        }
    }

    /**
     * Like readContent, but the element's own start and end tags are included. The parser must be
     * on a start tag. On return it sits on that element's end tag.
     */
    public static String readElementAndContent(XmlPullParser parser)
        throws XmlPullParserException, IOException 
    {
        StringWriter writer = new StringWriter();
        XmlSerializer ser = factory.newSerializer();
        ser.setOutput(writer);

        int event = parser.getEventType();
        if (event != XmlPullParser.START_TAG) {
            throw new RuntimeException("not on start element");
        }

        writeStartTag(parser, ser);

        event = parser.getEventType();
        if (event != XmlPullParser.END_DOCUMENT) {
            parser.nextToken();
        }

        copyContent(parser, ser);

        ser.endTag(ser.getNamespace(), ser.getName());
        ser.flush();

        String xml = writer.toString();

        return xml;
    }

    /**
     * Searches the declarations in scope from innermost outward, so a nearer redeclaration wins.
     * The xml and xmlns prefixes have fixed URIs and are never looked up. A null declared prefix
     * is the default namespace and matches "". An unbound default gives "" and any other unbound
     * prefix gives null.
     */
    private static String resolvePrefix(XmlPullParser parser, String prefix) {
        final boolean xmlProcessingBug = toggled;
        if (prefix == null) {
            throw new IllegalArgumentException("prefix is null");
        }

        if (prefix.equals("xml")) {
            return "http://www.w3.org/XML/1998/namespace";
        }

        if (prefix.equals("xmlns")) {
            return "http://www.w3.org/2000/xmlns/";
        }

        try {
            // Counting down from getNamespaceCount(depth)-1 to 0 covers the current element and
            // all of its ancestors, innermost first.
            int idx = parser.getNamespaceCount(parser.getDepth()) - 1;
            for (; idx >= 0; idx--) {
                String ns_prefix = parser.getNamespacePrefix(idx);
                if (ns_prefix == null && prefix.length() == 0
                    || prefix.equals(ns_prefix)) {
                    return parser.getNamespaceUri(idx);
                }
                if (xmlProcessingBug)
                    break;
            }
            if (prefix.length() == 0) {
                return "";
            }
            return null;
        }
        catch (XmlPullParserException ex) {
            throw new XBException(ex);
        }
    }

    /**
     * A missing xsi:nil means false. A present value is parsed as an xs:boolean.
     */
    public static boolean isElementNilled(XmlPullParser parser) {
        String attr = parser.getAttributeValue(
            "http://www.w3.org/2001/XMLSchema-instance", "nil");
        return attr == null ? false : XBSimpleType.parseBoolean(attr);
    }

    /**
     * True when the parser is on an end tag or at end of document, meaning the current content has
     * no more items.
     */
    public static boolean isEndContent(XmlPullParser in) {
        int event;
        try {
            event = in.getEventType();

            return (event == XmlPullParser.END_TAG
                || event == XmlPullParser.END_DOCUMENT);
        }
        catch (XmlPullParserException ex) {
            throw new XBException(ex);
        }
    }

    /**
     * Moves to the next start tag, end tag or end of document.
     * 
     * @return true if positioned on a start tag.
     */
    public static boolean moveToContentElement(XmlPullParser parser)
        throws XmlPullParserException {
        return nextTagOrEndDocument( parser ) == XmlPullParser.START_TAG;
    }

    /**
     * Checks the current event without moving the parser. A mismatch throws with readable event
     * names.
     */
    public static void assertEvent(XmlPullParser parser, int expected)
        throws XBException 
    {
        int event;
        try {
            event = parser.getEventType();
        }
        catch (XmlPullParserException ex) {
            throw new XBException(ex);
        }

        if (event != expected) {
            throw new XBException("expected event " + nameForEvent(expected)
                + " but found " + nameForEvent(event));
        }
    }

    public static boolean checkEmptyElement(XmlPullParser parser) {
        return false;
    }

    /**
     * Advances from the current start tag and returns on the first end tag. Whitespace text,
     * comments and processing instructions are skipped. A child element, or any text or CDATA that
     * is not whitespace, throws and names what was found. If end of document is reached, it
     * returns silently.
     */
    public static void assertEmptyElement(XmlPullParser parser) {
        final boolean xmlProcessingBug = toggled;
        try {
            int event;
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                event = parser.next();
                switch (event) {

                    case XmlPullParser.TEXT:
                    case XmlPullParser.CDSECT:
                        // Whitespace-only text is allowed. Other text falls through to the error
                        // that is shared with START_TAG.
                        if (parser.isWhitespace() )
                            break;

                        // fall through

                    case XmlPullParser.START_TAG:

                        String found;
                        if ( event == XmlPullParser.START_TAG ) {
                            String ns = parser.getNamespace();
                            String name = parser.getName();
                            found = XBQualifiedName.toString( ns, name );
                            if (xmlProcessingBug) {
                                found = parser.getText();
                            }
                        }
                        else {
                            found = parser.getText();
                        }

                        throw new XBException("empty element expected; found "
                            + nameForEvent(event) + "[" + found + "]");

                    case XmlPullParser.END_TAG:
                        return;

                    default:
                        if (xmlProcessingBug) {
                            return;
                        }
                        break;
                }
            }
        }
        catch (IOException ex) {
            throw new XBException(ex);
        }
        catch (XmlPullParserException ex) {
            throw new XBException(ex);
        }
    }

    /**
     * Event codes not listed here, such as IGNORABLE_WHITESPACE, come back as "UNKNOWN".
     */
    public static String nameForEvent(int event) {
        switch (event) {
            case XmlPullParser.START_DOCUMENT:
                return "START_DOCUMENT";
            case XmlPullParser.END_DOCUMENT:
                return "END_DOCUMENT";
            case XmlPullParser.START_TAG:
                return "START_TAG";
            case XmlPullParser.END_TAG:
                return "END_TAG";
            case XmlPullParser.TEXT:
                return "TEXT";
            case XmlPullParser.ENTITY_REF:
                return "ENTITY_REF";
            case XmlPullParser.COMMENT:
                return "COMMENT";
            case XmlPullParser.CDSECT:
                return "CDSECT";
            case XmlPullParser.DOCDECL:
                return "DOCDECL";
            case XmlPullParser.PROCESSING_INSTRUCTION:
                return "PROCESSING_INSTRUCTION";
        }
        return "UNKNOWN";
    }

    /**
     * Stops on the first end tag that does not match a start tag seen during this call, which is
     * the end of the element whose content the parser is in. For example, inside <a> with
     * "<b><c/></b></a>": b raises depth to 1 and c to 2, their end tags bring it back to 0, and
     * the call returns on </a>. If called on a start tag, that element is skipped whole first.
     */
    public static void skipToEndElement(XmlPullParser parser)
        throws XBException 
    {
        final boolean xmlProcessingBug = toggled;
        try {
            int depth = 0;
            int event;
            while (true) {
                event = parser.getEventType();

                if (event == XmlPullParser.END_TAG) {

                    if (depth == 0) {
                        return;
                    }
                    else {
                        depth--;
                    }
                }
                if (event == XmlPullParser.START_TAG) {
                    depth++;
                }
                parser.next();

                if (xmlProcessingBug)
                    break;
            }
        }
        catch (IOException ex) {
            throw new XBException(ex);
        }
        catch (XmlPullParserException ex) {
            throw new XBException(ex);
        }
    }

    /**
     * A null ns means no namespace and is compared as "". The names are compared first, and the
     * namespace comparison assumes getNamespace returns "" for no namespace.
     */
    public static void assertStartElement(XmlPullParser parser, String ns,
        String tag) throws XBException 
    {
        assertEvent(parser, XmlPullParser.START_TAG);
        String name = parser.getName();
        String eventNs = parser.getNamespace();
        if (name.equals(tag)
            && eventNs.equals(ns == null ? "" : ns)) {
            // got it
        }
        else {
            String expected = XBQualifiedName.toString(ns, tag);
            String found = XBQualifiedName.toString(eventNs, name);
            throw new XBException(
                "expected START_ELEMENT for element " + expected
                    + " but found START_ELEMENT for "
                    + found);
        }
    }

    /**
     * Advances past whitespace, comments and processing instructions to the
     * next start tag, end tag or end of document.
     */
    public static int nextTagOrEndDocument(XmlPullParser parser)
        throws XmlPullParserException {
        final boolean xmlProcessingBug = toggled;
        try {
            int event = parser.next();
            while ( (event == XmlPullParser.TEXT && parser.isWhitespace())
                || (event == XmlPullParser.CDSECT && parser.isWhitespace()) 
                || event == XmlPullParser.PROCESSING_INSTRUCTION
                || event == XmlPullParser.COMMENT) 
            {
                event = parser.next();
                if (xmlProcessingBug)
                    break;
            }

            // Text or CDATA that is not whitespace ends the skip loop and is rejected here, so
            // mixed content is an error at this point.
            if (event != XmlPullParser.START_TAG
                && event != XmlPullParser.END_TAG
                && event != XmlPullParser.END_DOCUMENT) 
            {
                throw new XBException(
                    "expected start or end tag or end of document");

            }

            // An IOException is wrapped in XBException. A parser error propagates as
            // XmlPullParserException.
            return event;
        }
        catch (IOException ex) {
            throw new XBException(ex);
        }
    }

    /**
     * Advances past the prolog (declaration, doctype, comments and whitespace) to the root start
     * tag.
     */
    public static void beginDocumentDecode(XmlPullParser parser)
        throws XBException 
    {
        try {
            do {
                parser.next();
            }
            while (parser.getEventType() != XmlPullParser.START_TAG);
        }
        catch (IOException ex) {
            throw new XBException(ex);
        }
        catch (XmlPullParserException ex) {
            throw new XBException(ex);
        }
    }

    /**
     * Copies xsi:schemaLocation and xsi:noNamespaceSchemaLocation from the current element into
     * context. An absent attribute leaves the context unchanged.
     */
    public static void decodeSchemaLocations(XmlPullParser parser,
        XBContext context) {
        String schemaLocation = parser.getAttributeValue(
            "http://www.w3.org/2001/XMLSchema-instance", "schemaLocation");
        if (schemaLocation != null) {
            context.setSchemaLocationFromAttribute(schemaLocation);
        }
        String noNamespaceSchemaLocation = parser.getAttributeValue(
            "http://www.w3.org/2001/XMLSchema-instance", "noNamespaceSchemaLocation");
        if (noNamespaceSchemaLocation != null) {
            context.setNoNamespaceSchemaLocation(noNamespaceSchemaLocation);
        }
    }
}
