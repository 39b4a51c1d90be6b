/*
 * Carries a like state, a resource path, a content type and a user id for one query. Public fields
 * sit alongside getters and setters that touch the same state.
 */
package com.ralrenor.utecPartner.models;

public class Queries {
    /**
     * A Boolean, so null is distinct from false. For example, an instance from the no-arg
     * constructor has isLiked null but userId 0.
     */
    public Boolean isLiked;
    public String resourcePath;
    public String contentType;
    /**
     * A primitive long that defaults to 0; apart from that value there is no way to mark it unset.
     */
    public long userId;

    public String getContentType() {
        return this.contentType;
    }

    public Boolean getIsLiked() {
        return this.isLiked;
    }

    public String getResourcePath() {
        return this.resourcePath;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setContentType(final String contentType) {
        this.contentType = contentType;
    }

    public void setIsLiked(final Boolean isLiked) {
        this.isLiked = isLiked;
    }

    public void setResourcePath(final String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public void setUserId(final long userId) {
        this.userId = userId;
    }

    public String toString() {
        return "Queries(isLiked=" + this.getIsLiked() + ", resourcePath=" + this.getResourcePath() + ", contentType=" + this.getContentType() + ", userId=" + this.getUserId() + ")";
    }

    public Queries(final Boolean isLiked, final String resourcePath, final String contentType, final long userId) {
        this.isLiked = isLiked;
        this.resourcePath = resourcePath;
        this.contentType = contentType;
        this.userId = userId;
    }

    public Queries() {
    }
}
