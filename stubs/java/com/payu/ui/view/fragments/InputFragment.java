// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the screen where a wallet, UPI or EMI payer types a
// phone number or VPA.
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.payu.ui.viewmodel.InputViewModel;

public class InputFragment extends Fragment {
    public InputViewModel viewModel;
    public String previousText = "";
    public View inputView;
    public View backgroundView;
    public EditText inputEditText;
    public EditText editText;
    public EditText vpaEditText;
    public TextView actionTextView;
    public TextView labelTextView;
}
