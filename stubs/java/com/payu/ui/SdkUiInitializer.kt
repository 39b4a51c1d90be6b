// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): what checkout's screens share,
// the API layer (none behind the stand-in checkout) and the app's checkout listener.
package com.payu.ui

import com.payu.base.models.BaseApiLayer
import com.payu.ui.model.listeners.PayUCheckoutProListener

object SdkUiInitializer {
    var apiLayer: BaseApiLayer? = null
    var checkoutProListener: PayUCheckoutProListener? = null
}
