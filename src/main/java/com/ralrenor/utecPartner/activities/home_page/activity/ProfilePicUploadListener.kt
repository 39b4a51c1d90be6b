/*
 * Handles the profile-picture upload response. A successful reply with a non-empty URL updates the
 * stored profileImage, then either an error toast or the activity's success sequence runs, and the
 * loader is dismissed last. Success means status "success"; a success reply without a URL still
 * runs the success sequence but keeps the old stored image.
 */
package com.ralrenor.utecPartner.activities.home_page.activity

import android.text.TextUtils
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfilePicResponse

class ProfilePicUploadListener(private val profileActivity: MyProfileActivity) :
    NetworkManagerListener<String> {
    override fun onResponse(restResponse: RestResponse?) {
        // The short-circuit order matters: null is checked before status, and the cast and the
        // result check come before profilePicUrl is read, so a null result never reaches the URL
        // lookup.
        if (restResponse != null && "success" == restResponse.status && (restResponse as UpdateProfilePicResponse).result != null && !TextUtils.isEmpty(
                restResponse.result.profilePicUrl
            )
        ) {
            val profilePicURL: String
            profilePicURL = restResponse.result.profilePicUrl
            // Written before the branch below, so the refresh and callbacks there run after the
            // new URL is saved.
            SharedPreferencesHelper.getOrCreateInstance(profileActivity).profileImage =
                profilePicURL
        }
        // Chosen by status alone, not by the URL check above.
        if (restResponse == null || "success" != restResponse.status) {
            AndroidDesignHelper.showStatusToast(
                profileActivity,
                profileActivity.resources.getString(R.string.h_profile_pic_error_message), 3
            )
        } else {
            profileActivity.updateProfilePicState(true)
            profileActivity.getEKYCImageDetails() // Get the eKYC details whenever the profile pic is updated
            profileActivity.refreshProfileView()
            AndroidDesignHelper.showStatusToast(
                profileActivity,
                profileActivity.resources.getString(R.string.h_profile_pic_updated_message), 1
            )
            profileActivity.onProfilePicUpdated()

        }
        // Reached on both branches, so the loader closes after either toast.
        profileActivity.binding!!.utecLoaderView.dismissUtecLoader(profileActivity)
    }

}
