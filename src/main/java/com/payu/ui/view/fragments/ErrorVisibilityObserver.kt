/*
 * Shows or clears a validation error on CardDetailsFragment. A null value restores the
 * payu_color_338f9dbd stroke on errorBackgroundView and hides errorText. Any other value draws the
 * payu_color_de350b stroke and shows the value as the text of errorText.
 */
package com.payu.ui.view.fragments

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.lifecycle.Observer
import com.payu.ui.ColorResources

internal class ErrorVisibilityObserver(private val fragment: CardDetailsFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        // Only null means "no error", so an empty string still takes the error branch and shows an
        // empty message.
        if(t == null){
            val context = fragment.requireContext()
            val strokeView = fragment.errorBackgroundView
            val strokeColor =
                ColorResources.payu_color_338f9dbd
            if (strokeView != null && strokeView.background != null) {
                val bg = strokeView.background as GradientDrawable
                com.android.tools.r8.AppHelpers.setStrokeFromColorResource(
                    bg, context,
                    strokeColor, 3
                )
            }
            fragment.errorText?.visibility = View.GONE
        }else{
            val context = fragment.requireContext()
            val strokeView = fragment.errorBackgroundView
            val strokeColor =
                ColorResources.payu_color_de350b
            if (strokeView != null && strokeView.background != null) {
                val bg = strokeView.background as GradientDrawable
                com.android.tools.r8.AppHelpers.setStrokeFromColorResource(
                    bg, context,
                    strokeColor, 3
                )
            }
            fragment.errorText?.visibility = View.VISIBLE
            // The value is expected to be a String. If errorText is null, both the visibility and
            // the text updates do nothing.
            fragment.errorText?.text = t as String?
        }
    }
}
