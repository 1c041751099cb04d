/*
 * Performs one CSB call over HTTP. send serializes the request with
 * ServiceInvocationMessageBuilder, POSTs the XML to the invoke-service endpoint, unwraps the reply
 * with BusMessageReader and lets the request build its typed response from the payload. Connection
 * and I/O failures surface as TransportException. Bus errors are thrown by the reader, and a reply
 * without data reaches createResponse as null.
 */
package se.draravan.skola24.communication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLConnection;

import se.draravan.skola24.DebugLog;
import se.draravan.skola24.communication.requests.CsbRequest;
import se.draravan.skola24.communication.responses.CsbResponse;

/**
 * This class encapsulates the XML rest communication with the Skola24 backend (a.k.a. CSB).
 *
 *
 */
public class CsbServiceInvocation implements ServiceInvocation {
	public static final String INVOKE_SERVICE_REL_URL = "post/invokeservice";
	private static final int NOUGAT = 24;
	private static final String HTTPS = "https";
	private final ServiceInvocationMessageBuilder messageBuilder;
	private final BusMessageReader messageReader;

	public CsbServiceInvocation() {
		messageBuilder = new ServiceInvocationMessageBuilder();
		messageReader = new BusMessageReader();
	}

	@Override
	public CsbResponse send(CsbRequest request, String csbUrl) throws TransportException {
		String requestXml = messageBuilder.build(request);
		DebugLog.log("request (" + request.getClass().getName() + "): " + requestXml);
		String wrappedResponseData = postRequest(requestXml, csbUrl);
		String responseData = messageReader.getData(wrappedResponseData);
		DebugLog.log("response: " + responseData);
		return request.createResponse(responseData);
	}


	protected String postRequest(String requestData, String csbUrl) throws TransportException {
		try {
			URL baseUrl = new URL(csbUrl);
			// The path is resolved relative to the base, so a base ending in /csb/ gives
			// /csb/post/invokeservice, while /csb without the trailing slash gives
			// /post/invokeservice.
			URL postUrl = new URL(baseUrl, INVOKE_SERVICE_REL_URL);
			return sendXmlPostRequest(postUrl, requestData);

		} catch (IOException e) {
			throw new TransportException(e);
		}
	}

	protected String sendXmlPostRequest(URL url, String xmlRequest) throws IOException,
			TransportException {

		URLConnection urlConnection = createConnection(url);

		urlConnection.setDoOutput(true);
		urlConnection.setDoInput(true);
		urlConnection.setRequestProperty("Content-type", "text/xml");

		PrintWriter writer = new PrintWriter(urlConnection.getOutputStream());
		writer.print(xmlRequest);
		// Closing the writer flushes and ends the request body before the response stream is
		// opened.
		writer.close();

		// The reply is decoded as UTF-8 and read whole in 1024-char chunks; the reader is closed
		// even when reading fails.
		BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
		try {
			StringWriter result = new StringWriter();
			char[] buff = new char[1024];
			int len = -1;
			while ((len = reader.read(buff)) != -1) {
				result.write(buff, 0, len);
			}

			return result.toString();
		} finally {
			reader.close();
		}
	}

	private URLConnection createConnection(URL url) throws TransportException {
		try {
			return url.openConnection();

		} catch (IOException e) {
			throw new TransportException(e);
		}
	}
}
