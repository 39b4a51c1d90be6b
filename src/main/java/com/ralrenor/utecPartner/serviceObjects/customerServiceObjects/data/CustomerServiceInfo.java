/*
 * Wraps only a list of ServiceRequestDetails in a JSON-mapped bean that ignores unknown
 * properties.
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
public class CustomerServiceInfo {
    private List<ServiceRequestDetails> serviceDetails;


    /**
     * The public no-argument constructor lets Jackson create the object before setting
     * serviceDetails.
     */
    public CustomerServiceInfo() {

    }

}
