/*
 * Shared base for attributes: it stores the name, namespace URI and prefix and leaves the value
 * text to subclasses through getValue. assignNamespacePrefixes replaces the stored prefix with the
 * one a NamespaceResolver returns for the URI. printAttributes writes a list of attributes as
 * indented "title[name] = value" lines. requireEmptyDefaultNs returns false here, and subclasses
 * may override it.
 */
package com.solnero.xbinder.runtime;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

public abstract class XBAttributeBase {
    private String name;
    private String nsUri;
    private String prefix;

    public String getPrefix() {
        return this.prefix;
    }

    public XBAttributeBase(String name, String nsUri, String prefix) {
        this.name = name;
        this.nsUri = nsUri;
        this.prefix = prefix;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void assignNamespacePrefixes(NamespaceResolver nsr) {
        // The current prefix is passed along with the URI, and whatever the resolver returns
        // overwrites the field.
        this.prefix = nsr.getPrefix(this.nsUri, this.prefix, false);
    }

    public static void printAttributes(List attrs, PrintWriter pw, String title, int indent) {
        Iterator iterator = attrs.iterator();
        while (iterator.hasNext()) {
            // Every list element must be an XBAttributeBase, or the cast throws
            // ClassCastException.
            XBAttributeBase attr = (XBAttributeBase) iterator.next();
            XBUtil.indent(pw, indent);
            pw.print(title);
            pw.print("[");
            pw.print(attr.getName());
            pw.print("] = ");
            pw.println(attr.getValue());
        }
    }

    public abstract String getValue();

    public String getNsUri() {
        return this.nsUri;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getName() {
        return this.name;
    }

    public boolean requireEmptyDefaultNs() {
        return false;
    }

    public void setNsUri(String nsUri) {
        this.nsUri = nsUri;
    }
}
