/*
 * Carries the favourite to remove: its type and the resource path it points to. The getters,
 * setters and toString are written out by hand rather than generated by Lombok.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class PostUnfavouriteRequest extends RestRequest{
    private String favouriteType ;
    private String favouriteResourcePath ;

    public PostUnfavouriteRequest() {
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {
        // Only the resource path is required: a null path throws IllegalArgumentException, while
        // favouriteType may stay null.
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
        return "PostUnfavouriteRequest(favouriteType=" + this.getFavouriteType() +
                ", favouriteResourcePath=" + this.getFavouriteResourcePath() + ")";
    }

    /**
     * Arguments follow field order: type first, then resource path.
     */
    public PostUnfavouriteRequest(final String favouriteType, final String favouriteResourcePath) {
        this.favouriteType = favouriteType;
        this.favouriteResourcePath = favouriteResourcePath;
    }

}
