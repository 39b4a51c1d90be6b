/*
 * Carries a date range for a loyalty points query as two plain strings, fromDate and toDate, on
 * top of RestRequest. No format is checked and no order between the two dates is enforced, since
 * checkParameters is empty, so any string or null reaches the caller unchanged.
 */
package com.ralrenor.utecPartner.serviceObjects.bpdPointsObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetLoyaltyPointsRequest extends RestRequest {

    private String fromDate;
    private String toDate;

    public GetLoyaltyPointsRequest() {
    }

    public String getFromDate() {
        return this.fromDate;
    }

    public String getToDate() {
        return this.toDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        return "GetLoyaltyPointsRequest(fromDate=" + this.getFromDate() + ", toDate=" + this.getToDate() + ")";
    }

    /**
     * Parameter order is the start date, then the end date.
     */
    public GetLoyaltyPointsRequest(String fromDate, String toDate) {
        this.fromDate = fromDate;
        this.toDate = toDate;
    }
}
