package com.solnero.xbinder.runtime;

/**
 * Formats a double or float as text from digit limits, minimum widths and exponent settings.
 * Per-call state lives in DecimalParts, so the instance fields are never changed by formatting.
 */
public class XBDoubleFormat {

	public String format(double d){
		DecimalParts	parts = new DecimalParts();
		// When totalDigits is -1 (unlimited), a double gets 12 significant digits and a float gets
		// 7.
		parts.tmp_totalDigits = totalDigits == -1 ? 12 : totalDigits;
		return formatValue(d, parts);
	}

	public String format(float d){
		DecimalParts	parts = new DecimalParts();
		parts.tmp_totalDigits = totalDigits == -1 ? 7 : totalDigits;
		return formatValue(d, parts);
	}

	/*
	 * Main formatting method.
	 */
	private String formatValue(double d, DecimalParts parts){

		// Cap the integer and fraction limits at the total digit budget. Integer.MAX_VALUE stands
		// for unlimited and would otherwise never bind.
		parts.tmp_integerMaxDigits = (integerMaxDigits >= parts.tmp_totalDigits) ? parts.tmp_totalDigits : integerMaxDigits;
		parts.tmp_fractionDigits = (fractionDigits >= parts.tmp_totalDigits) ? parts.tmp_totalDigits : fractionDigits;
		StringBuilder sb = new StringBuilder(512);
		// don't mutate instance variables
		int	tmpExpDigits = expDigits;
		if (d == Double.POSITIVE_INFINITY) {
			return "INF";
		}
		if (d == Double.NEGATIVE_INFINITY) {
			return "-INF";
		}
		if (Double.isNaN(d)) {
			return "NaN";
		}
		// normalize the value into mantissa and exp
		normalize(d, parts);
		// restrict the exponent range (affects both pointLocation and exp)
		if ((minExponent > Short.MIN_VALUE) || (maxExponent < Short.MAX_VALUE)) {
			normalizeExponentRange(parts);
		}
		// normalize fixed exponents
		else if (tmpExpDigits >= 1) {
			normalizeIntegerPart(parts);
		}
		// fixed notation
		else if (tmpExpDigits == 0) {
			normalizeFixed(parts);
		}
		// exp is free to float around
		else {
			normalizeBelowTen(parts);
		}
		// sign
		if ((parts.sign < 0) || showPlusSign) {
			char c = parts.sign < 0 ? '-' : '+';
			sb.append(c);
		}
		// integer part
		int pl = (parts.pointLocation >= 1) ? parts.pointLocation : 0;
		int min_id = minIntegerDigits;
		// make sure we print at least one zero
		if ((pl == 0) &&
				(parts.tmp_fractionDigits == 0) &&
				(min_id == 0) &&
				(minFractionDigits == 0)){
			min_id = 1;
		}
		// Pad only the integer digits the mantissa does not supply. For example, pointLocation 2
		// with minIntegerDigits 4 gives "00" before the two mantissa digits.
		for (int i=pl; i<min_id; i++) {
			sb.append('0');
		}
		// fractional part
		// index where a run of trailing zeroes starts, or 0 if there is none
		int totalFractionDigits = 0;
		// digit position relative to the point: negative while integer
		// digits remain, otherwise the number of fraction digits printed
		int i;
		// print leading zeroes between mantissa and point; eg: 0.00123
		if (parts.pointLocation < 1) {
			// when pointLocation=-n, there are n leading zeroes
			// between the point and the mantissa digits
			int leadingZeroes = -parts.pointLocation;
			sb.append('.');
			// index of first fraction digit
			totalFractionDigits = sb.length();
			i = 0;
			// Leading zeroes use up both the fraction limit and the total digit budget.
			for (; (leadingZeroes>0) && (i<parts.tmp_fractionDigits) && (parts.tmp_totalDigits>0); ++i,--leadingZeroes,--parts.tmp_totalDigits ){
				sb.append('0');
			}
		} else {
			totalFractionDigits = 0;
			i = -parts.pointLocation;
		}
		// print the mantissa digits
		for (; (i<parts.tmp_fractionDigits) && (parts.tmp_totalDigits>0); ){
			// The mantissa is in [0, 10) here, so truncating it gives the current digit.
			int d2 = (int)parts.mantissa;
			sb.append(d2);
			i++;
			if (i>0) {
				// fraction digit: remember where a run of trailing
				// zeroes starts
				if (d2==0) {
					if (totalFractionDigits == 0){
						totalFractionDigits = sb.length() - 1;
					}
				} else{
					totalFractionDigits = 0;
				}
			} else {
				// integer digit
				parts.tmp_integerMaxDigits--;
				if (i==0){
					sb.append('.');
				}
			}
			parts.tmp_totalDigits--;
			/* Check mantissa digits exhausted, fraction digits
			 * exhausted, or space exhausted.
			 */
			if (
					(parts.tmp_totalDigits == 0) ||
					(i== parts.tmp_fractionDigits) ||
					( (i<0) && (parts.tmp_integerMaxDigits == 0) )
			){
				break;
			}

			// advance to the next digit
			parts.mantissa -= d2;
			parts.mantissa *= 10;
		}
		// append zeroes until the point is reached; digits may run out
		// before it, e.g. when total digits are exhausted
		while (i < 0) {
			sb.append('0');
			i++;
			if (i==0){
				sb.append('.');
			}
		}
		// truncate trailing zeroes, but keep minFractionDigits
		if (
				(totalFractionDigits != 0) && // a run of trailing zeroes exists
				(i > minFractionDigits ) // more fraction digits than the minimum
		) {
			int len = sb.length();
			// Example: "1.2500" has the zero run starting at index 4, so len is 6, trailingZeroes
			// is 2 and i is 4. With minFractionDigits 3 the text is cut to length 5, giving
			// "1.250".
			int trailingZeroes = len - totalFractionDigits;
			if (minFractionDigits > i - trailingZeroes){
				totalFractionDigits = minFractionDigits - i + len;
				i = minFractionDigits;
			} else{
				i -= trailingZeroes;
			}
			sb.setLength(totalFractionDigits);
		}
		// obey min fraction digits
		while (i < minFractionDigits) {
			sb.append('0');
			i++;
		}
		// remove trailing decimal point if needed
		if ((i==0) && !alwaysShowPoint){
			// No fraction digits remain, so drop the '.' that was appended when i reached 0.
			sb.setLength(sb.length()-1);
		}
		// exponent
		if ((parts.exp != 0) || alwaysShowExponent) {
			sb.append(expSymbol);
			if (parts.exp < 0) {
				sb.append('-');
				parts.exp = -parts.exp;
			} else if (plusExponentSign) {
				sb.append('+');
			}
			// print the exponent value
			int power;
			// detect number of exponent digits
			if (parts.exp>=1000){
				power=10000;
			} else if (parts.exp>=100){
				power=1000;
			} else if (parts.exp>=10){
				power=100;
			} else {
				power=10;
			}
			int numDigits = (power==10000 ? 4 : (power==1000?3:(power==100?2:1)));
			// add zeroes to obey expDigits
			if (tmpExpDigits>0){
				// Left-pad to expDigits, e.g. exponent 5 with expDigits 3 prints "005".
				while (tmpExpDigits-->numDigits){
					sb.append('0');
				}
			}
			// add the digits
			while (power > 1) {
				int dig = power / 10;
				// Emit digits from the most significant. For 42: 42%100/10 gives 4, then 42%10/1
				// gives 2.
				sb.append((char)(parts.exp % power / dig + (int)'0'));
				power = dig;
			}
		}
		return sb.toString();
	}
	/**
	 * Create an format with full control over all attributes.
	 */
	public XBDoubleFormat(
			int tdig,
			int fdig,
			int minFdig,
			int maxIdig,
			int minIdig,
			char esym,
			int minExp,
			int maxExp,
			int expDigits,
			boolean showPlus,
			boolean alwaysShowPoint,
			boolean alwaysShowExponent,
			boolean plusExp
	) {
		// -1 means unlimited for totalDigits, fractionDigits and integerMaxDigits. Any other
		// negative value is rejected.
		if ((tdig != -1) && (tdig < 1)){
			throw new IllegalArgumentException(
					"totalDigits must be -1 or >= 1");
		}
		if ((fdig < 0) && (fdig != -1)){
			throw new IllegalArgumentException(
					"fractionDigits must be -1 or >= 0");
		}
		if ((maxIdig < 0) && (maxIdig != -1)){
			throw new IllegalArgumentException(
					"integerMaxDigits must -1 or >= 0");
		}
		if ((esym != 'E') && (esym != 'e')&& (esym != '0')){
			throw new IllegalArgumentException(
					"expSymbol must be one of 'E', 'e', '0'");
		}
		if (expDigits<-1){
			throw new IllegalArgumentException(
					"expDigits must be >= -1");
		}
		this.totalDigits = tdig;
		// Unlimited is stored as Integer.MAX_VALUE so the limit comparisons need no special case.
		this.fractionDigits = (fdig == -1) ? Integer.MAX_VALUE : fdig;
		if (minFdig>0){
			this.minFractionDigits = minFdig;
		}
		this.integerMaxDigits = (maxIdig == -1) ? Integer.MAX_VALUE : maxIdig;
		// At least one integer digit is always required. A non-positive minIdig becomes 1.
		if (minIdig>0){
			this.minIntegerDigits = minIdig;
		} else{
			this.minIntegerDigits = 1;
		}
		this.expSymbol = esym;
		this.minExponent = minExp;
		this.maxExponent = maxExp;
		this.expDigits = expDigits;
		this.showPlusSign = showPlus;
		this.alwaysShowPoint = alwaysShowPoint;
		this.alwaysShowExponent = alwaysShowExponent;
		this.plusExponentSign = plusExp;
	}	

