// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): a screen that shows a message for a time.
package com.payu.ui.view.fragments;

import androidx.fragment.app.Fragment;

public class MessageFragment extends Fragment {
    public Long timeValue;
}
