/*
 * Click handler that removes an applied promo code on the additional payment screen. It puts the
 * promo card back in its idle state, clears the stored promo code id, and asks the activity to
 * fetch the order details again.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;

public final class AdditionalPaymentClickListener implements View.OnClickListener {
    public final AdditionalPaymentActivity activity;

    public AdditionalPaymentClickListener(AdditionalPaymentActivity additionalPaymentActivity) {
        this.activity = additionalPaymentActivity;
    }

    @Override
    public final void onClick(View view) {
        // The label, arrow and remove icon are reset together, so the card shows no code applied.
        activity.binding.promocodeText.setText(activity.getResources().getString(R.string.apply_promocode_3d));
        activity.binding.promocodeArrow.setVisibility(View.VISIBLE);
        activity.binding.promocodeArrow.setEnabled(true);
        activity.binding.imgRemovePromo.setVisibility(View.GONE);
        activity.binding.imgRemovePromo.setEnabled(false);
        activity.binding.promocodeCardview.setEnabled(true);
        // The promo code is cleared before fetchOrderDetails is called, so the reply can offer the
        // promo card again.
        activity.setPromoCodeId(null);
        activity.fetchOrderDetails();
    }
}
