/*
 * Orders XBXmlNamespace objects by their prefix strings alone.
 */
package com.solnero.xbinder.runtime;

import java.util.Comparator;

class NamespaceComparator implements Comparator {
    public NamespaceComparator() {
        super();
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        XBXmlNamespace n1 = (XBXmlNamespace) obj1;
        XBXmlNamespace n2 = (XBXmlNamespace) obj2;
        return n1.prefix.compareTo(n2.prefix);
    }
}
