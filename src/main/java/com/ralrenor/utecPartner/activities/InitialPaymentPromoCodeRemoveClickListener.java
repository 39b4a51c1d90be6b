/*
 * Undoes an applied promo code on the payment screen. It clears promoApplied and promoCodeId,
 * unlocks the promo input and swaps the remove button back to the apply button with its default
 * label. It then asks the activity to fetch the order details again.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;

public final class InitialPaymentPromoCodeRemoveClickListener implements View.OnClickListener {
    public final InitialPaymentActivity activity;

    public InitialPaymentPromoCodeRemoveClickListener(InitialPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.promoApplied = false;
        this.activity.binding.promoCodeLayout.setEnabled(true);
        // The remove button is hidden and disabled while apply is shown and enabled again.
        this.activity.binding.btnRemovePromo.setVisibility(View.GONE);
        this.activity.binding.btnRemovePromo.setEnabled(false);
        this.activity.binding.tvPromoCode.setText(this.activity.getResources().getString(R.string.apply_promocode_3d));
        this.activity.binding.btnApplyPromo.setVisibility(View.VISIBLE);
        this.activity.binding.btnApplyPromo.setEnabled(true);
        // Cleared before fetchOrderDetails runs, so anything that call reads from promoCodeId
        // already sees null.
        this.activity.promoCodeId = null;
        this.activity.fetchOrderDetails();
    }
}
