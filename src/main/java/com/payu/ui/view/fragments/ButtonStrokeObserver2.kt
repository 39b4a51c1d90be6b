package com.payu.ui.view.fragments

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.SdkUiInitializer

/**
 * Observer that sets the 3px stroke color of the background of fragment.backgroundView. A String
 * value is tried as a config color, and any other value is cast to Int and used as a color resource
 * id.
 */
class ButtonStrokeObserver2(@JvmField val fragment: InputFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (value is String) {
            // requireActivity() throws IllegalStateException if fragment is not attached when the
            // value arrives.
            val contextForFallback = fragment.requireActivity()
            val backgroundView = fragment.backgroundView
            val primaryColor = SdkUiInitializer.apiLayer?.config?.primaryColor
            val fallbackResId = com.payu.ui.ColorResources.one_payu_colorPrimary
            var resolved = false
            // A valid primary color from the SDK config takes precedence over the default color resource
            if (!primaryColor.isNullOrEmpty() && backgroundView != null && backgroundView.background != null) {
                if (com.payu.ui.model.utils.ColorUtils.isValidColor(primaryColor)) {
                    // The background must be a GradientDrawable, or this cast throws
                    // ClassCastException.
                    val drawable: GradientDrawable = backgroundView.background as GradientDrawable
                    // mutate() keeps the stroke change off other views that share this drawable's
                    // constant state.
                    drawable.mutate()
                    drawable.setStroke(3, Color.parseColor(primaryColor))
                    resolved = true
                }
            }
            // The default color is used when the config color is null, empty or rejected by
            // ColorUtils.isValidColor.
            if (!resolved) {
                if (backgroundView != null && backgroundView.background != null && backgroundView.background != null) {
                    val drawable: GradientDrawable = backgroundView.background as GradientDrawable
                    drawable.mutate()
                    drawable.setStroke(3, ContextCompat.getColor(contextForFallback, fallbackResId))
                }
            }

        } else {
            val context = fragment.requireContext()
            val backgroundView = fragment.backgroundView
            // Any value that is neither a String nor an Int throws ClassCastException here.
            val colorRes = (value as Int)
            if (backgroundView != null && backgroundView.background != null) {
                val drawable: GradientDrawable = (backgroundView.background as GradientDrawable)
                drawable.mutate()
                drawable.setStroke(3, ContextCompat.getColor(context, colorRes))
            }
        }
    }
}
