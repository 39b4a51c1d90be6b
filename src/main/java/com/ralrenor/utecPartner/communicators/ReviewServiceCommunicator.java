/*
 * Sends expert reviews, app reviews, rating-prompt updates and review queries to the review
 * service through the shared NetworkManager, using one lazily created instance. The three writes
 * POST the caller's request object. getReviews builds a GET whose single query parameter carries
 * the caller's JSON filter text. Each call names the response class that the reply is read into,
 * and that class's simple name is passed as the tag.
 */
package com.ralrenor.utecPartner.communicators;

import android.content.Context;
import com.android.volley.Request;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.appReviewServiceObject.requestObjects.PostAppReviewRequest;
import com.ralrenor.utecPartner.serviceObjects.appReviewServiceObject.requestObjects.UpdateRatingDialogShownRequest;
import com.ralrenor.utecPartner.serviceObjects.appReviewServiceObject.responseObjects.PostAppReviewResponse;
import com.ralrenor.utecPartner.serviceObjects.appReviewServiceObject.responseObjects.UpdateRatingDialogShownResponse;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.requestObjects.PostReviewRequest;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects.GetExpertReviewResponse;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects.PostReviewResponse;

/**
 * Reviews of experts and of the app, and the state of the in-app rating prompt.
 */
public class ReviewServiceCommunicator
{
    public static ReviewServiceCommunicator sharedInstance = null;
    public final Context context;

    public ReviewServiceCommunicator(final Context context)
    {
        this.context = context;
    }

    /**
     * Synchronized lazy creation. Later callers get the instance built with the first context.
     */
    public static synchronized ReviewServiceCommunicator getOrCreateInstance(final Context context)
    {
        if (sharedInstance == null)
        {
            sharedInstance = new ReviewServiceCommunicator(context);
        }
        return sharedInstance;
    }

    public String getEndpoint()
    {
        // This host differs from the base used by the other service communicators.
        return "https://api.service.example/reviewService";
    }

    /**
     * This is an expert review, and its types come from the expertServiceObjects package.
     */
    public void postReview(final PostReviewRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/postReview";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                PostReviewResponse.class, false, true, PostReviewResponse.class.getSimpleName(), true, listener);
    }

    /**
     * This is a review of the app itself, and its types come from the appReviewServiceObject
     * package.
     */
    public void postAppReview(final PostAppReviewRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/postAppReview";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                PostAppReviewResponse.class, false, true, PostAppReviewResponse.class.getSimpleName(), true, listener);
    }

    /**
     * This call records on the server that the rating prompt has been shown.
     */
    public void updateRatingDialogShown(final UpdateRatingDialogShownRequest request, NetworkManagerListener<String> listener) throws RestError
    {
        String url = getEndpoint() + "/updateRatingDialogShown";
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.POST, url, request,
                UpdateRatingDialogShownResponse.class, false, true, UpdateRatingDialogShownResponse.class.getSimpleName(), true, listener);
    }

    /**
     * reviewFilter is the JSON query text, such as {"resourcePath":"/content/p1","filter":{}}. It is
     * sent as the jsonQuery parameter.
     */
    public void getReviews(final String reviewFilter, NetworkManagerListener<String> listener) throws RestError
    {
        SimpleGetRequest request = new SimpleGetRequest();
        // The filter string is put in unchanged. Its JSON is not checked here, so malformed text
        // goes to the server as it is.
        request.getQueryParams().put("jsonQuery", reviewFilter);
        String url = getEndpoint() + "/getReviews";
        // The reply is read as GetExpertReviewResponse, an expert-review type, even though the
        // request type is a plain GET.
        NetworkManager.getOrCreateInstance(context).executeRequest(Request.Method.GET, url, request,
                GetExpertReviewResponse.class, false, true, GetExpertReviewResponse.class.getSimpleName(), true, listener);
    }
}
