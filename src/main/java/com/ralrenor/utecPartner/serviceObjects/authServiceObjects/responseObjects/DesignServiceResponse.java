/*
 * Response wrapper whose result is a ServiceResult, filled through setResult when the reply is
 * bound. Instances are created only through the private constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ServiceResult;

public class DesignServiceResponse extends RestResponse {
    private ServiceResult result;

    private DesignServiceResponse() {

    }

    /**
     * Null when the reply carried no result.
     */
    public ServiceResult getResult() {
        return result;
    }

    public void setResult(final ServiceResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "DesignServiceResponse(result=" + this.getResult() + ")";
    }
}
