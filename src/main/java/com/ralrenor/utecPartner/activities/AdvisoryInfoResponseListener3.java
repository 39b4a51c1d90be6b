package com.ralrenor.utecPartner.activities;

import android.content.Context;

import com.android.tools.r8.a;
import com.squareup.picasso.Picasso;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;

import java.util.Objects;

/**
 * Handles the advisory information reply for IdeaToTwoDActivity: loads the house image, stores the
 * video link and shows the content text.
 */
public final class AdvisoryInfoResponseListener3 implements NetworkManagerListener {
    public final IdeaToTwoDActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        IdeaToTwoDActivity activity = this.activity;
        Objects.requireNonNull(activity);
        if ("success".equals(response.getStatus())) {
            GetAdvisoryServiceInformationResponse getAdvisoryServiceInformationResponse = (GetAdvisoryServiceInformationResponse) response;
            if (getAdvisoryServiceInformationResponse.getResult() != null) {
                if (getAdvisoryServiceInformationResponse.getResult().getData() != null) {
                    if (a.s(getAdvisoryServiceInformationResponse) != null) {
                        String imageUrl = a.s(getAdvisoryServiceInformationResponse);
                        // A non-empty URL is loaded with progress_animation_small and
                        // no_image_placeholder; otherwise no_image_placeholder is passed in both
                        // places.
                        if (imageUrl != null && !imageUrl.isEmpty()) {
                            // Picasso instance built with this screen's listener
                            Context applicationContext = activity.getApplicationContext();
                            PicassoNoOpListener listener = PicassoNoOpListener.INSTANCE;
                            com.squareup.picasso.p downloader = new com.squareup.picasso.p(applicationContext);
                            com.squareup.picasso.n cache = new com.squareup.picasso.n(applicationContext);
                            com.squareup.picasso.r executorService = new com.squareup.picasso.r();
                            Picasso.d transformer = Picasso.d.a;
                            com.squareup.picasso.w stats = new com.squareup.picasso.w(cache);
                            com.squareup.picasso.i dispatcher = new com.squareup.picasso.i(applicationContext, executorService,
                                    Picasso.a_4, downloader, cache, stats);
                            // A fresh Picasso instance and dispatcher are built on each reply that
                            // reaches this branch.
                            com.squareup.picasso.t requestCreator = new Picasso(applicationContext, dispatcher, cache, listener,
                                    transformer, null, stats, null, false, false).f(imageUrl);
                            requestCreator.h(R.drawable.progress_animation_small);
                            requestCreator.d(R.drawable.no_image_placeholder);
                            requestCreator.g(activity.houseImage, null);
                        } else {
                            com.squareup.picasso.t requestCreator = Picasso.d().f(imageUrl);
                            requestCreator.h(R.drawable.no_image_placeholder);
                            requestCreator.d(R.drawable.no_image_placeholder);
                            requestCreator.g(activity.houseImage, null);
                        }
                    }
                    // The video link is overwritten only when present, so an earlier value
                    // survives a reply without one.
                    if (a.r(getAdvisoryServiceInformationResponse) != null) {
                        activity.videoLink = a.r(getAdvisoryServiceInformationResponse);
                    }
                    if (a.q(getAdvisoryServiceInformationResponse) != null) {
                        String content = a.q(getAdvisoryServiceInformationResponse);
                        activity.contentText.setText(content);
                    }
                }
            } else {
                // The toast shows only when the result is null; a null data object or a
                // non-success status shows nothing.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
        // Dismissed on every path, including non-success replies.
        activity.loaderView.dismissUtecLoader(activity);
    }

    public AdvisoryInfoResponseListener3(IdeaToTwoDActivity activity) {
        this.activity = activity;
    }
}
