// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): a second input screen with a bordered field.
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public class InputFragment2 extends Fragment {
    public View borderView;
}
