package se.draravan.skola24.communication;

/**
 * Replaceable Factory for ServiceInvocation implementations.
 *
 */
public interface ServiceInvocationFactory {

	/**
	 * Creates ServiceInvocation instances.
	 */
	public ServiceInvocation create() throws TransportException;
}
