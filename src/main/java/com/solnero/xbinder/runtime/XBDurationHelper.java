/*
 * Static helpers parse duration text through one shared DatatypeFactory and turn Duration.compare
 * results into boolean tests, where each test matches only the exact results 1, 0 or -1.
 */
package com.solnero.xbinder.runtime;

import com.solnero.javax.xml.datatype.DatatypeFactory;
import com.solnero.javax.xml.datatype.Duration;

public class XBDurationHelper {

	private static DatatypeFactory factory = DatatypeFactory.newInstance();
	
	/*
	 * Validation
	 */
    public static Duration parseXML(String lexicalRepresentation){
            try {
                return factory.newDuration(lexicalRepresentation);
            } catch (IllegalArgumentException e){
                    // Parse failures reach callers as the runtime's XBValidationException, with
                    // the original exception passed along as its cause.
                    throw new XBValidationException(e);
            }
    }
    
	/*
	 * Comparisons
	 */
	public static boolean compareEQ(Duration left, Duration right){
		return left.compare(right)==0;
	}
	public static boolean compareNEQ(Duration left, Duration right){
		int ret = left.compare(right);
		// Not-equal needs an explicit ordering, so a compare result other than 1 or -1 makes this
		// return false, just as compareEQ does.
		return (ret==1 || ret==-1);
	}
	public static boolean compareGT(Duration left, Duration right){
		return left.compare(right)==1;
	}
	public static boolean compareGTE(Duration left, Duration right){
		int ret = left.compare(right);
		return ret==0 || ret==1;
	}
	public static boolean compareLT(Duration left, Duration right){
		return left.compare(right)==-1;
	}
	public static boolean compareLTE(Duration left, Duration right){
		int ret = left.compare(right);
		return ret==0 || ret==-1;
	}
}
