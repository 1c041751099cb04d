/*
 * Unchecked base exception of the runtime that keeps its cause in its own field, which getCause
 * returns.
 */
package com.solnero.xbinder.runtime;

/**
 * Unchecked base exception of the runtime.
 */
public class XBException extends RuntimeException {

	public static boolean debugEnabled = false;

	private static final long serialVersionUID = -3800799388566086153L;
	Throwable cause;
	public XBException(String message){
		super(message);
	}
	public XBException(String message, Throwable cause){
		super(message);
		this.cause = cause;
	}
	protected XBException(){
		super();
	}
	public XBException(Throwable cause){
		// For the message, the cause's toString is used, or null when no cause is given.
		super(cause==null ? null : cause.toString());
		this.cause = cause;
	}	
	@Override
	public Throwable getCause() {
		// A cause is set only by the constructors that take one, so the others report null.
		return cause;
	}
}
