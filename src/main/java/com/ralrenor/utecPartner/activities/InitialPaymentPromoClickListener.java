package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.utils.PaymentSummarySingleton;

/**
 * This class will implement the click listener that opens the promo code list
 */
public final class InitialPaymentPromoClickListener implements View.OnClickListener {

    public final InitialPaymentActivity activity;

    @SuppressWarnings("WeakerAccess")
    public InitialPaymentPromoClickListener(InitialPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The promo list receives the service request config id as "type" and the current net
        // amount. The chosen result returns under activity.requestPromoCode.
        Intent intent = new Intent(activity, PromoCodeListActivity.class);
        intent.putExtra("type", PaymentSummarySingleton.INSTANCE.getServiceRequestConfigId());
        intent.putExtra("amount", activity.netAmount);
        activity.startActivityForResult(intent, activity.requestPromoCode);
    }
}
