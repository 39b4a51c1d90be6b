/*
 * Opens PromoCodeListActivity for a result, sending the service request config id from
 * PaymentSummarySingleton as "type" and the activity's netAmount as "amount". The reply comes back
 * to the activity under promoRequestCode.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.utils.PaymentSummarySingleton;

public final class PromoCodeClickListener implements View.OnClickListener {
    public final AdditionalPaymentActivity activity;

    public PromoCodeClickListener(AdditionalPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, PromoCodeListActivity.class);
        intent.putExtra("type", PaymentSummarySingleton.INSTANCE.getServiceRequestConfigId());
        intent.putExtra("amount", activity.netAmount);
        activity.startActivityForResult(intent, activity.promoRequestCode);
    }
}
