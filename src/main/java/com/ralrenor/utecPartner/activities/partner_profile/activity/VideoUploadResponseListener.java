/*
 * Handles the video upload reply. The loader is dismissed first. A status of "success" in any
 * letter case closes the activity, and any other status shows the common error toast.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;

import kotlin.text.StringsKt;

public final class VideoUploadResponseListener implements NetworkManagerListener {

    public final UploadPartnerVideoActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.binding.utecLoaderView.dismissUtecLoader(activity);
        // The status is compared without regard to case, so "SUCCESS" also counts, while a null
        // status falls to the error branch.
        if (StringsKt.equals(restResponse.getStatus(), "success", true)) {
            SaveDraftResponseThreeD saveDraftResponse = (SaveDraftResponseThreeD) restResponse;
            activity.finish();
        } else {
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        }
    }

    public VideoUploadResponseListener(UploadPartnerVideoActivity activity) {
        this.activity = activity;
    }
}
