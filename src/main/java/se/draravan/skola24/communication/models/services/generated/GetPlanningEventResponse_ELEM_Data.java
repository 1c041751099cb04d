/*
 * Maps an XML element that holds at most one PlanningEvent child to a Java object and back. decode
 * reads the element's attributes, skipping schema-instance and namespace-declaration ones, then
 * calls decodeContent. decodeContent matches an unqualified PlanningEvent child and hands its body
 * to PlanningEvent.decode. encode does the reverse: it writes namespaces, writes an xsi:type only
 * when a different type was requested, and then writes either an xsi:nil marker or the content.
 * The elementEmpty flag that decode sets is read by decodeContent, so decode must run first.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class GetPlanningEventResponse_ELEM_Data extends XBComplexType {

    /**
     * Qualified type name written as xsi:type when a caller asks encode for some other type.
     */
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetPlanningEventResponse_ELEM_Data");
    /**
     * Null means the child is absent; both the getter and encodeContent treat null as not present.
     */
    protected PlanningEvent planningEvent;
    /**
     * Set by decode for a self-closing element, so decodeContent skips reading children.
     */
    protected boolean elementEmpty = false;
    /**
     * Expected child names in schema order; index 0 is the unqualified PlanningEvent element that
     * decodeContent matches against.
     */
    protected static Object[] particleInfo = new Object[]{
            new QName("", "PlanningEvent"),
    };



    public PlanningEvent getPlanningEvent() {
        // Throws rather than returning null, so callers should check isSetPlanningEvent first.
        if (planningEvent == null) {
            throw new XBException("field planningEvent not set");
        }
        return this.planningEvent;
    }

    public boolean isSetPlanningEvent() {
        return planningEvent != null;
    }

    public void setPlanningEvent(PlanningEvent value) {
        this.planningEvent = value;
    }

    /**
     * Returns whether the parser still sits on an element after this content; when _xbLastParticle
     * is true, such a leftover element raises an exception instead. Example: a PlanningEvent
     * followed by any other sibling, decoded through decode, throws on that sibling.
     */
    protected boolean decodeContent(XmlPullParser in, XBContext _xbContext, boolean _xbLastParticle) {
        boolean _xbHasNextNode;
        try {
            if (elementEmpty) {
                _xbHasNextNode = false;
            } else {
                _xbHasNextNode = XMLStreamHelper.moveToContentElement(in);
            }
            if (_xbHasNextNode) {
                String _xbCurrentElement = in.getName();
                String _xbNamespaceURI = in.getNamespace();
                if (_xbNamespaceURI == null) {
                    _xbNamespaceURI = "";
                }
                if (_xbHasNextNode
                        && XBQualifiedName.namesMatch((QName) GetPlanningEventResponse_ELEM_Data.particleInfo[0], _xbNamespaceURI, _xbCurrentElement)) {
                    // A fresh instance on each decode replaces any earlier value.
                    planningEvent = new PlanningEvent();
                    XMLStreamHelper.decodeSchemaLocations(in, _xbContext);
                    planningEvent.decode(in, _xbContext, false, false);
                    // Advances past the child so the trailing-element check below sees what
                    // follows it.
                    _xbHasNextNode = XMLStreamHelper.moveToContentElement(in);
                }
                // The child is optional, so a non-matching first element is rejected only here,
                // when no outer particle can consume it.
                if (_xbLastParticle && _xbHasNextNode) {
                    throw new XBUnexpectedElementException(in.getNamespace(), in.getName());
                }
            }
            return _xbHasNextNode;
        } catch (Exception _xbException) {
            if(_xbException instanceof RuntimeException) {
                throw (RuntimeException)_xbException;
            }
            throw new XBException(_xbException);
        }
    }



    protected void encodeContent(XBXmlEncoder out, XBContext _xbContext) {
        // An absent event writes nothing, which leaves an empty element.
        if (planningEvent != null) {
            String _xbPrefix;
            String _xbMapping;

            _xbPrefix = "";
            _xbMapping = "";
            out.encodeStartElement("PlanningEvent", _xbMapping, _xbPrefix);
            planningEvent.encode(out, _xbContext, null, false);
            out.encodeEndElement();
        }
    }


    /**
     * decodeAttr() should return true if attribute was decoded.
     **/
    protected boolean decodeAttr(String localName, String namespaceURI, String prefix,
                                 String value, boolean _xbWildcard[], XBContext _xbContext) {
        // No attributes are modeled, so every attribute is dropped.
        return false;
    }

    protected void encodeAttrs(XBXmlEncoder out, XBContext _xbContext) {
    }

    protected void validateAttrs(boolean _xbWildcard[]) {
    }

    public void decode(XmlPullParser in, XBContext _xbContext, boolean _xbNillable,
                       boolean _xbOccurrencesChecked) {
        XMLStreamHelper.decodeNamespaces(in, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(in);
        int _xbAttrCount = in.getAttributeCount();
        for (int _xbIndex = 0; _xbIndex < _xbAttrCount; ++_xbIndex) {
            String value = in.getAttributeValue(_xbIndex);
            String namespaceURI = in.getAttributeNamespace(_xbIndex);
            if (namespaceURI == null) {
                namespaceURI = "";
            }
            String localName = in.getAttributeName(_xbIndex);
            String prefix = in.getAttributePrefix(_xbIndex);
            // xsi and xmlns attributes are never passed to decodeAttr.
            if (namespaceURI.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0
                    || namespaceURI.compareTo("http://www.w3.org/2000/xmlns/") == 0) continue;
            decodeAttr(localName, namespaceURI, prefix, value, null, _xbContext);
        }
        validateAttrs(null);
        // A nillable element must be empty; no content is decoded and planningEvent stays unset.
        if (_xbNillable) {
            XMLStreamHelper.assertEmptyElement(in);
            return;
        }
        // Passing true marks this as the last particle, so extra child elements fail.
        decodeContent(in, _xbContext, true);
    }

    public void encode(XBXmlEncoder out, XBContext _xbContext, QName _xbXsiType, boolean _xbNillable) {
        encodeNamespaces(out);
        // A null or equal type means the declared type already applies, so no xsi:type is written.
        if (_xbXsiType != null && !XSD_TYPE.equals(_xbXsiType)) {
            out.encodeXsiType(XSD_TYPE);
        }
        encodeAttrs(out, _xbContext);
        // When nil is written, content is skipped even if planningEvent is set.
        if (_xbNillable) {
            out.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
            return;
        }
        encodeContent(out, _xbContext);
    }

}
