// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): a screen for the checkout activity to show.
package com.payu.ui.model.models;

import androidx.fragment.app.Fragment;

public class FragmentRequest {
    public Fragment fragment;
    public String tag;
    public boolean addToBackStack;
}
