/*
 * Sends the user from the payment success screen back to MainActivity when the bound view is
 * clicked, then finishes the success activity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public final class AdditionalPaymentHomeClickListener implements View.OnClickListener {
    public final AdditionalPaymentSuccessActivity activity;

    @Override
    public final void onClick(View view) {
        AdditionalPaymentSuccessActivity activity = this.activity;
        Intent intent = new Intent(activity, MainActivity.class);

        // NEW_TASK with CLEAR_TOP brings a running MainActivity to the top and closes the
        // activities above it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public AdditionalPaymentHomeClickListener(AdditionalPaymentSuccessActivity activity) {
        this.activity = activity;
    }
}
