/*
 * Groups the per-service details attached to a team service request: visualization, detailed
 * estimate, advisory services, financial assistance and feedback, each as its own nested object.
 */
package com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.data;

import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ServicesResult;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamCustomerMetaData implements Serializable {
    private MyDesignVr visualizationDetails;
    private TeamDetailedEstimateDetails detailedEstimateDetails;
    private ServicesResult advisoryServiceDetails;
    private TeamFinancialAssistanceDetails financialAssistanceDetails;
    private FeedBackDetails feedbackDetails;
}
