// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the string resources checkout uses.
package com.payu.ui;

import com.ralrenor.utecPartner.R;

public final class StringResources {
    public static final int payu_no_internet_connection = R.string.payu_no_internet_connection;

    private StringResources() {
    }
}
