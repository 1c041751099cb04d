package com.solnero.xbinder.runtime;

import java.math.BigDecimal;

/**
 * Thrown when a value has more fraction digits than the fractionDigits facet allows.
 */
public class XBFractionDigitsVioException extends XBConsVioException {
    public XBFractionDigitsVioException(BigDecimal value) {
        super("value of " + value.toString() + " violates fractionDigits constraint.");
    }
}
