/*
 * Call-to-action fields mapped from JSON, carried both at the top level and again inside a nested
 * CallCustomerData.
 */
package com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.data;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
public class CustomerCareCall {
    private String ctaType;
    private String ctaText;
    private String ctaValue;
    private String cardText;
    /**
     * Filled from a nested data object; it stays null when the JSON has no such object.
     */
    private CallCustomerData data;

    public CustomerCareCall() {
    }

}
