/*
 * Immutable holder for an optional minimum budget, set once through the constructor. The
 * @JsonProperty on the constructor parameter lets Jackson build it without setters, and a missing
 * value arrives as null.
 */
package com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.data;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

public final class SaveUserDetailsPayload {

    @Nullable
    private final Long minimumBudget;

    @Nullable
    public final Long getMinimumBudget() {
        return this.minimumBudget;
    }

    public SaveUserDetailsPayload(@JsonProperty("minimumBudget") @Nullable Long minimumBudget) {
        this.minimumBudget = minimumBudget;
    }
}
