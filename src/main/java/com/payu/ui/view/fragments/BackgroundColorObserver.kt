/*
 * Sets the stroke color of CardDetailsFragment's backgroundView from a Boolean LiveData value.
 * True picks the configured primary color when it is non-empty and passes ColorUtils.isValidColor,
 * and otherwise the one_payu_colorPrimary resource. False picks the payu_color_338f9dbd resource.
 * Every branch does nothing when the view or its background is null.
 */
package com.payu.ui.view.fragments

import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Observer
import com.payu.ui.ColorResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ColorUtils

internal class BackgroundColorObserver(private val fragment: CardDetailsFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        // The value must be a non-null Boolean. A background that is present must be a
        // GradientDrawable, or the cast throws.
        if(t as Boolean){
            val context = fragment.requireContext()
            val loginBgView = fragment.backgroundView
            val primaryColor = SdkUiInitializer.apiLayer?.config?.primaryColor
            if (!primaryColor.isNullOrEmpty() && loginBgView != null && loginBgView.background != null
                && ColorUtils.isValidColor(primaryColor!!)) {
                val background = loginBgView.background
                com.android.tools.r8.AppHelpers.setStrokeFromColorString((background as GradientDrawable),primaryColor, 3)
            } else {
                if (loginBgView != null && loginBgView.background != null) {
                    val bg = loginBgView.background as GradientDrawable
                    com.android.tools.r8.AppHelpers.setStrokeFromColorResource(bg,context, ColorResources.one_payu_colorPrimary, 3)
                }
            }
        }else{
            val context = fragment.requireContext()
            val loginBgView = fragment.backgroundView
            val strokeColor = ColorResources.payu_color_338f9dbd
            if (loginBgView != null && loginBgView.background != null) {
                val bg = loginBgView.background as GradientDrawable
                com.android.tools.r8.AppHelpers.setStrokeFromColorResource(bg,context, strokeColor, 3)
            }
        }
    }
}
