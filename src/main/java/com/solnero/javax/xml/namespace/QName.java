package com.solnero.javax.xml.namespace;

/**
 * A qualified XML name. Equality takes the namespace URI and the local part; the prefix is kept
 * for encoding only. No part is ever null: a missing URI or prefix is the literal "".
 */
public class QName {
    private final String namespaceURI;
    private final String localPart;
    private final String prefix;

    public QName(String namespaceURI, String localPart) {
        this(namespaceURI, localPart, "");
    }

    public QName(String namespaceURI, String localPart, String prefix) {
        this.namespaceURI = namespaceURI == null || namespaceURI.length() == 0 ? "" : namespaceURI;
        this.localPart = localPart;
        this.prefix = prefix == null || prefix.length() == 0 ? "" : prefix;
    }

    public String getNamespaceURI() {
        return namespaceURI;
    }

    public String getLocalPart() {
        return localPart;
    }

    public String getPrefix() {
        return prefix;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof QName)) {
            return false;
        }
        QName name = (QName) other;
        return namespaceURI.equals(name.namespaceURI) && localPart.equals(name.localPart);
    }

    @Override
    public int hashCode() {
        return namespaceURI.hashCode() ^ localPart.hashCode();
    }

    @Override
    public String toString() {
        return namespaceURI.length() == 0 ? localPart : "{" + namespaceURI + "}" + localPart;
    }
}
