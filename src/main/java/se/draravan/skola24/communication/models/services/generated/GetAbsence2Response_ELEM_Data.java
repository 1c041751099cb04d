/*
 * Maps the Data element of an absence response between XML and Java objects. The element holds a
 * required FetchStamp text, then zero or more AbsenceReasons entries, then zero or more Students
 * entries, always in that order. decode first reads the namespaces, the empty-element flag and the
 * attributes, then calls decodeContent to walk the children with a pull parser. encodeContent
 * writes the same sequence back out. The two lists are created lazily by their getters, but
 * fetchStamp must be set before it is read or encoded, or an exception is thrown.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;

public class GetAbsence2Response_ELEM_Data extends com.solnero.xbinder.runtime.XBComplexType
{
	/**
	 * encode compares this name with the type the caller expects and writes an xsi:type attribute
	 * only when they differ.
	 */
	public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetAbsence2Response_ELEM_Data");
	protected java.lang.String fetchStamp;
	/**
	 * The order of these names matches the child order: decodeContent uses index 0 for FetchStamp,
	 * 1 for AbsenceReasons and 2 for Students. The empty namespace means the children are
	 * unqualified.
	 */
	protected static Object[] particleInfo = new Object[] {new QName("", "FetchStamp"), new QName("", "AbsenceReasons"), new QName("", "Students")};
	protected java.util.List<AbsenceReason2> absenceReasons;
	protected java.util.List<StudentAbsenceRecord> students;

    /**
     * Returns value of {@link #fetchStamp} property.
     */
	public java.lang.String getFetchStamp()
	{
		// A null value means unset, so the getter throws instead of returning null.
		if (fetchStamp == null) 
		{
			throw new com.solnero.xbinder.runtime.XBException("field fetchStamp not set" );
		}
		return fetchStamp;
	}

	/**
	 * Tests if the value is set.
	 */
	public boolean isSetFetchStamp()
	{
		return fetchStamp != null;
	}

	/**
	 * Sets value of {@link #fetchStamp} property.
	 */
	public void setFetchStamp(java.lang.String fetchStamp)
	{
		this.fetchStamp = fetchStamp;
	}

	/**
	 * Returns reference to {@link #absenceReasons} property.
	 */
	public java.util.List<AbsenceReason2> getAbsenceReasons()
	{
		// Creating the list on first access lets callers add to it directly. After this call
		// isSetAbsenceReasons reports true even if nothing is added.
		if (absenceReasons == null) 
		{
			absenceReasons = new java.util.ArrayList<AbsenceReason2>();
		}
		return absenceReasons;
	}

	/**
	 * Tests if the value is set.
	 */
	public boolean isSetAbsenceReasons()
	{
		return absenceReasons != null;
	}

	/**
	 * Unsets the value of {@link #absenceReasons} property.
	 */
	public void unsetAbsenceReasons()
	{
		absenceReasons = null;
	}

	/**
	 * Returns reference to {@link #students} property.
	 */
	public java.util.List<StudentAbsenceRecord> getStudents()
	{
		if (students == null) 
		{
			students = new java.util.ArrayList<StudentAbsenceRecord>();
		}
		return students;
	}

	/**
	 * Tests if the value is set.
	 */
	public boolean isSetStudents()
	{
		return students != null;
	}

	/**
	 * Unsets the value of {@link #students} property.
	 */
	public void unsetStudents()
	{
		students = null;
	}

	/**
	 * decode sets this flag before it calls decodeContent. When the flag is true, no children are
	 * looked for and decoding fails because FetchStamp is required.
	 */
	protected boolean elementEmpty = false;

    /**
     * Returns whether the parser is left on another child element after the known ones. When
     * strict is true, that case throws instead.
     */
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
				// A null namespace is turned into the empty string so it can match the unqualified
				// names in particleInfo.
				if (ns == null) ns = "";
				if (childFound && com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName) particleInfo[0], ns, child))
				{
					com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(parser, xbCtx);
					// nextText consumes the text and stops at FetchStamp's end tag, so the next
					// moveToContentElement moves on to the following sibling.
					fetchStamp = parser.nextText();				
					childFound = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
					if (childFound)
					{
						child = parser.getName();
						ns = parser.getNamespace();
						if (ns == null) ns = "";
					}
					// Each decode replaces both lists with new ones, so decoding into a reused
					// object does not keep entries from an earlier document. A response with no
					// entries yields empty lists, not null.
					absenceReasons = new java.util.ArrayList<AbsenceReason2>();
					// The loop takes consecutive matching siblings. For example, FetchStamp,
					// AbsenceReasons, AbsenceReasons, Students gives lists of size 2 and 1. An
					// AbsenceReasons placed after a Students is not collected.
					while (childFound && com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName) particleInfo[1], ns, child))
					{
						AbsenceReason2 element = new AbsenceReason2();
						com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(parser, xbCtx);
						element.decode(parser, xbCtx, false, false);
						absenceReasons.add(element);
						childFound = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
						if (childFound)
						{
							child = parser.getName();
							ns = parser.getNamespace();
							if (ns == null) ns = "";
						}
					}
					students = new java.util.ArrayList<StudentAbsenceRecord>();
					while (childFound && com.solnero.xbinder.runtime.XBQualifiedName.namesMatch((QName) particleInfo[2], ns, child))
					{
						StudentAbsenceRecord element = new StudentAbsenceRecord();
						com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(parser, xbCtx);
						element.decode(parser, xbCtx, false, false);
						students.add(element);
						childFound = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(parser);
						if (childFound)
						{
							child = parser.getName();
							ns = parser.getNamespace();
							if (ns == null) ns = "";
						}
					}
					// decode always passes strict as true, so any child left after the Students
					// run is reported as unexpected.
					if (strict && childFound) 
					{
						throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(parser.getNamespace(), parser.getName());
					}
				}
				else {
					// A first child other than FetchStamp is rejected, because FetchStamp must
					// lead.
					if (childFound) 
					{
						throw new com.solnero.xbinder.runtime.XBUnexpectedElementException(ns, child);
					}
					else {
						throw new com.solnero.xbinder.runtime.XBOccurrencesException(0, "fetchStamp");
					}
				}
			}
			else {
				 			
				// Reached when the element is empty or has no child element at all, which means
				// the required FetchStamp occurs zero times.
				throw new com.solnero.xbinder.runtime.XBOccurrencesException(0);
			}
		}catch(Exception e){ 			
			// Checked parser exceptions are wrapped in the runtime's exception, so callers deal
			// only with unchecked exceptions.
			if(e instanceof RuntimeException) throw (RuntimeException) e;
			else throw new com.solnero.xbinder.runtime.XBException(e);
		} 		
		return childFound;
	}

	protected void encodeContent(com.solnero.xbinder.runtime.XBXmlEncoder xmlenc, com.solnero.xbinder.runtime.XBContext xbCtx) 
	{
		// The check runs before anything is written, so a missing FetchStamp leaves no partial
		// output.
		if (fetchStamp == null) 
		{
			throw new com.solnero.xbinder.runtime.XBException("field fetchStamp not set" );
		}
		xmlenc.encodeStartElement("FetchStamp", "", "");
		// encodeChars is used rather than the no-escaping variant because free text may contain
		// markup characters.
		xmlenc.encodeChars(fetchStamp);
		xmlenc.encodeEndElement();

		// A null list writes nothing. Each item is wrapped in its own element named after the
		// list, so two reasons give two AbsenceReasons elements.
		if (absenceReasons != null) 
		{
			for (AbsenceReason2 element : absenceReasons)
			{
				xmlenc.encodeStartElement("AbsenceReasons", "", "");
				element.encode(xmlenc, xbCtx, null, false);
				xmlenc.encodeEndElement();
			}
		}
		if (students != null) 
		{
			for (StudentAbsenceRecord element : students)
			{
				xmlenc.encodeStartElement("Students", "", "");
				element.encode(xmlenc, xbCtx, null, false);
				xmlenc.encodeEndElement();
			}
		}
	}

	public void decode(org.xmlpull.v1.XmlPullParser parser, com.solnero.xbinder.runtime.XBContext xbCtx, boolean usedInUnion, boolean elemDecl) 
	{
       	com.solnero.xbinder.xpp.XMLStreamHelper.decodeNamespaces(parser, this);
       // This must come before decodeContent, which reads elementEmpty.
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
				// xsi and xmlns attributes are skipped. The remaining attributes go to decodeAttr,
				// which accepts none, and decode ignores its result, so they are silently dropped.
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
		// Inside a union the element must carry no content, so the children are not read.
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
		// A null elemType, which the containing encoders pass, never adds xsi:type.
		if (elemType != null &&
				!XSD_TYPE.equals(elemType))
		{
			xmlenc.encodeXsiType(XSD_TYPE);
		}
		encodeAttrs(xmlenc, xbCtx);
		// With a reference marker, xsi:nil="true" is written in place of any content.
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
