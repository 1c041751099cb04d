/*
 * Turns a decoded provider success response into a HostList. The base class parses the reply and
 * checks for faults, then calls handleDataResponse, which maps the domains element only when the
 * response carries one.
 */
package se.draravan.skola24.communication.responses;

import se.draravan.skola24.communication.models.sp.generated.IntegrationStartPageProviderSuccessResponse_1;
import se.draravan.skola24.communication.models.sp.mapping.HostListMapper;
import se.draravan.skola24.models.HostList;

public class HostListResponse extends IsProviderResponseBase {

    private HostList hostList;

    @Override
    protected void handleDataResponse(IntegrationStartPageProviderSuccessResponse_1 response) {
        if (response.isSetGetDomainsResponse()) {
            setHostList(new HostListMapper().map(response.getGetDomainsResponse().getDomains()));
        }
    }

    /**
     * Returns an empty HostList rather than null when no domains were decoded.
     */
    public HostList getHostList() {
        if (hostList == null) {
            hostList = new HostList();
        }
        return hostList;
    }

    public void setHostList(HostList hostList) {
        this.hostList = hostList;
    }
}
