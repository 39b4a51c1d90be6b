/*
 * Request parameters for fetching style suggestions by category, with limit and offset held as
 * boxed Longs.
 */
package com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GetSuggestionForStyles extends RestRequest {

    private String category;
    /**
     * Boxed, so null is possible and distinct from 0.
     */
    private Long limit;
    private Long offset;

    @Override
    public void checkParameters() throws IllegalArgumentException {


    }
}
