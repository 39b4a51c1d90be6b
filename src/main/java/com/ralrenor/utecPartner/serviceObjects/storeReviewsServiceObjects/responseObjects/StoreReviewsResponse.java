/*
 * Wraps a store-reviews reply by extending RestResponse and adding only a result object that
 * Jackson fills from StoreReviewsResult.
 */
package com.ralrenor.utecPartner.serviceObjects.storeReviewsServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreReviewsResponse extends RestResponse {

    /**
     * Stays null when the reply has no result property.
     */
    private StoreReviewsResult result;
}
