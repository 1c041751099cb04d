/*
 * Models one message on a notification channel: a required message id, an optional id of the
 * message it responds to, and a required NotificationMessage body, read and written as child
 * elements in exactly that order. decode records the start tag's namespaces and attributes, then
 * decodeContent walks the children with a pull parser, one block per child. Each block advances
 * the cursor and caches the next element's name and namespace for the block after it. encode
 * writes namespaces, an optional xsi:type and attributes, then encodeContent emits the children in
 * the same order, throwing if a required field is null. Getters throw XBException for unset
 * fields, so callers should test with the isSet methods first.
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

public class NotificationChannelMessage extends XBComplexType {

	public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09", "NotificationChannelMessage");
	
	protected String messageId;
	protected String respondsToId;
	protected NotificationMessage message;
	
	/**
	 * Expected child names in document order; decodeContent compares the current element against
	 * index 0, 1 and 2 in turn.
	 */
	protected static Object[] particleInfo = {
		new QName("http://draravan.se/csb/2011-09", "messageId"), 
		new QName("http://draravan.se/csb/2011-09", "respondsToId"), 
		new QName("http://draravan.se/csb/2011-09", "message")
	};
	
	public NotificationChannelMessage() {
	}
	
	/**
	 * Throws instead of returning null, so a missing required id is reported where it is read.
	 */
	public String getMessageId() {
		if (messageId == null) throw new XBException("field messageId not set");
		return messageId;
	}
	
	public boolean isSetMessageId() {
		return (messageId != null);
	}
	
	/**
	 * Passing null unsets the id, after which isSetMessageId is false and encodeContent throws.
	 */
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}
	
	public String getRespondsToId() {
		if (respondsToId == null) throw new XBException("field respondsToId not set");
		return respondsToId;
	}
	
	public boolean isSetRespondsToId() {
		return (respondsToId != null);
	}
	
	/**
	 * Passing null makes encodeContent leave the respondsToId element out.
	 */
	public void setRespondsToId(String respondsToId) {
		this.respondsToId = respondsToId;
	}
	
	public NotificationMessage getMessage() {
		if (message == null) throw new XBException("field message not set");
		return message;
	}
	
	public boolean isSetMessage() {
		return (message != null);
	}
	
	public void setMessage(NotificationMessage message) {
		this.message = message;
	}
	
	/**
	 * Set by decode before decodeContent runs; when true the content step never moves the cursor,
	 * so hasMoreElements stays false and the required messageId check throws.
	 */
	protected boolean elementEmpty = false;
	
	protected boolean decodeContent(XmlPullParser cursor, XBContext ctx, boolean strictMode
			) {
		try {
			boolean hasMoreElements = false;
			if (!elementEmpty) {
				// Moves the cursor to the first child start tag; false means the element has no
				// child elements.
				hasMoreElements = XMLStreamHelper.moveToContentElement(cursor);
			}
			if (!hasMoreElements) {
				throw new XBOccurrencesException(0);
			}
			String name = cursor.getName();
			String nsuri = cursor.getNamespace();
			// A null namespace is turned into the empty string so that namesMatch compares
			// unqualified names the same way each time.
			if (nsuri == null) nsuri = "";
			do {
				if (!XBQualifiedName.namesMatch((QName)particleInfo[0], nsuri, name)) {
					// Tells apart a wrong element being present from having no element left.
					if (hasMoreElements) {
						throw new XBUnexpectedElementException(nsuri, name);
					} else {
						throw new XBOccurrencesException(0, "messageId");
					}
				}
				XMLStreamHelper.decodeSchemaLocations(cursor, ctx);
				{
					// nextText reads the element's text and leaves the cursor on its end tag,
					// ready for the next move.
					String data = cursor.nextText();
					messageId = Id.decode(data, ctx);
				}
				
				// Moves to the next sibling and caches its name, so the following block can test
				// it without reading the parser again.
				hasMoreElements = XMLStreamHelper.moveToContentElement(cursor);
				if (hasMoreElements) {
					name = cursor.getName();
					nsuri = cursor.getNamespace();
					if (nsuri == null) nsuri = "";
				}
			} while (false);
			do {
				// respondsToId is optional
				if (!hasMoreElements || !XBQualifiedName.namesMatch((QName)particleInfo[1], nsuri, name)) {
					// Breaking leaves the cursor and cached name untouched for the message block;
					// for children messageId then message, this block breaks and the next one
					// matches message.
					break;
				}
				XMLStreamHelper.decodeSchemaLocations(cursor, ctx);
				{
					String data = cursor.nextText();
					respondsToId = Id.decode(data, ctx);
				}
				
				hasMoreElements = XMLStreamHelper.moveToContentElement(cursor);
				if (hasMoreElements) {
					name = cursor.getName();
					nsuri = cursor.getNamespace();
					if (nsuri == null) nsuri = "";
				}
			} while (false);
			do {
				// Either an element other than message is current, or the children ran out before
				// the required body.
				if (!hasMoreElements || !XBQualifiedName.namesMatch((QName)particleInfo[2], nsuri, name)) {
					if (hasMoreElements) {
						throw new XBUnexpectedElementException(nsuri, name);
					} else {
						throw new XBOccurrencesException(0, "message");
					}
				}
				// A new body object is made on each decode, so nothing from an earlier decode
				// stays in it.
				message = new NotificationMessage();
				XMLStreamHelper.decodeSchemaLocations(cursor, ctx);
				message.decode(cursor, ctx, false, false);
				
				hasMoreElements = XMLStreamHelper.moveToContentElement(cursor);
			} while (false);
			// In strict mode any element after message is rejected, for example messageId,
			// message, messageId.
			if (strictMode && hasMoreElements) {
				throw new XBUnexpectedElementException(cursor.getNamespace(), cursor.getName());
			}
			// True means the cursor sits on a sibling that this method did not consume.
			return hasMoreElements;
		} catch (Exception e) {
			// Runtime exceptions pass through unchanged; checked parser exceptions are wrapped so
			// the method throws only unchecked ones.
			if (e instanceof RuntimeException) {
        		throw (RuntimeException)e;
        	} else {
        		throw new XBException(e);
        	}
		}
	}
	
	/**
	 * Writes children in the order decodeContent reads them, so encoded output decodes back to the
	 * same fields.
	 */
	protected void encodeContent(XBXmlEncoder cursor, XBContext ctx) {
		String tempStr;
		
		do {
			if (messageId == null) throw new XBException("field messageId not set");
			tempStr = Id.encode(messageId, ctx);
			cursor.encodeStartElement("messageId", "http://draravan.se/csb/2011-09", "");
			cursor.encodeChars(tempStr);
			cursor.encodeEndElement();
		} while (false);
		do {
			// The optional id is left out when null instead of failing.
			if (respondsToId == null) break;
			tempStr = Id.encode(respondsToId, ctx);
			cursor.encodeStartElement("respondsToId", "http://draravan.se/csb/2011-09", "");
			cursor.encodeChars(tempStr);
			cursor.encodeEndElement();
		} while (false);
		do {
			if (message == null) throw new XBException("field message not set");
			cursor.encodeStartElement("message", "http://draravan.se/csb/2011-09", "");
			// The body gets no xsi:type and always has content, as xsiType is null and includeType
			// is false.
			message.encode(cursor, ctx, null, false);
			cursor.encodeEndElement();
		} while (false);
	}
	
	public void decode(XmlPullParser cursor, XBContext ctx, boolean emptyElement, boolean strictMode
			) {
		
		// Namespace declarations are read while the cursor is still on this start tag, before
		// anything moves it.
		XMLStreamHelper.decodeNamespaces(cursor, this);
		
		// Checked before any cursor movement, because decodeContent uses it to decide whether to
		// look for children.
		elementEmpty = XMLStreamHelper.checkEmptyElement(cursor);
		
		int numAttrs = cursor.getAttributeCount();
		for (int i = 0; i < numAttrs; i++) {
			String n = cursor.getAttributeValue(i);
			String u = cursor.getAttributeNamespace(i);
			if (u == null) u = "";
			String s = cursor.getAttributeName(i);
			
			String p = cursor.getAttributePrefix(i);
			// Attributes in the XSI and xmlns namespaces are skipped; every other one is passed to
			// decodeAttr, which for this type takes none.
			if ((u.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0) &&
				(u.compareTo("http://www.w3.org/2000/xmlns/") != 0)) {
				@SuppressWarnings("unused")
				boolean b = decodeAttr(s, u, p, n, null, ctx);
			} else continue;
		}
		validateAttrs(null);
		// When emptyElement is true, no content is decoded and the element must be empty.
		if (emptyElement) {
			XMLStreamHelper.assertEmptyElement(cursor);
		} else {
			// no characters expected
			@SuppressWarnings("unused")
			boolean bmore = decodeContent(cursor, ctx, true);
		}
	}
	
	/**
	 * The caller writes the start and end tags; this fills in namespaces, attributes and content
	 * between them.
	 */
	public void encode(XBXmlEncoder cursor, XBContext ctx, QName xsiType, boolean includeType) {
		encodeNamespaces(cursor);
		// xsi:type is written only when a requested type differs from XSD_TYPE; a null type or
		// XSD_TYPE itself writes nothing.
		if (xsiType != null) {
			if (!XSD_TYPE.equals(xsiType)) {
				cursor.encodeXsiType(XSD_TYPE);
			}
		}
		
		encodeAttrs(cursor, ctx);
		// When true, xsi:nil="true" is written and encodeContent is skipped, so no children
		// appear.
		if (includeType) {
			cursor.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
		} else {
			encodeContent(cursor, ctx);
		}
	}
	
	/**
	 * This type has no attributes of its own, so decodeAttr returns false and the attribute hooks
	 * below do nothing.
	 */
	protected boolean decodeAttr(String name, String nsuri, String prefix, String value, boolean[] attrsSet, XBContext ctx) {
		return false;
	}
	
	protected void encodeAttrs(XBXmlEncoder cursor, XBContext ctx) {
	}
	
	protected void validateAttrs(boolean[] attrsSet) {
	}
	
}