	/**
	 * Passing Integer.MAX_VALUE directly passes validation and means unlimited.
	 */
	public XBDoubleFormat(){
		/**
		 * Additionally, at least one digit must occur
		 */
		this (
				-1,			// total digits
				Integer.MAX_VALUE, 
				0,			// min fraction digits
				Integer.MAX_VALUE,
				1,			// min integer digits
				'E', 
				Short.MIN_VALUE, Short.MAX_VALUE, 
				-1,		// exp digits -- no leading zeroes
				false, 		// plus sign
				false, 		// always show point
				false, 		//  don't always show exp
				false
		);
	}
	/*
	 * Worker methods
	 */

	private static final int RADIX=10;
	private static final int	DOUBLE_EXP_LENGTH=11;
	private static final int	FLOAT_DIGITS = 6;
	private int totalDigits;
	private int fractionDigits;
	private int minFractionDigits;
	private int integerMaxDigits;
	private int minIntegerDigits;
	private char expSymbol;
	private int minExponent;
	private int maxExponent;
	private int expDigits;
	private boolean showPlusSign;
	private boolean alwaysShowPoint;
	private boolean alwaysShowExponent;
	private boolean plusExponentSign;
	
	/*
	 Keep the exponent within [minExponent, maxExponent], moving the
	 decimal point instead; then round the mantissa.
	 */
	private void normalizeExponentRange(DecimalParts parts){
		// The integer part may use the whole digit budget, so a shifted point is printed in full.
		parts.tmp_integerMaxDigits = parts.tmp_totalDigits;
		if (parts.exp<minExponent) {
			// Example: 1.23e-5 with minExponent -2 gives pointLocation -2, printed as ".00123E-2".
			parts.pointLocation = 1-(minExponent-parts.exp);
			parts.exp = minExponent;
		} else if (parts.exp>maxExponent) {
			// Example: 1.2345e5 with maxExponent 2 gives pointLocation 4, printed as "1234.5E2".
			parts.pointLocation = parts.exp-maxExponent+1;
			parts.exp = maxExponent;
		} else {
			parts.pointLocation = 1;
		}
		if (parts.mantissa != 0.0) {
			roundMantissa(parts);
			if (parts.mantissa >= RADIX) {
				parts.mantissa /= RADIX;
				// At maxExponent the exponent cannot grow after a carry, so the point moves right
				// instead.
				if (parts.exp==maxExponent){
					parts.pointLocation++;
				} else{
					parts.exp++;
				}
			}
		}
	}

