/*
 * Removes one project image, chosen by the position fixed at construction, from each of the
 * activity's parallel image lists. It then refreshes the certificate adapter, rechecks the submit
 * state and closes the confirmation dialog. The same index is used for every list, so the lists
 * stay aligned only if they were filled in the same order.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadProfessional;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesData;

import java.util.ArrayList;
import java.util.List;

public final class ProjectImageRemoveClickListener implements View.OnClickListener {
    public final ExpertProfessionalDetailsActivity activity;
    public final int position;
    public final Dialog dialog;

    public ProjectImageRemoveClickListener(ExpertProfessionalDetailsActivity experProfessionalDetailsActivity, int position, Dialog dialog) {
        this.activity = experProfessionalDetailsActivity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        List<ProjectImagesData> projectImagesList = activity.projectImages;
        // An out-of-range index here is swallowed so the removals below still run.
        if (projectImagesList != null && projectImagesList.size() > 0) {
            try {
                activity.projectImages.remove(position);
            } catch (Exception e) {
                // Position may not exist in the already uploaded images
            }
        }
        List<ProfileImageUploadRequest> imageUploadRequests = activity.imageRequests;
        // Upload requests and S3 upload records are removed only when the list is long enough to
        // hold the index.
        if (imageUploadRequests != null && imageUploadRequests.size() > position) {
            activity.imageRequests.remove(position);
        }
        List<S3DataUploadProfessional> s3UploadDataList = activity.s3Uploads;
        if (s3UploadDataList != null && s3UploadDataList.size() > position) {
            activity.s3Uploads.remove(position);
        }
        ArrayList<String> imagePaths = activity.certificateNames;
        if (imagePaths != null && imagePaths.size() > 0) {
            activity.certificateNames.remove(position);
        }
        // certificateUris gets no null or size check, so the position must be a valid index in it.
        // Otherwise the click throws before the adapter is refreshed.
        activity.certificateUris.remove(position);
        // The refresh and the submit-state update come after all removals, so both see the final
        // list contents.
        activity.certificateImageAdapter.notifyDataSetChanged();
        activity.updateSubmitState();
        dialog.dismiss();
    }
}
