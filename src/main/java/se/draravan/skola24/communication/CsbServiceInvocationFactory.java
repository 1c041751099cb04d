/*
 * Supplies a new CsbServiceInvocation on each call, so CsbClient uses a fresh one per request.
 */
package se.draravan.skola24.communication;

public class CsbServiceInvocationFactory implements ServiceInvocationFactory {

	@Override
	public CsbServiceInvocation create() throws TransportException {
		return new CsbServiceInvocation();
	}
}
