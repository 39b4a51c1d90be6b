/*
 * Click handler that launches MainActivity with task-clearing flags and then finishes the current
 * screen.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

/**
 * Returns to the home screen from the payment success screen.
 */
public final class PaymentSuccessHomeClickListener implements View.OnClickListener {
    public final TwoDPaymentSuccessActivity activity;

    public PaymentSuccessHomeClickListener(TwoDPaymentSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, and
        // finish() then drops this screen, so Back does not lead to the success page.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
