package se.draravan.skola24.communication;

import se.draravan.skola24.communication.requests.CsbRequest;
import se.draravan.skola24.communication.requests.MockServiceRequest;
import se.draravan.skola24.communication.responses.CsbResponse;

/**
 * CsbClient used for mocking purposes.
 *
 * When this mock client receives a MockServiceRequest, then the created response is returned
 * immediately from this mock client. If it is a non mock request then the request is forwarded to
 * the superclass.
 *
 */
public class MockCsbClient extends CsbClient {


	public MockCsbClient(int appVersion, boolean useCsbLocator) {
		super(appVersion, useCsbLocator);
	}

	@Override
	public CsbResponse sendRequest(CsbRequest request) throws TransportException {
		if (request instanceof MockServiceRequest) {
			return ((MockServiceRequest) request).createMockResponse();
		}

		return super.sendRequest(request);
	}
}
