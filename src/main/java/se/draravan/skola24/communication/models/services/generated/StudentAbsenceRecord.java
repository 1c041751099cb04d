/*
 * Maps one student-absence-record XML element to an object and back. The setters and getters hold
 * eleven values. Strings count as unset while they are null, the two optional ints carry their own
 * set flags, and the other ints and booleans always hold a value. decode handles attributes and
 * the empty or nil cases, then hands the children to decodeContent, which reads them in the fixed
 * particleInfo order. encodeContent writes them in that same order, leaving out optional fields
 * that are unset and throwing when a required string is null.
 */
package se.draravan.skola24.communication.models.services.generated;

import com.solnero.javax.xml.namespace.QName;
import com.solnero.xbinder.runtime.XBComplexType;
import com.solnero.xbinder.runtime.XBContext;
import com.solnero.xbinder.runtime.XBException;
import com.solnero.xbinder.runtime.XBOccurrencesException;
import com.solnero.xbinder.runtime.XBQualifiedName;
import com.solnero.xbinder.runtime.XBSimpleType;
import com.solnero.xbinder.runtime.XBUnexpectedElementException;
import com.solnero.xbinder.runtime.XBXmlEncoder;
import com.solnero.xbinder.xpp.XMLStreamHelper;

import org.xmlpull.v1.XmlPullParser;

