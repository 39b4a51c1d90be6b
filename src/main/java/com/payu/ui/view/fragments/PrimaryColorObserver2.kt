/*
 * Reacts to a posted flag by recoloring the 3-pixel stroke on the border background of the card
 * details fragment. True picks the primary color from the SDK config when it passes ColorUtils,
 * otherwise the bundled primary color resource. False applies a fixed resource color. Nothing
 * happens when the border view or its background is null.
 */
package com.payu.ui.view.fragments

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Observer
import com.payu.ui.ColorResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ColorUtils

// Sets the border stroke to the primary color when true is posted, to the default color otherwise.
class PrimaryColorObserver2(private val fragment: CardDetailsFragment) : Observer<Any> {
    override fun onChanged(value: Any?) {
        // Any value that is not a Boolean, null included, throws here.
        value as Boolean
        if (value) fragment.`requireContext`().run {
            with(fragment) {
                // The background must be a GradientDrawable, or the casts below throw
                // ClassCastException.
                borderView?.background?.let { background ->
                    val colorPrimary = ColorResources.one_payu_colorPrimary
                    // Any null link in this chain yields null, which leads to the resource color.
                    val primaryColor = SdkUiInitializer.apiLayer?.config?.primaryColor
                    when {
                        // A null or empty string, or one that fails the ColorUtils check, takes
                        // the else branch with colorPrimary. A passing string is parsed with
                        // Color.parseColor.
                        !primaryColor.isNullOrEmpty() &&
                                borderView?.background != null &&
                                ColorUtils.isValidColor(primaryColor) -> {
                            (background as GradientDrawable).setStroke(3, Color.parseColor(primaryColor))
                        }
                        else -> {
                            (background as GradientDrawable).setStroke(3, `getColor`(colorPrimary))
                        }
                    }
                }
            }
        } else fragment.`requireContext`().run {
            // getColor below is called on the context from requireContext.
            with(fragment) {
                borderView?.background?.let { background ->
                    (background as GradientDrawable).setStroke(3, `getColor`(ColorResources.payu_color_338f9dbd))
                }
            }
        }
    }
}
