/*
 * Wraps a Context and sends the service-configuration request through the shared NetworkManager.
 * fetchServiceConfiguration joins the fixed base address from getEndpoint with a versioned path
 * and posts the payload, and the result reaches the caller's listener. The class also holds a
 * reference to another communicator, which callers store with setInstance and read back through
 * getInstance or getInstance1.
 */
package com.ralrenor.utecPartner.activities.landing_pages.api;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.activities.landing_pages.api.models.LandingPageRequest;
import com.ralrenor.utecPartner.activities.landing_pages.api.models.LandingPageResponse;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class LandingPageCommunicator {
    @NotNull
    public final String TAG;
    @NotNull
    public final Context context;
    public LandingPageCommunicator instance;

    /**
     * TAG is the simple class name, "LandingPageCommunicator", and it prefixes the not-initialized
     * message in getInstance1.
     */
    public LandingPageCommunicator(@NotNull Context context) {
        this.context = context;
        TAG = LandingPageCommunicator.class.getSimpleName();
    }

    /**
     * Posts the payload to the base address plus "/v1/getServiceConfiguration" and names
     * LandingPageResponse as the type to map the reply into. The outcome goes to the listener
     * rather than being returned.
     */
    public final void fetchServiceConfiguration(@NotNull LandingPageRequest payload,
                                                @NotNull NetworkManagerListener<String> listener) throws RestError {
        /*
         * Build API end point URL.
         */
        String url = getEndpoint() + "/v1/getServiceConfiguration";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST,
                url,
                payload,
                LandingPageResponse.class,
                false,
                true,
                LandingPageResponse.class.getSimpleName(),
                true,
                listener);
    }

    @NotNull
    public final String getEndpoint() {
        return "https://svc-api-live.builder.example";
    }

    /**
     * @return {@link #context}
     */
    @NotNull
    public final Context getContext() {
        return context;
    }

    @NotNull
    public final LandingPageCommunicator getInstance() {
        // Throws NullPointerException when setInstance has not been called yet.
        LandingPageCommunicator instance = this.instance;
        Objects.requireNonNull(instance);
        return instance;
    }

    @NotNull
    public final synchronized LandingPageCommunicator getInstance1() {
        if (getInstance() != null) {
            return getInstance();
        } else {
            String message = TAG + " is not initialized, call getInstance(...) first";
            throw new IllegalStateException(message.toString());
        }
    }

    @NotNull
    public final String getTAG() {
        return TAG;
    }

    public final void setInstance(@NotNull LandingPageCommunicator instance) {
        this.instance = instance;
    }
}
