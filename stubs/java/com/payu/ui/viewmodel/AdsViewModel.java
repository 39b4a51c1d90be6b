// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the ad shown in checkout.
package com.payu.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.payu.base.models.AdsInformation;

public class AdsViewModel extends ViewModel {
    public final MutableLiveData<AdsInformation> adsInformation = new MutableLiveData<>();
}
