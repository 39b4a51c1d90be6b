/*
 * Request carrying one referrer number under the JSON key referrer_number, matched through the
 * snake_case Lombok accessors; checkParameters performs no checks, so a null or empty number
 * passes.
 */
package com.ralrenor.utecPartner.serviceObjects.referralServiceObject.requestObject;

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
public class ReferrerNumberRequest extends RestRequest {
    private String referrer_number;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
