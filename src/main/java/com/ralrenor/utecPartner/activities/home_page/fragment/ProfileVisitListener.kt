/*
 * Fills the dashboard's profile-visit, attended-call and missed-call counters from the
 * profile-visit reply. It acts only while the fragment is attached to an activity, because it
 * reaches the binding and the resources. A reply with a failed status only dismisses the loader.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ProfileVisitResponse

internal class ProfileVisitListener(private val fragment: DashboardFragment) : NetworkManagerListener<String>{
        override fun onResponse(response: RestResponse) {
            if (fragment.activity != null && fragment.isAdded) {
                fragment.binding.utecLoaderView.dismissUtecLoader(fragment.requireActivity())
                if("success" == response.status) {
                    // A success reply is expected to be a ProfileVisitResponse; the cast throws
                    // for any other type.
                    val profileVisitResponse = response as ProfileVisitResponse?
                    if (profileVisitResponse!!.result != null) {
                        val userProfile = profileVisitResponse.result
                        // Each count goes through toInt(), so the text shows a whole number.
                        fragment.binding.includeViewBinding.profileVisitCountText.text = "" + userProfile.profileVisits.toInt()
                        // A null attended or missed count is shown as "0" rather than left blank.
                        if (userProfile.attendedCalls != null) {
                            fragment.binding.includeViewBinding.attendedCallsCountText.text = "" + userProfile.attendedCalls.toInt()
                        } else {
                            fragment.binding.includeViewBinding.attendedCallsCountText.text = "0"
                        }
                        if (userProfile.missedCalls != null) {
                            fragment.binding.includeViewBinding.missedCallsCountText.text = "" + userProfile.missedCalls.toInt()
                        } else {
                            fragment.binding.includeViewBinding.missedCallsCountText.text = "0"
                        }
                    } else {
                        // A success reply without a result shows the incomplete-profile status
                        // toast and leaves the counters unchanged.
                        AndroidDesignHelper.showStatusToast(
                            fragment.activity,
                            fragment.resources.getString(R.string.h_Profile_is_incomplete),
                            2
                        )
                    }
                }
            }
        }
    }
