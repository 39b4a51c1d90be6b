package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Closes the "3D plan request sent" popup of MyDesignThreeDPlanActivity and takes the user to the
 * design library, leaving the request screen.
 */
public final class DesignLibraryRedirectClickListener implements View.OnClickListener {
    public final MyDesignThreeDPlanActivity activity;
    public final Dialog dialog;

    public DesignLibraryRedirectClickListener(MyDesignThreeDPlanActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, DesignLibraryActivity.class));
        activity.finish();
    }
}
