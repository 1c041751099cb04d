/*
 * Checked exception that can be built from a message, a cause or both, so callers must catch or
 * declare it.
 */
package se.draravan.skola24.communication;

public class TransportException extends Exception {
    private static final long serialVersionUID = 1L;

    public TransportException(Throwable throwable) {
        super(throwable);
    }

    public TransportException(String string) {
        super(string);
    }

    public TransportException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
