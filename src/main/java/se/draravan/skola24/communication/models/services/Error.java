package se.draravan.skola24.communication.models.services;

import org.simpleframework.xml.Element;

import se.draravan.skola24.communication.ServiceException;

/**
 * The Error element of a GetUserInfo2Response: a code, 0 meaning none, and a description.
 */
public class Error {
    @Element(name = "Code")
    private int code;

    @Element(name = "Description", required = false)
    private String description;

    public Error() {
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public ServiceException toServiceException() {
        return new ServiceException(code, description);
    }
}
