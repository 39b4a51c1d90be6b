/*
 * Handles the server reply to a profile submission on MyProfileViewActivity. It always tries to
 * dismiss the loader first. A "success" status is cast to PostPartnerProjectResponse, and only a
 * result that carries a message opens ProfileSuccessActivity with the activity's profileStatus.
 * Any other status shows a status toast. Exceptions, such as a null response or a wrong response
 * type, show a long toast instead.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.content.Intent
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.databinding.ActivityMyProfileViewBinding
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostPartnerProjectResponse

class ProfileSubmitResponseListener(val activity: MyProfileViewActivity) : NetworkManagerListener<String> {

    override fun onResponse(response: RestResponse?) {
        // Read outside the try, so a null binding throws out of onResponse rather than showing a
        // toast.
        val binding: ActivityMyProfileViewBinding = activity.binding!!
        try {
            binding.loaderView.dismissUtecLoader(activity)
            // Exact, case-sensitive match; a null response throws here and ends up in the catch.
            if ("success" == response!!.status) {
                // A success reply of another RestResponse type throws ClassCastException, which is
                // caught below.
                val postPartnerProjectResponse: PostPartnerProjectResponse =
                    response as PostPartnerProjectResponse
                val partnerProjectResponse = postPartnerProjectResponse.result
                // A success reply without a result or message dismisses the loader and does
                // nothing else.
                if (partnerProjectResponse != null && partnerProjectResponse.message != null) {
                    val projectSuccessIntent =
                        Intent(activity, ProfileSuccessActivity::class.java)
                    projectSuccessIntent
                        .putExtra(
                            "profileSubmissionStatus",
                            activity.profileStatus
                        )
                    activity.startActivity(projectSuccessIntent)
                }
            } else {
                // The same default message as the catch, but shown with showStatusToast and the
                // argument 3.
                AndroidDesignHelper.showStatusToast(
                    activity.applicationContext, activity.resources.getString(
                        R.string.common_default_error_message
                    ), 3
                )
            }
        } catch (e: Exception) {
            // Any failure, including a null response, shows the default error message.
            e.message
            AndroidDesignHelper.showLongToast(
                activity.applicationContext, activity.resources.getString(
                    R.string.common_default_error_message
                )
            )
        }

    }

}
