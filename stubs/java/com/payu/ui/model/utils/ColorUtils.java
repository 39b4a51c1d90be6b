// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): checks a merchant colour string.
package com.payu.ui.model.utils;

import java.util.regex.Pattern;

public final class ColorUtils {
    private static final Pattern COLOR = Pattern.compile("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})");

    private ColorUtils() {
    }

    /** True for "#rrggbb" or "#aarrggbb", the forms Color.parseColor reads. */
    public static boolean isValidColor(String color) {
        return color != null && COLOR.matcher(color).matches();
    }
}
