package com.solnero.xbinder.runtime;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Validates a string against pattern facets: it must match one of
 * them, and then pass the chained validator, if any.
 */
public class XBPatternValidator {

	List patterns = new ArrayList();

	/**
	 * Chain, if any, in case of multi-patterns.
	 */
	XBPatternValidator next;

	public void validate(String io_string) throws XBPatternViolation {
		// Matching any one pattern is enough, and then the chained validator must pass too. An
		// empty list rejects every string.
		for (java.util.Iterator i = patterns.iterator(); i.hasNext(); ){
			Pattern p = (Pattern)i.next();
			Matcher m = p.matcher(io_string);
			if (m.matches()){
				if (next!=null){
					next.validate(io_string);
				}
				return;
			}			
		}
		throw new XBPatternViolation("'"+io_string+"' does not match any of the pattern facets");
	}

	public XBPatternValidator(){}

	public XBPatternValidator(XBPatternValidator next){
		this.next = next;
	}

	/**
	 * Compile and add a pattern facet.
	 */
	public void addPattern(String pat){
		patterns.add(Pattern.compile(pat));
	}
}
