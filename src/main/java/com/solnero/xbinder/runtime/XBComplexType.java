/*
 * Holds the namespace declarations attached to a complex-type instance in a list that is created
 * on the first addNamespace. The same list, in insertion order, feeds printNamespaces, which
 * writes indented xmlns or xmlns:prefix=uri lines, and encodeNamespaces, which hands each entry to
 * an XBXmlEncoder. Duplicates are not checked, so adding the same prefix twice yields two entries.
 */
package com.solnero.xbinder.runtime;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class XBComplexType {
    /**
     * Stays null until the first addNamespace, and both readers check for null before iterating.
     */
    List namespaces;

    public XBComplexType() {
        this.namespaces = null;
    }

    public void printNamespaces(PrintWriter pw, int indent) {
        if (this.namespaces != null) {
            Iterator iterator = this.namespaces.iterator();
            while (iterator.hasNext()) {
                XBXmlNamespace namespace = (XBXmlNamespace) iterator.next();
                XBUtil.indent(pw, indent);
                pw.print("xmlns");
                // An empty prefix declares the default namespace and prints as plain xmlns=uri.
                if (namespace.getPrefix().length() != 0) {
                    pw.print(":");
                    pw.print(namespace.getPrefix());
                }
                pw.print("=");
                pw.println(namespace.getURI());
            }
        }
    }

    public void addNamespace(String prefix, String uri) {
        if (this.namespaces == null) {
            this.namespaces = new ArrayList();
        }
        // XBXmlNamespace takes the URI first and the prefix second, the reverse of this method's
        // parameter order.
        this.namespaces.add(new XBXmlNamespace(uri, prefix));
    }

    public void encodeNamespaces(XBXmlEncoder encoder) {
        if (this.namespaces != null) {
            Iterator iterator = this.namespaces.iterator();
            while (iterator.hasNext()) {
                XBXmlNamespace namespace = (XBXmlNamespace) iterator.next();
                encoder.encodeNamespace(namespace);
            }
        }
    }
}
