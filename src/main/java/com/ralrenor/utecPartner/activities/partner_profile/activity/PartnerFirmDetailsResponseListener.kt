/*
 * Fills the firm-details form from the professional-details reply. On a "success" status it stores
 * the response on the activity and copies the firm name into the text field. It then either resets
 * the logo state to a placeholder or loads the returned logo URL with Glide and records it in
 * uploadFileModal and uploadedFiles. Any exception, including a failed cast, is only printed.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ralrenor.utecPartner.FileUpload.UploadFileModal
import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.listeners.NetworkManagerListener
import com.ralrenor.utecPartner.restObjects.RestResponse
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadUpdateProfile
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.GetProfessionalDetailsResponse

class PartnerFirmDetailsResponseListener(val activity: PartnerFirmDetailsActivity) :
    NetworkManagerListener<String> {

    override fun onResponse(response: RestResponse) {
        with(activity.binding)
        {

            utecLoaderView.dismissUtecLoader(activity)
            try {
                if ("success" == response.status) {
                    // The cast throws for any other response type; the catch below absorbs it.
                    activity.professionalDetailsResponse = response as GetProfessionalDetailsResponse
                    // A null result returns early, but only after professionalDetailsResponse has
                    // already been replaced.
                    if (activity.professionalDetailsResponse.result == null) return
                    // An empty or null firm name leaves whatever text the field already holds.
                    if (!TextUtils.isEmpty(activity.professionalDetailsResponse.result.firmName)) {
                        firmNameEditText.setText(activity.professionalDetailsResponse.result.firmName)
                    }
                    // TextUtils.isEmpty is true for both null and "", so both take the placeholder
                    // path.
                    if (TextUtils.isEmpty(activity.professionalDetailsResponse.result.firmLogo)) {
                        activity.logoUrl = ""
                        // A fresh UploadFileModal and a cleared uploadedFiles list drop any
                        // earlier logo. The delete and retry icons are hidden because no image is
                        // set.
                        activity.uploadFileModal = UploadFileModal()
                        activity.uploadedFiles.clear()
                        firmLogo.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.add_image_violet_vector))
                        deleteImage.visibility = View.GONE
                        retryImage.visibility = View.GONE
                    } else {
                        activity.logoUrl = activity.professionalDetailsResponse.result.firmLogo
                        // isUploadFailed is the string "false", not a Boolean, and the same URL
                        // serves as both uploadURL and fileName.
                        activity.uploadFileModal.isUploadFailed = "false"
                        activity.uploadFileModal.uploadURL = activity.logoUrl
                        activity.uploadFileModal.fileName = activity.logoUrl
                        val s3data = S3DataUploadUpdateProfile()
                        s3data.url = activity.uploadFileModal.uploadURL
                        s3data.fileName = activity.uploadFileModal.fileName
                        // The logo is appended without clearing the list first, so each success
                        // reply with a logo adds another entry.
                        activity.uploadedFiles.add(s3data)
                        // Glide shows progress_animation_small while loading and
                        // no_image_placeholder if the load fails.
                        val requestOptions = RequestOptions()
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                        Glide.with(activity).load(activity.logoUrl)
                            .apply(requestOptions)
                            .into(firmLogo)
                        // Only the delete icon is shown; retryImage keeps whatever visibility it
                        // had.
                        deleteImage.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
