/*
 * Narrows payment option lists in place to the banks the caller supports, and tests whether a UPI
 * option's state is one of three accepted states.
 */
package com.payu.checkoutpro.handlers;

import com.facebook.share.internal.ShareContentValidation;
import com.payu.base.models.PaymentState;
import com.payu.india.Model.Emi;
import com.payu.india.Model.PaymentDetails;
import com.payu.india.Model.Upi;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaymentListFilters {

    public static final void filterPaymentDetails(ArrayList<PaymentDetails> netBankingList, String[] supportedBanks) {
        // An empty list returns at once, so supportedBanks is not read in that case.
        if (netBankingList.size() > 0) {
            Iterator iterator = netBankingList.iterator();
            while (iterator.hasNext()) {
                // Removal goes through the iterator so the loop can continue without
                // ConcurrentModificationException. Entries whose bankCode is not in supportedBanks
                // are dropped from the caller's list in place.
                if (!java.util.Arrays.asList(supportedBanks).contains(((PaymentDetails) iterator.next()).bankCode)) {
                    iterator.remove();
                }
            }
        }
    }

    public static final boolean isSupportedUpi(Upi upi) {
        // Matches paymentState against enum constant names, so the match is case-sensitive and a
        // null state gives false.
        return java.util.Arrays.asList(new String[]{PaymentState.Default.name(), PaymentState.INTENT.name(), PaymentState.VPAEligibility.name()}).contains(upi.paymentState);
    }

    public static final void filterEmi(ArrayList<Emi> emiList, String[] supportedBanks) {
        // Does the same in-place removal as filterPaymentDetails but has no size check; an empty
        // list simply never enters the loop.
        Iterator iterator = emiList.iterator();
        while (iterator.hasNext()) {
            if (!java.util.Arrays.asList(supportedBanks).contains(((Emi) iterator.next()).bankCode)) {
                iterator.remove();
            }
        }
    }


}
