/*
 * Binds the AbsenceReason2 XML type to three fields and converts it both ways. decode handles
 * namespaces and attributes and records whether the element is empty, then calls decodeContent.
 * decodeContent reads ReasonPK, Description and SchoolEmployeeEnabled in exactly that order.
 * encode may add xsi:type, then writes either xsi:nil or, through encodeContent, the same three
 * elements in the same order.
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

public class AbsenceReason2 extends XBComplexType {
	public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts","AbsenceReason2"); 
	/**
	 * Set by decode before decodeContent runs. When it is true, decodeContent does not look for
	 * children and fails at once.
	 */
	protected boolean elementEmpty = false;

	/**
	 * Expected child names, matched by index in decodeContent: 0 is ReasonPK, 1 is Description, 2
	 * is SchoolEmployeeEnabled.
	 */
	protected static Object[] particleInfo = new Object[] 
	{
		new QName("","ReasonPK"),
		new QName("","Description"),
		new QName("","SchoolEmployeeEnabled")
	};

	protected int reasonPK;

	protected String description;

	protected boolean schoolEmployeeEnabled;

	// reasonPK (32-bit int) is an XML element. 
	public int getReasonPK() {
		return reasonPK;
	}

	public void setReasonPK(int theReasonPK) {
		reasonPK = theReasonPK;
	}

	// description (String) is an XML element. 
	public String getDescription() {
		// Throws instead of returning null, so callers that may see an unset value should check
		// isSetDescription first.
		if (!isSetDescription()) {
			throw new XBException("field description not set");
		}
		
		return description;
	}

	public boolean isSetDescription() {
		return (description != null);
	}

	public void setDescription(String theDescription) {
		description = theDescription;
	}

	// schoolEmployeeEnabled (boolean) is an XML element. 
	public boolean getSchoolEmployeeEnabled() {
		return schoolEmployeeEnabled;
	}

	public void setSchoolEmployeeEnabled(boolean theSchoolEmployeeEnabled) {
		schoolEmployeeEnabled = theSchoolEmployeeEnabled;
	}

	protected boolean decodeContent(XmlPullParser pullParser, XBContext context, boolean exitLeave) {
		try {
			// The code treats a true flag as the parser resting on a child element whose name it
			// can read. The flag stays false for an empty element.
			boolean flag = false;
			if (!this.elementEmpty) {
				flag = XMLStreamHelper.moveToContentElement(pullParser);
			}
			if (!flag) {
				// An empty AbsenceReason2, or one with no child elements, is rejected here because
				// ReasonPK cannot be skipped.
				throw new XBOccurrencesException(0);
			}
			String name = pullParser.getName();
			String namespaceURI = pullParser.getNamespace();
			if (namespaceURI == null) {
				namespaceURI = "";
			}
			// A first child with any other name, such as Description placed first, throws
			// XBUnexpectedElementException.
			if (!flag ||
				!XBQualifiedName.namesMatch((QName) particleInfo[0], namespaceURI, name)) {
				if (flag) {
					throw new XBUnexpectedElementException(namespaceURI, name);
				}
				throw new XBOccurrencesException(0, "reasonPK");
			}

			XMLStreamHelper.decodeSchemaLocations(pullParser, context);

			// The text goes through whitespaceCollapse before parseInteger. Any exception from
			// parsing is handled by the catch block at the end of the method.
			reasonPK = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(pullParser.nextText()));
			// Moves on to the next child. name and namespaceURI are refreshed only if a child
			// exists; if none is left, the check below throws XBOccurrencesException for
			// description.
			flag = XMLStreamHelper.moveToContentElement(pullParser);
			if (flag) {
				name = pullParser.getName();
				namespaceURI = pullParser.getNamespace();
				if (namespaceURI == null) {
					namespaceURI = "";
				}
			}

			if (!flag ||
				!XBQualifiedName.namesMatch((QName) particleInfo[1], namespaceURI, name)) {
				if (flag) {
					throw new XBUnexpectedElementException(namespaceURI, name);
				}
				throw new XBOccurrencesException(0, "description");
			}

			XMLStreamHelper.decodeSchemaLocations(pullParser, context);

			// Stored exactly as read, without the whitespaceCollapse step applied to the number
			// and the boolean.
			description = pullParser.nextText();
			flag = XMLStreamHelper.moveToContentElement(pullParser);
			if (flag) {
				name = pullParser.getName();
				namespaceURI = pullParser.getNamespace();
				if (namespaceURI == null) {
					namespaceURI = "";
				}
			}

			if (!flag ||
				!XBQualifiedName.namesMatch((QName) particleInfo[2], namespaceURI, name)) {
				if (flag) {
					throw new XBUnexpectedElementException(namespaceURI, name);
				}
				throw new XBOccurrencesException(0, "schoolEmployeeEnabled");
			}

			XMLStreamHelper.decodeSchemaLocations(pullParser, context);

			schoolEmployeeEnabled = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(pullParser.nextText()));
			flag = XMLStreamHelper.moveToContentElement(pullParser);
			// With exitLeave true, any fourth element after SchoolEmployeeEnabled is an error.
			// Otherwise a true flag is returned to the caller.
			if (exitLeave && flag) {
				throw new XBUnexpectedElementException(pullParser.getNamespace(), pullParser.getName());
			}
			return flag;
		} catch (Exception e) {
			// Runtime exceptions pass through unchanged and others are wrapped in XBException, so
			// no checked exception leaves this method.
			if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			}
			throw new XBException(e);
		}
	}

	protected void encodeContent(XBXmlEncoder encoder, XBContext context) {
		String tempStr;
		// begin encoding element ReasonPK
		tempStr = Integer.toString(reasonPK);
		encoder.encodeStartElement("ReasonPK", "", "");
		encoder.encodeCharsNoEscaping(tempStr);
		encoder.encodeEndElement();
		// begin encoding element Description
		if (description == null) {
			throw new XBException("field description not set");
		}
		encoder.encodeStartElement("Description", "", "");
		encoder.encodeChars(description);
		encoder.encodeEndElement();
		tempStr = schoolEmployeeEnabled ? "true" : "false";
		// begin encoding element SchoolEmployeeEnabled
		encoder.encodeStartElement("SchoolEmployeeEnabled", "", "");
		encoder.encodeCharsNoEscaping(tempStr);
		encoder.encodeEndElement();
	}

	public void decode(XmlPullParser pullParser, XBContext context, boolean onlyAttrs, boolean onlyElements) {
		XMLStreamHelper.decodeNamespaces(pullParser, this);
		elementEmpty = XMLStreamHelper.checkEmptyElement(pullParser);
		int attrCount = pullParser.getAttributeCount();
		if (attrCount > 0) {
			for (int i = 0; i < attrCount; i++) {
				String value = pullParser.getAttributeValue(i);
				String namespace = pullParser.getAttributeNamespace(i);
				if (namespace == null) {
					namespace = "";
				}
				String name = pullParser.getAttributeName(i);
				String prefix = pullParser.getAttributePrefix(i);
				// xsi and xmlns attributes are skipped
				if (namespace.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {
				} else if (namespace.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
				} else {
					// decodeAttr returns false and stores nothing, so any other attribute is
					// ignored.
					decodeAttr(name, namespace, prefix, value, (boolean[]) null, context);
				}

			}
		}
		validateAttrs((boolean[]) null);
		// With onlyAttrs the element must be empty. Otherwise content is decoded with exitLeave
		// true, so extra trailing children are rejected.
		if (onlyAttrs) {
			XMLStreamHelper.assertEmptyElement(pullParser);
		} else {
			decodeContent(pullParser, context, true);
		}
	}

	public void encode(XBXmlEncoder encoder, XBContext context, QName type, boolean nillable) {
		encodeNamespaces(encoder);
		// For example, if a base type's QName is passed, xsi:type names AbsenceReason2. A null
		// type, or XSD_TYPE itself, writes no xsi:type.
		if (type != null && !XSD_TYPE.equals(type)) {
			encoder.encodeXsiType(XSD_TYPE);
		}
		encodeAttrs(encoder, context);
		if (nillable) {
			encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
		} else {
			encodeContent(encoder, context);
		}
	}

	/**
	 * No attributes are bound: decodeAttr accepts none, and encodeAttrs and validateAttrs do
	 * nothing.
	 */
	protected boolean decodeAttr(String name, String namespace, String prefix, String value, boolean[] decoded, XBContext context) {
		return false;
	}

	protected void encodeAttrs(XBXmlEncoder encoder, XBContext context) {
	}

	protected void validateAttrs(boolean[] decodedFlag) {
	}

}
