/*
 * Applies the personal details response to the basic info screen, then restores the profile image
 * state from shared preferences and locks the form for certain statuses. The response step fills
 * personalDetails and the name field. Its exceptions are swallowed, so the image and lock steps
 * still run. A stored image URL is loaded with Glide and recorded as one already uploaded entry in
 * uploadDataList and pendingUploadFile. Without a stored URL, those are reset to empty.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.ralrenor.utecPartner.FileUpload.UploadFileModal
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.activities.partner_profile.helper.PartnerProfileHelper
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetPartnerPersonalDetailsResponse

class BasicInfoProfileListener(private val activity: BasicInfoPartnerProfileActivity) :
    NetworkManagerListener<String> {

    override fun onResponse(response: RestResponse?) {
        activity.binding.progressDialog.dismissUtecLoader(activity)
        try {
            if ("success" == response!!.status) {
                val personalDetailsResponse = response as GetPartnerPersonalDetailsResponse?
                if (personalDetailsResponse!!.result != null) {
                    activity.personalDetails = personalDetailsResponse.result!!
                    // The name is set only when non-empty, so an empty name leaves whatever the
                    // field already holds.
                    if (!TextUtils.isEmpty(personalDetailsResponse.result!!.name)) {
                        activity.binding.username.setText(personalDetailsResponse.result!!.name)
                    }
                }
            } else {
                // A non-success status shows the no-internet message rather than a generic error.
                AndroidDesignHelper.showToast(
                    activity.applicationContext,
                    activity.resources.getString(R.string.common_no_internet_message),
                    3
                )
            }
        } catch (ex: Exception) {
            ex.message
        }
        if (!TextUtils.isEmpty(
                SharedPreferencesHelper.getOrCreateInstance(activity).profileImage
            )
        ) {
            activity.profileImageUrl =
                SharedPreferencesHelper.getOrCreateInstance(activity).profileImage
            // The placeholder shows while loading, and the error drawable shows if the URL fails
            // to load.
            Glide.with(activity).load(activity.profileImageUrl)
                .placeholder(R.drawable.progress_animation_small)
                .error(R.drawable.no_image_placeholder)
                .into(activity.binding.profileImage)
            activity.binding.deleteImage.visibility = View.VISIBLE
            // The stored profile image counts as an already uploaded file
            activity.uploadDataList = ArrayList()
            activity.pendingUploadFile.isUploadFailed = "false"
            activity.pendingUploadFile.uploadURL = activity.profileImageUrl
            activity.pendingUploadFile.fileName = activity.profileImageUrl
            val s3Data = S3DataUploadUpdateProfile()
            // Both the entry's url and profileImageUrl end up equal to the stored URL, and the
            // entry's file name is that URL too.
            activity.profileImageUrl =
                activity.pendingUploadFile.uploadURL.also { s3Data.url = it }
            s3Data.fileName = activity.pendingUploadFile.fileName
            activity.uploadDataList.add(s3Data)
        } else {
            activity.profileImageUrl = ""
            activity.binding.deleteImage.visibility = View.GONE
            activity.uploadDataList = ArrayList()
            // A fresh UploadFileModal replaces any pending file, so no earlier upload state
            // remains.
            activity.pendingUploadFile = UploadFileModal()
        }
        // Runs after both branches have set profileImageUrl and uploadDataList, and before the
        // lock below, so the lock's disabled continue button is the state that remains.
        activity.updateSubmitButton()
        if (activity.intent != null) {
            // The status comes from the launching intent's Status extra; an empty or missing one
            // leaves the form editable.
            val status = activity.intent.getStringExtra("Status")
            // Profiles in such a status can no longer be edited
            if (!TextUtils.isEmpty(status) && PartnerProfileHelper.isStatusEditable(status)) {
                activity.binding.deleteImage.visibility = View.GONE
                activity.binding.username.isEnabled = false
                activity.binding.continueButton.isEnabled = false
                activity.binding.continueButton.setBackgroundResource(R.drawable.button_rounded_background_grey)
            }
        }
    }


}
