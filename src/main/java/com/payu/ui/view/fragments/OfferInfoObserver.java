package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.InternalConfig;
import com.payu.base.models.OfferInfo;

public final class OfferInfoObserver implements Observer {
    public final BankFragment bankFragment;

    public OfferInfoObserver(BankFragment bankFragment) {
        this.bankFragment = bankFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BankFragment bankFragment = this.bankFragment;
        Boolean bool = (Boolean) obj;
        // True shows the offer layout and fills the title and description. False only hides the
        // layout.
        if (bool.booleanValue()) {
            RelativeLayout relativeLayout = bankFragment.offerLayout;
            if (relativeLayout != null) {
                relativeLayout.setVisibility(View.VISIBLE);
            }
            TextView textView = bankFragment.offerTitleView;
            if (textView != null) {
                // The offer is read again on each true value. A missing offer sets both texts to
                // null.
                OfferInfo offerInfo = InternalConfig.INSTANCE.getOfferInfo();
                textView.setText(offerInfo == null ? null : offerInfo.getTitle());
            }
            TextView textView2 = bankFragment.offerDescriptionView;
            if (textView2 == null) {
                return;
            }
            OfferInfo offerInfo2 = InternalConfig.INSTANCE.getOfferInfo();
            textView2.setText(offerInfo2 != null ? offerInfo2.getDescription() : null);
            return;
        }
        RelativeLayout relativeLayout2 = bankFragment.offerLayout;
        if (relativeLayout2 == null) {
            return;
        }
        relativeLayout2.setVisibility(View.GONE);
    }
}
