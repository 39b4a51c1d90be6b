/*
 * Fills the eKYC screen from the server's record of documents already uploaded. The PAN block and
 * the ID_DOC block are handled the same way. Each image URL is copied into the activity's URL
 * list, its URL set, its upload-request list and its upload-modal list, and the matching upload
 * button is locked. The server's section-visibility flag then decides whether each section stays
 * shown, and the approval status is applied in both cases. Any exception while reading the
 * response replaces all of this with the verify_kyc dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.data.ImageUrlDetails;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.data.ImageUrlDetailsDLVI;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.requestObjects.eKYCImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.eKycVerificationObjects.responseObjects.EkycImageResponse;

import java.util.Collections;

/**
 * Plain network callback: shows the saved PAN and ID document images and locks their upload buttons
 */
public final class EkycImageResponseListener implements NetworkManagerListener {
    public final EKYCVerificationActivity activity;

    public EkycImageResponseListener(EKYCVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // Any exception in the block, such as a missing payload, data, PAN or ID_DOC object or a
        // failed cast, is caught and shows the verify_kyc dialog instead.
        try {
            EkycImageResponse uploadImageResponse = (EkycImageResponse) response;
            int position = activity.getIntent().getIntExtra("positionList", 0);
            // When the PAN image list is null, the PAN section, its lists and its button are left
            // as they were.
            if (uploadImageResponse.getPayload().getData().getPAN().getImages() != null) {
                // URLs are appended, not replacing earlier ones, so panImageUrls holds the earlier
                // contents plus this response's URLs.
                for (ImageUrlDetails image : uploadImageResponse.getPayload().getData().getPAN().getImages()) {
                    activity.panImageUrls.add(image.getUrl());
                }
                int panImagesCount = uploadImageResponse.getPayload().getData().getPAN().getImages().size();
                String ekycApprovalStatus = uploadImageResponse.getPayload().getData().getApproval_status();
                // The same index x reads both panImageUrls and the response's image list. This
                // needs panImageUrls to be empty before this call, so that its entries line up
                // with the response one for one.
                for (int x = 0; x < activity.panImageUrls.size(); x++) {
                    // A null URL adds no request and no modal, and it does not lock the button.
                    if (activity.panImageUrls.get(x) != null) {
                        activity.panSectionLayout.setVisibility(View.VISIBLE);
                        String uploadedImageUrl = uploadImageResponse.getPayload().getData().getPAN().getImages().get(x).getUrl();
                        eKYCImageUploadRequest ekycImageUploadRequest = new eKYCImageUploadRequest();
                        ekycImageUploadRequest.setUrl(uploadImageResponse.getPayload().getData().getPAN().getImages().get(x).getUrl());
                        // The set drops duplicate URLs, while panUploadRequests keeps one request
                        // for each image, duplicates included.
                        activity.panImageUrlSet.addAll(Collections.singleton(uploadedImageUrl));
                        activity.panUploadRequests.add(ekycImageUploadRequest);

                        UploadFileModal uploadFileModal = new UploadFileModal();
                        uploadFileModal.setUploadURL(uploadImageResponse.getPayload().getData().getPAN().getImages().get(x).getUrl());
                        uploadFileModal.setIsUploadFailed("false");
                        // add(x, …) inserts at position x, so panUploadModals must already hold at
                        // least x entries. For example, if entry 0 was null and skipped, inserting
                        // at 1 into an empty list throws and the catch path runs.
                        activity.panUploadModals.add(x, uploadFileModal);
                        // One non-null image is enough to lock the PAN upload button, with a grey
                        // border and the locked_after_approve colour.
                        activity.panUploadButton.setEnabled(false);
                        activity.panUploadButton.setTextColor(activity.getResources().getColor(R.color.locked_after_approve));
                        activity.panUploadButton.setBackgroundResource(R.drawable.button_border_grey);
                    }
                }
                // The server flag overrides the VISIBLE set inside the loop.
                // applyPanApprovalStatus runs on both branches, so the status is shown even when
                // the section is hidden.
                if (uploadImageResponse.getPayload().getData().getIsPanImageSectionVisible()) {
                    activity.panSectionLayout.setVisibility(View.VISIBLE);
                    activity.applyPanApprovalStatus(ekycApprovalStatus);
                } else {
                    activity.panSectionLayout.setVisibility(View.GONE);
                    activity.applyPanApprovalStatus(ekycApprovalStatus);
                }
            }
            // The ID_DOC block follows the same steps and has the same index rules as the PAN
            // block, using the idDoc lists, the idDoc button and applyIdDocApprovalStatus.
            if (uploadImageResponse.getPayload().getData().getID_DOC().getImages() != null) {
                for (ImageUrlDetailsDLVI image : uploadImageResponse.getPayload().getData().getID_DOC().getImages()) {
                    activity.idDocImageUrls.add(image.getUrl());
                }
                int idDocImagesCount = uploadImageResponse.getPayload().getData().getID_DOC().getImages().size();
                String ekycApprovalStatus = uploadImageResponse.getPayload().getData().getApproval_status();
                for (int x = 0; x < activity.idDocImageUrls.size(); x++) {
                    if (activity.idDocImageUrls.get(x) != null) {
                        activity.idDocSectionLayout.setVisibility(View.VISIBLE);
                        String uploadedImageUrlId = uploadImageResponse.getPayload().getData().getID_DOC().getImages().get(x).getUrl();
                        eKYCImageUploadRequest ekycImageUploadRequest = new eKYCImageUploadRequest();
                        ekycImageUploadRequest.setUrl(uploadImageResponse.getPayload().getData().getID_DOC().getImages().get(x).getUrl());
                        activity.idDocImageUrlSet.addAll(Collections.singleton(uploadedImageUrlId));
                        activity.idDocUploadRequests.add(ekycImageUploadRequest);
                        String idDoc = "" + activity.idDocUploadRequests;

                        UploadFileModal uploadFileModal = new UploadFileModal();
                        uploadFileModal.setUploadURL(uploadImageResponse.getPayload().getData().getID_DOC().getImages().get(x).getUrl());
                        uploadFileModal.setIsUploadFailed("false");
                        activity.idDocUploadModals.add(x, uploadFileModal);
                        activity.idDocUploadButton.setEnabled(false);
                        activity.idDocUploadButton.setTextColor(activity.getResources().getColor(R.color.locked_after_approve));
                        activity.idDocUploadButton.setBackgroundResource(R.drawable.button_border_grey);
                    }
                }
                if (uploadImageResponse.getPayload().getData().getIsIdDocImageSectionVisible()) {
                    activity.idDocSectionLayout.setVisibility(View.VISIBLE);
                    activity.applyIdDocApprovalStatus(ekycApprovalStatus);
                } else {
                    activity.idDocSectionLayout.setVisibility(View.GONE);
                    activity.applyIdDocApprovalStatus(ekycApprovalStatus);
                }
            }
        } catch (Exception SendOtpReferral) {
            Dialog verifyContentDialog = AppHelpers.createEkycDialog(activity, false, R.layout.verify_kyc);
            AppHelpers.setBackgroundAndDismiss(0, verifyContentDialog.getWindow(), verifyContentDialog);
        }
    }
}
