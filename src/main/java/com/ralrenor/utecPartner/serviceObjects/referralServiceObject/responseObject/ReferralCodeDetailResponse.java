/*
 * Response wrapping one ReferralCodeDetailData object under data; unknown keys are skipped, and
 * data stays null when the JSON omits it.
 */
package com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.data.ReferralCodeDetailData;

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
public class ReferralCodeDetailResponse extends RestResponse {
    private ReferralCodeDetailData data;
}
