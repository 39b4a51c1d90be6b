/*
 * Passes each non-null ImageLoadRequest, together with the activity's tooltip image and
 * placeholder views, to NetworkHelper2.showToolTip. Null values are ignored.
 */
package com.payu.ui.view.activities;

import androidx.lifecycle.Observer;

import com.payu.ui.model.models.ImageLoadRequest;
import com.payu.ui.model.utils.NetworkHelper2;

public final class TooltipObserver implements Observer {
    public final CheckoutActivity activity;

    @Override
    public final void onChanged(Object o) {
        ImageLoadRequest request = (ImageLoadRequest) o;
        if (request != null) {
            // The views are read from the activity at call time, so the latest instances are used.
            NetworkHelper2.INSTANCE.showToolTip(activity, activity.tooltipImage, activity.tooltipPlaceholder, request);
        }
    }

    public TooltipObserver(CheckoutActivity activity) {
        this.activity = activity;
    }
}
