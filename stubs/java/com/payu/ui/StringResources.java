// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the string resources checkout uses.
package com.payu.ui;

import com.ralrenor.utecPartner.R;

public final class StringResources {
    public static final int payu_no_internet_connection = R.string.payu_no_internet_connection;
    public static final int payu_offer_s = R.string.payu_offer_s;
    public static final int payu_please_wait = R.string.payu_please_wait;
    public static final int payu_saved_card = R.string.payu_saved_card;
    public static final int payu_saved_option = R.string.payu_saved_option;
    public static final int payu_the_card_security_code = R.string.payu_the_card_security_code;
    public static final int payu_the_card_verification_value = R.string.payu_the_card_verification_value;
    public static final int payu_vpa_supported_text = R.string.payu_vpa_supported_text;
    public static final int payu_what_is_csc = R.string.payu_what_is_csc;
    public static final int payu_what_is_cvv = R.string.payu_what_is_cvv;

    private StringResources() {
    }
}
