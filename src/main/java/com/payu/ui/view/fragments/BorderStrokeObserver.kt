/*
 * Styles the stroke of BankFragment's borderView from a LiveData value whose type selects the
 * branch. Any String, whatever its text, applies the configured primary color, or the
 * one_payu_colorPrimary resource when that color is missing or invalid. Any other value is read as
 * an Int color resource id. Both branches skip a null view or background, and a background that is
 * present must be a GradientDrawable.
 */
package com.payu.ui.view.fragments

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.ColorResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.utils.ColorUtils

class BorderStrokeObserver(private val fragment: BankFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        if(t is String){
            val activity = fragment.requireActivity()
            val loginBgView1 = fragment.borderView
            val primaryColor = SdkUiInitializer.apiLayer?.config?.primaryColor
            if (!primaryColor.isNullOrEmpty() && loginBgView1 != null && loginBgView1.background != null
                && ColorUtils.isValidColor(primaryColor!!)) {
                val background = loginBgView1.background
                com.android.tools.r8.AppHelpers.setStrokeFromColorString((background as GradientDrawable),primaryColor,
                    3)
            } else {
                if (loginBgView1 != null && loginBgView1.background != null) {
                    val bg = loginBgView1.background as GradientDrawable
                    // Calling mutate() gives this drawable its own state, so the new stroke does
                    // not spread to other views that share the same drawable resource.
                    bg.mutate()
                    bg.setStroke(3, ContextCompat.getColor(activity,
                        ColorResources.one_payu_colorPrimary
                    ))
                }
            }
        }else{
            val context = fragment.requireContext()
            val loginBgView1 = fragment.borderView
            val strokeColor = t as Int
            if (loginBgView1 != null && loginBgView1.background != null) {
                val bg = loginBgView1.background as GradientDrawable
                com.android.tools.r8.AppHelpers.setStrokeFromColorResource(bg,context, strokeColor, 3)
            }
        }
    }
}
