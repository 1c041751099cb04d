/*
 * Holds an absence request with two required children in fixed order: an Authentication element
 * that AuthRequest decodes and encodes, and an integer LessonEventPK. decode reads the start tag,
 * then decodeContent walks the children and creates the AuthRequest itself. encodeContent writes
 * them back in the same order and opens the Authentication tags around AuthRequest.encode. decode
 * sets elementEmpty and decodeContent reads it. GetAbsence2Request_CC acts as the document root
 * that creates and drives this object.
 */
package se.draravan.skola24.communication.models.services.generated;

public class GetAbsence2Request_ELEM extends com.solnero.xbinder.runtime.XBComplexType {
	public final static com.solnero.javax.xml.namespace.QName XSD_TYPE = new com.solnero.javax.xml.namespace.QName("http://draravan.se/School24/services/contracts", "GetAbsence2Request_ELEM");
	/**
	 * Throws when unset; use isSetAuthentication to test first.
	 */
	public AuthRequest getAuthentication () {
		if (authentication != null) return authentication;
		throw new com.solnero.xbinder.runtime.XBException("field authentication not set");
	}
	public boolean isSetAuthentication () {
		return authentication != null;
	}
	public void setAuthentication (AuthRequest authentication) {
		this.authentication = authentication;
	}
	protected AuthRequest authentication;
	public int getLessonEventPK () {
		return lessonEventPK;
	}
	public void setLessonEventPK (int lessonEventPK) {
		this.lessonEventPK = lessonEventPK;
	}
	/**
	 * Defaults to 0 and is always encoded, so an unset key goes out as 0.
	 */
	protected int lessonEventPK;
	/**
	 * Expected child names in order, both unqualified: Authentication first, LessonEventPK second.
	 */
	protected static Object[] particleInfo = new Object[] {new com.solnero.javax.xml.namespace.QName("", "Authentication"),new com.solnero.javax.xml.namespace.QName("", "LessonEventPK")};
	public GetAbsence2Request_ELEM ( ) {
	}
	/**
	 * Recorded by decode; an empty element makes decodeContent fail at once, because
	 * Authentication is required.
	 */
	protected boolean elementEmpty = false;
	/**
	 * Returns whether another content element follows LessonEventPK, which throws when strict is
	 * true.
	 */
	protected boolean decodeContent (org.xmlpull.v1.XmlPullParser parser, com.solnero.xbinder.runtime.XBContext context, boolean strict) {
		  boolean ret;
		  try {
				// For an empty element the parser is never advanced.
				ret = !elementEmpty && com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
				java.lang.String name;
				java.lang.String namespace;
				if (ret) {
					 name = parser.getName();
					 namespace = parser.getNamespace();
					 if (namespace == null) namespace = "";
				} else {
					 // Running out of elements before Authentication means a required child is
					 // missing.
					 throw new com.solnero.xbinder.runtime.XBOccurrencesException(0);
				}
				if (ret && com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((com.solnero.javax.xml.namespace.QName)particleInfo[0], namespace, name)) {
					 // A new AuthRequest for each decode; it reads its own namespaces, attributes
					 // and content.
					 authentication = new AuthRequest();
					 com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(parser, context);
					 authentication.decode(parser, context, false, false);
					 // Moves on to the next child, which must be LessonEventPK.
					 ret = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
				}
				else {
					 throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(namespace, name);
				}
				if (ret) {
					 name = parser.getName();
					 namespace = parser.getNamespace();
					 if (namespace == null) namespace = "";
				} else {
					 // The occurrences error names lessonEventPK as the missing child.
					 throw new com.solnero.xbinder.runtime.XBOccurrencesException(0, "lessonEventPK");
				}
				if (ret && com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((com.solnero.javax.xml.namespace.QName)particleInfo[1], namespace, name)) {
					 com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(parser, context);
					 java.lang.String strVal;
					 // The text is collapsed before parsing, so "  17 " yields 17.
					 strVal = parser.nextText();
					 strVal = com.solnero.xbinder.runtime.XBSimpleType.whitespaceCollapse(strVal);
					 lessonEventPK = com.solnero.xbinder.runtime.XBSimpleType.parseInteger(strVal);
					 ret = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
				}
				else {
					 // A wrong element in second position is rejected, not skipped.
					 throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(namespace, name);
				}
			if (strict && ret) {
				 throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(parser.getNamespace(), parser.getName());
			}
		} catch (Exception e) {
			// Checked exceptions are wrapped in XBException, and runtime ones propagate unchanged.
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new com.solnero.xbinder.runtime.XBException(e);
		}
		return ret;
	}
	protected void encodeContent (com.solnero.xbinder.runtime.XBXmlEncoder encoder, com.solnero.xbinder.runtime.XBContext context) {
		java.lang.String strValue;
		// A missing authentication throws before anything is written for this element's content.
		if (authentication != null) {
			encoder.encodeStartElement("Authentication", "", "");
			// A null xsiType keeps AuthRequest from adding an xsi:type attribute.
			authentication.encode(encoder, context, null, false);
			encoder.encodeEndElement();
		} else {
			throw new com.solnero.xbinder.runtime.XBException("field authentication not set");
		}
		strValue = java.lang.Integer.toString(lessonEventPK);
		encoder.encodeStartElement("LessonEventPK", "", "");
		// Integer text needs no escaping.
		encoder.encodeCharsNoEscaping(strValue);
		encoder.encodeEndElement();
	}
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
			// Only attributes outside the xsi and xmlns namespaces reach decodeAttr, and it
			// accepts none.
			if ( (uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0) && (uri.compareTo("http://www.w3.org/2000/xmlns/") != 0) )
				decodeAttr(name, uri, prefix, value, declAttrs, context);
		}
		validateAttrs(declAttrs);
		if (nilled) {
			// A nilled element must be empty, and both fields keep their prior values.
			com.solnero.xbinder.xpp.XMLStreamHelper.assertEmptyElement(parser);
		} else {
			// Always strict, whatever the strict argument says.
			decodeContent(parser, context, true);
		}
	}
	/**
	 * Writes into an element the caller has already opened, such as the root that
	 * GetAbsence2Request_CC writes.
	 */
	public void encode (com.solnero.xbinder.runtime.XBXmlEncoder encoder, com.solnero.xbinder.runtime.XBContext context, com.solnero.javax.xml.namespace.QName xsiType, boolean nilled) {
		encodeNamespaces(encoder);
		if (xsiType != null && !XSD_TYPE.equals(xsiType)) {
			encoder.encodeXsiType(XSD_TYPE);
		}
		encodeAttrs(encoder, context);
		if (nilled) {
			// With nil, only xsi:nil="true" is written and the children are left out.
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
