/*
 * Carries an office-address update reply whose result is an UpdateResponseMessage rather than
 * UpdateResult; the field is public, so it is also reachable without the getter.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.UpdateResponseMessage;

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
public class UpdateOfficeAddressResponse extends RestResponse {
    public UpdateResponseMessage result;
}
