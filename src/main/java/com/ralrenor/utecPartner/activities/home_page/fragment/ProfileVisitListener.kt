package com.ralrenor.utecPartner.activities.home_page.fragment

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ProfileVisitResponse

internal class ProfileVisitListener(private val f: DashboardFragment) : NetworkManagerListener<String>{
        override fun onResponse(response: RestResponse) {
            // The response can arrive after the fragment is detached. The guard keeps
            // requireActivity and binding from being used then.
            if (f.activity != null && f.isAdded) {
                f.binding.utecLoaderView.dismissUtecLoader(f.requireActivity())
                // Non-success responses change no text and show no message.
                if("success" == response.status) {
                    val profileVisitResponse = response as ProfileVisitResponse?
                    if (profileVisitResponse!!.result != null) {
                        val userProfile = profileVisitResponse.result
                        f.binding.includeViewBinding.profileVisitCountText.text = "" + userProfile.profileVisits.toInt()
                        // A null count shows as "0". profileVisits has no such check.
                        if (userProfile.attendedCalls != null) {
                            f.binding.includeViewBinding.attendedCallsCountText.text = "" + userProfile.attendedCalls.toInt()
                        } else {
                            f.binding.includeViewBinding.attendedCallsCountText.text = "0"
                        }
                        if (userProfile.missedCalls != null) {
                            f.binding.includeViewBinding.missedCallsCountText.text = "" + userProfile.missedCalls.toInt()
                        } else {
                            f.binding.includeViewBinding.missedCallsCountText.text = "0"
                        }
                    } else {
                        // A success response without a result is reported as an incomplete
                        // profile.
                        AndroidDesignHelper.showStatusToast(
                            f.activity,
                            f.resources.getString(R.string.h_Profile_is_incomplete),
                            2
                        )
                    }
                }
            }
        }
    }
