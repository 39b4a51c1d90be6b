/*
 * Collects eleven house-related values, eight as strings and three as boxed Booleans, through
 * either an eleven-argument constructor or individual setters; getters return them unchanged and
 * toString prints each in declaration order. checkParameters places no constraint on any field, so
 * a request built with the no-argument constructor and no setter calls is accepted with every
 * field null.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

public class UpdateHouseDetailsRequest extends RestRequest {
    /**
     * Budget, floor, room and vehicle counts are stored as text, so "3" and "three" are treated
     * the same here; no numeric parsing or range check happens in this class.
     */
    private String housePurpose;
    private String fundSource;
    private String houseBudget;
    private String floorCount;
    private String roomsCount;
    /**
     * Boxed Boolean rather than boolean, so each flag has three states: true, false, or null when
     * never set, and the getters return that null as is; unboxing it into a primitive boolean
     * throws NullPointerException.
     */
    private Boolean hasGarden;
    private Boolean hasBasement;
    private Boolean hasParking;
    /**
     * parkingType and the two vehicle counts are stored independently of hasParking; nothing here
     * clears them when hasParking is false or null.
     */
    private String parkingType;
    private String twoWheelerCount;
    private String fourWheelerCount;

    public UpdateHouseDetailsRequest() {
    }

    /**
     * No validation: every field combination, including all nulls, passes.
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

    public void setRoomsCount(final String roomsCount) {
        this.roomsCount = roomsCount;
    }

    public void setTwoWheelerCount(final String twoWheelerCount) {
        this.twoWheelerCount = twoWheelerCount;
    }

    public String toString() {
        return "UpdateHouseDetailsRequest(housePurpose=" + this.getHousePurpose() + ", fundSource=" + this.getFundSource() + ", houseBudget=" + this.getHouseBudget() + ", floorCount=" + this.getFloorCount() + ", roomsCount=" + this.getRoomsCount() + ", hasGarden=" + this.getHasGarden() + ", hasBasement=" + this.getHasBasement() + ", hasParking=" + this.getHasParking() + ", parkingType=" + this.getParkingType() + ", twoWheelerCount=" + this.getTwoWheelerCount() + ", fourWheelerCount=" + this.getFourWheelerCount() + ")";
    }

    /**
     * Parameters line up with the fields in declaration order; with eight String positions, a
     * misordered string argument compiles silently and only shows up in the toString output.
     */
    public UpdateHouseDetailsRequest(String housePurpose, String fundSource, String houseBudget, String floorCount, String roomsCount, Boolean hasGarden, Boolean hasBasement, Boolean hasParking, String parkingType, String twoWheelerCount, String fourWheelerCount) {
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
