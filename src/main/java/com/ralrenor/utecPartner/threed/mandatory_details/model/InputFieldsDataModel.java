package com.ralrenor.utecPartner.threed.mandatory_details.model;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * What the 3D request screens collected so far, handed from screen to screen as the "3D_DESIGN"
 * extra.
 */
@Getter
@Setter
@ToString
public class InputFieldsDataModel implements Serializable {
    public Long serviceRequestId;
    public String plotArea;
    public String plotAreaUnit;
    public String plotWidth;
    public String plotWidthUnit;
    public Boolean plotDimensionSaved;
    public List<String> numberOfFloors;
}
