/*
 * Recolors the border of a fragment's background view whenever an observed value changes. A String
 * value applies the SDK config's primary color when it is present and valid. Otherwise it falls
 * back to a built-in color resource. Any other value is read as an Int color resource id. Each
 * path mutates the view's GradientDrawable before setting a 3-pixel stroke, and does nothing when
 * the view or its background is null.
 */
package com.payu.ui.view.fragments

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ColorUtils

class BackgroundObserver(val fragment: BankFragment): Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Only the value's type chooses the branch; the String's text itself is not read.
        if (value is String) {
            val ctx = fragment.requireActivity()
            val backgroundView = fragment.backgroundView
            val colorPrimary = SdkUiInitializer.apiLayer?.config?.primaryColor
            val stroke = R.color.one_payu_colorPrimary
            // A valid primary color from the config takes precedence over the default stroke color
            if (!colorPrimary.isNullOrEmpty() && backgroundView != null && backgroundView.background != null) {
                if (ColorUtils.isValidColor(colorPrimary)) {
                    val drawable = backgroundView.background as GradientDrawable
                    // mutate() lets this drawable take its own stroke without changing other views
                    // that load the same drawable resource.
                    drawable.mutate()
                    drawable.setStroke(3, Color.parseColor(colorPrimary))
                    return
                }
            }
            backgroundView?.let {
                if (it.background != null) {
                    val gradientDrawable = it.background as GradientDrawable
                    gradientDrawable.mutate()
                    gradientDrawable.setStroke(3, ContextCompat.getColor(ctx, stroke))
                }
            }
        } else {
            val ctx = fragment.requireContext()
            val backgroundView = fragment.backgroundView
            // Non-String values must be Int color resource ids; null or any other type fails this
            // cast.
            val color = value as Int
            backgroundView?.let {
                if (it.background != null) {
                    val drawable = it.background as GradientDrawable
                    drawable.mutate()
                    drawable.setStroke(3, ContextCompat.getColor(ctx, color))
                }
            }
        }
    }
}
