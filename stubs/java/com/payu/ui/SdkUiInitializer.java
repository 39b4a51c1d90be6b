// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): what checkout's screens share, the API layer (none
// behind the stand-in checkout) and the app's checkout listener. Java callers go through INSTANCE, Kotlin
// callers read the static fields.
package com.payu.ui;

import com.payu.base.models.BaseApiLayer;
import com.payu.ui.model.listeners.PayUCheckoutProListener;

public final class SdkUiInitializer {
    public static final SdkUiInitializer INSTANCE = new SdkUiInitializer();
    public static BaseApiLayer apiLayer;
    public static PayUCheckoutProListener checkoutProListener;

    private SdkUiInitializer() {
    }

    public BaseApiLayer getApiLayer() {
        return apiLayer;
    }

    public PayUCheckoutProListener getCheckoutProListener() {
        return checkoutProListener;
    }
}
