package com.ralrenor.utecPartner.activities;

import android.view.View;

public final /* synthetic */ class CustomiseTwoDDismissClickListener implements View.OnClickListener {
    public final /* synthetic */ CustomiseTwoDCollectDataActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Dismisses the activity's info dialog. infoDialog must already exist when this click
        // arrives.
        this.activity.infoDialog.dismiss();
    }

    public /* synthetic */ CustomiseTwoDDismissClickListener(CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }
}
