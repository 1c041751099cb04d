package com.solnero.xbinder.runtime;

/**
 * Reads the qualified name of the one element in an XML fragment.
 */
public interface XBXmlElementFragmentParser {
    XBQName parse(String fragment);
}
