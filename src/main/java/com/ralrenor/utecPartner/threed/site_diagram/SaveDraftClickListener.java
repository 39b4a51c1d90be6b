/*
 * Saves the site-diagram tab as a draft, unless an upload is still running. The listener scans the
 * activity's uploadFileList, and if any entry is uploading it shows a toast and stops. Otherwise
 * it copies every entry of saveDraftImageList not marked deleted into the request, adds the
 * service request id from ThreedDataSingleton and the tab name, and sends it through
 * CommonApiClass with the screen's loader.
 */
package com.ralrenor.utecPartner.threed.site_diagram;

import android.view.View;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;

import java.util.ArrayList;

/**
 * Executes Save Draft request on click action.
 */
public final class SaveDraftClickListener implements View.OnClickListener {

    public final SiteDiagramActivity3D activity; // activity

    /**
     * Constructor
     *
     * @param activity activity
     */
    public SaveDraftClickListener(SiteDiagramActivity3D activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        // Any entry still uploading holds the save back.
        boolean isUploading = false;
        // The loop ORs the flags of all entries, so one entry still uploading blocks the save.
        for (final UploadFileModal upload : activity.uploadFileList) {
            isUploading = isUploading || upload.getIsUploading();
        }
        if (isUploading) {
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.p_Image_upload_title));
        } else {
            final SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
            ArrayList<SaveDraftImageUpload> sitePictures = new ArrayList<>();
            if (activity.saveDraftImageList.size() > 0) {
                for (final SaveDraftImageUpload dataModal : activity.saveDraftImageList) {
                    // Entries with isDeleted set to 1 are left out. Any other value, 0 included,
                    // is sent.
                    if (dataModal.getIsDeleted() != 1) {
                            sitePictures.add(dataModal);
                    }
                }
            }
            // The pictures list is set only when it is non-empty. When every image is deleted, the
            // request goes out with that field never set instead of an empty list.
            if (sitePictures.size() > 0) {
                saveDraftRequestThreeD.setSitePictures(sitePictures);
            }
            saveDraftRequestThreeD.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
            saveDraftRequestThreeD.setServiceTab("site_diagram");
            // The app id is set to null explicitly on this request.
            saveDraftRequestThreeD.setAppId(null);
            CommonApiClass.saveDraft(activity, saveDraftRequestThreeD, activity.binding.utecLoader);
        }


    }
}
