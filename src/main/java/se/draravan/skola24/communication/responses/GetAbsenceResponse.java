/*
 * Decodes a student-absence service reply into absence reasons, per-student absence records and a
 * fetch stamp. decodeServiceData deserializes into a generated root and throws the mapped service
 * error if one is present; otherwise it hands the data section to mapData. mapData converts the
 * reasons first, because the student record mapper is constructed with that reason list.
 * createMockData fills the same fields with sample values instead of decoding.
 */
package se.draravan.skola24.communication.responses;

import com.solnero.xbinder.runtime.XBException;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

import se.draravan.skola24.communication.Deserialization;
import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.models.services.generated.GetAbsence2Response_CC;
import se.draravan.skola24.communication.models.services.generated.GetAbsence2Response_ELEM;
import se.draravan.skola24.communication.models.services.generated.GetAbsence2Response_ELEM_Data;
import se.draravan.skola24.communication.models.sp.mapping.AbsenceReasonListMapper;
import se.draravan.skola24.communication.models.sp.mapping.ErrorMapper;
import se.draravan.skola24.communication.models.sp.mapping.StudentAbsenceRecordMapper;
import se.draravan.skola24.models.AbsenceReason;
import se.draravan.skola24.models.StudentAbsence;

public class GetAbsenceResponse implements CsbResponse {

    /**
     * The students absence
     */
    private List<StudentAbsence> mAbsence;

    /**
     * All absence reasons
     */
    private List<AbsenceReason> mReasons;

    /**
     * Any time stamp for the current response
     */
    private String mFetchStamp;

    @Override
    public void decodeServiceData(String serviceData) throws ResponseParseException, ErrorCodeException {
        try {
            GetAbsence2Response_CC root = new GetAbsence2Response_CC();
            Deserialization.decode(serviceData, root);

            GetAbsence2Response_ELEM response = root.getGetAbsence2Response();

            // Handle error
            if (response.isSetError()) {
                // An error section wins over any data: the mapped exception is thrown and no field
                // is touched.
                throw new ErrorMapper().map(response.getError());
            }

            // Handle Data
            if (response.isSetData()) {
                mapData(response.getData());
            }


        } catch (XmlPullParserException e) {
            // Both the pull parser's and the binder's exceptions become ResponseParseException, so
            // callers handle one parse failure type alongside ErrorCodeException.
            throw new ResponseParseException(e);
        } catch (XBException e) {
            throw new ResponseParseException(e);
        }
    }

    /**
     * Map the data from the response to the function's provided data.
     *
     * @param data
     *         the response data holding the response mapped from the web service
     */
    private void mapData(GetAbsence2Response_ELEM_Data data) {
        mReasons = new AbsenceReasonListMapper().map(data.getAbsenceReasons());
        // Must follow the reasons mapping, because the record mapper is built with mReasons, which
        // is still null on a fresh instance until the line above runs.
        mAbsence = new StudentAbsenceRecordMapper(mReasons).map(data.getStudents());
        mFetchStamp = data.getFetchStamp();
    }

    public void createMockData() {
        mFetchStamp = "2013-05-21 12:00";
        // Reasons are created before the students because createMockAbsence looks up the first
        // reason by index, which would fail on a null list.
        createMockReasons();
        createMockAbsence();
    }

    /**
     * Replaces any earlier reason list with three sample reasons, in a fixed order that
     * createMockAbsence depends on.
     */
    private void createMockReasons() {
        mReasons = new ArrayList<AbsenceReason>();

        AbsenceReason reason = new AbsenceReason(5, "Ledig", true);
        mReasons.add(reason);

        reason = new AbsenceReason(6, "Sen ankomst", true);
        mReasons.add(reason);

        reason = new AbsenceReason(7, "Okänd anledning", true);
        mReasons.add(reason);
    }

    /**
     * Builds four sample students in one class. Only the last is marked absent, with 30 minutes
     * and the first mock reason. The list is replaced rather than appended to.
     */
    private void createMockAbsence() {

        StudentAbsence roland = new StudentAbsence();
        roland.setName("Roland Must");
        roland.setClass("SP1A");
        roland.setStudentID("19970101-1234");
        roland.setAbsent(false);
        roland.setStudentPk(1);


        StudentAbsence johanna = new StudentAbsence();
        johanna.setName("Johanna Laserfisk");
        johanna.setClass("SP1A");
        johanna.setStudentID("19980902-1234");
        johanna.setAbsent(false);
        johanna.setStudentPk(2);

        StudentAbsence anna = new StudentAbsence();
        anna.setName("Anna Johansson Sol");
        anna.setClass("SP1A");
        anna.setStudentID("1998307-1234");
        anna.setAbsent(false);
        anna.setStudentPk(3);

        StudentAbsence raoul = new StudentAbsence();
        raoul.setName("Raoul Wall");
        raoul.setClass("SP1A");
        raoul.setStudentID("19980312-1234");
        raoul.setAbsent(true);
        raoul.setMinutes(30);
        raoul.setAbsenceReason(mReasons.get(0));
        raoul.setStudentPk(4);

        mAbsence = new ArrayList<StudentAbsence>();
        mAbsence.add(roland);
        mAbsence.add(johanna);
        mAbsence.add(anna);
        mAbsence.add(raoul);
    }

    public List<StudentAbsence> getStudentAbsence() {
        // Callers get an empty list, never null, when the reply had no data section; the returned
        // list is the live field.
        if (mAbsence == null)
            mAbsence = new ArrayList<StudentAbsence>();

        return mAbsence;
    }

    /**
     * Gets a list of all absence reasons
     * @return a list of all absence reasons
     */
    public List<AbsenceReason> getAbsenceReasons()
    {
        // Uses the same lazy empty list as getStudentAbsence, so reasons are never null for
        // callers.
        if (mReasons == null)
            mReasons = new ArrayList<AbsenceReason>();

        return mReasons;
    }

    /**
     * @return any time stamp
     */
    public String getFetchStamp()
    {
        // Unlike the lists, this may be null when no data was decoded and no mock or setter value
        // was assigned.
        return mFetchStamp;
    }

    public void setFetchStamp(String mFetchStamp)
    {
        this.mFetchStamp = mFetchStamp;
    }
}
