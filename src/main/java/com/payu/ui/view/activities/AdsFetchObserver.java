/*
 * Starts an ads-information fetch whenever the observed AdsResponse changes. The activity's
 * AdsViewModel is handed to the API layer held by SdkUiInitializer.INSTANCE. If either the view
 * model or the API layer is null, nothing is requested.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

import com.payu.base.models.BaseApiLayer;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.models.AdsResponse;
import com.payu.ui.viewmodel.AdsViewModel;

public final class AdsFetchObserver implements Observer {
    public final CheckoutActivity activity;

    @Override
    public final void onChanged(Object o) {
        AdsResponse response = (AdsResponse) o;
        // The view model is read at call time, so an observer registered before it is set does
        // nothing until it exists.
        AdsViewModel adsViewModel = activity.adsViewModel;
        if (adsViewModel != null) {
            BaseApiLayer baseApiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
            if (baseApiLayer != null) {
                baseApiLayer.fetchAdsInformation(adsViewModel);
            }
        }
    }

    public AdsFetchObserver(CheckoutActivity activity) {
        this.activity = activity;
    }
}
