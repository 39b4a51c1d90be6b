/*
 * Immutable Jackson response that wraps one nullable HomePayload, read from the payload key
 * through the annotated constructor; unknown keys are skipped.
 */
package com.ralrenor.utecPartner.bundling.communicator.model.home.response;

import com.ralrenor.utecPartner.restObjects.RestResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class HomeBundleResponse extends RestResponse {
    @Nullable
    private final HomePayload payload;

    /**
     * When the JSON has no payload key, Jackson passes null here, so callers of getPayload must
     * handle null.
     */
    public HomeBundleResponse(@JsonProperty("payload") @Nullable HomePayload homePayload) {
        this.payload = homePayload;
    }

    @Nullable
    public final HomePayload getPayload() {
        return this.payload;
    }
}
