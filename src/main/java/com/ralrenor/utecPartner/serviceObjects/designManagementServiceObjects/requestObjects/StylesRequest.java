/*
 * Request for a page of styles, pairing a styles filter with the same pagination type the plans
 * requests use; accessors come from Lombok.
 */
package com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.requestObjects;

import com.ralrenor.utecPartner.restObjects.RestRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StylesFilter;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
public class StylesRequest extends RestRequest {

    /**
     * The field is plural, so its accessors are getFilters and setFilters, unlike the filter field
     * of the plans list request.
     */
    private StylesFilter filters;
    private PlansPagination pagination;


    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

}
