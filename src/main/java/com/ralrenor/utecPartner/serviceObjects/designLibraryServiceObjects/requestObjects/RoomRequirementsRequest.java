/*
 * Collects stair, parking and per-floor requirement notes, a floor room count and a list of floors
 * for one service and design request, as a RestRequest subclass with Lombok accessors.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.FloorRoomCount;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RoomRequirementsRequest extends RestRequest {
    private String draftRequestStatus;
    /**
     * As a boxed Boolean this stays null until set, and Lombok names its getter getIsDraftRequest
     * rather than isDraftRequest.
     */
    private Boolean isDraftRequest;
    private Long serviceRequestId;
    private Long designRequestId;
    private String stairCaseType;
    private String bikeParking, bikeParkingType;
    private String carParking, carParkingType;
    /**
     * Each name in a shared declaration gets its own getter and setter.
     */
    private String additionalRequirementsGround, additionalRequirementsFloorOne, additionalRequirementsFloorTwo, additionalRequirementsFloorThree, additionalRequirements;
    private ArrayList<String> specialRequirements;
    private FloorRoomCount floorsRoomCount;
    private List<String> numberOfFloors;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
