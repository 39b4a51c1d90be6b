/*
 * Handles the profile picture upload response for the basic info screen. On failure it shows an
 * error toast and keeps the screen open. On success it stores any returned picture URL in shared
 * preferences and closes the activity.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.text.TextUtils
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfilePicResponse

class ProfilePicUploadListener(private val activity: BasicInfoPartnerProfileActivity) :
    NetworkManagerListener<String> {

    override fun onResponse(restResponse: RestResponse?) {
        activity.binding.progressDialog.dismissUtecLoader(activity)
        // A null response is treated the same as a failed status.
        if (restResponse == null || "success" != restResponse.status) {
            AndroidDesignHelper.showStatusToast(
                activity,
                activity.resources.getString(R.string.h_profile_pic_error_message), 3
            )
            return
        }
        // The URL is saved only when present and non-empty; otherwise the older stored image is
        // kept, and the activity finishes either way.
        val updateProfilePicResponse = restResponse as UpdateProfilePicResponse?
        if (updateProfilePicResponse!!.result != null && !TextUtils.isEmpty(
                updateProfilePicResponse.result!!.profilePicUrl
            )
        ) {
            SharedPreferencesHelper.getOrCreateInstance(activity).profileImage =
                updateProfilePicResponse.result!!.profilePicUrl
        }
        activity.finish()
    }
}
