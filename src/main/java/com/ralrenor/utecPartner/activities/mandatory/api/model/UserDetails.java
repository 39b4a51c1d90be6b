package com.ralrenor.utecPartner.activities.mandatory.api.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A user's saved profile, address and plot. Every field is boxed and reads null when the server
 * leaves it out; the mandatory screens prefill the address, plot, floor and project from it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class UserDetails {
    private String city;
    private String email;
    private String adults;
    private String infant;
    private Long mobile;
    private Integer roleId;
    private Long userId;
    private Integer pinCode;
    private String children;
    private String landmark;
    private String plotArea;
    private String userName;
    private String userType;
    private String plotWidth;
    private String profession;
    private String memberCount;
    private String projectName;
    private Double plotLatitude;
    private Double plotLongitude;
    private String seniorCitizen;
    private String streetAddress;
    private String completeAddress;
    private String homeBuildingStage;
    private Integer floorCount;
    private String state;
    private String customerName;
    private Long customerMobile;
    private Integer customerId;
    private Long partnerId;
}
