/*
 * Sends a watermark request to the watermark service through the shared NetworkManager, using one
 * lazily created instance. addWatermark POSTs the caller's WatermarkRequest and names
 * WatermarkResponse as the type that the reply is read into, with the class's simple name as the
 * tag.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;

import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.responseObjects.WatermarkResponse;

/**
 * Asks the watermark service for a watermarked copy of the file at the request's url; the reply's
 * body holds the url of the copy to download.
 */
public class WaterMarkServiceCommunicator
{
    public static WaterMarkServiceCommunicator sharedInstance = null;
    public final Context context;

    public WaterMarkServiceCommunicator(final Context context)
    {
        this.context = context;
    }

    /**
     * Synchronized lazy creation. The context passed on any later call is ignored.
     */
    public static synchronized WaterMarkServiceCommunicator getOrCreateInstance(final Context context)
    {
        if (sharedInstance == null)
        {
            sharedInstance = new WaterMarkServiceCommunicator(context);
        }
        return sharedInstance;
    }

    public void addWatermark(final WatermarkRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        // The URL is built inline rather than through a getEndpoint method, so the base and the
        // path both live on this line.
        String url = "https://api.example/watermarkService" + "/addWatermark";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST,
                url,
                request,
                WatermarkResponse.class,
                false,
                true,
                WatermarkResponse.class.getSimpleName(),
                true,
                listener);
    }
}
