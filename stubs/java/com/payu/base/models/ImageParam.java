// Stand-in for PayU base models (payu-base, not served): asks for the icon of a payment option, with a default drawable.
package com.payu.base.models;

public class ImageParam {
    public final PaymentOption paymentOption;
    public final boolean isCardIcon;
    public final int defaultDrawable;

    public ImageParam(PaymentOption paymentOption, boolean isCardIcon, int defaultDrawable) {
        this.paymentOption = paymentOption;
        this.isCardIcon = isCardIcon;
        this.defaultDrawable = defaultDrawable;
    }
}
