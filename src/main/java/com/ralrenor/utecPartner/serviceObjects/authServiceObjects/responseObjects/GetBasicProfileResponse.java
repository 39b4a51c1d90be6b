/*
 * Response wrapper whose result is a BasicProfileModel. Instances come only from reflective
 * binding through the private constructor, and unknown JSON properties are ignored.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.BasicProfileModel;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetBasicProfileResponse extends RestResponse {
    private BasicProfileModel result;

    private GetBasicProfileResponse() {
    }

    /**
     * Null when the reply had no result, so check it before reading profile fields.
     */
    public BasicProfileModel getResult() {
        return result;
    }

    public void setResult(final BasicProfileModel result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetBasicProfileResponse(result=" + this.getResult() + ")";
    }
}
