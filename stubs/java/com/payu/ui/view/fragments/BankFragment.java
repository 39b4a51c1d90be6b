// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the screen of one bank with its offer.
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class BankFragment extends Fragment {
    public View backgroundView;
    public View borderView;
    public View strokeView;
    public ImageView logoImageView;
    public RelativeLayout offerLayout;
    public TextView offerTitleView;
    public TextView offerDescriptionView;
}
