/*
 * Holds a customer listing decoded from JSON, ignoring unknown properties: a total count and a
 * list of customer entries.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data;

import java.util.List;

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
public class RemovedCustomers {

    private Integer totalResults;
    /**
     * Stays null when the JSON omits it, because the no-args constructor sets nothing.
     */
    private List<Customers> customers;

}
