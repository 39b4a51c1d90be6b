/*
 * Payload of a service request list response: Jackson passes callAgain, s3BasePath and result to
 * the constructor, and none of the three can be reassigned afterwards.
 */
package com.ralrenor.utecPartner.activities.my_project.model.response.service_list;

import java.util.ArrayList;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import lombok.Getter;

public final class ServiceRequestListPayload {

    /**
     * Has no Lombok getter; getCallAgain exposes it with a get prefix rather than the is prefix
     * Lombok would produce for a boolean.
     */
    private final boolean callAgain;

    /**
     * Marked nullable, so readers must allow for a missing base path.
     */
    @Getter
    @Nullable
    private final String s3BasePath;

    @Getter
    @NotNull
    private final ArrayList<ServiceRequestListResult> result;

    public ServiceRequestListPayload(@JsonProperty("callAgain") boolean callAgain,
                                     @JsonProperty("s3BasePath") @Nullable String s3BasePath,
                                     @JsonProperty("result") @NotNull ArrayList<ServiceRequestListResult> result) {
        this.callAgain = callAgain;
        this.s3BasePath = s3BasePath;
        this.result = result;
    }

    public boolean getCallAgain() {
        return callAgain;
    }
}
