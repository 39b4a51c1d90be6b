/*
 * Handles the advisory information reply for the layout plan screen. On success with data, it
 * copies the thumbnail, the video link and the content into activity fields and stored
 * preferences. When a video path is present it starts a video details request, then loads the
 * thumbnail with Glide and renders the content as HTML. A success reply with no result shows the
 * generic error toast, while a non-success status does nothing here. The video details reply goes
 * to LayoutPlanVideoResponseListener, which is given the same activity.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;
import com.ralrenor.utecPartner.utils.StringUnescap;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public final class LayoutPlanInfoResponseListener implements NetworkManagerListener {
    public final GetLayoutPlanInfoActivity activity;

    public LayoutPlanInfoResponseListener(GetLayoutPlanInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            GetAdvisoryServiceInformationResponse infoResponse = (GetAdvisoryServiceInformationResponse) response;
            if (infoResponse.getResult() != null) {
                // A result with null data is ignored: no fields change and no toast is shown.
                if (infoResponse.getResult().getData() != null) {
                    // The activity field and the stored preferences always receive the same value,
                    // and only when it is non-null. Otherwise earlier values stay.
                    if (AppHelpers.getAdvisoryVideoThumbnail(infoResponse) != null) {
                        String image = activity.sourceText = AppHelpers.getAdvisoryVideoThumbnail(infoResponse);
                        activity.sharedPreferencesHelper.setAdvisoryInfoImage(image);
                    }
                    if (AppHelpers.getAdvisoryVideoLink(infoResponse) != null) {
                        String videoLink = activity.videoUrl = AppHelpers.getAdvisoryVideoLink(infoResponse);
                        activity.sharedPreferencesHelper.setvideoLink(videoLink);
                    }
                    if (AppHelpers.getAdvisoryContent(infoResponse) != null) {
                        String content = activity.pendingText = AppHelpers.getAdvisoryContent(infoResponse);
                        activity.sharedPreferencesHelper.setAdvisoryContentStr(content);
                    }
                    // TextUtils.isEmpty treats both null and the empty string as no video path, so
                    // the video details request is skipped in either case.
                    if (!TextUtils.isEmpty(infoResponse.getResult().getData().getVideoPath())) {
                        String videoPath = infoResponse.getResult().getData().getVideoPath();
                        // If the network check fails, the video details request is skipped and the
                        // loader is never shown.
                        if (NetworkHelper.getInstance(activity).isNetworkAvailable(true)) {
                            // The loader appears before the request is sent. The catch below
                            // dismisses it if sending throws, so it does not stay on screen after
                            // a failed send.
                            activity.loaderView.showUtecLoader(activity);
                            try {
                                SupportServiceCommunicator.initialize(activity.getApplicationContext())
                                        .getVideoDetails(videoPath, new LayoutPlanVideoResponseListener(activity));
                            } catch (Exception e) {
                                activity.loaderView.dismissUtecLoader(activity);
                                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                                        "Something went wrong!", 3);
                            }
                        }
                    }
                    // The check reads the stored preferences but the load uses the activity field.
                    // Both are set from the same value above.
                    if (activity.sharedPreferencesHelper.getAdvisoryInfoImage() != null) {
                        // If the Glide load throws, the fallback builds a request through
                        // AppHelpers.setGlideSize with the progress drawable. It still sets the
                        // no-image error drawable and targets the same image view.
                        try {
                            Glide.with(activity).load(activity.sourceText)
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder)
                                    .into(activity.videoImage);
                        } catch (Exception e) {
                            ((RequestBuilder) ((RequestBuilder) AppHelpers.setGlideSize(R.drawable.progress_animation_small,
                                    Glide.with(activity), R.drawable.progress_animation_small))
                                    .error(R.drawable.no_image_placeholder)).into(activity.videoImage);
                        }
                    }
                    if (activity.sharedPreferencesHelper.getAdvisoryContentStr() != null) {
                        // StringUnescap.unescape runs before HtmlSpanner parses the text, so the
                        // spanner gets the unescaped string, not the raw pendingText.
                        String content = StringUnescap.unescape(activity.pendingText);
                        activity.contentText.setText(new HtmlSpanner().fromHtml(content));
                    }
                }
            } else {
                // This toast appears only for a success status with a null result. A failed status
                // ends with no message.
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }
}
