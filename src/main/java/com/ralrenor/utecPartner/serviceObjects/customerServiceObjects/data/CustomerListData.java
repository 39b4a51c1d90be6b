/*
 * Pairs a totalResults count with a list of CustomerSingleData; the count is a separate field, so
 * it need not equal the list's size.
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
public class CustomerListData {
    private Integer totalResults;
    private List<CustomerSingleData> customers;
    public CustomerListData(){

    }
}
