/*
 * Cancels RequestServicePromocodeActivity's promoDialog on click. Unlike dismiss, cancel also runs
 * any cancel listener set on that dialog.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class PromocodeCancelClickListener implements View.OnClickListener {
    public final RequestServicePromocodeActivity activity;

    public PromocodeCancelClickListener(RequestServicePromocodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.promoDialog.cancel();
    }
}
