/*
 * Holds the plot description carried inside a returned draft request's service info, with Lombok
 * generating getters, setters and toString over public fields that can also be read directly.
 */
package com.ralrenor.utecPartner.threed.network.model.returnDraftRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ReturnDraftPlotDetails {

    public String city;
    public String landmark;
    public String plotAddress;
    public String geoCoordinates;
    public String additionalRequirementGap;
    public Integer localByLaws;
    public String stairCaseType;
    public String levelVastu;
    public String additionalConsiderationVastu;
    public String imageCoordinates;
    public Boolean isSetbackStandardSpace;
    public Boolean overheadWaterwork;
    public Boolean plotDimensionSaved;
    public String plotNumber;
    public String plotOrientation;
    public String roadLocation;
    /**
     * The width is a bare number whose unit is held separately in roadWidthUnit, so the two must
     * be read together.
     */
    public Float roadWidth;
    public String roadWidthUnit;
    public String sharedCompoundWall;
    public List<String> specialRequirements;
}
