/*
 * Pairs a numeric user id with a profession string.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;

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
public class SelectedServicesRequest extends RestRequest {
    /**
     * userId is a Long here, while other requests in this package hold userId as a String.
     */
    private Long userId;
    private String profession;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
