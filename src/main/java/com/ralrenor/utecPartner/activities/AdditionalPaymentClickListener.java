package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;

/**
 * Click handler that removes an applied promo code and restores the controls for entering one.
 */
public final class AdditionalPaymentClickListener implements View.OnClickListener {
    public final AdditionalPaymentActivity activity;

    public AdditionalPaymentClickListener(AdditionalPaymentActivity additionalPaymentActivity) {
        this.activity = additionalPaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        AdditionalPaymentActivity additionalPaymentActivity = this.activity;
        additionalPaymentActivity.binding.promoCodeLabel.setText(additionalPaymentActivity.getResources().getString(R.string.apply_promocode_3d));
        additionalPaymentActivity.binding.applyPromoButton.setVisibility(View.VISIBLE);
        additionalPaymentActivity.binding.applyPromoButton.setEnabled(true);
        additionalPaymentActivity.binding.removePromoButton.setVisibility(View.GONE);
        additionalPaymentActivity.binding.removePromoButton.setEnabled(false);
        additionalPaymentActivity.binding.promoCodeInput.setEnabled(true);
        // The discount is cleared before fetchOrderDetails is called, so anything that call reads
        // sees 0.
        additionalPaymentActivity.promoDiscount = 0;
        additionalPaymentActivity.fetchOrderDetails();
    }
}
