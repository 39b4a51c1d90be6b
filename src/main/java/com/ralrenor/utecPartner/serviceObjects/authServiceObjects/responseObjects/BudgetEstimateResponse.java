/*
 * Response wrapper carrying a BudgetDataModel in result, bound from JSON with unknown properties
 * ignored; getResult returns null when the reply had no result field.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BudgetDataModel;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BudgetEstimateResponse extends RestResponse {

    private BudgetDataModel result;

    /**
     * Private no-arg constructor: code outside this class cannot build one directly.
     */
    private BudgetEstimateResponse() {
    }

    public BudgetDataModel getResult() {
        return result;
    }

    public void setResult(final BudgetDataModel result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "BudgetEstimateResponse(result=" + this.getResult() + ")";
    }
}
