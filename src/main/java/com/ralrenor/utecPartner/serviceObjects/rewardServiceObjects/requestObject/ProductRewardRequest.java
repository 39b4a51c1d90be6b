/*
 * Request carrying a single code string; checkParameters performs no checks, so a null or blank
 * code is sent as given.
 */
package com.ralrenor.utecPartner.serviceObjects.rewardServiceObjects.requestObject;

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
public class ProductRewardRequest extends RestRequest {
    private String code;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
