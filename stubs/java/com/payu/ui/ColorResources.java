// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the colour resources checkout uses.
package com.payu.ui;

import com.ralrenor.utecPartner.R;

public final class ColorResources {
    public static final int one_payu_colorPrimary = R.color.one_payu_colorPrimary;

    private ColorResources() {
    }
}
