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
        additionalPaymentActivity.binding.promocodeText.setText(additionalPaymentActivity.getResources().getString(R.string.apply_promocode_3d));
        additionalPaymentActivity.binding.promocodeArrow.setVisibility(View.VISIBLE);
        additionalPaymentActivity.binding.promocodeArrow.setEnabled(true);
        additionalPaymentActivity.binding.imgRemovePromo.setVisibility(View.GONE);
        additionalPaymentActivity.binding.imgRemovePromo.setEnabled(false);
        additionalPaymentActivity.binding.promocodeCardview.setEnabled(true);
        // The promo code is cleared before fetchOrderDetails is called, so the reply can offer the
        // promo card again.
        additionalPaymentActivity.setPromoCodeId(null);
        additionalPaymentActivity.fetchOrderDetails();
    }
}
