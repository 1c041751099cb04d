/*
 * Validation exception whose message is built from the number of occurrences found.
 */
package com.solnero.xbinder.runtime;

public class XBOccurrencesException extends XBValidationException {

	private static final long serialVersionUID = 1073600000394513050L;

	public XBOccurrencesException(int occurrences){
		super(occurrences==0 ? "No occurrences" : "Actual occurrences: "+occurrences);
	}
	public XBOccurrencesException(int occurrences, String msg){
		// With msg "item", 0 gives "No occurrences of item" and 3 gives "item actual occurrences:
		// 3".
		super(occurrences==0 ? ("No occurrences of "+msg): (msg+" actual occurrences: "+occurrences));
	}

}
