/*
 * Maps one lesson record between an XML element and Java fields. decode reads the element's
 * attributes and then its children, in a fixed schema order, into the fields. encode writes the
 * fields back out as child elements in that same order. A field counts as unset while it is null
 * or, for the int duration, while its separate flag is false. Getters throw for unset fields, and
 * encoding throws for unset required ones. Six children are required and six are optional.
 */
package se.draravan.skola24.communication.models.sp.generated;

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

import org.xmlpull.v1.XmlPullParser;

/**
 * Holds one record's fields and reads or writes them as child elements of an element whose schema
 * type is XSD_TYPE.
 */
public class LessonEvent extends XBComplexType {

	/**
	 * Expected child element names by position: index i is the i-th child decodeContent tries to
	 * match. All of them use the empty namespace, so the children are unqualified even though
	 * XSD_TYPE itself has a namespace.
	 */
	protected static Object[] particleInfo;
	/**
	 * Compared in encode against a requested xsi:type.
	 */
	public static final QName XSD_TYPE = new QName("http://draravan.se/School24/IntegrationStartPageProvider", "LessonEvent");
	static {
		// One slot per child element. Adding a child means growing this array and adding a
		// matching block, at the same index, in decodeContent and encodeContent.
		particleInfo = new Object[12];
	}
	static {
		particleInfo[0] = new QName("","BeginDate");

		particleInfo[1] = new QName("","EndDate");

		particleInfo[2] = new QName("","SubjectID");

		particleInfo[3] = new QName("","SubjectName");

		particleInfo[4] = new QName("","Groups");

		particleInfo[5] = new QName("","TeacherIDs");

		particleInfo[6] = new QName("","Rooms");

		particleInfo[7] = new QName("","School");

		particleInfo[8] = new QName("","CourseID");

		particleInfo[9] = new QName("","CourseName");

		particleInfo[10] = new QName("","TeacherNames");

		particleInfo[11] = new QName("","DurationMinutes");

	}

	public LessonEvent() {
	}

	protected XMLGregorianCalendar beginDate;
	public XMLGregorianCalendar getBeginDate()  { 
		// Throws rather than returning null, so code that may meet an absent element should call
		// isSetBeginDate first. Every getter below follows the same pattern.
		if( beginDate == null)
			throw new XBException("field beginDate not set");
		return beginDate;
	}
	public boolean isSetBeginDate() { return beginDate != null; }
	/**
	 * Passing null clears the field, so isSetBeginDate turns false and encodeContent throws,
	 * because this element is required.
	 */
	public void setBeginDate( XMLGregorianCalendar beginDate) { this.beginDate = beginDate; }

	protected XMLGregorianCalendar endDate;
	public XMLGregorianCalendar getEndDate()  { 
		if( endDate == null)
			throw new XBException("field endDate not set");
		return endDate;
	}
	public boolean isSetEndDate() { return endDate != null; }
	public void setEndDate( XMLGregorianCalendar endDate) { this.endDate = endDate; }

	protected String subjectID;
	public String getSubjectID()  { 
		if( subjectID == null)
			throw new XBException("field subjectID not set");
		return subjectID;
	}
	public boolean isSetSubjectID() { return subjectID != null; }
	public void setSubjectID( String subjectID) { this.subjectID = subjectID; }

	protected String subjectName;
	public String getSubjectName()  { 
		if( subjectName == null)
			throw new XBException("field subjectName not set");
		return subjectName;
	}
	public boolean isSetSubjectName() { return subjectName != null; }
	/**
	 * SubjectName is optional: leaving it null only makes encodeContent omit the element.
	 */
	public void setSubjectName( String subjectName) { this.subjectName = subjectName; }

	protected String groups;
	public String getGroups()  { 
		if( groups == null)
			throw new XBException("field groups not set");
		return groups;
	}
	public boolean isSetGroups() { return groups != null; }
	public void setGroups( String groups) { this.groups = groups; }

	protected String teacherIDs;
	public String getTeacherIDs()  { 
		if( teacherIDs == null)
			throw new XBException("field teacherIDs not set");
		return teacherIDs;
	}
	public boolean isSetTeacherIDs() { return teacherIDs != null; }
	public void setTeacherIDs( String teacherIDs) { this.teacherIDs = teacherIDs; }

	protected String rooms;
	public String getRooms()  { 
		if( rooms == null)
			throw new XBException("field rooms not set");
		return rooms;
	}
	public boolean isSetRooms() { return rooms != null; }
	public void setRooms( String rooms) { this.rooms = rooms; }

