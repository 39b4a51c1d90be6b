// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the bank list's callbacks to its screen.
package com.payu.ui.model.adapters;

public class BanksAdapter {
    public interface Listener {
        void showSearchError(boolean visible, String query);
    }
}
