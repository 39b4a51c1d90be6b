package com.ralrenor.utecPartner.activities.mandatory.api.model;

/**
 * Floor row of the mandatory form: the chosen floor count (null until known, 1000 for none
 * chosen) and whether the question is mandatory.
 */
public class Floor {
    private Integer floorCount;
    private boolean isFloorMandatory;

    public Floor(Integer floorCount, boolean isFloorMandatory) {
        this.floorCount = floorCount;
        this.isFloorMandatory = isFloorMandatory;
    }

    public Integer getFloorCount() {
        return floorCount;
    }

    public void setFloorCount(Integer floorCount) {
        this.floorCount = floorCount;
    }

    public boolean isFloorMandatory() {
        return isFloorMandatory;
    }
}
