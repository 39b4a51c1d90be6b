/*
 * Holds the input for a 2D design request as a mutable data object that extends RestRequest, with
 * plot geometry, side gaps, floors, parking, budget, images and scheduling fields. Every field is
 * public and also has a plain getter and setter, so callers can read or write either way and both
 * reach the same storage. The overridden checkParameters does nothing, so no field is required and
 * no combination is rejected. toString prints each field once, in declaration order, by calling
 * the getters. HouseDetails and FamilyDetails have no import, so they resolve from this same
 * package.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utecPartner.models.PlotShapeCoordinateList;
import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3SideDataPlans;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.FacingSides;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.FloorRoomsCount;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ImageInfoPlot;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.MainRoadDirection;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlotDiagonalDimensions;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlotSideDimensions;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlotSideImages;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.RoomDirections;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.S3SketchData;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.SideGap;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.StringSideGap;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.PlotDimensions;

import java.util.List;

/**
 * Setters store the argument itself and getters return the stored reference, so a list passed in
 * or read out is shared with the caller. Adding to the list returned by getSketches, for example,
 * changes this request.
 */
public class Design2dRequest extends RestRequest {
    /**
     * A boxed Long that stays null until it is set, and nothing here fills in a default. toString
     * prints an unset value as "null".
     */
    public Long serviceRequestId;
    public String serviceTab;
    public PlotSideDimensions plotSideDimensions;
    public PlotDiagonalDimensions plotDiagonalDimensions;
    public MainRoadDirection mainRoadDirection;
    public FacingSides plotFacing;
    public FacingSides wallShare;
    /**
     * sideGapOther and sideGap use two different types, SideGap and StringSideGap, with separate
     * accessors. Setting one does not touch the other.
     */
    public SideGap sideGapOther;
    public StringSideGap sideGap;
    public String additionalRequirementGap;
    /**
     * Boolean wrapper fields such as this one have three states, null, true and false. Code that
     * unboxes an unset one, as in if (req.localByLaws), throws NullPointerException rather than
     * reading it as false.
     */
    public Boolean localByLaws;
    public FacingSides sideAdditionalSpecifications;

    /**
     * Floors are held as a list of strings, not as a count, so the number of entries and their
     * text come from the caller as given.
     */
    public List<String> numberOfFloors;
    /**
     * carParking and bikeParking are boxed Integers with no range check here, so null, zero or a
     * negative number are all stored unchanged.
     */
    public Integer carParking;
    public Integer bikeParking;
    public List<S3SketchData> sketches;
    public String stairCaseType;
    public List<String> specialRequirements;
    public String additionalRequirements;
    public Integer levelVaastu;
    public String additionalConsiderationVaastu;
    /**
     * The amount is a Float with no unit of its own, and budgetUnit is a separate free-text
     * string. Nothing in this class links, checks or converts the two.
     */
    public Float budgetAmount;
    public FloorRoomsCount floorsRoomCount;
    public List<RoomDirections> roomDirections;
    public PlotSideImages plotSideImages;
    public List<S3SideDataPlans> siteDiagram;
    public ImageInfoPlot plotImage;
    public HouseDetails houseDetails;
    public FamilyDetails familyDetails;
    /**
     * The date and the time slot are kept as raw strings. No parsing or format check happens in
     * this class.
     */
    public String dateForScheduledCall;
    public String timeSlotForScheduledCall;
    public String planName;
    public Boolean isDraftRequest;
    public String draftRequestStatus;
    public String plotAddress;
    /**
     * The coordinate list and the isPlotShapeEdited flag below are independent fields. This class
     * does not set the flag when the list changes.
     */
    public List<PlotShapeCoordinateList> plotShapeCoordinate;
    public Boolean isPlotShapeEdited;
    public Boolean remindMeLater;
    public String budgetUnit;
    public Boolean isSrSubmitted;
    public Boolean setbackStandardSpace;
    public PlotDimensions plotDimensions;

    /**
     * This override has an empty body and never throws, so a request with every field null passes
     * it. Any checks on required values or ranges have to happen wherever the request is consumed.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    /**
     * Each getter returns the field directly with no copy, default or null check. An unset field
     * comes back as null.
     */
    public String getAdditionalConsiderationVaastu() {
        return additionalConsiderationVaastu;
    }

