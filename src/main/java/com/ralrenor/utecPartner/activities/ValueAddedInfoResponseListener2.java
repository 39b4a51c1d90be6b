/*
 * Fills ValueAddedInfoActivity from the advisory-information response. The video thumbnail, video
 * link and HTML content are stored both on activity fields and in the preferences helper. The
 * thumbnail is then loaded with Glide and the content is rendered as spanned text. When the data
 * has a video path and the network is available, a follow-up video-details request is sent, and
 * its reply goes to ValueAddedInfoResponseListener. A null result shows the default error toast,
 * and a non-success status is ignored.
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

public final class ValueAddedInfoResponseListener2 implements NetworkManagerListener {
    public final ValueAddedInfoActivity activity;

    public ValueAddedInfoResponseListener2(ValueAddedInfoActivity valueAddedInfoActivity) {
        this.activity = valueAddedInfoActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            GetAdvisoryServiceInformationResponse infoResponse = (GetAdvisoryServiceInformationResponse) restResponse;
            if (infoResponse.getResult() != null) {
                if (infoResponse.getResult().getData() != null) {
                    // Each value is written to its activity field and to preferences only when
                    // non-null, so an absent value keeps whatever the field and preferences
                    // already held.
                    if (AppHelpers.getAdvisoryVideoThumbnail(infoResponse) != null) {
                        String imageUrl = activity.fieldText = AppHelpers.getAdvisoryVideoThumbnail(infoResponse);
                        activity.preferencesHelper.setAdvisoryInfoImage(imageUrl);
                    }
                    if (AppHelpers.getAdvisoryVideoLink(infoResponse) != null) {
                        String videoLink = activity.videoLink = AppHelpers.getAdvisoryVideoLink(infoResponse);
                        activity.preferencesHelper.setvideoLink(videoLink);
                    }
                    if (AppHelpers.getAdvisoryContent(infoResponse) != null) {
                        String content = activity.pendingText = AppHelpers.getAdvisoryContent(infoResponse);
                        activity.preferencesHelper.setAdvisoryContentStr(content);
                    }
                    if (!TextUtils.isEmpty(infoResponse.getResult().getData().getVideoPath())) {
                        String videoPath = infoResponse.getResult().getData().getVideoPath();
                        // The loader is shown before the request. If starting the request throws,
                        // the loader is dismissed and a generic toast is shown instead of the
                        // follow-up call.
                        if (NetworkHelper.getInstance(activity).isNetworkAvailable(true)) {
                            activity.loaderView.showUtecLoader(activity);
                            try {
                                SupportServiceCommunicator.initialize(activity.getApplicationContext())
                                        .getVideoDetails(videoPath, new ValueAddedInfoResponseListener(activity));
                            } catch (Exception e) {
                                activity.loaderView.dismissUtecLoader(activity);
                                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Something went wrong!", 3);
                            }
                        }
                    }
                    // Glide shows an animated placeholder while loading and the no-image drawable
                    // on error. If building the request itself throws, the catch loads the
                    // no-image drawable through AppHelpers.setGlideSize instead.
                    if (activity.preferencesHelper.getAdvisoryInfoImage() != null) {
                        try {
                            ((RequestBuilder) ((RequestBuilder) Glide.with(activity).load(activity.fieldText)
                                    .placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder))
                                    .into(activity.videoImage);
                        } catch (Exception e) {
                            ((RequestBuilder) ((RequestBuilder) AppHelpers.setGlideSize(R.drawable.no_image_placeholder,
                                    Glide.with(activity), R.drawable.progress_animation_small))
                                    .error(R.drawable.no_image_placeholder)).into(activity.videoImage);
                        }
                    }
                    if (activity.preferencesHelper.getAdvisoryContentStr() != null) {
                        // pendingText goes through StringUnescap.unescape before HtmlSpanner
                        // converts it into spanned text for contentText.
                        String html = StringUnescap.unescape(activity.pendingText);
                        activity.contentText.setText(new HtmlSpanner().fromHtml(html));
                    }
                }
            } else {
                // Reached only when the status is success but the result is null; a null data
                // object inside a non-null result shows nothing.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }
}
