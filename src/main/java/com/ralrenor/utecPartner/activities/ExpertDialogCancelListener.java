/*
 * On click, turns off circular cropping, opens the image picker sheet, and then dismisses the
 * activity's pending dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public class ExpertDialogCancelListener implements View.OnClickListener {

    public final ExpertPersonalDetailsActivity activity;

    public ExpertDialogCancelListener(final ExpertPersonalDetailsActivity expertProfileActivity) {
        activity = expertProfileActivity;
    }

    @Override
    public void onClick(View view) {
        activity.circleCrop = false;
        activity.showImagePickerSheet();
        activity.pendingDialog.dismiss();
    }
}
