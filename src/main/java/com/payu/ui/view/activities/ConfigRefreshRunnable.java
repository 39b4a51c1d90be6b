/*
 * Refreshes checkout data when run. If the activity has a checkout view model, it saves the
 * current time as the last launch time and asks the API layer to fetch config and payment options.
 * It then requests offer details. The API layer is looked up again before each request, and a null
 * lookup skips only that request.
 */
package com.payu.ui.view.activities;

import com.payu.base.models.BaseApiLayer;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.viewmodel.CheckoutViewModel;

public final class ConfigRefreshRunnable implements Runnable {
    public final CheckoutActivity activity;

    public ConfigRefreshRunnable(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void run() {
        BaseApiLayer offersApiLayer;
        CheckoutViewModel checkoutViewModel = activity.checkoutViewModel;
        if (checkoutViewModel != null) {
            // The launch time is saved before any fetch, so it is updated even when no API layer
            // exists.
            checkoutViewModel.appPreference.saveLastLaunchTime(System.currentTimeMillis());
            SdkUiInitializer sdkUiInitializer = SdkUiInitializer.INSTANCE;
            BaseApiLayer baseApiLayer = sdkUiInitializer.getApiLayer();
            if (baseApiLayer != null) {
                baseApiLayer.fetchConfig();
            }
            BaseApiLayer paymentOptionsApiLayer = sdkUiInitializer.getApiLayer();
            if (paymentOptionsApiLayer != null) {
                paymentOptionsApiLayer.fetchPaymentOptions(checkoutViewModel);
            }
        }
        // The view model is read a second time here, so the offer request goes out whenever both
        // objects exist, whether or not the block above ran.
        CheckoutViewModel offersViewModel = activity.checkoutViewModel;
        if (offersViewModel != null && (offersApiLayer = SdkUiInitializer.INSTANCE.getApiLayer()) != null) {
            offersApiLayer.fetchOfferDetails(offersViewModel);
        }
    }
}
