package com.solnero.xbinder.runtime;

/**
 * Raised by a decoder that meets an element its schema does not allow at that place.
 */
public class XBUnexpectedElementException extends XBValidationException {
    public XBUnexpectedElementException(String namespaceUri, String localName) {
        super("unexpected element: " + XBQualifiedName.toString(namespaceUri, localName));
    }
}
