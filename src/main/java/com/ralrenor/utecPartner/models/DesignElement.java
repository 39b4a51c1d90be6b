/*
 * Mutable, serializable bean for one design-library item: display text, several image locations,
 * an id, like and favourite state, a selection flag, an untyped list and a nested detail response.
 * Every getter and setter is hand-written with no logic, so the object only carries data between
 * whatever code fills it and whatever code reads it.
 */
package com.ralrenor.utecPartner.models;

import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailResponse;

import java.io.Serializable;
import java.util.List;

public class DesignElement implements Serializable {

    private String imageUrl;

    private DesignElementDetailResponse data;

    private String resourcePath;

    private String name;

    private String title;

    private String type;

    private String previewImage;

    /**
     * The underscore in the field name carries into the accessor names getUnique_id and
     * setUnique_id.
     */
    private String unique_id;

    /**
     * Primitive, so it reads 0 until set rather than null.
     */
    private int likeCount;

    /**
     * Raw List with no element type; callers must cast whatever they read out of it.
     */
    private List list;

    /**
     * Boxed Boolean, so this and isFavourite stay null until set; unboxing either into a boolean
     * before its setter runs throws NullPointerException.
     */
    private Boolean isLiked;

    private Boolean isFavourite;

    /**
     * Unlike the other flags it starts as false, so getIsSelected returns false for a new element,
     * though setIsSelected(null) can still store null.
     */
    private Boolean isSelected = false;

    private String imagePath;

    private String thumbnailImageUrl;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean selected) {
        isSelected = selected;
    }

    public DesignElementDetailResponse getData() {
        return data;
    }

    public void setData(DesignElementDetailResponse data) {
        this.data = data;
    }
    public String getUnique_id() {
        return unique_id;
    }

    public void setUnique_id(String unique_id) {
        this.unique_id = unique_id;
    }
    public Boolean getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(Boolean liked) {
        isLiked = liked;
    }

    public Boolean getIsFavourite() {
        return isFavourite;
    }

    public void setIsFavourite(Boolean favourite) {
        isFavourite = favourite;
    }
    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getResourcePath() {
        return resourcePath;
    }

    public void setResourcePath(String resourcePath) {
        this.resourcePath = resourcePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public void setThumbnailImageUrl(String thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }


}
