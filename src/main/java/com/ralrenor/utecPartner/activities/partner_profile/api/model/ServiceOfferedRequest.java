/*
 * Carries one non-null profession string as a REST request; checkParameters is overridden with no
 * checks, so a constructed instance is ready to send.
 */
package com.ralrenor.utecPartner.activities.partner_profile.api.model;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import org.jetbrains.annotations.NotNull;

public final class ServiceOfferedRequest extends RestRequest {
    @NotNull
    private final String profession;

    public ServiceOfferedRequest(@NotNull String profession) {
        super();
        this.profession = profession;
    }

    @NotNull
    public final String getProfession() {
        return profession;
    }

    @Override
    public void checkParameters() {
    }
}
