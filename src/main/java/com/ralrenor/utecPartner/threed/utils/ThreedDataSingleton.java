/*
 * Holds the values of one 3D plan request in a single shared object: plot details and their units,
 * floors, building stage, pincode, purpose, delivery email, atypical reason, request type,
 * fromwhere and service request id. getInstance creates the object on its first call and returns
 * that same object afterwards, so every caller reads and writes the same fields. Nothing here
 * clears the values; they stay until overwritten or until instance is set to null. The fields and
 * the implicit constructor are public, so a separately constructed object is not the shared one.
 */
package com.ralrenor.utecPartner.threed.utils;

public class ThreedDataSingleton {
    public String planName;
    public String plotAddress;
    public String plotShape;
    public String plotArea;
    public String plotWidth;
    public String plotAreaUnit;
    public String plotWidthUnit;
    public String floors;
    public String homeBuildingStage;
    public String pincode;
    public String purposeOfHomeBuilding;
    public String planDeliveryEmail;
    public String reasonForAtypical;
    public String typeOfRequest;
    public String fromwhere;
    /**
     * Integer and Long fields start as null, not 0, so unboxing them before their setters run
     * throws a NullPointerException.
     */
    public Integer isFreshConstruction;
    public Long serviceRequestId;
    /**
     * The only field with a default. Every other field is null until its setter runs, so a fresh
     * instance reports false here rather than null.
     */
    public Boolean isAtypical = false;

    /**
     * Public and mutable: assigning null makes the next getInstance call build a new, empty
     * object.
     */
    public static ThreedDataSingleton instance;

    /**
     * The first call builds the object and later calls return the same one.
     */
    public static ThreedDataSingleton getInstance(){
        if (instance == null) {
            instance = new ThreedDataSingleton();
        }
        return instance;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlotAddress() {
        return plotAddress;
    }

    public void setPlotAddress(String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public String getPlotShape() {
        return plotShape;
    }

    public void setPlotShape(String plotShape) {
        this.plotShape = plotShape;
    }

    public String getPlotArea() {
        return plotArea;
    }

    public void setPlotArea(String plotArea) {
        this.plotArea = plotArea;
    }

    public String getPlotWidth() {
        return plotWidth;
    }

    public void setPlotWidth(String plotWidth) {
        this.plotWidth = plotWidth;
    }

    public String getPlotAreaUnit() {
        return plotAreaUnit;
    }

    public void setPlotAreaUnit(String plotAreaUnit) {
        this.plotAreaUnit = plotAreaUnit;
    }

    public String getPlotWidthUnit() {
        return plotWidthUnit;
    }

    public void setPlotWidthUnit(String plotWidthUnit) {
        this.plotWidthUnit = plotWidthUnit;
    }

    public String getFloors() {
        return floors;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    public String getHomeBuildingStage() {
        return homeBuildingStage;
    }

    public void setHomeBuildingStage(String homeBuildingStage) {
        this.homeBuildingStage = homeBuildingStage;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getPurposeOfHomeBuilding() {
        return purposeOfHomeBuilding;
    }

    public void setPurposeOfHomeBuilding(String purposeOfHomeBuilding) {
        this.purposeOfHomeBuilding = purposeOfHomeBuilding;
    }

    public String getPlanDeliveryEmail() {
        return planDeliveryEmail;
    }

    public void setPlanDeliveryEmail(String planDeliveryEmail) {
        this.planDeliveryEmail = planDeliveryEmail;
    }

    public Boolean getIsAtypical() {
        return isAtypical;
    }

    /**
     * Accepts null, after which getIsAtypical returns null and unboxing that value fails.
     */
    public void setIsAtypical(Boolean atypical) {
        isAtypical = atypical;
    }

    public String getReasonForAtypical() {
        return reasonForAtypical;
    }

    public void setReasonForAtypical(String reasonForAtypical) {
        this.reasonForAtypical = reasonForAtypical;
    }

    public String getTypeOfRequest() {
        return typeOfRequest;
    }

    public void setTypeOfRequest(String typeOfRequest) {
        this.typeOfRequest = typeOfRequest;
    }

    public String getFromwhere() {
        return fromwhere;
    }

    public void setFromwhere(String fromwhere) {
        this.fromwhere = fromwhere;
    }

    public Integer getIsFreshConstruction() {
        return isFreshConstruction;
    }

    public void setIsFreshConstruction(Integer isFreshConstruction) {
        this.isFreshConstruction = isFreshConstruction;
    }

    public Long getServiceRequestId() {
        return serviceRequestId;
    }

    public void setServiceRequestId(Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    /**
     * Lists every field through its getter, starting with serviceRequestId; unset fields print as
     * "null". The plot address and delivery email appear as stored.
     */
    @Override
    public String toString() {
        return "ThreedDataSingleton(serviceRequestId=" + this.getServiceRequestId() + ", planName=" + this.getPlanName() + ", plotAddress=" + this.getPlotAddress() + ", plotShape=" + this.getPlotShape() + ", plotArea=" + this.getPlotArea() + ", plotWidth=" + this.getPlotWidth() + ", PlotAreaUnit=" + this.getPlotAreaUnit() + ", plotWidthUnit=" + this.getPlotWidthUnit() + ", floors=" + this.getFloors() + ", homeBuildingStage=" + this.getHomeBuildingStage() + ", pincode=" + this.getPincode() + ", purposeOfHomeBuilding=" + this.getPurposeOfHomeBuilding() + ", isFreshConstruction=" + this.getIsFreshConstruction() + ", planDeliveryEmail=" + this.getPlanDeliveryEmail() + ", reasonForAtypical=" + this.getReasonForAtypical() + ", typeOfRequest=" + this.getTypeOfRequest() + ", fromwhere=" + this.getFromwhere() + ", isAtypical=" + this.getIsAtypical() + ")";
    }

}
