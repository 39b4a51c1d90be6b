/*
 * Decides what a tap on a work list row does, based on the request's payment, status, atypical and
 * acceptance flags. The result is one of three actions: open the request, show its details, or
 * show the confirmation popup from HelperDataBundle.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment

import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle

class ServiceRequestRowClickHandler(private val fragment: MyWorkServiceRequestFragment) :
    (Int) -> Unit {
    override fun invoke(Position: Int) {

        // Any nonzero isPaymentComplete goes straight to details.
        if (fragment.serviceRequests[Position].isPaymentComplete == 0) {
            // The comparison ignores case, so "CANCELLED" also matches.
            if (fragment.serviceRequests[Position].serviceStatusEn.equals("Cancelled", true)) {
                if(fragment.serviceRequests[Position].isRequestAccepted==2){
                    HelperDataBundle.showElevationConfirmPopup(fragment.requireContext(), fragment.serviceRequests[Position])
                }else{
                    fragment.showDetails(fragment.serviceRequests[Position])
                }
            } else {
                // An atypical request opens only when isRequestAccepted is 1, and any other value
                // shows the popup. A non-atypical request always opens.
                if (fragment.serviceRequests[Position].isAtypical == 1) {
                    if (fragment.serviceRequests[Position].isRequestAccepted == 1)
                        fragment.openRequest(Position)
                    else {
                        HelperDataBundle.showElevationConfirmPopup(fragment.requireContext(), fragment.serviceRequests[Position])
                    }
                } else
                    fragment.openRequest(Position)
            }

        } else {
            fragment.showDetails(fragment.serviceRequests[Position])
        }

    }
}
