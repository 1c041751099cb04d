/*
 * Holds the Data part of a planned-student-absence response: a list of PlannedAbsenceInfo items,
 * one per unqualified PlannedAbsence child. decode handles the current element's namespaces and
 * attributes, then decodeContent loops over the PlannedAbsence children, decoding each into a new
 * item appended to the list. encode writes each list item back as a PlannedAbsence element. The
 * elementEmpty flag set by decode tells decodeContent whether to look for children.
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

public class GetPlannedStudentAbsenceResponse_ELEM_Data extends XBComplexType {
    public static final QName XSD_TYPE = new QName("http://draravan.se/School24/services/contracts", "GetPlannedStudentAbsenceResponse_ELEM_Data");
    // Particle declarations
    protected static java.lang.Object[] particleInfo = { new QName("", "PlannedAbsence") };
    /**
     * Null means no list; the getter creates an empty one on demand, and encodeContent writes
     * nothing for either null or empty.
     */
    protected List<PlannedAbsenceInfo> plannedAbsence;


    /**
     * Does not return null: the first call on an unset field creates an empty list, after which
     * isSetPlannedAbsence reports true even though no item was added.
     */
    public List<PlannedAbsenceInfo> getPlannedAbsence()
    {
        if (plannedAbsence == null)
            plannedAbsence = new ArrayList<PlannedAbsenceInfo>();

        return plannedAbsence;
    }

    public boolean isSetPlannedAbsence()
    {
        return plannedAbsence != null;
    }

    /**
     * Resetting to null makes isSetPlannedAbsence false again; encoding then writes no
     * PlannedAbsence elements.
     */
    public void unsetPlannedAbsence()
    {
        plannedAbsence = null;
    }

    protected boolean elementEmpty = false;

    protected boolean decodeContent( XmlPullParser xpp, XBContext xbContext, boolean moveSource )
    {
        try
        {
            boolean result;
            if( elementEmpty )
                result = false;
            else
                result = XMLStreamHelper.moveToContentElement( xpp );
            String localPart;
            String namespaceURI;
            if( result  )
            {
                localPart = xpp.getName();
                namespaceURI = xpp.getNamespace();
                if( namespaceURI == null )
                    namespaceURI = "";
            }
            else
            {
                localPart = "";
                namespaceURI = "";
            }


            // The list is created whenever the element has any child, replacing any earlier list,
            // even if that child turns out not to be PlannedAbsence.
            if( result  )
                plannedAbsence = new ArrayList<PlannedAbsenceInfo>();

            if( result  )
                while( XBQualifiedName.namesMatch(((QName)particleInfo[0]), namespaceURI, localPart) )
                {
                    {

                        PlannedAbsenceInfo plannedAbsence_item = new PlannedAbsenceInfo();
                        XMLStreamHelper.decodeSchemaLocations( xpp, xbContext );
                        plannedAbsence_item.decode( xpp, xbContext, false, false );
                        plannedAbsence.add(plannedAbsence_item);
                    }

                    result = XMLStreamHelper.moveToContentElement( xpp );

                    if( result  )
                    {
                        localPart = xpp.getName();
                        namespaceURI = xpp.getNamespace();
                        if( namespaceURI == null )
                            namespaceURI = "";
                        // continue re-tests the while condition with the new name, so the loop
                        // stops at the first child that is not PlannedAbsence.
                        continue;
                    }
                    else
                    {
                        localPart = "";
                        namespaceURI = "";
                    }

                    break;
                }


            // A leftover element, such as a different child after the absences, is rejected here
            // when moveSource is true, as decode passes it.
            if( moveSource && result )
                throw new XBUnexpectedElementException( xpp.getNamespace(), xpp.getName() );

            return result;
        }
        catch( Exception e )
        {
            if( e instanceof RuntimeException )
                throw (RuntimeException)e;
            throw new XBException( e );
        }
    }

    protected void encodeContent( XBXmlEncoder xbxe, XBContext xbContext )
    {
        // An empty list produces the same output as null, so after a round trip into a fresh
        // object an empty list comes back unset.
        if( plannedAbsence != null )
            for( PlannedAbsenceInfo item : plannedAbsence )
            {

                xbxe.encodeStartElement( "PlannedAbsence", "", "");
                item.encode( xbxe, xbContext, null, false);
                xbxe.encodeEndElement();
            }
    }

    public void decode( XmlPullParser xpp, XBContext xbContext, boolean bContentMode, boolean bXsiNil )
    {
        XMLStreamHelper.decodeNamespaces( xpp, this );

        // Read before decodeContent so a self-closing element is not stepped past.
        elementEmpty = XMLStreamHelper.checkEmptyElement( xpp );

        String Value;
        String uri;
        String localName;
        String prefix;

        int attrCount = xpp.getAttributeCount();

        for (int i = 0; i < attrCount; i++)
        {
            Value = xpp.getAttributeValue(i);
            uri = xpp.getAttributeNamespace(i);
            if (uri == null )
                uri = "";
            localName = xpp.getAttributeName(i);
            prefix = xpp.getAttributePrefix(i);

            // Only attributes outside the schema-instance and namespace-declaration namespaces
            // reach decodeAttr, which returns false for each here.
            if( (uri.compareTo("http://www.w3.org/2001/XMLSchema-instance") != 0)
                    &&(uri.compareTo("http://www.w3.org/2000/xmlns/") != 0)  )
            {
                decodeAttr( localName, uri, prefix, Value, null, xbContext );
            }
        }

        validateAttrs( null );

        if( bContentMode )
            XMLStreamHelper.assertEmptyElement( xpp );
        else
            decodeContent( xpp, xbContext, true );

    }

    public void encode( XBXmlEncoder xbxe, XBContext xbContext, QName xsiTypeQName, boolean bXsiNil )
    {
        encodeNamespaces( xbxe );

        if( xsiTypeQName != null && !XSD_TYPE.equals( xsiTypeQName ))
            xbxe.encodeXsiType( XSD_TYPE );

        encodeAttrs( xbxe, xbContext );

        // With bXsiNil the element gets xsi:nil="true" and the list items are left out.
        if( bXsiNil == true  )
            xbxe.encodeAttr("nil", "http://www.w3.org/2001/XMLSchema-instance", "xsi", "true"  );

        else
        {
            encodeContent( xbxe, xbContext );
        }
    }



    protected boolean decodeAttr(String localName, String uri, String prefix, String Value,
                                 boolean[] decodedAttrs, XBContext xbContext)
    {
        return false;
    }

    protected void validateAttrs( boolean[] decodedAttrs )
    {

    }


    protected void encodeAttrs(XBXmlEncoder xbxe, XBContext xbContext)
    {

    }


}
