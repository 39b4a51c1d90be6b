/*
 * Relays upload results to the UI thread by wrapping the modal, position and add-project activity
 * in a success or failure runnable posted through CleverTap's runOnUiThread helper.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralrenor.utecPartner.FileUpload.UploadFileListener
import com.ralrenor.utecPartner.FileUpload.UploadFileModal

@Instrumented
class CertificateImageViewListener internal constructor(private val activity: PartnerProfileAddProjectActivity) : UploadFileListener {
    override fun onSuccess(modal: UploadFileModal, position: Int) {
        com.clevertap.android.sdk.Utils.runOnUiThread(UploadSuccessRunnable2(modal, position, activity))
    }

    /**
     * Argument order here is activity, position, modal, unlike the success runnable.
     */
    override fun onFailed(modal: UploadFileModal, position: Int) {
        Gson().toJson(modal)
        com.clevertap.android.sdk.Utils.runOnUiThread(UploadFailureRunnable(activity, position, modal))
    }

}
