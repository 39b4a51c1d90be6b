/*
 * Acts only when a dialog was supplied: it dismisses the dialog and opens MainActivity with
 * "myProfileFlag" set to "myProfile". With a null dialog the click does nothing. The intent is
 * built from the activity's context field.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

import java.util.Objects;

public final class ProfileNavigationClickListener implements View.OnClickListener {
    public final UtecCornerBPDPointsActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        if (dialog != null) {
            dialog.dismiss();
            Intent intent = new Intent(activity.context, MainActivity.class);
            intent.putExtra("myProfileFlag", "myProfile");
            activity.startActivity(intent);
        }
    }

    public ProfileNavigationClickListener(UtecCornerBPDPointsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
