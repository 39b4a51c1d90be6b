// Stand-in for PayU CheckoutPro (in.payu:payu-checkout-pro, not served): how checkout looks.
package com.payu.checkoutpro.models;

public class PayUCheckoutProConfig {
    private int merchantLogo;

    public void setMerchantLogo(int merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public int getMerchantLogo() {
        return merchantLogo;
    }
}
