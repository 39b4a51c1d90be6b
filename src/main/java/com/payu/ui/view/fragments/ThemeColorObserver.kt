/*
 * Switches the fragment's theme container between a highlighted and a neutral outline based on an
 * observed flag. When the flag is true, the outline color comes from the configured primary color
 * string or a default primary color resource, and the theme text gets a fixed dark color. When it
 * is false, only the outline is reset to the same neutral color resource that the status observer
 * uses.
 */
package com.payu.ui.view.fragments

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.ColorResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ColorUtils

class ThemeColorObserver(private val fragment: CardDetailsFragment) :
    Observer<Boolean> {

    override fun onChanged(isErrorPresent: Boolean) {
        if (isErrorPresent) {
            val context = fragment.requireContext()
            val themeContainer = fragment.themeView
            // A missing apiLayer, a missing config or a null primaryColor leaves this null, and
            // the default resource is used instead.
            val configColor = SdkUiInitializer.apiLayer?.config?.primaryColor
            val defaultColor = ColorResources.one_payu_colorPrimary

            // Apply stroke to the theme container based on configColor
            with(themeContainer) {
                // Cases are checked in order: the config string is used only if it is non-empty,
                // the background exists and ColorUtils accepts it. For example, a value that fails
                // validation falls through to the default resource. With no container or no
                // background, neither case matches and no stroke is set.
                when {
                    !configColor.isNullOrEmpty() && this?.background != null && ColorUtils.isValidColor(configColor) ->
                        com.android.tools.r8.AppHelpers.setStrokeFromColorString(this?.background as GradientDrawable, configColor, 3)

                    this?.background != null ->
                        com.android.tools.r8.AppHelpers.setStrokeFromColorResource(this?.background as GradientDrawable, context, defaultColor, 3)
                }
            }

            // Apply text color
            fragment.context?.let { ctx ->
                fragment.themeTextView?.setTextColor(
                    ContextCompat.getColor(ctx, ColorResources.payu_color_0d1b2e)
                )
            }
        } else {
            // Apply default theme
            val context = fragment.requireContext()
            val themeContainer = fragment.themeView
            val originalColor = ColorResources.payu_color_338f9dbd
            themeContainer?.background?.let {
                com.android.tools.r8.AppHelpers.setStrokeFromColorResource(it as GradientDrawable, context, originalColor, 3)
            }
        }
    }
}
