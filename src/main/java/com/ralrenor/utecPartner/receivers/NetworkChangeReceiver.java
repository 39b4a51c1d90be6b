/*
 * Turns each connectivity broadcast into a NetworkChangeEvent that carries two flags: whether the
 * network is usable and whether it is also fast. The fast check reads the active network's type
 * and mobile subtype straight from ConnectivityManager, apart from NetworkHelper.
 */
package com.ralrenor.utecPartner.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.ralrenor.utecPartner.events.NetworkChangeEvent;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered by BaseApplication for connectivity changes; posts a NetworkChangeEvent on EventBus
 * so that the registered screens (MainActivity, DashboardFragment) can react.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean hasInternet = NetworkHelper.getOrCreateInstance(context.getApplicationContext()).isNetworkAvailable(false);
        // Speed is tested only when there is internet, so the event never reports a fast
        // connection without one.
        EventBus.getDefault().post(new NetworkChangeEvent(hasInternet, hasInternet && isFastConnection(context)));
    }

    /**
     * Wi-Fi and Ethernet count as fast; so do 3.5G and later mobile networks.
     */
    private static boolean isFastConnection(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network counts as slow.
        NetworkInfo info = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        if (info == null) {
            return false;
        }
        // Every non-mobile type is fast here; a Wi-Fi network returns true without its subtype
        // being read.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return true;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_LTE:
            case TelephonyManager.NETWORK_TYPE_NR:
                return true;
            // All other mobile subtypes, such as EDGE or UMTS, and unknown ones count as slow.
            default:
                return false;
        }
    }
}
