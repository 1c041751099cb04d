/*
 * Maps one XML element of schema type LessonEvent3 to and from Java fields. decode reads the
 * element's attributes, then decodeContent walks its child elements in a fixed sequence through a
 * pull parser, and encode writes the same sequence back through an encoder. The static
 * particleInfo table lists the expected child names in order, and decodeContent checks each child
 * against the entry at the matching position. Required children must appear, optional ones may be
 * skipped, and the trailing PlanningEventHeaders children may repeat. Accessors expose the fields,
 * with null references or _set_ flags recording which values are present.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.datatype.DatatypeConstants;
import com.solnero.javax.xml.datatype.XMLGregorianCalendar;
import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBGCalHelper;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBSimpleType;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBValidationException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Holds the values of one LessonEvent3 element. All content is child elements with no namespace.
 * No attributes are read or written, since decodeAttr, encodeAttrs and validateAttrs do nothing.
 */
public class LessonEvent3
    extends XBComplexType
{

    /**
     * Expected child element names, indexed in the exact order decodeContent consumes them and
     * encodeContent writes them. The table is filled once by the static initializer and shared by
     * every instance. decodeContent refers to entries by fixed index, so reordering them without
     * changing both content methods would make children match the wrong fields.
     */
    static protected Object[] particleInfo;
    /**
     * Qualified schema type name. encode compares the caller's expected type against it and writes
     * an xsi:type attribute only when they differ.
     */
    static public final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "LessonEvent3");
    /**
     * Null means absent. decodeContent always replaces it with a new list, which stays empty when
     * no PlanningEventHeaders children follow. encodeContent writes one element per entry, in list
     * order.
     */
    protected List<PlanningEventHeader> planningEventHeaders;
    /**
     * Both dates are required and must carry the dateTime schema type, meaning both a date and a
     * time part. A calendar holding only a date is rejected by decoding and by encoding alike.
     */
    protected XMLGregorianCalendar beginDate;
    protected XMLGregorianCalendar endDate;
    /**
     * For the String fields, null means not present. SubjectID, Groups, TeacherIDs and School must
     * be non-null when encoding, while SubjectName, Rooms, CourseID, CourseName and TeacherNames
     * are simply left out when null. An empty string counts as present and is written as an empty
     * element.
     */
    protected String subjectID;
    protected String subjectName;
    protected String groups;
    protected String teacherIDs;
    protected String rooms;
    protected String school;
    protected String courseID;
    protected String courseName;
    protected String teacherNames;
    /**
     * Optional int. The value alone cannot say whether it was given, because 0 is a valid value,
     * so _set_durationMinutes records that.
     */
    protected int durationMinutes;
    /**
     * The three allow flags are required but have no presence flag. An instance never given a
     * value holds false and encodes as false.
     */
    protected boolean allowReportAbsence;
    protected boolean allowEditLength;
    protected boolean allowDelete;
    /**
     * Optional, tracked by _set_lessonEventPK in the same way as durationMinutes.
     */
    protected int lessonEventPK;
    /**
     * Optional boolean tracked by _set_reported. Without the flag, false would be ambiguous
     * between absent and a real false.
     */
    protected boolean reported;
    /**
     * Required int with no presence flag, so it defaults to 0 and is always written.
     */
    protected int mandatoryDurationMinutes;
    /**
     * Set by decode from the start tag before any content is read. When it is true, decodeContent
     * does not touch the parser and fails at once, because BeginDate is required.
     */
    protected boolean elementEmpty = false;
    /**
     * Presence flags for the optional primitives. They are set by the value setters and by
     * decodeContent, and cleared only by the no-argument setters.
     */
    protected boolean _set_durationMinutes = false;
    protected boolean _set_lessonEventPK = false;
    protected boolean _set_reported = false;

    /**
     * Every object field follows this pattern, required or optional: the getter throws XBException
     * instead of returning null, so callers should check isSetX first for fields that may be
     * absent.
     */
    public XMLGregorianCalendar getBeginDate() {
        if (beginDate == null) {
            throw new XBException("field beginDate not set");
        }
        return beginDate;
    }

    public boolean isSetBeginDate() {
        return (beginDate!= null);
    }

    /**
     * Passing null makes the field absent again; encodeContent then throws, because BeginDate is
     * required.
     */
    public void setBeginDate(XMLGregorianCalendar value) {
        beginDate = value;
    }

    public XMLGregorianCalendar getEndDate() {
        if (endDate == null) {
            throw new XBException("field endDate not set");
        }
        return endDate;
    }

    public boolean isSetEndDate() {
        return (endDate!= null);
    }

    public void setEndDate(XMLGregorianCalendar value) {
        endDate = value;
    }

    public String getSubjectID() {
        if (subjectID == null) {
            throw new XBException("field subjectID not set");
        }
        return subjectID;
    }

    /**
     * True whenever the reference is non-null, including when it holds an empty string.
     */
    public boolean isSetSubjectID() {
        return (subjectID!= null);
    }

    public void setSubjectID(String value) {
        subjectID = value;
    }

    /**
     * SubjectName may be absent from the XML, yet this getter still throws when it is; use
     * isSetSubjectName to test first.
     */
    public String getSubjectName() {
        if (subjectName == null) {
            throw new XBException("field subjectName not set");
        }
        return subjectName;
    }

    public boolean isSetSubjectName() {
        return (subjectName!= null);
    }

    public void setSubjectName(String value) {
        subjectName = value;
    }

    public String getGroups() {
        if (groups == null) {
            throw new XBException("field groups not set");
        }
        return groups;
    }

    public boolean isSetGroups() {
        return (groups!= null);
    }

    public void setGroups(String value) {
        groups = value;
    }

    public String getTeacherIDs() {
        if (teacherIDs == null) {
            throw new XBException("field teacherIDs not set");
        }
        return teacherIDs;
    }

    public boolean isSetTeacherIDs() {
        return (teacherIDs!= null);
    }

    public void setTeacherIDs(String value) {
        teacherIDs = value;
    }

    public String getRooms() {
        if (rooms == null) {
            throw new XBException("field rooms not set");
        }
        return rooms;
    }

    public boolean isSetRooms() {
        return (rooms!= null);
    }

    /**
     * Passing null removes Rooms from the encoded output.
     */
    public void setRooms(String value) {
        rooms = value;
    }

    public String getSchool() {
        if (school == null) {
            throw new XBException("field school not set");
        }
        return school;
    }

    public boolean isSetSchool() {
        return (school!= null);
    }

    public void setSchool(String value) {
        school = value;
    }

    public String getCourseID() {
        if (courseID == null) {
            throw new XBException("field courseID not set");
        }
        return courseID;
    }

    public boolean isSetCourseID() {
        return (courseID!= null);
    }

    public void setCourseID(String value) {
        courseID = value;
    }

    public String getCourseName() {
        if (courseName == null) {
            throw new XBException("field courseName not set");
        }
        return courseName;
    }

    public boolean isSetCourseName() {
        return (courseName!= null);
    }

    public void setCourseName(String value) {
        courseName = value;
    }

    public String getTeacherNames() {
        if (teacherNames == null) {
            throw new XBException("field teacherNames not set");
        }
        return teacherNames;
    }

    public boolean isSetTeacherNames() {
        return (teacherNames!= null);
    }

    public void setTeacherNames(String value) {
        teacherNames = value;
    }

    /**
     * Throws unless a value was set explicitly or decoded, even though the field itself always
     * holds some int.
     */
    public int getDurationMinutes() {
        if (!_set_durationMinutes) {
            throw new XBException("field durationMinutes not set");
        }
        return durationMinutes;
    }

    public boolean isSetDurationMinutes() {
        return _set_durationMinutes;
    }

    /**
     * Setting any value, including 0, marks the field present so it will be encoded.
     */
    public void setDurationMinutes(int value) {
        durationMinutes = value;
        _set_durationMinutes = true;
    }

    /**
     * Clears only the presence flag. The old number stays in the field but is neither returned by
     * the getter nor encoded. Example: setDurationMinutes(45) followed by setDurationMinutes()
     * makes isSetDurationMinutes false and drops DurationMinutes from the output.
     */
    public void setDurationMinutes() {
        _set_durationMinutes = false;
    }

    /**
     * No presence check: returns false for an instance that was never decoded or set.
     */
    public boolean getAllowReportAbsence() {
        return allowReportAbsence;
    }

    public void setAllowReportAbsence(boolean value) {
        allowReportAbsence = value;
    }

    public boolean getAllowEditLength() {
        return allowEditLength;
    }

    public void setAllowEditLength(boolean value) {
        allowEditLength = value;
    }

    public boolean getAllowDelete() {
        return allowDelete;
    }

    public void setAllowDelete(boolean value) {
        allowDelete = value;
    }

    /**
     * Throws when LessonEventPK was absent from the decoded input and was never set.
     */
    public int getLessonEventPK() {
        if (!_set_lessonEventPK) {
            throw new XBException("field lessonEventPK not set");
        }
        return lessonEventPK;
    }

    public boolean isSetLessonEventPK() {
        return _set_lessonEventPK;
    }

    public void setLessonEventPK(int value) {
        lessonEventPK = value;
        _set_lessonEventPK = true;
    }

    /**
     * Clears the presence flag only, leaving the stored number in place.
     */
    public void setLessonEventPK() {
        _set_lessonEventPK = false;
    }

    public boolean getReported() {
        if (!_set_reported) {
            throw new XBException("field reported not set");
        }
        return reported;
    }

    public boolean isSetReported() {
        return _set_reported;
    }

    public void setReported(boolean value) {
        reported = value;
        _set_reported = true;
    }

    /**
     * Clears the presence flag, so the Reported element is omitted on encode.
     */
    public void setReported() {
        _set_reported = false;
    }

    /**
     * Returns 0 when never set, since there is no presence flag.
     */
    public int getMandatoryDurationMinutes() {
        return mandatoryDurationMinutes;
    }

    public void setMandatoryDurationMinutes(int value) {
        mandatoryDurationMinutes = value;
    }

    /**
     * Creates an empty list on first call, so merely reading the list makes
     * isSetPlanningEventHeaders return true. Entries are added by changing the returned list
     * directly.
     */
    public List<PlanningEventHeader> getPlanningEventHeaders() {
        if (planningEventHeaders == null) {
            planningEventHeaders = new ArrayList<PlanningEventHeader> ();
        }
        return this.planningEventHeaders;
    }

    public boolean isSetPlanningEventHeaders() {
        return (planningEventHeaders!= null);
    }

    /**
     * Afterwards encodeContent writes no PlanningEventHeaders elements, the same as with an empty
     * list.
     */
    public void unsetPlanningEventHeaders() {
        planningEventHeaders = null;
    }

    /**
     * Reads child elements strictly in particleInfo order, one block per field. Each block tests
     * whether the current element matches its name. A required field that does not match throws.
     * An optional one leaves the parser where it is, so the same element is tried against the next
     * name. Returns whether an element is still pending, which lets a caller that passes checkEnd
     * false continue from it. Fields for absent optional elements, other than the list, are not
     * reset, so decoding into a reused instance keeps their earlier values.
     */
    protected boolean decodeContent(XmlPullParser pullParser, XBContext context, boolean checkEnd) {
        boolean moreElements;
        try {
            // A self-closing element has no children, so the parser is not advanced at all.
            if (elementEmpty) {
                moreElements = false;
            }
            else {
                moreElements = XMLStreamHelper.moveToContentElement(pullParser);
            }
            if (!moreElements) {
                // Reached for an empty element or one with no child elements. BeginDate is
                // required, so nothing can be decoded.
                throw new XBOccurrencesException(0);
            }
            String nodeName = pullParser.getName();
            String nodeNS = pullParser.getNamespace();
            // A null namespace is turned into the empty string so it can match the empty-namespace
            // names in particleInfo.
            if (nodeNS == null) {
                nodeNS = "";
            }
            boolean matchBeginDate = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 0 ]), nodeNS, nodeName)));
            // A required child that does not match gives one of two errors. If some other element
            // is present, that element is reported by name as unexpected. If the children have run
            // out, the missing field's name is reported instead.
            if (!matchBeginDate) {
                if (moreElements) {
                    throw new XBUnexpectedElementException(nodeNS, nodeName);
                }
                throw new XBOccurrencesException(0, "beginDate");
            }
            XMLStreamHelper.decodeSchemaLocations(pullParser, context);
            // The text is whitespace-collapsed before parsing, so surrounding spaces or line
            // breaks are tolerated for dates, numbers and booleans. The String fields below keep
            // their text exactly as read.
            beginDate = XBGCalHelper.parseXML(XBSimpleType.whitespaceCollapse(pullParser.nextText()));
            // Rejects values that parse but are not a full dateTime, such as one with only a date
            // part or only a time part.
            if (beginDate.getXMLSchemaType() != DatatypeConstants.DATETIME) {
                throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
            }
            // Each step advances to the next child and refreshes the name only when one exists.
            // When none is left, nodeName keeps the previous element's name, which is harmless
            // because every match test checks moreElements first.
            moreElements = XMLStreamHelper.moveToContentElement(pullParser);
            if (moreElements) {
                nodeName = pullParser.getName();
                nodeNS = pullParser.getNamespace();
                if (nodeNS == null) {
                    nodeNS = "";
                }
            }
            boolean matchEndDate = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 1 ]), nodeNS, nodeName)));
            if (!matchEndDate) {
                if (moreElements) {
                    throw new XBUnexpectedElementException(nodeNS, nodeName);
                }
                throw new XBOccurrencesException(0, "endDate");
            }
            XMLStreamHelper.decodeSchemaLocations(pullParser, context);
            endDate = XBGCalHelper.parseXML(XBSimpleType.whitespaceCollapse(pullParser.nextText()));
            if (endDate.getXMLSchemaType() != DatatypeConstants.DATETIME) {
                throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
            }
            moreElements = XMLStreamHelper.moveToContentElement(pullParser);
            if (moreElements) {
                nodeName = pullParser.getName();
                nodeNS = pullParser.getNamespace();
                if (nodeNS == null) {
                    nodeNS = "";
                }
            }
            boolean matchSubjectID = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 2 ]), nodeNS, nodeName)));
            if (!matchSubjectID) {
                if (moreElements) {
                    throw new XBUnexpectedElementException(nodeNS, nodeName);
                }
                throw new XBOccurrencesException(0, "subjectID");
            }
            XMLStreamHelper.decodeSchemaLocations(pullParser, context);
            // Stored without whitespace collapsing, so leading and trailing spaces are kept.
            subjectID = pullParser.nextText();
            moreElements = XMLStreamHelper.moveToContentElement(pullParser);
            if (moreElements) {
                nodeName = pullParser.getName();
                nodeNS = pullParser.getNamespace();
                if (nodeNS == null) {
                    nodeNS = "";
                }
            }
            // SubjectName is optional. On no match the parser stays on the current element, which
            // is then tested as Groups. Example: the sequence SubjectID, Groups skips this block,
            // and Groups matches next.
            boolean matchSubjectName = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 3 ]), nodeNS, nodeName)));
            if (matchSubjectName) {
                XMLStreamHelper.decodeSchemaLocations(pullParser, context);
                subjectName = pullParser.nextText();
                moreElements = XMLStreamHelper.moveToContentElement(pullParser);
                if (moreElements) {
                    nodeName = pullParser.getName();
                    nodeNS = pullParser.getNamespace();
                    if (nodeNS == null) {
                        nodeNS = "";
                    }
                }
            }
            boolean matchGroups = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 4 ]), nodeNS, nodeName)));
            // Example: with Groups absent and TeacherIDs next, matchGroups is false while
            // moreElements is true, so TeacherIDs is reported as unexpected. A second SubjectID in
            // a row fails as SubjectName and then fails here too, so duplicated single fields are
            // rejected.
            if (!matchGroups) {
                if (moreElements) {
                    throw new XBUnexpectedElementException(nodeNS, nodeName);
                }
                throw new XBOccurrencesException(0, "groups");
            }
            XMLStreamHelper.decodeSchemaLocations(pullParser, context);
            groups = pullParser.nextText();
            moreElements = XMLStreamHelper.moveToContentElement(pullParser);
            if (moreElements) {
                nodeName = pullParser.getName();
                nodeNS = pullParser.getNamespace();
                if (nodeNS == null) {
                    nodeNS = "";
                }
            }
            boolean matchTeacherIDs = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 5 ]), nodeNS, nodeName)));
            if (!matchTeacherIDs) {
                if (moreElements) {
                    throw new XBUnexpectedElementException(nodeNS, nodeName);
                }
                throw new XBOccurrencesException(0, "teacherIDs");
            }
            XMLStreamHelper.decodeSchemaLocations(pullParser, context);
            teacherIDs = pullParser.nextText();
            moreElements = XMLStreamHelper.moveToContentElement(pullParser);
            if (moreElements) {
                nodeName = pullParser.getName();
                nodeNS = pullParser.getNamespace();
                if (nodeNS == null) {
                    nodeNS = "";
                }
            }
            boolean matchRooms = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 6 ]), nodeNS, nodeName)));
            // Optional, handled like SubjectName.
            if (matchRooms) {
                XMLStreamHelper.decodeSchemaLocations(pullParser, context);
                rooms = pullParser.nextText();
                moreElements = XMLStreamHelper.moveToContentElement(pullParser);
                if (moreElements) {
                    nodeName = pullParser.getName();
                    nodeNS = pullParser.getNamespace();
                    if (nodeNS == null) {
                        nodeNS = "";
                    }
                }
            }
            boolean matchSchool = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 7 ]), nodeNS, nodeName)));
            if (!matchSchool) {
                if (moreElements) {
                    throw new XBUnexpectedElementException(nodeNS, nodeName);
                }
                throw new XBOccurrencesException(0, "school");
            }
            XMLStreamHelper.decodeSchemaLocations(pullParser, context);
            school = pullParser.nextText();
            moreElements = XMLStreamHelper.moveToContentElement(pullParser);
            if (moreElements) {
                nodeName = pullParser.getName();
                nodeNS = pullParser.getNamespace();
                if (nodeNS == null) {
                    nodeNS = "";
                }
            }
            boolean matchCourseID = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 8 ]), nodeNS, nodeName)));
            // CourseID, CourseName and TeacherNames are each optional and may be skipped
            // independently, but when present they must keep this relative order.
            if (matchCourseID) {
                XMLStreamHelper.decodeSchemaLocations(pullParser, context);
                courseID = pullParser.nextText();
                moreElements = XMLStreamHelper.moveToContentElement(pullParser);
                if (moreElements) {
                    nodeName = pullParser.getName();
                    nodeNS = pullParser.getNamespace();
                    if (nodeNS == null) {
                        nodeNS = "";
                    }
                }
            }
            boolean matchCourseName = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 9 ]), nodeNS, nodeName)));
            if (matchCourseName) {
                XMLStreamHelper.decodeSchemaLocations(pullParser, context);
                courseName = pullParser.nextText();
                moreElements = XMLStreamHelper.moveToContentElement(pullParser);
                if (moreElements) {
                    nodeName = pullParser.getName();
                    nodeNS = pullParser.getNamespace();
                    if (nodeNS == null) {
                        nodeNS = "";
                    }
                }
            }
            boolean matchTeacherNames = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 10 ]), nodeNS, nodeName)));
            if (matchTeacherNames) {
                XMLStreamHelper.decodeSchemaLocations(pullParser, context);
                teacherNames = pullParser.nextText();
                moreElements = XMLStreamHelper.moveToContentElement(pullParser);
                if (moreElements) {
                    nodeName = pullParser.getName();
                    nodeNS = pullParser.getNamespace();
                    if (nodeNS == null) {
                        nodeNS = "";
                    }
                }
            }
            boolean matchDurationMinutes = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 11 ]), nodeNS, nodeName)));
            if (matchDurationMinutes) {
                XMLStreamHelper.decodeSchemaLocations(pullParser, context);
                // Parsed from the collapsed text. The presence flag is set only here and in the
                // setter, so a missing DurationMinutes leaves the flag as it was before this call.
                durationMinutes = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(pullParser.nextText()));
                _set_durationMinutes = true;
                moreElements = XMLStreamHelper.moveToContentElement(pullParser);
                if (moreElements) {
                    nodeName = pullParser.getName();
                    nodeNS = pullParser.getNamespace();
                    if (nodeNS == null) {
                        nodeNS = "";
                    }
                }
            }
            boolean matchAllowReportAbsence = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 12 ]), nodeNS, nodeName)));
            // Each of the three allow flags must be present; decoding fails if any one is missing.
            if (!matchAllowReportAbsence) {
                if (moreElements) {
                    throw new XBUnexpectedElementException(nodeNS, nodeName);
                }
                throw new XBOccurrencesException(0, "allowReportAbsence");
            }
            XMLStreamHelper.decodeSchemaLocations(pullParser, context);
            allowReportAbsence = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(pullParser.nextText()));
            moreElements = XMLStreamHelper.moveToContentElement(pullParser);
            if (moreElements) {
                nodeName = pullParser.getName();
                nodeNS = pullParser.getNamespace();
                if (nodeNS == null) {
                    nodeNS = "";
                }
            }
            boolean matchAllowEditLength = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 13 ]), nodeNS, nodeName)));
            if (!matchAllowEditLength) {
                if (moreElements) {
                    throw new XBUnexpectedElementException(nodeNS, nodeName);
                }
                throw new XBOccurrencesException(0, "allowEditLength");
            }
            XMLStreamHelper.decodeSchemaLocations(pullParser, context);
            allowEditLength = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(pullParser.nextText()));
            moreElements = XMLStreamHelper.moveToContentElement(pullParser);
            if (moreElements) {
                nodeName = pullParser.getName();
                nodeNS = pullParser.getNamespace();
                if (nodeNS == null) {
                    nodeNS = "";
                }
            }
            boolean matchAllowDelete = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 14 ]), nodeNS, nodeName)));
            if (!matchAllowDelete) {
                if (moreElements) {
                    throw new XBUnexpectedElementException(nodeNS, nodeName);
                }
                throw new XBOccurrencesException(0, "allowDelete");
            }
            XMLStreamHelper.decodeSchemaLocations(pullParser, context);
            allowDelete = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(pullParser.nextText()));
            moreElements = XMLStreamHelper.moveToContentElement(pullParser);
            if (moreElements) {
                nodeName = pullParser.getName();
                nodeNS = pullParser.getNamespace();
                if (nodeNS == null) {
                    nodeNS = "";
                }
            }
            boolean matchLessonEventPK = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 15 ]), nodeNS, nodeName)));
            // LessonEventPK and Reported are optional, and each sets its presence flag only when
            // found.
            if (matchLessonEventPK) {
                XMLStreamHelper.decodeSchemaLocations(pullParser, context);
                lessonEventPK = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(pullParser.nextText()));
                _set_lessonEventPK = true;
                moreElements = XMLStreamHelper.moveToContentElement(pullParser);
                if (moreElements) {
                    nodeName = pullParser.getName();
                    nodeNS = pullParser.getNamespace();
                    if (nodeNS == null) {
                        nodeNS = "";
                    }
                }
            }
            boolean matchReported = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 16 ]), nodeNS, nodeName)));
            if (matchReported) {
                XMLStreamHelper.decodeSchemaLocations(pullParser, context);
                reported = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(pullParser.nextText()));
                _set_reported = true;
                moreElements = XMLStreamHelper.moveToContentElement(pullParser);
                if (moreElements) {
                    nodeName = pullParser.getName();
                    nodeNS = pullParser.getNamespace();
                    if (nodeNS == null) {
                        nodeNS = "";
                    }
                }
            }
            boolean matchMandatoryDurationMinutes = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 17 ]), nodeNS, nodeName)));
            // MandatoryDurationMinutes is the last required child; everything after it belongs to
            // the optional header list.
            if (!matchMandatoryDurationMinutes) {
                if (moreElements) {
                    throw new XBUnexpectedElementException(nodeNS, nodeName);
                }
                throw new XBOccurrencesException(0, "mandatoryDurationMinutes");
            }
            XMLStreamHelper.decodeSchemaLocations(pullParser, context);
            mandatoryDurationMinutes = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(pullParser.nextText()));
            moreElements = XMLStreamHelper.moveToContentElement(pullParser);
            if (moreElements) {
                nodeName = pullParser.getName();
                nodeNS = pullParser.getNamespace();
                if (nodeNS == null) {
                    nodeNS = "";
                }
            }
            boolean matchPlanningEventHeaders = ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 18 ]), nodeNS, nodeName)));
            // The list is replaced with a fresh one on every decode, before matching. Headers from
            // a previous decode therefore never accumulate, and the field is non-null afterwards
            // even when no header follows.
            planningEventHeaders = new ArrayList<PlanningEventHeader> ();
            if (matchPlanningEventHeaders) {
                // Consumes consecutive PlanningEventHeaders children, decoding each into its own
                // PlanningEventHeader. Example: three adjacent header elements give a list of
                // three in document order; any other element stops the loop.
                while ((moreElements)&&(XBQualifiedName.namesMatch(((QName) particleInfo[ 18 ]), nodeNS, nodeName))) {
                    PlanningEventHeader header;
                    header = new PlanningEventHeader();
                    XMLStreamHelper.decodeSchemaLocations(pullParser, context);
                    // Passing checkRootAttr false makes the header read its own child content
                    // rather than only asserting an empty element.
                    header.decode(pullParser, context, false, false);
                    planningEventHeaders.add(header);
                    moreElements = XMLStreamHelper.moveToContentElement(pullParser);
                    if (moreElements) {
                        nodeName = pullParser.getName();
                        nodeNS = pullParser.getNamespace();
                        if (nodeNS == null) {
                            nodeNS = "";
                        }
                    }
                }
            }
            // With checkEnd, any element left after the header list is rejected. This covers extra
            // or out-of-order content, such as a header followed by another field.
            if ((checkEnd)&&(moreElements)) {
                throw new XBUnexpectedElementException(pullParser.getNamespace(), pullParser.getName());
            }
        }
        catch (Exception e) {
            // Runtime exceptions pass through unchanged. Any checked exception, for example from
            // the pull parser, is wrapped in XBException, which is unchecked since no method here
            // declares it.
            if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            }
            throw new XBException(e);
        }
        // True when a following element is still pending. With checkEnd true, a normal return
        // always gives false.
        return moreElements;
    }

    /**
     * Writes the children in the particleInfo order that decodeContent requires. A required object
     * field that is null throws XBException partway through, after the earlier children have
     * already been written to the encoder.
     */
    protected void encodeContent(XBXmlEncoder xenc, XBContext context) {
        String lit = null;
        {
            if (beginDate == null) {
                throw new XBException("field beginDate not set");
            }
            // Mirrors the decoding check, so a date-only calendar fails here rather than producing
            // an element that decoding would reject.
            if (beginDate.getXMLSchemaType() != DatatypeConstants.DATETIME) {
                throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
            }
            String beginDateText = beginDate.toXMLFormat();
            xenc.encodeStartElement("BeginDate", "", "");
            // Written without escaping, because the lexical dateTime form holds only digits,
            // separators and zone marks, none of which XML requires escaping.
            xenc.encodeCharsNoEscaping(beginDateText);
            xenc.encodeEndElement();
        }
        {
            if (endDate == null) {
                throw new XBException("field endDate not set");
            }
            if (endDate.getXMLSchemaType() != DatatypeConstants.DATETIME) {
                throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
            }
            String endDateText = endDate.toXMLFormat();
            xenc.encodeStartElement("EndDate", "", "");
            xenc.encodeCharsNoEscaping(endDateText);
            xenc.encodeEndElement();
        }
        {
            if (subjectID == null) {
                throw new XBException("field subjectID not set");
            }
            xenc.encodeStartElement("SubjectID", "", "");
            // String content goes through the escaping writer, since free text may contain
            // characters such as < or &.
            xenc.encodeChars(subjectID);
            xenc.encodeEndElement();
        }
        {
            // lit is reused across the optional String blocks. A null field writes nothing, while
            // an empty string writes an empty element.
            lit = subjectName;
            if (lit!= null) {
                xenc.encodeStartElement("SubjectName", "", "");
                xenc.encodeChars(lit);
                xenc.encodeEndElement();
            }
        }
        {
            if (groups == null) {
                throw new XBException("field groups not set");
            }
            xenc.encodeStartElement("Groups", "", "");
            xenc.encodeChars(groups);
            xenc.encodeEndElement();
        }
        {
            if (teacherIDs == null) {
                throw new XBException("field teacherIDs not set");
            }
            xenc.encodeStartElement("TeacherIDs", "", "");
            xenc.encodeChars(teacherIDs);
            xenc.encodeEndElement();
        }
        {
            lit = rooms;
            if (lit!= null) {
                xenc.encodeStartElement("Rooms", "", "");
                xenc.encodeChars(lit);
                xenc.encodeEndElement();
            }
        }
        {
            if (school == null) {
                throw new XBException("field school not set");
            }
            xenc.encodeStartElement("School", "", "");
            xenc.encodeChars(school);
            xenc.encodeEndElement();
        }
        {
            lit = courseID;
            if (lit!= null) {
                xenc.encodeStartElement("CourseID", "", "");
                xenc.encodeChars(lit);
                xenc.encodeEndElement();
            }
        }
        {
            lit = courseName;
            if (lit!= null) {
                xenc.encodeStartElement("CourseName", "", "");
                xenc.encodeChars(lit);
                xenc.encodeEndElement();
            }
        }
        {
            lit = teacherNames;
            if (lit!= null) {
                xenc.encodeStartElement("TeacherNames", "", "");
                xenc.encodeChars(lit);
                xenc.encodeEndElement();
            }
        }
        // Example: with durationMinutes 45 and its flag set, this writes DurationMinutes with text
        // 45. With the flag cleared, the element is omitted even though 45 is still stored.
        if (_set_durationMinutes) {
            String durationMinutesText = Integer.toString(durationMinutes);
            xenc.encodeStartElement("DurationMinutes", "", "");
            xenc.encodeCharsNoEscaping(durationMinutesText);
            xenc.encodeEndElement();
        }
        {
            // The allow flags are written every time, as the literal text true or false.
            String allowReportAbsenceText;
            if (allowReportAbsence) {
                allowReportAbsenceText = "true";
            }
            else {
                allowReportAbsenceText = "false";
            }
            xenc.encodeStartElement("AllowReportAbsence", "", "");
            xenc.encodeCharsNoEscaping(allowReportAbsenceText);
            xenc.encodeEndElement();
        }
        {
            String allowEditLengthText;
            if (allowEditLength) {
                allowEditLengthText = "true";
            }
            else {
                allowEditLengthText = "false";
            }
            xenc.encodeStartElement("AllowEditLength", "", "");
            xenc.encodeCharsNoEscaping(allowEditLengthText);
            xenc.encodeEndElement();
        }
        {
            String allowDeleteText;
            if (allowDelete) {
                allowDeleteText = "true";
            }
            else {
                allowDeleteText = "false";
            }
            xenc.encodeStartElement("AllowDelete", "", "");
            xenc.encodeCharsNoEscaping(allowDeleteText);
            xenc.encodeEndElement();
        }
        if (_set_lessonEventPK) {
            String lessonEventPKText = Integer.toString(lessonEventPK);
            xenc.encodeStartElement("LessonEventPK", "", "");
            xenc.encodeCharsNoEscaping(lessonEventPKText);
            xenc.encodeEndElement();
        }
        if (_set_reported) {
            String reportedText;
            if (reported) {
                reportedText = "true";
            }
            else {
                reportedText = "false";
            }
            xenc.encodeStartElement("Reported", "", "");
            xenc.encodeCharsNoEscaping(reportedText);
            xenc.encodeEndElement();
        }
        {
            // Always written, as 0 when never set.
            String mandatoryDurationMinutesText = Integer.toString(mandatoryDurationMinutes);
            xenc.encodeStartElement("MandatoryDurationMinutes", "", "");
            xenc.encodeCharsNoEscaping(mandatoryDurationMinutesText);
            xenc.encodeEndElement();
        }
        {
            // A null list and an empty list both write nothing. Each entry gets its own
            // PlanningEventHeaders wrapper element, in list order.
            if (planningEventHeaders!= null) {
                for (Iterator<PlanningEventHeader> headerIterator = planningEventHeaders.iterator(); headerIterator.hasNext(); ) {
                    PlanningEventHeader header = headerIterator.next();
                    xenc.encodeStartElement("PlanningEventHeaders", "", "");
                    // Passing a null type name suppresses any xsi:type attribute, and passing
                    // false for root makes the header write its content.
                    header.encode(xenc, context, null, false);
                    xenc.encodeEndElement();
                }
            }
        }
    }

    /**
     * Reads one LessonEvent3 element positioned at its start tag. It records namespaces and
     * whether the element is empty, passes attributes to decodeAttr, then reads content with
     * checkEnd true so no trailing child is allowed.
     */
    public void decode(XmlPullParser pullParser, XBContext context, boolean checkRootAttr, boolean root) {
        XMLStreamHelper.decodeNamespaces(pullParser, this);
        // Must run before decodeContent, which reads elementEmpty to decide whether to advance the
        // parser.
        elementEmpty = XMLStreamHelper.checkEmptyElement(pullParser);
        String namespace;
        String localName;
        String prefix;
        String value;
        for (int i = 0; i <pullParser.getAttributeCount(); i += 1) {
            value = pullParser.getAttributeValue(i);
            namespace = pullParser.getAttributeNamespace(i);
            if (namespace == null) {
                namespace = "";
            }
            localName = pullParser.getAttributeName(i);
            prefix = pullParser.getAttributePrefix(i);
            // Attributes in the xsi namespace, such as type or nil, and namespace declarations are
            // skipped here, so they never reach decodeAttr.
            if (namespace.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {
                continue;
            }
            if (namespace.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
                continue;
            }
            // decodeAttr returns false for every attribute and the result is not checked, so any
            // other attribute is accepted and ignored.
            decodeAttr(localName, namespace, prefix, value, null, context);
        }
        validateAttrs(null);
        // With checkRootAttr true the element must have no content and no fields are read; the
        // content fields keep whatever values they already had.
        if (checkRootAttr) {
            XMLStreamHelper.assertEmptyElement(pullParser);
            return;
        }
        decodeContent(pullParser, context, true);
    }

    /**
     * Writes namespace declarations, an optional xsi:type, then either a nil marker or the
     * content. The caller writes the start and end tags around this, as encodeContent does for
     * each header.
     */
    public void encode(XBXmlEncoder xenc, XBContext context, QName typeName, boolean root) {
        encodeNamespaces(xenc);
        // Example: a caller that passes a different expected type name gets xsi:type set to
        // XSD_TYPE. Passing XSD_TYPE itself, or null, writes no xsi:type.
        if (typeName!= null) {
            QName typeQ = XSD_TYPE;
            if (!typeQ.equals(typeName)) {
                xenc.encodeXsiType(typeQ);
            }
        }
        encodeAttrs(xenc, context);
        // When root is true the element is written with xsi:nil true and no children, so required
        // fields are not checked.
        if (root) {
            xenc.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
            return;
        }
        encodeContent(xenc, context);
    }

    /**
     * No attributes are defined for this type; returning false reports every attribute as not
     * handled.
     */
    protected boolean decodeAttr(String name, String namespace, String prefix, String value, boolean[] decodedAttr, XBContext context) {
        return false;
    }

    /**
     * Nothing to write, since the type has no attributes.
     */
    protected void encodeAttrs(XBXmlEncoder xenc, XBContext context) {
    }

    /**
     * No attributes to check; decode passes null for the decoded-attribute array.
     */
    protected void validateAttrs(boolean[] decodedAttr) {
    }

    static {
        // Nineteen names, one per child in content order. All use the empty namespace, matching
        // the unqualified elements written by encodeContent.
        particleInfo = new Object[ 19 ];
        particleInfo[ 0 ] = new QName("", "BeginDate");
        particleInfo[ 1 ] = new QName("", "EndDate");
        particleInfo[ 2 ] = new QName("", "SubjectID");
        particleInfo[ 3 ] = new QName("", "SubjectName");
        particleInfo[ 4 ] = new QName("", "Groups");
        particleInfo[ 5 ] = new QName("", "TeacherIDs");
        particleInfo[ 6 ] = new QName("", "Rooms");
        particleInfo[ 7 ] = new QName("", "School");
        particleInfo[ 8 ] = new QName("", "CourseID");
        particleInfo[ 9 ] = new QName("", "CourseName");
        particleInfo[ 10 ] = new QName("", "TeacherNames");
        particleInfo[ 11 ] = new QName("", "DurationMinutes");
        particleInfo[ 12 ] = new QName("", "AllowReportAbsence");
        particleInfo[ 13 ] = new QName("", "AllowEditLength");
        particleInfo[ 14 ] = new QName("", "AllowDelete");
        particleInfo[ 15 ] = new QName("", "LessonEventPK");
        particleInfo[ 16 ] = new QName("", "Reported");
        particleInfo[ 17 ] = new QName("", "MandatoryDurationMinutes");
        particleInfo[ 18 ] = new QName("", "PlanningEventHeaders");
    }

}
