/*
 * Converts the schema type NotificationSubscriptionResult to and from XML; its content is one
 * required subscriptionId text element. decode reads namespace declarations, notes whether the
 * element is empty and filters attributes, then calls decodeContent. decodeContent reads the
 * element text and converts it through Id.decode. encodeContent reverses this with Id.encode and
 * writes the text inside a subscriptionId element. The elementEmpty field is the only state shared
 * between decode and decodeContent.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;

/**
 * Holds the subscription ID of a subscription request. 
 */
public class NotificationSubscriptionResult extends com.solnero.xbinder.runtime.XBComplexType  {
        // constructor
        public NotificationSubscriptionResult() {
        }

        // XSD type QName
        public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09", "NotificationSubscriptionResult");

        // The qualified names of the content elements
        protected static Object [] particleInfo = {
                new QName("http://draravan.se/csb/2011-09", "subscriptionId"),
        };

        // The element value.
        protected String subscriptionId;
        // Indicate whether this was an empty element or not, used to represent 0 occurrences.
        protected boolean elementEmpty = false;

        /**
         * returns the value of subscriptionId
         * minOccurs=1, maxOccurs=1
         */
        public String getSubscriptionId() { 
                // Required field: before a set or a successful decode, the getter throws
                // XBException instead of returning null.
                if (subscriptionId == null)
                        throw new com.solnero.xbinder.runtime.XBException("field subscriptionId not set");
                else
                        return subscriptionId;
        }

        /**
         * returns true if the value of subscriptionId is set
         */
        public boolean isSetSubscriptionId() {
                // Reports presence without the exception that getSubscriptionId throws on an unset
                // value.
                return (subscriptionId != null);
        }

        /**
         * sets the value of subscriptionId
         * minOccurs=1, maxOccurs=1
         */
        public void setSubscriptionId(String value) {
                // Stores the string as given. A null value unsets the field, and encodeContent
                // then refuses to encode.
                subscriptionId = value;
        }

        // decode the content
        protected boolean decodeContent(
                org.xmlpull.v1.XmlPullParser xp,
                com.solnero.xbinder.runtime.XBContext xbCtx,
                boolean skipClose) {
                try {
                        boolean end;
                        String namespaceUri;
                        String localName;
                        end = false;
                        // An empty element means the required subscriptionId child cannot be
                        // present.
                        if (elementEmpty) {
                                end = true;
                        } else {
                                end = !com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xp);
                        }

                        // With no child element found, the occurrence count of the required
                        // element is zero, which is an error.
                        if (end) {
                                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0);
                        } else {
                                localName = xp.getName();
                                namespaceUri = xp.getNamespace();
                                // Unqualified elements report a null namespace, which is mapped to
                                // the empty string for the name comparison.
                                if (namespaceUri == null) {
                                        namespaceUri = "";
                                }
                        }

