/*
 * Closes the additional-payment screen when the attached view is clicked, by calling finish on the
 * activity passed in at construction.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class AdditionalPaymentCloseClickListener implements View.OnClickListener {
    public final AdditionalPaymentActivity activity;

    public AdditionalPaymentCloseClickListener(final AdditionalPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.finish();
    }
}
