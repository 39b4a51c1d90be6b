/*
 * Response for applying a loan for a customer: it extends RestResponse, overrides that class's
 * status and request id accessors with fields of its own, and wraps an ApplyLoanForCustomerResult.
 */
package com.ralrenor.utecPartner.serviceObjects.loanServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.loanServiceObjects.data.ApplyLoanForCustomerResult;

public class ApplyLoanForCustomerResponse extends RestResponse {
    public ApplyLoanForCustomerResult result;
    private String status;
    /**
     * Stays null unless setRequestId is called; toString then prints requestId=null.
     */
    private String requestId = null;

    public ApplyLoanForCustomerResponse() {
    }

    /**
     * Overrides the RestResponse accessor, so code that holds this object as a RestResponse reads
     * this class's field.
     */
    @Override
    public String getRequestId() {
        return this.requestId;
    }

    public ApplyLoanForCustomerResult getResult() {
        return this.result;
    }

    @Override
    public String getStatus() {
        return this.status;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResult(ApplyLoanForCustomerResult result) {
        this.result = result;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ApplyLoanForCustomerResponse(status=" + getStatus() + ", requestId=" + getRequestId() + ", result=" + getResult() + ")";
    }
}
