/*
 * Maps a response whose nested object arrives under the payload key, not result, into
 * PlotHouseDetails; unknown keys are skipped.
 */
package com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlotHouseDetails;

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
public class GetPlotHouseDetailsResponse extends RestResponse {
    /**
     * A body that sends the data under result leaves this null, because result is not a known key
     * here.
     */
    private PlotHouseDetails payload;
}
