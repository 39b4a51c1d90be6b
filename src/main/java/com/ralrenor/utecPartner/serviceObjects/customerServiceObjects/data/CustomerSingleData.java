/*
 * Pairs one customer's CustomerDetails with a list of ServiceDetails; it is the element type of
 * the customers list in CustomerListData.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomerSingleData {
    private CustomerDetails customerDetails;
    private List<ServiceDetails> serviceDetails;
    public CustomerSingleData(){

    }
}
