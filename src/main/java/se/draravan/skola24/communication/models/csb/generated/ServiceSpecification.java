/*
 * Binds the ServiceSpecification XML type to a Java object with three strings: a required
 * serviceId and optional providerId and providerInstanceId. decode reads the element's namespaces
 * and emptiness and skips xsi attributes and namespace declarations. It then lets decodeContent
 * match the children against particleInfo in its fixed order. encode writes an optional xsi:type
 * and then either a nil marker or the children through encodeContent. All three ids pass through
 * Id on both paths, and the getters throw when a field is unset.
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

public class ServiceSpecification extends XBComplexType {

	/**
	 * Required: decoding fails without it as the first child, and encoding throws while it is
	 * null.
	 */
	protected String serviceId;
	/**
	 * Optional. Null means the element was absent, and encodeContent then skips it.
	 */
	protected String providerId;
	/**
	 * Optional. Null means the element was absent, and encodeContent then skips it.
	 */
	protected String providerInstanceId;

	public static final QName XSD_TYPE =
		new QName("http://draravan.se/csb/2011-09", "ServiceSpecification");

	/**
	 * Set by decode before decodeContent runs, so an empty element fails without the parser being
	 * moved.
	 */
	protected boolean elementEmpty = false;

	public String getServiceId() {
		if (serviceId == null) {
			throw new XBException ("field serviceId not set");
		}
		return serviceId;
	}

	public boolean isSetServiceId() {
		return (serviceId != null);
	}

	public void setServiceId(String serviceId) {

		this.serviceId = serviceId;

	}

	public String getProviderId() {
		if (providerId == null) {
			throw new XBException ("field providerId not set");
		}
		return providerId;
	}

	public boolean isSetProviderId() {
		return (providerId != null);
	}

	public void setProviderId(String providerId) {

		this.providerId = providerId;

	}

	public String getProviderInstanceId() {
		if (providerInstanceId == null) {
			throw new XBException ("field providerInstanceId not set");
		}
		return providerInstanceId;
	}

	public boolean isSetProviderInstanceId() {
		return (providerInstanceId != null);
	}

	public void setProviderInstanceId(String providerInstanceId) {

		this.providerInstanceId = providerInstanceId;

	}

	/**
	 * Child names in the only order decodeContent accepts: serviceId first, then providerId, then
	 * providerInstanceId.
	 */
	protected static Object[] particleInfo = {
	  new QName("http://draravan.se/csb/2011-09", "serviceId"),
	  new QName("http://draravan.se/csb/2011-09", "providerId"),
	  new QName("http://draravan.se/csb/2011-09", "providerInstanceId")
	};

	/**
	 * Each optional child is tested against the current element only, so either one may be
	 * missing, but their order is fixed. Example: serviceId, providerInstanceId decodes with
	 * providerId null. serviceId, providerInstanceId, providerId reads the instance id and then
	 * fails, because providerId is left over and the final check names it.
	 */
	protected boolean decodeContent
	  (XmlPullParser xpp, XBContext context, boolean notSInfoset) {

		boolean more;
		try {
			// An empty element has no serviceId child, so it fails with a zero-occurrence error.
			more = elementEmpty ? false : XMLStreamHelper.moveToContentElement(xpp);
			if (!more) {
				throw new XBOccurrencesException(0);
			}
			String name = xpp.getName();
			String ns = xpp.getNamespace();
			if (ns == null) {
				ns = "";
			}
			// The first child must be serviceId. Any other name is reported as unexpected, and a
			// missing child is reported as a zero occurrence of serviceId.
			if (more && XBQualifiedName.namesMatch((QName)particleInfo[0], ns, name)) {
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				String rawVal = xpp.nextText();
				serviceId = Id.decode(rawVal, context);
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
					throw new XBOccurrencesException(0, "serviceId");
				}
			}
			// If the current child is not providerId, name and ns are left as they are, so the
			// same element is then tested as providerInstanceId.
			if (more && XBQualifiedName.namesMatch((QName)particleInfo[1], ns, name)) {
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				String rawVal = xpp.nextText();
				providerId = Id.decode(rawVal, context);
				more = XMLStreamHelper.moveToContentElement(xpp);
				if (more) {
					name = xpp.getName();
					ns = xpp.getNamespace();
					if (ns == null) {
						ns = "";
					}
				}
				else {
					// ns is reset when nothing is left, but more being false already skips the
					// remaining checks.
					ns = "";
				}
			}
			if (more && XBQualifiedName.namesMatch((QName)particleInfo[2], ns, name)) {
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				String rawVal = xpp.nextText();
				providerInstanceId = Id.decode(rawVal, context);
				// name and ns are not refreshed here, because the leftover check reads the name
				// straight from the parser.
				more = XMLStreamHelper.moveToContentElement(xpp);
			}

			// Only strict decoding, which decode always requests, turns a leftover element into an
			// error; otherwise true is returned to the caller.
			if (notSInfoset && more) {
				throw new XBUnexpectedElementException(
					xpp.getNamespace(), xpp.getName());
			}

		}
		catch (Exception e) {
			// Runtime errors, including the XB exceptions above, propagate unchanged, and checked
			// parser exceptions are wrapped in XBException.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new XBException (e);
		}

		return more;

	}

	/**
	 * The type has no attributes, so validation does nothing and decodeAttr consumes none.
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
	 * Writes the children in particleInfo order and skips each null optional field, so the output
	 * always satisfies decodeContent.
	 */
	protected void encodeContent(XBXmlEncoder xee, XBContext context) {
		if (serviceId == null) {
			throw new XBException ("field serviceId not set");
		}
		String rawVal = Id.encode(serviceId, context);
		xee.encodeStartElement("serviceId","http://draravan.se/csb/2011-09","");
		xee.encodeChars(rawVal);
		xee.encodeEndElement();
		if (providerId != null) {
			rawVal = Id.encode(providerId, context);
			xee.encodeStartElement("providerId","http://draravan.se/csb/2011-09","");
			xee.encodeChars(rawVal);
			xee.encodeEndElement();
		}
		if (providerInstanceId != null) {
			rawVal = Id.encode(providerInstanceId, context);
			xee.encodeStartElement("providerInstanceId","http://draravan.se/csb/2011-09","");
			xee.encodeChars(rawVal);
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

			// Schema-instance attributes and namespace declarations are skipped before decodeAttr.
			// The declarations were already taken by decodeNamespaces.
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
			// The notSInfoset argument is true, so any element left after the three ids makes
			// decoding fail.
			decodeContent(xpp, context, true);
		}

	}

	/**
	 * xsi:type is added only when superType is non-null and differs from XSD_TYPE. When nillable
	 * is true, xsi:nil="true" replaces the children and serviceId is not checked.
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
