/*
 * Binds the ServiceResponse XML type to a Java object with two strings: a required request id and
 * optional data text. Incoming XML goes through decode, which skips xsi attributes and namespace
 * declarations, records whether the element is empty, and passes the children to decodeContent.
 * decodeContent expects those children in the fixed order of particleInfo. Outgoing objects go
 * through encode, which may add xsi:type and then writes either a nil marker or the children
 * through encodeContent. Both getters throw when their field is unset, so callers test the isSet
 * methods first.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class ServiceResponse extends XBComplexType {

	/**
	 * Required on both paths: decodeContent fails without a matching first child, and
	 * encodeContent throws while this is null. The value is read through Id.decode and written
	 * through Id.encode.
	 */
	protected String serviceRequestId;
	/**
	 * Optional. It stays null when no data element was read, and encodeContent then leaves the
	 * element out.
	 */
	protected String data;

	public static final QName XSD_TYPE =
		new QName("http://draravan.se/csb/2011-09", "ServiceResponse");

	/**
	 * Set by decode through checkEmptyElement before decodeContent runs, so an empty element is
	 * known without moving the parser.
	 */
	protected boolean elementEmpty = false;

	/**
	 * Throws XBException instead of returning null, so a missing id shows up at the first read.
	 */
	public String getServiceRequestId() {
		if (serviceRequestId == null) {
			throw new XBException ("field serviceRequestId not set");
		}
		return serviceRequestId;
	}

	public boolean isSetServiceRequestId() {
		return (serviceRequestId != null);
	}

	public void setServiceRequestId(String serviceRequestId) {

		this.serviceRequestId = serviceRequestId;

	}

	public String getData() {
		if (data == null) {
			throw new XBException ("field data not set");
		}
		return data;
	}

	public boolean isSetData() {
		return (data != null);
	}

	public void setData(String data) {

		this.data = data;

	}

	/**
	 * Expected child names in document order: index 0 must come first, and index 1 may follow it.
	 */
	protected static Object[] particleInfo = {
	  new QName("http://draravan.se/csb/2011-09", "serviceRequestId"),
	  new QName("http://draravan.se/csb/2011-09", "data")
	};

	/**
	 * Walks the children in order and returns whether content remains after them. With notSInfoset
	 * true, a leftover element throws instead. Example: children serviceRequestId then data set
	 * both fields and return false, while data alone fails at the first name check with an
	 * unexpected-element error naming data.
	 */
	protected boolean decodeContent
	  (XmlPullParser xpp, XBContext context, boolean notSInfoset) {

		boolean more;
		try {
			// An empty element has no children, so it fails here with a zero-occurrence error
			// before the parser is advanced.
			more = elementEmpty ? false : XMLStreamHelper.moveToContentElement(xpp);
			if (!more) {
				throw new XBOccurrencesException(0);
			}
			String name = xpp.getName();
			String ns = xpp.getNamespace();
			// Elements in no namespace report null, and the empty string keeps the namesMatch
			// comparison working.
			if (ns == null) {
				ns = "";
			}
			if (more && XBQualifiedName.namesMatch((QName)particleInfo[0], ns, name)) {
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				// nextText reads the text and stops on the end tag, so the following move lands on
				// the next sibling.
				String rawVal = xpp.nextText();
				serviceRequestId = Id.decode(rawVal, context);
				more = XMLStreamHelper.moveToContentElement(xpp);
				if (more) {
					name = xpp.getName();
					ns = xpp.getNamespace();
					if (ns == null) {
						ns = "";
					}
				}
				else {
					ns = "";
				}
			}
			else {
				if (more) {
					throw new XBUnexpectedElementException(ns, name);
				}
				else {
					throw new XBOccurrencesException(0, "serviceRequestId");
				}
			}
			// data is optional: a child that does not match is left for the leftover check below.
			if (more && XBQualifiedName.namesMatch((QName)particleInfo[1], ns, name)) {
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				data = xpp.nextText();
				more = XMLStreamHelper.moveToContentElement(xpp);
			}

			if (notSInfoset && more) {
				throw new XBUnexpectedElementException(
					xpp.getNamespace(), xpp.getName());
			}

		}
		catch (Exception e) {
			// XB errors thrown above pass through unchanged, while checked parser exceptions are
			// wrapped in XBException.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new XBException (e);
		}

		return more;

	}

	/**
	 * The type defines no attributes: validation does nothing, and decodeAttr reports every
	 * attribute as not consumed.
	 */
	protected void validateAttrs(boolean[] specUse) {
	}

	protected boolean decodeAttr
	  (String localName, String nsURI, String qName, String value,
	    boolean[] specUse, XBContext context) {
		return false;
	}

	protected void encodeAttrs(XBXmlEncoder xee, XBContext context) {
	}

	/**
	 * Writes serviceRequestId before data, the same order decodeContent requires, so the output
	 * decodes back to the same fields.
	 */
	protected void encodeContent(XBXmlEncoder xee, XBContext context) {
		if (serviceRequestId == null) {
			throw new XBException ("field serviceRequestId not set");
		}
		String rawVal = Id.encode(serviceRequestId, context);
		xee.encodeStartElement("serviceRequestId","http://draravan.se/csb/2011-09","");
		xee.encodeChars(rawVal);
		xee.encodeEndElement();
		if (data != null) {
			xee.encodeStartElement("data","http://draravan.se/csb/2011-09","");
			xee.encodeChars(data);
			xee.encodeEndElement();
		}

	}

	public void decode(XmlPullParser xpp, XBContext context, boolean nil, boolean nillable) {

		XMLStreamHelper.decodeNamespaces(xpp, this);
		elementEmpty = XMLStreamHelper.checkEmptyElement(xpp);
		int n = xpp.getAttributeCount();
		boolean[] specUse = null;
		for (int i = 0; i < n; i++) {
			String xval = xpp.getAttributeValue(i);
			String xns = xpp.getAttributeNamespace(i);
			if (xns == null) {
				xns = "";
			}
			String xln = xpp.getAttributeName(i);
			String xqn = xpp.getAttributePrefix(i);

			// Schema-instance attributes and namespace declarations are not type attributes, so
			// they never reach decodeAttr.
			if (xns.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {
				continue;
			}

			if (xns.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
				continue;
			}
			decodeAttr(xln, xns, xqn, xval, specUse, context);
		}

		validateAttrs(specUse);

		// A nil element must be empty. Otherwise its children are decoded strictly.
		if (nil) {
			XMLStreamHelper.assertEmptyElement(xpp);
		}
		else {
			// The result is dropped; passing true makes a leftover child throw instead.
			decodeContent(xpp, context, true);
		}

	}

	/**
	 * An xsi:type is written only when the caller names a different super type; a null superType,
	 * as passed by ServiceResponse_CC, writes none. When nillable is true, only xsi:nil="true" is
	 * written and the fields are not checked.
	 */
	public void encode
	  (XBXmlEncoder xee,
	    XBContext context, QName superType, boolean nillable) {

		encodeNamespaces(xee);
		if (superType != null && !XSD_TYPE.equals(superType)) {
			xee.encodeXsiType(XSD_TYPE);
		}
		encodeAttrs(xee, context);
		if (nillable) {
			xee.encodeAttr("nil",
			  "http://www.w3.org/2001/XMLSchema-instance","xsi", "true");
		}
		else {
			encodeContent(xee, context);
		}

	}

}
