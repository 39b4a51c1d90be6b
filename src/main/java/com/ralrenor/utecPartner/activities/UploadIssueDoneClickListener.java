/*
 * Dismisses the dialog and then opens MainActivity; the upload issue activity itself is not
 * finished by this click.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class UploadIssueDoneClickListener implements View.OnClickListener {
    public final UploadIssueImagesActivity activity;
    public final Dialog dialog;

    public UploadIssueDoneClickListener(UploadIssueImagesActivity uploadIssueImagesActivity, Dialog grantDialog) {
        this.activity = uploadIssueImagesActivity;
        this.dialog = grantDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        // The intent is built with the application context but started through the activity.
        activity.startActivity(new Intent(activity.getApplicationContext(), MainActivity.class));
    }
}
