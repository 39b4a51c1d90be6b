/*
 * Describes one design library entry as a Lombok-generated bean with accessors, toString and
 * constructors over the fields below, in the order declared.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties
public class DesignLibraryTeam {
    private String resourcePath;
    private Integer numberOfFloors;
    private String entryFacing;
    private Integer numberOfRooms;
    private String imageUrl;
    private Integer area;
    private String title;
    /**
     * Held as an Integer, not a Boolean, so it is read as a number and may be null.
     */
    private Integer isGardenPresent;
}
