/*
 * The reply of the data-sharing call adds nothing to RestResponse, and unknown JSON properties are
 * skipped rather than failing the parse.
 */
package com.ralrenor.utecPartner.threed.network.model.choose_data;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ChooseDataSharingResponse3D extends RestResponse {
}
