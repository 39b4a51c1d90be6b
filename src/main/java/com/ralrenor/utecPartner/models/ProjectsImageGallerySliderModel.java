/*
 * Holds one gallery slide: a full image URL, a thumbnail URL and a selection flag. Unknown JSON
 * properties are ignored during Jackson 1.x deserialization.
 */
package com.ralrenor.utecPartner.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectsImageGallerySliderModel {

    private String imageUrl;
    private String thumbnailImageUrl;
    /**
     * Defaults to false through the no-arg constructor, but the three-argument constructor and the
     * setter both accept null, so check for null before unboxing.
     */
    private Boolean isSelected = false;

    public String getImageUrl() {
        return this.imageUrl;
    }

    public Boolean getIsSelected() {
        return this.isSelected;
    }

    public String getThumbnailImageUrl() {
        return this.thumbnailImageUrl;
    }

    public void setImageUrl(final String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsSelected(final Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setThumbnailImageUrl(final String thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    public String toString() {
        return "ProjectsImageGallerySliderModel(imageUrl=" + this.getImageUrl() + ", thumbnailImageUrl=" + this.getThumbnailImageUrl() + ", isSelected=" + this.getIsSelected() + ")";
    }

    /**
     * Both URL parameters are Strings, so swapping image and thumbnail compiles unnoticed.
     */
    public ProjectsImageGallerySliderModel(final String imageUrl, final String thumbnailImageUrl, final Boolean isSelected) {
        this.imageUrl = imageUrl;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.isSelected = isSelected;
    }

    public ProjectsImageGallerySliderModel() {
    }
}
