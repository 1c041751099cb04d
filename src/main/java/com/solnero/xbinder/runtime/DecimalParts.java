/*
 * Mutable holder for a decimal number's sign, exponent, mantissa, point location and digit counts;
 * the no-argument constructor leaves format null.
 */
package com.solnero.xbinder.runtime;

class DecimalParts
{
	final XBDoubleFormat format;

	public int sign;
	public int exp;
	public int tmp_totalDigits;
	public int tmp_integerMaxDigits;
	public int tmp_fractionDigits;
	public int pointLocation;
	public double mantissa;
	
	DecimalParts() {
		this(null);
	}

	private DecimalParts(XBDoubleFormat format) {
		this.format = format;
	}

}
