/*
 * Holds a response body with two optional children, Error then Data, in that order; either, both
 * or neither may appear. decode reads the start tag, then decodeContent tests the current child
 * against Error and then Data, creating an object only for a name that matches. encodeContent
 * writes only the fields that are non-null. decode sets elementEmpty before decodeContent reads
 * it.
 */
package se.draravan.skola24.communication.models.services.generated;

public class GetAbsence2Response_ELEM extends com.solnero.xbinder.runtime.XBComplexType {
	public final static com.solnero.javax.xml.namespace.QName XSD_TYPE = new com.solnero.javax.xml.namespace.QName("http://draravan.se/School24/services/contracts", "GetAbsence2Response_ELEM");
	/**
	 * Throws when no Error child was decoded or set; isSetError tests for it first.
	 */
	public Error getError () {
		if (error != null) return error;
		throw new com.solnero.xbinder.runtime.XBException("field error not set");
	}
	public boolean isSetError () {
		return error != null;
	}
	public void setError (Error error) {
		this.error = error;
	}
	/**
	 * Stays null unless an Error child was decoded or setError was called.
	 */
	protected Error error;
	public GetAbsence2Response_ELEM_Data getData () {
		if (data != null) return data;
		throw new com.solnero.xbinder.runtime.XBException("field data not set");
	}
	public boolean isSetData () {
		return data != null;
	}
	public void setData (GetAbsence2Response_ELEM_Data data) {
		this.data = data;
	}
	protected GetAbsence2Response_ELEM_Data data;
	/**
	 * Both child names are unqualified; index 0 is Error and index 1 is Data.
	 */
	protected static Object[] particleInfo = new Object[] {new com.solnero.javax.xml.namespace.QName("", "Error"),new com.solnero.javax.xml.namespace.QName("", "Data")};
	public GetAbsence2Response_ELEM ( ) {
	}
	protected boolean elementEmpty = false;
	protected boolean decodeContent (org.xmlpull.v1.XmlPullParser parser, com.solnero.xbinder.runtime.XBContext context, boolean strict) {
		  boolean ret;
		  try {
				// An empty element gives ret false, so both fields stay null and nothing throws,
				// unlike the required children in Error.
				ret = !elementEmpty && com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
				java.lang.String name;
				java.lang.String namespace;
				if (ret) {
					 name = parser.getName();
					 namespace = parser.getNamespace();
					 if (namespace == null) namespace = "";
					 // When the first child is not Error nothing is consumed, and the same element
					 // is tested against Data below.
					 if (com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((com.solnero.javax.xml.namespace.QName)particleInfo[0], namespace, name)) {
						 error = new Error();
						 com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(parser, context);
						 error.decode(parser, context, false, false);
						 ret = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
						}
				}
				if (ret) {
					 name = parser.getName();
					 namespace = parser.getNamespace();
					 if (namespace == null) namespace = "";
				} else {
					 namespace = "";
					 // These values satisfy Java's definite-assignment rule; the ret guard below
					 // keeps them from being matched.
					 name = "";
				}
				// For example, children Data alone skip the Error branch and match here, while an
				// unknown element matches neither and is caught by the strict check.
				if (ret && com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((com.solnero.javax.xml.namespace.QName)particleInfo[1], namespace, name)) {
					 data = new GetAbsence2Response_ELEM_Data();
					 com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(parser, context);
					 data.decode(parser, context, false, false);
					 ret = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
				}
			// Leftovers throw in strict mode, for example a second Error after Data, or an element
			// that is neither child.
			if (strict && ret) {
				 throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(parser.getNamespace(), parser.getName());
			}
		} catch (Exception e) {
			// Runtime exceptions propagate unchanged, and checked ones are wrapped in XBException.
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new com.solnero.xbinder.runtime.XBException(e);
		}
		return ret;
	}
	protected void encodeContent (com.solnero.xbinder.runtime.XBXmlEncoder encoder, com.solnero.xbinder.runtime.XBContext context) {
		// Optional, so a null error is simply left out and no exception is thrown.
		if (error != null) {
			encoder.encodeStartElement("Error", "", "");
			error.encode(encoder, context, null, false);
			encoder.encodeEndElement();
		}
		if (data != null) {
			encoder.encodeStartElement("Data", "", "");
			data.encode(encoder, context, null, false);
			encoder.encodeEndElement();
		}
	}
	public void decode (org.xmlpull.v1.XmlPullParser parser, com.solnero.xbinder.runtime.XBContext context, boolean nilled, boolean strict) {
		boolean[] declAttrs = null;
		com.solnero.xbinder.xpp.XMLStreamHelper.decodeNamespaces(parser, this);
		// Must be known before decodeContent so that an empty element is read as having no
		// children.
		elementEmpty = com.solnero.xbinder.xpp.XMLStreamHelper.checkEmptyElement(parser);
		int numAttr = parser.getAttributeCount();
		for (int i=0; i<numAttr; i++) {
			String value = parser.getAttributeValue(i);
			String noUri = parser.getAttributeNamespace(i);
			if (noUri == null) noUri = "";
			String uri = noUri;
			String name = parser.getAttributeName(i);
			String prefix = parser.getAttributePrefix(i);
			// Attributes in the xsi and xmlns namespaces are skipped, and decodeAttr accepts none
			// of the rest.
			if ( (uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0) && (uri.compareTo("http://www.w3.org/2000/xmlns/") != 0) )
				decodeAttr(name, uri, prefix, value, declAttrs, context);
		}
		validateAttrs(declAttrs);
		if (nilled) {
			com.solnero.xbinder.xpp.XMLStreamHelper.assertEmptyElement(parser);
		} else {
			// Strict regardless of the argument, so stray children cause a failure.
			decodeContent(parser, context, true);
		}
	}
	/**
	 * Writes into an element already opened by the caller, as GetAbsence2Response_CC does for the
	 * root.
	 */
	public void encode (com.solnero.xbinder.runtime.XBXmlEncoder encoder, com.solnero.xbinder.runtime.XBContext context, com.solnero.javax.xml.namespace.QName xsiType, boolean nilled) {
		encodeNamespaces(encoder);
		if (xsiType != null && !XSD_TYPE.equals(xsiType)) {
			encoder.encodeXsiType(XSD_TYPE);
		}
		encodeAttrs(encoder, context);
		if (nilled) {
			// A nilled element carries only xsi:nil="true", even when error or data is set.
			encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
		} else {
			encodeContent(encoder, context);
		}
	}
	protected void encodeAttrs (com.solnero.xbinder.runtime.XBXmlEncoder encoder, com.solnero.xbinder.runtime.XBContext context) {
	}
	protected boolean decodeAttr (String name, String uri, String prefix, String value, boolean[] declAttrs, com.solnero.xbinder.runtime.XBContext context) {
		return false;
	}
	protected void validateAttrs (boolean[] declAttrs) {
	}
}
