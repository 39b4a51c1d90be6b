/*
 * Request for a favourite lookup by resource path and favourite type.
 */
package com.ralrenor.utecPartner.serviceObjects.favouriteServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class GetFavourite extends RestRequest {
    @Getter
    @Setter
    private String favouriteResourcePath;

    @Getter
    @Setter
    private String favouriteType;

    /**
     * Performs no validation, so a null or empty path and type pass through.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    public GetFavourite() {

    }

    /**
     * Sets only the path; favouriteType stays null until its setter is called.
     */
    public GetFavourite(String resourcePath) {
        this.favouriteResourcePath = resourcePath;
    }
}
