/*
 * Models the service-configuration reply as a RestResponse that carries a nullable payload and a
 * nullable status code, both fixed at construction.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api.models;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

public final class LandingPageResponse extends RestResponse {

    @Nullable
    private final Payload payload;
    @Nullable
    private final Integer statusCode;

    /**
     * Jackson binds the JSON keys "payload" and "statusCode" to these arguments, and a key missing
     * from the reply leaves its field null.
     */
    public LandingPageResponse(@JsonProperty("payload") @Nullable Payload payload,
                               @JsonProperty("statusCode") @Nullable Integer statusCode) {
        this.payload = payload;
        this.statusCode = statusCode;
    }

    @Nullable
    public final Payload getPayload() {
        return payload;
    }

    @Nullable
    public final Integer getStatusCode() {
        return statusCode;
    }

}
