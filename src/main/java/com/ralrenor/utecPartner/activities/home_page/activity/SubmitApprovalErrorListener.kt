/*
 * Handles the submit-for-approval response. Success calls back into the activity; any other status
 * opens ErrorReportingActivity with details of the failure and increments the activity's retry
 * counter. The intent carries the retry count, the module name, a fault code matched from the
 * server's error code and the raw code itself. Exceptions raised while handling are logged and
 * dropped.
 */
package com.ralrenor.utecPartner.activities.home_page.activity

import android.content.Intent
import android.util.Log
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.ErrorReportingActivity
import com.ralrenor.utecPartner.fragments.ProfileFragment
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse

class SubmitApprovalErrorListener(private val profileActivity: MyProfileActivity) :
    NetworkManagerListener<String> {
    override fun onResponse(restResponse: RestResponse?) {
        // A null response throws at !! and the catch logs it, so neither branch runs.
        try {
            if ("success" == restResponse!!.status) {
                profileActivity.onSubmitSuccess()
            } else {
                val intent = Intent(profileActivity, ErrorReportingActivity::class.java)
                // The count is sent before it is incremented, so a value of 2 sends 2 and leaves
                // the field at 3.
                intent.putExtra("errorRetryCount", profileActivity.retryCount)
                profileActivity.retryCount++
                intent.putExtra("problemEventName", "Submit for Approval")
                intent.putExtra("faultModuleName", profileActivity.moduleName)
                // The version extra is the hash code of the ProfileFragment class object, as a
                // string.
                intent.putExtra(
                    "faultModuleVersion",
                    ProfileFragment::class.java.hashCode().toString()
                )
                val errors = restResponse.exception?.error
                // These are independent substring tests, so the last match wins: "HTTP_404" gives
                // 404, and a code containing both "400" and "504" ends at 504. No match adds no
                // faultCode, and a missing error or code sends only the earlier extras.
                if (errors?.code != null) {
                    if (errors.code.contains("500")) {
                        intent.putExtra("faultCode", 500)
                    }
                    if (errors.code.contains("400")) {
                        intent.putExtra("faultCode", 400)
                    }
                    if (errors.code.contains("404")) {
                        intent.putExtra("faultCode", 404)
                    }
                    if (errors.code.contains("503")) {
                        intent.putExtra("faultCode", 503)
                    }
                    if (errors.code.contains("504")) {
                        intent.putExtra("faultCode", 504)
                    }
                    // The message must match exactly, and the toast is shown in addition to
                    // starting the error screen, not instead of it.
                    if (errors.message == "E-KYC verification is mandatory") {
                        AndroidDesignHelper.showStatusToast(
                            profileActivity.applicationContext,
                            profileActivity.resources.getString(R.string.ekyc_verify_mandatory),
                            3
                        )
                    }
                    intent.putExtra("exceptionErrorCode", errors.code)
                }
                profileActivity.startActivity(intent)
            }
        } catch (e: Exception) {
            Log.e("SubmitApprovalErrorListener", "Failed to handle submit for approval response", e)
        }
    }

}
