/*
 * Sends the status change for the referrals the user ticked in ReferralPendingFragment.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.Record;

import java.util.ArrayList;
import java.util.Objects;

public final class ReferralPendingSubmitListener implements View.OnClickListener {

    public final ReferralPendingFragment fragment;

    @Override
    public final void onClick(View view) {

        Objects.requireNonNull(fragment);
        ArrayList<String> arrayList = new ArrayList<>();
        // Ids are gathered in adapter order from records marked selected. If none are selected, an
        // empty list is still passed to updateReferralStatus together with the fragment's
        // referralStatus.
        for (Record record : fragment.referralAdapter.getReferralList()) {
            if (record.isSelected()) {
                arrayList.add(record.get_id());
            }
        }
        fragment.referralHelper.updateReferralStatus(arrayList, fragment.referralStatus);
    }

    public ReferralPendingSubmitListener(ReferralPendingFragment referralPendingFragment) {
        this.fragment = referralPendingFragment;
    }
}
