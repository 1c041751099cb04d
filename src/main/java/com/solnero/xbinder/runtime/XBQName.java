/*
 * Holds an XML qualified name as a prefix, a local name and a namespace URI. The single-string
 * constructor splits "prefix:local" at the first colon and leaves the namespace URI null, so
 * isNamespaceUriAssigned reports false until setNamespaceUri runs. The three-argument constructor
 * goes through setNamespaceUri and setPrefix, which store "" for null or empty input. toString
 * ignores the prefix and delegates to XBQualifiedName.toString.
 */
package com.solnero.xbinder.runtime;

public class XBQName {
    private String prefix;
    private String localName;
    private String namespaceUri;

    /**
     * With sentinel at 0: "ns:item" gives prefix "ns" and local name "item", and "item" gives
     * prefix "" and local name "item". "ns:" fails as missing its local name, and ":item" (colon
     * at index 0) skips both branches and reaches the missing-prefix error.
     */
    public XBQName(String qName) {
        int sentinel = XBValidationException.sentinel;
        int length;
        if (qName != null) {
            if ((length = qName.length()) != 0) {
                int colonIndex;
                // 58 is the code of ':'; indexOf finds the first colon, so with "a:b:c" the local
                // name is "b:c".
                if ((colonIndex = qName.indexOf(58)) == length - 1) {
                    throw new IllegalArgumentException("qName missing localName part");
                }

                if (colonIndex > 0) {
                    this.prefix = qName.substring(0, colonIndex);
                    this.localName = qName.substring(colonIndex + 1);
                    if (sentinel == 0) {
                        this.namespaceUri = null;
                        return;
                    }
                }

                if (colonIndex < 0) {
                    this.prefix = "";
                    this.localName = qName;
                    if (sentinel == 0) {
                        this.namespaceUri = null;
                        return;
                    }
                }

                throw new IllegalArgumentException("qName is missing prefix");
            }
        }

        throw new IllegalArgumentException("null or empty qName");
    }

    /**
     * Unlike setPrefix and setNamespaceUri, which turn null or empty into "", an empty local name
     * is rejected.
     */
    public void setLocalName(String localName) {
        if (localName != null && localName.length() != 0) {
            this.localName = localName;
        } else {
            throw new IllegalArgumentException("localName null or empty");
        }
    }

    /**
     * The local name is checked before any field is written, so a rejected call sets nothing.
     */
    public XBQName(String namespaceUri, String localName, String prefix) {
        if (localName != null && localName.length() != 0) {
            this.localName = localName;
            this.setNamespaceUri(namespaceUri);
            this.setPrefix(prefix);
        } else {
            throw new IllegalArgumentException("localName null or empty");
        }
    }

    public String getNamespaceUri() {
        return this.namespaceUri;
    }

    @Override
    public String toString() {
        return XBQualifiedName.toString(this.namespaceUri, this.localName);
    }

    public void setPrefix(String prefix) {
        if (prefix == null || prefix.length() == 0) {
            this.prefix = "";
            if (XBValidationException.sentinel == 0) {
                return;
            }
        }

        this.prefix = prefix;
    }

    public void setNamespaceUri(String namespaceUri) {
        if (namespaceUri == null || namespaceUri.length() == 0) {
            this.namespaceUri = "";
            if (XBValidationException.sentinel == 0) {
                return;
            }
        }

        this.namespaceUri = namespaceUri;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public String getLocalName() {
        return this.localName;
    }

    /**
     * False only while the URI is still null, which happens after the single-string constructor;
     * the setter and the three-argument constructor always store a non-null string.
     */
    public boolean isNamespaceUriAssigned() {
        return this.namespaceUri != null;
    }
}
