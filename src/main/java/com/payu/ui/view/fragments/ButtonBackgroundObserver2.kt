/*
 * Sets the 3px stroke color of the fragment's buttonBackground drawable from an observed Boolean.
 * True tries the SDK config primaryColor, falls back to the one_payu_colorPrimary resource when
 * ColorUtils does not accept it, and then hides errorText. False applies the payu_color_338f9dbd
 * resource. Each branch casts the background to GradientDrawable and calls mutate before
 * setStroke, so the stroke change stays on this view's drawable and is not shared with other users
 * of the same resource.
 */
package com.payu.ui.view.fragments

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.SdkUiInitializer

class ButtonBackgroundObserver2(@JvmField val fragment: CardDetailsFragment) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A null or non-Boolean value throws here, before any view is touched.
        val isVisible = value as Boolean
        if (isVisible) {
            // requireContext throws IllegalStateException if the fragment is not attached when the
            // value arrives.
            val context = fragment.requireContext()
            val backgroundView = fragment.buttonBackground
            val primaryColor = SdkUiInitializer.apiLayer?.config?.primaryColor
            val defaultColorRes = com.payu.ui.ColorResources.one_payu_colorPrimary
            // The run block lets return@run leave only the color choice, so the errorText step
            // below always follows a true value.
            run {
                // A valid primary color from the SDK config takes precedence over the default color resource
                if (!primaryColor.isNullOrEmpty() && backgroundView != null && backgroundView.background != null) {
                    if (com.payu.ui.model.utils.ColorUtils.isValidColor(primaryColor)) {
                        val drawable = backgroundView.background as GradientDrawable
                        drawable.mutate()
                        drawable.setStroke(3, Color.parseColor(primaryColor))
                        // Skips only the default-color fallback. Hiding errorText below still runs.
                        return@run
                    }
                }
                if (backgroundView != null && backgroundView.background != null && backgroundView.background != null) {
                    val drawable = backgroundView.background as GradientDrawable
                    drawable.mutate()
                    drawable.setStroke(3, ContextCompat.getColor(context, defaultColorRes))
                }
            }

            // Only a true value hides errorText. A false value leaves its visibility as it is.
            fragment.errorText?.visibility = View.GONE
        } else {
            val context = fragment.requireContext()
            val backgroundView = fragment.buttonBackground
            val colorRes = com.payu.ui.ColorResources.payu_color_338f9dbd
            if (backgroundView != null && backgroundView.background != null) {
                val drawable = backgroundView.background as GradientDrawable
                drawable.mutate()
                drawable.setStroke(3, ContextCompat.getColor(context, colorRes))
            }
        }
    }
}
