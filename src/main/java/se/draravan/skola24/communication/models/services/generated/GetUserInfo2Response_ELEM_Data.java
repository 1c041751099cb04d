/*
 * Holds one user's record inside the response: a numeric PersonPK, a Name, five true/false flags
 * and a list of Child entries. decodeContent reads these children strictly in schema order:
 * PersonPK, Name, Teacher, Student, Guardian, MultipleSchools, MayUpdatePlannedAbsence, then zero
 * or more Child. It fails as soon as one of the first seven is missing or out of place.
 * encodeContent writes them back in the same order, turning the int and booleans into text and
 * handing each ChildInfo2 to its own encode. decode and encode wrap this with attribute, xsi:type
 * and xsi:nil handling in the same way as the enclosing response element.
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

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

// This class corresponds to an anonymous type in the schema document.	 

public class GetUserInfo2Response_ELEM_Data extends XBComplexType
{
    /**
     * Written as xsi:type when encode is given a different requested type.
     */
    public static final QName XSD_TYPE = new QName ("http://draravan.se/School24/services/contracts", "GetUserInfo2Response_ELEM_Data");

    protected void 	validateAttrs (boolean[] mask) 
    {
    }

    /**
     * No attributes belong to this type; decode does not use the false result, so stray attributes
     * pass silently.
     */
    protected boolean 	decodeAttr(String localName, String namespace, String prefix, String value, boolean[] mask, XBContext _xbContext) 
    {
        return false;
    }

    /**
     * Indexes 0 to 6 are the required single children and index 7 is the repeating Child.
     * decodeContent checks them in exactly this order, and all of them have an empty namespace.
     */
    protected static Object [] particleInfo = new Object[] { 
        new QName ("", "PersonPK"), 
        new QName ("", "Name"), 
        new QName ("", "Teacher"), 
        new QName ("", "Student"), 
        new QName ("", "Guardian"), 
        new QName ("", "MultipleSchools"), 
        new QName ("", "MayUpdatePlannedAbsence"), 
        new QName ("", "Child") 
    };

    /**
     * Primitive field with no set check: returns 0 until a value is decoded or set.
     */
    public int 	getPersonPK() 
    {
        return personPK;
    }

    public void setPersonPK(int personPK) 
    {
        this.personPK = personPK;
    }

    /**
     * Throws XBException instead of returning null while Name is unset; check with isSetName.
     */
    public String 	getName() 
    {
        if(this.name == null) 
        {
            throw new XBException ("field name not set");
        }
        return this.name;
    }

    public boolean	isSetName() 
    {
        return (this.name != null);
    }

    public void setName(String name) 
    {
        this.name = name;
    }

    /**
     * Defaults to false, so an unset flag cannot be told apart from a decoded false; the other
     * flag getters behave the same way.
     */
    public boolean 	getTeacher() 
    {
        return teacher;
    }

    public void setTeacher(boolean teacher) 
    {
        this.teacher = teacher;
    }

    public boolean 	getStudent() 
    {
        return student;
    }

    public void setStudent(boolean student) 
    {
        this.student = student;
    }

    public boolean 	getGuardian() 
    {
        return guardian;
    }

    public void setGuardian(boolean guardian) 
    {
        this.guardian = guardian;
    }

    public boolean 	getMultipleSchools() 
    {
        return multipleSchools;
    }

    public void setMultipleSchools(boolean multipleSchools) 
    {
        this.multipleSchools = multipleSchools;
    }

    public boolean 	getMayUpdatePlannedAbsence() 
    {
        return mayUpdatePlannedAbsence;
    }

    public void setMayUpdatePlannedAbsence(boolean mayUpdatePlannedAbsence) 
    {
        this.mayUpdatePlannedAbsence = mayUpdatePlannedAbsence;
    }

    /**
     * Creates an empty list on first call, so the result is never null and items added to it are
     * kept in this object and encoded.
     */
    public List<ChildInfo2> 	getChild() 
    {
        if(this.child == null) 
        {
            this.child = new ArrayList<ChildInfo2> ();
        }
        return this.child;
    }

    /**
     * Calling getChild alone makes this true even when the list has no entries.
     */
    public boolean	isSetChild() 
    {
        // true once the list has been created
        return (this.child != null);
    }

    /**
     * Afterwards encodeContent writes no Child elements, and the next getChild call starts a new
     * empty list.
     */
    public void unsetChild() 
    {
        this.child = null;
    }

    protected int personPK;
    protected String name;
    protected boolean teacher;
    protected boolean student;
    protected boolean guardian;
    protected boolean multipleSchools;
    protected boolean mayUpdatePlannedAbsence;
    /**
     * Null until getChild or decodeContent creates it; decodeContent always assigns a new list,
     * even when no Child element follows.
     */
    protected List<ChildInfo2>  child;
    protected boolean  elementEmpty = false;

    protected  boolean 	decodeContent(XmlPullParser xpp, XBContext _xbContext, boolean lastIsRequired) 
    { 
        try
        {
            boolean more = false;
            String localName = "";
            String nsURI = "";

            // A self-closing <Data/> skips the scan and then fails just below, because the first
            // seven children are required.
            if(this.elementEmpty)
            {
                more = false;
            }
            else
            {
                more = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xpp);
            }
            if(more)
            {
                localName = xpp.getName();
                nsURI = xpp.getNamespace();

                if (nsURI == null) nsURI = "";
            }
            else
            {
                // The required child elements are missing.
                throw new XBOccurrencesException (0);
            }
            // Each step first checks that the pending element has the expected name. A wrong name,
            // such as <Name> where PersonPK belongs, is reported as unexpected, and running out of
            // elements is reported as a missing field.
            if(more && XBQualifiedName.namesMatch((QName)particleInfo[0], nsURI, localName))
            {
                // The text is whitespace-collapsed and then parsed, so " 42 " gives 42. nextText
                // leaves the parser on the PersonPK end tag, so moveToContentElement then finds
                // the next sibling.
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xpp, _xbContext);
                // Bind to character content.
                personPK = XBSimpleType.parseInteger(XBSimpleType.whitespaceCollapse(xpp.nextText()));
                // More particle(s), check for next element
                more = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xpp);
            }
            else if(more)
            {
                throw new XBUnexpectedElementException (nsURI, localName);
            }
            else
            {
                throw new XBOccurrencesException (0, "personPK");
            }
            if(more)
            {
                localName = xpp.getName();
                nsURI = xpp.getNamespace();

                if (nsURI == null) nsURI = "";
            }
            // Name follows the same match-or-fail pattern as every required child after it.
            if(more && XBQualifiedName.namesMatch((QName)particleInfo[1], nsURI, localName))
            {
                // Name is read with nextText alone, with no whitespace collapse, so leading and
                // trailing spaces are kept in the field.
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xpp, _xbContext);
                // Bind to character content.					 
                name = xpp.nextText();
                // More particle(s), check for next element
                more = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xpp);
            }
            else if(more)
            {
                throw new XBUnexpectedElementException (nsURI, localName);
            }
            else
            {
                // Reached when Data ends right after PersonPK; the error names the first missing
                // field.
                throw new XBOccurrencesException (0, "name");
            }
            if(more)
            {
                localName = xpp.getName();
                nsURI = xpp.getNamespace();

                if (nsURI == null) nsURI = "";
            }
            if(more && XBQualifiedName.namesMatch((QName)particleInfo[2], nsURI, localName))
            {
                // The flag text is whitespace-collapsed before parseBoolean, so surrounding spaces
                // in <Teacher> true </Teacher> do not matter; Student, Guardian, MultipleSchools
                // and MayUpdatePlannedAbsence are read the same way.
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xpp, _xbContext);
                // Bind to character content.
                teacher = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(xpp.nextText()));
                // More particle(s), check for next element
                more = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xpp);
            }
            else if(more)
            {
                throw new XBUnexpectedElementException (nsURI, localName);
            }
            else
            {
                throw new XBOccurrencesException (0, "teacher");
            }
            if(more)
            {
                localName = xpp.getName();
                nsURI = xpp.getNamespace();

                if (nsURI == null) nsURI = "";
            }
            if(more && XBQualifiedName.namesMatch((QName)particleInfo[3], nsURI, localName))
            {
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xpp, _xbContext);
                // Bind to character content.
                student = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(xpp.nextText()));
                // More particle(s), check for next element
                more = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xpp);
            }
            else if(more)
            {
                throw new XBUnexpectedElementException (nsURI, localName);
            }
            else
            {
                throw new XBOccurrencesException (0, "student");
            }
            if(more)
            {
                localName = xpp.getName();
                nsURI = xpp.getNamespace();

                if (nsURI == null) nsURI = "";
            }
            if(more && XBQualifiedName.namesMatch((QName)particleInfo[4], nsURI, localName))
            {
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xpp, _xbContext);
                // Bind to character content.
                guardian = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(xpp.nextText()));
                // More particle(s), check for next element
                more = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xpp);
            }
            else if(more)
            {
                throw new XBUnexpectedElementException (nsURI, localName);
            }
            else
            {
                throw new XBOccurrencesException (0, "guardian");
            }
            if(more)
            {
                localName = xpp.getName();
                nsURI = xpp.getNamespace();

                if (nsURI == null) nsURI = "";
            }
            if(more && XBQualifiedName.namesMatch((QName)particleInfo[5], nsURI, localName))
            {
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xpp, _xbContext);
                // Bind to character content.
                multipleSchools = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(xpp.nextText()));
                // More particle(s), check for next element
                more = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xpp);
            }
            else if(more)
            {
                throw new XBUnexpectedElementException (nsURI, localName);
            }
            else
            {
                throw new XBOccurrencesException (0, "multipleSchools");
            }
            if(more)
            {
                localName = xpp.getName();
                nsURI = xpp.getNamespace();

                if (nsURI == null) nsURI = "";
            }
            if(more && XBQualifiedName.namesMatch((QName)particleInfo[6], nsURI, localName))
            {
                com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xpp, _xbContext);
                // Bind to character content.
                mayUpdatePlannedAbsence = XBSimpleType.parseBoolean(XBSimpleType.whitespaceCollapse(xpp.nextText()));
                // More particle(s), check for next element
                more = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xpp);
            }
            else if(more)
            {
                throw new XBUnexpectedElementException (nsURI, localName);
            }
            else
            {
                // Running out of elements at the last flag still fails; only the Child list may be
                // empty.
                throw new XBOccurrencesException (0, "mayUpdatePlannedAbsence");
            }
            if(more)
            {
                localName = xpp.getName();
                nsURI = xpp.getNamespace();

                if (nsURI == null) nsURI = "";
            }
            // A new list replaces any earlier one, so entries from a previous decode of the same
            // object are dropped.
            child = new ArrayList<ChildInfo2> (); 
            // For example, two <Child> elements followed by </Data> add two entries; after the
            // second one moveToContentElement returns false and the loop ends.
            while (more)
            {
                // Each matching Child is decoded into its own ChildInfo2 and appended, keeping
                // document order.
                if(XBQualifiedName.namesMatch((QName)particleInfo[7], nsURI, localName))
                {
                    // Create class to contain the complex child element.
                    ChildInfo2 _listChild = new ChildInfo2 (); 

                    com.solnero.xbinder.xpp.XMLStreamHelper.decodeSchemaLocations(xpp, _xbContext);

                    // now, decode
                    _listChild.decode(xpp, _xbContext, false, false);

                    // Add listChild to the child list
                    child.add(_listChild);

                    // More particle(s), check for next element
                    more = com.solnero.xbinder.xpp.XMLStreamHelper.moveToContentElement(xpp);
                    // Leaves the loop at the end tag before reading a name from it.
                    if(!more) { break; }
                    localName = xpp.getName();

                    nsURI = xpp.getNamespace();
                    if (nsURI == null) nsURI = "";
                }
                else
                    break;
            }
            // An element other than Child stops the loop with more still true; with lastIsRequired
            // it is reported here, for example a stray <Extra/> after the flags.
            if (lastIsRequired && more)
            {
                throw new XBUnexpectedElementException (xpp.getNamespace(), xpp.getName());
            }
            // True only when the caller passed lastIsRequired false and an unconsumed element
            // remains.
            return more;
        }
        catch(Exception e)
        {
            // Runtime exceptions pass through unchanged, and checked parser exceptions are wrapped
            // in XBException.
            if(e instanceof RuntimeException) 
            {
                throw (RuntimeException)e;
            }
            else
            {
                throw new XBException (e);
            }
        }
    }

    protected  void 	encodeContent(XBXmlEncoder encoder, XBContext _xbContext) 
    { 
        // encode primitive children
        String strBuffer = Integer.toString(personPK);
        // PersonPK is always written, as 0 if never set. Integer.toString yields only digits and a
        // minus sign, so no escaping is applied.
        encoder.encodeStartElement("PersonPK", "", "");
        encoder.encodeCharsNoEscaping(strBuffer);
        encoder.encodeEndElement();

        // This check runs after PersonPK has already gone to the encoder, so a missing Name leaves
        // a partly written element.
        if(this.name == null) 
        {
            throw new XBException ("field name not set");
        }
        encoder.encodeStartElement("Name", "", "");
        // Name is free text and may hold markup characters, so it goes through the escaping
        // encodeChars.
        encoder.encodeChars(this.name);
        encoder.encodeEndElement();

        // Each flag is written as the literal text true or false without escaping; the following
        // three flags use the same form.
        strBuffer = ((teacher == true) ? "true" : "false");
        encoder.encodeStartElement("Teacher", "", "");
        encoder.encodeCharsNoEscaping(strBuffer);
        encoder.encodeEndElement();

        strBuffer = ((student == true) ? "true" : "false");
        encoder.encodeStartElement("Student", "", "");
        encoder.encodeCharsNoEscaping(strBuffer);
        encoder.encodeEndElement();

        strBuffer = ((guardian == true) ? "true" : "false");
        encoder.encodeStartElement("Guardian", "", "");
        encoder.encodeCharsNoEscaping(strBuffer);
        encoder.encodeEndElement();

        strBuffer = ((multipleSchools == true) ? "true" : "false");
        encoder.encodeStartElement("MultipleSchools", "", "");
        encoder.encodeCharsNoEscaping(strBuffer);
        encoder.encodeEndElement();

        strBuffer = ((mayUpdatePlannedAbsence == true) ? "true" : "false");
        encoder.encodeStartElement("MayUpdatePlannedAbsence", "", "");
        encoder.encodeCharsNoEscaping(strBuffer);
        encoder.encodeEndElement();
        // A null list and an empty list both produce no Child elements.
        if(this.child != null) 
        // encode sequence list
        {
            // Children are written in list order, each wrapped in its own unqualified Child tag.
            for (java.util.Iterator _i = child.iterator(); _i.hasNext();)
            {
                ChildInfo2 _listChild = (ChildInfo2)_i.next();
                encoder.encodeStartElement("Child", "", "");
                _listChild.encode(encoder, _xbContext, null, false);
                encoder.encodeEndElement();
            }
        }
    }

    protected  void 	encodeAttrs(XBXmlEncoder encoder, XBContext _xbContext) 
    { 
    }

    public void decode(XmlPullParser xpp, XBContext _xbContext, boolean inLiteralMode, boolean isNil)
    {
        String value;
        String namespace;
        String prefix;

        com.solnero.xbinder.xpp.XMLStreamHelper.decodeNamespaces(xpp, this);
        // Must run before decodeContent, which uses elementEmpty to tell a self-closing Data from
        // one with children.
        this.elementEmpty = com.solnero.xbinder.xpp.XMLStreamHelper.checkEmptyElement(xpp);

        int attrCount = xpp.getAttributeCount();
        for (int i=0;i<attrCount;i++)
        {
            value = xpp.getAttributeValue(i);
            namespace = xpp.getAttributeNamespace(i);

            if (namespace == null) namespace = "";

            String localName = xpp.getAttributeName(i);
            prefix = xpp.getAttributePrefix(i);

            // skip the xsi and xmlns attributes
            if ((namespace.compareTo("http://www.w3.org/2001/XMLSchema-instance")) != 0 
                && (namespace.compareTo("http://www.w3.org/2000/xmlns/") != 0))
            {
                // Only attributes outside the xsi and xmlns namespaces reach decodeAttr.
                decodeAttr (localName, namespace, prefix, value, null, _xbContext);
            }
        }

        validateAttrs(null);

        // In literal mode the element must have no content, so no children are read.
        if(inLiteralMode)
        {
            com.solnero.xbinder.xpp.XMLStreamHelper.assertEmptyElement(xpp);
        }
        else
        {
            // Passing true makes decodeContent reject any unknown element left after the Child
            // list.
            decodeContent(xpp, _xbContext, true);
        }
    }

    public  void 	encode(XBXmlEncoder encoder, XBContext _xbContext, QName xsiType, boolean isNil) 
    { 
        encodeNamespaces(encoder);

        // xsi:type is written only when a type was requested and it differs from this class's own
        // type.
        if (xsiType != null)
        {
            if (!XSD_TYPE .equals (xsiType))
            {
                encoder.encodeXsiType(XSD_TYPE);
            }
        }

        encodeAttrs(encoder, _xbContext);

        // A nil element gets xsi:nil="true" and no children. encodeContent is then never called,
        // so an unset Name does not throw.
        if (isNil)	
        {
            encoder.encodeAttr ("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true");
        }
        else
        {
            encodeContent (encoder, _xbContext);
        }
    }
}
