/*
 * Root of a user-info reply read by Simple XML. It holds an optional Error element and a required
 * Data element.
 */
package se.draravan.skola24.communication.models.services;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root
public class GetUserInfo2Response {
    @Element(name = "Error", required = false)
    private Error error;

    @Element(name = "Data")
    public GetUserInfo2ResponseData data;

    public GetUserInfo2Response() {
    }

    /**
     * An Error element whose code is 0 still counts as no error. A missing Error element also
     * returns false.
     */
    public boolean hasError() {
        return error != null && error.getCode() != 0;
    }

    public Error getError() {
        return error;
    }

    public GetUserInfo2ResponseData getData() {
        return data;
    }
}
