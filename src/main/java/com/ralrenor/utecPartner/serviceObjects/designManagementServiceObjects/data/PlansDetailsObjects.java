/*
 * Describes one plan as a wide flat record: mostly strings for costs, areas, counts, rooms and
 * links, plus nested objects for 3D images and two 2D image sets. Jackson fills each field from
 * the key of the same name and skips unknown keys, so a key renamed on the server leaves its field
 * null rather than failing the whole read.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data;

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
public class PlansDetailsObjects {
    /**
     * Costs, areas and counts here are strings, so no numeric range is enforced and callers parse
     * them before arithmetic.
     */
    private String estimatedCost;
    private String totalArea;
    private String planName;
    private String style;
    private String numberOfFloors;
    private String floors;
    private String numberOfBedrooms;
    private List<String> specialFeature;
    private String planType;
    private String sizeOfTheBuilding;
    private String planPDFLink;
    private String s3BasePath;
    private String typeOfTheBuilding;
    private String facingEntry;
    private String designNumber;
    private String totalBuildUpArea;
    private String suitablePlotArea;
    private String recommendedPlotSize;
    private String guideLines;
    private String states;
    private String bathroom;
    private String attachedBathroom;
    private String commonToilet;
    private String commonBathroom;
    private String kitchen;
    private String diningRoom;
    private String studyRoom;
    private String storeRooms;
    private String terraceBalcony;
    private String pujaRoom;
    private String gardenCourtyard;
    private PlansThreeDImages threeDimensionalImages;
    private String view3DModelLink;
    private String makeYourHomeLink;
    private String suitablePlotAreaRounded;
    private String suitablePlotAreaUnit;
    private String suitablePlotSize;
    private String buildUpAreaRounded;
    private String buildUpArea;
    private String buildUpAreaUnit;
    private String typology;
    private String livingRoom;
    private String familyRoom;
    private String shops;
    private String balcony;
    private String porch;
    private String verandah;
    private String garden;
    private String courtyard;
    private String frontYard;
    private String backYard;
    private String terrace;
    private String library;
    private String homeTheatre;
    private String pool;
    private String gym;
    private String gameRoom;
    /**
     * Both this and lineDrawingImages2d use PlansRenderImagesTwod, so the two 2D image sets share
     * one shape.
     */
    private PlansRenderImagesTwod renderImages2d;
    private PlansRenderImagesTwod lineDrawingImages2d;
    /**
     * A plain string, unlike the typed 3D and 2D image objects beside it.
     */
    private String twoDimensionalImages;
    private String _id;
}
