/*
 * Request naming a referrer mobile number and the pagination to apply; it can be built empty and
 * filled by setters, or built in one call.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-arguments constructor takes referrer_mobile_number first, then pagination, following
 * field order.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class ReferrerServiceReferralsRequest extends RestRequest {

    private String referrer_mobile_number;
    private PlansPagination pagination;





    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
