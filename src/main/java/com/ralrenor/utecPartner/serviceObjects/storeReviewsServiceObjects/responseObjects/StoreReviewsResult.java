/*
 * Middle layer of the store-reviews reply, holding the data array of StoreReviews entries.
 */
package com.ralrenor.utecPartner.serviceObjects.storeReviewsServiceObjects.responseObjects;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreReviewsResult {

    /**
     * Jackson fills this as an ArrayList, and it stays null rather than empty when data is absent.
     */
    private ArrayList<StoreReviews> data;
}
