/*
 * Decodes a contacts service reply into a list of Contact models. decodeServiceData deserializes
 * into a generated root and throws the mapped service error if present; otherwise
 * ContactListMapper builds the list. Both parser exceptions become ResponseParseException.
 * createMockData supplies two sample contacts instead.
 */
package se.draravan.skola24.communication.responses;

import com.solnero.xbinder.runtime.XBException;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import se.draravan.skola24.communication.Deserialization;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.models.services.generated.GetContactsResponse_CC;
import se.draravan.skola24.communication.models.services.generated.GetContactsResponse_ELEM;
import se.draravan.skola24.communication.models.services.generated.GetContactsResponse_ELEM_Data;
import se.draravan.skola24.communication.models.sp.mapping.ContactListMapper;
import se.draravan.skola24.communication.models.sp.mapping.ErrorMapper;
import se.draravan.skola24.models.Contact;

public class GetContactsResponse implements CsbResponse
{

    /**
     * The contacts
     */
    private List<Contact> mContacts;

    @Override
    public void decodeServiceData(String serviceData) throws ResponseParseException, ErrorCodeException
    {
        try
        {
            GetContactsResponse_CC root = new GetContactsResponse_CC();
            Deserialization.decode(serviceData, root);

            GetContactsResponse_ELEM response = root.getGetContactsResponse();

            // Handle error
            if (response.isSetError())
            {
                // An error takes precedence, so mContacts keeps its previous value, which is null
                // on a fresh instance.
                throw new ErrorMapper().map(response.getError());
            }

            // Handle Data
            if (response.isSetData())
            {
                mapData(response.getData());
            }

        }
        catch (XmlPullParserException e)
        {
            throw new ResponseParseException(e);
        }
        catch (XBException e)
        {
            throw new ResponseParseException(e);
        }
    }

    /**
     * Maps the data from the response to the function's provided data.
     *
     * @param data
     *            the response data holding the response mapped from the web service
     */
    private void mapData(GetContactsResponse_ELEM_Data data)
    {
        // Each decode replaces the list wholesale instead of appending, so repeated calls hold
        // only the latest reply's contacts.
        mContacts = new ContactListMapper().map(data.getContacts());
    }

    public void createMockData()
    {
        // Each sample contact has a name and a single email address added to its address list.
        Contact maja = new Contact();
        maja.setName("Maja Rullsten");
        maja.getEmailAddresses().add("user1@mail.example");

        Contact raoul = new Contact();
        raoul.setName("Raoul Tingsten");
        raoul.getEmailAddresses().add("user2@mail.example");

        // Creates a new list, discarding any decoded contacts.
        mContacts = new ArrayList<Contact>();
        mContacts.add(maja);
        mContacts.add(raoul);
    }

    public  List<Contact> getContacts()
    {
        // Unlike the lazy getters of the other replies, this returns null until a decode with data
        // or createMockData has run.
        return mContacts;
    }
}
