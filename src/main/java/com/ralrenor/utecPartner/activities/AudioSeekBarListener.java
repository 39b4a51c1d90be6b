/*
 * Turns the reply to DesignExperienceThreeDVrActivity's service information request into values on
 * that activity. A successful reply with a result and data fills houseImage, videoLink and
 * contentText separately, each only when AppHelpers returns a non-null value for it. A missing
 * result shows an error toast, and every path that returns normally ends by dismissing the
 * activity's loader.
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

/**
 * Fills the 2D-to-3D experience screen from the "2dto3d" service description: house image, video
 * link and content text, as the other advisory screens do.
 */
public final class AudioSeekBarListener implements NetworkManagerListener {
    public final DesignExperienceThreeDVrActivity activity;
    /**
     * Static, so the Picasso built from the application context below is shared by every instance
     * of this listener rather than built per reply.
     */
    private static Picasso sharedPicasso;

    @Override
    public final void onResponse(RestResponse response) {
        // Throws NullPointerException before the reply is read if the listener was built without
        // an activity.
        Objects.requireNonNull(activity);
        // Any other status, null included, goes straight to dismissing the loader with no toast.
        if ("success".equals(response.getStatus())) {
            // The cast assumes this listener was used for a service information request; any other
            // reply type throws ClassCastException here.
            GetAdvisoryServiceInformationResponse getAdvisoryServiceInformationResponse = (GetAdvisoryServiceInformationResponse) response;
            if (getAdvisoryServiceInformationResponse.getResult() != null) {
                // A result with null data changes no view and shows no toast; only a null result
                // reaches the toast below.
                if (getAdvisoryServiceInformationResponse.getResult().getData() != null) {
                    // A null thumbnail leaves houseImage as it was, while a non-null but empty one
                    // takes the else branch and shows the no-image placeholder.
                    if (AppHelpers.getAdvisoryVideoThumbnail(getAdvisoryServiceInformationResponse) != null) {
                        String imageUrl = AppHelpers.getAdvisoryVideoThumbnail(getAdvisoryServiceInformationResponse);
                        if (imageUrl != null && !imageUrl.isEmpty()) {
                            // Picasso instance built with this screen's listener
                            Context applicationContext = activity.getApplicationContext();
                            PicassoNoOpListener listener = PicassoNoOpListener.INSTANCE;
                            // One Picasso instance and dispatcher are built on the first reply that
                            // reaches this branch and reused afterwards.
                            if (sharedPicasso == null) {
                                sharedPicasso = new Picasso.Builder(applicationContext).listener(listener).build();
                            }
                            // The progress animation shows while loading, and no_image_placeholder
                            // replaces it if the URL fails to load.
                            com.squareup.picasso.RequestCreator requestCreator = sharedPicasso.load(imageUrl);
                            requestCreator.placeholder(R.drawable.progress_animation_small);
                            requestCreator.error(R.drawable.no_image_placeholder);
                            requestCreator.into(activity.houseImage, null);
                        } else {
                            // Loading a null path through the global Picasso starts no request but
                            // still puts the placeholder on houseImage.
                            com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load((String) null);
                            requestCreator.placeholder(R.drawable.no_image_placeholder);
                            requestCreator.error(R.drawable.no_image_placeholder);
                            requestCreator.into(activity.houseImage, null);
                        }
                    }
                    // videoLink is only overwritten with a non-null link, so an earlier value
                    // survives a reply that has none.
                    if (AppHelpers.getAdvisoryVideoLink(getAdvisoryServiceInformationResponse) != null) {
                        activity.videoLink = AppHelpers.getAdvisoryVideoLink(getAdvisoryServiceInformationResponse);
                    }
                    if (AppHelpers.getAdvisoryContent(getAdvisoryServiceInformationResponse) != null) {
                        String content = AppHelpers.getAdvisoryContent(getAdvisoryServiceInformationResponse);
                        activity.contentText.setText(content);
                    }
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
        activity.loaderView.dismissUtecLoader(activity);
    }

    public AudioSeekBarListener(DesignExperienceThreeDVrActivity activity) {
        this.activity = activity;
    }
}
