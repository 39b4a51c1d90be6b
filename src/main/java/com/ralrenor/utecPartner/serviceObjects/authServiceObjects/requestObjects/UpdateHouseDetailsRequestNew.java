/*
 * Same eleven house values as the plain house-details request plus an Integer platformId, here
 * declared public so code can read or write them directly as well as through the getters and
 * setters. The eleven-argument constructor leaves platformId null, so a caller that needs it calls
 * setPlatformId or assigns the field afterwards; toString prints it last. checkParameters is
 * empty, so any combination of values passes.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class UpdateHouseDetailsRequestNew extends RestRequest {
    /**
     * Public fields mean direct writes bypass the setters, so any logic placed in a setter does
     * not run for them.
     */
    public String housePurpose;
    public String fundSource;
    public String houseBudget;
    public String floorCount;
    public String roomsCount;
    /**
     * Each flag is a boxed Boolean that stays null until set, so readers have to tell null apart
     * from false; auto-unboxing a null one throws NullPointerException.
     */
    public Boolean hasGarden;
    public Boolean hasBasement;
    public Boolean hasParking;
    public String parkingType;
    public String twoWheelerCount;
    public String fourWheelerCount;
    /**
     * Only field not covered by the constructor; it is null unless set through setPlatformId or
     * direct assignment.
     */
    public Integer platformId;

    public UpdateHouseDetailsRequestNew() {
    }

    /**
     * Empty validation: a request with all twelve fields null is accepted.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    public String getFloorCount() {
        return this.floorCount;
    }

    public String getFourWheelerCount() {
        return this.fourWheelerCount;
    }

    public String getFundSource() {
        return this.fundSource;
    }

    public Boolean getHasBasement() {
        return this.hasBasement;
    }

    public Boolean getHasGarden() {
        return this.hasGarden;
    }

    public Boolean getHasParking() {
        return this.hasParking;
    }

    public String getHouseBudget() {
        return this.houseBudget;
    }

    public String getHousePurpose() {
        return this.housePurpose;
    }

    public String getParkingType() {
        return this.parkingType;
    }

    /**
     * Returns the boxed value, so callers unboxing to int get NullPointerException when it was
     * never set.
     */
    public Integer getPlatformId() {
        return this.platformId;
    }

    public String getRoomsCount() {
        return this.roomsCount;
    }

    public String getTwoWheelerCount() {
        return this.twoWheelerCount;
    }

    public void setFloorCount(final String floorCount) {
        this.floorCount = floorCount;
    }

    public void setFourWheelerCount(final String fourWheelerCount) {
        this.fourWheelerCount = fourWheelerCount;
    }

    public void setFundSource(final String fundSource) {
        this.fundSource = fundSource;
    }

    public void setHasBasement(final Boolean hasBasement) {
        this.hasBasement = hasBasement;
    }

    public void setHasGarden(final Boolean hasGarden) {
        this.hasGarden = hasGarden;
    }

    public void setHasParking(final Boolean hasParking) {
        this.hasParking = hasParking;
    }

    public void setHouseBudget(final String houseBudget) {
        this.houseBudget = houseBudget;
    }

    public void setHousePurpose(final String housePurpose) {
        this.housePurpose = housePurpose;
    }

    public void setParkingType(final String parkingType) {
        this.parkingType = parkingType;
    }

    public void setPlatformId(final Integer platformId) {
        this.platformId = platformId;
    }

    public void setRoomsCount(final String roomsCount) {
        this.roomsCount = roomsCount;
    }

    public void setTwoWheelerCount(final String twoWheelerCount) {
        this.twoWheelerCount = twoWheelerCount;
    }

    public String toString() {
        return "UpdateHouseDetailsRequestNew(housePurpose=" + this.getHousePurpose() + ", fundSource=" + this.getFundSource() + ", houseBudget=" + this.getHouseBudget() + ", floorCount=" + this.getFloorCount() + ", roomsCount=" + this.getRoomsCount() + ", hasGarden=" + this.getHasGarden() + ", hasBasement=" + this.getHasBasement() + ", hasParking=" + this.getHasParking() + ", parkingType=" + this.getParkingType() + ", twoWheelerCount=" + this.getTwoWheelerCount() + ", fourWheelerCount=" + this.getFourWheelerCount() + ", platformId=" + this.getPlatformId() + ")";
    }

    /**
     * Example: new UpdateHouseDetailsRequestNew("self", "loan", "5000000", "2", "3", true, false,
     * true, "covered", "1", "1") fills the eleven house fields, and toString then ends with
     * platformId=null.
     */
    public UpdateHouseDetailsRequestNew(String housePurpose, String fundSource, String houseBudget, String floorCount, String roomsCount, Boolean hasGarden, Boolean hasBasement, Boolean hasParking, String parkingType, String twoWheelerCount, String fourWheelerCount) {
        this.housePurpose = housePurpose;
        this.fundSource = fundSource;
        this.houseBudget = houseBudget;
        this.floorCount = floorCount;
        this.roomsCount = roomsCount;
        this.hasGarden = hasGarden;
        this.hasBasement = hasBasement;
        this.hasParking = hasParking;
        this.parkingType = parkingType;
        this.twoWheelerCount = twoWheelerCount;
        this.fourWheelerCount = fourWheelerCount;
    }

}
