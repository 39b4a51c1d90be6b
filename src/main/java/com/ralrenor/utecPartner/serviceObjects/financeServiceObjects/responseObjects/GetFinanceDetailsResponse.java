/*
 * Holds the reply body for a finance-details call: a RestResponse carrying one
 * FinanceDetailsResult, filled by Jackson through the no-argument constructor and setResult, or
 * built directly with the one-argument constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.financeServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.financeServiceObjects.data.FinanceDetailsResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * When Jackson 1.x reads this class, it skips unknown JSON properties, so extra fields in a reply
 * do not make deserialization fail.
 */
@JsonIgnoreProperties(
	    ignoreUnknown = true)
public class GetFinanceDetailsResponse extends RestResponse {

    private FinanceDetailsResult result;

    public GetFinanceDetailsResponse() {}

    public FinanceDetailsResult getResult() {
        return result;
    }

    public void setResult(FinanceDetailsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // A null result prints as "result=null", because string concatenation turns null into that
        // text.
        return "GetFinanceDetailsResponse(result=" + this.getResult() + ")";
    }

    public GetFinanceDetailsResponse(FinanceDetailsResult result) {
        this.result = result;
    }
}
