/*
 * Handles the admin additional-payment reply. It dismisses the loader and, when both the response
 * status and the payment status report success, downloads and opens the payment receipt through
 * PathUtil.
 */
package com.ralrenor.utecPartner.activities

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.adminPanelServiceObjects.responseObjects.GetAdminAdditionalPaymentResponse
import com.ralrenor.utecPartner.utils.PathUtil

class AdminAdditionalPaymentListener(private val activity: AdditionalPaymentSuccessActivity) :
    NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        activity.binding.utecLoaderView.dismissUtecLoader(activity)
        try {
            if (response.status == "success") {
                response as GetAdminAdditionalPaymentResponse

                // The payment status is compared ignoring case. Any other payment status leaves
                // the screen as it is, with no toast.
                if (response.result.status.equals("SUCCESSFUL", true)) {
                    val urlString: String = response.result.payment_receipt
                    // The name keeps the leading slash, so a receipt URL ending in /r/abc.pdf
                    // gives /abc.pdf. A URL with no slash makes substring(-1) throw, and the catch
                    // below turns that into the default error toast.
                    val fileName = urlString.substring(urlString.lastIndexOf('/'))
                    PathUtil.downloadAndOpenFile(
                        activity,
                        urlString,
                        fileName,
                        fileName
                    )
                }
            }else{
                AndroidDesignHelper.showLongToast(activity.applicationContext, activity.resources.getString(R.string.common_default_error_message))
            }
        } catch (e: Exception) {
            AndroidDesignHelper.showLongToast(activity.applicationContext, activity.resources.getString(R.string.common_default_error_message))
            e.printStackTrace()
        }
    }

}
