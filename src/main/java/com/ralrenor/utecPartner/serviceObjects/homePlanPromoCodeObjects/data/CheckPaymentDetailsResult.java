/*
 * Wraps the strings a payment check reports as already paid; the constructor and setter store the
 * caller's list reference without copying, so later changes to that list show through the getter.
 */
package com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.data;

import java.util.ArrayList;

public class CheckPaymentDetailsResult {

    /**
     * Null until set, in which case toString prints "servicesAlreadyPaid=null".
     */
    public ArrayList<String> servicesAlreadyPaid;

    public CheckPaymentDetailsResult() {}

    public ArrayList<String> getServicesAlreadyPaid() {
        return servicesAlreadyPaid;
    }

    public void setServicesAlreadyPaid(ArrayList<String> servicesAlreadyPaid) {
        this.servicesAlreadyPaid = servicesAlreadyPaid;
    }

    @Override
    public String toString() {
        return "CheckPaymentDetailsResult(servicesAlreadyPaid=" + this.getServicesAlreadyPaid() + ")";
    }

    public CheckPaymentDetailsResult(ArrayList<String> servicesAlreadyPaid) {
        this.servicesAlreadyPaid = servicesAlreadyPaid;
    }
}
