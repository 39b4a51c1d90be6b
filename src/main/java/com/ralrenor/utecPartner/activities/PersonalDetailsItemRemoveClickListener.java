/*
 * Removes one attachment from ExpertPersonalDetailsActivity when its remove action is clicked. The
 * same position is removed from up to four lists: upload requests, S3 upload data, file names and
 * selected paths. After that the adapter is refreshed, the dialog is closed if there is one, and
 * the activity recomputes its submit button state.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadPersonal;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest;

import java.util.ArrayList;
import java.util.List;

public final class PersonalDetailsItemRemoveClickListener implements View.OnClickListener {
    public final ExpertPersonalDetailsActivity activity;
    public final int position;
    public final Dialog dialog;

    public PersonalDetailsItemRemoveClickListener(ExpertPersonalDetailsActivity expertPersonalDetailsActivity, int index, Dialog alertDialog) {
        this.activity = expertPersonalDetailsActivity;
        this.position = index;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int index = this.position;
        List<ProfileImageUploadRequest> uploadRequests = activity.profileImageRequests;
        // These three lists may be null or shorter than selectedPaths, so each is trimmed only
        // when it holds an entry at this index. For example, with 3 paths but 2 upload requests,
        // removing position 2 leaves the requests untouched.
        if(uploadRequests != null && uploadRequests.size() > index) {
            activity.profileImageRequests.remove(index);
        }
        List<S3DataUploadPersonal> s3Uploads = activity.personalUploads;
        if(s3Uploads != null && s3Uploads.size() > index) {
            activity.personalUploads.remove(index);
        }
        ArrayList<String> paths = activity.selectedFileNames;
        if(paths != null && paths.size() > index) {
            activity.selectedFileNames.remove(index);
        }
        // selectedPaths has no such check. It must be non-null and contain the index, or this
        // throws.
        activity.selectedPaths.remove(index);
        activity.businessImageAdapter.notifyDataSetChanged();
        if(dialog != null) {
            dialog.dismiss();
        }
        activity.updateSubmitButtonState();
    }
}
