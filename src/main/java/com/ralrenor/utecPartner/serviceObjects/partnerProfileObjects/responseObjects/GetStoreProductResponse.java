/*
 * Response wrapper for a StoreProductData result. The field is private, so the accessors are the
 * only way to read or change it, and the private constructor leaves creation to reflection.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.StoreProductData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetStoreProductResponse extends RestResponse {
    private StoreProductData result;
    private GetStoreProductResponse () {
    }

    public StoreProductData getResult () {
        return this.result;
    }

    public void setResult (final StoreProductData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints result=null when no result is set.
        return "GetStoreProductResponse(result=" + this.getResult() + ")";
    }
}
