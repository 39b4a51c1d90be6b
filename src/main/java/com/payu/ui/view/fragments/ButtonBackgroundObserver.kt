/*
 * Restyles the bordered view of CardDetailsFragment from a Boolean LiveData. True draws a 3-pixel
 * stroke in the configured primary colour, or in the bundled primary colour resource when no
 * usable custom colour exists, and hides errorText. False draws the stroke in a neutral colour
 * resource and leaves errorText as it was. All views used are fields of the owner fragment, which
 * must be attached, since requireContext throws otherwise.
 */
package com.payu.ui.view.fragments

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.ColorResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ColorUtils

/**
 * When the observed value is true, strokes the bordered view with the primary colour and hides
 * the error text; otherwise strokes it with the inactive colour.
 */
@Suppress("NAME_SHADOWING", "USELESS_CAST", "UNCHECKED_CAST")
class ButtonBackgroundObserver(
    @JvmField val owner: CardDetailsFragment
) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        owner.run {
            if (value) {
                val context = requireContext()
                val color = SdkUiInitializer.apiLayer?.config?.primaryColor
                val defaultColor = ColorResources.one_payu_colorPrimary

                // colorApplied is null when buttonBackground or its background is missing. It is
                // false when primaryColor is null, empty or rejected by ColorUtils.isValidColor.
                // It is true only after the custom stroke is drawn; for example, a null
                // primaryColor gives false and the fallback below runs.
                val colorApplied = if (!color.isNullOrEmpty()) {
                    buttonBackground?.background?.let { bg ->
                        if (ColorUtils.isValidColor(color)) {
                            val drawable = bg as GradientDrawable
                            // mutate() keeps this stroke change from appearing on other views
                            // built from the same drawable resource.
                            drawable.mutate()
                            drawable.setStroke(3, Color.parseColor(color))
                            return@let true
                        }
                        false
                    }
                } else false

                if (colorApplied != true) {
                    buttonBackground?.background?.let { bg ->
                        val drawable = bg as GradientDrawable
                        drawable.mutate()
                        drawable.setStroke(3, ContextCompat.getColor(context, defaultColor))
                    }
                }

                errorText?.visibility = View.GONE
            } else {
                val context = requireContext()
                buttonBackground?.background?.let { bg ->
                    val drawable = bg as GradientDrawable
                    drawable.mutate()
                    drawable.setStroke(
                        3,
                        ContextCompat.getColor(context, ColorResources.payu_color_338f9dbd)
                    )
                }
            }
        }
    }
}
