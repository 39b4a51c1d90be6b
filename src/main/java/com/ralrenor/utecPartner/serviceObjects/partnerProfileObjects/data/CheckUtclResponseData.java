/*
 * Holds a Boolean isExistingUTCLCode flag, a message and a mobile string, all private behind
 * getters and setters; unknown JSON properties are skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class CheckUtclResponseData {
    /**
     * Boxed, so it can be null when unset, and unboxing a null value throws NullPointerException.
     */
    private Boolean isExistingUTCLCode;
    private String message;
    private String mobile;

    public Boolean getIsExistingUTCLCode() {
        return this.isExistingUTCLCode;
    }

    public String getMessage() {
        return this.message;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setIsExistingUTCLCode(final Boolean isExistingUTCLCode) {
        this.isExistingUTCLCode = isExistingUTCLCode;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public void setMobile(final String mobile) {
        this.mobile = mobile;
    }

    /**
     * This is the only constructor and it is private, so every field stays null until the setters
     * or reflection fill it.
     */
    private CheckUtclResponseData() {
    }

    @Override
    public String toString() {
        return "CheckUtclResponseData(message=" + this.getMessage() + ", isExistingUTCLCode=" + this.getIsExistingUTCLCode() + ", mobile=" + this.getMobile() + ")";
    }
}
