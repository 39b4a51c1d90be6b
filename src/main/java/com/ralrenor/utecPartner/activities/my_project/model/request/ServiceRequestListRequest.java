/*
 * Carries the paging and filter values for a service request list call as public fields with
 * Lombok accessors and a generated toString.
 */
package com.ralrenor.utecPartner.activities.my_project.model.request;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class ServiceRequestListRequest extends RestRequest {

    @Getter
    @Setter
    public Integer limit;

    @Getter
    @Setter
    public Integer page;

    @Getter
    @Setter
    public Integer isReferred;

    @Getter
    @Setter
    public String serviceStatus;

    @Getter
    @Setter
    public String serviceCategoryId;

    @Getter
    @Setter
    public Long userId;

    /**
     * No field is checked here, so null limit, page or filter values all pass.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
