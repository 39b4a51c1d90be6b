/*
 * Holds one item of popular content: an imageUrl, like and view counts, isFavourite and isLiked
 * flags, and a unique_id, all read from JSON by Jackson. The counts and flags are boxed, so an
 * absent key gives null, and readers must check for it before unboxing.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PopularContentData {
    private String imageUrl;
    /**
     * likeCount and viewCount are Integer, so unboxing a null value, as in likeCount + 1, throws a
     * NullPointerException.
     */
    private Integer likeCount;
    /**
     * The accessors getIsFavourite and setIsFavourite give the JSON key isFavourite, which keeps
     * the "is" prefix in the key.
     */
    private Boolean isFavourite;
    private Boolean isLiked;
    private Integer viewCount;
    private String unique_id;

    public String getImageUrl() {
        return this.imageUrl;
    }

    public Boolean getIsFavourite() {
        return this.isFavourite;
    }

    public Boolean getIsLiked() {
        return this.isLiked;
    }

    public Integer getLikeCount() {
        return this.likeCount;
    }

    public String getUnique_id() {
        return this.unique_id;
    }

    public Integer getViewCount() {
        return this.viewCount;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsFavourite(final Boolean isFavourite) {
        this.isFavourite = isFavourite;
    }

    public void setIsLiked(final Boolean isLiked) {
        this.isLiked = isLiked;
    }

    public void setLikeCount(final Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setUnique_id(final String unique_id) {
        this.unique_id = unique_id;
    }

    public void setViewCount(final Integer viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public String toString() {
        return "PopularContentData(imageUrl=" + this.getImageUrl() + ", likeCount=" + this.getLikeCount() + ", isFavourite=" + this.getIsFavourite() + ", isLiked=" + this.getIsLiked() + ", viewCount=" + this.getViewCount() + ", unique_id=" + this.getUnique_id() + ")";
    }

    /**
     * The parameter order is imageUrl, likeCount, isFavourite, isLiked, viewCount, unique_id. The
     * two Booleans can be swapped without a compile error, and so can the two Integers.
     */
    public PopularContentData(final String imageUrl, final Integer likeCount, final Boolean isFavourite, final Boolean isLiked, final Integer viewCount, final String unique_id) {
        this.imageUrl = imageUrl;
        this.likeCount = likeCount;
        this.isFavourite = isFavourite;
        this.isLiked = isLiked;
        this.viewCount = viewCount;
        this.unique_id = unique_id;
    }

    public PopularContentData() {
    }
}
