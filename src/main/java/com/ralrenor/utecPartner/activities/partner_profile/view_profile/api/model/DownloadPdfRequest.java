/*
 * Holds an optional user id and required type and language strings for a PDF download request; all
 * three are fixed at construction and only read back through the getters.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.api.model;

import com.ralrenor.utecPartner.restObjects.RestRequest;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DownloadPdfRequest extends RestRequest {

    /**
     * The only nullable field, so anything reading getUserId must handle a missing id, while type
     * and language are annotated as never null.
     */
    @Nullable
    private final Long userId;
    @NotNull
    private final String type;
    @NotNull
    private final String language;

    public DownloadPdfRequest(@Nullable Long userId, @NotNull String type, @NotNull String language) {
        this.userId = userId;
        this.type = type;
        this.language = language;
    }

    @NotNull
    public final String getLanguage() {
        return language;
    }

    @NotNull
    public final String getType() {
        return type;
    }

    @Nullable
    public final Long getUserId() {
        return userId;
    }

    @Override
    public void checkParameters() {
    }
}
