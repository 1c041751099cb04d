/*
 * Models the Data part of a lesson events response as two repeated child lists: every LessonEvents
 * element first, then every PlanningEventHeaders element. decodeContent reads a run of each name
 * in that order, building one LessonEvent3 or PlanningEventHeader per child and appending it.
 * encodeContent writes each list back as one element per item, in list order. The getters create
 * the lists lazily and the unset methods clear them. Whether a list is null is what its isSet
 * method reports and what decides whether encode writes anything for it.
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

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class GetLessonEvents4Response_ELEM_Data extends XBComplexType {
    protected List<LessonEvent3> lessonEvents = null; /* element */

    /**
     * Getter for lessonEvents
     */
    public List<LessonEvent3> getLessonEvents() {
        // Creates and stores an empty list on the first call, so after this getter runs
        // isSetLessonEvents is true even if nothing was added; callers add items through the
        // returned list.
        if (lessonEvents == null) {
            lessonEvents = new ArrayList<LessonEvent3>();
        }
        return lessonEvents;
    }

    /**
     * Check whether lessonEvents is set
     */
    public boolean isSetLessonEvents() {
        return (lessonEvents != null) ? true : false;
    }
    
    /**
     * Unset lessonEvents
     */
    public void unsetLessonEvents() {
        // Resets the list to null, so encodeContent skips it and isSetLessonEvents reports it as
        // not set.
        lessonEvents = null;
    }

    protected List<PlanningEventHeader> planningEventHeaders = null; /* element */

    /**
     * Getter for planningEventHeaders
     */
    public List<PlanningEventHeader> getPlanningEventHeaders() {
        if (planningEventHeaders == null) {
            planningEventHeaders = new ArrayList<PlanningEventHeader>();
        }
        return planningEventHeaders;
    }

    /**
     * Check whether planningEventHeaders is set
     */
    public boolean isSetPlanningEventHeaders() {
        return (planningEventHeaders != null) ? true : false;
    }
    
    /**
     * Unset planningEventHeaders
     */
    public void unsetPlanningEventHeaders() {
        planningEventHeaders = null;
    }

    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetLessonEvents4Response_ELEM_Data");

    protected static Object[] particleInfo = new Object[] {
        new QName("", "LessonEvents"),
        new QName("", "PlanningEventHeaders")
    };
    
    protected boolean elementEmpty = false;
       
    protected boolean decodeContent(XmlPullParser parser, XBContext _ctx, boolean _strictMode)
    {
        try
        {
            // An empty element, or one with no children, leaves moved false, so neither list is
            // created and both stay null.
            boolean moved = (elementEmpty) ? false : XMLStreamHelper.moveToContentElement(parser);
            if (moved) {
                String name = parser.getName();
                String nsURI = parser.getNamespace();
                if (nsURI==null) nsURI = "";
                // Created as soon as any child exists, even if none is a LessonEvents. For
                // example, a Data holding only two PlanningEventHeaders ends with an empty
                // lessonEvents list and a two-item planningEventHeaders list, and both isSet
                // methods return true.
                lessonEvents = new ArrayList<LessonEvent3>();
                // Consumes consecutive LessonEvents children; the first name that does not match
                // ends the run and is handed to the next loop without being read again.
                while (moved && XBQualifiedName.namesMatch((QName)particleInfo[0], nsURI, name )) {
                    LessonEvent3 event = new LessonEvent3();
                    XMLStreamHelper.decodeSchemaLocations(parser, _ctx);
                    event.decode(parser, _ctx, false, false);
                    lessonEvents.add (event);
                    // Each pass moves to the next sibling and refreshes name and namespace before
                    // the loop condition tests them again.
                    moved = XMLStreamHelper.moveToContentElement(parser);
                    if (moved) {
                        name = parser.getName();
                        nsURI = parser.getNamespace();
                        if (nsURI==null) nsURI = "";
                    }
                }
                planningEventHeaders = new ArrayList<PlanningEventHeader>();
                // Headers are accepted only after all lesson events, so a LessonEvents that
                // appears after a header stops this loop and reaches the strict check.
                while (moved && XBQualifiedName.namesMatch((QName)particleInfo[1], nsURI, name )) {
                    PlanningEventHeader header = new PlanningEventHeader();
                    XMLStreamHelper.decodeSchemaLocations(parser, _ctx);
                    header.decode(parser, _ctx, false, false);
                    planningEventHeaders.add (header);
                    moved = XMLStreamHelper.moveToContentElement(parser);
                    if (moved) {
                        name = parser.getName();
                        nsURI = parser.getNamespace();
                        if (nsURI==null) nsURI = "";
                    }
                }
                // Any child still left, such as a LessonEvents after a header or an unknown name,
                // is reported as unexpected in strict mode, which decode always passes.
                if (_strictMode && moved) { // if end element not reached
                    throw new XBUnexpectedElementException(parser.getNamespace(), parser.getName());
                }
            }
            return moved;
        }
        catch (Exception ex)
        {
            if (ex instanceof RuntimeException)
            {
                throw ((RuntimeException)ex);
            }
            throw new XBException(ex);
        }
    }
    
    protected void encodeContent(XBXmlEncoder encoder, XBContext _ctx)
    {
        // Encode elements
        if (lessonEvents != null) {
            // Items are written in list order, each in its own unqualified LessonEvents element,
            // so a list of three items yields three sibling elements.
            for (LessonEvent3 event: lessonEvents) {
                encoder.encodeStartElement( "LessonEvents", "", "" );
                event.encode(encoder, _ctx, null, false);
                encoder.encodeEndElement();
            }
        }
        // Headers follow all lesson events, the same order decodeContent expects when reading them
        // back.
        if (planningEventHeaders != null) {
            for (PlanningEventHeader header: planningEventHeaders) {
                encoder.encodeStartElement( "PlanningEventHeaders", "", "" );
                header.encode(encoder, _ctx, null, false);
                encoder.encodeEndElement();
            }
        }
    }
    
    public void decode(XmlPullParser parser, XBContext _ctx, boolean _isNil, boolean _strictMode)
    {
        // Decode attributes
        XMLStreamHelper.decodeNamespaces(parser, this);
        elementEmpty = XMLStreamHelper.checkEmptyElement(parser);
        {
            int i = 0;
            int count = parser.getAttributeCount();
            while (i < count)
            {
                String value = parser.getAttributeValue(i);
                String uri = parser.getAttributeNamespace(i);
                if (uri==null) uri = "";
                String name = parser.getAttributeName(i);
                String prefix = parser.getAttributePrefix(i);

                // Only xsi and xmlns attributes are skipped here; any other attribute is offered
                // to decodeAttr, which rejects it, and the rejection is ignored.
                if ((uri.compareTo("http://www.w3.org/2001/XMLSchema-instance")==0) || (uri.compareTo("http://www.w3.org/2000/xmlns/")==0)) {
                    // skip xsi and xmlns attributes
                }
                else if (!decodeAttr(name, uri, prefix, value, null, _ctx))
                {}
                i++;
            }
        }
        // Validate attribute values before continuing
        validateAttrs(null);
        // Decode content (element value)
        if (_isNil == true) {
            // A nil Data must be empty, and neither list is touched.
            XMLStreamHelper.assertEmptyElement(parser);
            return;
        }
        decodeContent(parser, _ctx, true);
    }

    public void encode(XBXmlEncoder encoder, XBContext _ctx, QName typeName, boolean _isNil)
    {
        encodeNamespaces(encoder);
        if (typeName != null && !XSD_TYPE.equals(typeName)) {
            encoder.encodeXsiType(XSD_TYPE);
        }
        encodeAttrs(encoder, _ctx);
        if (_isNil == true) {
            encoder.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        } else {
            // Encode value (element content)
            encodeContent(encoder, _ctx);
        }
    }
    protected boolean decodeAttr(String name, String uri, String prefix, String value, boolean []attributesFound, XBContext _ctx)
    {
        return false;
    }
    protected void validateAttrs(boolean []attributesFound)
    {
    }
    protected void encodeAttrs(XBXmlEncoder encoder, XBContext _ctx)
    {
    }
}
