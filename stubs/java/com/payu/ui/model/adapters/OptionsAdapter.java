// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the quick-options list's callbacks to its screen.
package com.payu.ui.model.adapters;

public class OptionsAdapter {
    public interface Listener {
    }
}
