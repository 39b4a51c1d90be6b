// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): network checks and the no-network message.
package com.payu.ui.model.utils;

import android.app.Activity;
import android.content.Context;

public final class ConnectivityUtils {
    private ConnectivityUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkHelper2.INSTANCE.isNetworkAvailable(context);
    }

    public static void showNoInternetMessage(String message, int icon, Activity activity) {
        NetworkHelper2.INSTANCE.showSnackBar(message, icon, activity);
    }
}
