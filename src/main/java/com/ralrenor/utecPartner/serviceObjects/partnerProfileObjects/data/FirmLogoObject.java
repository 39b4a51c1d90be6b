/*
 * Holds a file name and a file path as two public strings with accessors; it relies on the
 * implicit no-argument constructor and, unlike its neighbours, carries no ignore-unknown
 * annotation.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

public class FirmLogoObject {

    public String fileName;
    public String filePath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public String toString() {
        return "FirmLogoObject(fileName=" + this.getFileName() + ", filePath=" + this.getFilePath() + ")";
    }

}
