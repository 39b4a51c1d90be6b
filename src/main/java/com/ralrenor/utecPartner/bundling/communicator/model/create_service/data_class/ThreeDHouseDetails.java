/*
 * Holds house details for a service request (floor count, budget and rooms), all as strings kept
 * exactly as sent, so numeric-looking values are neither parsed nor range-checked. The class-level
 * ignoreUnknown setting makes Jackson skip extra keys in this object. The three-argument
 * constructor takes its values in field order: floorCount, budget, rooms.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ThreeDHouseDetails implements Serializable {
    public String floorCount;
    public String budget;
    public String rooms;

    public String getBudget() {
        return budget;
    }

    public String getFloorCount() {
        return floorCount;
    }

    public String getRooms() {
        return rooms;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setFloorCount(String floorCount) {
        this.floorCount = floorCount;
    }

    public void setRooms(String rooms) {
        this.rooms = rooms;
    }

    public ThreeDHouseDetails() {
    }

    @Override
    public String toString() {
        return "ThreeDHouseDetails(floorCount=" + this.getFloorCount() + ", budget=" + this.getBudget() + ", rooms=" + this.getRooms() + ")";
    }

    public ThreeDHouseDetails(final String floorCount, final String budget, final String rooms) {
        this.floorCount = floorCount;
        this.budget = budget;
        this.rooms = rooms;
    }
}
