/*
 * An attribute holding its value as a plain string, which getValue returns unchanged, next to the
 * name, namespace URI and prefix kept by XBAttributeBase.
 */
package com.solnero.xbinder.runtime;

public class XBAttribute extends XBAttributeBase {

    private String value;

    @Override
    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public XBAttribute(String name, String nsUri, String prefix, String value) {
        super(name, nsUri, prefix);
        this.value = value;
    }
}