	protected String school;
	public String getSchool()  { 
		if( school == null)
			throw new XBException("field school not set");
		return school;
	}
	public boolean isSetSchool() { return school != null; }
	public void setSchool( String school) { this.school = school; }

	protected String courseID;
	public String getCourseID()  { 
		if( courseID == null)
			throw new XBException("field courseID not set");
		return courseID;
	}
	public boolean isSetCourseID() { return courseID != null; }
	public void setCourseID( String courseID) { this.courseID = courseID; }

	protected String courseName;
	public String getCourseName()  { 
		if( courseName == null)
			throw new XBException("field courseName not set");
		return courseName;
	}
	public boolean isSetCourseName() { return courseName != null; }
	public void setCourseName( String courseName) { this.courseName = courseName; }

	protected String teacherNames;
	public String getTeacherNames()  { 
		if( teacherNames == null)
			throw new XBException("field teacherNames not set");
		return teacherNames;
	}
	public boolean isSetTeacherNames() { return teacherNames != null; }
	public void setTeacherNames( String teacherNames) { this.teacherNames = teacherNames; }

	/**
	 * An int cannot be null, so _set_durationMinutes records whether a value is present. Zero is a
	 * valid set value.
	 */
	protected int durationMinutes;
	public int getDurationMinutes()  { 
		if( _set_durationMinutes != true)
			throw new XBException("field durationMinutes not set");
		return durationMinutes;
	}
	public boolean isSetDurationMinutes() { return _set_durationMinutes; }
	public void setDurationMinutes( int durationMinutes) { this.durationMinutes = durationMinutes; _set_durationMinutes = true; }
	/**
	 * Clears presence without resetting the stored number. Afterwards the getter throws and
	 * encodeContent omits the element.
	 */
	public void setDurationMinutes() { _set_durationMinutes = false; }
	protected boolean _set_durationMinutes = false;

	/**
	 * Set by decode before decodeContent runs. When true, decodeContent does not try to read
	 * children.
	 */
	protected boolean elementEmpty = false;

