/*
 * Handles the save button on the rough sketch screen. While any file is still uploading it only
 * shows a toast. Otherwise, when the network is available, it builds a save-draft request from the
 * screen's uploaded files, sends it, and records an Adjust analytics event. The intent to the
 * floor detail screen is built up front and stored on the screen as pendingIntent; it is not
 * started here. anyUploading scans the same uploadFiles list the request is built from.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class PlansRoughSketchSaveClickListener implements View.OnClickListener {
    public final PlansRoughSketchDetailActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        Intent intent = new Intent(activity, PlansRoomFloorDetailActivity.class);
        // The save waits while any entry is still uploading.
        if (anyUploading()) {
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.p_Image_upload_title));
        }
        else if (NetworkHelper
                .getOrCreateInstance(activity.getApplicationContext())
                .isNetworkAvailable(true)) {
            ArrayList<SaveDraftImageUpload> arrayList = new ArrayList<>();
            Iterator<UploadFileModal> it = activity.uploadFiles.iterator();
            while (it.hasNext()) {
                UploadFileModal next = it.next();
                // Entries whose id is 100 are left out of the request; every other entry becomes
                // one rough sketch item.
                if (next.getId() != 100) {
                    SaveDraftImageUpload saveDraftImageUpload = new SaveDraftImageUpload();
                    saveDraftImageUpload.setRemarks(next.getFileName());
                    saveDraftImageUpload.setPath(next.getUploadURL());
                    // The numeric id is sent as a string, so id 7 becomes "7"; isDeleted is always
                    // 0 for items sent here.
                    saveDraftImageUpload.setUniqueId(String.valueOf(next.getId()));
                    saveDraftImageUpload.setIsDeleted(0);
                    arrayList.add(saveDraftImageUpload);
                }
            }
            // Set before saveDraft is called, so the intent is already on the screen by the time
            // that call runs.
            activity.pendingIntent = intent;
            SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
            saveDraftRequestThreeD.setRoughSketch(arrayList);
            // Ties the draft to the service request id held in the shared PlansRoomSingletonClass
            // instance.
            saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
            saveDraftRequestThreeD.setServiceTab("rough_sketch_image");
            saveDraftRequestThreeD.setIsRoughSketchSaved(true);
            CommonApiClass.saveDraft(activity, saveDraftRequestThreeD, activity.loaderView);
            // The analytics event is sent on every save attempt that passes the upload and network
            // checks.
            AdjustEvent adjustEvent = new AdjustEvent("te04s1");
            AppHelpers.addAdjustCallbackParameters(adjustEvent, "Mobile_Number", AppHelpers.addPartnerParamsAndReturnMobile(adjustEvent, "Mobile_Number", "Location", "Request_Type", "Rough Sketch Image"), "Location");
            adjustEvent.addCallbackParameter("Request_Type", "Rough Sketch Image");
            Adjust.trackEvent(adjustEvent);
        }
    }

    public PlansRoughSketchSaveClickListener(PlansRoughSketchDetailActivity plansRoughSketchDetailActivity) {
        this.activity = plansRoughSketchDetailActivity;
    }

    /**
     * Returns true at the first entry that is still uploading; an empty list returns false, so
     * saving is allowed.
     */
    private boolean anyUploading() {
        for (UploadFileModal tile : activity.uploadFiles) {
            if (tile.getIsUploading()) {
                return true;
            }
        }
        return false;
    }
}