    public String getAdditionalRequirementGap() {
        return additionalRequirementGap;
    }

    public String getAdditionalRequirements() {
        return additionalRequirements;
    }

    public Integer getBikeParking() {
        return bikeParking;
    }

    public Float getBudgetAmount() {
        return budgetAmount;
    }

    public String getBudgetUnit() {
        return budgetUnit;
    }

    public Integer getCarParking() {
        return carParking;
    }

    public String getDateForScheduledCall() {
        return dateForScheduledCall;
    }

    public String getDraftRequestStatus() {
        return draftRequestStatus;
    }

    public FamilyDetails getFamilyDetails() {
        return familyDetails;
    }

    public FloorRoomsCount getFloorsRoomCount() {
        return floorsRoomCount;
    }

    public HouseDetails getHouseDetails() {
        return houseDetails;
    }

    /**
     * The getter keeps the "is" prefix after "get", so JavaBeans introspection sees a property
     * named isDraftRequest rather than draftRequest. The same holds for isPlotShapeEdited and
     * isSrSubmitted.
     */
    public Boolean getIsDraftRequest() {
        return isDraftRequest;
    }

    public Boolean getIsPlotShapeEdited() {
        return isPlotShapeEdited;
    }

    public Boolean getIsSrSubmitted() {
        return isSrSubmitted;
    }

    public Integer getLevelVaastu() {
        return levelVaastu;
    }

    public Boolean getLocalByLaws() {
        return localByLaws;
    }

    public MainRoadDirection getMainRoadDirection() {
        return mainRoadDirection;
    }

