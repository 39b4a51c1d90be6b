/*
 * Each change reloads the offer list from InternalConfig into the activity. The offer text and
 * icon are shown when that list has at least one entry and hidden otherwise. The emitted value
 * itself is never read; it only triggers the refresh.
 */
package com.payu.ui.view.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.base.models.InternalConfig;
import com.payu.base.models.OfferInfo;

import java.util.ArrayList;

public final class OfferVisibilityObserver implements Observer {
    public final CheckoutActivity activity;

    public OfferVisibilityObserver(CheckoutActivity checkoutActivity) {
        this.activity = checkoutActivity;
    }

    @Override
    public final void onChanged(Object value) {
        ArrayList<OfferInfo> payuOfferArrayList = InternalConfig.INSTANCE.getPayuOfferArrayList();
        // The activity's list is replaced even when it is null or empty, so after each change it
        // matches the global config.
        activity.offerList = payuOfferArrayList;
        if (payuOfferArrayList != null && !payuOfferArrayList.isEmpty()) {
            TextView textView = activity.offerTextView;
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            ImageView imageView = activity.offerIconView;
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        // A null list and an empty list both reach this branch and hide both views.
        TextView textView = activity.offerTextView;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        ImageView imageView = activity.offerIconView;
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }
}
