/*
 * Describes one dealer or retailer as a Lombok-generated bean; the all-argument constructor takes
 * every field in the order declared, from resourcePath through openingTime.
 */
package com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data;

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
public class DealerRetailerTeam {
    private String resourcePath;
    private String avatar;
    private String location;
    private String name;
    private String mobileNumber;
    private String address;
    /**
     * Float and Boolean here are wrapper types that may be null, so unboxing them without a check
     * throws.
     */
    private Float rating;
    private String firmType;
    private Boolean isFavourite;
    private String materialProviderType;
    /**
     * The three lists start as null, not empty, until they are set.
     */
    private List<String> products = null;
    private List<String> closingTime = null;
    private List<String> openingTime = null;
}
