/*
 * Reads and writes a whole document whose root element is notificationChannelMessage and whose
 * body is a single NotificationChannelMessage. decodeDocument prepares the parser, then decode
 * checks the root name, hands the body to NotificationChannelMessage.decode and rejects any
 * element after it. encodeDocument writes the document start, the root tag with schema-location
 * attributes from the context, and the body.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XBDocumentCodec;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class NotificationChannelMessage_CC implements XBDocumentCodec {

	protected static Object[] particleInfo = {
		new QName("http://draravan.se/csb/2011-09", "notificationChannelMessage")
	};
	
	/**
	 * Context used by both directions: schema locations gathered during decode are the ones encode
	 * writes out.
	 */
	public XBContext _xbContext = new XBContext();
	protected boolean elementEmpty = false;
	
	protected NotificationChannelMessage notificationChannelMessage;
	
	public NotificationChannelMessage_CC() {
	}
	
	public NotificationChannelMessage getNotificationChannelMessage() {
		if (notificationChannelMessage == null) throw new XBException("field notificationChannelMessage not set");
		return notificationChannelMessage;
	}
	
	public boolean isSetNotificationChannelMessage() {
		return (notificationChannelMessage != null);
	}
	
	public void setNotificationChannelMessage(NotificationChannelMessage notificationChannelMessage) {
		this.notificationChannelMessage = notificationChannelMessage;
	}
	
	@Override
	public void decodeDocument(XmlPullParser cursor) {
		XMLStreamHelper.beginDocumentDecode(cursor);
		decode(cursor, _xbContext);
	}
	
	@Override
	public void encodeDocument(XBXmlEncoder cursor) {
		cursor.encodeStartDocument();
		encode(cursor, _xbContext);
	}

	public void decode(XmlPullParser cursor, XBContext ctx) {

		// Cleared so that schema locations from a document decoded earlier with this context are
		// not carried into this one.
		ctx.clearSchemaLocationAttrs();
		
		try {
			// The name is read without advancing the cursor, so the cursor must already be on the
			// root start tag.
			String name = cursor.getName();
			String nsuri = cursor.getNamespace();
			if (nsuri == null) nsuri = "";
			do {
				if (!XBQualifiedName.namesMatch((QName)particleInfo[0], nsuri, name)) {
					throw new XBUnexpectedElementException(nsuri, name);
				}
				
				notificationChannelMessage = new NotificationChannelMessage();
				XMLStreamHelper.decodeSchemaLocations(cursor, ctx);
				notificationChannelMessage.decode(cursor, ctx, false, false);
				
				// A document has one root, so any element found after it is an error.
				boolean hasMoreElements = XMLStreamHelper.moveToContentElement(cursor);
				if (hasMoreElements) {
					throw new XBUnexpectedElementException(cursor.getNamespace(), cursor.getName());
				}
				return;
			} while (false);
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
        		throw (RuntimeException)e;
        	} else {
        		throw new XBException(e);
        	}
		}
	}
	
	public void encode(XBXmlEncoder cursor, XBContext ctx) {
		do {
			if (notificationChannelMessage == null) throw new XBException("field notificationChannelMessage not set");
			cursor.encodeStartElement("notificationChannelMessage", "http://draravan.se/csb/2011-09", "");
			// Schema-location attributes must go on the root start tag, before the body writes any
			// child element.
			ctx.encodeSchemaLocationAttrs(cursor);
			notificationChannelMessage.encode(cursor, ctx, null, false);
			cursor.encodeEndElement();
		} while (false);
	}
}
