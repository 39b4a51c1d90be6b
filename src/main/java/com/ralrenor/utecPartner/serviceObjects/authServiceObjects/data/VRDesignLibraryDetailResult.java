/*
 * Full detail of one design plan: image lists, estimated cost, area and plot values, room entries,
 * floors, facing, style and guideline text, and links to a plan PDF, a 3D model view and a
 * make-your-home page. Nearly every value is a String, counts and areas included, so numeric use
 * needs parsing first. Fields are public besides the Lombok accessors, and the class implements
 * Serializable.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data;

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
public class VRDesignLibraryDetailResult implements Serializable {
    public String threeDStepViewStatus;
    /**
     * Image lists stay null, not empty, when the reply omits them.
     */
    public List<String> twoDimensionalImages;
    public List<String> threeDimensionalImages;
    public String estimatedCost;
    public String planName;
    public String numberOfFloors;
    public String suitablePlotAreaRounded;
    public String suitablePlotAreaUnit;
    /**
     * isFavourite is a Boolean while isLiked is a String, so the two are read differently.
     */
    public Boolean isFavourite;
    public String isLiked;
    public String totalArea;
    public String numberOfBedrooms;
    public String facingEntry;
    /**
     * Rounded and unrounded area values are both kept, each as text next to its own unit field.
     */
    public String buildUpAreaRounded;
    public List<String> specialFeature;
    public String planPDFLink;
    public String buildUpArea;
    public String floors;
    public String suitablePlotWidth;
    public String attachedBathroom;
    public String pool;
    public String commonBathroom;
    public String s3BasePath;
    public String bathroom;
    public String diningRoom;
    public String livingRoom;
    public String kitchen;
    public String familyRoom;
    public String storeRooms;
    public String pujaRoom;
    public String shops;
    public String balcony;
    public String porch;
    public String verandah;
    public String garden;
    public String courtyard;
    public String frontYard;
    public String backYard;
    public String terrace;
    public String library;
    public String homeTheatre;
    public String gym;
    public String studyRoom;
    public String gameRoom;
    public String typology;
    public String suitablePlotSize;
    public String makeYourHomeLink;
    public String id;
    public String style;
    public String planType;
    public String sizeOfTheBuilding;
    public String typeOfTheBuilding;
    public String designNumber;
    public String totalBuildUpArea;
    public String recommendedPlotSize;
    public String guideLines;
    public String states;
    public String commonToilet;
    public String terraceBalcony;
    /**
     * pujaRoom and poojaRoom are separate fields bound to separate JSON keys, so only the one the
     * reply sends is filled.
     */
    public String poojaRoom;
    public String gardenCourtyard;
    public String view3DModelLink;
    public String buildUpAreaUnit;
}
