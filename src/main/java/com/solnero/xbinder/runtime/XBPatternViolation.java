/*
 * Validation exception that XBPatternValidator throws when a string matches none of its patterns;
 * constructors forward to XBValidationException.
 */
package com.solnero.xbinder.runtime;

public class XBPatternViolation extends XBValidationException {

	private static final long serialVersionUID = -3493542016244092800L;
	
	public XBPatternViolation(String message, Throwable cause){
		super(message, cause);
	}
	
	public XBPatternViolation(String message){
		super(message);
	}
	
	public XBPatternViolation(){
		super();
	}
	
	public XBPatternViolation(Throwable cause){
		super(cause);
	}

}
