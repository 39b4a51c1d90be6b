/*
 * Wraps a customer listing response decoded from JSON, ignoring unknown properties: a total result
 * count, the customer payload and counts per status.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Setter
@Getter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyCustomerListData implements Serializable {

    private Integer totalResults;
    private CustomerData customers;
    private StatusCounts statusCounts;

}
