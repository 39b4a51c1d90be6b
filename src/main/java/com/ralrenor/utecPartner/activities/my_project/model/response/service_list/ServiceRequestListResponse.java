/*
 * Top-level service request list response: Jackson builds it through the constructor from the
 * payload property, which cannot be reassigned afterwards.
 */
package com.ralrenor.utecPartner.activities.my_project.model.response.service_list;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.NotNull;

import lombok.Getter;

public final class ServiceRequestListResponse extends RestResponse {

    @Getter
    @NotNull
    private final ServiceRequestListPayload payload;

    public ServiceRequestListResponse(@JsonProperty("payload") @NotNull ServiceRequestListPayload payload) {
        this.payload = payload;
    }
}
