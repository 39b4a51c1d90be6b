/*
 * Wraps a single GET call to an admin panel service whose reply is read into TtsmDetailResponse.
 * It follows the same create-once pattern as the other communicators: build with getOrCreate,
 * fetch with getInstance, and receive the outcome through the supplied listener.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.requestObjects.TtsmDetailRequest;
import com.ralrenor.utecPartner.serviceObjects.UTCLCornerObjects.responseObjects.TtsmDetailResponse;

public class UTCLCornerCommunicator {

    public static UTCLCornerCommunicator instance;

    public final Context context;

    /**
     * The first call fixes the Context; later calls return the same object whatever context they
     * pass.
     */
    public static synchronized UTCLCornerCommunicator getOrCreate(Context context) {
        if (UTCLCornerCommunicator.instance == null) {
            UTCLCornerCommunicator.instance = new UTCLCornerCommunicator(context);
        }
        return UTCLCornerCommunicator.instance;
    }

    /**
     * Throws IllegalStateException until getOrCreate has run once.
     */
    public static synchronized UTCLCornerCommunicator getInstance() {
        if (UTCLCornerCommunicator.instance == null) {
            throw new IllegalStateException(UTCLCornerCommunicator.class.getSimpleName() + " is not initialized, call getInstance(...) first");
        }
        return UTCLCornerCommunicator.instance;
    }

    public UTCLCornerCommunicator(Context context) {
        this.context = context;
    }

    //region getTechnicalAssistant
    public void getTechnicalAssistant(final TtsmDetailRequest ttsmDetailRequest, final NetworkManagerListener<String> networkManagerListener) throws RestError {
        // Unlike the teams and onboarding calls, this goes to the admin host, under
        // /adminPanelService/getUtclTechnicalAssistant.
        String url = "https://admin.api.example" + "/adminPanelService/getUtclTechnicalAssistant";
        // The flags match the teams calls (false, true, then true). The tag is
        // TtsmDetailResponse's simple name, and RestError is left to the caller.
        NetworkManager.getOrCreateInstance(context)
                .executeRequest(Request.Method.GET,
                        url,
                        ttsmDetailRequest,
                        TtsmDetailResponse.class,
                        false,
                        true,
                        TtsmDetailResponse.class.getSimpleName(),
                        true,
                        networkManagerListener);
    }
    //endregion
}
