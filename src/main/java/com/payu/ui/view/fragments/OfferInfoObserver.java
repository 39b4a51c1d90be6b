/*
 * Shows or hides the bank fragment's offer block from an observed Boolean. When showing, it fills
 * the title and description from the offer info held by InternalConfig.
 */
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

    @Override
    public final void onChanged(Object value) {
        Boolean isOfferShown = (Boolean) value;
        if (isOfferShown.booleanValue()) {
            RelativeLayout offerLayout = bankFragment.offerLayout;
            if (offerLayout != null) {
                offerLayout.setVisibility(View.VISIBLE);
            }
            TextView titleView = bankFragment.offerTitleView;
            if (titleView != null) {
                // The offer info is read again for each view. If no offer is held, setText
                // receives null and the view shows empty text.
                OfferInfo offerInfo = InternalConfig.INSTANCE.getOfferInfo();
                titleView.setText(offerInfo == null ? null : offerInfo.getTitle());
            }
            TextView descriptionView = bankFragment.offerDescriptionView;
            if (descriptionView == null) {
                return;
            }
            OfferInfo offerInfo = InternalConfig.INSTANCE.getOfferInfo();
            descriptionView.setText(offerInfo != null ? offerInfo.getDescription() : null);
            return;
        }
        // Hiding only sets the layout to GONE; the title and description keep their last text.
        RelativeLayout offerLayout = bankFragment.offerLayout;
        if (offerLayout == null) {
            return;
        }
        offerLayout.setVisibility(View.GONE);
    }
}
