/*
 * Opens the card security code tooltip for one saved card. The card's scheme picks which texts and
 * picture go into an ImageLoadRequest. That request is posted to the checkout view model together
 * with a visibility flag, and the tooltip is then shown from those LiveData values.
 */
package com.payu.ui.view.activities;

import android.view.View;

import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardScheme;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.SavedCardOption;
import com.payu.ui.DrawableRes;
import com.payu.ui.StringResources;
import com.payu.ui.model.models.ImageLoadRequest;
import com.payu.ui.viewmodel.CheckoutViewModel;

public final class CvvHelpClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;
    /**
     * The saved card whose BIN info decides which tooltip variant is shown.
     */
    public final SavedCardOption savedCardOption;

    @Override
    public final void onClick(View view) {
        PaymentOption paymentOption = this.savedCardOption;
        CheckoutViewModel checkoutViewModel = activity.checkoutViewModel;
        // If the checkout view model is not set yet, the click does nothing.
        if (checkoutViewModel != null) {
            CardBinInfo cardBinInfo = paymentOption.getCardBinInfo();
            CardScheme scheme;
            // A card with no BIN info has no scheme, and the null scheme leads to the CVV variant
            // below.
            if (cardBinInfo == null) {
                scheme = null;
            } else {
                scheme = cardBinInfo.getCardScheme();
            }
            // The visibility flag is set before the content. Observers of the flag therefore see
            // it as true before the new request arrives.
            checkoutViewModel.isToolTipVisible.setValue(Boolean.TRUE);
            // One card scheme names its code CSC, all others CVV
            checkoutViewModel.toolTipContent.setValue((scheme == null ? -1
                    : scheme == CardScheme.AMEX ? 1 : 0) == 1
                    ? new ImageLoadRequest(checkoutViewModel.context.getString(StringResources.payu_what_is_csc),
                    checkoutViewModel.context.getString(StringResources.payu_the_card_security_code),
                    Integer.valueOf(DrawableRes.payu_tt_amex_cvv))
                    : new ImageLoadRequest(checkoutViewModel.context.getString(StringResources.payu_what_is_cvv),
                    checkoutViewModel.context.getString(StringResources.payu_the_card_verification_value),
                    Integer.valueOf(DrawableRes.payu_tt_cvv)));
        }
    }

    public CvvHelpClickListener(CheckoutActivity activity, SavedCardOption savedCardOption) {
        this.activity = activity;
        this.savedCardOption = savedCardOption;
    }
}
