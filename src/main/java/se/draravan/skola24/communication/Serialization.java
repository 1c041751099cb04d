/*
 * Static helpers that turn xbinder documents into XML strings and Dates into xbinder XML
 * calendars.
 */
package se.draravan.skola24.communication;

import com.solnero.javax.xml.datatype.DatatypeFactory;
import com.solnero.javax.xml.datatype.XMLGregorianCalendar;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XBDocumentCodec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.GregorianCalendar;

public class Serialization {


	public static String serialize(XBDocumentCodec xbRequest) throws SerializationException {
		ByteArrayOutputStream bout = new ByteArrayOutputStream();

		// Bytes are written as UTF-16 and read back with the same charset in toString, so the two
		// charset names must stay in step.
		XBXmlEncoder encoder = new XBXmlEncoder(bout, "UTF-16");

		encoder.setCanonicalXML(true);

		try {
			xbRequest.encodeDocument(encoder);

		} catch (IOException e) {
			throw new SerializationException(e);

		} finally {
			try {
				// Closing in finally flushes the encoder before the buffer is read; failures on
				// close are ignored.
				encoder.close();

			} catch (Exception e1) {
			}
		}

		try {
			return bout.toString("UTF-16");

		} catch (IOException e) {
			throw new SerializationException(e);

		} catch (XBException e) {
			throw new SerializationException(e);
		}
	}

	public static XMLGregorianCalendar getXBXmlGregorianCalendarFromDate(Date currentDate) {

		GregorianCalendar gregorianCalendar = new GregorianCalendar();
		// Uses a GregorianCalendar in the default time zone, set to the given instant.
		gregorianCalendar.setTime(currentDate);

		XMLGregorianCalendar now = DatatypeFactory.newInstance().newXMLGregorianCalendar(gregorianCalendar);
		return now;
	}

}
