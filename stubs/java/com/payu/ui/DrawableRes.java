// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the drawable resources checkout uses.
package com.payu.ui;

import com.ralrenor.utecPartner.R;

public final class DrawableRes {
    public static final int payu_left_arrow = R.drawable.payu_left_arrow;
    public static final int payu_no_internet = R.drawable.payu_no_internet;
    public static final int payu_tt_amex_cvv = R.drawable.payu_tt_amex_cvv;
    public static final int payu_tt_cvv = R.drawable.payu_tt_cvv;

    private DrawableRes() {
    }
}
