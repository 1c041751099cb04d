/*
 * Maps the body of a contacts request: an Authentication block, an integer PlanningEventPK and a
 * boolean IsTeacher, all required and in that order. decodeContent checks them with nested
 * conditions, and a missing or misplaced child throws an error naming the expected field.
 * encodeContent always writes all three. Only authentication can be unset, because the primitive
 * fields default to 0 and false and are written even if never assigned.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;

public class GetContactsRequest_ELEM extends com.solnero.xbinder.runtime.XBComplexType
{
	public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetContactsRequest_ELEM");
	protected AuthRequest authentication;
	/**
	 * Index 0 is Authentication, 1 is PlanningEventPK and 2 is IsTeacher. All three are
	 * unqualified.
	 */
	protected static Object[] particleInfo = new Object[] {new QName("", "Authentication"), new QName("", "PlanningEventPK"), new QName("", "IsTeacher")};
	/**
	 * An int has no unset state, so there is no isSet method. A value never set or decoded is
	 * encoded as 0.
	 */
	protected int planningEventPK;
	protected boolean isTeacher;

    /**
     * Returns value of {@link #authentication} property.
     */
	public AuthRequest getAuthentication()
	{
		if (authentication == null) 
		{
			throw new com.solnero.xbinder.runtime.XBException("field authentication not set" );
		}
		return authentication;
	}

	/**
	 * Tests if the value is set.
	 */
	public boolean isSetAuthentication()
	{
		return authentication != null;
	}

	/**
	 * Sets value of {@link #authentication} property.
	 */
	public void setAuthentication(AuthRequest authentication)
	{
		this.authentication = authentication;
	}

	/**
	 * Returns value of {@link #planningEventPK} property.
	 */
	public int getPlanningEventPK()
	{
		return planningEventPK;
	}

	/**
	 * Sets value of {@link #planningEventPK} property.
	 */
	public void setPlanningEventPK(int planningEventPK)
	{
		this.planningEventPK = planningEventPK;
	}

	/**
	 * Returns value of {@link #isTeacher} property.
	 */
	public boolean getIsTeacher()
	{
		return isTeacher;
	}

	/**
	 * Sets value of {@link #isTeacher} property.
	 */
	public void setIsTeacher(boolean isTeacher)
	{
		this.isTeacher = isTeacher;
	}

	/**
	 * decode sets this flag. When it is true, decodeContent fails at once because Authentication
	 * is required.
	 */
	protected boolean elementEmpty = false;

    protected boolean decodeContent(org.xmlpull.v1.XmlPullParser parser, com.solnero.xbinder.runtime.XBContext xbCtx, boolean strict) 
	{
		boolean childFound = false;
		try
		{ 		
			if (!elementEmpty && com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser))
			{
				childFound = true;
			}
			if (childFound)
			{
				String child = parser.getName();
				String ns = parser.getNamespace();
				if (ns == null) ns = "";
				// Authentication must be the first child. A new AuthRequest decodes its own
				// subtree and leaves the parser after it.
				if (childFound && com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName) particleInfo[0], ns, child))
				{
					authentication = new AuthRequest();
					com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(parser, xbCtx);
					authentication.decode(parser, xbCtx, false, false);
					childFound = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
					if (childFound)
					{
						child = parser.getName();
						ns = parser.getNamespace();
						if (ns == null) ns = "";
					}
					// This is reached only after Authentication matched, so PlanningEventPK has to
					// be the very next element.
					if (childFound && com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName) particleInfo[1], ns, child))
					{
						com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(parser, xbCtx);
						// The text is whitespace-collapsed before parsing, so "\n 42 \n" yields
						// 42.
						planningEventPK = com.solnero.xbinder.runtime.XBSimpleType.parseInteger(com.solnero.xbinder.runtime.XBSimpleType.whitespaceCollapse(parser.nextText()));
						childFound = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
						if (childFound)
						{
							child = parser.getName();
							ns = parser.getNamespace();
							if (ns == null) ns = "";
						}
						if (childFound && com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName) particleInfo[2], ns, child))
						{
							com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(parser, xbCtx);
							// The text is collapsed in the same way before it is read as a
							// boolean.
							isTeacher = com.solnero.xbinder.runtime.XBSimpleType.parseBoolean(com.solnero.xbinder.runtime.XBSimpleType.whitespaceCollapse(parser.nextText()));
							childFound = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
							// decode always passes strict as true, so any element after IsTeacher
							// throws.
							if (strict && childFound) 
							{
								throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(parser.getNamespace(), parser.getName());
							}
						}
						else {
							// For example, Authentication followed directly by IsTeacher lands
							// here and reports IsTeacher as unexpected.
							if (childFound) 
							{
								throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(ns, child);
							}
							else {
								throw new com.solnero.xbinder.runtime.XBOccurrencesException(0, "isTeacher");
							}
						}
					}
					else {
						// PlanningEventPK cannot be skipped. Another element in its place is
						// unexpected, and having no further element reports zero occurrences.
						if (childFound) 
						{
							throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(ns, child);
						}
						else {
							throw new com.solnero.xbinder.runtime.XBOccurrencesException(0, "planningEventPK");
						}
					}
				}
				else {
					if (childFound) 
					{
						throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(ns, child);
					}
					else {
						throw new com.solnero.xbinder.runtime.XBOccurrencesException(0, "authentication");
					}
				}
			}
			else {
				 			
				// Reached for an empty element or one with no child elements.
				throw new com.solnero.xbinder.runtime.XBOccurrencesException(0);
			}
		}catch(Exception e){ 			
			// Checked exceptions from the parser are wrapped so that only unchecked exceptions
			// escape.
			if(e instanceof RuntimeException) throw (RuntimeException) e;
			else throw new com.solnero.xbinder.runtime.XBException(e);
		} 		
		return childFound;
	}

	protected void encodeContent(com.solnero.xbinder.runtime.XBXmlEncoder xmlenc, com.solnero.xbinder.runtime.XBContext xbCtx) 
	{
		if (authentication == null) 
		{
			throw new com.solnero.xbinder.runtime.XBException("field authentication not set" );
		}
		xmlenc.encodeStartElement("Authentication", "", "");
		authentication.encode(xmlenc, xbCtx, null, false);
		xmlenc.encodeEndElement();

		// Integer.toString produces only digits and an optional minus sign, so no escaping is
		// needed.
		String encPlanningEventPK = Integer.toString(planningEventPK);
		xmlenc.encodeStartElement("PlanningEventPK", "", "");
		xmlenc.encodeCharsNoEscaping(encPlanningEventPK);
		xmlenc.encodeEndElement();

		// The literals true and false are the XML Schema boolean forms that decoding reads back.
		String encIsTeacher = (isTeacher) ? "true" : "false";
		xmlenc.encodeStartElement("IsTeacher", "", "");
		xmlenc.encodeCharsNoEscaping(encIsTeacher);
		xmlenc.encodeEndElement();

	}

	public void decode(org.xmlpull.v1.XmlPullParser parser, com.solnero.xbinder.runtime.XBContext xbCtx, boolean usedInUnion, boolean elemDecl) 
	{
       	com.solnero.xbinder.xpp.XMLStreamHelper.decodeNamespaces(parser, this);
       // This must come before decodeContent, which relies on elementEmpty.
       elementEmpty = com.solnero.xbinder.xpp.XMLStreamHelper.checkEmptyElement(parser);
       int parserNumAttrs = parser.getAttributeCount();
       if (parserNumAttrs != 0) 
       {
			for (int parserIndex = 0; parserIndex < parserNumAttrs; ++parserIndex) 
			{
				String attrValue = parser.getAttributeValue(parserIndex);
				String attrNamespace = parser.getAttributeNamespace(parserIndex);
				if (attrNamespace == null ) attrNamespace = "";
				String attrLocalName = parser.getAttributeName(parserIndex);
				String attrPrefix = parser.getAttributePrefix(parserIndex);
				// xsi and xmlns attributes are skipped. Others reach decodeAttr, which accepts
				// none, so they are ignored.
				if (attrNamespace.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) 
				{
					continue;
				}
				if (attrNamespace.compareTo("http://www.w3.org/2000/xmlns/") == 0) 
				{
					continue;
				}

				decodeAttr(attrLocalName, attrNamespace, attrPrefix, attrValue, null, xbCtx);
			}
		}
		validateAttrs(null);
		if (usedInUnion) 
		{
			com.solnero.xbinder.xpp.XMLStreamHelper.assertEmptyElement(parser);
		}
		else {
			decodeContent(parser, xbCtx, true);
		}
	}

	public void encode(com.solnero.xbinder.runtime.XBXmlEncoder xmlenc, com.solnero.xbinder.runtime.XBContext xbCtx, QName elemType, boolean needReferenceMarker) 
    {
 
		encodeNamespaces(xmlenc);
		// The containing codecs pass a null elemType, so no xsi:type is written for them.
		if (elemType != null &&
				!XSD_TYPE.equals(elemType))
		{
			xmlenc.encodeXsiType(XSD_TYPE);
		}
		encodeAttrs(xmlenc, xbCtx);
		// When a reference marker is requested, only xsi:nil="true" is written and the three
		// children are left out.
		if (needReferenceMarker) 
        {
 		xmlenc.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
			
		}
		else {
			encodeContent(xmlenc, xbCtx);
		}
	}

	protected void validateAttrs(boolean[] allAttrCheck) 
	{
	}

	protected boolean decodeAttr(String strLocalName, String strUri, String strPrefix, String strValue, boolean[] allAttrCheck, com.solnero.xbinder.runtime.XBContext xbCtx) 
	{
		boolean bDecodedAttr = false;
		return bDecodedAttr;
	}

	protected void encodeAttrs(com.solnero.xbinder.runtime.XBXmlEncoder xmlenc, com.solnero.xbinder.runtime.XBContext xbCtx) 
	{
	}
 
}
