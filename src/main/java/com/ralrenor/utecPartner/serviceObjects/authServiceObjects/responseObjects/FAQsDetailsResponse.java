/*
 * Response wrapper whose result holds FAQsData; the mapper creates it through the private
 * constructor and skips JSON properties it does not recognise.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.FAQsData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FAQsDetailsResponse extends RestResponse {
    private FAQsData result;

    private FAQsDetailsResponse() {
    }

    /**
     * Returns null if the reply lacked a result field.
     */
    public FAQsData getResult() {
        return result;
    }

    public void setResult(final FAQsData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "FAQsDetailsResponse(result=" + this.getResult() + ")";
    }
}
