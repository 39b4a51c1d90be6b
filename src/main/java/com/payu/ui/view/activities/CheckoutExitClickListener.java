/*
 * Handles the checkout exit tap. It posts a one-shot true Event to the view model's
 * exitCheckoutEvent when a view model exists, then calls exitCheckout on the activity.
 */
package com.payu.ui.view.activities;

import android.view.View;

import com.payu.ui.viewmodel.CheckoutViewModel;
import com.payu.ui.viewmodel.Event;

public final class CheckoutExitClickListener implements View.OnClickListener {
    public final CheckoutActivity checkoutActivity;

    public CheckoutExitClickListener(CheckoutActivity checkoutActivity) {
        this.checkoutActivity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        CheckoutViewModel checkoutViewModel = checkoutActivity.checkoutViewModel;
        if (checkoutViewModel != null) {
            Event<Boolean> event = new Event<>(Boolean.TRUE);
            checkoutViewModel.exitCheckoutEvent.setValue(event);
        }
        // exitCheckout runs even when the view model is null, so the exit does not depend on the
        // event being posted.
        checkoutActivity.exitCheckout();
    }
}
