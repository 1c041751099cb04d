/*
 * Maps an XML element that holds a run of PlanningSubjectsTitles children to a list of
 * PlanningSubjectTitle objects, and writes that list back as XML. The decode method reads
 * namespaces and records whether the element is empty. It then skips xsi and xmlns attributes and
 * hands the children to decodeContent, which decodes each matching child into a new list entry.
 * The encode method may write an xsi:type attribute, then writes either xsi:nil or one child
 * element per list entry. decodeContent reads the elementEmpty flag that decode sets, so decode
 * must run first.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class GetPlanningSubjectTitlesResponse_ELEM_Data extends XBComplexType {
	
	public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetPlanningSubjectTitlesResponse_ELEM_Data");

	/**
	 * Holds the single child name the decode loop accepts, with an empty namespace, so children
	 * are unqualified.
	 */
	protected static Object[] particleInfo = {
		new QName("", "PlanningSubjectsTitles")
	};

	protected List<PlanningSubjectTitle> planningSubjectsTitles;
	/**
	 * Set by decode; when true, decodeContent does not advance the parser and leaves the list
	 * untouched.
	 */
	protected boolean elementEmpty = false;

	public List<PlanningSubjectTitle> getPlanningSubjectsTitles() {
		// Creates an empty list on first access so callers can add to it. After that,
		// isSetPlanningSubjectsTitles reports true even if nothing was added, and the list encodes
		// as no children.
		if (planningSubjectsTitles == null) planningSubjectsTitles = new ArrayList<PlanningSubjectTitle>();
		return planningSubjectsTitles;
	}

	public boolean isSetPlanningSubjectsTitles() {
		return planningSubjectsTitles != null;
	}

	public void unsetPlanningSubjectsTitles() {
		// A null list makes encodeContent write no child elements at all.
		planningSubjectsTitles = null;
	}

	protected boolean decodeContent(XmlPullParser parser, XBContext context, boolean tagAlreadyFetched) {
		try {
			boolean tagFetched = false;
			// On an empty element the parser is not moved, so tagFetched stays false and the whole
			// child block is skipped.
			if (!elementEmpty) {
				tagFetched = XMLStreamHelper.moveToContentElement(parser);
			}
			String elementName = null;
			String elementNamespace = null;
			// The list is replaced with a fresh one only when some child element exists, so
			// earlier entries are dropped. For example, three consecutive PlanningSubjectsTitles
			// children yield three entries, and the loop stops at the first other name or at the
			// end of content.
			if (tagFetched) {
				elementName = parser.getName();
				elementNamespace = parser.getNamespace();
				if (elementNamespace == null) elementNamespace = "";

				// Decode particle
				planningSubjectsTitles = new ArrayList<PlanningSubjectTitle>();

				// Decode repeated elements
				while (XBQualifiedName.namesMatch((QName) particleInfo[0], elementNamespace, elementName)) {
					PlanningSubjectTitle i_planningSubjectsTitles = new PlanningSubjectTitle();
					// Records any schema location attributes on the child into the context before
					// the child is decoded.
					XMLStreamHelper.decodeSchemaLocations(parser, context);
					i_planningSubjectsTitles.decode(parser, context, false, false);
					planningSubjectsTitles.add(i_planningSubjectsTitles);

					// Fetch next element
					tagFetched = XMLStreamHelper.moveToContentElement(parser);
					// When no further element follows, the loop breaks with tagFetched false.
					if (tagFetched) {
						elementName = parser.getName();
						elementNamespace = parser.getNamespace();
						if (elementNamespace == null) elementNamespace = "";
					} else break;
				}

				// Check next particle is not found or not presented
				if (tagAlreadyFetched && tagFetched) {
					// decode passes tagAlreadyFetched as true, so any sibling left over after the
					// repeated run is rejected as unexpected.
					throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
				}
			}
			// Returns true only if an element follows the run; that case never gets here when
			// tagAlreadyFetched is true.
			return tagFetched;
		} catch (Exception e) {
		 	// Runtime exceptions pass through unchanged, and checked ones from the parser are
		 	// wrapped in XBException.
		 	if (e instanceof RuntimeException) throw (RuntimeException) e;
		  	throw new XBException(e);
		}
	}

	protected void encodeContent(XBXmlEncoder encoder, XBContext context) {

		// Encode particle
		{

			// Encode repeated elements
			if (planningSubjectsTitles != null) {
				// Each entry is written inside its own unqualified PlanningSubjectsTitles element,
				// in list order.
				for (PlanningSubjectTitle i_planningSubjectsTitles : planningSubjectsTitles) {
				    encoder.encodeStartElement("PlanningSubjectsTitles","", "");
					i_planningSubjectsTitles.encode(encoder, context, null, false);
					encoder.encodeEndElement();
				}
			}
		}

	}

	public void decode(XmlPullParser parser, XBContext context, boolean nillable, boolean parentUnqualified) {
		XMLStreamHelper.decodeNamespaces(parser, this);
		// The result is stored for decodeContent, which must not read past an element that has no
		// content.
		elementEmpty = XMLStreamHelper.checkEmptyElement(parser);
		int attributeCount = parser.getAttributeCount();
		String attributeValue = null; 
		String attributeNamespace = null; 
		String attributeName = null; 

		// Attributes in the xsi and xmlns namespaces are skipped. All others go to decodeAttr,
		// which here returns false and so ignores them.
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

		// A nil element must be empty, and its content is never decoded.
		if (nillable) {
			XMLStreamHelper.assertEmptyElement(parser);
		} else {
			decodeContent(parser, context, true);
		}
	}

	public void encode(XBXmlEncoder encoder, XBContext context, QName xsiTypeName, boolean nillable) {
		encodeNamespaces(encoder);

		// xsi:type is written only when the caller asks for a type name that differs from
		// XSD_TYPE.
		if (xsiTypeName != null && !XSD_TYPE.equals(xsiTypeName)) encoder.encodeXsiType(XSD_TYPE);
				

		encodeAttrs(encoder, context);
		
		// The nil attribute replaces the content entirely, so the list is not written even if it
		// is set.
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
