/*
 * Strokes the borderView of InputFragment2 3 pixels wide from a LiveData of mixed type. In the
 * String case only the type matters and the text is never read. The configured primary colour is
 * used when it is non-blank and accepted by ColorUtils.isValidColor, and the bundled primary
 * resource is used otherwise. The background must be a GradientDrawable, or the casts throw.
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
 * A String value strokes the border with the primary colour; any other value is taken as the
 * colour resource to stroke it with.
 */
@Suppress("NAME_SHADOWING", "USELESS_CAST", "UNCHECKED_CAST")
class StrokeColorObserver(
    @JvmField val owner: InputFragment2
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        owner.run {
            if (value is String) {
                val activity = requireActivity()
                val color = SdkUiInitializer.apiLayer?.config?.primaryColor
                val defaultColor = ColorResources.one_payu_colorPrimary

                // Try custom color only if it's a non-empty string
                val colorApplied = if (!color.isNullOrEmpty()) {
                    // This evaluates to null when borderView or its background is absent; that
                    // case also reaches the fallback, which then draws nothing.
                    borderView?.background?.let { bg ->
                        if (ColorUtils.isValidColor(color)) {
                            val drawable = bg as GradientDrawable
                            // mutate() keeps this stroke from showing on other views that share
                            // the same drawable resource.
                            drawable.mutate()
                            drawable.setStroke(3, Color.parseColor(color))
                            return@let true
                        }
                        false
                    }
                } else false

                // If custom color not applied, fallback to default
                if (colorApplied != true) {
                    borderView?.background?.let { bg ->
                        val drawable = bg as GradientDrawable
                        drawable.mutate()
                        drawable.setStroke(3, ContextCompat.getColor(activity, defaultColor))
                    }
                }
            } else {
                val context = requireContext()
                // Any non-String value must be an Int colour resource id; a null value or any
                // other type makes this cast throw.
                val colorRes = value as Int
                borderView?.background?.let { bg ->
                    val drawable = bg as GradientDrawable
                    drawable.mutate()
                    drawable.setStroke(3, ContextCompat.getColor(context, colorRes))
                }
            }
        }
    }
}
