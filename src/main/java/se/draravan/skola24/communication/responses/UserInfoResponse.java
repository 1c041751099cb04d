/*
 * Reads the user-info reply with the Simple XML Persister, not the generated binding the other
 * responses use, and copies its fields into plain properties. On success it stores the name, the
 * person key, the two permission flags, the mapped child list and a role list built from three
 * boolean checks. On an error element it throws that error's ServiceException, and every other
 * failure surfaces as ResponseParseException. The list getters return null until a successful
 * decode or a setter call.
 */
package se.draravan.skola24.communication.responses;

import com.solnero.xbinder.runtime.XBException;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlPullParserException;

import se.draravan.skola24.communication.ErrorCodeException;
import se.draravan.skola24.communication.ResponseParseException;
import se.draravan.skola24.communication.ServiceException;
import se.draravan.skola24.communication.models.services.GetUserInfo2Response;
import se.draravan.skola24.communication.models.services.GetUserInfo2ResponseData;
import se.draravan.skola24.communication.models.sp.mapping.ChildListMapper;
import se.draravan.skola24.models.Person;
import se.draravan.skola24.models.Role;

public class UserInfoResponse implements CsbResponse {

    private String name;
    private int personPk;
    private List<Role> roles;
    private boolean mayUpdatePlannedAbsence;
    private boolean multipleSchools;

    private List<Person> children;

    public boolean getMayUpdatePlannedAbsence() {
        return mayUpdatePlannedAbsence;
    }

    public void setMayUpdatePlannedAbsence(boolean mayUpdatePlannedAbsence) {
        this.mayUpdatePlannedAbsence = mayUpdatePlannedAbsence;
    }

    public List<Person> getChildren() {
        return children;
    }

    public void setChildren(List<Person> students) {
        this.children = students;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPersonPk() {
        return personPk;
    }

    public void setPersonPk(int personPk) {
        this.personPk = personPk;
    }

    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    public boolean getMultipleSchools() {
        return multipleSchools;
    }

    public void setMultipleSchools(boolean multipleSchools) {
        this.multipleSchools = multipleSchools;
    }

    public UserInfoResponse() {}

    @Override
    public void decodeServiceData(String serviceData) throws ResponseParseException, ErrorCodeException {
        try {
            Serializer serializer = new Persister();
            // The false argument turns off strict mode, so elements or attributes that
            // GetUserInfo2Response does not map are skipped instead of failing the read.
            GetUserInfo2Response response = serializer.read(GetUserInfo2Response.class, serviceData, false);
            if(response.hasError()) {
                throw response.getError().toServiceException();
            } else {
                GetUserInfo2ResponseData data = response.getData();
                name = data.getName();
                personPk = data.getPersonPK();
                mayUpdatePlannedAbsence = data.getMayUpdatePlannedAbsence();
                multipleSchools = data.getMultipleSchools();

                // The capacity of one is only a sizing hint; the list grows as needed when more
                // than one role applies.
                roles = new ArrayList<>(1);
                children = new ChildListMapper().map(data.getChildren());

                // Roles are appended in the order guardian, student, teacher, so a guardian who is
                // also a teacher gets [GUARDIAN, TEACHER].
                if (data.isGuardian()) {
                    roles.add(Role.GUARDIAN);
                }
                if (data.isStudent()) {
                    roles.add(Role.STUDENT);
                }
                if (data.isTeacher()) {
                    roles.add(Role.TEACHER);
                }
            }

        } catch (ServiceException e) {
            // Rethrown unchanged so the catch-all below does not rewrap the service error thrown
            // above as a parse error.
            throw e;
        } catch (XmlPullParserException e) {
            throw new ResponseParseException(e);
        } catch (XBException e) {
            throw new ResponseParseException(e);
        } catch (Exception e) {
            // Any other exception ends up here as a parse failure. This includes one raised while
            // reading the fields when the reply has no data element.
            throw new ResponseParseException(e);
        }
    }
}
