/*
 * Holds the same three parts as CustomerInformation, customer details, service request details and
 * StatusCounts, but the counts field is named countDetails, so its JSON key differs.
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
public class CustomerReferralInformation {
    private CustomerDetails customerDetails;
    private List<ServiceRequestDetails> serviceDetails;
    private StatusCounts countDetails;

    public CustomerReferralInformation() {

    }

}
