/*
 * On click, opens the design detail screen for the service request held in the shared plans
 * singleton, and marks that request as final, raised and submitted through boolean extras.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

/**
 * Click listener in {@link TwoDPaymentSuccessActivity}.
 * Opens {@link MyDesignDetailActivityNew} for the current service request.
 */
public final class PaymentSuccessClickListener implements View.OnClickListener {
    public PaymentSuccessClickListener(TwoDPaymentSuccessActivity activity) {
        this.paymentSuccessActivity = activity;
    }

    public final TwoDPaymentSuccessActivity paymentSuccessActivity;

    @Override
    public final void onClick(final View view) {
        Activity activity = paymentSuccessActivity;
        Intent intent = new Intent(activity, MyDesignDetailActivityNew.class);
        Bundle bundle = new Bundle();
        // The id is read from the singleton at click time, so it reflects whatever request the
        // singleton holds then, not when the listener was built.
        bundle.putLong("serviceRequestId", PlansRoomSingletonClass.getInstance().getServiceRequestId());

        bundle.putBoolean("IS_FINAL", true);
        bundle.putBoolean("raised_request", true);
        bundle.putBoolean("isSRSubmitted", true);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
