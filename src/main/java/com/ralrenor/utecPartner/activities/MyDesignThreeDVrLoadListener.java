/*
 * Handles the advisory information response for the 3D/VR design screen. On success with a result
 * and data, it loads the video thumbnail into the house image with Glide, stores the video link
 * and shows the content text, each only when its value is non-null. A success with no result shows
 * a generic error toast. A non-success status, or a result with null data, shows nothing. The
 * loader is dismissed at the end after every branch.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;

import java.util.Objects;

public final class MyDesignThreeDVrLoadListener implements NetworkManagerListener {
    public final MyDesignThreeDVrActivity activity;

    public MyDesignThreeDVrLoadListener(MyDesignThreeDVrActivity myDesignActivity) {
        this.activity = myDesignActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        if ("success".equals(restResponse.getStatus())) {
            // The cast relies on a success response on this call being a
            // GetAdvisoryServiceInformationResponse.
            GetAdvisoryServiceInformationResponse getAdvisoryServiceInformationResponse = (GetAdvisoryServiceInformationResponse) restResponse;
            if (getAdvisoryServiceInformationResponse.getResult() != null) {
                // A result with null data is skipped silently, with no toast.
                if (getAdvisoryServiceInformationResponse.getResult().getData() != null) {
                    if (AppHelpers.getAdvisoryVideoThumbnail(getAdvisoryServiceInformationResponse) != null) {
                        String videoThumbnail = AppHelpers.getAdvisoryVideoThumbnail(getAdvisoryServiceInformationResponse);
                        // house_map serves as the placeholder while loading and as the error
                        // image. If building the request throws, the catch loads house_map itself
                        // through AppHelpers.setGlideSize, so the view still gets the fallback
                        // drawable.
                        try {
                            com.bumptech.glide.Glide.with(activity).load(videoThumbnail)
                            .placeholder(R.drawable.house_map).error(R.drawable.house_map)
                            .into(activity.houseImage);
                        } catch (Exception e) {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) AppHelpers.setGlideSize(R.drawable.house_map, com.bumptech.glide.Glide.with(activity), R.drawable.house_map))
                            .error(R.drawable.house_map))
                            .into(activity.houseImage);
                        }
                    }
                    // Only a non-null link overwrites videoUrl, so an earlier value survives a
                    // response that lacks one.
                    if (AppHelpers.getAdvisoryVideoLink(getAdvisoryServiceInformationResponse) != null) {
                        activity.videoUrl = AppHelpers.getAdvisoryVideoLink(getAdvisoryServiceInformationResponse);
                    }
                    // The text view is updated only for non-null content, so existing text stays
                    // when the response has none.
                    if (AppHelpers.getAdvisoryContent(getAdvisoryServiceInformationResponse) != null) {
                        String content = AppHelpers.getAdvisoryContent(getAdvisoryServiceInformationResponse);
                        activity.contentText.setText(content);
                    }
                }
            } else {
                // Only this path, a success without a result, shows an error; the 3 is an argument
                // of showStatusToast.
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
        // Runs after every branch, including a non-success status, so the loader does not stay on
        // screen after a response.
        activity.loaderView.dismissUtecLoader(activity);
    }
}
