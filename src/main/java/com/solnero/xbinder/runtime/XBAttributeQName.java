/*
 * An attribute whose value is a QName, written as prefix:localPart, or as the bare local part when
 * the prefix is empty. Prefix assignment resolves both the attribute's own prefix and the prefix
 * inside the QName value. The QName is rebuilt only when its prefix changes. requireEmptyDefaultNs
 * is true when the value's namespace URI is empty.
 */
package com.solnero.xbinder.runtime;

import com.solnero.javax.xml.namespace.QName;

public class XBAttributeQName extends XBAttributeBase {
    private QName qname;

    public void assignNamespacePrefixes(NamespaceResolver nsr) {
        super.assignNamespacePrefixes(nsr);
        String curPrefix = this.qname.getPrefix();
        String qNamespace = this.qname.getNamespaceURI();
        // The value's prefix is resolved with true as the last argument, where the attribute's own
        // prefix uses false in the base class.
        String qPrefix = nsr.getPrefix(qNamespace, curPrefix, true);
        if (!qPrefix.equals(curPrefix)) {
            // A new QName keeps the same namespace URI and local part and swaps in the resolved
            // prefix.
            this.qname = new QName(qNamespace, this.qname.getLocalPart(), qPrefix);
        }
    }

    public String getValue() {
        String prefix = this.qname.getPrefix();
        if (prefix.length() == 0) {
            return this.qname.getLocalPart();
        }
        return (new StringBuilder(prefix)).append(':').append(this.qname.getLocalPart()).toString();
    }

    public XBAttributeQName(String name, String nsUri, String prefix, QName qname) {
        super(name, nsUri, prefix);
        this.qname = qname;
    }

    public boolean requireEmptyDefaultNs() {
        return (this.qname.getNamespaceURI().length() == 0);
    }
}
