package se.draravan.skola24.communication.models.csb.generated;

/**
 * Schema type that holds a port number,
 * an int restricted to the range 1..65535
 */
public class Port  {
	// Constant values defined by this type
	public static final int _MAX = 65535;
	/**
	 * 0 and negative numbers fall outside the range.
	 */
	public static final int _MIN = 1;

	private Port() {
	}

	/** 
	 * encodes the int
	 * as a string for XML encoding
	 */
	public static String encode(int in, com.solnero.xbinder.runtime.XBContext xbCtx) {
		// Both bounds are checked. For example, 0 and 65536 throw, while 443 encodes as "443".
		if (in < 1 || in > 65535)
			throw new com.solnero.xbinder.runtime.XBValueVioException(in);
		return Integer.toString(in);
	}

	/** 
	 * decodes the encoded XML string
	 * and returns an int
	 */
	public static int decode(String in, com.solnero.xbinder.runtime.XBContext xbCtx) {
		// The text is parsed first and then range-checked. For example, "70000" parses but throws,
		// and "8080" returns 8080.
		int out = com.solnero.xbinder.runtime.XBSimpleType.parseInteger(in);
		if (out < 1 || out > 65535)
			throw new com.solnero.xbinder.runtime.XBValueVioException(out);
		return out;
	}
}
