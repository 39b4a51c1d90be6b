/*
 * Opens the Play Store through the activity, then dismisses playStoreDialog. The dialog is
 * dismissed without a check, so it must exist when the click arrives.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class OnboardingWelcomeClickListener2 implements View.OnClickListener {
    public final OnboardingWelcomeActivity activity;

    public OnboardingWelcomeClickListener2(OnboardingWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.openPlayStore();
        this.activity.playStoreDialog.dismiss();
    }
}
