/*
 * Closes the dialog passed to the constructor whenever the view it is attached to is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class IssueDetailsDismissClickListener2 implements View.OnClickListener {

    public final Dialog issueDialog;
    private static String TAG = IssueDetailsActivity.TAG;
    public IssueDetailsDismissClickListener2(Dialog dialog) {
        this.issueDialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        issueDialog.dismiss();
    }
}
