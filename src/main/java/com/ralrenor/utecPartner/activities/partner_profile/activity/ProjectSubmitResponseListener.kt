/*
 * Handles the server reply to submitting a project from PartnerProfileAddProjectActivity. On a
 * success that carries a result message, it posts a ProjectAndAwardEdit event for the activity's
 * list position on the default EventBus and then closes the screen. A failure whose code contains
 * "E422" shows toasts and keeps the form open. Any other failure opens ErrorReportingActivity,
 * with fault-code extras derived from the error code.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.content.Intent

import com.ralrenor.utecPartner.activities.ErrorReportingActivity
import com.ralrenor.utecPartner.activities.ExpertAddProjectActivity
import com.ralrenor.utecPartner.activities.partner_profile.notify.ProjectAndAwardEdit
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostPartnerProjectResponse

import org.greenrobot.eventbus.EventBus

class ProjectSubmitResponseListener(private val addProjectActivity: PartnerProfileAddProjectActivity) :
    NetworkManagerListener<String>
{

    override fun onResponse(response: RestResponse) {
        try {
            // The loader is dismissed inside the try, before any branch runs, so an error shown
            // later never sits behind it.
            addProjectActivity.binding.utecLoaderView.dismissUtecLoader(addProjectActivity)
            if ("success" == response.status) {
                // This cast assumes every success reply for this call is a
                // PostPartnerProjectResponse.
                val expertPostProjectResponse = response as PostPartnerProjectResponse
                val expertPostProjectResult = expertPostProjectResponse.result
                // When the result or its message is null, the screen stays open and no event is
                // posted.
                if (expertPostProjectResult != null) {
                    if (expertPostProjectResult.message != null) {
                        // The activity's position is carried in the event, so subscribers know
                        // which project entry was added or edited.
                        val expertProjectAndAwardEdit =
                            ProjectAndAwardEdit(
                                addProjectActivity.position
                            )
                        // The event is posted before finish(), so it is published while the
                        // activity still exists.
                        EventBus.getDefault()
                            .post(expertProjectAndAwardEdit)
                        addProjectActivity.finish()
                    }
                }
            } else {
                val errorCode =
                    response.exception.error.code
                // This is a substring match on the error code. Any code that contains "E422"
                // counts as a validation failure.
                if (errorCode.contains("E422")) {
                    if (response.exception.error.details.isNotEmpty()) {
                        // One type-3 toast is shown per detail entry, each with that detail's
                        // message. For example, two invalid fields give two toasts.
                        for (i in 0 until response.exception.error.details.size) {
                            AndroidDesignHelper.showStatusToast(
                                addProjectActivity.applicationContext,
                                response.exception.error.details[i].message, 3
                            )
                        }
                    } else {
                        // When there are no details, the error's general message is shown once.
                        AndroidDesignHelper.showStatusToast(
                            addProjectActivity.applicationContext,
                            response.exception.error.message, 3
                        )
                    }
                } else {
                    val errorReportingIntent =
                        Intent(
                            addProjectActivity,
                            ErrorReportingActivity::class.java
                        )
                    errorReportingIntent.putExtra("errorRetryCount", 1)
                    errorReportingIntent.putExtra(
                        "problemEventName",
                        "Submit Expert Project"
                    )
                    // The activity's logTag is sent as the module name.
                    errorReportingIntent.putExtra(
                        "faultModuleName",
                        addProjectActivity.logTag
                    )
                    // The version field is the identity hash of the ExpertAddProjectActivity Class
                    // object, turned into a string.
                    errorReportingIntent.putExtra(
                        "faultModuleVersion",
                        ExpertAddProjectActivity::class.java.hashCode().toString()
                    )
                    // Every link in the chain is null-checked before the code is read, so a
                    // missing error skips only the fault-code extras and still opens the report
                    // screen.
                    if (response.exception != null && response.exception.error != null && response.exception.error.code != null) {
                        // Each matching check overwrites "faultCode", so the last match wins. For
                        // example, "ERR_404" gives 404, and a code containing both "500" and "503"
                        // gives 503.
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
                        // The raw code is sent as well, so codes matching none of the five values
                        // still reach the report screen.
                        errorReportingIntent.putExtra(
                            "exceptionErrorCode",
                            response.exception.error.code
                        )
                    }
                    addProjectActivity.startActivity(
                        errorReportingIntent
                    )
                }
            }
        } catch (ex: Exception) {
            // Any exception, including a failed cast of a success reply, ends here. The
            // screen stays open and a status toast is shown.
            AndroidDesignHelper.showStatusToast(
                addProjectActivity.applicationContext,
                ex.toString(), 3
            )
        }
    }
}
