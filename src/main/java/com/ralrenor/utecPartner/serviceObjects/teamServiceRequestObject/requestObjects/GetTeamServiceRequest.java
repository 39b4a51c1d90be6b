/*
 * A RestRequest that carries a limit, an offset and a status string for a paged query of team
 * service requests.
 */
package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class GetTeamServiceRequest extends RestRequest {
    /**
     * Primitive ints, so a request built with the empty constructor has limit 0 and offset 0
     * rather than no value.
     */
    private int limit;
    private int offset;
    private String status;

    public GetTeamServiceRequest() {
    }

    public GetTeamServiceRequest(int limit, int offset, String status) {
        this.limit = limit;
        this.offset = offset;
        this.status = status;
    }

    /**
     * Does nothing, so any limit, offset or status passes the parameter check, including negative
     * numbers or a null status.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    public int getLimit() {
        return limit;
    }

    public int getOffset() {
        return offset;
    }

    public String getStatus() {
        return status;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "GetTeamServiceRequest(limit=" + this.getLimit() + ", offset=" + this.getOffset() + ", status=" + this.getStatus() + ")";
    }
}
