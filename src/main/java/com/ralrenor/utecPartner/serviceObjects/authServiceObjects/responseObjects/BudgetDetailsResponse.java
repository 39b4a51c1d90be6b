/*
 * Response wrapper whose result holds a BudgetResult parsed from the reply; ignoreUnknown lets the
 * reply carry extra fields without breaking deserialization.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetDetailsResponse extends RestResponse {

    private BudgetResult result;


    /**
     * No public constructor, so instances come from the mapper, which calls setResult or leaves
     * result null if the field is absent.
     */
    private BudgetDetailsResponse() {
    }

    public BudgetResult getResult() {
        return result;
    }

    public void setResult(final BudgetResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "BudgetDetailsResponse(result=" + this.getResult() + ")";
    }
}
