/*
 * Static helpers that render a namespace and local name as one string and compare them against
 * QName objects, treating a null namespace the same as the empty one.
 */
package com.solnero.xbinder.runtime;

import com.solnero.javax.xml.namespace.QName;

public class XBQualifiedName {
    public static String toString(String namespaceUri, String localName) {
        return namespaceUri != null && namespaceUri.length() != 0 ? "{" + namespaceUri + "}" + localName : localName;
    }

    /**
     * localName must be non-null, since equals is called on it; a null namespaceUri matches a
     * QName whose namespace URI is "".
     */
    public static boolean namesMatch(QName name, String namespaceUri, String localName) {
        if (!localName.equals(name.getLocalPart())) {
            return false;
        } else {
            String expectedUri = namespaceUri == null ? "" : namespaceUri;
            return name.getNamespaceURI().equals(expectedUri);
        }
    }

    /**
     * Linear scan that returns the first matching index, or -1 when nothing matches or the array
     * is empty.
     */
    public static int searchArray(QName[] names, String namespaceUri, String localName) {
        int sentinel = XBValidationException.sentinel;
        int index = 0;

        while(index < names.length) {
            if (namesMatch(names[index], namespaceUri, localName)) {
                return index;
            }

            ++index;
            if (sentinel != 0) {
                break;
            }
        }

        return -1;
    }
}
