/*
 * Response for a revamped loan application, shaped like the customer loan response: it extends
 * RestResponse, overrides that class's status and request id accessors with its own fields, and
 * wraps an ApplyLoanRevampResult.
 */
package com.ralrenor.utecPartner.serviceObjects.loanServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.loanServiceObjects.data.ApplyLoanRevampResult;

public class ApplyLoanRevampResponse extends RestResponse {
    public ApplyLoanRevampResult result;
    private String status;
    /**
     * Null until setRequestId runs.
     */
    private String requestId = null;

    public ApplyLoanRevampResponse() {
    }

    @Override
    public String getRequestId() {
        return this.requestId;
    }

    public ApplyLoanRevampResult getResult() {
        return this.result;
    }

    /**
     * Overrides the RestResponse accessor, so callers that see this object as a RestResponse get
     * this class's status, which is null until setStatus runs.
     */
    @Override
    public String getStatus() {
        return this.status;
    }

    @Override
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResult(ApplyLoanRevampResult result) {
        this.result = result;
    }

    @Override
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ApplyLoanRevampResponse(status=" + getStatus() + ", requestId=" + getRequestId() + ", result=" + getResult() + ")";
    }
}
