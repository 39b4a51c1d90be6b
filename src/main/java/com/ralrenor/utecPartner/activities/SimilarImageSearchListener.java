/*
 * Fetches a page of visually similar designs when the staggered grid asks for one. If the network
 * check passes, it sends the request through InvizCommunicator, and SimilarDesignResponseListener
 * receives the reply along with the page number and the request.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.communicators.InvizCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.StaggeredImageSearchDataFetchListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.invizObjects.requestObjects.InvizSimilarRequest;

/**
 * Inviz similar-image staggered-grid listener. Requests the similar images for the
 * given page through InvizCommunicator when the network is available.
 */
public final class SimilarImageSearchListener implements StaggeredImageSearchDataFetchListener {

    public final DesignElementDetailActivity activity;

    public SimilarImageSearchListener(DesignElementDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimilarImagesFetched(InvizSimilarRequest request, int page) {
        DesignElementDetailActivity host = activity;
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(host);
        // With no network nothing is requested here, and this page is not fetched.
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                InvizCommunicator.create(host).findSimilar(request, new SimilarDesignResponseListener(host, page, request));
            } catch (RestError restError) {
                // A RestError raised while sending shows a fixed status toast instead.
                AndroidDesignHelper.showStatusToast(host, "Something went wrong!", 3);
            }
        }
    }
}
