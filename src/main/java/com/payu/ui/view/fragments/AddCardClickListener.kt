/*
 * Handles the Add Card tap on the error screen. If the host activity is still alive, it sends an
 * "L2 Proceed clicked" analytics event and restarts the shared analytics timer. It then always
 * builds a CardDetailsFragment carrying the error fragment's initiatedFrom value and posts it to
 * the checkout view model's fragmentRequest, when that view model exists. A finishing activity
 * therefore skips only the tracking, not the navigation.
 */
package com.payu.ui.view.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import com.payu.base.models.PaymentType
import com.payu.ui.model.models.FragmentRequest
import com.payu.ui.model.utils.AnalyticsConstants
import com.payu.ui.model.utils.AnalyticsTracker
import java.util.HashMap
import java.util.concurrent.TimeUnit

internal class AddCardClickListener(private val fragment: ErrorFragment) : OnClickListener {
    override fun onClick(view: View?) {
        val activity: Activity? = fragment.activity
        // Tracking needs the activity's applicationContext, so this branch is skipped when the
        // activity is null or finishing.
        if (activity != null && !activity.isFinishing) {
            val context: Context = activity.applicationContext
            AnalyticsConstants.ctaClicked = true
            val eventAttributes: HashMap<String, Any> = HashMap()
            com.android.tools.r8.AppHelpers.putSecondsDifferenceInMap(
                System.currentTimeMillis(), AnalyticsConstants.startTime,
                TimeUnit.MILLISECONDS,
                eventAttributes, "Time", 1000,
                "Time milliseconds"
            )
            eventAttributes["CTA name"] = "Add Card"
            eventAttributes["CTA page"] = "L2" + PaymentType.CARD
            eventAttributes["CTA type"] = "Action"
            eventAttributes["Offer applied"] = false
            AnalyticsTracker.trackEvent(
                context,
                "L2 Proceed clicked", eventAttributes
            )
            // Resetting startTime after the event means the next tracked event measures its time
            // from this click.
            AnalyticsConstants.startTime = System.currentTimeMillis()
        }
        val fragmentRequest = FragmentRequest()
        val initiatedFrom: String? = fragment.initiatedFrom
        val cardDetailsFragment = CardDetailsFragment()
        val bundle = Bundle()
        bundle.putSerializable("initiated_from", initiatedFrom)
        cardDetailsFragment.arguments = bundle
        fragmentRequest.fragment = cardDetailsFragment
        val checkoutViewModel = fragment.checkoutViewModel
        // When checkoutViewModel is null, nothing is posted and the tap has no visible effect.
        checkoutViewModel?.fragmentRequest?.setValue(fragmentRequest)
    }
}
