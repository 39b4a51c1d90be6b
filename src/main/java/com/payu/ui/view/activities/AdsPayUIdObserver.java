/*
 * Reports a new payU id to the API layer as an AdsPayuIdDetailsModel, together with the request id
 * and source of the ads information currently held in the AdsViewModel. Every link in that chain
 * must be non-null: view model, LiveData, its current value, request id, source and API layer. If
 * any of them is missing, the update is dropped without notice. The payU id itself is passed on
 * without a null check.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.payu.base.models.AdsInformation;
import com.payu.base.models.AdsPayuIdDetailsModel;
import com.payu.base.models.BaseApiLayer;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.viewmodel.AdsViewModel;

public final class AdsPayUIdObserver implements Observer {
    public final CheckoutActivity activity;

    @Override
    public final void onChanged(Object o) {
        String payUId = (String) o;
        AdsViewModel adsViewModel = activity.adsViewModel;
        if (adsViewModel != null) {
            LiveData liveData = adsViewModel.adsInformation;
            if (liveData != null) {
                // getValue returns the latest value set on the LiveData, or null before anything
                // was posted.
                AdsInformation adsInformation = (AdsInformation) liveData.getValue();
                if (adsInformation != null) {
                    String requestId = adsInformation.getRequestId();
                    if (requestId != null) {
                        String source = adsInformation.getSource();
                        if (source != null && activity.adsViewModel != null) {
                            BaseApiLayer baseApiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                            if (baseApiLayer != null) {
                                // The argument order is request id, payU id, then source.
                                baseApiLayer.updateAdsPayUId(new AdsPayuIdDetailsModel(requestId, payUId, source));
                            }
                        }
                    }
                }
            }
        }
    }

    public AdsPayUIdObserver(CheckoutActivity activity) {
        this.activity = activity;
    }
}
