/*
 * Parking for one vehicle kind. OtherRequirements3D fills the type and only one of the two counts,
 * leaving the other null.
 */
package com.ralrenor.utecPartner.threed.network.model.returnDraftRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VehicleParkingData {
    public String type;
    public Integer numberOfCars;
    public Integer numberOfBikes;
}
