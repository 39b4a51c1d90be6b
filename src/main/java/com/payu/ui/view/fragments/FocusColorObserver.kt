/*
 * Recolours the stroke of focusRingView of CardDetailsFragment whenever an Int? colour resource is
 * emitted, choosing the colour by whether focusedEditText has focus rather than by the value. With
 * focus, the emitted value is ignored and the configured primary colour is drawn, or the bundled
 * primary resource if that colour is missing or invalid. Without focus, the emitted resource
 * itself is drawn. Each stroke is 3 pixels wide, and the background must be a GradientDrawable or
 * the cast throws.
 */
package com.payu.ui.view.fragments

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.ColorResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ColorUtils

/**
 * Strokes the focus ring with the primary colour while the field has focus, otherwise with the
 * observed colour resource.
 */

@Suppress("NAME_SHADOWING", "USELESS_CAST", "UNCHECKED_CAST")
class FocusColorObserver(
    @JvmField val owner: CardDetailsFragment
) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        owner.run {
            if (focusedEditText.hasFocus()) {
                val context = requireContext()
                val color = SdkUiInitializer.apiLayer?.config?.primaryColor
                val defaultColor = ColorResources.one_payu_colorPrimary

                // Null when focusRingView has no background, and false when primaryColor is blank
                // or rejected by ColorUtils.isValidColor; in either case the default-resource
                // stroke below is attempted.
                val colorApplied = if (!color.isNullOrEmpty()) {
                    focusRingView?.background?.let { bg ->
                        if (ColorUtils.isValidColor(color)) {
                            val drawable = bg as GradientDrawable
                            drawable.mutate()
                            drawable.setStroke(3, Color.parseColor(color))
                            return@let true
                        }
                        false
                    }
                } else false

                if (colorApplied != true) {
                    focusRingView?.background?.let { bg ->
                        val drawable = bg as GradientDrawable
                        drawable.mutate()
                        drawable.setStroke(3, ContextCompat.getColor(context, defaultColor))
                    }
                }
            } else {
                val context = requireContext()
                // Without focus, the emitted value must be a colour resource id; a null value
                // throws here.
                val colorRes = value!!
                focusRingView?.background?.let { bg ->
                    val drawable = bg as GradientDrawable
                    drawable.mutate()
                    drawable.setStroke(3, ContextCompat.getColor(context, colorRes))
                }
            }
        }
    }
}
