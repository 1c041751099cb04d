/*
 * Extracts the payload string from a CSB reply in two parsing passes. getData first decodes the
 * outer InvokeServiceResponse envelope, whose result is itself an XML document, then decodes that
 * text as a BusMessage. It checks for a bus error before returning the service response data. XML
 * parser and binding failures from either pass become ResponseParseException, and an error block
 * in the message becomes CsbException.
 */
package se.draravan.skola24.communication;

import com.solnero.xbinder.runtime.XBException;

import org.xmlpull.v1.XmlPullParserException;

import se.draravan.skola24.communication.models.csb.generated.BusMessage;
import se.draravan.skola24.communication.models.csb.generated.BusMessageContent;
import se.draravan.skola24.communication.models.csb.generated.BusMessage_CC;
import se.draravan.skola24.communication.models.csb.generated.InvokeServiceResponse_CC;

public class BusMessageReader {

	/**
	 *
	 * @param responseXml
	 * @return null if data are missing
	 * @throws ResponseParseException
	 * @throws CsbException
	 */
	public String getData(String responseXml) throws ResponseParseException, CsbException {
		BusMessage busMessage = parseBusMessage(unwrapBusResponse(responseXml));
		return getDataContent(busMessage);
	}

	private String unwrapBusResponse(String busResponse) throws ResponseParseException {
		InvokeServiceResponse_CC responseWrapper = new InvokeServiceResponse_CC();

		try {
			responseWrapper.decodeDocument(Deserialization.getParser(busResponse));

		} catch (XmlPullParserException e) {
			throw new ResponseParseException(e);

		} catch (XBException e) {
			throw new ResponseParseException(e);
		}

		// The envelope's result carries the inner BusMessage XML as text, which parseBusMessage
		// decodes next.
		return responseWrapper.getInvokeServiceResponse().getInvokeServiceResult();
	}

	private BusMessage parseBusMessage(String data) throws ResponseParseException {
		BusMessage_CC busMessage = new BusMessage_CC();
		try {
			busMessage.decodeDocument(Deserialization.getParser(data));

		} catch (XmlPullParserException e) {
			throw new ResponseParseException(e);

		} catch (XBException e) {
			throw new ResponseParseException(e);
		}

		return busMessage.getBusMessage();
	}

	/**
	 *
	 * @param busMessage
	 * @return null if data are missing
	 * @throws CsbException
	 */
	private String getDataContent(BusMessage busMessage) throws CsbException {
		if (busMessage.isSetContent()) {
			BusMessageContent messageContent = busMessage.getContent();
			// Errors are checked before data, so a message holding both an error and data throws
			// rather than returning the data.
			throwIfHasBusError(messageContent);

			if (messageContent.isSetServiceResponse()) {
				if (messageContent.getServiceResponse().isSetData()) {
					return messageContent.getServiceResponse().getData();
				}
			}
		}

		// Reached when the content, its service response or the data element is absent.
		return null;
	}

	private void throwIfHasBusError(BusMessageContent messageContent) throws CsbException {
		if (messageContent.isSetError()) {
			se.draravan.skola24.communication.models.csb.generated.Error error = messageContent.getError();
			int code = error.getCode();

			String desc = (error.isSetDescription()) ? error.getDescription() : "";
			// With description "Bad key" and request id 42, the text becomes "Bad key requestId:
			// 42"; without a description it starts with a space.
			desc += (error.isSetServiceRequestId()) ? " requestId: " + error.getServiceRequestId() : "";

			throw new CsbException(code, desc);
		}
	}
}
