/*
 * Converts the schema type OperationResult to and from XML; it carries one required boolean
 * element named success. decode reads namespaces, records emptiness and filters attributes, then
 * calls decodeContent, which collapses whitespace in the element text and parses it as a boolean.
 * encodeContent writes the literal true or false inside a success element. Unlike the
 * object-valued types, the field is a primitive, so the type has no unset state and encoding never
 * fails for a missing value.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;

/**
 * Represents the result of an operation.
 */
public class OperationResult extends com.solnero.xbinder.runtime.XBComplexType  {
        // constructor
        public OperationResult() {
        }

        // XSD type QName
        public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09", "OperationResult");

        // The qualified names of the content elements
        protected static Object [] particleInfo = {
                new QName("http://draravan.se/csb/2011-09", "success"),
        };

        // The element value.
        protected boolean success;
        // Indicate whether this was an empty element or not, used to represent 0 occurrences.
        protected boolean elementEmpty = false;

        /**
         * returns the value of success
         * minOccurs=1, maxOccurs=1
         */
        public boolean getSuccess() { 
                // There is no presence flag: before any set or decode this returns false, the Java
                // default, so an absent value cannot be told apart from false.
                return success;
        }

        /**
         * sets the value of success
         * minOccurs=1, maxOccurs=1
         */
        public void setSuccess(boolean value) {
                // Any boolean is valid, and nothing records that the value was set explicitly.
                success = value;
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
                        // An empty element leaves no success child to read, which breaks the
                        // one-occurrence rule.
                        if (elementEmpty) {
                                end = true;
                        } else {
                                end = !com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xp);
                        }

                        if (end) {
                                // Reached when the element has no child element, meaning zero
                                // occurrences of the required success.
                                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0);
                        } else {
                                localName = xp.getName();
                                namespaceUri = xp.getNamespace();
                                if (namespaceUri == null) {
                                        namespaceUri = "";
                                }
                        }

                        // The child name must match the success entry in particleInfo; other
                        // elements are rejected as unexpected.
                        if (!end && com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName)particleInfo[0], namespaceUri, localName)) {
                                //----- it is the success element
                                String stringValue; 
                                String stringValueWhiteSpaceCollapsed; 
                                // handle schema location attrs
                                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xp, xbCtx);
                                stringValue = xp.nextText();
                                // Applies schema whitespace collapsing before parsing, so spacing
                                // around the text in the document does not reach parseBoolean.
                                stringValueWhiteSpaceCollapsed = com.solnero.xbinder.runtime.XBSimpleType.whitespaceCollapse(stringValue);
                                // parseBoolean receives the collapsed text; the result overwrites
                                // the field's default false.
                                success = com.solnero.xbinder.runtime.XBSimpleType.parseBoolean(stringValueWhiteSpaceCollapsed);
                                // end remains false only when a further element follows success.
                                end = !com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xp);
                        } else if (!end) {
                                throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(namespaceUri, localName);
                        } else {
                                throw new com.solnero.xbinder.runtime.XBOccurrencesException(0, "success");
                        }

                        if (!end) {
                                // Because decode calls this with skipClose true, an element after
                                // success raises XBUnexpectedElementException.
                                if (skipClose) {
                                        throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(xp.getNamespace(), xp.getName());
                                }
                        }
                        return !end;
                } catch (Exception exc) {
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
                // OperationResult has no attributes, so this always reports the attribute as not
                // handled.
                return false;
        }

        protected void validateAttrs(boolean[] attrsSet) {
        }

        // encode the content
        protected void encodeContent(com.solnero.xbinder.runtime.XBXmlEncoder xbEncoder, com.solnero.xbinder.runtime.XBContext xbCtx) {
                String value;
                // Only the two fixed literals can result, which is why the value can be written
                // below without escaping.
                value = success ? "true" : "false";
                xbEncoder.encodeStartElement("success", "http://draravan.se/csb/2011-09", "");
                // Escaping is skipped because the value is always the literal true or false.
                xbEncoder.encodeCharsNoEscaping(value);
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

                // Attribute tracking stays null because decodeAttr and validateAttrs never read it
                // here.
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
                        // Guards the compareTo calls below against a null namespace.
                        if (namespaceUri == null) {
                                namespaceUri = "";
                        }
                        localName = xp.getAttributeName(i);
                        prefix = xp.getAttributePrefix(i);
                        // Schema-instance attributes and namespace declarations are skipped. Nil
                        // status comes in through isNil, and namespaces are read by
                        // decodeNamespaces.
                        if (namespaceUri.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0 ||
                                namespaceUri.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
                                // ignore xsi and namespace declaration attributes
                        } else {
                                decodeAttr(localName, namespaceUri, prefix, value, specified, xbCtx);
                        }
                }

                validateAttrs(specified);

                if (isNil) {
                        // Nil content must be empty, and success is not assigned on this path.
                        com.solnero.xbinder.xpp.XMLStreamHelper.assertEmptyElement(xp);
                        return;
                }
                // skipClose true rejects a trailing element after success.
                decodeContent(xp, xbCtx, true);
        }

        // encode this element as schema type or XML
        public void encode(
                com.solnero.xbinder.runtime.XBXmlEncoder xbEncoder,
                com.solnero.xbinder.runtime.XBContext xbCtx,
                QName xbTypeName,
                boolean isNil) {
                encodeNamespaces(xbEncoder);

                // Adds xsi:type only when the caller names a type other than OperationResult; null
                // or XSD_TYPE adds nothing.
                if (xbTypeName != null && !XSD_TYPE.equals(xbTypeName)) {
// encode the xsi:type attr
                        xbEncoder.encodeXsiType(XSD_TYPE);
                }

                encodeAttrs(xbEncoder, xbCtx);

                // A nil element is written with xsi:nil and without the success child.
                if (isNil) {
// encode the xsi:nil attr
                        xbEncoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
                        return;
                }
                encodeContent(xbEncoder, xbCtx);
        }
};
