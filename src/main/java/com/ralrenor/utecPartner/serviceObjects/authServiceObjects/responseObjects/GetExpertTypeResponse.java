/*
 * Response wrapper whose result is a list of ExpertType entries, filled through setResult during
 * binding; unlike most wrappers here it carries no ignoreUnknown annotation.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ExpertType;

import java.util.List;

public class GetExpertTypeResponse extends RestResponse {
    private List<ExpertType> result;

    private GetExpertTypeResponse() {

    }

    /**
     * Null if the reply had no result array.
     */
    public List<ExpertType> getResult() {
        return result;
    }

    public void setResult(final List<ExpertType> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetExpertTypeResponse(result=" + this.getResult() + ")";
    }
}
