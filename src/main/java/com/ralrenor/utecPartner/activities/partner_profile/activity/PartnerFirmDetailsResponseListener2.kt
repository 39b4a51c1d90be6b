/*
 * Handles the server reply to submitting the partner's professional details on
 * PartnerFirmDetailsActivity. A success carrying a result message closes the screen. A failure
 * whose code contains "E422" shows toasts and keeps the screen open, so the user can correct the
 * fields. Any other failure, or any exception while handling the reply, opens
 * ErrorReportingActivity with fields describing the failed event.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.content.Intent

import com.ralrenor.utecPartner.activities.ErrorReportingActivity
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostPartnerProfessionalDetailsResponse

class PartnerFirmDetailsResponseListener2(private val firmDetailsActivity: PartnerFirmDetailsActivity):
    NetworkManagerListener<String>
{

    override fun onResponse(response: RestResponse) {
        // The loader is dismissed first, so it closes whatever branch follows.
        firmDetailsActivity.binding.utecLoaderView.dismissUtecLoader(firmDetailsActivity)
        try {
            if ("success" == response.status) {
                // A success reply must be a PostPartnerProfessionalDetailsResponse. Any other type
                // throws ClassCastException, which the catch below reports through
                // ErrorReportingActivity.
                val professionalDetailsResult= (response as PostPartnerProfessionalDetailsResponse).result
                // When the result or its message is null, nothing happens and the screen stays
                // open.
                if (professionalDetailsResult != null) {
                    if (professionalDetailsResult.message != null) {
                        firmDetailsActivity.finish()
                    }
                }
            } else {
                val errorCode =response.exception.error.code
                // This is a substring match, so both "E422" and a code with a prefix such as
                // "VAL_E422" are treated as validation errors.
                if (errorCode.contains("E422")) {
                    if (response.exception.error.details.isNotEmpty()) {
                        // One type-3 toast is shown per detail entry. For example, three field
                        // errors give three toasts in a row.
                        for (i in 0 until response.exception.error.details.size) {
                            AndroidDesignHelper.showStatusToast(firmDetailsActivity.applicationContext, response.exception.error.details[i].message,3)
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(
                            firmDetailsActivity.applicationContext,
                            response.exception.error.message,3
                        )
                    }
                } else {
                    val errorReportingIntent = Intent(firmDetailsActivity, ErrorReportingActivity::class.java)
                    errorReportingIntent.putExtra("errorRetryCount", 1)
                    errorReportingIntent.putExtra("problemEventName", "Submit Expert Professional Details")
                    errorReportingIntent.putExtra("faultModuleName", firmDetailsActivity.simpleName)
                    // This value is the identity hash of the Class object, sent as a string.
                    errorReportingIntent.putExtra("faultModuleVersion", PartnerFirmDetailsActivity::class.java.hashCode().toString())
                    // The fault code extra is added only when the exception, its error and its
                    // code are all non-null.
                    if (response.exception != null && response.exception.error != null && response.exception.error.code != null) {
                        // The checks are independent and each one overwrites "faultCode". For
                        // example, "HTTP_503" yields 503, while a code containing both "400" and
                        // "504" ends with 504 because that check runs last.
                        if (response.exception.error.code.contains("500")) {
                            errorReportingIntent.putExtra("faultCode", 500)
                        }
                        if (response.exception.error.code.contains("400")) {
                            errorReportingIntent.putExtra("faultCode", 400)
                        }
                        if (response.exception.error.code.contains("404")) {
                            errorReportingIntent.putExtra("faultCode", 404)
                        }
                        if (response.exception.error.code.contains("503")) {
                            errorReportingIntent.putExtra("faultCode", 503)
                        }
                        if (response.exception.error.code.contains("504")) {
                            errorReportingIntent.putExtra("faultCode", 504)
                        }
                        errorReportingIntent.putExtra("exceptionErrorCode", response.exception.error.code)
                    }
                    firmDetailsActivity.startActivity(errorReportingIntent)
                }
            }

        } catch (ex: Exception) {
            firmDetailsActivity.binding.utecLoaderView.dismissUtecLoader(firmDetailsActivity)
            ex.message
            // The exception path sends the same first four extras but no faultCode or
            // exceptionErrorCode.
            val errorReportingIntent = Intent(firmDetailsActivity, ErrorReportingActivity::class.java)
            errorReportingIntent.putExtra("errorRetryCount", 1)
            errorReportingIntent.putExtra("problemEventName", "Submit Expert Professional Details")
            errorReportingIntent.putExtra("faultModuleName", firmDetailsActivity.simpleName)
            errorReportingIntent.putExtra("faultModuleVersion", PartnerFirmDetailsActivity::class.java.hashCode().toString())
            firmDetailsActivity.startActivity(errorReportingIntent)
        }

    }
}
