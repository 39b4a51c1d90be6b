/*
 * Shows or clears a card error from a nullable message it observes. A null message restores the
 * card background's outline to the neutral color resource and hides the status text. Any non-null
 * message, even an empty one, applies the error color resource to the outline and shows that
 * message in the status text. Each step is skipped when the fragment's view or its background is
 * null.
 */
package com.payu.ui.view.fragments

import android.view.View
import androidx.lifecycle.Observer
import com.payu.ui.ColorResources
import android.graphics.drawable.GradientDrawable

class StatusTextObserver(private val fragment: CardDetailsFragment) : Observer<String?> {
    override fun onChanged(errorMessage: String?) {
        if (errorMessage == null) {
            // requireContext throws if the fragment is not attached, so updates must arrive only
            // while it is attached.
            val context = fragment.requireContext()
            val cardBackground = fragment.backgroundView
            val originalColor = ColorResources.payu_color_338f9dbd
            // Reset card background to the original styling
            cardBackground?.background?.let {
                com.android.tools.r8.AppHelpers.setStrokeFromColorResource(it as GradientDrawable, context, originalColor, 3)
            }
            // Hide the status text when there is no error
            fragment.statusTextView?.visibility = View.GONE
        } else {
            // Apply error styling
            val context = fragment.requireContext()
            val errorColor = ColorResources.payu_color_de350b
            fragment.backgroundView?.background?.let {
                com.android.tools.r8.AppHelpers.setStrokeFromColorResource(it as GradientDrawable, context, errorColor, 3)
            }
            // Show error message
            fragment.statusTextView?.apply {
                visibility = View.VISIBLE
                text = errorMessage
            }
        }
    }
}
