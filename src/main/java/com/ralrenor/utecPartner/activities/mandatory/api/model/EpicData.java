/*
 * Mutable holder for one grid entry: an int chronology plus an image, a title and a translated
 * title, each read and set through plain accessors.
 */
package com.ralrenor.utecPartner.activities.mandatory.api.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EpicData {
    /**
     * Stays 0 until setChronology is called.
     */
    private int chronology;
    @Nullable
    private String epicImage;
    @Nullable
    private String epicTitle;
    @NotNull
    private String epicTitleTranslated = "";

    public final int getChronology() {
        return this.chronology;
    }

    @Nullable
    public final String getEpicImage() {
        return this.epicImage;
    }

    @Nullable
    public final String getEpicTitle() {
        return this.epicTitle;
    }

    @NotNull
    public final String getEpicTitleTranslated() {
        return this.epicTitleTranslated;
    }

    public final void setChronology(int chronology) {
        this.chronology = chronology;
    }

    public final void setEpicImage(@Nullable String epicImage) {
        this.epicImage = epicImage;
    }

    public final void setEpicTitle(@Nullable String epicTitle) {
        this.epicTitle = epicTitle;
    }

    public final void setEpicTitleTranslated(@NotNull String epicTitleTranslated) {
        this.epicTitleTranslated = epicTitleTranslated;
    }
}
