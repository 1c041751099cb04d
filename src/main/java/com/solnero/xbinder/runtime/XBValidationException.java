/*
 * Exception for lexical or value validation failures, also holding the static sentinel that the
 * runtime's parsing and formatting methods read; the paths their comments describe assume its
 * initial 0.
 */
package com.solnero.xbinder.runtime;

public class XBValidationException extends XBException {
    /**
     * Public and mutable; the other classes read it once at the start of a method or test it
     * inline.
     */
    public static int sentinel = 0;
    private static final long serialVersionUID = 9075034458021281157L;

    protected XBValidationException() {
    }

    public XBValidationException(Throwable cause) {
        super(cause);
    }

    public XBValidationException(String message, Throwable cause) {
        super(message, cause);
    }

    public XBValidationException(String message) {
        super(message);
    }
}
