/*
 * Immutable response holding one SelectedAddOnsPayload. Jackson supplies it through the
 * constructor's payload property, because the field is final and has no setter.
 */
package com.ralrenor.utecPartner.bundling.addon.response_model;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.NotNull;

/**
 * This is the response we get for selected addons.
 * **/

public final class SelectedAddOnsResponse extends RestResponse {

    @NotNull
    private final SelectedAddOnsPayload payload;

    @NotNull
    public final SelectedAddOnsPayload getPayload() {
        return this.payload;
    }

    public SelectedAddOnsResponse(@JsonProperty(value = "payload") @NotNull SelectedAddOnsPayload payload) {
        super();
        this.payload = payload;
    }
}
