/*
 * Bundles pagination, plan and style filters, a raw query string, a service type and a pincode for
 * a design service call. Unknown JSON properties are skipped when it is read.
 */
package com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansFilter;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StylesFilter;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
public class DesignServiceRequest extends RestRequest {
    private PlansPagination pagination;
    /**
     * filter and filters are separate JSON properties of different types, so a payload must use
     * the exact name for each.
     */
    private PlansFilter filter;
    private StylesFilter filters;
    private String queryParams;
    private String serviceType;
    private Long pincode;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
