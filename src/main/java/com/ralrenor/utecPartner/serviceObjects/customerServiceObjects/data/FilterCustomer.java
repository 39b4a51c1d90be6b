/*
 * Carries customer filter options, a sortBy key, one serviceStatus and a list of serviceAvailed
 * values, as a Serializable bean that ignores unknown JSON properties.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data;

import java.io.Serializable;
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
public class FilterCustomer implements Serializable {
    private String sortBy;
    private String serviceStatus;
    private List<String> serviceAvailed;

    public FilterCustomer(){

    }
}
