/*
 * Response wrapper holding a ProfileTypicalData result; with no declared constructor it gets
 * Java's implicit public one, so code can create it with new as well as Jackson through
 * reflection.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProfileTypicalData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetProfileTypicalDataResponse extends RestResponse {
    public ProfileTypicalData result;
    public ProfileTypicalData getResult() {
        return result;
    }

    public void setResult(ProfileTypicalData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetProfileTypicalDataResponse(" +
                "result=" + getResult() +
                ")";
    }
}
