// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the dimension resources checkout uses.
package com.payu.ui;

import com.ralrenor.utecPartner.R;

public final class DimenRes {
    private DimenRes() {
    }
}
