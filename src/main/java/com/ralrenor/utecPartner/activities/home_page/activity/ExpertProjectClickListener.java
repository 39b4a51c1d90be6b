/*
 * Closes the given dialog, then opens the expert project details screen for a result. The profile
 * activity's project count is passed as the projectSize extra.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.ExpertProjectDetailsActivity;

public final class ExpertProjectClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final MyProfileActivity activity;

    public ExpertProjectClickListener(final Dialog dialog, final MyProfileActivity activity) {

        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // The dialog is dismissed before the new screen starts, so it is already closed when the
        // result comes back.
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, ExpertProjectDetailsActivity.class);
        intent.putExtra("projectSize", this.activity.projectCount);
        // Request code 98 identifies the expert project details result
        this.activity.startActivityForResult(intent, 98);
    }
}
