/*
 * Converts the schema type NotificationSubscription to and from XML; its only content is one
 * required endpoint element holding an Endpoint. Decoding starts in decode, which reads namespace
 * declarations, records whether the element is empty, and routes attributes before it calls
 * decodeContent to read the single endpoint child. Encoding runs the other way: encode writes
 * namespaces, an optional xsi:type and an optional xsi:nil, then encodeContent wraps the Endpoint
 * in its own element. The elementEmpty flag carries state from decode to decodeContent, so decode
 * must run first.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;

/**
 * Complex type holding the endpoint of a notification subscription.
 */
public class NotificationSubscription extends com.solnero.xbinder.runtime.XBComplexType  {
        // constructor
        public NotificationSubscription() {
        }

        // XSD type QName
        public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09", "NotificationSubscription");

        // The qualified names of the content elements
        protected static Object [] particleInfo = {
                new QName("http://draravan.se/csb/2011-09", "endpoint"),
        };

        // The element value.
        protected se.draravan.skola24.communication.models.csb.generated.Endpoint endpoint;
        // Indicate whether this was an empty element or not, used to represent 0 occurrences.
        protected boolean elementEmpty = false;

        /**
         * returns the value of endpoint
         * minOccurs=1, maxOccurs=1
         */
        public se.draravan.skola24.communication.models.csb.generated.Endpoint getEndpoint() { 
                // The endpoint is required (exactly one occurrence), so reading it before a set or
                // a decode throws instead of returning null. Call isSetEndpoint first to test for
                // it.
                if (endpoint == null)
                        throw new com.solnero.xbinder.runtime.XBException("field endpoint not set");
                else
                        return endpoint;
        }

        /**
         * returns true if the value of endpoint is set
         */
        public boolean isSetEndpoint() {
                // Tests for a value without triggering the exception that getEndpoint throws on an
                // unset field.
                return (endpoint != null);
        }

        /**
         * sets the value of endpoint
         * minOccurs=1, maxOccurs=1
         */
        public void setEndpoint(se.draravan.skola24.communication.models.csb.generated.Endpoint value) {
                // Passing null puts the field back into the unset state, and a later encode then
                // throws in encodeContent.
                endpoint = value;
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
                        // decode saw an empty element, so there is no child to read and the
                        // required endpoint counts as absent.
                        if (elementEmpty) {
                                end = true;
                        } else {
                                // end becomes true when moveToContentElement returns false, which
                                // is how a missing child element shows up here.
                                end = !com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xp);
                        }

                        if (end) {
                                // Zero occurrences of a required element is an error, so decoding
                                // stops here.
                                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0);
                        } else {
                                localName = xp.getName();
                                namespaceUri = xp.getNamespace();
                                // A null namespace becomes the empty string so that namesMatch
                                // always gets a string to compare.
                                if (namespaceUri == null) {
                                        namespaceUri = "";
                                }
                        }

                        // Only an element whose name matches the endpoint entry in particleInfo is
                        // accepted; any other name goes to the unexpected-element branch.
                        if (!end && com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName)particleInfo[0], namespaceUri, localName)) {
                                //----- it is the endpoint element
                                endpoint = new se.draravan.skola24.communication.models.csb.generated.Endpoint();
                                // handle schema location attrs
                                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xp, xbCtx);
                                // A new Endpoint decodes its own subtree from the current parser
                                // position, called with isNil and skipClose both false.
                                endpoint.decode(xp, xbCtx, false, false);
                                // end is computed again after the child. false here means another
                                // sibling element follows the single endpoint.
                                end = !com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xp);
                        } else if (!end) {
                                throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(namespaceUri, localName);
                        } else {
                                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0, "endpoint");
                        }

                        // decode passes skipClose as true, so an extra element after the endpoint
                        // is rejected. When skipClose is false, the caller learns of it through
                        // the return value instead.
                        if (!end) {
                                if (skipClose) {
                                        throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(xp.getNamespace(), xp.getName());
                                }
                        }
                        return !end;
                } catch (Exception exc) {
                        // Runtime exceptions, including the binding exceptions above, pass through
                        // unchanged. Checked parser exceptions are wrapped in XBException, so
                        // callers need not declare them.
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
                // The type declares no attributes, so every attribute reported here is left
                // unhandled and ignored.
                return false;
        }

        protected void validateAttrs(boolean[] attrsSet) {
        }

        // encode the content
        protected void encodeContent(com.solnero.xbinder.runtime.XBXmlEncoder xbEncoder, com.solnero.xbinder.runtime.XBContext xbCtx) {
                // The endpoint is mandatory, so encoding fails rather than leave it out.
                if (endpoint == null)
                        throw new com.solnero.xbinder.runtime.XBException("field endpoint not set");

                xbEncoder.encodeStartElement("endpoint", "http://draravan.se/csb/2011-09", "");
                endpoint.encode(xbEncoder, xbCtx, null, false);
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

                // No attribute tracking is kept, because decodeAttr and validateAttrs never read
                // this array for a type without attributes.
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
                        // compareTo is called on this value below and would throw a
                        // NullPointerException on null.
                        if (namespaceUri == null) {
                                namespaceUri = "";
                        }
                        localName = xp.getAttributeName(i);
                        prefix = xp.getAttributePrefix(i);
                        // xsi attributes and namespace declarations are skipped here. Namespaces
                        // were already read by decodeNamespaces, and nil arrives through the isNil
                        // argument.
                        if (namespaceUri.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0 ||
                                namespaceUri.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
                                // ignore xsi and namespace declaration attributes
                        } else {
                                decodeAttr(localName, namespaceUri, prefix, value, specified, xbCtx);
                        }
                }

                validateAttrs(specified);

                // A nil element must be empty, and content decoding is skipped, so endpoint keeps
                // whatever value it had.
                if (isNil) {
                        com.solnero.xbinder.xpp.XMLStreamHelper.assertEmptyElement(xp);
                        return;
                }
                decodeContent(xp, xbCtx, true);
        }

        // encode this element as schema type or XML
        public void encode(
                com.solnero.xbinder.runtime.XBXmlEncoder xbEncoder,
                com.solnero.xbinder.runtime.XBContext xbCtx,
                QName xbTypeName,
                boolean isNil) {
                encodeNamespaces(xbEncoder);

                // xsi:type is written only when a type name is given and differs from this type.
                // For example, null or XSD_TYPE writes nothing, while any other QName writes
                // xsi:type naming NotificationSubscription.
                if (xbTypeName != null && !XSD_TYPE.equals(xbTypeName)) {
// encode the xsi:type attr
                        xbEncoder.encodeXsiType(XSD_TYPE);
                }

                encodeAttrs(xbEncoder, xbCtx);

                // A nil element gets xsi:nil="true" and no content, so an unset endpoint does not
                // throw on this path.
                if (isNil) {
// encode the xsi:nil attr
                        xbEncoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
                        return;
                }
                encodeContent(xbEncoder, xbCtx);
        }
};
