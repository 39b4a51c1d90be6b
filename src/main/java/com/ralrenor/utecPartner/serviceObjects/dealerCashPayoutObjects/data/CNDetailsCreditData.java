/*
 * Describes one credit claim; the snake-case field names match the JSON keys through the generated
 * accessors, and claimed_amount is read as a whole-number Integer.
 */
package com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data;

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
public class CNDetailsCreditData {
    private String claimed_date;
    private String customer_name;
    private String product_name;
    private String customer_mobile;
    private Integer claimed_amount;
}
