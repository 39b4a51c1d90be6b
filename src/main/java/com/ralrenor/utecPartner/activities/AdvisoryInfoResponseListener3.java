/*
 * Handles the reply to an advisory information request for IdeaToTwoDActivity. On a successful
 * reply it loads a thumbnail into the house image view, stores the video link on the activity and
 * shows the content text. A static Picasso instance is built on first use from the application
 * context and serves every load with a non-empty URL, while an empty URL falls back to the default
 * Picasso singleton. Whatever the status, the activity's loader is dismissed last, so the screen
 * is released even when the reply fails or carries no data.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;

import com.android.tools.r8.AppHelpers;
import com.squareup.picasso.Picasso;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;

import java.util.Objects;

public final class AdvisoryInfoResponseListener3 implements NetworkManagerListener {
    public final IdeaToTwoDActivity activity;

    /**
     * Static, so the instance is kept across activity instances; it holds the application context
     * rather than the activity.
     */
    private static Picasso sharedPicasso;

    /**
     * Synchronized so two first callers cannot both see null and build two instances; after the
     * first build, the listener argument of later calls is ignored.
     */
    private static synchronized Picasso sharedPicasso(Context context, PicassoNoOpListener listener) {
        if (sharedPicasso == null) {
            sharedPicasso = new Picasso.Builder(context).listener(listener).build();
        }
        return sharedPicasso;
    }

    @Override
    public final void onResponse(RestResponse response) {
        Objects.requireNonNull(activity);
        // Any status other than "success" skips straight to dismissing the loader and shows no
        // message.
        if ("success".equals(response.getStatus())) {
            GetAdvisoryServiceInformationResponse getAdvisoryServiceInformationResponse = (GetAdvisoryServiceInformationResponse) response;
            if (getAdvisoryServiceInformationResponse.getResult() != null) {
                if (getAdvisoryServiceInformationResponse.getResult().getData() != null) {
                    if (AppHelpers.getAdvisoryVideoThumbnail(getAdvisoryServiceInformationResponse) != null) {
                        String imageUrl = AppHelpers.getAdvisoryVideoThumbnail(getAdvisoryServiceInformationResponse);
                        if (imageUrl != null && !imageUrl.isEmpty()) {
                            // Picasso instance built with this screen's listener
                            Context applicationContext = activity.getApplicationContext();
                            PicassoNoOpListener listener = PicassoNoOpListener.INSTANCE;
                            // One Picasso instance and dispatcher is built once and shared by
                            // every reply that reaches this branch.
                            com.squareup.picasso.RequestCreator requestCreator = sharedPicasso(applicationContext, listener)
                                    .load(imageUrl);
                            // The placeholder shows while the image loads, and the error drawable
                            // replaces it if the load fails.
                            requestCreator.placeholder(R.drawable.progress_animation_small);
                            requestCreator.error(R.drawable.no_image_placeholder);
                            requestCreator.into(activity.houseImageView, null);
                        } else {
                            // With a null path Picasso loads nothing and only sets the
                            // placeholder, so the view ends up showing the no-image drawable.
                            com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load((String) null);
                            requestCreator.placeholder(R.drawable.no_image_placeholder);
                            requestCreator.error(R.drawable.no_image_placeholder);
                            requestCreator.into(activity.houseImageView, null);
                        }
                    }
                    if (AppHelpers.getAdvisoryVideoLink(getAdvisoryServiceInformationResponse) != null) {
                        // The link is overwritten only when the reply has one, so an earlier value
                        // stays otherwise.
                        activity.videoLink = AppHelpers.getAdvisoryVideoLink(getAdvisoryServiceInformationResponse);
                    }
                    if (AppHelpers.getAdvisoryContent(getAdvisoryServiceInformationResponse) != null) {
                        String content = AppHelpers.getAdvisoryContent(getAdvisoryServiceInformationResponse);
                        activity.contentText.setText(content);
                    }
                }
            } else {
                // A success reply without a result counts as a failure and shows the default error
                // message.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
        activity.loaderView.dismissUtecLoader(activity);
    }

    public AdvisoryInfoResponseListener3(IdeaToTwoDActivity activity) {
        this.activity = activity;
    }
}
