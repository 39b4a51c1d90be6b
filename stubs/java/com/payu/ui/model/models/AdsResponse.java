// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the answer of the ads service (nothing is read from it).
package com.payu.ui.model.models;

public class AdsResponse {
}
