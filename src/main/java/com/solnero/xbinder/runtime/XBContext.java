/*
 * Keeps a document's xsi:schemaLocation and xsi:noNamespaceSchemaLocation values: the first as a
 * list of tokens gathered from attribute text, the second as a single string.
 * encodeSchemaLocationAttrs writes them back as attributes in the XML Schema instance namespace
 * under the xsi prefix and skips either one when it is empty. clearSchemaLocationAttrs resets
 * both.
 */
package com.solnero.xbinder.runtime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class XBContext {
    private List schemaLocations;
    private String noNamespaceSchemaLocation;

    public XBContext() {
        this.schemaLocations = new ArrayList();
        this.noNamespaceSchemaLocation = null;
    }

    public void setSchemaLocationFromAttribute(String attrValue) {
        // The attribute text is whitespace-collapsed before it is split. The tokens are appended
        // to any already held and nothing is cleared first, so repeated calls accumulate.
        attrValue = XBSimpleType.whitespaceCollapse(attrValue);
        String[] locations = XBSimpleType.splitList(attrValue);
        for (int i = 0; i < locations.length; i++) {
            String location = locations[i];
            this.schemaLocations.add(location);
        }
    }

    public List getSchemaLocation() {
        // Returns the live list, so a caller's changes to it affect what encodeSchemaLocationAttrs
        // writes.
        return this.schemaLocations;
    }

    public void encodeSchemaLocationAttrs(XBXmlEncoder encoder) {
        if (this.noNamespaceSchemaLocation != null && this.noNamespaceSchemaLocation.length() > 0) {
            encoder.encodeAttr("noNamespaceSchemaLocation", "http://www.w3.org/2001/XMLSchema-instance", "xsi", this.noNamespaceSchemaLocation);
        }
        if (this.schemaLocations.size() > 0) {
            StringBuilder sb = new StringBuilder();
            Iterator iterator = this.schemaLocations.iterator();
            while (iterator.hasNext()) {
                String schemaLocation = (String) iterator.next();
                sb.append(schemaLocation);
                sb.append(" ");
            }
            // Removes the trailing space added after the last entry. This cannot underflow because
            // the size check guarantees at least one pass, so ["urn:a", "a.xsd"] becomes "urn:a
            // a.xsd".
            sb.setLength(sb.length() - 1);
            encoder.encodeAttr("schemaLocation", "http://www.w3.org/2001/XMLSchema-instance", "xsi", sb.toString());
        }
    }

    public void setNoNamespaceSchemaLocation(String schemaLocation) {
        this.noNamespaceSchemaLocation = schemaLocation;
    }

    public void clearSchemaLocationAttrs() {
        this.schemaLocations.clear();
        this.noNamespaceSchemaLocation = null;
    }

    public String getNoNamespaceSchemaLocation() {
        return this.noNamespaceSchemaLocation;
    }
}
