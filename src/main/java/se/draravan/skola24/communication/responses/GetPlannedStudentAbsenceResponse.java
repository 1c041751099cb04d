/*
 * Decodes a planned-student-absence service reply into PlannedStudentAbsence models. After the
 * text is deserialized into a generated root, a present error is mapped and thrown. Otherwise
 * mapData copies each PlannedAbsenceInfo field by field, turning its from and to calendar values
 * into dates through Deserialization. The list is created lazily by its getter, which both mapData
 * and callers use.
 */
package se.draravan.skola24.communication.responses;

import com.solnero.xbinder.runtime.XBException;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import se.draravan.skola24.communication.Deserialization;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.models.services.generated.GetPlannedStudentAbsenceResponse_CC;
import se.draravan.skola24.communication.models.services.generated.GetPlannedStudentAbsenceResponse_ELEM;
import se.draravan.skola24.communication.models.services.generated.GetPlannedStudentAbsenceResponse_ELEM_Data;
import se.draravan.skola24.communication.models.services.generated.PlannedAbsenceInfo;
import se.draravan.skola24.communication.models.sp.mapping.ErrorMapper;
import se.draravan.skola24.models.PlannedStudentAbsence;

public class GetPlannedStudentAbsenceResponse implements CsbResponse
{

    /**
     * The planned student absence
     */
    private List<PlannedStudentAbsence> mPlannedStudentAbsence;

    @Override
    public void decodeServiceData(String serviceData) throws ResponseParseException, ErrorCodeException
    {
        try
        {
            GetPlannedStudentAbsenceResponse_CC root = new GetPlannedStudentAbsenceResponse_CC();
            Deserialization.decode(serviceData, root);

            GetPlannedStudentAbsenceResponse_ELEM response = root.getGetPlannedStudentAbsenceResponse();

            // Handle error
            if (response.isSetError())
            {
                // Throwing before the data branch means no entries are added for a reply that
                // carries an error.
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
            // Parser and binder failures are wrapped the same way, passing the original exception
            // along.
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
    private void mapData(GetPlannedStudentAbsenceResponse_ELEM_Data data)
    {
        // Entries are appended, not replaced, so decoding twice on one instance accumulates both
        // replies' absences, in the order the reply lists them.
        for (PlannedAbsenceInfo info : data.getPlannedAbsence())
        {
            PlannedStudentAbsence planned = new PlannedStudentAbsence();
            planned.setPersonPK(info.getPersonPK());
            planned.setAbsenceComment(info.getAbsenceComment());
            planned.setAbsenceReason(info.getAbsenceReason());
            // The from and to values are converted separately, and the other fields are copied
            // as-is with no validation; for example, a from later than to is kept.
            planned.setDateTimeFrom(Deserialization.getDateFromXBXmlGregorianCalendar(info.getDateTimeFrom()));
            planned.setDateTimeTo(Deserialization.getDateFromXBXmlGregorianCalendar(info.getDateTimeTo()));
            planned.setReportedRole(info.getReportedRole());
            planned.setReporter(info.getReporter());
            // Adding through the getter rather than the field guarantees the list exists on the
            // first iteration.
            getPlannedStudentAbsence().add(planned);
        }

    }

    /**
     * Gets a list of the planned student absence.
     *
     * @return a list of the planned student absence.
     */
    public List<PlannedStudentAbsence> getPlannedStudentAbsence()
    {
        // Returns the live list, so changes made by callers show up in later reads.
        if (mPlannedStudentAbsence == null)
            mPlannedStudentAbsence = new ArrayList<PlannedStudentAbsence>();

        return mPlannedStudentAbsence;
    }
}
