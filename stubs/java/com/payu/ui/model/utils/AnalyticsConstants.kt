// Stand-in for PayU CheckoutPro UI (in.payu:payu-checkout-pro, not served): the times and flags checkout's
// analytics measure from, and the event of a chosen payment option.
package com.payu.ui.model.utils

import android.content.Context
import com.payu.base.models.PaymentOption

object AnalyticsConstants {
    @JvmField
    var sessionStartTime: Long = System.currentTimeMillis()

    @JvmField
    var startTime: Long = System.currentTimeMillis()

    @JvmField
    var lastClickTime: Long = System.currentTimeMillis()

    @JvmField
    var ctaClicked: Boolean = false

    fun logEvent(context: Context, paymentOption: PaymentOption, section: String? = null, ctaName: String? = null) {
        val attributes = hashMapOf<String, Any?>("Bank name" to paymentOption.bankName, "Section name" to section)
        AnalyticsTracker.trackEvent(context, ctaName ?: "Payment option selected", attributes)
    }
}
