/*
 * Holds plot area, address, entrance width and shape as strings for a plans request.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects;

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
public class PlansDesignPlotDetails {
    private String plotArea;
    private String plotAddress;
    private String plotEntranceWidth;
    private String plotShape;

    /**
     * Parameters follow field order exactly, unlike HouseDetails, whose constructor reorders its
     * arguments; no value is parsed or checked.
     */
    public PlansDesignPlotDetails(String plotArea, String plotAddress, String plotEntranceWidth, String plotShape) {
        this.plotArea = plotArea;
        this.plotAddress = plotAddress;
        this.plotEntranceWidth = plotEntranceWidth;
        this.plotShape = plotShape;
    }
}
