/*
 * Click handler for a dialog on the finalise design plan screen: it dismisses that dialog, then
 * starts the main screen with the extra myProjectFlag set to myProject.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class FinaliseDesignPlanClickListener implements View.OnClickListener {
    public final FinaliseDesignPlanActivity activity;
    public final Dialog dialog;

    public FinaliseDesignPlanClickListener(FinaliseDesignPlanActivity finaliseDesignPlanActivity, Dialog dialog) {
        this.activity = finaliseDesignPlanActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before navigating, and the plan screen itself is not finished
        // here.
        dialog.dismiss();
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("myProjectFlag", "myProject");
        activity.startActivity(intent);
    }
}
