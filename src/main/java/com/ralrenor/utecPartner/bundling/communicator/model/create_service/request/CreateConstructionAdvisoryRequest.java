/*
 * Holds the fields of a request to create a construction advisory service, as a mutable bean built
 * on RestRequest. Callers fill it through the setters and read it back through the getters. No
 * setter depends on another, so fields may be set in any order or left unset. Because
 * checkParameters adds no validation, whatever a caller sets is carried as is.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.create_service.request;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import java.util.List;

public class CreateConstructionAdvisoryRequest extends RestRequest {
    private String dateOfVisit;
    private Integer isPaid;
    private Integer mclVehicalId;
    private Long partnerId;
    private Long pincode;
    /**
     * Unlike the boxed fields beside it, platformId is a primitive, so an unset value reads as 0
     * rather than null, and setPlatformId cannot take null.
     */
    private long platformId;
    private String plotAddress;
    private Long requestedFor;
    private Long serviceId;
    /**
     * A list of ids here, where CreateServiceRequest keeps a single Long under the same name, so
     * code moving values between the two must convert.
     */
    private List<Long> serviceTypeId;
    private String skuType;
    private String sourceOfRequest;
    private Integer stageOfConstruction;
    private String timeSlot;

    public String getDateOfVisit() {
        return dateOfVisit;
    }

    public Integer getIsPaid() {
        return isPaid;
    }

    public Integer getMclVehicalId() {
        return mclVehicalId;
    }

    public Long getPartnerId() {
        return partnerId;
    }

    public Long getPincode() {
        return pincode;
    }

    public long getPlatformId() {
        return platformId;
    }

    public String getPlotAddress() {
        return plotAddress;
    }

    public Long getRequestedFor() {
        return requestedFor;
    }

    public Long getServiceId() {
        return serviceId;
    }

    public List<Long> getServiceTypeId() {
        return serviceTypeId;
    }

    public String getSkuType() {
        return skuType;
    }

    public String getSourceOfRequest() {
        return sourceOfRequest;
    }

    public Integer getStageOfConstruction() {
        return stageOfConstruction;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setDateOfVisit(final String dateOfVisit) {
        this.dateOfVisit = dateOfVisit;
    }

    public void setIsPaid(final Integer isPaid) {
        this.isPaid = isPaid;
    }

    public void setMclVehicalId(final Integer mclVehicalId) {
        this.mclVehicalId = mclVehicalId;
    }

    public void setPartnerId(final Long partnerId) {
        this.partnerId = partnerId;
    }

    public void setPincode(final Long pincode) {
        this.pincode = pincode;
    }

    public void setPlatformId(final long platformId) {
        this.platformId = platformId;
    }

    public void setPlotAddress(final String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setRequestedFor(final Long requestedFor) {
        this.requestedFor = requestedFor;
    }

    public void setServiceId(final Long serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through
     * getServiceTypeId.
     */
    public void setServiceTypeId(final List<Long> serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setSkuType(final String skuType) {
        this.skuType = skuType;
    }

    public void setSourceOfRequest(final String sourceOfRequest) {
        this.sourceOfRequest = sourceOfRequest;
    }

    public void setStageOfConstruction(final Integer stageOfConstruction) {
        this.stageOfConstruction = stageOfConstruction;
    }

    public void setTimeSlot(final String timeSlot) {
        this.timeSlot = timeSlot;
    }

    @Override
    public String toString() {
        // Lists every field, in an order different from the declarations; null fields and a null
        // list print as null, and platformId prints 0 when unset.
        return "CreateConstructionAdvisoryRequest(skuType=" + this.getSkuType() + ", requestedFor=" + this.getRequestedFor() + ", pincode=" + this.getPincode() + ", partnerId=" + this.getPartnerId() + ", platformId=" + this.getPlatformId() + ", sourceOfRequest=" + this.getSourceOfRequest() + ", plotAddress=" + this.getPlotAddress() + ", timeSlot=" + this.getTimeSlot() + ", dateOfVisit=" + this.getDateOfVisit() + ", mclVehicalId=" + this.getMclVehicalId() + ", stageOfConstruction=" + this.getStageOfConstruction() + ", serviceTypeId=" + this.getServiceTypeId() + ", isPaid=" + this.getIsPaid() + ", serviceId=" + this.getServiceId() + ")";
    }

    /**
     * The empty override never throws, so this request passes the RestRequest parameter check with
     * any fields, including all of them null.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
