// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): where the card lookup of an international saved card reports to.
package com.payu.ui.viewmodel;

import com.payu.base.models.SavedCardOption;

public class LookupCallback {
    public final CheckoutViewModel viewModel;
    public final SavedCardOption savedCard;

    public LookupCallback(CheckoutViewModel viewModel, SavedCardOption savedCard) {
        this.viewModel = viewModel;
        this.savedCard = savedCard;
    }
}
