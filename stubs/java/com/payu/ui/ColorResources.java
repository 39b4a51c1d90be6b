// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the colour resources checkout uses.
package com.payu.ui;

import com.ralrenor.utecPartner.R;

public final class ColorResources {
    public static final int one_payu_baseTextColor = R.color.one_payu_baseTextColor;
    public static final int one_payu_colorPrimary = R.color.one_payu_colorPrimary;
    public static final int one_payu_colorPrimaryDark = R.color.one_payu_colorPrimaryDark;
    public static final int payu_color_0065ff = R.color.payu_color_0065ff;
    public static final int payu_color_0d1b2e = R.color.payu_color_0d1b2e;
    public static final int payu_color_338f9dbd = R.color.payu_color_338f9dbd;
    public static final int payu_color_36b37e = R.color.payu_color_36b37e;
    public static final int payu_color_de350b = R.color.payu_color_de350b;

    private ColorResources() {
    }
}
