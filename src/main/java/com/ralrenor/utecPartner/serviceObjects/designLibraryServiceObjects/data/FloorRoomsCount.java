/*
 * Groups room entries by floor, one list per floor key from ground and stilt up to fifth.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data;

import java.util.ArrayList;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class FloorRoomsCount {
    /**
     * Jackson builds each element through DraftRoomCount's no-argument constructor, not its
     * three-argument one, so the title and roomName pairs are filled only from their own keys.
     */
    private ArrayList<DraftRoomCount> groundFloor;
    private ArrayList<DraftRoomCount> stiltFloor;
    private ArrayList<DraftRoomCount> firstFloor;
    private ArrayList<DraftRoomCount> secondFloor;
    private ArrayList<DraftRoomCount> thirdFloor;
    private ArrayList<DraftRoomCount> fourthFloor;
    private ArrayList<DraftRoomCount> fifthFloor;
}
