/*
 * Validation exception for numeric text whose constructors pass message, cause, both or neither
 * straight to XBValidationException.
 */
package com.solnero.xbinder.runtime;

public class XBNumberFormatException extends XBValidationException {

	private static final long serialVersionUID = -7149646139516647977L;

	public XBNumberFormatException(String message, Throwable cause){
		super(message, cause);
	}

	public XBNumberFormatException(String message){
		super(message);
	}

	public XBNumberFormatException(){
		super();
	}

	public XBNumberFormatException(Throwable cause){
		super(cause);
	}
}
