/*
 * Response wrapper whose result field receives the AdditionalPaymentResult payload when Jackson
 * reads the reply; anything else comes from RestResponse, and unknown keys are dropped instead of
 * failing the read.
 */
package com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.data.AdditionalPaymentResult;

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
public class GetAdminAdditionalPaymentResponse extends RestResponse {
    private AdditionalPaymentResult result;
}
