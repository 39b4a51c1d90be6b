// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the screen shown when a payment option fails, offering to add a card.
package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;

import com.payu.ui.viewmodel.CheckoutViewModel;

public class ErrorFragment extends Fragment {
    public CheckoutViewModel checkoutViewModel;
    public String initiatedFrom;
}
