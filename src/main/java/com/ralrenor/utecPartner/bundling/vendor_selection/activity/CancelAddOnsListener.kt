/*
 * When the add-on dialog is cancelled, this listener first marks every add-on of the activity's
 * services as unselected and empties each service's selection. It then re-selects only the add-ons
 * whose ids are listed in the addonFilters entry with the same service id. The activity's loader
 * is shown while this runs.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity

import android.content.DialogInterface

class CancelAddOnsListener(private val activity: VendorSelectionActivity): DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface?) {
        activity.addOnBottomSheetDialog!!.setCancelable(true)
        activity.binding.U.showUtecLoader(activity)
        for (addon in activity.addOnServices!!) {
            for (index in 0 until addon.addons.size) {
                addon.addons[index].isSelected = false
            }
            addon.selectedAddOns.clear()
        }
        // A service with no matching addonFilters entry ends with no add-ons selected.
        for (filter in activity.addonFilters.indices) {
            for (addon in activity.addOnServices!!) {
                val service = activity.addonFilters[filter]
                if (service.id == addon.serviceId) {
                    if (addon.addons.size > 0) {
                        for (i in 0 until addon.addons.size) {
                            val addon1 = addon.addons[i]
                            if(service.addonId.contains(addon1.id)) {
                                addon1.isSelected = true
                                addon.selectedAddOns.add(addon1)
                            }
                        }
                    }
                }
            }
        }
        activity.binding.U.dismissUtecLoader(activity)
    }
}
