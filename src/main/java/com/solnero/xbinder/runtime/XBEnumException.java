package com.solnero.xbinder.runtime;

/**
 * Raised when a value is none of an enumeration's values.
 */
public class XBEnumException extends XBValidationException {
    public XBEnumException(String message) {
        super(message);
    }
}
