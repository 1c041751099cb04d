/*
 * Static helpers parse XML calendar text through one shared DatatypeFactory and map
 * XMLGregorianCalendar.compare results onto the six relational tests.
 */
package com.solnero.xbinder.runtime;

import com.solnero.javax.xml.datatype.DatatypeFactory;
import com.solnero.javax.xml.datatype.XMLGregorianCalendar;

public class XBGCalHelper {
	
	/** 
	 * Delegate
	 */
	
	private static DatatypeFactory factory = DatatypeFactory.newInstance();
	
	/** 
	 * Check > or =
	 */
	public static boolean compareGTE(XMLGregorianCalendar left, XMLGregorianCalendar right){
		int ret = left.compare(right);
		// Each test checks the exact values 1, 0 or -1, so any other compare result makes every
		// test here return false.
		return (ret==0) || (ret==1);
	}
	public static boolean compareNEQ(XMLGregorianCalendar left, XMLGregorianCalendar right){
		int ret = left.compare(right);
		// Unequal means an explicit ordering either way, so a result outside 1 and -1 counts as
		// not unequal.
		return ret==1 || ret==-1;
	}
	public static boolean compareEQ(XMLGregorianCalendar left, XMLGregorianCalendar right){
		return left.compare(right)==0;
	}
	public static boolean compareGT(XMLGregorianCalendar left, XMLGregorianCalendar right){
		return left.compare(right)==1;
	}
	public static boolean compareLT(XMLGregorianCalendar left, XMLGregorianCalendar right){
		return left.compare(right)==-1;
	}
	/** 
	 * Check < or =
	 */
	public static boolean compareLTE(XMLGregorianCalendar left, XMLGregorianCalendar right){
		int ret = left.compare(right);
		return ret==0 || ret==-1;
	}
    public static XMLGregorianCalendar parseXML(String lexicalRepresentation){
            try {
                return factory.newXMLGregorianCalendar(lexicalRepresentation);
            } catch (IllegalArgumentException e){
                    // A parse failure from the factory is rethrown as XBValidationException
                    // wrapping the original exception.
                    throw new XBValidationException(e);
            }
    }
}
