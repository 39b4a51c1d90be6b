/*
 * A RestRequest that holds paging values, a status string and a list of service strings used to
 * filter team service requests.
 */
package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

public class TeamServiceFilterRequest extends RestRequest {

    /**
     * Boxed Integers, unlike the int paging fields in GetTeamServiceRequest, so each can be null
     * when not set, and unboxing one into an int without a check would throw.
     */
    private Integer offset;
    private Integer limit;
    private String status;
    private List<String> serviceList;

    public TeamServiceFilterRequest() {
    }

    /**
     * Parameters come in limit, offset order, while the fields are declared offset first. Each
     * parameter still goes to its matching field, and the list is stored by reference.
     */
    public TeamServiceFilterRequest(Integer limit, Integer offset, String status, List<String> serviceList) {
        this.offset = offset;
        this.limit = limit;
        this.status = status;
        this.serviceList = serviceList;
    }

    /**
     * Empty, so no paging value, status or list is validated here.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public Integer getOffset() {
        return offset;
    }

    public Integer getLimit() {
        return limit;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getServiceList() {
        return serviceList;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setServiceList(List<String> serviceList) {
        this.serviceList = serviceList;
    }

    @Override
    public String toString() {
        return "TeamServiceFilterRequest(offset=" + this.getOffset() + ", limit=" + this.getLimit() + ", status=" + this.getStatus() + ", serviceList=" + this.getServiceList() + ")";
    }
}
