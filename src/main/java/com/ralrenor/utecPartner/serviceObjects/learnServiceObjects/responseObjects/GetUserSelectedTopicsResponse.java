/*
 * Carries a GetUserSelectedTopicsResult inside the shared RestResponse type through a plain getter
 * and setter, and result stays null until setResult is called.
 */
package com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.GetUserSelectedTopicsResult;

public class GetUserSelectedTopicsResponse extends RestResponse {

    private GetUserSelectedTopicsResult result;

    public GetUserSelectedTopicsResult getResult() {
        return result;
    }

    public void setResult(final GetUserSelectedTopicsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // With no result set, this yields "GetUserSelectedTopicsResponse(result=null)".
        return "GetUserSelectedTopicsResponse(result=" + this.getResult() + ")";
    }
}
