/*
 * Wraps another SSLSocketFactory, leaving socket creation to it and adjusting only the cipher
 * suite lists. Each createSocket variant delegates, then enables the delegate's default suites
 * minus SSL_RSA_WITH_RC4_128_SHA on the new socket. getDefaultCipherSuites reports that same
 * reduced list. getSupportedCipherSuites reports the delegate's supported list with that suite
 * moved or inserted at the front. Both lists are recomputed from the delegate on every call.
 */
package se.draravan.skola24.communication;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * Wrapper class for SSLSocketFactories that solves the problem with single-thread for-loop in
 * SSLSocketImpl.bind().
 * <p/>
 * The supported cipher suites list SSL_RSA_WITH_RC4_128_SHA first; that suite is left out of
 * the default cipher suites enabled on created sockets.
 *
 */
public class CustomSSLSocketFactory extends SSLSocketFactory {

	/**
	 * Listed first among the supported cipher suites, to counter the SSLSocketImpl.bind() slow
	 * for-loop problem, and not enabled on created sockets.
	 */
	private static final String PREFERRED_CIPHER_SUITE = "SSL_RSA_WITH_RC4_128_SHA";

	/**
	 * Creates every socket; it must produce SSLSockets, since each createSocket casts its result.
	 */
	private final SSLSocketFactory delegate;

	/**
	 * Constructor.
	 *
	 * @param delegate
	 *            The SSLSocketFactory to wrap.
	 */
	public CustomSSLSocketFactory(SSLSocketFactory delegate) {
		this.delegate = delegate;
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return setupPreferredDefaultCipherSuites(delegate);
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return setupPreferredSupportedCipherSuites(delegate);
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
		Socket socket = delegate.createSocket(host, port);
		// Computed fresh for each socket from the delegate's current defaults, so the enabled set
		// follows whatever the delegate reports at that moment.
		String[] ciphers = setupPreferredDefaultCipherSuites(delegate);

		((SSLSocket) socket).setEnabledCipherSuites(ciphers);
		return socket;
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		Socket socket = delegate.createSocket(host, port);
		String[] ciphers = setupPreferredDefaultCipherSuites(delegate);

		((SSLSocket) socket).setEnabledCipherSuites(ciphers);
		return socket;
	}

	@Override
	public Socket createSocket(Socket s, String host, int port, boolean autoclose) throws IOException {
		// The layered variant wraps the existing socket s, and autoclose is passed through
		// unchanged.
		Socket socket = delegate.createSocket(s, host, port, autoclose);
		String[] ciphers = setupPreferredDefaultCipherSuites(delegate);

		((SSLSocket) socket).setEnabledCipherSuites(ciphers);
		return socket;
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort)
			throws IOException, UnknownHostException {
		Socket socket = delegate.createSocket(host, port, localHost, localPort);
		String[] ciphers = setupPreferredDefaultCipherSuites(delegate);

		((SSLSocket) socket).setEnabledCipherSuites(ciphers);
		return socket;
	}

	@Override
	public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
			throws IOException {
		Socket socket = delegate.createSocket(address, port, localAddress, localPort);
		String[] ciphers = setupPreferredDefaultCipherSuites(delegate);

		((SSLSocket) socket).setEnabledCipherSuites(ciphers);
		return socket;
	}

	private static String[] setupPreferredDefaultCipherSuites(SSLSocketFactory sslsf) {
		String[] defaultCipherSuites = sslsf.getDefaultCipherSuites();

		ArrayList<String> cipherSuites = new ArrayList<String>(Arrays.asList(defaultCipherSuites));
		// List.remove drops only the first occurrence and does nothing if the suite is absent,
		// e.g. [A, X, B], with X the named suite, becomes [A, B].
		cipherSuites.remove(PREFERRED_CIPHER_SUITE); // Not enabled

		return cipherSuites.toArray(new String[cipherSuites.size()]);
	}

	private static String[] setupPreferredSupportedCipherSuites(SSLSocketFactory sslsf) {
		String[] supportedCipherSuites = sslsf.getSupportedCipherSuites();

		ArrayList<String> cipherSuites = new ArrayList<String>(Arrays.asList(supportedCipherSuites));
		cipherSuites.remove(PREFERRED_CIPHER_SUITE); // Remove existing
		// The suite is inserted at index 0 even when the delegate did not list it, so [A, B]
		// becomes [X, A, B]; a listed copy is moved rather than duplicated.
		cipherSuites.add(0, PREFERRED_CIPHER_SUITE); // Add first

		return cipherSuites.toArray(new String[cipherSuites.size()]);
	}
}
