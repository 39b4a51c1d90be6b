/*
 * Describes one expert as a Lombok-generated bean that also implements Serializable, so instances
 * can go through Java serialization; the all-argument constructor takes the fields in the order
 * declared.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data;

import java.io.Serializable;
import java.util.List;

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
public class ExpertTeam implements Serializable {
    private String id;
    private String avatar;
    private String name;
    private Float rating;
    private Long experience;
    /**
     * Coordinates use the Double wrapper, so either one can be null and must be checked before
     * unboxing.
     */
    private Double latitude;
    private Double longitude;
    /**
     * Starts as null, as category does, until it is set.
     */
    private List<String> expertise = null;
    private Boolean isFavourite;
    private String resourcePath;
    private Long projects;
    private List<String> category = null;
    private String location;
    private String mobileNumber;
}
