/*
 * Request body carrying an object id, an event_for value and an app id; checkParameters runs no
 * checks, so any values, nulls included, pass.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class FavouriteLikeRequest extends RestRequest {
    private String object_id;

    private String event_for;

    private Integer app_id;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
