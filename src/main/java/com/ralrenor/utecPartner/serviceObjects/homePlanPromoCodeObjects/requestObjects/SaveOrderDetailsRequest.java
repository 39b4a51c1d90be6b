/*
 * Request body for saving order details, with nine String fields and one long serviceRequestId. It
 * is filled either all at once through the ten-argument constructor or one field at a time through
 * setters after the no-argument constructor. Values such as totalMetric, floorCount, pincode and
 * promoCodeId are kept as text with no parsing here, so their format is whatever the caller
 * supplies. checkParameters adds no validation, and toString lists every field.
 */
package com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class SaveOrderDetailsRequest extends RestRequest {

    /**
     * The fields are public, so code may assign them directly without going through the setters;
     * each String stays null until assigned.
     */
    public String presentServiceReqStage, totalMetric, metricUnit, promoCodeId, lastCompletedServiceStage,
            pincode, gstNumber, floorCount, previousTransactionId;

    /**
     * A primitive long, so with the no-argument constructor it stays 0 until setServiceRequestId
     * is called.
     */
    public long serviceRequestId;

    /**
     * The parameter order differs from the field order: serviceRequestId sits sixth, between
     * lastCompletedServiceStage and pincode. The other nine parameters are all Strings, so
     * swapping two of them still compiles and silently stores values in the wrong fields; callers
     * must match this order exactly.
     */
    public SaveOrderDetailsRequest(String presentServiceReqStage, String totalMetric, String metricUnit,
            String promoCodeId, String lastCompletedServiceStage, long serviceRequestId, String pincode,
            String gstNumber, String floorCount, String previousTransactionId) {
        this.presentServiceReqStage = presentServiceReqStage;
        this.totalMetric = totalMetric;
        this.metricUnit = metricUnit;
        // Held as a String here, while PromoCodeData keeps its promo code id as an int, so a value
        // taken from PromoCodeData must be turned into text before it is stored here.
        this.promoCodeId = promoCodeId;
        this.lastCompletedServiceStage = lastCompletedServiceStage;
        this.serviceRequestId = serviceRequestId;
        this.pincode = pincode;
        this.gstNumber = gstNumber;
        this.floorCount = floorCount;
        this.previousTransactionId = previousTransactionId;
    }

    public SaveOrderDetailsRequest() {
    }

    public String getFloorCount() {
        return floorCount;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getLastCompletedServiceStage() {
        return lastCompletedServiceStage;
    }

    public String getMetricUnit() {
        return metricUnit;
    }

    public String getPincode() {
        return pincode;
    }

    public String getPresentServiceReqStage() {
        return presentServiceReqStage;
    }

    public String getPreviousTransactionId() {
        return previousTransactionId;
    }

    public String getPromoCodeId() {
        return promoCodeId;
    }

    public long getServiceRequestId() {
        return serviceRequestId;
    }

    public String getTotalMetric() {
        return totalMetric;
    }

    public void setFloorCount(String floorCount) {
        this.floorCount = floorCount;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setLastCompletedServiceStage(String lastCompletedServiceStage) {
        this.lastCompletedServiceStage = lastCompletedServiceStage;
    }

    public void setMetricUnit(String metricUnit) {
        this.metricUnit = metricUnit;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public void setPresentServiceReqStage(String presentServiceReqStage) {
        this.presentServiceReqStage = presentServiceReqStage;
    }

    public void setPreviousTransactionId(String previousTransactionId) {
        this.previousTransactionId = previousTransactionId;
    }

    public void setPromoCodeId(String promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public void setServiceRequestId(long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setTotalMetric(String totalMetric) {
        this.totalMetric = totalMetric;
    }

    @Override
    public String toString() {
        return "SaveOrderDetailsRequest(presentServiceReqStage=" + this.getPresentServiceReqStage() + ", totalMetric="
                + this.getTotalMetric() + ", metricUnit=" + this.getMetricUnit() + ", promoCodeId="
                + this.getPromoCodeId() + ", lastCompletedServiceStage=" + this.getLastCompletedServiceStage()
                + ", serviceRequestId=" + this.getServiceRequestId() + ", pincode=" + this.getPincode()
                + ", gstNumber=" + this.getGstNumber() + ", floorCount=" + this.getFloorCount()
                + ", previousTransactionId=" + this.getPreviousTransactionId() + ")";
    }

    /**
     * Adds no checks of its own, so every field value passes this step, including nulls and a zero
     * serviceRequestId.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
