/*
 * Validates the activity's upload list and, when it passes, saves a layout plan draft and reports
 * an Adjust event. Each entry whose id is not 100 becomes a SaveDraftImageUpload with its URL and
 * id, so three entries with one id-100 entry give two uploads. The service request id comes from
 * ThreedDataSingleton.
 */
package com.ralrenor.utecPartner.threed.layout_plan;

import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;

import java.util.ArrayList;

public final class SubmitLayoutPlanListener implements View.OnClickListener {
    public final LayoutPlanActivity3D activity;

    public SubmitLayoutPlanListener(LayoutPlanActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only a size of exactly 1 triggers this toast. An empty list passes on and builds a
        // request with no uploads.
        if (this.activity.uploadFileList.size() == 1) {
            AndroidDesignHelper.showLongToast(this.activity, this.activity.getString(R.string.please_upload_layout_plan));
        } else if (anyUploading()) {
            AndroidDesignHelper.showLongToast(this.activity,
                    this.activity.getResources().getString(R.string.p_Image_upload_title));
        } else {
            ArrayList<SaveDraftImageUpload> uploads = new ArrayList<>();
            for (UploadFileModal modal : this.activity.uploadFileList) {
                // Entries with id 100 are skipped. All others are sent as not deleted, with their
                // numeric id as a string.
                if (modal.getId() != 100) {
                    SaveDraftImageUpload upload = new SaveDraftImageUpload();
                    upload.setLayoutPlanImageUrl(modal.getUploadURL());
                    upload.setUniqueId(String.valueOf(modal.getId()));
                    upload.setIsDeleted(0);
                    uploads.add(upload);
                }
            }
            SaveDraftRequestThreeD request = new SaveDraftRequestThreeD();
            request.setLayoutPlanImage(uploads);
            request.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
            request.setServiceTab("layout_plan");
            request.setAppId(null);
            // The draft save starts before the event is tracked. The activity's loader view is
            // passed along with the request.
            CommonApiClass.saveDraft(this.activity, request, this.activity.binding.utecLoaderView);
            AdjustEvent event = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            // The mobile number and location callback parameters are added through AppHelpers
            // before Request_Type is set and the event is sent.
            com.android.tools.r8.AppHelpers.addAdjustCallbackParameters(event, "Mobile_Number",
                    com.android.tools.r8.AppHelpers.addPartnerParamsAndReturnMobile(event, "Mobile_Number", "Location", "Request_Type", "Layout plan"),
                    "Location");
            event.addCallbackParameter("Request_Type", "Layout plan");
            Adjust.trackEvent(event);
        }
    }

    /**
     * Returns true at the first entry still uploading and false for an empty list.
     */
    private boolean anyUploading() {
        for (UploadFileModal modal : this.activity.uploadFileList) {
            if (modal.getIsUploading()) {
                return true;
            }
        }
        return false;
    }
}