	/* Write exponents between 1 and 9 as integer digits; keep any
	 * other exponent as it is.
	 */
	private void normalizeBelowTen(DecimalParts parts){
		if ((parts.exp>0) && (parts.exp<10)) {
			parts.pointLocation = parts.exp+1;
			parts.exp = 0;
		} else {
			parts.pointLocation = 1;
		}
		if (parts.mantissa != 0.0) {
			roundMantissa(parts);
			if (parts.mantissa >= RADIX) {
				parts.mantissa /= RADIX;
				if (parts.exp!=0){
					parts.exp++;
				} else if (parts.pointLocation==10){
					parts.exp=parts.pointLocation;
					parts.pointLocation=1;
				} else{
					parts.pointLocation++;
				}
			}
		}
	}
	/*
	 Place the decimal point for a fixed number of exponent digits,
	 limited by integerMaxDigits, and adjust exp accordingly.
	 */
	private void normalizeIntegerPart(DecimalParts parts){
		if ((parts.tmp_integerMaxDigits==1) || (this.integerMaxDigits==Integer.MAX_VALUE)) {
			parts.pointLocation = 1;
		} else if (parts.tmp_integerMaxDigits==0) {
			// With no integer digits, every mantissa digit follows the point: 1.5e3 becomes
			// ".15E4".
			parts.pointLocation = 0;
			parts.exp += 1;
		} else {
			parts.pointLocation = 1;
			int sd = parts.tmp_totalDigits - parts.tmp_fractionDigits;
			if (sd >= parts.tmp_integerMaxDigits) {
				parts.pointLocation = parts.tmp_integerMaxDigits;
			} else {
				if (parts.pointLocation < sd) {
					parts.pointLocation = sd;
				}
				if ((parts.pointLocation < minIntegerDigits) && (minIntegerDigits <= parts.exp+1)){
					parts.pointLocation = minIntegerDigits;
				} else if ((parts.pointLocation < parts.exp+1) && (parts.exp+1 < minIntegerDigits)){
					parts.pointLocation = parts.exp+1;
				}
				if (parts.pointLocation > parts.tmp_integerMaxDigits){
					parts.pointLocation = parts.tmp_integerMaxDigits;
				}
			}
			// Shift the exponent to match the point move, so the value is unchanged.
			parts.exp -= (parts.pointLocation-1);
		}
		if (parts.mantissa != 0.0) {
			roundMantissa(parts);
			if (parts.mantissa >= RADIX) {
				parts.mantissa /= RADIX;
				parts.exp++;
			}
		}
	}
	/*
	 * Fixed notation: exp becomes 0, unless the integer digits exceed
	 * integerMaxDigits and an exponent symbol is available.
	 */
	private void normalizeFixed(DecimalParts parts){
		// Too many integer digits: use an exponent, unless expSymbol is '0'.
		if ((parts.exp+1) > parts.tmp_integerMaxDigits && expSymbol != '0'){
			parts.pointLocation = parts.tmp_integerMaxDigits;
			parts.exp -= (parts.pointLocation-1);
		} else {
			parts.pointLocation = parts.exp+1;
			parts.exp = 0;
		}

		if (parts.mantissa != 0.0) {
			roundMantissa(parts);
			// When rounding drops every digit, print zero with no exponent.
			if (parts.mantissa == 0.0){ // mantissa became 0
				parts.exp = 0;
			}
			else if (parts.mantissa >= RADIX) {
				parts.mantissa /= RADIX;
				if (parts.exp!=0){
					parts.exp++;
				} else if ((expSymbol == '0') || (parts.pointLocation < parts.tmp_integerMaxDigits)){
					parts.pointLocation++;
				} else{
					parts.exp = 1;
				}
			}
		}
	}
	/* Normalize the double to be of the form mantissa * 10^exp.
	 @post 1.0 <= mantissa < 10.0, or mantissa == 0.0
	 */
	private void normalize(double d_, DecimalParts parts){
		// get sign
		if (d_ < 0.0) {
			d_ = -d_;
			parts.sign = -1;
		} else{
			parts.sign = 1;
		}
		// set up d_ and exp
		if (d_==0.0) {
			parts.mantissa = 0.0;
			parts.exp = 0;
			// -0.0 compares equal to 0.0, so its bit pattern (Long.MIN_VALUE) is used to keep the
			// sign.
			parts.sign = Double.doubleToLongBits(d_) != Long.MIN_VALUE ? 1 : -1;
			return;
		}
		// Values already in [1, 10) skip the logarithm.
		if ((d_ >= 1.0) && (d_ < RADIX)) {
			parts.mantissa = d_;
			parts.exp = 0;
			return;
		}
		// normalize and set exponent
		parts.exp = DoubleLogMath.intLog10(d_);
		d_ = d_ / DoubleLogMath.pow10(parts.exp);
		parts.mantissa = d_;
	}
	/*
	 Round the mantissa at the last digit that will be printed.
	 @post mantissa may be >= RADIX if it was rounded up; it becomes
	 10 or 0 when no digit of it is printed
	 */
	private void roundMantissa(DecimalParts parts){
		// determine the position of the last printed digit
		int n;
		if (parts.pointLocation > parts.tmp_integerMaxDigits) {
			// don't round any digits following integerMaxDigits
			n = 1-parts.tmp_integerMaxDigits;
		} else {
			if (parts.pointLocation >= 1) {
				int t1 = parts.pointLocation+parts.tmp_fractionDigits;
				int t2 = parts.tmp_totalDigits;
				// n is the power of ten of the last printed digit. Example: pointLocation 1 with 2
				// fraction digits gives n = -2, which adds 0.005.
				n = 1-(t2<t1 ? t2 : t1);
			} else {
				n = 1-(parts.tmp_fractionDigits+parts.pointLocation);
			}
		}
		// round off
		if (n < 1) {
			// round the mantissa at 'n'
			double scale5 = 0.5*DoubleLogMath.pow10(n);
			parts.mantissa += scale5;
		} else if ((n == 1) && (parts.mantissa >= 5.0)) {
			parts.mantissa = 10d;
		} else {
			parts.mantissa = 0d;
		}
	}
}
