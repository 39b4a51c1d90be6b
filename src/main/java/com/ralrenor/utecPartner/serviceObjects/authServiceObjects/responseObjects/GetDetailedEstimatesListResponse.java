/*
 * Response wrapper whose result is a DetailedEstimateListData. A private no-arg constructor serves
 * binding, while a public one that takes the result lets client code create a filled instance.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.DetailedEstimateListData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetDetailedEstimatesListResponse extends RestResponse {
    private DetailedEstimateListData result;

    private GetDetailedEstimatesListResponse() {
    }

    public DetailedEstimateListData getResult() {
        return result;
    }
    public void setResult(final DetailedEstimateListData result) {
        this.result = result;
    }
    @Override
    public String toString() {
        return "GetDetailedEstimatesListResponse(result=" + this.getResult() + ")";
    }

    /**
     * Public counterpart of the private constructor; the result is assigned directly, with no copy
     * or null check.
     */
    public GetDetailedEstimatesListResponse(final DetailedEstimateListData result) {
        this.result = result;
    }
}
