/*
 * Carries the two string values of a request that removes a favourite, a type and a resource path,
 * set through the constructor or setters and read through getters; checkParameters rejects the
 * request only when the resource path is missing.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class UnfavouriteExpertTypeRequest extends RestRequest{
    private String favouriteType ;
    private String favouriteResourcePath ;

    public UnfavouriteExpertTypeRequest() {
    }

    /**
     * Only a null favouriteResourcePath fails: an empty string passes, and favouriteType is never
     * checked, so it may stay null.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
        if (favouriteResourcePath == null) {
            throw new IllegalArgumentException("favouriteResourcePath can't be empty.");
        }
    }

    public String getFavouriteResourcePath() {
        return this.favouriteResourcePath;
    }

    public String getFavouriteType() {
        return this.favouriteType;
    }

    public void setFavouriteResourcePath(final String favouriteResourcePath) {
        this.favouriteResourcePath = favouriteResourcePath;
    }

    public void setFavouriteType(final String favouriteType) {
        this.favouriteType = favouriteType;
    }

    @Override
    public String toString() {
        return "UnfavouriteExpertTypeRequest(favouriteType=" + this.getFavouriteType() + ", favouriteResourcePath=" + this.getFavouriteResourcePath() + ")";
    }

    public UnfavouriteExpertTypeRequest(final String favouriteType, final String favouriteResourcePath) {
        this.favouriteType = favouriteType;
        this.favouriteResourcePath = favouriteResourcePath;
    }

}
