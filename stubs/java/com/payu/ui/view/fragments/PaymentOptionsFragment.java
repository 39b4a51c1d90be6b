// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the saved payment options screen.
package com.payu.ui.view.fragments;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import com.payu.ui.viewmodel.PaymentOptionViewModel;

public class PaymentOptionsFragment extends Fragment {
    public PaymentOptionViewModel viewModel;
    public String bankId;
    public String paymentCode;
    public boolean isSavedOption;
    public boolean isDefaultCard;
    public View rootLayout;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
