// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): holds the widget shown in checkout, if any.
package com.payu.ui.model.widgets;

public class WidgetManager {
    public static WidgetManager instance;

    public WidgetController widgetController;
}
