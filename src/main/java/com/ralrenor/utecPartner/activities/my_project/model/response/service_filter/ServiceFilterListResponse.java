/*
 * Top-level service filter response: Jackson builds it through the constructor from the payload
 * property, which cannot be reassigned afterwards.
 */
package com.ralrenor.utecPartner.activities.my_project.model.response.service_filter;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.NotNull;

import lombok.Getter;

public final class ServiceFilterListResponse extends RestResponse {

    @Getter
    @NotNull
    private final ServiceFilterListPayload payload;

    public ServiceFilterListResponse(@JsonProperty("payload") @NotNull ServiceFilterListPayload payload) {
        this.payload = payload;
    }
}
