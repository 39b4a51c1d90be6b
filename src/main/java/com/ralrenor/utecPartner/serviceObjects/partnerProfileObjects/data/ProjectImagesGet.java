/*
 * Describes a stored project image for reading: an option label, a numeric verification code, an
 * id, a numeric rejection reason, and deleted and selected flags. It is Serializable and
 * Jackson-mapped, and ProjectDetailsData keeps a list of these per project.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectImagesGet implements Serializable {
    public String imageOption;
    /**
     * Integer wrappers here and in reasonOfRejection keep null distinct from 0; this class
     * attaches no meaning to any value.
     */
    public Integer isVerified;
    public Long imageId;
    public Integer reasonOfRejection;
    /**
     * Both flags start false, so an instance from the no-argument constructor, or one read from
     * JSON without these keys, reports false rather than null.
     */
    public Boolean isDeleted = false;
    public Boolean isSelected = false;

    public Long getImageId() {
        return imageId;
    }

    public String getImageOption() {
        return imageOption;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public Integer getIsVerified() {
        return isVerified;
    }

    public Integer getReasonOfRejection() {
        return reasonOfRejection;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public void setImageOption(String imageOption) {
        this.imageOption = imageOption;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setIsVerified(Integer isVerified) {
        this.isVerified = isVerified;
    }

    public void setReasonOfRejection(Integer reasonOfRejection) {
        this.reasonOfRejection = reasonOfRejection;
    }

    @Override
    public String toString() {
        return "ProjectImagesGet(imageOption=" + this.getImageOption() + ", isVerified=" + this.getIsVerified() + ", imageId=" + this.getImageId() + ", reasonOfRejection=" + this.getReasonOfRejection() + ", isDeleted=" + this.getIsDeleted() + ", isSelected=" + this.getIsSelected() + ")";
    }

    /**
     * Stores the flags as given, so a null argument here replaces the false defaults with null.
     */
    public ProjectImagesGet(String imageOption, Integer isVerified, Long imageId, Integer reasonOfRejection, Boolean isDeleted, Boolean isSelected) {
        this.imageOption = imageOption;
        this.isVerified = isVerified;
        this.imageId = imageId;
        this.reasonOfRejection = reasonOfRejection;
        this.isDeleted = isDeleted;
        this.isSelected = isSelected;
    }

    public ProjectImagesGet() {
    }
}
