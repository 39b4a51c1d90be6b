package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.DefaultResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown keys are skipped, so additional delete-reply fields do not break binding.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeleteProjectResponse extends RestResponse {

    /**
     * The result type lives in the customer service objects package, so changes there change this
     * response's shape too.
     */
    private DefaultResponse result;

    private DeleteProjectResponse(){}

    public DefaultResponse getResult() {
        return result;
    }

    public void setResult(DefaultResponse result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "DeleteProjectResponse(" +
                "result=" + getResult() +
                ")";
    }
}
