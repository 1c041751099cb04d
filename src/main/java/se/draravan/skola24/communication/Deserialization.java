package se.draravan.skola24.communication;

import com.solnero.javax.xml.datatype.XMLGregorianCalendar;
import com.solnero.xbinder.xpp.XBDocumentCodec;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.StringReader;
import java.util.Date;

/**
 * Reads XML into the generated binding classes: the counterpart of Serialization.
 */
public class Deserialization {

	/**
	 * A namespace-aware parser over the text, still at the start of the document.
	 */
	public static XmlPullParser getParser(String xml) throws XmlPullParserException {
		XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		factory.setNamespaceAware(true);
		XmlPullParser parser = factory.newPullParser();
		parser.setInput(new StringReader(xml));
		return parser;
	}

	public static void decode(String xml, XBDocumentCodec codec) throws XmlPullParserException {
		codec.decodeDocument(getParser(xml));
	}

	public static Date getDateFromXBXmlGregorianCalendar(XMLGregorianCalendar calendar) {
		return calendar.toGregorianCalendar().getTime();
	}
}
