// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): a checkout widget that can redraw itself.
package com.payu.ui.model.widgets;

public interface WidgetController {
    void refresh();
}
