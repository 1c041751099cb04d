/*
 * Declares decode and encode with the same parameters as EndpointBase's public methods, so any
 * implementing type can be read from a pull parser and written through an encoder.
 */
package se.draravan.skola24.communication.models.csb.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBXmlEncoder;

import org.xmlpull.v1.XmlPullParser;

public interface EndpointBase_derivations
{
	void decode(XmlPullParser decoder, XBContext _xbContext, boolean valueOnly,	boolean noAttributes);
	void encode(XBXmlEncoder _xbEncoder, XBContext _xbContext, QName expectedXsiType, boolean attributeOnly);
}
