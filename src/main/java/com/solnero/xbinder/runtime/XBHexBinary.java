package com.solnero.xbinder.runtime;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Conversion between hexBinary text and arrays of bytes.
 */
public class XBHexBinary {

	/**
	 * Parse a string of hex characters into an array of bytes;
	 * each two consecutive hex chars give one byte.
	 * An existing result array is reset and reused.
	 */
	public static XBByteArray  decodeXML(String io_string) {
		return decodeXML(io_string, null);
	}
	/**
	 * A supplied result array is reset and reused. With null, a new array is created.
	 */
	public static XBByteArray  decodeXML(String io_string, XBByteArray result) {
		if (result==null) {
			result = new XBByteArray();
		} else{
			result.reset();
		}

		int  len = io_string.length();
		boolean msb = true;
		int  acc = 0;

		for (int i = 0; i < len; ++i)
		{
			char ch = io_string.charAt(i);
			int  val;

			if ('0' <= ch && ch <= '9')
				val = ch - '0';
			else if ('a' <= ch && ch <= 'f')
				val = ch - 'a' + 10;
			else if ('A' <= ch && ch <= 'F')
				val = ch - 'A' + 10;
			// whitespace is skipped
			else if ((ch == 0x20) || (ch == 0x09) || (ch == 0x0A))
			{
				continue;
			}
			else
				throw new XBValidationException (
						"'" + ch + "' is not valid in hexBinary data");

			// The first character of each pair is the high nibble. Example: "A1" gives 0xA0 | 0x1.
			if (msb) {
				acc = (val << 4);
				msb = false;
			}
			else {
				acc = acc | val;
				result.add((byte)acc);
				msb = true;
			}
		}

		// A leftover half byte means an odd count of hex characters.
		if (msb == false) {
			throw new XBValidationException (
					"invalid hexBinary data; odd # of hex chars");
		}
		return result;
	}

	/**
	 * Render the binary array as a textual string of pairs of
	 * hex digits.
	 * <p/>
	 * @param binArray set of bytes to be encoded as pairs of Hex digits
	 * @param writer Writer to which text is printed
	 */
	public static void encodeXMLToStream (XBByteArray binArray, Writer writer){
		// Only the first size() bytes of the internal array are written, using uppercase letters.
		byte[] bytes = binArray.internalArray();
		int size = binArray.size();
		try{
			for (int i = 0; i < size; ++i) {
				int num = (bytes[i] & 0x000000ff);
				int high = (num >>> 4);
				if (high <= 9){
					writer.write('0' + high);
				} else{
					writer.write(('A' + high -10));
				}
				int low = (bytes[i] & 0x0F);
				if (low <= 9){
					writer.write('0' + low);
				} else{
					writer.write(('A' + low -10));
				}
			}
		} catch (IOException ioe){
			throw new XBException(ioe);
		}
	}
	public static String encodeXMLToString(XBByteArray binArray){
		// Two characters per byte.
		StringWriter sw = new StringWriter(binArray.size() * 2);
		encodeXMLToStream(binArray, sw);
		return sw.toString();
	}

}
