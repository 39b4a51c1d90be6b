/*
 * Handles the server reply for project details on MyProfileViewActivity. The loader is dismissed
 * before any checks. A "success" status with a non-empty project list is converted by
 * ProjectHelper and passed to activity.submitProjects. A null result, a non-success status, or any
 * exception shows the default error as a status toast. A success reply with a null or empty list
 * shows nothing.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.helpers.uiHelpers.ProjectHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProjectDetailsResponse

class ProjectDetailsResponseListener(val activity: MyProfileViewActivity) : NetworkManagerListener<String> {

    override fun onResponse(response: RestResponse?) {
        // Both steps run outside the try, so a null binding or a failing dismiss is not caught.
        val binding = activity.binding!!
        binding.loaderView.dismissUtecLoader(activity)
        try {
            if ("success" == response!!.status) {
                // A different response type throws ClassCastException here, which the catch turns
                // into the error toast.
                val projectResponse = response as GetProjectDetailsResponse
                val result = projectResponse.result
                if (result != null) {
                    val projectDetails = result.projects
                    if (projectDetails != null && projectDetails.isNotEmpty()) {
                        // Uses the application context for ProjectHelper's shared instance and
                        // converts the same list checked above.
                        val projectMap = ProjectHelper.getOrCreateInstance(
                            activity
                                .applicationContext
                        ).toPostProjectDetails(result.projects)
                        // Called only when at least one project exists.
                        activity.submitProjects(projectMap)
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(
                        activity.applicationContext,
                        activity.resources
                            .getString(R.string.common_default_error_message),
                        3
                    )
                }
            } else {
                AndroidDesignHelper
                    .showStatusToast(
                        activity.applicationContext,
                        activity.resources
                            .getString(R.string.common_default_error_message),
                        3
                    )

            }
        } catch (e: Exception) {
            AndroidDesignHelper
                .showStatusToast(
                    activity.applicationContext, activity.resources
                        .getString(R.string.common_default_error_message),
                    3
                )
        }
    }

}
