/*
 * Sends an upload's outcome back to the site surrounding screen: when an upload succeeds, it posts
 * a DraftSaveRunnable with the uploaded file to the activity's UI thread.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding

import com.ralrenor.utecPartner.FileUpload.UploadFileListener
import com.ralrenor.utecPartner.FileUpload.UploadFileModal

/**
 * Create Plot image from view
 *
 */

class PlotImageUploadListener(val activity: SideSurroundingActivity) : UploadFileListener {
    override fun onSuccess(uploadFileModal: UploadFileModal, id: Int) {
        activity.runOnUiThread(DraftSaveRunnable(activity, uploadFileModal))
    }

    override fun onFailed(uploadFileModal: UploadFileModal, id: Int) {

    }
}
