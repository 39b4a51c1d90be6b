/*
 * Carries the body of an add-on listing reply: user and service type strings, a base path string
 * and a TotalServices tree of services. Jackson binds it from JSON and skips any property this
 * class does not declare.
 */
package com.ralrenor.utecPartner.bundling.addon.request_models;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddOnPayload {
    public String s3BasePath;
    public String userType;
    public String serviceType;
    /**
     * Starts as an empty TotalServices, so a payload made with the no-arg constructor, or bound
     * from JSON without totalServices, is not null here. The setter and the four-argument
     * constructor can still store null.
     */
    public TotalServices totalServices = new TotalServices();

    public AddOnPayload() {
    }

    public String getS3BasePath() {
        return s3BasePath;
    }

    public String getServiceType() {
        return serviceType;
    }

    public TotalServices getTotalServices() {
        return totalServices;
    }

    public String getUserType() {
        return userType;
    }

    public void setS3BasePath(String s3BasePath) {
        this.s3BasePath = s3BasePath;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTotalServices(TotalServices totalServices) {
        this.totalServices = totalServices;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * All-Args constructor.
     */
    public AddOnPayload(String userType, String serviceType, TotalServices totalServices, String s3BasePath) {
        // s3BasePath is the last constructor argument but is assigned first. Positional callers
        // must pass userType, serviceType, totalServices, then s3BasePath.
        this.s3BasePath = s3BasePath;
        this.userType = userType;
        this.serviceType = serviceType;
        this.totalServices = totalServices;
    }

    @Override
    public String toString() {
        return "AddOnPayload(userType=" + this.getUserType() + ", serviceType=" + this.getServiceType() + ", totalServices=" + this.getTotalServices() + ", s3BasePath=" + this.getS3BasePath() + ")";
    }
}
