/*
 * Constraint-violation exception for a value with more digits than a totalDigits facet allows;
 * each constructor builds the same message from the offending value.
 */
package com.solnero.xbinder.runtime;

import java.math.BigDecimal;

public class XBTotalDigitsVioException extends XBConsVioException {
    public XBTotalDigitsVioException(BigDecimal value) {
        super("value of " + value.toString() + " violates totalDigits constraint.");
    }

    public XBTotalDigitsVioException(long value) {
        super("value of " + value + " violates totalDigits constraint.");
    }

    public XBTotalDigitsVioException(int value) {
        super("value of " + value + " violates totalDigits constraint.");
    }
}
