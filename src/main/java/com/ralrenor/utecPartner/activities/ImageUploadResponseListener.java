/*
 * Handles the reply to an upload-URL request for an eKYC document image in
 * EKYCVerificationActivity. It takes the upload entry at the positionList index from the launching
 * intent and derives an image URL from it through AppHelpers. For PAN or DLVI documents it records
 * an upload request in the matching list, enables and restyles that document's submit button, and,
 * when an image URL was obtained, calls onImageUploaded with the stored file. A null reply shows
 * an error message instead; other document types are ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ProfileImageUploadResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateProfileImageResponse;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects.eKYCImageUploadRequest;

import java.io.File;

public final class ImageUploadResponseListener implements NetworkManagerListener {

    public final EKYCVerificationActivity activity;

    /**
     * Passed back to the activity through onImageUploaded once an image URL is obtained.
     */
    public final File file;

    /**
     * Matched with == against the literals "PAN" and "DLVI", so only the identical string instance
     * matches; an equal string built at runtime takes neither branch.
     */
    public final String documentType;

    public ImageUploadResponseListener(EKYCVerificationActivity ekycVerificationActivity, File file, String documentType) {

        this.activity = ekycVerificationActivity;

        this.file = file;

        this.documentType = documentType;

    }

    @Override

    public final void onResponse(RestResponse restResponse) {

        if (restResponse != null) {

            // The cast assumes any non-null reply is an UpdateProfileImageResponse.
            UpdateProfileImageResponse updateProfileImageResponse = (UpdateProfileImageResponse) restResponse;

            // Index into the reply's upload URL list; it defaults to 0 when the intent has no
            // positionList extra, and it must be within the list or get throws.
            int intExtra = this.activity.getIntent().getIntExtra("positionList", 0);

            if (documentType == "PAN") {

                // Both helpers below receive this same builder, so the derived image URL is
                // computed from the upload URL set up here.
                StringBuilder uploadUrlBuilder = AppHelpers.setProfileUploadUrlAndCreateBuilder(null, updateProfileImageResponse.getArrUploadURL().get(intExtra).getUploadURL());

                String uploadImage = AppHelpers.getProfileUrl((ProfileImageUploadResponse) AppHelpers.getServiceDetailFromUpdate(updateProfileImageResponse, uploadUrlBuilder, intExtra), uploadUrlBuilder);

                // A request is recorded only when both the entry's url and the derived image URL
                // are non-empty.
                if (!TextUtils.isEmpty(updateProfileImageResponse.getArrUploadURL().get(intExtra).getUrl()) && !TextUtils.isEmpty(uploadImage)) {

                    eKYCImageUploadRequest panUploadRequest = new eKYCImageUploadRequest();

                    panUploadRequest.setUrl(uploadImage);

                    this.activity.panUploadRequests.add(panUploadRequest);

                    // The enabled look is blue text with a blue 6dp border; the disabled look is
                    // the locked colour with a grey border.
                    if (this.activity.panUploadRequests.size() != 0) {

                        this.activity.panSubmitButton.setEnabled(true);

                        AppHelpers.setButtonTextColorFromResource(this.activity, R.color.border_blue_color, this.activity.panSubmitButton);

                        this.activity.panSubmitButton.setBackgroundResource(R.drawable.button_border_blue_6dp);

                    } else {

                        this.activity.panSubmitButton.setEnabled(false);

                        AppHelpers.setButtonTextColorFromResource(this.activity, R.color.locked_after_approve, this.activity.panSubmitButton);

                        this.activity.panSubmitButton.setBackgroundResource(R.drawable.button_border_grey);

                    }

                }

                // This depends only on the derived URL, so onImageUploaded runs even when the
                // entry's url was empty and no request was recorded.
                if (!TextUtils.isEmpty(uploadImage)) {

                    this.activity.onImageUploaded(this.file);

                    return;

                }

                return;

            } else if (documentType == "DLVI") {

                StringBuilder uploadUrlBuilder = AppHelpers.setProfileUploadUrlAndCreateBuilder(null, updateProfileImageResponse.getArrUploadURL().get(intExtra).getUploadURL());

                String uploadImage = AppHelpers.getProfileUrl((ProfileImageUploadResponse) AppHelpers.getServiceDetailFromUpdate(updateProfileImageResponse, uploadUrlBuilder, intExtra), uploadUrlBuilder);

                if (!TextUtils.isEmpty(updateProfileImageResponse.getArrUploadURL().get(intExtra).getUrl()) && !TextUtils.isEmpty(uploadImage)) {

                    eKYCImageUploadRequest dlviUploadRequest = new eKYCImageUploadRequest();

                    dlviUploadRequest.setUrl(uploadImage);

                    this.activity.dlviUploadRequests.add(dlviUploadRequest);
                    if (activity.dlviUploadRequests.size() != 0) {
                        activity.dlviSubmitButton.setEnabled(true);
                        AppHelpers.setButtonTextColorFromResource(activity, R.color.border_blue_color, activity.dlviSubmitButton);
                        activity.dlviSubmitButton.setBackgroundResource(R.drawable.button_border_blue_6dp);
                    } else {
                        activity.dlviSubmitButton.setEnabled(false);
                        AppHelpers.setButtonTextColorFromResource(activity, R.color.locked_after_approve, activity.dlviSubmitButton);
                        activity.dlviSubmitButton.setBackgroundResource(R.drawable.button_border_grey);
                    }
                }

                if (!TextUtils.isEmpty(uploadImage)) {
                    this.activity.onImageUploaded(this.file);
                    return;
                }

                return;

            }

            // Reached for any document type other than PAN or DLVI; the reply is dropped without
            // any message.
            return;

        }

        // Only a null reply reaches here; it shows the h_profile_pic_error_message string.
        AppHelpers.showEkycMessage(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);

    }

}
