/*
 * Sets the stroke of InputFragment's backgroundView from a LiveData value. A String of any content
 * means the highlighted state. That state is drawn in the configured primary color when it is
 * non-empty and valid, and in the one_payu_colorPrimary resource otherwise. Any other value is
 * taken as an Int color resource id. Nothing is drawn when the view or its background is null.
 */
package com.payu.ui.view.fragments

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.ColorResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ColorUtils

internal class ButtonStrokeObserver(private val fragment: InputFragment) : Observer<Any>{
    override fun onChanged(t: Any?) {
            when(t){
                is String ->{
                    val activity = fragment.requireActivity()
                    val loginBgView = fragment.backgroundView
                    val primaryColor = SdkUiInitializer.apiLayer?.config?.primaryColor
                    if (!primaryColor.isNullOrEmpty() && loginBgView != null && loginBgView.background != null
                        && ColorUtils.isValidColor(primaryColor!!)) {
                        val background = loginBgView.background
                        com.android.tools.r8.AppHelpers.setStrokeFromColorString((background as GradientDrawable),primaryColor, 3)
                    } else {
                        if (loginBgView != null && loginBgView.background != null) {
                            val bg = loginBgView.background as GradientDrawable
                            // Mutating first keeps this stroke change off other views that share
                            // the drawable's state loaded from the same resource.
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
                else ->{
                    val context = fragment.requireContext()
                    val loginBgView = fragment.backgroundView
                    // In this branch the value must be a non-null Int resource id, such as one of
                    // the ColorResources values, or the cast fails.
                    val strokeColor = t as Int
                    if (loginBgView != null && loginBgView.background != null) {
                        val bg = loginBgView.background as GradientDrawable
                        com.android.tools.r8.AppHelpers.setStrokeFromColorResource(bg,context, strokeColor, 3)
                    }
                }
            }

    }
}
