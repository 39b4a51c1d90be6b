/*
 * Holds one plot's measurements, road direction, per-side facing and specifications, wall-sharing,
 * floors, side gaps and related images as a single serializable record. Lombok generates getters,
 * setters, toString and both constructors. The fields are also public, so callers can use them
 * directly. Nothing here converts or validates values.
 */
package com.ralrenor.utecPartner.models;

import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DirectionFacing;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.FacingSides;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlotImage;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlotSideImages;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class TwodObjectMain implements Serializable {

    public PlotImage plotImage;
    public PlotImage siteDiagram;

    public String plotArea;

    public String plotWidth;

    /**
     * Each side and diagonal pairs a nullable Double with a separate unit string, because the
     * value alone doesn't say which unit applies.
     */
    public Double sideOneValue;
    public String sideOneUnit;

    public Double sideTwoValue;
    public String sideTwoUnit;

    public Double sideThreeValue;
    public String sideThreeUnit;

    public Double sideFourValue;
    public String sideFourUnit;

    public Double diagonalOneValue;
    public String diagonalOneUnit;

    public Double diagonalTwoValue;
    public String diagonalTwoUnit;

    public DirectionFacing mainRoadDirection;

    public String sideOneFacing;
    public String sideOneAdditionalSpecifications;
    public String sideTwoFacing;
    public String sideTwoAdditionalSpecifications;
    public String sideThreeFacing;
    public String sideThreeAdditionalSpecifications;
    public String sideFourFacing;
    public String sideFourAdditionalSpecifications;

    public String wallShareSideOne;
    public String wallShareSideTwo;
    public String wallShareSideThree;
    public String wallShareSideFour;

    public String bottomFloor;
    public String numberOfFloors;

    /**
     * Gaps are primitive floats, so an unset gap reads 0.0 rather than null.
     */
    public float sideOneGap;
    public float sideTwoGap;
    public float sideThreeGap;
    public float sideFourGap;

    public String additionalRequirementsGap;

    /**
     * Boolean wrappers allow null as well as true or false.
     */
    public Boolean setbackStandardSpace;
    public Boolean localBylaws;

    public PlotSideImages plotSideImages;

    public FacingSides additionalSpecsForSides;
    public SaveDraftImageUpload roughConvertedDocsS3DataUpload;

    public FacingSides imageInfo;

}
