/*
 * Handles the project details response after a project is saved and picks which converted project
 * to pass to submitSfaProject. The loader is dismissed before anything is parsed, so it closes
 * even when parsing throws. A non-success status, a null result or any thrown exception shows the
 * generic error toast. A null or empty project list does nothing at all.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.uiHelpers.ProjectHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProjectDetailsResponse

class AddProjectDetailsListener(private val activity: PartnerProfileAddProjectActivity) :
    NetworkManagerListener<String> {

    override fun onResponse(response: RestResponse?) {
        activity.binding.utecLoaderView.dismissUtecLoader(activity)
        try {
            if ("success" == response!!.status) {
                val projectDetailsResponse = response as GetProjectDetailsResponse?
                if (projectDetailsResponse!!.result == null) {
                    AndroidDesignHelper.showStatusToast(
                        activity.applicationContext,
                        activity.resources.getString(
                            R.string.common_default_error_message
                        ), 3
                    )
                } else {
                    val projects = projectDetailsResponse.result!!.projects
                    if (projects != null && !projects.isEmpty()) {
                        // Projects are converted by ProjectHelper into the post form before one is
                        // chosen for submission.
                        val projectHelper = ProjectHelper.getOrCreateInstance(activity.applicationContext)
                        // In edit mode, every converted project whose projectId equals the edited
                        // one is submitted, so duplicate ids would submit more than once.
                        if (activity.isEditMode) {
                            val postProjectDetailsList =
                                projectHelper.toPostProjectDetails(projectDetailsResponse.result!!.projects)
                            for (postProjectDetailsData in postProjectDetailsList) {
                                if (activity.projectDetails.projectId == postProjectDetailsData.projectId) {
                                    activity.submitSfaProject(postProjectDetailsData)
                                }
                            }
                        } else {
                            // Otherwise only the last converted entry is submitted: with three
                            // entries, size becomes 2 and index 2 is used.
                            val postProjectDetailsList =
                                projectHelper.toPostProjectDetails(projectDetailsResponse.result!!.projects)
                            val size =
                                projectHelper.toPostProjectDetails(projectDetailsResponse.result!!.projects).size - 1
                            activity.submitSfaProject(postProjectDetailsList.get(size))
                        }
                    }
                }
            } else {
                AndroidDesignHelper.showStatusToast(
                    activity.applicationContext,
                    activity.resources.getString(R.string.common_default_error_message), 3
                )
            }
        } catch (ex: Exception) {
            // Catches the forced unwraps and the cast, which throw on a null response, a null
            // result or another response type.
            AndroidDesignHelper.showStatusToast(
                activity.applicationContext,
                activity.resources.getString(R.string.common_default_error_message), 3
            )
        }
    }
}
