package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data;

import java.util.ArrayList;
import java.util.List;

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
    private ArrayList<DraftRoomCount> groundFloor;
    private List<Object> stiltFloor;
    private ArrayList<DraftRoomCount> firstFloor;
    private ArrayList<DraftRoomCount> secondFloor;
    private List<Object> thirdFloor;
    private List<Object> fourthFloor;
    private List<Object> fifthFloor;
}
