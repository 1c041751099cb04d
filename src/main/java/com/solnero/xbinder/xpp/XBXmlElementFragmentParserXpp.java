/*
 * Extracts the qualified name of the single element in an XML fragment string, with its namespace
 * URI when the start tag itself declares one. The string is fed through a FragmentReader into a
 * pull parser from one shared factory. Content after the element other than whitespace is
 * rejected.
 */
package com.solnero.xbinder.xpp;

import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQName;
import com.solnero.xbinder.runtime.XBXmlElementFragmentParser;

import java.io.IOException;
import java.io.Reader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XBXmlElementFragmentParserXpp implements
        XBXmlElementFragmentParser {

    /**
     * Created once at class load. A failure surfaces as an XBException during class
     * initialization, which is possible because XBException is unchecked.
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

    public XBXmlElementFragmentParserXpp() {
        super();
    }

    @Override
    public XBQName parse(String fragment) {
        try {
            char[] sourceChars = fragment.toCharArray();
            Reader reader = new FragmentReader(this, sourceChars);
            XmlPullParser p = factory.newPullParser();

            p.setInput(reader);

            // advance past all start document. should be just a start element
            p.next();
            // Any first event other than a start tag fails, so the fragment must open directly
            // with its element.
            if (p.getEventType() != XmlPullParser.START_TAG) {
                throw new XBException(
                    "fragment does not begin with start tag");
            }
            String name = p.getName();
            XBQName qname = new XBQName(name);
            String prefix = qname.getPrefix();
            String nsUri;
            // Only xmlns attributes on this start tag are consulted, so a namespace declared by an
            // enclosing context is not found. For a tag "x:item" the attribute looked up is
            // "xmlns:x".
            if (prefix.length() == 0) {
                nsUri = p.getAttributeValue(null, "xmlns");
            }
            else {
                nsUri = p.getAttributeValue("", "xmlns:" + prefix);
            }
            if (nsUri != null) {
                qname.setNamespaceUri(nsUri);
            }

            // advance to end tag. by looking on outside of start tag
            p.next();
            XMLStreamHelper.skipToEndElement(p);
            if (p.getEventType() != XmlPullParser.END_DOCUMENT) {
                // advance past all whitespace
                int event = p.next();
                // Trailing whitespace is skipped, and any other event is reported with its line
                // and column.
                while (event == XmlPullParser.TEXT && p.isWhitespace()) {
                    event = p.next();
                }
                if (event != XmlPullParser.END_DOCUMENT) {
                    throw new XBException(
                        "fragment contains unexpected content at "
                            + p.getLineNumber() + ":" + p.getColumnNumber());
                }
            }

            return qname;
        }
        catch (IOException ex) {
            throw new XBException(ex);
        }
        catch (XmlPullParserException ex) {
            throw new XBException(ex);
        }
    }

}
