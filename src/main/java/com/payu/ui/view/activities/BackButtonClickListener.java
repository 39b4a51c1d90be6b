/*
 * Handles a tap on the checkout back control. It raises a flag on the activity's view model and
 * logs one analytics event with a fixed set of properties. Nothing happens while the activity has
 * no view model bound.
 */
package com.payu.ui.view.activities;

import android.app.Application;
import android.view.View;

import com.payu.ui.model.utils.AnalyticsConstants;
import com.payu.ui.model.utils.AnalyticsTracker;
import com.payu.ui.viewmodel.CheckoutViewModel;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class BackButtonClickListener implements View.OnClickListener {
    public final CheckoutActivity checkoutActivity;

    public BackButtonClickListener(CheckoutActivity checkoutActivity) {
        this.checkoutActivity = checkoutActivity;
    }

    @Override
    public final void onClick(View view) {
        CheckoutViewModel checkoutViewModel = checkoutActivity.checkoutViewModel;
        if (checkoutViewModel != null) {
            // The flag is raised before the event is built, so observers of backButtonClicked
            // react whatever the analytics call later does.
            checkoutViewModel.backButtonClicked.setValue(Boolean.TRUE);
            Application application = checkoutViewModel.application;
            HashMap<String, Object> hashMap = new HashMap<>();
            // Records the time elapsed since the session start
            com.android.tools.r8.AppHelpers.putSecondsDifferenceInMap(System.currentTimeMillis(), AnalyticsConstants.sessionStartTime, TimeUnit.MILLISECONDS, hashMap, "Time", 1000, "Time milliseconds");
            hashMap.put("CTA name", "Checkout Back Button");
            hashMap.put("CTA page", "L1 Checkout Screen");
            hashMap.put("CTA type", "Action");
            hashMap.put("Section name", "Left Sidebar");
            hashMap.put("SDK closed", "No");
            // The event map holds the elapsed time plus five constant CTA and section properties.
            // "SDK closed" is "No" because this listener only raises the flag and closes nothing
            // itself.
            AnalyticsTracker.trackEvent(application, "Back button", hashMap);
        }
    }
}
