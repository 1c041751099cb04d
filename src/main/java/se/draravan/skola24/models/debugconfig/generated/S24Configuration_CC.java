/*
 * Reads and writes a whole configuration document whose single root element, S24Configuration in
 * the app's namespace, wraps one Config. decodeDocument positions the reader, checks the root
 * name, decodes the Config and rejects anything after it; encodeDocument writes the document
 * start, the root element, schema location attributes held in the context and then the Config
 * content. The same context object serves both directions.
 */
package se.draravan.skola24.models.debugconfig.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XBDocumentCodec;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class S24Configuration_CC implements XBDocumentCodec {
	public XBContext _xbContext = new XBContext();

	/**
	 * Null until decode or the setter fills it; the getter and encode throw while it is null.
	 */
	protected Config s24Configuration;
	public Config getS24Configuration() {
		if (s24Configuration == null) throw new XBException("field s24Configuration not set");
		return s24Configuration;
	}
	public boolean isSetS24Configuration() {
		return s24Configuration != null;
	}
	public void setS24Configuration(Config s24Configuration) {
		this.s24Configuration = s24Configuration;
	}

	protected static Object[] particleInfo = {new QName("http://draravan.se/School24/Android", "S24Configuration")};
	protected boolean elementEmpty = false;
	@Override
	public void decodeDocument (XmlPullParser _reader) {
		XMLStreamHelper.beginDocumentDecode(_reader);
		decode(_reader, _xbContext);
	}
	@Override
	public void encodeDocument (XBXmlEncoder _encoder) {
		_encoder.encodeStartDocument();
		encode(_encoder, _xbContext);
	}
	public void decode (XmlPullParser _reader, XBContext _context) {
		String _elemName, _elemNS;
		// Clears schema locations left on this shared context by an earlier decode before new ones
		// are collected.
		_context.clearSchemaLocationAttrs();
		try {
			_elemName = _reader.getName();
			_elemNS = _reader.getNamespace();
			if (_elemNS == null) _elemNS = "";
			if (XBQualifiedName.namesMatch((QName) particleInfo[0], _elemNS, _elemName)) {
				s24Configuration = new Config();
				XMLStreamHelper.decodeSchemaLocations(_reader, _context);
				// Passed as not nil, so Config always decodes its three children and checks that
				// nothing follows them inside the root.
				s24Configuration.decode(_reader, _context, false, false);
			}
			else throw new XBUnexpectedElementException(_elemNS, _elemName);
			// Any content element after the root closes makes the document invalid.
			if (XMLStreamHelper.moveToContentElement(_reader)) throw new XBUnexpectedElementException(_reader.getNamespace(), _reader.getName());
		} catch (Exception _e) {
			if (_e instanceof RuntimeException)
				throw (RuntimeException) _e;
			throw new XBException(_e);
		}
	}
	public void encode (XBXmlEncoder _encoder, XBContext _context) {
		if (s24Configuration == null) throw new XBException("field s24Configuration not set");
		_encoder.encodeStartElement("S24Configuration", "http://draravan.se/School24/Android", "");
		_context.encodeSchemaLocationAttrs(_encoder);
		s24Configuration.encode(_encoder, _context, null, false);
		_encoder.encodeEndElement();
	}
}
