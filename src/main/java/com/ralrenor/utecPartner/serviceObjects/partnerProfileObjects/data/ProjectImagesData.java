/*
 * Carries one image upload for Jackson mapping: a base64-encoded payload, its file name and path,
 * and an isUpdated flag.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProjectImagesData {
    /**
     * The fields are private, so Jackson reaches them only through the get/set pairs. getIsUpdated
     * and setIsUpdated give the JSON key isUpdated, and as a Boolean it is null when that key is
     * absent.
     */
    private Boolean isUpdated;
    private String base64String;
    private String fileName;
    private String filePath;

    public String getBase64String() {
        return base64String;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public Boolean getIsUpdated() {
        return isUpdated;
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

    public void setIsUpdated(Boolean isUpdated) {
        this.isUpdated = isUpdated;
    }

    @Override
    public String toString() {
        // Includes the whole base64 payload, so the printed text grows with the image size.
        return "ProjectImagesData(isUpdated=" + this.getIsUpdated() + ", base64String=" + this.getBase64String() + ", fileName=" + this.getFileName() + ", filePath=" + this.getFilePath() + ")";
    }

    public ProjectImagesData(Boolean isUpdated, String base64String, String fileName, String filePath) {
        this.isUpdated = isUpdated;
        this.base64String = base64String;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public ProjectImagesData() {
    }
}
