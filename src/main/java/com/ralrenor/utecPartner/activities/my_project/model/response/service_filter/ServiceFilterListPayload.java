/*
 * Jackson-mapped payload holding the selectable services and the status list of a filter response;
 * the constructor takes both lists from the JSON properties of the same names.
 */
package com.ralrenor.utecPartner.activities.my_project.model.response.service_filter;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.NotNull;

import lombok.Getter;
import lombok.Setter;

public final class ServiceFilterListPayload {

    /**
     * Only services has a setter, so this list can be replaced after parsing while status stays
     * fixed.
     */
    @Getter
    @Setter
    @NotNull
    private List<ServiceFilterListService> services;

    @Getter
    @NotNull
    private final List<Status> status;

    public ServiceFilterListPayload(@JsonProperty("services") @NotNull List<ServiceFilterListService> services, @JsonProperty("status") @NotNull List<Status> status) {
        this.services = services;
        this.status = status;
    }
}
