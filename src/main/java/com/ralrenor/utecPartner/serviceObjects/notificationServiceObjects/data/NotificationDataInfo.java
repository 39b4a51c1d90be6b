/*
 * Extra payload attached to a notification: a design resource path, the id of a related service
 * request, and that request's DetailedEstimateDetails; NotificationData holds one of these as its
 * notificationObject.
 */
package com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data;

import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.DetailedEstimateDetails;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown JSON properties are dropped during deserialization instead of making it fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationDataInfo {
    private String designResourcePath;
    /**
     * A nullable Integer, so an absent id reads as null, not 0; nothing here ties it to
     * serviceRequestDetails.
     */
    private Integer serviceRequestId;
    private DetailedEstimateDetails serviceRequestDetails;

    public NotificationDataInfo() {
    }

    public String getDesignResourcePath() {
        return this.designResourcePath;
    }

    public DetailedEstimateDetails getServiceRequestDetails() {
        return this.serviceRequestDetails;
    }

    public Integer getServiceRequestId() {
        return this.serviceRequestId;
    }

    public void setDesignResourcePath(String designResourcePath) {
        this.designResourcePath = designResourcePath;
    }

    public void setServiceRequestDetails(DetailedEstimateDetails serviceRequestDetails) {
        this.serviceRequestDetails = serviceRequestDetails;
    }

    public void setServiceRequestId(Integer serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    @Override
    public String toString() {
        // Appends serviceRequestDetails through that object's own toString, or the text null when
        // it is unset.
        return "NotificationDataInfo(designResourcePath=" + getDesignResourcePath() + ", serviceRequestId=" + getServiceRequestId() + ", serviceRequestDetails=" + getServiceRequestDetails() + ")";
    }

    public NotificationDataInfo(String designResourcePath, Integer serviceRequestId, DetailedEstimateDetails serviceRequestDetails) {
        this.designResourcePath = designResourcePath;
        this.serviceRequestId = serviceRequestId;
        this.serviceRequestDetails = serviceRequestDetails;
    }
}