	/**
	 * Walks the children strictly in particleInfo order. local and uri always hold the current
	 * unconsumed child, and hasChildren tells whether one exists. Returns true only when a further
	 * child remains unread.
	 */
	protected boolean decodeContent(XmlPullParser xpp, XBContext context, boolean topLevel) {
		boolean hasChildren = true;
		// Parse the child elements.
		try {
			// An empty element such as <x/> has no children to move to, so the parser is not
			// advanced.
			if (elementEmpty) {
				hasChildren = false;
			} else {
				hasChildren = XMLStreamHelper.moveToContentElement(xpp);
			}
			// BeginDate is required, so a record with no children at all fails here with an
			// occurrence count of zero.
			if (!hasChildren) {
				throw new XBOccurrencesException(0);
			}
			String local = xpp.getName();
			String uri = xpp.getNamespace();
			// A null namespace is normalised to "" so it can match the empty-namespace names in
			// particleInfo.
			if (uri == null) {
				uri = "";
			}
			// Parse element BeginDate
			if (hasChildren && XBQualifiedName.namesMatch((QName) particleInfo[0], uri, local)) {
				// Required-element pattern: read the text, store it, then advance to the next
				// child and reload local and uri for the next block's match.
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				String s;
				s = xpp.nextText();
				// Whitespace is collapsed before parsing, so surrounding spaces or newlines in the
				// text are accepted.
				beginDate = XBGCalHelper.parseXML(XBSimpleType.whitespaceCollapse(s));
				// Only a full dateTime passes. A value that parses as a plain date or time has a
				// different schema type and is rejected.
				if (beginDate.getXMLSchemaType() != DatatypeConstants.DATETIME)
					throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
				hasChildren = XMLStreamHelper.moveToContentElement(xpp);
				if (hasChildren) {
					local = xpp.getName();
					uri = xpp.getNamespace();
					if (uri == null) {
						uri = "";
					}
				}
			} else {
				// Separates two failures: a different element sitting where BeginDate belongs,
				// versus the children running out before it.
				if (hasChildren) {
					throw new XBUnexpectedElementException(uri, local);
				}
				throw new XBOccurrencesException(0 , "beginDate");
			}
			// Parse element EndDate
			if (hasChildren && XBQualifiedName.namesMatch((QName) particleInfo[1], uri, local)) {
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				String s;
				s = xpp.nextText();
				endDate = XBGCalHelper.parseXML(XBSimpleType.whitespaceCollapse(s));
				if (endDate.getXMLSchemaType() != DatatypeConstants.DATETIME)
					throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
				hasChildren = XMLStreamHelper.moveToContentElement(xpp);
				if (hasChildren) {
					local = xpp.getName();
					uri = xpp.getNamespace();
					if (uri == null) {
						uri = "";
					}
				}
			} else {
				if (hasChildren) {
					throw new XBUnexpectedElementException(uri, local);
				}
				throw new XBOccurrencesException(0 , "endDate");
			}
			// Parse element SubjectID
			if (hasChildren && XBQualifiedName.namesMatch((QName) particleInfo[2], uri, local)) {
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				String s;
				s = xpp.nextText();
				// Text is stored verbatim, without the whitespace collapsing applied to the dates
				// and the duration.
				subjectID = s;
				hasChildren = XMLStreamHelper.moveToContentElement(xpp);
				if (hasChildren) {
					local = xpp.getName();
					uri = xpp.getNamespace();
					if (uri == null) {
						uri = "";
					}
				}
			} else {
				if (hasChildren) {
					throw new XBUnexpectedElementException(uri, local);
				}
				throw new XBOccurrencesException(0 , "subjectID");
			}
			// Parse element SubjectName
			if (hasChildren && XBQualifiedName.namesMatch((QName) particleInfo[3], uri, local)) {
				// Optional-element pattern: there is no else branch. A non-matching child is left
				// unconsumed and tested against the next name. For example, with children
				// BeginDate, EndDate, SubjectID, Groups, the SubjectName block is skipped and
				// Groups is matched by the next block.
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				String s;
				s = xpp.nextText();
				subjectName = s;
				hasChildren = XMLStreamHelper.moveToContentElement(xpp);
				if (hasChildren) {
					local = xpp.getName();
					uri = xpp.getNamespace();
					if (uri == null) {
						uri = "";
					}
				}
			}
			// Parse element Groups
			if (hasChildren && XBQualifiedName.namesMatch((QName) particleInfo[4], uri, local)) {
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				String s;
				s = xpp.nextText();
				groups = s;
				hasChildren = XMLStreamHelper.moveToContentElement(xpp);
				if (hasChildren) {
					local = xpp.getName();
					uri = xpp.getNamespace();
					if (uri == null) {
						uri = "";
					}
				}
			} else {
				if (hasChildren) {
					throw new XBUnexpectedElementException(uri, local);
				}
				// Order is enforced. If Rooms appears before Groups, Rooms is still unconsumed
				// here and the block above throws XBUnexpectedElementException naming Rooms. It
				// does not report Groups as missing.
				throw new XBOccurrencesException(0 , "groups");
			}
			// Parse element TeacherIDs
			if (hasChildren && XBQualifiedName.namesMatch((QName) particleInfo[5], uri, local)) {
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				String s;
				s = xpp.nextText();
				teacherIDs = s;
				hasChildren = XMLStreamHelper.moveToContentElement(xpp);
				if (hasChildren) {
					local = xpp.getName();
					uri = xpp.getNamespace();
					if (uri == null) {
						uri = "";
					}
				}
			} else {
				if (hasChildren) {
					throw new XBUnexpectedElementException(uri, local);
				}
				throw new XBOccurrencesException(0 , "teacherIDs");
			}
			// Parse element Rooms
			if (hasChildren && XBQualifiedName.namesMatch((QName) particleInfo[6], uri, local)) {
				// Rooms is optional, like SubjectName, so a School child reaching this point falls
				// through to the School block.
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				String s;
				s = xpp.nextText();
				rooms = s;
				hasChildren = XMLStreamHelper.moveToContentElement(xpp);
				if (hasChildren) {
					local = xpp.getName();
					uri = xpp.getNamespace();
					if (uri == null) {
						uri = "";
					}
				}
			}
			// Parse element School
			if (hasChildren && XBQualifiedName.namesMatch((QName) particleInfo[7], uri, local)) {
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				String s;
				s = xpp.nextText();
				// School is the last required child. If it is the final element, hasChildren
				// becomes false and every later optional block is skipped.
				school = s;
				hasChildren = XMLStreamHelper.moveToContentElement(xpp);
				if (hasChildren) {
					local = xpp.getName();
					uri = xpp.getNamespace();
					if (uri == null) {
						uri = "";
					}
				}
			} else {
				if (hasChildren) {
					throw new XBUnexpectedElementException(uri, local);
				}
				throw new XBOccurrencesException(0 , "school");
			}
			// Parse element CourseID
			if (hasChildren && XBQualifiedName.namesMatch((QName) particleInfo[8], uri, local)) {
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				String s;
				s = xpp.nextText();
				courseID = s;
				hasChildren = XMLStreamHelper.moveToContentElement(xpp);
				if (hasChildren) {
					local = xpp.getName();
					uri = xpp.getNamespace();
					if (uri == null) {
						uri = "";
					}
				}
			}
			// Parse element CourseName
			if (hasChildren && XBQualifiedName.namesMatch((QName) particleInfo[9], uri, local)) {
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				String s;
				s = xpp.nextText();
				courseName = s;
				hasChildren = XMLStreamHelper.moveToContentElement(xpp);
				if (hasChildren) {
					local = xpp.getName();
					uri = xpp.getNamespace();
					if (uri == null) {
						uri = "";
					}
				}
			}
			// Parse element TeacherNames
			if (hasChildren && XBQualifiedName.namesMatch((QName) particleInfo[10], uri, local)) {
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				String s;
				s = xpp.nextText();
				teacherNames = s;
				hasChildren = XMLStreamHelper.moveToContentElement(xpp);
				if (hasChildren) {
					local = xpp.getName();
					uri = xpp.getNamespace();
					if (uri == null) {
						uri = "";
					}
				}
			}
			// Parse element DurationMinutes
			if (hasChildren && XBQualifiedName.namesMatch((QName) particleInfo[11], uri, local)) {
				XMLStreamHelper.decodeSchemaLocations(xpp, context);
				String s;
				s = xpp.nextText();
				// Parsed after collapsing whitespace, so " 45 " yields 45. The flag is set only
				// after parsing succeeds.
				durationMinutes = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(s));
				_set_durationMinutes = true;
				// local and uri are not reloaded because no later block reads them. The check
				// below asks the parser directly.
				hasChildren = XMLStreamHelper.moveToContentElement(xpp);
			}
			// For a top-level element, any child left after all twelve blocks is out of order or
			// unknown, and it is rejected.
			if (topLevel && hasChildren == true) {
				throw new XBUnexpectedElementException(xpp.getNamespace(), xpp.getName());
			}
		} catch (Exception e) {
			// Runtime exceptions, including the parsing and validation ones above, pass through
			// unchanged. Checked exceptions from the parser are wrapped in XBException.
			if (e instanceof RuntimeException) throw (RuntimeException) e;
			throw new XBException(e);
		}
		return hasChildren;
	}

	/**
	 * Entry point for one element: namespaces, then attributes, then either the nil check or the
	 * children.
	 */
	public void decode(XmlPullParser xpp, XBContext context, boolean nillable, boolean topLevel) {
		XMLStreamHelper.decodeNamespaces(xpp, this);
		// Must run before decodeContent, which reads elementEmpty to decide whether to look for
		// children.
		elementEmpty = XMLStreamHelper.checkEmptyElement(xpp);

		// Parse attributes
		int count = xpp.getAttributeCount();
		// Each attribute is inspected by index. xsi and xmlns attributes are skipped, and any
		// other attribute is offered to decodeAttr.
		for (int i = 0; i < count; i++) {
			String attrValue = xpp.getAttributeValue(i);
			String attr_uri = xpp.getAttributeNamespace(i);
			if (attr_uri == null) {
				attr_uri = "";
			}
			String name = xpp.getAttributeName(i);
			String prefix = xpp.getAttributePrefix(i);
			boolean decoded = false;
			// Attributes in the XML Schema instance namespace, such as xsi:type or xsi:nil, are
			// not part of this type's own data.
			if (attr_uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0) {
				continue;
			}
			if (attr_uri.compareTo("http://www.w3.org/2000/xmlns/") == 0) {
				continue;
			}
			if (decoded == false) decoded = decodeAttr(name, attr_uri, prefix, attrValue, null, context);
		}
		validateAttrs(null);
		// When the caller treats the element as nil, it must have no content, and the fields stay
		// as they were.
		if (nillable == true) {
			XMLStreamHelper.assertEmptyElement(xpp);
		} else {
			decodeContent(xpp, context, true);
		}
	}

	/**
	 * Writes the children in the same order decodeContent expects them. Required fields throw when
	 * unset, and optional ones are skipped when unset, so output from a valid object decodes back
	 * cleanly.
	 */
	protected void encodeContent(XBXmlEncoder xbenc, XBContext context) {
		String s;
		if( beginDate == null)
			throw new XBException("field beginDate not set");
		// The same dateTime rule as decoding applies: a set but date-only calendar still fails.
		if (beginDate.getXMLSchemaType() != DatatypeConstants.DATETIME)
			throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
		s = beginDate.toXMLFormat();
		xbenc.encodeStartElement("BeginDate", "", "");
		// Written without escaping because the dateTime lexical form contains only digits, letters
		// and punctuation such as '-', ':', '.' and '+', with no markup characters.
		xbenc.encodeCharsNoEscaping(s);
		xbenc.encodeEndElement();
		if( endDate == null)
			throw new XBException("field endDate not set");
		if (endDate.getXMLSchemaType() != DatatypeConstants.DATETIME)
			throw new XBValidationException("XMLGregorianCalendar instance is invalid for this type");
		s = endDate.toXMLFormat();
		xbenc.encodeStartElement("EndDate", "", "");
		xbenc.encodeCharsNoEscaping(s);
		xbenc.encodeEndElement();
		if( subjectID == null)
			throw new XBException("field subjectID not set");
		s = subjectID;
		xbenc.encodeStartElement("SubjectID", "", "");
		// Free text goes through encodeChars, which escapes it, unlike the date and number values.
		xbenc.encodeChars(s);
		xbenc.encodeEndElement();
		// Optional children are written only when non-null. An empty string still produces an
		// element.
		if( subjectName != null) {
			s = subjectName;
			xbenc.encodeStartElement("SubjectName", "", "");
			xbenc.encodeChars(s);
			xbenc.encodeEndElement();
		}
		if( groups == null)
			throw new XBException("field groups not set");
		s = groups;
		xbenc.encodeStartElement("Groups", "", "");
		xbenc.encodeChars(s);
		xbenc.encodeEndElement();
		if( teacherIDs == null)
			throw new XBException("field teacherIDs not set");
		s = teacherIDs;
		xbenc.encodeStartElement("TeacherIDs", "", "");
		xbenc.encodeChars(s);
		xbenc.encodeEndElement();
		if( rooms != null) {
			s = rooms;
			xbenc.encodeStartElement("Rooms", "", "");
			xbenc.encodeChars(s);
			xbenc.encodeEndElement();
		}
		if( school == null)
			throw new XBException("field school not set");
		s = school;
		xbenc.encodeStartElement("School", "", "");
		xbenc.encodeChars(s);
		xbenc.encodeEndElement();
		if( courseID != null) {
			s = courseID;
			xbenc.encodeStartElement("CourseID", "", "");
			xbenc.encodeChars(s);
			xbenc.encodeEndElement();
		}
		if( courseName != null) {
			s = courseName;
			xbenc.encodeStartElement("CourseName", "", "");
			xbenc.encodeChars(s);
			xbenc.encodeEndElement();
		}
		if( teacherNames != null) {
			s = teacherNames;
			xbenc.encodeStartElement("TeacherNames", "", "");
			xbenc.encodeChars(s);
			xbenc.encodeEndElement();
		}
		// Uses the flag, not the value, so a stored number is omitted after setDurationMinutes()
		// clears presence.
		if( _set_durationMinutes) {
			s = Integer.toString(durationMinutes);
			xbenc.encodeStartElement("DurationMinutes", "", "");
			xbenc.encodeCharsNoEscaping(s);
			xbenc.encodeEndElement();
		}
	}

	/**
	 * Writes namespaces, an optional xsi:type, the attributes, and then either xsi:nil or the
	 * children.
	 */
	public void encode(XBXmlEncoder xbenc, XBContext context, QName xsitype, boolean nillable) {
		encodeNamespaces(xbenc);
		// xsi:type is written only when a type was requested and it differs from this class's own
		// type name. The value written is always XSD_TYPE.
		if( xsitype != null && !XSD_TYPE.equals(xsitype)) {
			xbenc.encodeXsiType(XSD_TYPE);
		}
		encodeAttrs(xbenc, context);
		// For a nil element, no children are written and the required-field checks in
		// encodeContent are skipped.
		if (nillable) {
			xbenc.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
			return;
		}
		encodeContent(xbenc, context);
	}

	/**
	 * Recognises no attribute: it returns false for every name and namespace passed in.
	 */
	protected boolean decodeAttr(String name, String ns, String prefix, String value, boolean[] recognized, XBContext context)
	{
		return false;
	}

	/**
	 * Writes no attributes, matching decodeAttr recognising none.
	 */
	protected void encodeAttrs(XBXmlEncoder xbenc, XBContext context)
	{
	}

	/**
	 * Performs no checks, so no attribute is ever required.
	 */
	protected void validateAttrs(boolean [] recognized)
	{
	}

}
