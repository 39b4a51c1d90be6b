/*
 * Handles UploadFileListener callbacks for a holder by finding the uploadFiles entry whose id
 * equals fileId and marking it failed ("true") or uploaded ("false", plus the returned URL and
 * name). In both callbacks the list change and the adapter refresh happen together on the UI
 * thread.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralrenor.utecPartner.FileUpload.UploadFileListener
import com.ralrenor.utecPartner.FileUpload.UploadFileModal

/**
 * Reports the result of a retried logo upload back to the list of [holder].
 */
@Instrumented
internal class LogoViewHolderUploadListener(private val holder: LogoViewHolder) : UploadFileListener {

    override fun onFailed(uploadFileModal: UploadFileModal, fileId: Int) {
        GsonInstrumentation.toJson(Gson(), uploadFileModal)
        com.clevertap.android.sdk.Utils.runOnUiThread {
            // Only the first matching entry changes; if no entry has fileId the list stays as it
            // was, but the adapter is still refreshed.
            for (index in 0 until holder.uploadFiles.size) {
                if (holder.uploadFiles[index].id == fileId) {
                    holder.uploadFiles[index].isUploadFailed = "true"
                    break
                }
            }
            holder.logoImageAdapter?.notifyDataSetChanged()
        }
    }

    override fun onSuccess(uploadFileModal: UploadFileModal, fileId: Int) {
        com.clevertap.android.sdk.Utils.runOnUiThread {
            for (index in 0 until holder.uploadFiles.size) {
                if (holder.uploadFiles[index].id == fileId) {
                    holder.uploadFiles[index].isUploadFailed = "false"
                    holder.uploadFiles[index].uploadURL = uploadFileModal.uploadURL
                    holder.uploadFiles[index].fileName = uploadFileModal.fileName
                    break
                }
            }
            holder.logoImageAdapter?.notifyDataSetChanged()
        }
    }
}
