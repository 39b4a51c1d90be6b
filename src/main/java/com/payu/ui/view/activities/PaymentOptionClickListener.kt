/*
 * Handles a tap on one payment option of the checkout screen. Taps within one second of the last
 * accepted tap are dropped, using the lastClickTime kept on the activity. When online, a direct
 * payment either validates an offer or closes the sheet and disables payment, while any other
 * payment is logged and submitted through the view model. When offline, it reports no network and
 * swaps the shared ConnectivityReceivers.receiver for a new one.
 */
package com.payu.ui.view.activities

import android.content.IntentFilter
import android.os.SystemClock
import android.view.View
import com.payu.base.models.PaymentOption
import com.payu.ui.DrawableRes
import com.payu.ui.SdkUiInitializer
import com.payu.ui.StringResources
import com.payu.ui.model.managers.ConnectivityReceivers
import com.payu.ui.model.utils.AnalyticsConstants
import com.payu.ui.model.utils.ConnectivityUtils
import com.payu.ui.model.utils.PaymentOptionUtils

class PaymentOptionClickListener(
    val checkoutActivity: CheckoutActivity,
    val paymentOption: PaymentOption
) : View.OnClickListener {

    override fun onClick(v: View) {
        val currentTimeMs = SystemClock.elapsedRealtime()
        val thousandMs: Long = 1000
        // elapsedRealtime is monotonic, so wall-clock changes don't matter. With lastClickTime
        // 5000 and now 5600, the 600 ms gap is under 1000 and the tap is ignored.
        if (currentTimeMs - checkoutActivity.lastClickTime < thousandMs) {
            return
        }

        // Only accepted taps restart the one-second window.
        checkoutActivity.lastClickTime = SystemClock.elapsedRealtime()
        if (ConnectivityUtils.isNetworkAvailable(checkoutActivity.applicationContext)) {
            // Both casts assume otherParams is a HashMap. pg feeds the offer-code lookup, and
            // bankCode goes to offer validation.
            val pg = PaymentOptionUtils.getOtherParam(
                "pg",
                paymentOption.otherParams as HashMap<String, Any?>
            ) as String?
            val bankCode = PaymentOptionUtils.getOtherParam(
                "bankCode",
                paymentOption.otherParams as HashMap<String, Any?>
            ) as String?
            val offerCode = PaymentOptionUtils.resolveOfferCode(pg)
            if (PaymentOptionUtils.isDirectPayment()) {
                if (offerCode != null) {
                    SdkUiInitializer.apiLayer?.validateOfferDetails(
                        offerCode,
                        null,
                        bankCode,
                        null,
                        checkoutActivity
                    )
                } else {
                    checkoutActivity.bottomSheet?.dismiss()
                    checkoutActivity.checkoutViewModel?.setPaymentEnabled(false)
                }
            } else {
                AnalyticsConstants.logEvent(
                    checkoutActivity.applicationContext,
                    paymentOption
                )
                if (checkoutActivity.checkoutViewModel != null) {
                    checkoutActivity.checkoutViewModel!!.submitOption(paymentOption)
                }
            }
        } else {
            checkoutActivity.onNoNetwork()
            val applicationContext = checkoutActivity.applicationContext
            // Unregistering a receiver that isn't registered throws IllegalArgumentException,
            // which is swallowed so the new registration still happens.
            ConnectivityReceivers.receiver?.let {
                try {
                    applicationContext?.unregisterReceiver(it)
                } catch (e: IllegalArgumentException) {
                }
            }
            // The new receiver takes the shared slot, so the next offline tap unregisters it
            // first.
            ConnectivityReceivers.receiver = ConnectivityReceivers.ConnectivityReceiver()
            applicationContext?.registerReceiver(
                ConnectivityReceivers.receiver,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
            ConnectivityUtils.showNoInternetMessage(
                checkoutActivity.resources.getString(StringResources.payu_no_internet_connection),
                DrawableRes.payu_no_internet,
                checkoutActivity
            )
        }
    }
}
