/*
 * Orders XBAttributeBase objects by namespace URI and then by name, both compared as strings, so
 * attributes sharing a namespace sort together.
 */
package com.solnero.xbinder.runtime;

import java.util.Comparator;

class AttributeComparator implements Comparator {
    public AttributeComparator() {
        super();
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        // Any other object type fails here with ClassCastException.
        XBAttributeBase a1 = (XBAttributeBase) obj1;
        XBAttributeBase a2 = (XBAttributeBase) obj2;
        int result = a1.getNsUri().compareTo(a2.getNsUri());
        if (result != 0)
            return result;
        return a1.getName().compareTo(a2.getName());
    }
}
