/*
 * Applies a successful advisory-information response to ReadMorePackageServiceActivity. The
 * thumbnail URL, video link and content text are each copied into an activity field and saved
 * through preferencesHelper when AppHelpers extracts a non-null value. The thumbnail is then
 * loaded into videoImage with Glide, and the content becomes the text of descriptionText. The
 * activity's preferencesHelper, videoImage and descriptionText must be set before a response
 * arrives.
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

public final class AdvisoryInfoResponseListener4 implements NetworkManagerListener {
    public final ReadMorePackageServiceActivity activity;

    public AdvisoryInfoResponseListener4(ReadMorePackageServiceActivity activity) {
        this.activity = activity;

    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // A status other than "success" does nothing at all: no toast and no view change.
        if ("success".equals(restResponse.getStatus())) {
            GetAdvisoryServiceInformationResponse response = (GetAdvisoryServiceInformationResponse) restResponse;
            if (null != response.getResult()) {
                if (null != response.getResult().getData()) {
                    // Each extractor is called twice, once for the check and once for the value. A
                    // null from it leaves both the activity field and the stored preference as
                    // they were.
                    if (AppHelpers.getAdvisoryVideoThumbnail(response) != null) {
                        activity.unusedText = AppHelpers.getAdvisoryVideoThumbnail(response);
                        String videoImageLink = activity.unusedText;
                        activity.preferencesHelper.setAdvisoryInfoImage(videoImageLink);
                    }

                    if (AppHelpers.getAdvisoryVideoLink(response) != null) {
                        activity.videoLink = AppHelpers.getAdvisoryVideoLink(response);
                        String stageStr = activity.videoLink;
                        activity.preferencesHelper.setvideoLink(stageStr);
                    }

                    if (AppHelpers.getAdvisoryContent(response) != null) {
                        activity.stageTranslation = AppHelpers.getAdvisoryContent(response);

                        String content = activity.stageTranslation;
                        activity.preferencesHelper.setAdvisoryContentStr(content);
                    }

                    // Loading depends on the image stored in preferences, not on this response,
                    // while the URL handed to Glide is the activity field. A thumbnail saved by an
                    // earlier response therefore still starts a load.
                    if (activity.preferencesHelper.getAdvisoryInfoImage() != null) {
                        // If building or starting the Glide request throws, the catch instead puts
                        // a request built by AppHelpers.setGlideSize with R.color.black into the
                        // same view.
                        try {
                            Glide.with(activity).load(activity.unusedText).placeholder(R.color.black).into(activity.videoImage);
                        } catch (Exception e) {
                            ((RequestBuilder) AppHelpers.setGlideSize(R.color.black, Glide.with(activity), R.color.black)).into(activity.videoImage);
                        }
                    }

                    if (activity.preferencesHelper.getAdvisoryContentStr() != null) {
                        // The literal two-character sequence "/n" (slash, not backslash) is
                        // replaced by the platform line separator, so "Plan/nBuild" shows as two
                        // lines. The pattern has no regex metacharacters, so replaceAll matches it
                        // as written.
                        activity.descriptionText.setText(activity.stageTranslation.replaceAll("/n", System.lineSeparator()));
                    }
                }
            } else {
                // Only a null result shows the default error toast; a non-null result with null
                // data falls through silently.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }

    }
}
