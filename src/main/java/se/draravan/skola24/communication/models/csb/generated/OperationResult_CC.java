/*
 * Reads and writes a whole XML document whose root element is operationResult, holding one
 * OperationResult. decodeDocument positions the parser with beginDocumentDecode, and decode then
 * checks the root name, builds an OperationResult that reads its own content, and rejects any
 * element after it. encodeDocument starts the document, and encode writes the root element, the
 * schema location attributes held in the shared context, and the nested result. One context object
 * created in the constructor is reused by both directions.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;

public class OperationResult_CC implements com.solnero.xbinder.xpp.XBDocumentCodec {
        // public constructor
        public OperationResult_CC () {
                // Each codec owns its context, and the document-level methods always pass this
                // same instance.
                _xbContext = new com.solnero.xbinder.runtime.XBContext();
        }

        // The context associated with the document
        public com.solnero.xbinder.runtime.XBContext _xbContext;

        // The qualified name of the root element
        protected static Object [] particleInfo = {
                new QName("http://draravan.se/csb/2011-09", "operationResult"),
        };

        // The element value.
        protected OperationResult operationResult;
        // Indicate whether this was an empty element or not, used to represent 0 occurrences.
        protected boolean elementEmpty = false;


        /**
         * returns the value of operationResult
         * minOccurs=1, maxOccurs=1
         */
        public OperationResult getOperationResult() { 
                // The root value is required, so an undecoded or unset codec throws here.
                if (operationResult == null)
                        throw new com.solnero.xbinder.runtime.XBException("field operationResult not set");
                else
                        return operationResult;
        }

        /**
         * returns true if the value of operationResult is set
         */
        public boolean isSetOperationResult() {
                // Lets callers check whether a document was decoded or a value was set without
                // catching the exception.
                return (operationResult != null);
        }

        /**
         * sets the value of operationResult
         * minOccurs=1, maxOccurs=1
         */
        public void setOperationResult(OperationResult value) {
                operationResult = value;
        }

        /**
         * decodes document
         */
        @Override
        public void decodeDocument(org.xmlpull.v1.XmlPullParser parser) {
                // Prepares the parser before decode reads the root element's name from its current
                // position.
                com.solnero.xbinder.xpp.XMLStreamHelper.beginDocumentDecode(parser);
                // Uses the codec's own context, so schema location data from this decode stays
                // available to a later encode.
                decode(parser, _xbContext);
        }

        /**
         * encodes document
         */
        @Override
        public void encodeDocument(com.solnero.xbinder.runtime.XBXmlEncoder xbEncoder) {
                // The document start is written before the root element, which encode writes next.
                xbEncoder.encodeStartDocument();
                encode(xbEncoder, _xbContext);
        }

        // decode the root element
        public void decode(
                org.xmlpull.v1.XmlPullParser xp,
                com.solnero.xbinder.runtime.XBContext xbCtx) {
                // Clears schema location attributes left from an earlier document before this one
                // is read.
                xbCtx.clearSchemaLocationAttrs();
                try {
                        String namespaceUri;
                        String localName;
                        // check for the root element
                        localName = xp.getName();
                        namespaceUri = xp.getNamespace();
                        if (namespaceUri == null) {
                                namespaceUri = "";
                        }
                        // The root must be operationResult in the csb namespace; any other root
                        // raises XBUnexpectedElementException.
                        if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName)particleInfo[0], namespaceUri, localName)) {
                                // it is the root element, process
                                        operationResult = new OperationResult();
                                        com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xp, xbCtx);
                                        // Called with isNil and skipClose false, so the nested
                                        // decode checks that nothing follows success inside the
                                        // root.
                                        operationResult.decode(xp, xbCtx, false, false);

                                        // After the root's content, any further element found is
                                        // rejected, so the document holds exactly one result.
                                        if (com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xp)) {
                                                throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(xp.getNamespace(), xp.getName());
                                        }
                        } else {
                                // A root with the wrong name or namespace fails before any value
                                // is stored.
                                throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(namespaceUri, localName);
                        }
                } catch (Exception exc) {
                        if (exc instanceof RuntimeException) {
                                throw (RuntimeException)exc;
                        } else {
                                throw new com.solnero.xbinder.runtime.XBException(exc);
                        }
                }
        }

        // encode the root element
        public void encode(
                com.solnero.xbinder.runtime.XBXmlEncoder xbEncoder,
                com.solnero.xbinder.runtime.XBContext xbCtx) {
                // Nothing is written when the value is missing; the exception in the else branch
                // is thrown instead.
                if (operationResult != null) {
                        xbEncoder.encodeStartElement("operationResult", "http://draravan.se/csb/2011-09", "");
                        // Schema location attributes go on the root start tag before any content,
                        // as XML requires attributes first.
                        xbCtx.encodeSchemaLocationAttrs(xbEncoder);

                        // A null type name means OperationResult.encode writes no xsi:type, and
                        // false means no xsi:nil.
                        operationResult.encode(xbEncoder, xbCtx, null, false);
                        xbEncoder.encodeEndElement();
                } else {
                        // Encoding without a root value fails, matching the required occurrence of
                        // operationResult.
                        throw new com.solnero.xbinder.runtime.XBException("field operationResult not set");
                }
        }
}
