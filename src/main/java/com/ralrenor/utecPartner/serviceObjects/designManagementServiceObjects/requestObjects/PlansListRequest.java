/*
 * Request holding a plans filter and pagination settings, with Lombok accessors and a no-argument
 * constructor so fields are filled through setters.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansFilter;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class PlansListRequest extends RestRequest {
    private PlansFilter filter;
    private PlansPagination pagination;



    /**
     * Runs no checks, so a request with a null filter or null pagination passes unchanged.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
