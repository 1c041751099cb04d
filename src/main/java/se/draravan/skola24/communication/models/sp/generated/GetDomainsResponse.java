/*
 * Maps the GetDomainsResponse element to a list of Domain children, which must hold at least one
 * entry both when decoding and when encoding. decode handles namespaces, the empty-element flag
 * and attributes the same way as the other content types. decodeContent then reads consecutive
 * Domains children and counts them in iteration to enforce that minimum. encodeContent applies the
 * same minimum before writing, so a response built in code needs at least one Domain added through
 * getDomains.
 */
package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import java.util.ArrayList;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;

public class GetDomainsResponse extends XBComplexType {
    /**
     * Null means unset; encodeContent throws for null as well as for an empty list.
     */
    protected java.util.List<Domain> domains;
    /**
     * Creates an empty list on first access; callers must still add a Domain before encoding.
     */
    public java.util.List<Domain> getDomains() {
        if (domains == null) {
            domains = new java.util.ArrayList<Domain>();
        }
        return domains;
    }
    public boolean isSetDomains() {
        return (domains != null);
    }
    public void unsetDomains() {
        domains = null;
    }

    public static final QName XSD_TYPE =
        new QName("http://draravan.se/School24/IntegrationStartPageProvider",
                  "GetDomainsResponse");
    protected static Object[] particleInfo= {
        new QName("", "Domains")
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

            // Counts the decoded Domain entries; this is the value reported in the occurrence
            // exceptions.
            int iteration = 0;
            if (moreContentExpected) {
                startElementName = input.getName();
                namespaceURI = input.getNamespace();
                if (namespaceURI == null)
                    namespaceURI = "";
            } else {
                // An empty element, or one with no child element, fails with a count of 0 before
                // the list is replaced, so domains keeps any earlier value.
                throw new XBOccurrencesException(iteration);
}
// Replaced on every decode that gets this far, which discards Domains from any earlier decode of
// the same object.
domains = new ArrayList<Domain>();
            if (moreContentExpected) {
// For Domains, Domains, Other, the loop adds two entries, ends with iteration at 2 and leaves the
// parser on Other.
while (XBQualifiedName.namesMatch((QName)particleInfo[0],
                        namespaceURI,
                        startElementName)) {
Domain newVal;
{
    newVal = new Domain();
    XMLStreamHelper.decodeSchemaLocations(input, context);
    newVal.decode(input, context, false, false);
}
domains.add(newVal);
                    // Incremented before the parser moves on, so a loop that breaks at the end of
                    // content always leaves iteration at 1 or more.
                    iteration += 1;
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

            if (iteration < 1 && !moreContentExpected) {
                throw new XBOccurrencesException(iteration, "domains");
            }
// A first child with another name never enters the loop; for example, a lone Other child leaves
// iteration at 0 and throws XBUnexpectedElementException naming Other.
if (iteration == 0) {
                throw new XBUnexpectedElementException(namespaceURI, startElementName);
            }
            // decode passes true, so the leftover Other from the earlier example is rejected here.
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
int iteration = 0;
        // The assignment inside the condition stores the list size; a null list and an empty list
        // both report 0 and throw XBOccurrencesException before anything is written.
        if (domains == null || ((iteration = domains.size()) < 1)) {
            throw new XBOccurrencesException(iteration);
}
if (domains != null) {
Iterator<Domain> iter = domains.iterator();
while (iter.hasNext()) {
Domain val = iter.next();
{
    // Each Domain is written in list order, inside its own unqualified Domains element.
    output.encodeStartElement("Domains", "", "");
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
        // An element already marked nil skips decodeContent, so the one-Domain minimum is not
        // checked and domains is left unchanged.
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
            // Non-nil output goes through encodeContent, which throws for a missing or empty list;
            // nil output bypasses that check.
            encodeContent(output, context);
        } else {
            output.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance",
                              "xsi", "true");
        }
    }
}
