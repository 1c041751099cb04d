/*
 * Constraint-violation exception for a value that breaks a defined facet; each overload puts the
 * value's string form into the same message.
 */
package com.solnero.xbinder.runtime;

public class XBValueVioException extends XBConsVioException {
    public XBValueVioException(boolean value) {
        super("value of " + value + " violates defined constraint.");
    }

    /**
     * value must be non-null, since toString is called on it directly.
     */
    public XBValueVioException(Object value) {
        super("value of " + value.toString() + " violates defined constraint.");
    }

    public XBValueVioException(long value) {
        super("value of " + value + " violates defined constraint.");
    }

    public XBValueVioException(double value) {
        super("value of " + value + " violates defined constraint.");
    }

    public XBValueVioException(float value) {
        super("value of " + value + " violates defined constraint.");
    }

    public XBValueVioException(int value) {
        super("value of " + value + " violates defined constraint.");
    }
}
