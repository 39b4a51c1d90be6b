// Stand-in for PayU base models (payu-base, not served): the API layer that checkout's screens call. No PayU
// server stands behind the stand-in checkout, so nothing implements it and SdkUiInitializer.apiLayer stays null.
package com.payu.base.models;

import android.app.Activity;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.ui.viewmodel.AdsViewModel;
import com.payu.ui.viewmodel.CheckoutViewModel;
import com.payu.ui.viewmodel.InputViewModel;
import com.payu.ui.viewmodel.LookupCallback;

public abstract class BaseApiLayer {
    public abstract BaseConfig getConfig();

    public abstract PayUPaymentParams getPayUPaymentParams();

    public abstract void fetchConfig();

    public abstract void fetchPaymentOptions(CheckoutViewModel viewModel);

    public abstract void fetchOfferDetails(CheckoutViewModel viewModel);

    public abstract void fetchAdsInformation(AdsViewModel viewModel);

    public abstract void saveAdsImpression(String requestId);

    public abstract void updateAdsPayUId(AdsPayuIdDetailsModel details);

    public abstract void getBitmapImageFormURL(String url, CheckoutViewModel viewModel);

    public abstract void getImageForPaymentOption(ImageParam imageParam, OnFetchImageListener listener);

    public abstract void validateOfferDetails(String category, String offerKey, String bankCode, String cardToken,
            Activity activity);

    public abstract void callLookupApi(SavedCardOption savedCard, LookupCallback callback);

    public abstract void verifyEligibilityAPI(EMIOption emiOption, InputViewModel viewModel);
}
