/*
 * Bundles a customer's details, a list of service request details and a StatusCounts into one
 * JSON-mapped bean that ignores unknown properties.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data;

import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.ServiceRequestDetails;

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
public class CustomerInformation {
    /**
     * The all-fields constructor takes customerDetails, serviceDetails and statusCounts in this
     * order.
     */
    private CustomerDetails customerDetails;
    private List<ServiceRequestDetails> serviceDetails;
    private StatusCounts statusCounts;

    public CustomerInformation() {

    }

}
