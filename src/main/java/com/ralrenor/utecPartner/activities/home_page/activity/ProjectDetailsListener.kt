/*
 * Handles the project-details response by dismissing the loader first and then, on status
 * "success", setting the activity's projectCount to the number of returned projects.
 */
package com.ralrenor.utecPartner.activities.home_page.activity

import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProjectDetailsResponse

class ProjectDetailsListener(private val profileActivity: MyProfileActivity) :
    NetworkManagerListener<String> {
    override fun onResponse(restResponse: RestResponse?) {
        profileActivity.binding!!.utecLoaderView.dismissUtecLoader(profileActivity)
        try {
            // The safe call makes a null response fail this check instead of throwing; any
            // exception, such as a failed cast, is swallowed by the catch.
            if ("success" == restResponse?.status) {
                val getProjectDetails: GetProjectDetailsResponse? =
                    restResponse as GetProjectDetailsResponse?
                val projects = getProjectDetails?.result?.projects
                // A missing result or project list leaves projectCount at its previous value; a
                // list of three projects sets it to 3.
                if (projects != null) {
                    profileActivity.projectCount = projects.size
                }
            }
        } catch (e: Exception) {
        }
    }

}
