/*
 * Holds exactly one of four alternative payloads, with _whichField recording which one is chosen.
 * Each setter stores its value and selects its branch, and each getter throws unless its own
 * branch is selected. decodeContent reads a single child element and picks the branch whose name
 * matches, while encodeContent switches on _whichField and writes only that child. decode and
 * encode wrap these with the same namespace, attribute, xsi:type and xsi:nil handling as the other
 * message types.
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

public class NotificationMessage extends XBComplexType {

	public static final QName XSD_TYPE = new QName("http://draravan.se/csb/2011-09", "NotificationMessage");
	
	/**
	 * Constant order matches particleInfo indices 0 to 3 and the order of the branches in
	 * decodeContent.
	 */
	public enum Choice {
		notificationSubscription, 
		notificationSubcsriptionResult, 
		dataNotification, 
		operationResult;
	}
	
	protected NotificationSubscription notificationSubscription;
	protected NotificationSubscriptionResult notificationSubcsriptionResult;
	protected DataNotification dataNotification;
	protected OperationResult operationResult;
	/**
	 * Null until a setter or decode picks a branch. Setters do not clear the other fields, so only
	 * this value decides what the getters return and what encodeContent writes.
	 */
	protected Choice _whichField;
	
	protected static Object[] particleInfo = {
		new QName("http://draravan.se/csb/2011-09", "notificationSubscription"), 
		new QName("http://draravan.se/csb/2011-09", "notificationSubcsriptionResult"), 
		new QName("http://draravan.se/csb/2011-09", "dataNotification"), 
		new QName("http://draravan.se/csb/2011-09", "operationResult")
	};
	
	public NotificationMessage() {
	}
	
	public NotificationSubscription getNotificationSubscription() {
		// Checks the selector, not the field: after setDataNotification, this getter throws even
		// if an earlier call left a subscription stored.
		if (_whichField != Choice.notificationSubscription) throw new XBException("field notificationSubscription not set");
		return notificationSubscription;
	}
	
	public boolean isSetNotificationSubscription() {
		return (_whichField == Choice.notificationSubscription);
	}
	
	/**
	 * Calling any other setter later switches the selection away from this branch.
	 */
	public void setNotificationSubscription(NotificationSubscription notificationSubscription) {
		this.notificationSubscription = notificationSubscription;
		_whichField = Choice.notificationSubscription;
	}
	
	public NotificationSubscriptionResult getNotificationSubcsriptionResult() {
		if (_whichField != Choice.notificationSubcsriptionResult) throw new XBException("field notificationSubcsriptionResult not set");
		return notificationSubcsriptionResult;
	}
	
	public boolean isSetNotificationSubcsriptionResult() {
		return (_whichField == Choice.notificationSubcsriptionResult);
	}
	
	public void setNotificationSubcsriptionResult(NotificationSubscriptionResult notificationSubcsriptionResult) {
		this.notificationSubcsriptionResult = notificationSubcsriptionResult;
		_whichField = Choice.notificationSubcsriptionResult;
	}
	
	public DataNotification getDataNotification() {
		if (_whichField != Choice.dataNotification) throw new XBException("field dataNotification not set");
		return dataNotification;
	}
	
	public boolean isSetDataNotification() {
		return (_whichField == Choice.dataNotification);
	}
	
	public void setDataNotification(DataNotification dataNotification) {
		this.dataNotification = dataNotification;
		_whichField = Choice.dataNotification;
	}
	
	public OperationResult getOperationResult() {
		if (_whichField != Choice.operationResult) throw new XBException("field operationResult not set");
		return operationResult;
	}
	
	public boolean isSetOperationResult() {
		return (_whichField == Choice.operationResult);
	}
	
	public void setOperationResult(OperationResult operationResult) {
		this.operationResult = operationResult;
		_whichField = Choice.operationResult;
	}
	
	/**
	 * Returns null when no branch has been chosen yet.
	 */
	public Choice getWhichField() {
		return _whichField;
	}
	
	protected boolean elementEmpty = false;
	
	protected boolean decodeContent(XmlPullParser cursor, XBContext ctx, boolean strictMode
			) {
		try {
			boolean hasMoreElements = false;
			if (!elementEmpty) {
				// An element with no children has no alternative, and a choice needs exactly one,
				// so this case throws just below.
				hasMoreElements = XMLStreamHelper.moveToContentElement(cursor);
			}
			if (!hasMoreElements) {
				throw new XBOccurrencesException(0);
			}
			String name = cursor.getName();
			String nsuri = cursor.getNamespace();
			if (nsuri == null) nsuri = "";
			do {
				// Names are tested in particleInfo order and only the first match is decoded, so
				// exactly one child element is consumed.
				if (XBQualifiedName.namesMatch((QName)particleInfo[0], nsuri, name)) {
					notificationSubscription = new NotificationSubscription();
					XMLStreamHelper.decodeSchemaLocations(cursor, ctx);
					notificationSubscription.decode(cursor, ctx, false, false);
					
					// The selector is set only after the nested decode returns, so if that decode
					// throws, the previous selection stays as it was.
					_whichField = Choice.notificationSubscription;
					hasMoreElements = XMLStreamHelper.moveToContentElement(cursor);
				} else if (XBQualifiedName.namesMatch((QName)particleInfo[1], nsuri, name)) {
					notificationSubcsriptionResult = new NotificationSubscriptionResult();
					XMLStreamHelper.decodeSchemaLocations(cursor, ctx);
					notificationSubcsriptionResult.decode(cursor, ctx, false, false);
					
					_whichField = Choice.notificationSubcsriptionResult;
					hasMoreElements = XMLStreamHelper.moveToContentElement(cursor);
				} else if (XBQualifiedName.namesMatch((QName)particleInfo[2], nsuri, name)) {
					dataNotification = new DataNotification();
					XMLStreamHelper.decodeSchemaLocations(cursor, ctx);
					dataNotification.decode(cursor, ctx, false, false);
					
					_whichField = Choice.dataNotification;
					hasMoreElements = XMLStreamHelper.moveToContentElement(cursor);
				} else if (XBQualifiedName.namesMatch((QName)particleInfo[3], nsuri, name)) {
					operationResult = new OperationResult();
					XMLStreamHelper.decodeSchemaLocations(cursor, ctx);
					operationResult.decode(cursor, ctx, false, false);
					
					_whichField = Choice.operationResult;
					hasMoreElements = XMLStreamHelper.moveToContentElement(cursor);
				} else {
					// An unknown child name raises a plain XBException with the qualified name,
					// not XBUnexpectedElementException.
					throw new XBException("Unexpected element: " + XBQualifiedName.toString(nsuri, name));
				}
			} while (false);
			// A second alternative is rejected in strict mode, for example a dataNotification
			// followed by an operationResult.
			if (strictMode && hasMoreElements) {
				throw new XBUnexpectedElementException(cursor.getNamespace(), cursor.getName());
			}
			return hasMoreElements;
		} catch (Exception e) {
			if (e instanceof RuntimeException) {
        		throw (RuntimeException)e;
        	} else {
        		throw new XBException(e);
        	}
		}
	}
	
	protected void encodeContent(XBXmlEncoder cursor, XBContext ctx) {
		// Fails before writing anything when no branch has been selected.
		if (_whichField == null) {
			throw new XBException("no field set in choice group");
		}
		// Only the selected field is written; values left in the other fields are ignored.
		switch (_whichField) {
			case notificationSubscription:
				cursor.encodeStartElement("notificationSubscription", "http://draravan.se/csb/2011-09", "");
				notificationSubscription.encode(cursor, ctx, null, false);
				cursor.encodeEndElement();
				break;
			case notificationSubcsriptionResult:
				cursor.encodeStartElement("notificationSubcsriptionResult", "http://draravan.se/csb/2011-09", "");
				notificationSubcsriptionResult.encode(cursor, ctx, null, false);
				cursor.encodeEndElement();
				break;
			case dataNotification:
				cursor.encodeStartElement("dataNotification", "http://draravan.se/csb/2011-09", "");
				dataNotification.encode(cursor, ctx, null, false);
				cursor.encodeEndElement();
				break;
			case operationResult:
				cursor.encodeStartElement("operationResult", "http://draravan.se/csb/2011-09", "");
				operationResult.encode(cursor, ctx, null, false);
				cursor.encodeEndElement();
				break;
			default:
				throw new XBException("no field set for choice group");
		}
	}
	
	public void decode(XmlPullParser cursor, XBContext ctx, boolean emptyElement, boolean strictMode
			) {
		
		XMLStreamHelper.decodeNamespaces(cursor, this);
		
		// Must be read before decodeContent, which uses it to decide whether to look for a child.
		elementEmpty = XMLStreamHelper.checkEmptyElement(cursor);
		
		int numAttrs = cursor.getAttributeCount();
		for (int i = 0; i < numAttrs; i++) {
			String n = cursor.getAttributeValue(i);
			String u = cursor.getAttributeNamespace(i);
			if (u == null) u = "";
			String s = cursor.getAttributeName(i);
			
			String p = cursor.getAttributePrefix(i);
			// XSI and xmlns attributes are skipped; every other one goes to decodeAttr, which for
			// this type takes none.
			if ((u.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0) &&
				(u.compareTo("http://www.w3.org/2000/xmlns/") != 0)) {
				@SuppressWarnings("unused")
				boolean b = decodeAttr(s, u, p, n, null, ctx);
			} else continue;
		}
		validateAttrs(null);
		if (emptyElement) {
			XMLStreamHelper.assertEmptyElement(cursor);
		} else {
			// no characters expected
			@SuppressWarnings("unused")
			boolean bmore = decodeContent(cursor, ctx, true);
		}
	}
	
	/**
	 * Same layout as NotificationChannelMessage.encode: the caller owns the start and end tags,
	 * and xsi:type is written only for a different requested type.
	 */
	public void encode(XBXmlEncoder cursor, XBContext ctx, QName xsiType, boolean includeType) {
		encodeNamespaces(cursor);
		if (xsiType != null) {
			if (!XSD_TYPE.equals(xsiType)) {
				cursor.encodeXsiType(XSD_TYPE);
			}
		}
		
		encodeAttrs(cursor, ctx);
		// True writes xsi:nil="true" with no child, so no branch needs to be selected in that
		// case.
		if (includeType) {
			cursor.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
		} else {
			encodeContent(cursor, ctx);
		}
	}
	
	/**
	 * No attributes are defined for this type, so decodeAttr returns false and the other attribute
	 * hooks are empty.
	 */
	protected boolean decodeAttr(String name, String nsuri, String prefix, String value, boolean[] attrsSet, XBContext ctx) {
		return false;
	}
	
	protected void encodeAttrs(XBXmlEncoder cursor, XBContext ctx) {
	}
	
	protected void validateAttrs(boolean[] attrsSet) {
	}
	
}
