/*
 * Handles the response to the "Submit for Approval" request made from the profile view activity.
 * On success it reloads the project details through the activity. On failure it builds an
 * error-report intent carrying the retry count, event name, module and a fault code taken from the
 * response's error code, then opens the error reporting screen. The loader is dismissed before any
 * handling, and again if handling throws.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.content.Intent
import android.util.Log
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.ErrorReportingActivity
import com.ralrenor.utecPartner.fragments.ProfileFragment
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse

class SubmitApprovalListener( val activity: MyProfileViewActivity) : NetworkManagerListener<String>
{
    override fun onResponse(response: RestResponse)
    {
        activity.binding.loaderView.dismissUtecLoader(activity)
        try
        {
            if ("success" == response.status)
            {
                activity.fetchProjectDetails()
            }
            else {
                val sErrorReportingIntent = Intent(activity, ErrorReportingActivity::class.java)
                // The count is put in before it is incremented, so the first failure reports 0 and
                // the next reports 1.
                sErrorReportingIntent.putExtra("errorRetryCount", activity.pendingCount)
                activity.pendingCount = activity.pendingCount + 1
                sErrorReportingIntent.putExtra("problemEventName", "Submit for Approval")
                sErrorReportingIntent.putExtra("faultModuleName", activity.className)
                // The version extra is the hash code of the ProfileFragment class object, in
                // string form.
                sErrorReportingIntent.putExtra("faultModuleVersion", ProfileFragment::class.java.hashCode().toString())
                // faultCode
                if (response.exception != null)
                {
                    if (response.exception?.error != null)
                    {
                        if (response.exception?.error?.code != null)
                        {
                            val code: String? = response.exception?.error?.code!!
                            // The checks are separate ifs, so a code containing several of these
                            // numbers keeps the last match. For example, "500/404" puts 500 and
                            // then overwrites it with 404. A code matching none of them sends no
                            // faultCode extra.
                            if (code!!.contains("500"))
                            {
                                sErrorReportingIntent.putExtra("faultCode", 500)
                            }
                            if (code.contains("400"))
                            {
                                sErrorReportingIntent.putExtra("faultCode", 400)
                            }
                            if (code.contains("404"))
                            {
                                sErrorReportingIntent.putExtra("faultCode", 404)
                            }
                            if (code.contains("503"))
                            {
                                sErrorReportingIntent.putExtra("faultCode", 503)
                            }
                            if (code.contains("504"))
                            {
                                sErrorReportingIntent.putExtra("faultCode", 504)
                            }

                            // This toast appears only when an error code is present, because the
                            // message test sits inside the code null check. The error screen is
                            // still started afterwards.
                            if(response.exception?.error?.message == "E-KYC verification is mandatory")
                            {
                                AndroidDesignHelper.showStatusToast(activity.applicationContext,activity.resources.getString(R.string.ekyc_verify_mandatory), 3)
                            }
                            sErrorReportingIntent.putExtra("exceptionErrorCode", code)
                        }
                    }
                }
                // The error screen opens for any non-success status, even when no exception
                // details were available to add.
                activity.startActivity(sErrorReportingIntent)
            }
        }
        catch(e:Exception)
        {
            // The catch covers both branches, including a failure inside fetchProjectDetails, and
            // ends with a generic error toast.
            Log.e("SubmitApprovalListener", "Failed to handle submit for approval response", e)
            activity.binding.loaderView.dismissUtecLoader(activity)
            AndroidDesignHelper.showLongToast(activity.applicationContext, activity.resources.getString(R.string.common_default_error_message))
        }
    }
}
