// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the dimension resources checkout uses.
package com.payu.ui;

import com.ralrenor.utecPartner.R;

public final class DimenRes {
    public static final int payu_ck_right_padding_negative = R.dimen.payu_ck_right_padding_negative;
    public static final int payu_dimen_0dp = R.dimen.payu_dimen_0dp;
    public static final int payu_dimen_4dp = R.dimen.payu_dimen_4dp;

    private DimenRes() {
    }
}