public class StudentAbsenceRecord extends XBComplexType {
	public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "StudentAbsenceRecord");
	/**
	 * Expected child names in document order, all in the empty namespace. Each decode block takes
	 * the next entry through index++, whether or not the element matches, so this order must stay
	 * aligned with the blocks in decodeContent and with the write order in encodeContent.
	 */
	protected static Object [] particleInfo = {
		new QName("", "Name"), new QName("", "StudentPK"), new QName("", "StudentID"), new QName("", "Absent"), new QName("", "AbsenceMinutes"), new QName("", "ReasonPK"), new QName("", "SchoolClass"), new QName("", "Comment"), new QName("", "Reporter"), new QName("", "Locked"), new QName("", "Planned")
	};

	protected String name;
	protected int studentPK;
	protected String studentID;
	protected boolean absent;
	protected int absenceMinutes;
	protected int reasonPK;
	protected String schoolClass;
	protected String comment;
	protected String reporter;
	protected boolean locked;
	protected boolean planned;

	/**
	 * Set by decode from checkEmptyElement before decodeContent runs. When it is true,
	 * decodeContent does not look for children and fails at once, because Name is required.
	 */
	protected boolean elementEmpty = false;
	/**
	 * An int cannot be null, so these flags mark whether the two optional numbers are present. A
	 * value setter or a successful decode sets a flag, and the no-argument overload clears it.
	 */
	protected boolean _set_absenceMinutes = false;
	protected boolean _set_reasonPK = false;

	/**
	 * Throws instead of returning null, so callers that may meet a record without a name should
	 * check isSetName first.
	 */
	public String getName() {
		if ( name != null ) return name;
		throw new XBException("field name not set");
	}

	public boolean isSetName() {
		return name != null;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * No set flag here: a record that was never given a value reports 0, and encodeContent writes
	 * it as 0.
	 */
	public int getStudentPK() {
		return studentPK;
	}

	public void setStudentPK(int studentPK) {
		this.studentPK = ( studentPK );
	}

	public String getStudentID() {
		if ( studentID != null ) return studentID;
		throw new XBException("field studentID not set");
	}

	public boolean isSetStudentID() {
		return studentID != null;
	}

	public void setStudentID(String studentID) {
		this.studentID = studentID;
	}

	public boolean getAbsent() {
		return absent;
	}

	public void setAbsent(boolean absent) {
		this.absent = ( absent );
	}

	/**
	 * The flag, not the stored number, decides whether the value exists; a leftover number is
	 * unreachable while the flag is false.
	 */
	public int getAbsenceMinutes() {
		if ( _set_absenceMinutes == false ) throw new XBException("field absenceMinutes not set");
		return absenceMinutes;
	}

	public boolean isSetAbsenceMinutes() {
		return _set_absenceMinutes;
	}

	public void setAbsenceMinutes(int absenceMinutes) {
		this.absenceMinutes = ( absenceMinutes );
		_set_absenceMinutes = true;
	}

	/**
	 * Clearing only drops the flag. The old number stays in the field, but neither the getter nor
	 * encodeContent reads it until a value setter runs again.
	 */
	public void setAbsenceMinutes() {
		_set_absenceMinutes = false;
	}

	public int getReasonPK() {
		if ( _set_reasonPK == false ) throw new XBException("field reasonPK not set");
		return reasonPK;
	}

	public boolean isSetReasonPK() {
		return _set_reasonPK;
	}

	public void setReasonPK(int reasonPK) {
		this.reasonPK = ( reasonPK );
		_set_reasonPK = true;
	}

	public void setReasonPK() {
		_set_reasonPK = false;
	}

	public String getSchoolClass() {
		if ( schoolClass != null ) return schoolClass;
		throw new XBException("field schoolClass not set");
	}

	public boolean isSetSchoolClass() {
		return schoolClass != null;
	}

	public void setSchoolClass(String schoolClass) {
		this.schoolClass = schoolClass;
	}

	public String getComment() {
		if ( comment != null ) return comment;
		throw new XBException("field comment not set");
	}

	public boolean isSetComment() {
		return comment != null;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getReporter() {
		if ( reporter != null ) return reporter;
		throw new XBException("field reporter not set");
	}

	public boolean isSetReporter() {
		return reporter != null;
	}

	public void setReporter(String reporter) {
		this.reporter = reporter;
	}

	public boolean getLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = ( locked );
	}

	public boolean getPlanned() {
		return planned;
	}

	public void setPlanned(boolean planned) {
		this.planned = ( planned );
	}

	/**
	 * Matches children against particleInfo one slot at a time. On a required slot (Name,
	 * StudentPK, Absent, SchoolClass, Locked, Planned), a different element raises
	 * XBUnexpectedElementException and no element at all raises XBOccurrencesException. On an
	 * optional slot (StudentID, AbsenceMinutes, ReasonPK, Comment, Reporter), a mismatch just
	 * leaves the element current for the next slot. Returns whether the parser still stands on an
	 * element.
	 */
	protected boolean decodeContent(XmlPullParser xmlp, XBContext xbContext, boolean matchEndTag) {
		try {
			java.lang.String txt;
			java.lang.String ns;
			java.lang.String ename;
			boolean atElement = false;
			int index = 0;
			// With the empty flag set, atElement stays false, and the following check throws
			// because the sequence cannot start without Name.
			if (elementEmpty)
				atElement = false;
			else
				atElement = XMLStreamHelper.moveToContentElement (xmlp);
			if (atElement) {
				ename = xmlp.getName ();
				ns = xmlp.getNamespace ();
				if (ns == null) ns = "";
			}
			else throw new XBOccurrencesException (0);

			// The && short-circuits, so index advances only while an element is current. Once
			// atElement turns false, every later block is skipped together and the misalignment
			// cannot matter.
			if ( atElement && XBQualifiedName.namesMatch((QName) particleInfo[index++], ns, ename)) {
				XMLStreamHelper.decodeSchemaLocations(xmlp, xbContext);

				name = xmlp.nextText();
				// After each match the parser moves to the next element, and ename and ns are
				// refreshed, so the next block compares against the new child rather than the one
				// just read.
				atElement = XMLStreamHelper.moveToContentElement(xmlp);
				if (atElement) {
					ename = xmlp.getName ();
					ns = xmlp.getNamespace ();
					if (ns == null) ns = "";
				}
			}
			else if (atElement) throw new XBUnexpectedElementException (ns, ename);
			else throw new XBOccurrencesException(0, "name");

			if ( atElement && XBQualifiedName.namesMatch((QName) particleInfo[index++], ns, ename)) {
				XMLStreamHelper.decodeSchemaLocations(xmlp, xbContext);

				txt = xmlp.nextText();
				// Numbers and booleans are whitespace-collapsed before parsing, so text such as "
				// 42 " yields 42. String fields keep the text exactly as read.
				txt = XBSimpleType.whitespaceCollapse(txt);
				studentPK = (XBSimpleType.parseInteger(txt));
				atElement = XMLStreamHelper.moveToContentElement(xmlp);
				if (atElement) {
					ename = xmlp.getName ();
					ns = xmlp.getNamespace ();
					if (ns == null) ns = "";
				}
			}
			else if (atElement) throw new XBUnexpectedElementException (ns, ename);
			else throw new XBOccurrencesException(0, "studentPK");

			// Optional slot with no else branch. If the current element is, for example, Absent,
			// this test fails, index moves to 3 and the next block matches Absent.
			if ( atElement && XBQualifiedName.namesMatch((QName) particleInfo[index++], ns, ename)) {
				XMLStreamHelper.decodeSchemaLocations(xmlp, xbContext);

				studentID = xmlp.nextText();
				atElement = XMLStreamHelper.moveToContentElement(xmlp);
				if (atElement) {
					ename = xmlp.getName ();
					ns = xmlp.getNamespace ();
					if (ns == null) ns = "";
				}
			}

			if ( atElement && XBQualifiedName.namesMatch((QName) particleInfo[index++], ns, ename)) {
				XMLStreamHelper.decodeSchemaLocations(xmlp, xbContext);

				txt = xmlp.nextText();
				txt = XBSimpleType.whitespaceCollapse(txt);
				absent = (XBSimpleType.parseBoolean(txt));
				atElement = XMLStreamHelper.moveToContentElement(xmlp);
				if (atElement) {
					ename = xmlp.getName ();
					ns = xmlp.getNamespace ();
					if (ns == null) ns = "";
				}
			}
			else if (atElement) throw new XBUnexpectedElementException (ns, ename);
			else throw new XBOccurrencesException(0, "absent");

			if ( atElement && XBQualifiedName.namesMatch((QName) particleInfo[index++], ns, ename)) {
				XMLStreamHelper.decodeSchemaLocations(xmlp, xbContext);

				txt = xmlp.nextText();
				txt = XBSimpleType.whitespaceCollapse(txt);
				absenceMinutes = (XBSimpleType.parseInteger(txt));
				// Decoding sets the flag as well as the value, so isSetAbsenceMinutes and
				// encodeContent both see the number that was read.
				_set_absenceMinutes = true;
				atElement = XMLStreamHelper.moveToContentElement(xmlp);
				if (atElement) {
					ename = xmlp.getName ();
					ns = xmlp.getNamespace ();
					if (ns == null) ns = "";
				}
			}

			if ( atElement && XBQualifiedName.namesMatch((QName) particleInfo[index++], ns, ename)) {
				XMLStreamHelper.decodeSchemaLocations(xmlp, xbContext);

				txt = xmlp.nextText();
				txt = XBSimpleType.whitespaceCollapse(txt);
				reasonPK = (XBSimpleType.parseInteger(txt));
				_set_reasonPK = true;
				atElement = XMLStreamHelper.moveToContentElement(xmlp);
				if (atElement) {
					ename = xmlp.getName ();
					ns = xmlp.getNamespace ();
					if (ns == null) ns = "";
				}
			}

			if ( atElement && XBQualifiedName.namesMatch((QName) particleInfo[index++], ns, ename)) {
				XMLStreamHelper.decodeSchemaLocations(xmlp, xbContext);

				schoolClass = xmlp.nextText();
				atElement = XMLStreamHelper.moveToContentElement(xmlp);
				if (atElement) {
					ename = xmlp.getName ();
					ns = xmlp.getNamespace ();
					if (ns == null) ns = "";
				}
			}
			else if (atElement) throw new XBUnexpectedElementException (ns, ename);
			else throw new XBOccurrencesException(0, "schoolClass");

			if ( atElement && XBQualifiedName.namesMatch((QName) particleInfo[index++], ns, ename)) {
				XMLStreamHelper.decodeSchemaLocations(xmlp, xbContext);

				comment = xmlp.nextText();
				atElement = XMLStreamHelper.moveToContentElement(xmlp);
				if (atElement) {
					ename = xmlp.getName ();
					ns = xmlp.getNamespace ();
					if (ns == null) ns = "";
				}
			}
			if ( atElement && XBQualifiedName.namesMatch((QName) particleInfo[index++], ns, ename)) {
				XMLStreamHelper.decodeSchemaLocations(xmlp, xbContext);

				reporter = xmlp.nextText();
				atElement = XMLStreamHelper.moveToContentElement(xmlp);
				if (atElement) {
					ename = xmlp.getName ();
					ns = xmlp.getNamespace ();
					if (ns == null) ns = "";
				}
			}

			if ( atElement && XBQualifiedName.namesMatch((QName) particleInfo[index++], ns, ename)) {
				XMLStreamHelper.decodeSchemaLocations(xmlp, xbContext);

				txt = xmlp.nextText();
				txt = XBSimpleType.whitespaceCollapse(txt);
				locked = (XBSimpleType.parseBoolean(txt));
				atElement = XMLStreamHelper.moveToContentElement(xmlp);
				if (atElement) {
					ename = xmlp.getName ();
					ns = xmlp.getNamespace ();
					if (ns == null) ns = "";
				}
			}
			else if (atElement) throw new XBUnexpectedElementException (ns, ename);
			else throw new XBOccurrencesException(0, "locked");

			if ( atElement && XBQualifiedName.namesMatch((QName) particleInfo[index++], ns, ename)) {
				XMLStreamHelper.decodeSchemaLocations(xmlp, xbContext);

				txt = xmlp.nextText();
				txt = XBSimpleType.whitespaceCollapse(txt);
				planned = (XBSimpleType.parseBoolean(txt));
				atElement = XMLStreamHelper.moveToContentElement(xmlp);
			}
			else if (atElement) throw new XBUnexpectedElementException (ns, ename);
			else throw new XBOccurrencesException(0, "planned");
			// if atElement is still true after decoding planned element then
			// we have an unexpected element in the group or sequence we just decoded
			if (atElement && matchEndTag)
				throw new XBUnexpectedElementException (xmlp.getNamespace (), xmlp.getName ());
			// Callers that pass matchEndTag false learn from a true result that further sibling
			// content follows.
			return atElement;
		}
		catch (Exception $e) {
			// Runtime exceptions, including the XB exceptions thrown above, pass through
			// unchanged. Checked exceptions from the pull parser are wrapped in XBException so the
			// method needs no throws clause.
			if ($e instanceof RuntimeException)
				throw (RuntimeException)$e;
			else
				throw new XBException($e);
		}
	}

	/**
	 * Writes children in the same order decodeContent reads them. Name is written before
	 * schoolClass is checked, so a null schoolClass throws after part of the content is already in
	 * the encoder.
	 */
	protected void encodeContent(XBXmlEncoder xbEncoder, XBContext xbContext) {
		java.lang.String txt;

		if ( name != null )
			txt = name;
		else
			throw new XBException("field name not set");
		xbEncoder.encodeStartElement("Name", "", "");
		xbEncoder.encodeChars(txt);
		xbEncoder.encodeEndElement();

		// Numbers and booleans use encodeCharsNoEscaping because Integer.toString and the literals
		// true/false contain no markup characters; strings go through encodeChars.
		txt = Integer.toString(studentPK);
		xbEncoder.encodeStartElement("StudentPK", "", "");
		xbEncoder.encodeCharsNoEscaping(txt);
		xbEncoder.encodeEndElement();

		if ( studentID != null ) {
			txt = studentID;
			xbEncoder.encodeStartElement("StudentID", "", "");
			xbEncoder.encodeChars(txt);
			xbEncoder.encodeEndElement();
		}

		txt = absent ? "true" : "false";
		xbEncoder.encodeStartElement("Absent", "", "");
		xbEncoder.encodeCharsNoEscaping(txt);
		xbEncoder.encodeEndElement();

		// Optional numbers are written only when their flag is set, which mirrors how
		// decodeContent treats a missing AbsenceMinutes or ReasonPK.
		if ( _set_absenceMinutes ) {
			txt = Integer.toString(absenceMinutes);
			xbEncoder.encodeStartElement("AbsenceMinutes", "", "");
			xbEncoder.encodeCharsNoEscaping(txt);
			xbEncoder.encodeEndElement();
		}

		if ( _set_reasonPK ) {
			txt = Integer.toString(reasonPK);
			xbEncoder.encodeStartElement("ReasonPK", "", "");
			xbEncoder.encodeCharsNoEscaping(txt);
			xbEncoder.encodeEndElement();
		}

		if ( schoolClass != null )
			txt = schoolClass;
		else
			throw new XBException("field schoolClass not set");
		xbEncoder.encodeStartElement("SchoolClass", "", "");
		xbEncoder.encodeChars(txt);
		xbEncoder.encodeEndElement();

		if ( comment != null ) {
			txt = comment;
			xbEncoder.encodeStartElement("Comment", "", "");
			xbEncoder.encodeChars(txt);
			xbEncoder.encodeEndElement();
		}

		if ( reporter != null ) {
			txt = reporter;
			xbEncoder.encodeStartElement("Reporter", "", "");
			xbEncoder.encodeChars(txt);
			xbEncoder.encodeEndElement();
		}

		txt = locked ? "true" : "false";
		xbEncoder.encodeStartElement("Locked", "", "");
		xbEncoder.encodeCharsNoEscaping(txt);
		xbEncoder.encodeEndElement();

		txt = planned ? "true" : "false";
		xbEncoder.encodeStartElement("Planned", "", "");
		xbEncoder.encodeCharsNoEscaping(txt);
		xbEncoder.encodeEndElement();
	}

	/**
	 * Reads namespaces and records whether the element is empty before touching the content. It
	 * passes every attribute outside the xsi and xmlns namespaces to decodeAttr, which ignores
	 * them for this type. When isXsiNil is true it only asserts that the element is empty and
	 * leaves all fields untouched. Otherwise it decodes the children with matchEndTag true, so an
	 * extra trailing child throws.
	 */
	public void decode(XmlPullParser xmlp, XBContext xbContext, boolean isXsiNil, boolean isParticle) {

    	XMLStreamHelper.decodeNamespaces(xmlp, this);
		elementEmpty = XMLStreamHelper.checkEmptyElement(xmlp);

		int n = xmlp.getAttributeCount();
		for (int i = 0; i < n; i++)
		{
			java.lang.String value = xmlp.getAttributeValue(i);
			java.lang.String ns = xmlp.getAttributeNamespace(i);
			if (ns == null) ns = "";
			java.lang.String localName = xmlp.getAttributeName(i);
			java.lang.String prefix = xmlp.getAttributePrefix(i);
			if (ns.compareTo("http://www.w3.org/2001/XMLSchema-instance") == 0)
				continue;
			if (ns.compareTo ("http://www.w3.org/2000/xmlns/") == 0)
				continue;
			decodeAttr(localName, ns, prefix, value, null, xbContext);
		}
		validateAttrs(null);
		if (isXsiNil)
		{
			XMLStreamHelper.assertEmptyElement (xmlp);
			return;
		}
		decodeContent(xmlp, xbContext, true);
	}

	/**
	 * Writes xsi:type only when the caller expected a different type than XSD_TYPE; a null xsdType
	 * never adds it. When isXsiNil is true it writes the nil attribute and no child elements.
	 */
	public void encode(XBXmlEncoder xbEncoder, XBContext xbContext, QName xsdType, boolean isXsiNil) {

		encodeNamespaces(xbEncoder);

    	if (xsdType != null && !XSD_TYPE.equals(xsdType))
       		xbEncoder.encodeXsiType(XSD_TYPE);
		encodeAttrs(xbEncoder, xbContext);
		if( isXsiNil )
		{
			xbEncoder.encodeAttr ("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
			return;
		}
		encodeContent(xbEncoder, xbContext);
	}

	/**
	 * This type declares no attributes: decodeAttr reports every one as unhandled, and
	 * validateAttrs and encodeAttrs do nothing.
	 */
	protected boolean decodeAttr(java.lang.String name, java.lang.String ns, java.lang.String prefix, java.lang.String value, boolean []processed, XBContext xbContext)
	{
		return false;
	}

	protected void validateAttrs(boolean []processed)
	{
	}

	protected void encodeAttrs (XBXmlEncoder xbEncoder, XBContext xbContext)
	{
	}
}
