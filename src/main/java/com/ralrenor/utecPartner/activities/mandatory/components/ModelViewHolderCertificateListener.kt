/*
 * Relays upload results for a ModelViewHolder to tasks posted on the UI thread, passing along the
 * holder, the entry id and the returned modal.
 */
package com.ralrenor.utecPartner.activities.mandatory.components

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralrenor.utecPartner.FileUpload.UploadFileListener
import com.ralrenor.utecPartner.FileUpload.UploadFileModal

@Instrumented
class ModelViewHolderCertificateListener(private val holder: ModelViewHolder) : UploadFileListener {

    /**
     * The id lets UploadFailedTask find the right entry even after newer files have been inserted
     * ahead of it.
     */
    override fun onFailed(uploadFileModal: UploadFileModal, id: Int) {
        GsonInstrumentation.toJson(Gson(), uploadFileModal)
        com.clevertap.android.sdk.Utils.runOnUiThread(UploadFailedTask(holder, id, uploadFileModal))
    }

    /**
     * UploadSuccessTask gets the same three values, with the modal first.
     */
    override fun onSuccess(uploadFileModal: UploadFileModal, id: Int) {
        com.clevertap.android.sdk.Utils.runOnUiThread(UploadSuccessTask(uploadFileModal, id, holder))
    }
}
