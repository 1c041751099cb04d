/*
 * Maps a request element to two fields and writes it back. The element holds a strict sequence of
 * two required children: Authentication, held as an AuthRequest, and PersonPK, held as an int.
 * After the attribute handling in decode, decodeContent walks the children in that order. It
 * raises an occurrences error when a child is missing and an unexpected-element error when a
 * different name appears where one is expected. encodeContent writes both children in the same
 * order. It requires authentication to be set but always writes personPK.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBSimpleType;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class GetPlanningTitlesRequest_ELEM extends XBComplexType {
	
	public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetPlanningTitlesRequest_ELEM");

	/**
	 * Order matters: index 0 must be matched before index 1, mirroring the sequence in
	 * decodeContent.
	 */
	protected static Object[] particleInfo = {
		new QName("", "Authentication"),
		new QName("", "PersonPK")
	};

	protected AuthRequest authentication;
	/**
	 * As a primitive field it has no unset state: an unassigned value is 0 and is still encoded.
	 */
	protected int personPK;

	protected boolean elementEmpty = false;

	public AuthRequest getAuthentication() {
		if (authentication == null) throw new XBException("field authentication not set");
		return authentication;
	}

	public boolean isSetAuthentication() {
		return authentication != null;
	}

  public void setAuthentication(AuthRequest authentication) {
    this.authentication = authentication;
  }

  public int getPersonPK() {
    return personPK;
  }

  public void setPersonPK(int personPK) {
    this.personPK = personPK;
  }

	protected boolean decodeContent(XmlPullParser parser, XBContext context, boolean tagAlreadyFetched) {
		try {
			boolean tagFetched = false;
			// An empty element has no children, so the check that follows rejects it because
			// Authentication is required.
			if (elementEmpty) {
				tagFetched = false;
			} else {
				tagFetched = XMLStreamHelper.moveToContentElement(parser);
			}
			// Guarantees that an element is current from here on, so tagFetched is true when the
			// first name check runs.
			if (!tagFetched) throw new XBOccurrencesException(0);
			String elementName = parser.getName();
			String elementNamespace = parser.getNamespace();
			if (elementNamespace == null) elementNamespace = "";

			// Decode sequence
			if (XBQualifiedName.namesMatch((QName) particleInfo[0], elementNamespace, elementName)) {

				// Decode particle 
				{	 authentication = new AuthRequest(); 
					 // Schema locations on Authentication are recorded before its body is decoded.
					 // The parser then advances to whatever follows.
					 XMLStreamHelper.decodeSchemaLocations(parser, context); 
					 authentication.decode(parser, context, false, false); 

					// Fetch next element
					tagFetched = XMLStreamHelper.moveToContentElement(parser);
					if (tagFetched) {
						elementName = parser.getName();
						elementNamespace = parser.getNamespace();
						if (elementNamespace == null) elementNamespace = "";
					}
				}
		    } else {
				// Because the earlier check guarantees a current element, a wrong first name is
				// reported as unexpected rather than as missing.
				if (tagFetched) throw new XBUnexpectedElementException(elementNamespace, elementName);
				throw new XBOccurrencesException(0, "authentication");
			}

			// PersonPK is considered only if an element followed Authentication. If the content
			// ended there, the else branch reports personPK as missing.
			if (tagFetched && XBQualifiedName.namesMatch((QName) particleInfo[1], elementNamespace, elementName)) {

				// Decode particle
				{ 
					 XMLStreamHelper.decodeSchemaLocations(parser, context); 
					// The text content is whitespace-collapsed before parsing, so a value of " 42
					// " becomes "42" and then 42.
					String s_personPK = XBSimpleType.whitespaceCollapse(parser.nextText()); 
					 personPK = XBSimpleType.parseInteger(s_personPK); 

					// Fetch next element
					tagFetched = XMLStreamHelper.moveToContentElement(parser);
				}
		    } else {
				if (tagFetched) throw new XBUnexpectedElementException(elementNamespace, elementName);
				throw new XBOccurrencesException(0, "personPK");
			}

			// Check next particle is not found or not presented
			if (tagAlreadyFetched && tagFetched) {
				// decode passes tagAlreadyFetched as true, so a third child after PersonPK is
				// rejected.
				throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
			}
			return tagFetched;
		} catch (Exception e) {
		 	if (e instanceof RuntimeException) throw (RuntimeException) e;
		  	throw new XBException(e);
		}
	}

	protected void encodeContent(XBXmlEncoder encoder, XBContext context) {

		// Encode particle
		{

			// Encode sequence
			{

				// Encode particle
				{
					 // The check sits inside the content, so the enclosing start element has
					 // already been written when it throws.
					 if (authentication == null) throw new XBException("field authentication not set");
				    encoder.encodeStartElement("Authentication","", "");
					authentication.encode(encoder, context, null, false);
					encoder.encodeEndElement();

				}

				// Encode particle
				{
				   	 // Integer text is only digits and an optional minus sign, for example -5
				   	 // becomes "-5", so it is written without escaping.
				   	 String s_personPK = Integer.toString( personPK); 
				    encoder.encodeStartElement("PersonPK","", "");
					encoder.encodeCharsNoEscaping(s_personPK);
					 encoder.encodeEndElement(); 

				}

			}
		}

	}

	public void decode(XmlPullParser parser, XBContext context, boolean nillable, boolean parentUnqualified) {
		XMLStreamHelper.decodeNamespaces(parser, this);
		// Records emptiness before the attribute loop; decodeContent depends on it.
		elementEmpty = XMLStreamHelper.checkEmptyElement(parser);
		int attributeCount = parser.getAttributeCount();
		String attributeValue = null; 
		String attributeNamespace = null; 
		String attributeName = null; 

		// Attributes in the xsi and xmlns namespaces are skipped, and all others go to decodeAttr,
		// which ignores them.
		for (int i = 0; i < attributeCount; i++) {
			attributeValue = parser.getAttributeValue(i);
			attributeNamespace = parser.getAttributeNamespace(i);
		    if (attributeNamespace == null) attributeNamespace = "";
			attributeName = parser.getAttributeName(i);
			String attributePrefix = parser.getAttributePrefix(i);
			
			// Check whether attribute is in schema instance namespace 
			if (attributeNamespace.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) continue;
			
			// Check whether attribute is in XML namespace 
			if (attributeNamespace.compareTo("http://www.w3.org/2000/xmlns/") == 0) continue;

			decodeAttr(attributeName, attributeNamespace, attributePrefix, attributeValue, null, context);
		}
		validateAttrs(null);

		// A nil element must be empty, and the two required children are not checked.
		if (nillable) {
			XMLStreamHelper.assertEmptyElement(parser);
		} else {
			decodeContent(parser, context, true);
		}
	}

	public void encode(XBXmlEncoder encoder, XBContext context, QName xsiTypeName, boolean nillable) {
		encodeNamespaces(encoder);

		// xsi:type appears only when the requested type name differs from this element's own type.
		if (xsiTypeName != null && !XSD_TYPE.equals(xsiTypeName)) encoder.encodeXsiType(XSD_TYPE);
				

		encodeAttrs(encoder, context);
		
		if (nillable) {
			encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
		} else {
			encodeContent(encoder, context);
		}
	}

	protected boolean decodeAttr(String attrName, String attrNamespace, String attrPrefix, String attrValue, boolean[] processed_attr, XBContext context) {
		return false;
	}

	protected void encodeAttrs(XBXmlEncoder encoder, XBContext context) {
	}

	protected void validateAttrs(boolean[] processed_attr) {
	}

}
