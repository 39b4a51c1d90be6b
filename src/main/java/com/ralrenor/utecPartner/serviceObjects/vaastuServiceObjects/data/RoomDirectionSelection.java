/*
 * Groups strings into nine lists, one for each of the eight compass directions and one for the
 * centre of the home. A Vaastu score request sends it as selectedRoomsAndDirection, and being
 * Serializable it can be put into a Bundle.
 */
package com.ralrenor.utecPartner.serviceObjects.vaastuServiceObjects.data;

import java.io.Serializable;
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
public class RoomDirectionSelection implements Serializable {
    private List<String> northWest;
    private List<String> north;
    private List<String> northEast;
    private List<String> west;
    private List<String> centerOfHome;
    private List<String> east;
    private List<String> southWest;
    private List<String> south;
    private List<String> southEast;
}
