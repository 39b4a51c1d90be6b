/*
 * Call-to-action card fields (type, text, value, card text) mapped from JSON, with unknown
 * properties ignored.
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
public class CallCustomerData {
    private String ctaType;
    private String ctaText;
    private String ctaValue;
    private String cardText;

    public CallCustomerData() {
    }

}
