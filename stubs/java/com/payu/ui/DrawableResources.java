// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): drawable resources of the input screens.
package com.payu.ui;

import com.ralrenor.utecPartner.R;

public final class DrawableResources {
    public static final int payu_rounded_corner_image_for_edittext = R.drawable.payu_rounded_corner_image_for_edittext;

    private DrawableResources() {
    }
}
