/*
 * Maps an XML complex type with two required child elements, an integer Code followed by a text
 * Description, to and from a Java object. decode reads the start tag's namespaces, attributes and
 * nil state, then hands over to decodeContent, which reads the children in fixed order. encode
 * mirrors this through encodeContent. decode sets elementEmpty and decodeContent reads it, so
 * decode must run first. When encoding, Description must be set.
 */
package se.draravan.skola24.communication.models.services.generated;

public class Error extends com.solnero.xbinder.runtime.XBComplexType {
	/**
	 * encode compares this type name with a caller-supplied xsiType and writes an xsi:type
	 * attribute only when they differ.
	 */
	public final static com.solnero.javax.xml.namespace.QName XSD_TYPE = new com.solnero.javax.xml.namespace.QName("http://draravan.se/School24/services/contracts", "Error");
	public int getCode () {
		return code;
	}
	public void setCode (int code) {
		this.code = code;
	}
	/**
	 * A primitive with no "set" flag, so it starts at 0 and encodeContent always writes it, even
	 * if neither decode nor setCode ever ran.
	 */
	protected int code;
	/**
	 * Child names in schema order, with an empty namespace: index 0 is tested against the first
	 * child, index 1 against the second.
	 */
	protected static Object[] particleInfo = new Object[] {new com.solnero.javax.xml.namespace.QName("", "Code"),new com.solnero.javax.xml.namespace.QName("", "Description")};
	/**
	 * Throws instead of returning null; call isSetDescription first when the value may be absent.
	 */
	public java.lang.String getDescription () {
		if (description != null) return description;
		throw new com.solnero.xbinder.runtime.XBException("field description not set");
	}
	public boolean isSetDescription () {
		return description != null;
	}
	public void setDescription (java.lang.String description) {
		this.description = description;
	}
	protected java.lang.String description;
	/**
	 * Set by decode from the parser; when true, decodeContent looks for no children and fails,
	 * because both children are required.
	 */
	protected boolean elementEmpty = false;
	/**
	 * Returns whether the parser still sits on a content element after Description; with strict
	 * true that case throws instead of returning true.
	 */
	protected boolean decodeContent (org.xmlpull.v1.XmlPullParser parser, com.solnero.xbinder.runtime.XBContext context, boolean strict) {
		  boolean ret;
		  try {
				// Short-circuits so an empty element never advances the parser.
				ret = !elementEmpty && com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
				java.lang.String name;
				java.lang.String namespace;
				if (ret) {
					 name = parser.getName();
					 namespace = parser.getNamespace();
					 // A missing namespace becomes "" so it can match the unqualified names in
					 // particleInfo.
					 if (namespace == null) namespace = "";
				} else {
					 throw new com.solnero.xbinder.runtime.XBOccurrencesException(0);
				}
				if (ret && com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((com.solnero.javax.xml.namespace.QName)particleInfo[0], namespace, name)) {
					 com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(parser, context);
					 java.lang.String strVal;
					 // The text is whitespace-collapsed before the integer parse, so " 42 "
					 // becomes "42" and then 42.
					 strVal = parser.nextText();
					 strVal = com.solnero.xbinder.runtime.XBSimpleType.whitespaceCollapse(strVal);
					 code = com.solnero.xbinder.runtime.XBSimpleType.parseInteger(strVal);
					 ret = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
				}
				else {
					 // Any other element in first position is rejected, not skipped.
					 throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(namespace, name);
				}
				if (ret) {
					 name = parser.getName();
					 namespace = parser.getNamespace();
					 if (namespace == null) namespace = "";
				} else {
					 throw new com.solnero.xbinder.runtime.XBOccurrencesException(0, "description");
				}
				if (ret && com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((com.solnero.javax.xml.namespace.QName)particleInfo[1], namespace, name)) {
					 com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(parser, context);
					 // Kept exactly as read, with no whitespace collapse, unlike Code.
					 description = parser.nextText();
					 ret = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
				}
				else {
					 throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(namespace, name);
				}
			if (strict && ret) {
				 throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(parser.getNamespace(), parser.getName());
			}
		} catch (Exception e) {
			// Runtime exceptions pass through unchanged, and checked ones, such as those the
			// XmlPull parser declares, are wrapped in XBException.
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new com.solnero.xbinder.runtime.XBException(e);
		}
		return ret;
	}
	protected void encodeContent (com.solnero.xbinder.runtime.XBXmlEncoder encoder, com.solnero.xbinder.runtime.XBContext context) {
		java.lang.String strValue;
		// An int formatted by Integer.toString holds only digits and an optional minus sign, so it
		// is written without escaping.
		strValue = java.lang.Integer.toString(code);
		encoder.encodeStartElement("Code", "", "");
		encoder.encodeCharsNoEscaping(strValue);
		encoder.encodeEndElement();
		if (description != null) {
			strValue = description;
			encoder.encodeStartElement("Description", "", "");
			// Free text can hold markup characters, so it goes through the escaping encodeChars.
			encoder.encodeChars(strValue);
			encoder.encodeEndElement();
		} else {
			// By this point Code has already been written to the encoder, so a failure here leaves
			// partial output behind.
			throw new com.solnero.xbinder.runtime.XBException("field description not set");
		}
	}
	/**
	 * Works on the element's start tag, which the caller has already reached and matched; the
	 * caller also writes or reads the element name itself.
	 */
	public void decode (org.xmlpull.v1.XmlPullParser parser, com.solnero.xbinder.runtime.XBContext context, boolean nilled, boolean strict) {
		boolean[] declAttrs = null;
		com.solnero.xbinder.xpp.XMLStreamHelper.decodeNamespaces(parser, this);
		elementEmpty = com.solnero.xbinder.xpp.XMLStreamHelper.checkEmptyElement(parser);
		int numAttr = parser.getAttributeCount();
		for (int i=0; i<numAttr; i++) {
			String value = parser.getAttributeValue(i);
			String noUri = parser.getAttributeNamespace(i);
			if (noUri == null) noUri = "";
			String uri = noUri;
			String name = parser.getAttributeName(i);
			String prefix = parser.getAttributePrefix(i);
			// Attributes in the xsi and xmlns namespaces are skipped. All others go to decodeAttr,
			// which here accepts none and returns false; that result is ignored.
			if ( (uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0) && (uri.compareTo("http://www.w3.org/2000/xmlns/") != 0) )
				decodeAttr(name, uri, prefix, value, declAttrs, context);
		}
		validateAttrs(declAttrs);
		// A nilled element must have no content, and the fields keep their current values.
		if (nilled) {
			com.solnero.xbinder.xpp.XMLStreamHelper.assertEmptyElement(parser);
		} else {
			// The strict argument is not consulted here, so any child after Description throws.
			decodeContent(parser, context, true);
		}
	}
	public void encode (com.solnero.xbinder.runtime.XBXmlEncoder encoder, com.solnero.xbinder.runtime.XBContext context, com.solnero.javax.xml.namespace.QName xsiType, boolean nilled) {
		encodeNamespaces(encoder);
		// For example, xsiType null or equal to XSD_TYPE writes nothing, while any other type name
		// writes xsi:type pointing at XSD_TYPE.
		if (xsiType != null && !XSD_TYPE.equals(xsiType)) {
			encoder.encodeXsiType(XSD_TYPE);
		}
		encodeAttrs(encoder, context);
		if (nilled) {
			// Writes xsi:nil="true" and no children, even when code and description are set.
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
