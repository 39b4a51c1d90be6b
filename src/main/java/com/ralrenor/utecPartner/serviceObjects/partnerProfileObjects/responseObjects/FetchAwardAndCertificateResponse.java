/*
 * Response wrapper around a FetchAwardAndCertificateResult, exposed both as a public field and
 * through accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FetchAwardAndCertificateResponse extends RestResponse {

    public FetchAwardAndCertificateResult result;
    private FetchAwardAndCertificateResponse(){}

    public FetchAwardAndCertificateResult getResult() {
        return result;
    }

    public void setResult(FetchAwardAndCertificateResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "FetchAwardAndCertificateResponse(" +
                "result=" + getResult() +
                ")";
    }

    /**
     * This public one-argument constructor lets code build a response directly, while the private
     * no-argument one remains for reflective creation.
     */
    public FetchAwardAndCertificateResponse(FetchAwardAndCertificateResult result) {
        this.result = result;
    }
}
