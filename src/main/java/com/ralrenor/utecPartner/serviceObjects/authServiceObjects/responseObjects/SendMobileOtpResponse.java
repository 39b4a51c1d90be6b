/*
 * Maps an OTP-send reply, with the nested result object read into SendMobileOtpResult and every
 * unrecognised top-level key ignored by Jackson.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.SendMobileOtpResult;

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
public class SendMobileOtpResponse extends RestResponse {
    private SendMobileOtpResult result;
}
