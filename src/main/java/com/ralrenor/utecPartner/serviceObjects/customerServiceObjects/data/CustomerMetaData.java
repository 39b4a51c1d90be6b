/*
 * Collects visualization, advisory-service and detailed-estimate details, ignoring unknown JSON
 * properties; advisoryServiceDetails holds a ServicesResult, not the AdvisoryServiceDetails class
 * from this package.
 */
package com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data;

import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ServicesResult;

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
public class CustomerMetaData {
    private VisualizationDetails visualizationDetails;
    private ServicesResult advisoryServiceDetails;
    private DetailedEstimateDetails detailedEstimateDetails;
    public CustomerMetaData() {
    }
}
