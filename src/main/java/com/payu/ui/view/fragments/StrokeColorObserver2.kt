/*
 * Sets the stroke of BankFragment's strokeView from a LiveData value. A String value, whose text
 * is ignored, selects the highlighted stroke in the configured primary color. When that color is
 * null, empty or fails ColorUtils.isValidColor, the one_payu_colorPrimary resource is used
 * instead. Any other value is used as an Int color resource id. Both paths leave the view
 * untouched when it or its background is null.
 */
package com.payu.ui.view.fragments

import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Observer
import com.payu.ui.ColorResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ColorUtils
import androidx.core.content.ContextCompat

class StrokeColorObserver2(private val fragment: BankFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        when (t) {
            is String -> {
                val activity = fragment.requireActivity()
                val loginBgView2 = fragment.strokeView
                val primaryColor = SdkUiInitializer.apiLayer?.config?.primaryColor
                // The !! is reached only after isNullOrEmpty has returned false, so primaryColor
                // is non-null at that point.
                if (!primaryColor.isNullOrEmpty() && loginBgView2 != null && loginBgView2.background != null
                    && ColorUtils.isValidColor(primaryColor!!)) {
                    val background = loginBgView2.background
                    com.android.tools.r8.AppHelpers.setStrokeFromColorString(
                        (background as GradientDrawable),
                        primaryColor,
                        3
                    )
                } else {
                    if (loginBgView2 != null && loginBgView2.background != null) {
                        val bg = loginBgView2.background as GradientDrawable
                        // Calling mutate() stops this stroke from changing other views that share
                        // the drawable's state.
                        bg.mutate()
                        bg.setStroke(
                            3,
                            ContextCompat.getColor(
                                activity,
                                ColorResources.one_payu_colorPrimary
                            )
                        )
                    }
                }
            }
            else -> {
                val context = fragment.requireContext()
                val loginBgView2 = fragment.strokeView
                // Non-String values must be non-null Int resource ids.
                val strokeColor = t as Int
                if (loginBgView2 != null && loginBgView2.background != null) {
                    val bg = loginBgView2.background as GradientDrawable
                    com.android.tools.r8.AppHelpers.setStrokeFromColorResource(bg, context, strokeColor, 3)
                }
            }
        }
    }
}
