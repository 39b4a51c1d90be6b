// Stand-in for PayU CheckoutPro (in.payu:payu-checkout-pro, not served): takes the hash the app's server made.
package com.payu.ui.model.listeners;

import java.util.HashMap;

public interface PayUHashGenerationListener {
    void onHashGenerated(HashMap<String, String> map);
}
