// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): waits for the network to come back after a no-network message.
package com.payu.ui.model.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.payu.ui.model.utils.NetworkHelper2;

public final class ConnectivityReceivers {
    public static BroadcastReceiver receiver;

    private ConnectivityReceivers() {
    }

    public static class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (NetworkHelper2.INSTANCE.isNetworkAvailable(context)) {
                context.getApplicationContext().unregisterReceiver(this);
                if (receiver == this) {
                    receiver = null;
                }
            }
        }
    }
}
