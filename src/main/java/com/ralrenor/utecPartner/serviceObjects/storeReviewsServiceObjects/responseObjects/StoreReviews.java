/*
 * Holds one store review bound from JSON by Jackson, which skips any property not declared here.
 */
package com.ralrenor.utecPartner.serviceObjects.storeReviewsServiceObjects.responseObjects;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class StoreReviews {

    private String userName;
    /**
     * Left at 0 when the JSON omits it, as is rating.
     */
    private int userId;
    private String profilePicUrl;
    private float rating;
    private String review;

}
