/*
 * Reply listing the construction advisories already raised at a pincode.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.model.response;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import java.util.ArrayList;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class PinCodeWiseCAResponse extends RestResponse {
    /**
     * One entry per existing advisory, each naming its service in requestType.
     */
    private ArrayList<PinCodeWiseCAPayloadResponse> payload;
}
