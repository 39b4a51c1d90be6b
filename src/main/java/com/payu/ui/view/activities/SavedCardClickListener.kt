/*
 * Pays with a saved card. When online and the CVV is non-empty, it copies the CVV into the card,
 * hides the keyboard, maps the card type to an offer category for validation and logs analytics.
 * It then submits domestic cards directly or starts a lookup for international ones. An empty CVV
 * makes the click do nothing, and when offline it reports no network and swaps the shared
 * ConnectivityReceivers.receiver for a new one.
 */
package com.payu.ui.view.activities

import android.content.Context
import android.content.IntentFilter
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.payu.base.models.SavedCardOption
import com.payu.ui.DrawableRes
import com.payu.ui.SdkUiInitializer
import com.payu.ui.StringResources
import com.payu.ui.model.managers.ConnectivityReceivers
import com.payu.ui.model.utils.AnalyticsConstants
import com.payu.ui.model.utils.ConnectivityUtils
import com.payu.ui.viewmodel.LookupCallback
import java.util.Locale

class SavedCardClickListener(
    val checkoutActivity: CheckoutActivity,
    val savedCard: SavedCardOption
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (ConnectivityUtils.isNetworkAvailable(checkoutActivity.applicationContext)) {
            val cvvEditText = checkoutActivity.cvvEditText
            if (cvvEditText?.text != null && cvvEditText.text!!.isNotEmpty()) {
                savedCard.cvv = cvvEditText.text.toString()
                if (!checkoutActivity.isFinishing && !checkoutActivity.isDestroyed) {
                    val imm =
                        checkoutActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden from the clicked view's window.
                    imm.hideSoftInputFromWindow(view?.windowToken, 0)
                }

                val cardType = savedCard.cardBinInfo?.cardType
                // Short type names map to long categories: "CC" gives "CREDITCARD", "DC" gives
                // "DEBITCARD" and "NB" gives "NETBANKING". "WALLET", "UPI", "EMI" and "BNPL" pass
                // through unchanged, and any other or null type gives null.
                val category = when (cardType?.name) {
                    "CC" -> {
                        "CREDITCARD"
                    }

                    "DC" -> {
                        "DEBITCARD"
                    }

                    "Wallet".uppercase(Locale.ROOT) -> {
                        cardType?.name
                    }

                    "NB" -> {
                        "NETBANKING"
                    }

                    "UPI" -> {
                        cardType?.name
                    }

                    "EMI" -> {
                        cardType?.name
                    }

                    "BNPL" -> {
                        cardType?.name
                    }

                    else -> null
                }
                // A null category skips offer validation but not the submission below.
                if (category != null) {
                    SdkUiInitializer.apiLayer?.validateOfferDetails(
                        category,
                        null,
                        null,
                        savedCard.cardToken,
                        checkoutActivity
                    )
                }

                AnalyticsConstants.logEvent(
                    checkoutActivity.applicationContext,
                    savedCard,
                    null,
                    "Save Card"
                )

                val vm = checkoutActivity.checkoutViewModel
                if (vm != null) {

                    val cardBinInfo = savedCard.cardBinInfo
                    // A card without cardBinInfo is neither submitted nor looked up.
                    if (cardBinInfo != null) {
                        if (cardBinInfo.isDomestic) {
                            vm.submitOption(savedCard)
                        } else {
                            // An international card first sets the flag and the lookup,
                            // lookup-visible and info-visible LiveData to true. It then hands the
                            // card and view model to the lookup API through LookupCallback.
                            // setValue needs the main thread, where click handlers run.
                            vm.isInternational = true
                            vm.lookupInProgress.setValue(true)
                            vm.cardLookupVisible.setValue(true)
                            vm.cardInfoVisible.setValue(true)
                            SdkUiInitializer.apiLayer?.callLookupApi(
                                savedCard,
                                LookupCallback(vm, savedCard)
                            )
                        }
                    }
                }
            }
        } else {
            checkoutActivity.onNoNetwork()
            val applicationContext = checkoutActivity.applicationContext
            val previousReceiver = ConnectivityReceivers.receiver
            // Unregistering a receiver that isn't registered throws IllegalArgumentException,
            // which is swallowed so the new receiver is still registered.
            if (previousReceiver != null) {
                try {
                    applicationContext?.unregisterReceiver(previousReceiver)
                } catch (e: IllegalArgumentException) {
                }
            }
            ConnectivityReceivers.receiver = ConnectivityReceivers.ConnectivityReceiver()
            applicationContext?.registerReceiver(
                ConnectivityReceivers.receiver,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
            ConnectivityUtils.showNoInternetMessage(
                checkoutActivity.applicationContext.getString(StringResources.payu_no_internet_connection),
                DrawableRes.payu_no_internet,
                checkoutActivity
            )
        }
    }
}
