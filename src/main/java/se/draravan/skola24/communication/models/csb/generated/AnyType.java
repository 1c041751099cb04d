/*
 * Binds the XSD anyType with no fixed structure. Decoding collects each attribute outside the xsi
 * and xmlns namespaces into anyAttr, then reads the element's entire inner content as raw text
 * into mixedContent. Encoding writes those attributes back and emits mixedContent unescaped, so
 * markup read in is written out as markup.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBAttribute;
import com.solnero.xbinder.runtime.XBAttributeBase;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Corresponds a Java class to the "anyType" XSD complex type.
 **/
public class AnyType extends XBComplexType {
	public boolean isSetAnyAttr() { return anyAttr != null; };
	public boolean isSetMixedContent() { return mixedContent != null; };

	/**
	 * The list is created on first access, so calling this getter alone makes isSetAnyAttr return
	 * true even if nothing is added.
	 */
	public List<XBAttributeBase> getAnyAttr() {
		if (anyAttr == null)
			anyAttr = new ArrayList<XBAttributeBase>();

		return anyAttr;
	}

	/**
	 * Throws XBException if the content was never set or decoded, so check isSetMixedContent
	 * first.
	 */
	public String getMixedContent() {
		if (mixedContent == null)
			throw new XBException("field mixedContent not set");
		return mixedContent;
	}

	public void setMixedContent(String mixedContent) {
		this.mixedContent = mixedContent;
	}

	public void unsetAnyAttr() { anyAttr = null; };

	protected boolean decodeAttr(String localName, String namespaceURI, String prefix, String text, boolean[] valid, XBContext context) {
		// Accepts any attribute name and namespace and keeps them in arrival order. The valid
		// array is not used, and true reports the attribute as handled.
		getAnyAttr().add(new XBAttribute(localName, namespaceURI, prefix, text));
		return true;
	}

	protected void encodeAttrs(XBXmlEncoder encoder, XBContext context) {
		if (anyAttr != null)
			encoder.encodeAttrs(anyAttr);
	}

	protected void validateAttrs(boolean[] valid) {
	}

	protected boolean decodeContent(XmlPullParser xpp, XBContext context, boolean checkLast) {
		try {
			// The whole inner content is read as one string rather than as child elements, so
			// nested markup is kept as text.
			mixedContent = XMLStreamHelper.readContent(xpp);
		} catch(Exception ex) {
			// Runtime exceptions pass through unchanged, while checked ones from the parser are
			// wrapped in XBException so the method needs no throws clause.
			if (ex instanceof RuntimeException)
				throw (RuntimeException)ex;
			throw new XBException(ex);
		}
		// Returning false reports that no more particles follow, since the raw read consumes the
		// rest of the element.
		return false;
	}

	protected void encodeContent(XBXmlEncoder encoder, XBContext context) {
		// No escaping is applied, so mixedContent must already be well-formed XML text or the
		// output document breaks.
		encoder.encodeCharsNoEscaping(mixedContent);
	}

	protected List<XBAttributeBase> anyAttr;
	protected String mixedContent;
	protected boolean elementEmpty = false;

	public void decode(XmlPullParser xpp, XBContext context, boolean nilPresent, boolean canRedefineNamespace) {
		XMLStreamHelper.decodeNamespaces(xpp, this);
		elementEmpty = XMLStreamHelper.checkEmptyElement(xpp);

		int attrCount = xpp.getAttributeCount();
		for (int i = 0; i < attrCount; i++) {
			String attrValue = xpp.getAttributeValue(i);
			String attrNamespace = xpp.getAttributeNamespace(i);
			// A missing namespace is normalized to an empty string so the comparisons below can
			// run without a null check.
			if (attrNamespace == null)
				attrNamespace = "";
			String attrName = xpp.getAttributeName(i);
			String attrPrefix = xpp.getAttributePrefix(i);
			// xsi and xmlns attributes are not part of the content model
			if (attrNamespace.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0 || attrNamespace.compareTo("http://www.w3.org/2000/xmlns/") == 0)
				continue;
			decodeAttr(attrName, attrNamespace, attrPrefix, attrValue, null, context);
		}
		validateAttrs(null);
		// A nil element must have no content, and mixedContent stays unset in that case.
		if (nilPresent)
		{
			XMLStreamHelper.assertEmptyElement(xpp);
			return;
		}
		decodeContent(xpp, context, true);
	}

	public void encode(XBXmlEncoder encoder, XBContext context, QName elementName, boolean nil) {
		encodeNamespaces(encoder);

		// An xsi:type naming anyType is written only when an element name is given and differs
		// from this type's QName.
		if (elementName != null && !XSD_TYPE.equals(elementName))
			encoder.encodeXsiType(XSD_TYPE);
		encoder.enableUniqueAttrChecking();
		encodeAttrs(encoder, context);
		if (nil)
		{
			// A nil value writes xsi:nil="true" after the attributes and skips the content
			// entirely.
			encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
			return;
		}
		encodeContent(encoder, context);
	}

	public static final QName XSD_TYPE = new QName("http://www.w3.org/2001/XMLSchema", "anyType");
}
