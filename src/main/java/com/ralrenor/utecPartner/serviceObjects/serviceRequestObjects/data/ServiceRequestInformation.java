/*
 * Wraps a list of detailed service requests together with one advisory-service flag read from
 * JSON.
 */
package com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class ServiceRequestInformation {
    private List<ServiceRequestDetails> serviceDetails;
    /**
     * A boxed Boolean, so a missing key leaves it null rather than false.
     */
    private Boolean isHavingadvisoryService;
}
