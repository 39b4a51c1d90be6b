/*
 * Request with a request type, amount, persona and pincode, all Longs except persona.
 */
package com.ralrenor.utecPartner.serviceObjects.pricingServiceObjects.requestObjects;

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
public class NewPromoCodeRequest extends RestRequest {
    private Long requestType;
    /**
     * Whole units only: a total of 1499.75 narrowed with a long cast arrives as 1499.
     */
    private Long totalAmount;
    private String persona;
    private Long pincode;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
