/*
 * Holds the upload fields of an image (base64 payload, file name, file path and a deleted flag)
 * with only getters, setters and toString.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

/**
 * Has no ignoreUnknown annotation, so under Jackson's default settings an unexpected JSON key
 * fails the read instead of being skipped. With no constructor declared, Java supplies the
 * no-argument one.
 */
public class ProjectImagesVerificationSFAData  {
    public String base64String;
    public String fileName;
    public String filePath;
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

    public Boolean getIsDeleted() {
        return isDeleted;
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

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    @Override
    public String toString() {
        return "ProjectImagesVerificationSFAData(base64String=" + this.getBase64String() + ", fileName=" + this.getFileName() + ", filePath=" + this.getFilePath() + ", isDeleted=" + this.getIsDeleted() + ")";
    }
}
