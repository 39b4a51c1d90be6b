/*
 * Handles a button inside a dialog on the home loan screen. It dismisses that dialog and stores
 * the string "true" as the open-detailed flag through SharedPreferencesHelper. It then opens
 * MainActivity with a myProjectFlag extra of "myProject" and finishes the loan screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

public final class ApplyHomeLoanClickListener implements View.OnClickListener {
    public final ApplyHomeLoanMainActivity activity;

    public final Dialog dialog;
    @Override
    public final void onClick(View it) {
        // The dialog is closed first, while its owning activity still exists, before finish()
        // tears that activity down.
        dialog.dismiss();
        SharedPreferencesHelper.getOrCreateInstance(activity).setOpenDetailedOnHomeDesignClickFlag("true");
        Intent intent = new Intent(activity, MainActivity.class);
        Bundle bundle = new Bundle();
        String myProject = "myProject";
        bundle.putString("myProjectFlag", myProject);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
    }

    public ApplyHomeLoanClickListener(ApplyHomeLoanMainActivity applyHomeLoanMainActivity, Dialog dialog) {
        this.activity = applyHomeLoanMainActivity;
        this.dialog = dialog;
    }
}
