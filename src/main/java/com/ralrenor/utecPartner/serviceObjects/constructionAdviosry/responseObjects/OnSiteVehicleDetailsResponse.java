/*
 * Holds a vehicle id under the snake-case key mcl_vehicle_id, which Jackson matches through the
 * generated getter of the same name.
 */
package com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects;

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
public class OnSiteVehicleDetailsResponse {
    private Integer mcl_vehicle_id;
}
