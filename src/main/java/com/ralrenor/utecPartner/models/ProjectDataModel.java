/*
 * Holds the data for one project file. That covers location fields (upload URL, path, name,
 * extension, URI), upload and verification status, a rejection reason code, a plus-icon flag, an
 * id and a deleted flag. The field initialisers set defaults that only the no-arg constructor
 * keeps; the all-argument constructor overwrites every field.
 */
package com.ralrenor.utecPartner.models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Under Jackson 1.x, JSON properties with no matching property in this class are skipped instead
 * of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectDataModel {
    /**
     * The strings start empty rather than null, so after the no-arg constructor they can be
     * concatenated or compared without a null check.
     */
    private String uploadURL = "";
    /**
     * Upload failure is kept as a String, not a Boolean, so checks on it must compare text.
     */
    private String isUploadFailed = "";
    private String filePath = "";
    private String fileName = "";
    private String fileExtension = "";
    private String fileUri = "";
    /**
     * Both status codes start as null, meaning not set; unboxing either one before a value arrives
     * throws NullPointerException.
     */
    private Integer isVerified = null;
    private Integer reasonOfRejection = null;
    /**
     * Starts true, unlike isDeleted, which has no initialiser and so starts null.
     */
    private Boolean ShowPlusIcon = true;
    private int id = 0;
    private Boolean isDeleted;

    public String getFileExtension() {
        return this.fileExtension;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public String getFileUri() {
        return this.fileUri;
    }

    public int getId() {
        return this.id;
    }

    public Boolean getIsDeleted() {
        return this.isDeleted;
    }

    public String getIsUploadFailed() {
        return this.isUploadFailed;
    }

    public Integer getIsVerified() {
        return this.isVerified;
    }

    public Integer getReasonOfRejection() {
        return this.reasonOfRejection;
    }

    public Boolean getShowPlusIcon() {
        return this.ShowPlusIcon;
    }

    public String getUploadURL() {
        return this.uploadURL;
    }

    public void setFileExtension(final String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void setFileName(final String fileName) {
        this.fileName = fileName;
    }

    public void setFilePath(final String filePath) {
        this.filePath = filePath;
    }

    public void setFileUri(final String fileUri) {
        this.fileUri = fileUri;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setIsDeleted(final Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsUploadFailed(final String isUploadFailed) {
        this.isUploadFailed = isUploadFailed;
    }

    public void setIsVerified(final Integer isVerified) {
        this.isVerified = isVerified;
    }

    public void setReasonOfRejection(final Integer reasonOfRejection) {
        this.reasonOfRejection = reasonOfRejection;
    }

    public void setShowPlusIcon(final Boolean ShowPlusIcon) {
        this.ShowPlusIcon = ShowPlusIcon;
    }

    public void setUploadURL(final String uploadURL) {
        this.uploadURL = uploadURL;
    }

    public String toString() {
        return "ProjectDataModel(uploadURL=" + this.getUploadURL() + ", isUploadFailed=" + this.getIsUploadFailed() + ", filePath=" + this.getFilePath() + ", fileName=" + this.getFileName() + ", fileExtension=" + this.getFileExtension() + ", fileUri=" + this.getFileUri() + ", isVerified=" + this.getIsVerified() + ", isDeleted=" + this.getIsDeleted() + ", reasonOfRejection=" + this.getReasonOfRejection() + ", ShowPlusIcon=" + this.getShowPlusIcon() + ", id=" + this.getId() + ")";
    }

    /**
     * Parameter order differs from field order: isDeleted comes eighth, between isVerified and
     * reasonOfRejection. Values passed here replace the defaults, including null, so ShowPlusIcon
     * can become null.
     */
    public ProjectDataModel(final String uploadURL, final String isUploadFailed, final String filePath, final String fileName, final String fileExtension, final String fileUri, final Integer isVerified, final Boolean isDeleted, final Integer reasonOfRejection, final Boolean ShowPlusIcon, final int id) {
        this.uploadURL = uploadURL;
        this.isUploadFailed = isUploadFailed;
        this.filePath = filePath;
        this.fileName = fileName;
        this.fileExtension = fileExtension;
        this.fileUri = fileUri;
        this.isVerified = isVerified;
        this.isDeleted = isDeleted;
        this.reasonOfRejection = reasonOfRejection;
        this.ShowPlusIcon = ShowPlusIcon;
        this.id = id;
    }

    public ProjectDataModel() {
    }


}
