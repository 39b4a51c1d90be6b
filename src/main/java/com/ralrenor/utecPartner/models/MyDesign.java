/*
 * Bundles one design's listing data with the house, family and plot inputs it was requested with
 * and the status of its three conversion steps, as a Lombok bean.
 */
package com.ralrenor.utecPartner.models;

import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetailsVTwo;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * A design of the user's VR design list, with the state of each step of its request.
 */
@NoArgsConstructor
@Getter
@Setter
@ToString
public class MyDesign {
    private String planName;
    private String resourcePath;
    /**
     * A primitive long, so it reads 0 rather than null when it was never set.
     */
    private long serviceRequestId;
    private String floors;
    private String rooms;
    private String area;
    private String price;
    private String dateModified;
    private String designImage;
    /**
     * Boxed, so it may be null as well as true or false.
     */
    private Boolean isFinalized;
    private HouseDetails houseDetails;
    private FamilyDetailsVTwo familyDetails;
    private DesignPlotDetails plotDetails;
    /**
     * Each of the three steps has its own status record, and any of them may be null.
     */
    private MyDesignStatusDetail ideaToTwoD;
    private MyDesignStatusDetail twoDToThreeD;
    private MyDesignStatusDetail threeDToVR;
}
