/*
 * Request body for fetching incentive data, carrying pagination settings and a user type on top of
 * the shared RestRequest base.
 */
package com.ralrenor.utecPartner.serviceObjects.IncentiveDataObjects.RequestObject;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@SuppressWarnings("unused")
public class IncentiveDataRequest  extends RestRequest {

    private PlansPagination pagination;
    private String user_type;

    /**
     * No checks are made here, so any pagination or user_type value, including null, passes.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