                        // Only an element matching the subscriptionId entry in particleInfo is
                        // accepted; any other element name is rejected below.
                        if (!end && com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName)particleInfo[0], namespaceUri, localName)) {
                                //----- it is the subscriptionId element
                                String stringValue; 
                                // handle schema location attrs
                                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xp, xbCtx);
                                // XmlPullParser.nextText returns the text of the current element
                                // and moves to its end tag. It throws if the element contains
                                // child elements.
                                stringValue = xp.nextText();
                                // The raw text gets no whitespace handling in this method;
                                // Id.decode turns it into the stored string.
                                subscriptionId = se.draravan.skola24.communication.models.csb.generated.Id.decode(stringValue, xbCtx);
                                // After the end tag, end stays false only if another element
                                // follows, which this single-element type does not allow.
                                end = !com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xp);
                        } else if (!end) {
                                throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(namespaceUri, localName);
                        } else {
                                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0, "subscriptionId");
                        }

                        // decode always passes skipClose as true, so a trailing element causes
                        // XBUnexpectedElementException instead of being left for the caller.
                        if (!end) {
                                if (skipClose) {
                                        throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(xp.getNamespace(), xp.getName());
                                }
                        }
                        return !end;
                } catch (Exception exc) {
                        // Rethrows runtime exceptions as they are and wraps checked ones, such as
                        // IOException from nextText, in XBException.
                        if (exc instanceof RuntimeException) {
                                throw (RuntimeException)exc;
                        } else {
                                throw new com.solnero.xbinder.runtime.XBException(exc);
                        }
                }
        }

        protected boolean decodeAttr(
                String attrName,
                String attrNamespaceUri,
                String attrPrefix,
                String attrValue,
                boolean attrsSet[],
                com.solnero.xbinder.runtime.XBContext xbCtx) {
                // No attributes belong to this type, so each one is treated as unknown.
                return false;
        }

        protected void validateAttrs(boolean[] attrsSet) {
        }

        // encode the content
        protected void encodeContent(com.solnero.xbinder.runtime.XBXmlEncoder xbEncoder, com.solnero.xbinder.runtime.XBContext xbCtx) {
                String value;
                // Fails before writing anything, so an unset subscriptionId never produces a
                // partial element.
                if (subscriptionId == null)
                        throw new com.solnero.xbinder.runtime.XBException("field subscriptionId not set");
                else
                        value = se.draravan.skola24.communication.models.csb.generated.Id.encode(subscriptionId, xbCtx);

                xbEncoder.encodeStartElement("subscriptionId", "http://draravan.se/csb/2011-09", "");
                // The text goes through the escaping call, because the identifier is a free
                // string, unlike the fixed true/false literal in OperationResult.
                xbEncoder.encodeChars(value);
                xbEncoder.encodeEndElement();
        }

        protected void encodeAttrs(com.solnero.xbinder.runtime.XBXmlEncoder xbEncoder, com.solnero.xbinder.runtime.XBContext xbCtx) {
        }

        // decode this element as XML
        public void decode(
                org.xmlpull.v1.XmlPullParser xp,
                com.solnero.xbinder.runtime.XBContext xbCtx,
                boolean isNil,
                boolean skipClose) {
                int          i;
                String       namespaceUri;
                String       localName;
                String       prefix;
                String       value;

                // null is enough here because this type has no attributes for decodeAttr or
                // validateAttrs to track.
                boolean[] specified = null;
// get the namespace declarations
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeNamespaces(xp, this);

// check for empty
                elementEmpty = com.solnero.xbinder.xpp.XMLStreamHelper.checkEmptyElement(xp);

// handle attrs
                int xbAttrCnt;
                xbAttrCnt = xp.getAttributeCount();

                for (i = 0; i < xbAttrCnt; i++) {
                        value = xp.getAttributeValue(i);
                        namespaceUri = xp.getAttributeNamespace(i);
                        // Normalised before the compareTo calls below, which would fail on a null
                        // receiver.
                        if (namespaceUri == null) {
                                namespaceUri = "";
                        }
                        localName = xp.getAttributeName(i);
                        prefix = xp.getAttributePrefix(i);
                        // Schema-instance attributes and namespace declarations are skipped; every
                        // other attribute goes to decodeAttr.
                        if (namespaceUri.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0 ||
                                namespaceUri.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
                                // ignore xsi and namespace declaration attributes
                        } else {
                                decodeAttr(localName, namespaceUri, prefix, value, specified, xbCtx);
                        }
                }

                validateAttrs(specified);

                // For a nil element, emptiness is checked and content decoding is skipped, so
                // subscriptionId is not assigned.
                if (isNil) {
                        com.solnero.xbinder.xpp.XMLStreamHelper.assertEmptyElement(xp);
                        return;
                }
                // Passing true makes any element after subscriptionId an error.
                decodeContent(xp, xbCtx, true);
        }

        // encode this element as schema type or XML
        public void encode(
                com.solnero.xbinder.runtime.XBXmlEncoder xbEncoder,
                com.solnero.xbinder.runtime.XBContext xbCtx,
                QName xbTypeName,
                boolean isNil) {
                encodeNamespaces(xbEncoder);

                // Writes xsi:type only for a non-null requested type other than XSD_TYPE.
                if (xbTypeName != null && !XSD_TYPE.equals(xbTypeName)) {
// encode the xsi:type attr
                        xbEncoder.encodeXsiType(XSD_TYPE);
                }

                encodeAttrs(xbEncoder, xbCtx);

                // xsi:nil is written and the method returns before encodeContent, so a nil result
                // needs no subscriptionId.
                if (isNil) {
// encode the xsi:nil attr
                        xbEncoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
                        return;
                }
                encodeContent(xbEncoder, xbCtx);
        }
};
