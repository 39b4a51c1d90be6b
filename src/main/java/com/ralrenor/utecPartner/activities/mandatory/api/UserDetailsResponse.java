package com.ralrenor.utecPartner.activities.mandatory.api;

import com.ralrenor.utecPartner.activities.mandatory.api.model.Payload;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Reply of the user-details lookup; the details are in payload.userDetails. The mandatory screens
 * also build one locally from the residential address.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class UserDetailsResponse extends RestResponse {
    private Payload payload;
    private Integer statusCode;
}
