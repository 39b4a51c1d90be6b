/*
 * Handles the advisory-information reply for the consultancy screen. On success it copies the
 * thumbnail, video link and content into activity fields and stored preferences. When a video path
 * is present and the network is up, it shows the loader and asks the support service for video
 * details through a ConsultancyVideoAssistsListener. It then loads the thumbnail with Glide and
 * renders the unescaped content as HTML spans. The activity fields written first (serviceTitle,
 * videoLink, serviceDescription) are what the later Glide and content steps read, so those writes
 * must come before them.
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

public final class AdvisoryInfoListener implements NetworkManagerListener {
    /**
     * The activity whose public fields and views the callback reads and writes directly.
     */
    public final ConsultancyServicesMainActivity activity;

    public AdvisoryInfoListener(ConsultancyServicesMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The compare is case-sensitive, so a status such as "SUCCESS" takes the long-toast branch
        // at the end.
        if ("success".equals(response.getStatus())) {
            GetAdvisoryServiceInformationResponse advisoryResponse = (GetAdvisoryServiceInformationResponse) response;
            if (advisoryResponse.getResult() != null) {
                if (advisoryResponse.getResult().getData() != null) {
                    // Each value goes to both the activity field and the stored preferences, and
                    // only when non-null, so a missing field keeps the value set before.
                    if (AppHelpers.getAdvisoryVideoThumbnail(advisoryResponse) != null) {
                        // The thumbnail URL is stored in serviceTitle, which is the field Glide
                        // later loads from.
                        String imageUrl = activity.serviceTitle = AppHelpers.getAdvisoryVideoThumbnail(advisoryResponse);
                        activity.sharedPreferencesHelper.setAdvisoryInfoImage(imageUrl);
                    }
                    if (AppHelpers.getAdvisoryVideoLink(advisoryResponse) != null) {
                        String videoLink = activity.videoLink = AppHelpers.getAdvisoryVideoLink(advisoryResponse);
                        activity.sharedPreferencesHelper.setvideoLink(videoLink);
                    }
                    if (AppHelpers.getAdvisoryContent(advisoryResponse) != null) {
                        String content = activity.serviceDescription = AppHelpers.getAdvisoryContent(advisoryResponse);
                        activity.sharedPreferencesHelper.setAdvisoryContentStr(content);
                    }
                    if (!TextUtils.isEmpty(advisoryResponse.getResult().getData().getVideoPath())) {
                        String videoPath = advisoryResponse.getResult().getData().getVideoPath();
                        // With no network the video request is skipped and no loader is shown; the
                        // thumbnail and content below are still applied.
                        if (NetworkHelper.getInstance(activity).isNetworkAvailable(true)) {
                            // The loader is left showing on the normal path; this method dismisses
                            // it only when the request call throws.
                            activity.loaderView.showUtecLoader(activity);
                            try {
                                SupportServiceCommunicator.initialize(activity.getApplicationContext())
                                        .getVideoDetails(videoPath, new ConsultancyVideoAssistsListener(activity));
                            } catch (Exception e) {
                                activity.loaderView.dismissUtecLoader(activity);
                                AppHelpers.showConsultancyMainMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
                            }
                        }
                    }
                    // Glide loads activity.serviceTitle; the stored image check stands in
                    // for it, since both are set together.
                    if (activity.sharedPreferencesHelper.getAdvisoryInfoImage() != null) {
                        try {
                            // The placeholder shows while the image loads, and the no-image
                            // drawable shows if the load fails.
                            Glide.with(activity).load(activity.serviceTitle)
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
                        // The content is unescaped before parsing, so escaped tags in the text
                        // become real markup for HtmlSpanner; it reads serviceDescription, not the
                        // stored preference.
                        String content = StringUnescap.unescape(activity.serviceDescription);
                        activity.contentText.setText(new HtmlSpanner().fromHtml(content));
                    }
                }
            } else {
                // The error shows for a null result or a non-success status; null data shows
                // nothing.
                AppHelpers.showConsultancyMainMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        } else {
            // A non-success status shows a long toast rather than the consultancy message used for
            // a null result.
            AndroidDesignHelper.showLongToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
