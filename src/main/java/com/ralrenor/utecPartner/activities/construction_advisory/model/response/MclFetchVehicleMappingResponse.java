/*
 * Reply naming the MCL vehicles allotted to the chosen on-site services.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.model.response;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class MclFetchVehicleMappingResponse extends RestResponse {
    /**
     * Null when absent; the listener then shows an error instead of the list.
     */
    private List<MclFetchVehicleMappingObj> payload;
}
