// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): checkout's view helpers (merchant colours, messages,
// images from resources; nothing is fetched) and the network check.
package com.payu.ui.model.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.payu.ui.model.models.ImageLoadRequest;

public final class NetworkHelper2 {
    public static final NetworkHelper2 INSTANCE = new NetworkHelper2();
    public static String bankIdOverride;
    public static String cardBankId;

    private NetworkHelper2() {
    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private static int color(Context context, String color, int defaultColor) {
        return ColorUtils.isValidColor(color) ? Color.parseColor(color) : ContextCompat.getColor(context, defaultColor);
    }

    public void setBackgroundColor(Context context, View view, String color, int defaultColor) {
        if (view != null) {
            view.setBackgroundColor(color(context, color, defaultColor));
        }
    }

    public void setButtonBackgroundColor(Context context, Button button, String color, int defaultColor) {
        setBackgroundColor(context, button, color, defaultColor);
    }

    public void setButtonTextColor(Button button, String color) {
        if (button != null && ColorUtils.isValidColor(color)) {
            button.setTextColor(Color.parseColor(color));
        }
    }

    public void setTextColor(Context context, TextView textView, String color, int defaultColor) {
        if (textView != null) {
            textView.setTextColor(color(context, color, defaultColor));
        }
    }

    public void setImageTint(Context context, ImageView imageView, String color, int defaultColor) {
        if (imageView != null) {
            imageView.setColorFilter(color(context, color, defaultColor), PorterDuff.Mode.SRC_IN);
        }
    }

    public void showSnackBar(String message, int icon, Activity activity) {
        showMessageWithIcon(message, icon, activity);
    }

    public void showMessageWithIcon(String message, int icon, Activity activity) {
        if (activity != null && message != null && !message.isEmpty()) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
        }
    }

    public void showToolTip(Activity activity, ImageView imageView, View tooltip, ImageLoadRequest request) {
        if (imageView != null && request.placeholder != null) {
            imageView.setImageResource(request.placeholder);
        }
        if (tooltip != null) {
            tooltip.setVisibility(View.VISIBLE);
        }
        showMessageWithIcon(request.title, 0, activity);
    }

    public void showPaymentResult(int code, boolean success, Activity activity) {
        Log.d("PayU", "payment result " + code + " success=" + success);
        activity.finish();
    }

    public ImageLoadRequest buildRequest(String url, Integer placeholder, Activity activity, boolean circular, String tag) {
        return new ImageLoadRequest(tag, url, placeholder);
    }

    /** Shows the request's placeholder: the stand-in fetches no image. */
    public void loadImage(Activity activity, ImageView imageView, Object listener, ImageLoadRequest request) {
        if (imageView != null && request.placeholder != null) {
            imageView.setImageResource(request.placeholder);
        }
    }
}
