/*
 * Applies the advisory service information reply to AdvisoryServiceMainActivity. On a "success"
 * status with a non-null result and data, it reads the video thumbnail, video link and content
 * text through AppHelpers, storing each non-null value both on an activity field and in the
 * activity's preferencesHelper. It then loads the thumbnail into the activity's image view with
 * Glide and puts the content text into descriptionText. A success reply without a result shows the
 * default error toast; a non-success status is ignored here.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;

public final class AdvisoryInfoResponseListener implements NetworkManagerListener {
    /**
     * Activity whose fields, preferencesHelper and views receive the parsed advisory values.
     */
    public final AdvisoryServiceMainActivity activity;

    public AdvisoryInfoResponseListener(AdvisoryServiceMainActivity advisoryServiceMainActivity) {
        this.activity = advisoryServiceMainActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Only the null-result branch shows a toast; a reply whose status is not "success" leaves
        // the screen unchanged.
        if ("success".equals(restResponse.getStatus())) {
            GetAdvisoryServiceInformationResponse getAdvisoryServiceInformationResponse = (GetAdvisoryServiceInformationResponse) restResponse;
            if (getAdvisoryServiceInformationResponse.getResult() != null) {
                if (getAdvisoryServiceInformationResponse.getResult().getData() != null) {
                    // Each getter is called once to test and once to take the value; a null value
                    // leaves both the activity field and the stored preference as they were.
                    if (AppHelpers.getAdvisoryVideoThumbnail(getAdvisoryServiceInformationResponse) != null) {
                        String videoThumbnail = AppHelpers.getAdvisoryVideoThumbnail(getAdvisoryServiceInformationResponse);
                        activity.videoExtension = videoThumbnail;
                        this.activity.preferencesHelper.setAdvisoryInfoImage(videoThumbnail);
                    }
                    if (AppHelpers.getAdvisoryVideoLink(getAdvisoryServiceInformationResponse) != null) {
                        String videoLink = AppHelpers.getAdvisoryVideoLink(getAdvisoryServiceInformationResponse);
                        activity.videoLink = videoLink;
                        this.activity.preferencesHelper.setvideoLink(videoLink);
                    }
                    if (AppHelpers.getAdvisoryContent(getAdvisoryServiceInformationResponse) != null) {
                        String advisoryContent = AppHelpers.getAdvisoryContent(getAdvisoryServiceInformationResponse);
                        activity.serviceTitle = advisoryContent;
                        this.activity.preferencesHelper.setAdvisoryContentStr(advisoryContent);
                    }
                    // The test reads the stored preference while the image source is
                    // activity.videoExtension, so a thumbnail saved by an earlier reply also lets
                    // this step run; if the Glide request throws, a second request built by
                    // AppHelpers.setGlideSize with black color resources targets the same view.
                    if (this.activity.preferencesHelper.getAdvisoryInfoImage() != null) {
                        try {
                            ((RequestBuilder) Glide.with(this.activity).load(this.activity.videoExtension).placeholder(R.color.black)).into(this.activity.vedioImage);
                        } catch (Exception e) {
                            ((RequestBuilder) AppHelpers.setGlideSize(R.color.black, Glide.with(this.activity), R.color.black)).into(this.activity.vedioImage);
                        }
                    }
                    // Every "/n" sequence in the text becomes the platform line separator, so
                    // "Step one/nStep two" is shown on two lines.
                    if (this.activity.preferencesHelper.getAdvisoryContentStr() != null) {
                        this.activity.descriptionText.setText(this.activity.serviceTitle.replaceAll("/n", System.lineSeparator()));
                    }
                }
            } else {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }
}
