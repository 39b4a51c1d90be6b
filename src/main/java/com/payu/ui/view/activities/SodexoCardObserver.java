/*
 * Fills the bottom sheet with a card option's details each time a non-null option is emitted. It
 * shows the bank name from the view model's selected payment option, a fixed label, the card
 * number spaced by scheme, and the balance. It then requests the option's icon through
 * PaymentIconLoader and colors the pay button from the API layer's config. Finally it wires the
 * pay button to SodexoPayClickListener and the transparent backdrop to the activity. Every view is
 * found in the activity's bottomSheetView, so that view must be inflated first; each missing view
 * is skipped on its own.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.BaseConfig;
import com.payu.base.models.CardBinInfo;
import com.payu.base.models.CardScheme;
import com.payu.base.models.ImageParam;
import com.payu.base.models.PaymentOption;
import com.payu.base.models.SodexoCardOption;
import com.payu.ui.ColorResources;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.utils.NetworkHelper2;
import com.payu.ui.model.utils.PaymentHelper2;
import com.payu.ui.viewmodel.CheckoutViewModel;

import kotlin.text.Regex;

public final class SodexoCardObserver implements Observer {
    public final CheckoutActivity activity;

    public SodexoCardObserver(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        String bankName;
        PaymentOption selectedOption;
        BaseConfig backgroundColorConfig;
        BaseConfig textColorConfig;
        SodexoCardOption sodexoCardOption = (SodexoCardOption) value;
        if (sodexoCardOption != null) {
            View view = activity.bottomSheetView;
            TextView bankNameView = view == null ? null : (TextView) view.findViewById(R.id.tvBankName);
            if (bankNameView != null) {
                CheckoutViewModel checkoutViewModel = activity.checkoutViewModel;
                // With no view model or no selected option, the bank name is null and the text is
                // cleared.
                if (checkoutViewModel != null && (selectedOption = checkoutViewModel.selectedPaymentOption) != null) {
                    bankName = selectedOption.getBankName();
                } else {
                    bankName = null;
                }
                bankNameView.setText(bankName);
            }
            TextView paymentOptionView = view == null ? null : (TextView) view.findViewById(R.id.tvPaymentOption);
            if (paymentOptionView != null) {
                paymentOptionView.setText("FOOD CARD");
            }
            TextView paymentOptionDetailView = view == null ? null : (TextView) view.findViewById(R.id.tvPaymentOptionDetail);
            if (paymentOptionDetailView != null) {
                String cardNumber = sodexoCardOption.getCardNumber();
                CardBinInfo cardBinInfo = sodexoCardOption.getCardBinInfo();
                CardScheme cardScheme = cardBinInfo == null ? null : cardBinInfo.getCardScheme();
                // Without bin info or a scheme, the number is shown exactly as stored, with no
                // spacing.
                if (cardScheme != null) {
                    switch (cardScheme) {
                        case AMEX:
                            // Groups of 4, 6 and the remaining digits
                            StringBuilder sb = new StringBuilder();
                            // For example, the 15-digit number 123456789012345 becomes 1234 567890
                            // 12345.
                            sb.append((Object) (cardNumber == null ? null : cardNumber.substring(0, 4)));
                            sb.append(' ');
                            sb.append((Object) (cardNumber == null ? null : cardNumber.substring(4, 10)));
                            sb.append(' ');
                            sb.append((Object) (cardNumber == null ? null : cardNumber.substring(10)));
                            cardNumber = sb.toString();
                            break;
                        default:
                            // A space after every 4 digits, except at the end
                            if (cardNumber != null) {
                                // Each match is four characters not followed by the end of the
                                // string, and "$0 " writes the match back with a space. So
                                // 1234567890123456 becomes 1234 5678 9012 3456, and 1234567890
                                // becomes 1234 5678 90.
                                cardNumber = new Regex("....(?!$)").replace(cardNumber, "$0 ");
                            }
                            break;
                    }
                }
                paymentOptionDetailView.setText(cardNumber);
            }
            TextView amountView = view == null ? null : (TextView) view.findViewById(R.id.tvAmount);
            if (amountView != null) {
                amountView.setText(sodexoCardOption.getBalance());
            }
            // The option and the card-options drawable resource go into the request; without an
            // API layer no icon is requested and the icon view keeps its current image.
            ImageParam imageParam = new ImageParam(sodexoCardOption, true, R.drawable.payu_credit_debit_cards);
            BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
            if (apiLayer != null) {
                apiLayer.getImageForPaymentOption(imageParam, new PaymentIconLoader(view));
            }
            // The pay button is stored on the activity first because the color calls below pass
            // that field; it is null when there is no bottom sheet view or no btnPay in it.
            activity.payButton = view == null ? null : (Button) view.findViewById(R.id.btnPay);
            NetworkHelper2 networkHelper2 = NetworkHelper2.INSTANCE;
            BaseApiLayer backgroundColorLayer = SdkUiInitializer.INSTANCE.getApiLayer();
            // The primary color is null when the API layer or its config is missing; the primary
            // color resource is passed to the helper as well.
            networkHelper2.setButtonBackgroundColor(activity, activity.payButton, (backgroundColorLayer == null || (backgroundColorConfig = backgroundColorLayer.getConfig()) == null) ? null : backgroundColorConfig.getPrimaryColor(), ColorResources.one_payu_colorPrimary);
            Button button = activity.payButton;
            BaseApiLayer textColorLayer = SdkUiInitializer.INSTANCE.getApiLayer();
            // The text color follows the same rule and is null when either the API layer or its
            // config is absent.
            networkHelper2.setButtonTextColor(button, (textColorLayer == null || (textColorConfig = textColorLayer.getConfig()) == null) ? null : textColorConfig.getBaseTextColor());
            // A null bottom sheet view leaves the saved-card sheet container null on the activity.
            activity.savedCardBottomSheet = view != null ? (RelativeLayout) view.findViewById(R.id.rlSavedCardBottomSheet) : null;
            Button payButton = activity.payButton;
            if (payButton != null) {
                // A new listener captures this emission's card option, replacing any listener set
                // for an earlier one.
                payButton.setOnClickListener(new SodexoPayClickListener(activity, sodexoCardOption));
            }
            View transparentView = view == null ? null : view.findViewById(R.id.transparentView);
            activity.transparentView = transparentView;
            if (transparentView != null) {
                // Passing the activity means it implements View.OnClickListener and handles taps
                // on the backdrop itself.
                transparentView.setOnClickListener(activity);
            }
            // Clearing selectedSavedCard means no saved card stays selected while this card option
            // is on screen.
            activity.selectedSavedCard = null;
        }
    }
}
