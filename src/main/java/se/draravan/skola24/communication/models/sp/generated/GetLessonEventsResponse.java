/*
 * Binds a response element holding zero or more LessonEvents children, each decoded into and
 * encoded from a LessonEvent kept in a list. decode handles the enclosing element and hands off to
 * decodeContent, which collects consecutive matching children, stops at the first non-matching one
 * and then rejects anything left. encodeContent writes one LessonEvents element per list entry in
 * list order. The list stays null until decoding fills it or getLessonEvents creates it, and a
 * null list encodes as no children.
 */
package se.draravan.skola24.communication.models.sp.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class GetLessonEventsResponse extends XBComplexType {
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/IntegrationStartPageProvider", "GetLessonEventsResponse");
    /**
     * The single repeated child name, unqualified.
     */
    protected static Object[] particleInfo = new Object[]{new QName("", "LessonEvents")};

    protected boolean elementEmpty;
    /**
     * Null means unset; a null list and an empty list both encode as no children.
     */
    protected List<LessonEvent> lessonEvents;

    public GetLessonEventsResponse() {
        super();

        this.elementEmpty = false;
    }

    /**
     * Lazily creates the list, so calling it makes isSetLessonEvents true; there is no setter, so
     * entries are added to the returned list directly.
     */
    public List<LessonEvent> getLessonEvents() {
        if (this.lessonEvents == null) {
            this.lessonEvents = new ArrayList<>();
        }
        return this.lessonEvents;
    }

    public boolean isSetLessonEvents() {
        return this.lessonEvents != null;
    }

    public void unsetLessonEvents() {
        this.lessonEvents = null;
    }

    /**
     * Returns whether content remains after the list; with _required true such content throws
     * instead, so true is only returned when _required is false.
     */
    protected boolean decodeContent(XmlPullParser parser, XBContext _xbContext, boolean _required) {
        boolean _moreEvents = true;
        try {
            if (this.elementEmpty) _moreEvents = false;
            else _moreEvents = XMLStreamHelper.moveToContentElement(parser);
            // An empty element, or one with no child content, leaves lessonEvents untouched, so it
            // stays null unless set earlier.
            if (_moreEvents) {
                String _name = parser.getName();
                String _uri = parser.getNamespace();
                if (_uri == null) _uri = "";
                // A non-empty element replaces any existing list even if no child matches; for
                // example a first child with another name gives an empty list and then the
                // _required check throws.
                this.lessonEvents = new ArrayList<>();
                if (_moreEvents) {
                    // The loop is left through one of the breaks: either no content remains or the
                    // current element has another name.
                    do {
                        if (XBQualifiedName.namesMatch((QName) particleInfo[0], _uri, _name)) {
                            LessonEvent _xb_rv;
                            _xb_rv = new LessonEvent();
                            XMLStreamHelper.decodeSchemaLocations(parser, _xbContext);
                            _xb_rv.decode(parser, _xbContext, false, false);
                            this.lessonEvents.add(_xb_rv);
                            _moreEvents = XMLStreamHelper.moveToContentElement(parser);
                            if (!_moreEvents) break;
                            _name = parser.getName();
                            _uri = parser.getNamespace();
                            if (_uri == null) _uri = "";
                        } else break;
                    } while (this.lessonEvents != null);
                }
                // For three LessonEvents followed by an unknown element, three entries are added
                // and then that element triggers the error below.
                if (_required) {
                    // Should be at end of enclosing element.
                    if (_moreEvents) {
                        // Found unexpected element.
                        throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
                    }
                }
            }
        } catch (Exception _t) {
            if (_t instanceof RuntimeException) throw (RuntimeException) _t;
            else throw new XBException(_t);
        }
        return _moreEvents;
    }

    /**
     * Each entry is wrapped in its own unqualified LessonEvents element, so a list of two entries
     * writes two sibling elements.
     */
    protected void encodeContent(XBXmlEncoder _xbEncoder, XBContext _xbContext) {
        if (this.lessonEvents != null) {
            Iterator<LessonEvent> _xbIter = lessonEvents.iterator();
            while (_xbIter.hasNext()) {
                LessonEvent _xb_rv = _xbIter.next();
                _xbEncoder.encodeStartElement("LessonEvents", "", "");
                _xb_rv.encode(_xbEncoder, _xbContext, (QName) null, false);
                _xbEncoder.encodeEndElement();
            }
        }
    }

    public void decode(XmlPullParser parser, XBContext _xbContext, boolean _nilled, boolean _nillable) {
        boolean[] _xbSetAttrs = null;

        XMLStreamHelper.decodeNamespaces(parser, this);
        // Must precede decodeContent, which skips parser movement when the element is empty.
        this.elementEmpty = XMLStreamHelper.checkEmptyElement(parser);
        for (int i = parser.getAttributeCount(), _xbIdx = 0; _xbIdx < i; ++_xbIdx) {
            String _xbAttrValue = parser.getAttributeValue(_xbIdx);
            String _xbAttrURI = parser.getAttributeNamespace(_xbIdx);
            if (_xbAttrURI == null) _xbAttrURI = "";

            String _xbAttrName = parser.getAttributeName(_xbIdx);
            String _xbAttrPrefix = parser.getAttributePrefix(_xbIdx);
            // Schema-instance and namespace-declaration attributes are skipped; others go to
            // decodeAttr, which recognises none here.
            if (_xbAttrURI.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {

            } else if (_xbAttrURI.compareTo("http://www.w3.org/2000/xmlns/") == 0) {

            } else {
                decodeAttr(_xbAttrName, _xbAttrURI, _xbAttrPrefix, _xbAttrValue, _xbSetAttrs, _xbContext);
            }
        }
        validateAttrs(_xbSetAttrs);
        if (_nilled) {
            // Element is empty.
            XMLStreamHelper.assertEmptyElement(parser);
        } else {
            // Decode children.
            decodeContent(parser, _xbContext, true);
        }
    }

    /**
     * A type other than XSD_TYPE makes the encoder write xsi:type for this type; a nilled element
     * gets xsi:nil and no children.
     */
    public void encode(XBXmlEncoder _xbEncoder, XBContext _xbContext, QName _xbType, boolean _xbNilled) {
        encodeNamespaces(_xbEncoder);
        if (_xbType != null && !GetLessonEventsResponse.XSD_TYPE.equals(_xbType)) {
            _xbEncoder.encodeXsiType(GetLessonEventsResponse.XSD_TYPE);
        }
        encodeAttrs(_xbEncoder, _xbContext);
        if (_xbNilled) {
            _xbEncoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            encodeContent(_xbEncoder, _xbContext);
        }
    }

    /**
     * No attributes are defined for this type, so this reports none found; decode ignores the
     * result.
     */
    protected boolean decodeAttr(String _xbAttrName, String _xbAttrURI, String _xbAttrPrefix, String _xbAttrValue, boolean[] _xbSetAttrs, XBContext _xbContext) {
        boolean _found = false;
        return _found;
    }

    protected void encodeAttrs(XBXmlEncoder _xbEncoder, XBContext _xbContext) {
    }

    protected void validateAttrs(boolean[] _xbSetAttrs) {
    }
}
