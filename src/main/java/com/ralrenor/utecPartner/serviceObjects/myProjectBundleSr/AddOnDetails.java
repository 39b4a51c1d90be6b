/*
 * Describes one add-on service by its name, its status and a colour code for showing that status;
 * all three are plain strings, public and also exposed through getters and setters.
 */
package com.ralrenor.utecPartner.serviceObjects.myProjectBundleSr;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped, so extra fields in the input do not make deserialization
 * fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddOnDetails {
    public String serviceName;
    public String serviceStatus;
    public String statusColorCode;

    /**
     * The public no-argument constructor leaves every field null for a deserializer or the setters
     * to fill.
     */
    public AddOnDetails() {
    }

    public String getServiceName() {
        return this.serviceName;
    }

    public String getServiceStatus() {
        return this.serviceStatus;
    }

    public String getStatusColorCode() {
        return this.statusColorCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceStatus(String serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public void setStatusColorCode(String statusColorCode) {
        this.statusColorCode = statusColorCode;
    }

    @Override
    public String toString() {
        return "AddOnDetails(serviceName=" + getServiceName() + ", serviceStatus=" + getServiceStatus() + ", statusColorCode=" + getStatusColorCode() + ")";
    }

    public AddOnDetails(String serviceName, String serviceStatus, String statusColorCode) {
        this.serviceName = serviceName;
        this.serviceStatus = serviceStatus;
        this.statusColorCode = statusColorCode;
    }
}
