/*
 * Immutable value holder for one service entry on the home page. It keeps a plain name, a
 * translated name, a description, an icon drawable and a background drawable. All five are set
 * once in the constructor and read back unchanged through the getters.
 */
package com.ralrenor.utecPartner.activities.home_page.models_helper;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;

public final class UtilitiesModelClass {
    /**
     * All fields are final and assigned only in the constructor, so an instance never changes
     * after it is built.
     */
    private final Drawable serviceBackgroundImage;
    private final Drawable serviceImage;
    private final String serviceDescription;
    private final String serviceName;
    private final String serviceTranslatedName; // # this is the translated version of the service name

    public UtilitiesModelClass(@NotNull String serviceName , @NotNull String serviceTranslatedName, @NotNull String serviceDescription, @NotNull Drawable serviceImage, @NotNull Drawable serviceBackgroundImage)
    {
        this.serviceName = serviceName;
        this.serviceTranslatedName = serviceTranslatedName;
        this.serviceDescription = serviceDescription;
        this.serviceImage = serviceImage;
        this.serviceBackgroundImage = serviceBackgroundImage;
    }

    @NotNull
    public final Drawable getServiceBackgroundImage() {
        return this.serviceBackgroundImage;
    }

    @NotNull
    public final String getServiceDescription() {
        return this.serviceDescription;
    }

    @NotNull
    public final Drawable getServiceImage() {
        return this.serviceImage;
    }

    @NotNull
    public final String getServiceName() {
        return this.serviceName;
    }

    @NotNull
    public final String getServiceTranslatedName() {
        return this.serviceTranslatedName;
    }
}
