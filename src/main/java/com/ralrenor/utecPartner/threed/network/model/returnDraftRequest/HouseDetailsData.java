/*
 * The house layout part of a draft: floor count, the list of floors and a room count. Its three
 * field names match those of the save request.
 */
package com.ralrenor.utecPartner.threed.network.model.returnDraftRequest;

import java.util.List;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.FloorRoomsCount;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class HouseDetailsData {
    public String floorCount;
    public List<String> numberOfFloors;
    public FloorRoomsCount roomCount;
}
