/*
 * Maps the GetArticlesResponse element of the start-page provider namespace to a Java object that
 * holds a list of Article children. It reads from an XmlPullParser and writes through an
 * XBXmlEncoder. decode gathers namespaces, records whether the element is empty, offers each
 * ordinary attribute to decodeAttr, and then lets decodeContent build the list. encode follows the
 * same order, writing namespaces, any xsi:type and the attributes, and finally the children or
 * xsi:nil. decodeContent reads the elementEmpty flag that decode sets, so decode must run first.
 */
package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import java.util.ArrayList;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;

public class GetArticlesResponse extends XBComplexType {
    /**
     * Null means unset, which is what isSetArticles reports; encodeContent writes no Articles
     * elements for either a null or an empty list.
     */
    protected java.util.List<Article> articles;
    /**
     * Creates the list on first access so callers can add to it directly; this also makes
     * isSetArticles return true.
     */
    public java.util.List<Article> getArticles() {
        if (articles == null) {
            articles = new java.util.ArrayList<Article>();
        }
        return articles;
    }
    public boolean isSetArticles() {
        return (articles != null);
    }
    public void unsetArticles() {
        articles = null;
    }

    public static final QName XSD_TYPE =
        new QName("http://draravan.se/School24/IntegrationStartPageProvider",
                  "GetArticlesResponse");
    /**
     * Entry 0 is the expected child name, Articles with an empty namespace, and decodeContent
     * matches each child against it.
     */
    protected static Object[] particleInfo= {
        new QName("", "Articles")
    };
    protected boolean elementEmpty = false;

    protected boolean decodeContent(XmlPullParser input, XBContext context,
                                      boolean endExpected) {
        try {
            boolean moreContentExpected;
            if (elementEmpty)
                     moreContentExpected = false;
                else moreContentExpected = XMLStreamHelper.moveToContentElement(input);

            String startElementName;
            String namespaceURI;
            if (moreContentExpected) {
                startElementName = input.getName();
                namespaceURI = input.getNamespace();
                if (namespaceURI == null)
                    namespaceURI = "";

                // Created as soon as any child element is found, even one not named Articles, so a
                // previous list on this object is discarded and may be left empty.
                articles = new ArrayList<Article>();
// Consumes zero or more Articles and stops at the first child with another name; for Articles,
// Articles, Other it yields two entries and leaves the parser on Other.
while (XBQualifiedName.namesMatch((QName)particleInfo[0],
                        namespaceURI,
                        startElementName)) {
Article newVal;
{
    newVal = new Article();
    XMLStreamHelper.decodeSchemaLocations(input, context);
    newVal.decode(input, context, false, false);
}
articles.add(newVal);
                    moreContentExpected = XMLStreamHelper.moveToContentElement(input);
                    if (moreContentExpected) {
                        startElementName = input.getName();
                        namespaceURI = input.getNamespace();
                        if (namespaceURI == null)
                            namespaceURI = "";
                    } else
                        break;
                }
            }

            // decode always passes true, so a leftover child such as Other above raises
            // XBUnexpectedElementException.
            if (endExpected && moreContentExpected) {
                throw new XBUnexpectedElementException(input.getNamespace(),
                                                         input.getName());
            }
            return moreContentExpected;
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw ((RuntimeException) e);
            else
                throw new XBException(e);
        }
    }

    protected void encodeContent(XBXmlEncoder output, XBContext context) {
        // Each list entry is written in order, inside its own unqualified Articles element.
        if (articles != null) {
Iterator<Article> iter = articles.iterator();
while (iter.hasNext()) {
Article val = iter.next();
{
    output.encodeStartElement("Articles", "", "");
    val.encode(output, context, null, false);
    output.encodeEndElement();
}
}
        }
    }

    protected boolean decodeAttr(String attrName, String attrNSURI,
                                   String attrPrefix, String attrValue,
                                   boolean[] attrsExamined,
                                   XBContext context) {
        boolean attrSet = false;
        return attrSet;
    }

    protected void validateAttrs(boolean[] attrsExamined) {
    }

    protected void encodeAttrs(XBXmlEncoder output, XBContext context) {
    }

    public void decode(XmlPullParser input, XBContext context,
                       boolean nilAlreadySeen, boolean atRoot) {
        XMLStreamHelper.decodeNamespaces(input, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(input);
        int attrCount = input.getAttributeCount();
        int i = 0;
        while (i < attrCount) {
            String attrValue = input.getAttributeValue(i);
            String attrNSURI = input.getAttributeNamespace(i);
            if (attrNSURI == null)
                attrNSURI = "";
            String attrName = input.getAttributeName(i);
            String attrPrefix = input.getAttributePrefix(i);
            boolean ignoreAttr = false;
            // Attributes in the schema-instance and namespace-declaration namespaces are skipped;
            // the type defines no attributes, so decodeAttr ignores the rest.
            if (attrNSURI.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {
                ignoreAttr = true;
            } else if (attrNSURI.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
                ignoreAttr = true;
            }
            if (!ignoreAttr) {
                this.decodeAttr(attrName, attrNSURI, attrPrefix, attrValue,
                                null, context);
            }
            i += 1;
        }
        validateAttrs(null);
        // If xsi:nil has already been seen, the element must be empty, and articles keeps whatever
        // value it had.
        if (nilAlreadySeen) {
            XMLStreamHelper.assertEmptyElement(input);
        } else {
            decodeContent(input, context, true);
        }
    }

    public void encode(XBXmlEncoder output, XBContext context,
                       QName xsiType, boolean isNil) {
        encodeNamespaces(output);
        if (xsiType != null && !XSD_TYPE.equals(xsiType)) {
            output.encodeXsiType(XSD_TYPE);
        }
        encodeAttrs(output, context);
        if (!isNil) {
            encodeContent(output, context);
        } else {
            output.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance",
                              "xsi", "true");
        }
    }
}
