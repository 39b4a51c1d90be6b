// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the card-entry screen, holding the views that the
// checkout UI's observers (com.payu.ui.view.fragments) colour, fill and show.
package com.payu.ui.view.fragments;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

/**
 * Overriding no onCreateView, this stub shows no view and its view fields stay null, unlike the
 * PayU CheckoutPro card form, which builds them.
 */
public class CardDetailsFragment extends Fragment {
    public boolean isAnimating;
    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListenerFlag;
    public LinearLayout animatedLayout;
    public RelativeLayout contentLayout;
    public View rootContainer;
    public View loadingOverlay;
    public View touchBlockerTop;
    public View touchBlockerBottom;
    public View backgroundView;
    public View borderView;
    public View buttonBackground;
    public View errorBackgroundView;
    public View focusRingView;
    public View strokeView;
    public View themeView;
    public AppCompatEditText primaryEdit;
    public EditText secondaryEdit;
    public EditText inputEditText;
    public EditText inputField;
    public EditText focusedEditText;
    public EditText titleInput;
    public TextView titleView;
    public TextView subtitleView;
    public TextView errorText;
    public TextView errorMessageView;
    public TextView statusTextView;
    public TextView offerText;
    public TextView themeTextView;
    public ImageView iconView;
    public ImageView logoView;
}
