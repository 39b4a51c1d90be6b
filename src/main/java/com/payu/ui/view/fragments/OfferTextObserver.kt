/*
 * Shows the offer state for CardDetailsFragment's card input. A null value means there is no offer
 * message: the stroke on strokeView follows focus, and offerText is reset and hidden. A non-null
 * value is shown in offerText, and both the stroke and the text use the payu_color_de350b
 * resource. In the focused case the code prefers the configured primary color when it is non-empty
 * and valid, and falls back to the one_payu_colorPrimary resource. The unfocused case uses
 * payu_color_338f9dbd. Stroke updates are skipped when strokeView or its background is null.
 */
package com.payu.ui.view.fragments

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.payu.ui.ColorResources
import com.payu.ui.SdkUiInitializer
import com.payu.ui.StringResources
import com.payu.ui.model.utils.ColorUtils

internal class OfferTextObserver(private val fragment: CardDetailsFragment) : Observer<Any> {
    override fun onChanged(t: Any?) {
        if(t == null){
            // Focus on titleInput decides between the highlighted and the neutral stroke, so the
            // border matches the field the user is editing.
            if(fragment.titleInput.hasFocus()){
                val activity = fragment.requireActivity()
                val strokeView = fragment.strokeView
                val primaryColor = SdkUiInitializer.apiLayer?.config?.primaryColor
                val strokeColor = ColorResources.one_payu_colorPrimary
                if (!primaryColor.isNullOrEmpty() && strokeView != null && strokeView.background != null
                    && ColorUtils.isValidColor(primaryColor)) {
                    val background = strokeView.background
                    com.android.tools.r8.AppHelpers.setStrokeFromColorString((background as GradientDrawable),primaryColor, 3)
                } else {
                    if (strokeView != null && strokeView.background != null) {
                        val bg = strokeView.background as GradientDrawable
                        // Calling mutate() keeps the stroke change from reaching other views that
                        // share this drawable's state.
                        bg.mutate()
                        bg.setStroke(
                            3,
                            ContextCompat.getColor(
                                activity,
                                strokeColor
                            )
                        )
                    }
                }
            }else{
                val context = fragment.requireContext()
                val strokeView = fragment.strokeView
                val strokeColor =
                    ColorResources.payu_color_338f9dbd
                if (strokeView != null && strokeView.background != null) {
                    val bg = strokeView.background as GradientDrawable
                    com.android.tools.r8.AppHelpers.setStrokeFromColorResource(
                        bg, context,
                        strokeColor, 3
                    )
                }
            }
            fragment.offerText?.text = fragment.resources.getString(StringResources.payu_offer_s)
            fragment.offerText?.visibility = View.GONE
            // fragment.context!! throws if the fragment is detached, which is the same
            // precondition that requireActivity and requireContext impose above.
            fragment.offerText?.setTextColor(
                ContextCompat.getColor(
                    fragment.context!!,
                    ColorResources.payu_color_36b37e
                )
            )
        }else{
            val context = fragment.requireContext()
            val strokeView = fragment.strokeView
            val strokeColor =
                ColorResources.payu_color_de350b
            if (strokeView != null && strokeView.background != null) {
                val bg = strokeView.background as GradientDrawable
                com.android.tools.r8.AppHelpers.setStrokeFromColorResource(
                    bg, context,
                    strokeColor, 3
                )
            }
            // The value must be a String. The text color below reuses strokeColor, so the message
            // and the border share the same error color resource.
            fragment.offerText?.text = t as String?
            fragment.offerText?.visibility = View.VISIBLE
            fragment.offerText?.setTextColor(
                ContextCompat.getColor(
                    fragment.context!!,
                    strokeColor
                )
            )
        }
    }
}