    /**
     * This returns the stored list itself, so removing an entry from the result also removes it
     * from this request.
     */
    public List<String> getNumberOfFloors() {
        return numberOfFloors;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlotAddress() {
        return plotAddress;
    }

    public PlotDiagonalDimensions getPlotDiagonalDimensions() {
        return plotDiagonalDimensions;
    }

    public PlotDimensions getPlotDimensions() {
        return plotDimensions;
    }

    public FacingSides getPlotFacing() {
        return plotFacing;
    }

    public ImageInfoPlot getPlotImage() {
        return plotImage;
    }

    /**
     * This returns the caller-supplied list of coordinate lists as stored. An empty list and null
     * are both possible and are not told apart here.
     */
    public List<PlotShapeCoordinateList> getPlotShapeCoordinate() {
        return plotShapeCoordinate;
    }

    public PlotSideDimensions getPlotSideDimensions() {
        return plotSideDimensions;
    }

    public PlotSideImages getPlotSideImages() {
        return plotSideImages;
    }

    public Boolean getRemindMeLater() {
        return remindMeLater;
    }

    public List<RoomDirections> getRoomDirections() {
        return roomDirections;
    }

    public Long getServiceRequestId() {
        return serviceRequestId;
    }

    public String getServiceTab() {
        return serviceTab;
    }

    public Boolean getSetbackStandardSpace() {
        return setbackStandardSpace;
    }

    public FacingSides getSideAdditionalSpecifications() {
        return sideAdditionalSpecifications;
    }

    public StringSideGap getSideGap() {
        return sideGap;
    }

    public SideGap getSideGapOther() {
        return sideGapOther;
    }

    public List<S3SideDataPlans> getSiteDiagram() {
        return siteDiagram;
    }

    public List<S3SketchData> getSketches() {
        return sketches;
    }

    public List<String> getSpecialRequirements() {
        return specialRequirements;
    }

    public String getStairCaseType() {
        return stairCaseType;
    }

    public String getTimeSlotForScheduledCall() {
        return timeSlotForScheduledCall;
    }

    public FacingSides getWallShare() {
        return wallShare;
    }

    /**
     * Each setter assigns its argument as-is, with no null check, trimming or copying, and a later
     * call simply overwrites the earlier value.
     */
    public void setAdditionalConsiderationVaastu(String additionalConsiderationVaastu) {
        this.additionalConsiderationVaastu = additionalConsiderationVaastu;
    }

    public void setAdditionalRequirementGap(String additionalRequirementGap) {
        this.additionalRequirementGap = additionalRequirementGap;
    }

    public void setAdditionalRequirements(String additionalRequirements) {
        this.additionalRequirements = additionalRequirements;
    }

    public void setBikeParking(Integer bikeParking) {
        this.bikeParking = bikeParking;
    }

    public void setBudgetAmount(Float budgetAmount) {
        this.budgetAmount = budgetAmount;
    }

    public void setBudgetUnit(String budgetUnit) {
        this.budgetUnit = budgetUnit;
    }

    public void setCarParking(Integer carParking) {
        this.carParking = carParking;
    }

    public void setDateForScheduledCall(String dateForScheduledCall) {
        this.dateForScheduledCall = dateForScheduledCall;
    }

    public void setDraftRequestStatus(String draftRequestStatus) {
        this.draftRequestStatus = draftRequestStatus;
    }

    public void setFamilyDetails(FamilyDetails familyDetails) {
        this.familyDetails = familyDetails;
    }

    public void setFloorsRoomCount(FloorRoomsCount floorsRoomCount) {
        this.floorsRoomCount = floorsRoomCount;
    }

    public void setHouseDetails(HouseDetails houseDetails) {
        this.houseDetails = houseDetails;
    }

    /**
     * The parameter is named draftRequest, not isDraftRequest, so it does not shadow the field and
     * the assignment needs no "this." prefix. setIsPlotShapeEdited and setIsSrSubmitted follow the
     * same pattern.
     */
    public void setIsDraftRequest(Boolean draftRequest) {
        isDraftRequest = draftRequest;
    }

    public void setIsPlotShapeEdited(Boolean plotShapeEdited) {
        isPlotShapeEdited = plotShapeEdited;
    }

    public void setIsSrSubmitted(Boolean srSubmitted) {
        isSrSubmitted = srSubmitted;
    }

    public void setLevelVaastu(Integer levelVaastu) {
        this.levelVaastu = levelVaastu;
    }

    public void setLocalByLaws(Boolean localByLaws) {
        this.localByLaws = localByLaws;
    }

    public void setMainRoadDirection(MainRoadDirection mainRoadDirection) {
        this.mainRoadDirection = mainRoadDirection;
    }

    /**
     * This stores the caller's list reference, so later edits the caller makes to that list show
     * up in this request.
     */
    public void setNumberOfFloors(List<String> numberOfFloors) {
        this.numberOfFloors = numberOfFloors;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlotAddress(String plotAddress) {
        this.plotAddress = plotAddress;
    }

    public void setPlotDiagonalDimensions(PlotDiagonalDimensions plotDiagonalDimensions) {
        this.plotDiagonalDimensions = plotDiagonalDimensions;
    }

    public void setPlotDimensions(PlotDimensions plotDimensions) {
        this.plotDimensions = plotDimensions;
    }

    public void setPlotFacing(FacingSides plotFacing) {
        this.plotFacing = plotFacing;
    }

    public void setPlotImage(ImageInfoPlot plotImage) {
        this.plotImage = plotImage;
    }

    /**
     * The list is kept by reference, and isPlotShapeEdited is not updated here. Callers that track
     * edits must set that flag themselves.
     */
    public void setPlotShapeCoordinate(List<PlotShapeCoordinateList> plotShapeCoordinate) {
        this.plotShapeCoordinate = plotShapeCoordinate;
    }

    public void setPlotSideDimensions(PlotSideDimensions plotSideDimensions) {
        this.plotSideDimensions = plotSideDimensions;
    }

    public void setPlotSideImages(PlotSideImages plotSideImages) {
        this.plotSideImages = plotSideImages;
    }

    public void setRemindMeLater(Boolean remindMeLater) {
        this.remindMeLater = remindMeLater;
    }

    public void setRoomDirections(List<RoomDirections> roomDirections) {
        this.roomDirections = roomDirections;
    }

    /**
     * This accepts null, which clears the id, and any Long value, including zero or a negative
     * one.
     */
    public void setServiceRequestId(Long serviceRequestId) {
        this.serviceRequestId = serviceRequestId;
    }

    public void setServiceTab(String serviceTab) {
        this.serviceTab = serviceTab;
    }

    public void setSetbackStandardSpace(Boolean setbackStandardSpace) {
        this.setbackStandardSpace = setbackStandardSpace;
    }

    public void setSideAdditionalSpecifications(FacingSides sideAdditionalSpecifications) {
        this.sideAdditionalSpecifications = sideAdditionalSpecifications;
    }

    public void setSideGap(StringSideGap sideGap) {
        this.sideGap = sideGap;
    }

    public void setSideGapOther(SideGap sideGapOther) {
        this.sideGapOther = sideGapOther;
    }

    /**
     * The site diagram list is stored by reference like the other list setters. Passing null
     * leaves getSiteDiagram returning null.
     */
    public void setSiteDiagram(List<S3SideDataPlans> siteDiagram) {
        this.siteDiagram = siteDiagram;
    }

    public void setSketches(List<S3SketchData> sketches) {
        this.sketches = sketches;
    }

    public void setSpecialRequirements(List<String> specialRequirements) {
        this.specialRequirements = specialRequirements;
    }

    public void setStairCaseType(String stairCaseType) {
        this.stairCaseType = stairCaseType;
    }

    /**
     * The time slot string is stored without checking it against dateForScheduledCall or any slot
     * format.
     */
    public void setTimeSlotForScheduledCall(String timeSlotForScheduledCall) {
        this.timeSlotForScheduledCall = timeSlotForScheduledCall;
    }

    /**
     * wallShare uses the same FacingSides type as plotFacing and sideAdditionalSpecifications, but
     * each is a separate field set only through its own setter or direct assignment.
     */
    public void setWallShare(FacingSides wallShare) {
        this.wallShare = wallShare;
    }

    /**
     * The output goes through the getters rather than the fields, so a subclass that overrides a
     * getter changes what is printed here.
     */
    @Override
    public String toString() {
        // Each value is concatenated with String's rules: null prints "null", lists use
        // List.toString, and nested objects use their own toString. For example, with only
        // serviceRequestId set to 5, the result starts "Design2dRequest(serviceRequestId=5,
        // serviceTab=null, plotSideDimensions=null" and ends "plotDimensions=null)".
        return "Design2dRequest(" +
                "serviceRequestId=" + getServiceRequestId() +
                ", serviceTab=" + getServiceTab() +
                ", plotSideDimensions=" + getPlotSideDimensions() +
                ", plotDiagonalDimensions=" + getPlotDiagonalDimensions() +
                ", mainRoadDirection=" + getMainRoadDirection() +
                ", plotFacing=" + getPlotFacing() +
                ", wallShare=" + getWallShare() +
                ", sideGapOther=" + getSideGapOther() +
                ", sideGap=" + getSideGap() +
                ", additionalRequirementGap=" + getAdditionalRequirementGap() +
                ", localByLaws=" + getLocalByLaws() +
                ", sideAdditionalSpecifications=" + getSideAdditionalSpecifications() +
                ", numberOfFloors=" + getNumberOfFloors() +
                ", carParking=" + getCarParking() +
                ", bikeParking=" + getBikeParking() +
                ", sketches=" + getSketches() +
                ", stairCaseType=" + getStairCaseType() +
                ", specialRequirements=" + getSpecialRequirements() +
                ", additionalRequirements=" + getAdditionalRequirements() +
                ", levelVaastu=" + getLevelVaastu() +
                ", additionalConsiderationVaastu=" + getAdditionalConsiderationVaastu() +
                ", budgetAmount=" + getBudgetAmount() +
                ", floorsRoomCount=" + getFloorsRoomCount() +
                ", roomDirections=" + getRoomDirections() +
                ", plotSideImages=" + getPlotSideImages() +
                ", siteDiagram=" + getSiteDiagram() +
                ", plotImage=" + getPlotImage() +
                ", houseDetails=" + getHouseDetails() +
                ", familyDetails=" + getFamilyDetails() +
                ", dateForScheduledCall=" + getDateForScheduledCall() +
                ", timeSlotForScheduledCall=" + getTimeSlotForScheduledCall() +
                ", planName=" + getPlanName() +
                ", isDraftRequest=" + getIsDraftRequest() +
                ", draftRequestStatus=" + getDraftRequestStatus() +
                ", plotAddress=" + getPlotAddress() +
                ", plotShapeCoordinate=" + getPlotShapeCoordinate() +
                ", isPlotShapeEdited=" + getIsPlotShapeEdited() +
                ", remindMeLater=" + getRemindMeLater() +
                ", budgetUnit=" + getBudgetUnit() +
                ", isSrSubmitted=" + getIsSrSubmitted() +
                ", setbackStandardSpace=" + getSetbackStandardSpace() +
                ", plotDimensions=" + getPlotDimensions() +
                ")";
    }
}
