/*
 * Carries an image together with its verification state: the base64 payload, file name and path,
 * plus verification code, image id, rejection reason and deleted flag. It combines the upload
 * fields of ProjectImagesData with the status fields of ProjectImagesGet. It is Jackson-mapped and
 * Serializable, and is filled by setters or the seven-argument constructor.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectImagesVerificationData  implements Serializable {
    public String base64String;
    public String fileName;
    public String filePath;
    /**
     * These three start as null explicitly, which matches Java's default for wrappers. A payload
     * without them leaves them null, so an unset status or id stays distinct from a value of 0.
     */
    public Integer isVerified = null;
    public Long imageId = null;
    public Integer reasonOfRejection = null;
    /**
     * Unlike ProjectImagesGet, no false default is set, so this flag is null unless the JSON or a
     * caller supplies it.
     */
    public Boolean isDeleted;

    public String getBase64String() {
        return base64String;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public Long getImageId() {
        return imageId;
    }

    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public Integer getIsVerified() {
        return isVerified;
    }

    public Integer getReasonOfRejection() {
        return reasonOfRejection;
    }

    public void setBase64String(String base64String) {
        this.base64String = base64String;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setImageId(Long imageId) {
        this.imageId = imageId;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsVerified(Integer isVerified) {
        this.isVerified = isVerified;
    }

    public void setReasonOfRejection(Integer reasonOfRejection) {
        this.reasonOfRejection = reasonOfRejection;
    }

    @Override
    public String toString() {
        // Prints the full base64 payload along with the status fields, so output length follows
        // image size.
        return "ProjectImagesVerificationData(base64String=" + this.getBase64String() + ", fileName=" + this.getFileName() + ", filePath=" + this.getFilePath() + ", isVerified=" + this.getIsVerified() + ", imageId=" + this.getImageId() + ", reasonOfRejection=" + this.getReasonOfRejection() + ", isDeleted=" + this.getIsDeleted() + ")";
    }

    public ProjectImagesVerificationData(String base64String, String fileName, String filePath, Integer isVerified, Long imageId, Integer reasonOfRejection, Boolean isDeleted) {
        this.base64String = base64String;
        this.fileName = fileName;
        this.filePath = filePath;
        this.isVerified = isVerified;
        this.imageId = imageId;
        this.reasonOfRejection = reasonOfRejection;
        this.isDeleted = isDeleted;
    }

    public ProjectImagesVerificationData() {
    }
}
