/*
 * Receives upload results for an ImageViewHolder and hands each one, together with the holder, the
 * entry id and the returned modal, to a task posted on the UI thread.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralrenor.utecPartner.FileUpload.UploadFileListener
import com.ralrenor.utecPartner.FileUpload.UploadFileModal

@Instrumented
class ImageViewHolderCertificateListener(private val holder: ImageViewHolder) : UploadFileListener {

    /**
     * The failure task receives the id, so it can match the holder's entry without relying on list
     * positions.
     */
    override fun onFailed(uploadFileModal: UploadFileModal, id: Int) {
        GsonInstrumentation.toJson(Gson(), uploadFileModal)
        com.clevertap.android.sdk.Utils.runOnUiThread(ImageUploadFailedRunnable(holder, id, uploadFileModal))
    }

    /**
     * Success takes the same route as failure: nothing is changed here, and all work happens
     * inside the posted task.
     */
    override fun onSuccess(uploadFileModal: UploadFileModal, id: Int) {
        com.clevertap.android.sdk.Utils.runOnUiThread(ImageUploadSuccessRunnable(uploadFileModal, id, holder))
    }
}
