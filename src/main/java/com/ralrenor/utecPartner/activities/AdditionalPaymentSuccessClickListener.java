/*
 * Handles the tap on the additional payment success screen. It opens MyDesignDetailActivityNew for
 * one service request and closes the current screen. The request id comes from HelperDataBundle's
 * individual service when its bundle flag is set, and otherwise from PaymentSummarySingleton. The
 * same flag also adds a refresh extra of 1.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.utils.PaymentSummarySingleton;

public final class AdditionalPaymentSuccessClickListener implements View.OnClickListener {
    public final AdditionalPaymentSuccessActivity activity;
    @Override
    public final void onClick(View it) {
        HelperDataBundle.Companion companion = HelperDataBundle.Companion;
        // Whichever source is chosen must hold a non-null id, because it is unboxed with
        // longValue() when the bundle is filled.
        Long valueOf = companion.getBundleSR() ? companion.getIndividualService() : PaymentSummarySingleton.INSTANCE.getServiceRequestId();
        Intent intent = new Intent(activity, MyDesignDetailActivityNew.class);
        Bundle bundle = new Bundle();
        bundle.putLong("serviceRequestId", valueOf.longValue());
        intent.putExtras(bundle);
        if (companion.getBundleSR()) {
            intent.putExtra("refresh", 1);
        }
        intent.putExtra("isSRSubmitted", true);
        activity.startActivity(intent);
        // Finishing after startActivity removes this success screen from the back stack, so back
        // from the detail screen does not return here.
        activity.finish();
    }

    public AdditionalPaymentSuccessClickListener(AdditionalPaymentSuccessActivity additionalPaymentSuccessActivity) {
        this.activity = additionalPaymentSuccessActivity;
    }
}
