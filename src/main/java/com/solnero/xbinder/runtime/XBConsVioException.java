package com.solnero.xbinder.runtime;

/**
 * Raised when a value breaks a constraining facet (value range, digits).
 */
public class XBConsVioException extends XBValidationException {
    public XBConsVioException(String message) {
        super(message);
    }
}
