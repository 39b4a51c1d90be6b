/*
 * Clears the applied offer when clicked. It hides the two layouts it was given. Then, if the
 * activity has a checkout view model, it wipes the global offer info, marks no offer as selected
 * and asks the view model to redraw its offer views without the flag it accepts.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.LinearLayout;

import com.payu.base.models.InternalConfig;
import com.payu.ui.viewmodel.CheckoutViewModel;

public final class OfferResetClickListener implements View.OnClickListener {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final CheckoutActivity activity;

    public OfferResetClickListener(LinearLayout firstLayout, LinearLayout secondLayout, CheckoutActivity checkoutActivity) {
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.activity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        LinearLayout firstLayout = this.firstLayout;
        LinearLayout secondLayout = this.secondLayout;
        // Either layout may be null, in which case only the other one is hidden.
        if (firstLayout != null) {
            firstLayout.setVisibility(View.GONE);
        }
        if (secondLayout != null) {
            secondLayout.setVisibility(View.GONE);
        }
        CheckoutViewModel checkoutViewModel = activity.checkoutViewModel;
        if (checkoutViewModel != null) {
            // The global offer info is cleared only when a view model exists, so without one the
            // click just hides the layouts.
            InternalConfig.INSTANCE.setOfferInfo(null);
            // -1 is outside any list index, so no offer reads as selected.
            checkoutViewModel.selectedOfferIndex = -1;
            checkoutViewModel.refreshOfferView(false);
        }
    }
}
