/*
 * Sends expert-profile lookups to the expert service through the shared NetworkManager. A single
 * instance is created lazily and kept in a static field. getExpertDetails puts the resource path
 * in a GET query and names GetExpertDetailResponse as the type that the reply is read into.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;
import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects.GetExpertDetailResponse;

/**
 * Details of an expert (partner) profile, by its resource path.
 */
public class ExpertServiceCommunicator
{
    public static ExpertServiceCommunicator sharedInstance = null;
    public final Context context;

    public ExpertServiceCommunicator(final Context context)
    {
        this.context = context;
    }

    /**
     * Synchronized so that two threads cannot both see null and each build an instance. After the
     * first call, the context argument is ignored, and every caller gets the instance built with
     * the first context.
     */
    public static synchronized ExpertServiceCommunicator getOrCreateInstance(final Context context)
    {
        if (sharedInstance == null)
        {
            sharedInstance = new ExpertServiceCommunicator(context);
        }
        return sharedInstance;
    }

    public String getEndpoint()
    {
        return "https://api.example/expertService";
    }

    public void getExpertDetails(final String resourcePath, NetworkManagerListener<String> listener) throws RestError
    {
        SimpleGetRequest request = new SimpleGetRequest();
        // The path travels as the resourcePath query parameter of the GET. For example,
        // "/content/p1" becomes resourcePath=/content/p1 on the getExpertDetails URL.
        request.getQueryParams().put("resourcePath", resourcePath);
        String url = getEndpoint() + "/getExpertDetails";
        // The response class tells NetworkManager how to read the reply, and its simple name goes
        // in as the tag argument. Both of these come from the same class, so they stay in step.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, request,
                GetExpertDetailResponse.class, false, true, GetExpertDetailResponse.class.getSimpleName(), true, listener);
    }
}
