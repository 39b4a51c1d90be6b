/*
 * Typed response whose payload is mapped to BPDPointEarnListAllData. With ignoreUnknown set,
 * Jackson skips any reply fields this class does not declare instead of failing to parse.
 */
package com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.data.BPDPointEarnListAllData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CallBPDPointEarnResponse extends RestResponse {
    private BPDPointEarnListAllData payload;
}
