/*
 * An immutable REST response for saving user details that adds only a payload, which may be null.
 */
package com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.response;

import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.data.SaveUserDetailsPayload;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

public final class SaveUserDetailsResponse extends RestResponse {


    @Nullable
    private final SaveUserDetailsPayload payload;

    @Nullable
    public final SaveUserDetailsPayload getPayload() {
        return payload;
    }

    public SaveUserDetailsResponse(@JsonProperty("payload") @Nullable SaveUserDetailsPayload payload) {
        this.payload = payload;
    }
}
