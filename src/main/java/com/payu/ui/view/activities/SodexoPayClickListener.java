/*
 * Handles a tap on the pay button for one card option. When a network is available, it logs an
 * analytics event and hands the option to the checkout view model for payment. Otherwise it closes
 * the bottom sheet, registers a connectivity receiver on the application context and shows a
 * no-internet snackbar. The receiver is kept in the static ConnectivityReceivers.receiver field,
 * which is how a later tap finds and unregisters it.
 */
package com.payu.ui.view.activities;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;

import com.payu.base.models.SodexoCardOption;
import com.payu.ui.R;
import com.payu.ui.model.managers.ConnectivityReceivers;
import com.payu.ui.model.utils.AnalyticsConstants;
import com.payu.ui.model.utils.NetworkHelper2;
import com.payu.ui.viewmodel.CheckoutViewModel;

public final class SodexoPayClickListener implements View.OnClickListener {
    public final CheckoutActivity activity;
    public final SodexoCardOption cardOption;

    public SodexoPayClickListener(CheckoutActivity checkoutActivity, SodexoCardOption sodexoCardOption) {
        this.activity = checkoutActivity;
        this.cardOption = sodexoCardOption;
    }

    @Override
    public final void onClick(View view) {
        NetworkHelper2 networkHelper = NetworkHelper2.INSTANCE;
        if (networkHelper.isNetworkAvailable(activity.getApplicationContext())) {
            AnalyticsConstants.logEvent(activity.getApplicationContext(), cardOption, null, null);
            CheckoutViewModel checkoutViewModel = activity.checkoutViewModel;
            if (checkoutViewModel != null) {
                // With no view model, the event is still logged but no payment starts.
                checkoutViewModel.makePayment(cardOption);
                return;
            }
            return;
        }
        activity.closeBottomSheet();
        Context applicationContext = activity.getApplicationContext();
        // Listen for connectivity changes so the flow can resume once back online
        ConnectivityReceivers.ConnectivityReceiver connectivityReceiver = new ConnectivityReceivers.ConnectivityReceiver();
        // An earlier receiver still registered is removed first, so taps don't pile them up.
        if (ConnectivityReceivers.receiver != null && applicationContext != null) {
            try {
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // currently registered; that case is swallowed so registration below still
                // happens.
                applicationContext.unregisterReceiver(ConnectivityReceivers.receiver);
            } catch (IllegalArgumentException e) {
            }
        }
        ConnectivityReceivers.receiver = connectivityReceiver;
        if (applicationContext != null) {
            // CONNECTIVITY_CHANGE is the platform broadcast sent when network connectivity
            // changes.
            applicationContext.registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        }
        String string = activity.getApplicationContext().getString(R.string.payu_no_internet_connection);
        // The snackbar uses the no-internet string and icon, with the activity as its host.
        networkHelper.showSnackBar(string, R.drawable.payu_no_internet, activity);
    }
}
