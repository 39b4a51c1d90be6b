/*
 * Response wrapper for a detailed estimate: result is a DetaileEstimateDataModel from the models
 * package, bound from JSON with unknown properties ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.models.DetaileEstimateDataModel;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DetailEstimateResponse extends RestResponse {

    private DetaileEstimateDataModel result;

    /**
     * Private, leaving creation to reflective binding; result stays null until setResult is
     * called.
     */
    private DetailEstimateResponse() {
    }

    public DetaileEstimateDataModel getResult() {
        return result;
    }

    public void setResult(final DetaileEstimateDataModel result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "DetailEstimateResponse(result=" + this.getResult() + ")";
    }
}
