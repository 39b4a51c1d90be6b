/*
 * Switches the arrow image next to the work list status spinner so that it points up while the
 * spinner is open and down after it closes. Binding and mContext are forced with !!, so either
 * being null throws.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat

import com.ralrenor.utecPartner.R
import com.ralrenor.utecPartner.views.CustomSpinner

class ServiceRequestStatusSpinnerArrowListener(private val fragment: MyWorkServiceRequestFragment) :
    CustomSpinner.OnSpinnerEventsListener {
    override fun onSpinnerOpened(spinner: AppCompatSpinner) {
        fragment.binding!!.imageArrow.background =
            ContextCompat.getDrawable(fragment.mContext!!, R.drawable.ic_keyboard_arrow_up_orange)
    }

    override fun onSpinnerClosed(spinner: AppCompatSpinner) {
        fragment.binding!!.imageArrow.background =
            ContextCompat.getDrawable(fragment.mContext!!, R.drawable.ic_keyboard_arrow_down_orange_10_6)

    }
}
