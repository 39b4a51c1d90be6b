/*
 * Handles the VR demo plan info response. The activity's loader is dismissed first. For a
 * successful advisory info response, the demo image is set and the HTML content is rendered into
 * the description text. A null response or null status shows the default error toast. Exceptions
 * are logged through the helper rather than thrown.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetAdvisoryServiceInformationResponse;
import com.ralrenor.utecPartner.utils.StringUnescap;

import net.nightwhistler.htmlspanner.HtmlSpanner;

public final class VRDemoPlanInfoResponseListener implements NetworkManagerListener {
    public final VRDemoPlanInfoActivity activity;

    public VRDemoPlanInfoResponseListener(VRDemoPlanInfoActivity vRDemoPlanInfoActivity) {
        this.activity = vRDemoPlanInfoActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before any check, so it disappears on every outcome, including
        // errors.
        activity.loader.dismissUtecLoader(activity);
        try {
            if (restResponse != null && restResponse.getStatus() != null) {
                // A non-null status other than "success" returns with no toast, unlike a null
                // status.
                if ("success".equals(restResponse.getStatus())) {
                    GetAdvisoryServiceInformationResponse getAdvisoryServiceInformationResponse = (GetAdvisoryServiceInformationResponse) restResponse;
                    if (getAdvisoryServiceInformationResponse.getResult() != null) {
                        if (getAdvisoryServiceInformationResponse.getResult().getData() != null) {
                            // When a thumbnail is present, the image view gets the bundled demo_vr
                            // drawable with the progress placeholder. If that load throws, the
                            // catch loads the no-image drawable instead.
                            if (getAdvisoryServiceInformationResponse.getResult().getData().getVideoThumbnail() != null) {
                                getAdvisoryServiceInformationResponse.getResult().getData().getVideoThumbnail();
                                try {
                                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(R.drawable.demo_vr).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(activity.demoImage);
                                } catch (Exception e) {
                                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(R.drawable.no_image_placeholder).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(activity.demoImage);
                                }
                            }
                            // A null result shows the error toast, but null data or null content
                            // returns silently and leaves the description as it was.
                            if (getAdvisoryServiceInformationResponse.getResult().getData().getContent() != null) {
                                // The raw content is stored on the activity as demoTitle before it
                                // is unescaped, so other code reading demoTitle sees the escaped
                                // text.
                                activity.demoTitle = getAdvisoryServiceInformationResponse.getResult().getData().getContent();
                                String unescape = StringUnescap.unescape(activity.demoTitle);
                                HtmlSpanner htmlSpanner = new HtmlSpanner();
                                // StringUnescap runs before HtmlSpanner, so escaped markup is
                                // turned back into tags that the spanner then renders as styled
                                // text.
                                activity.descriptionText.setText(htmlSpanner.fromHtml(unescape));
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                    return;
                }
                return;
            }
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        } catch (Exception e) {
            AppHelpers.logExceptionWithName("Exception", e);
        }
    }
}
