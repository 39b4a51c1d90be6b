/*
 * Wraps UserAddressResponseData as the result field of a RestResponse, carrying the address and
 * GPS-address availability flags. Unknown JSON keys are ignored when deserializing.
 */
package com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.storePersonalDetails.Data.UserAddressResponseData;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor(access = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
public class UserAddressResponse extends RestResponse {
    private UserAddressResponseData result;

}
