package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.Record;

import java.util.ArrayList;

/**
 * Shows the helper's current expired referrals: the adapter's list is refilled (from a copy, as
 * the helper may hand out that same list) and the empty view updated. Nothing happens once the
 * fragment's view is gone.
 */
public final class ExpiredListRefreshTask implements Runnable {
    public final ReferralExpiredFragment fragment;

    public ExpiredListRefreshTask(ReferralExpiredFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.binding == null) {
            return;
        }
        ArrayList<Record> records = new ArrayList<>(fragment.referralHelper.getListByStatus("Expired"));
        fragment.adapter.getReferralList().clear();
        fragment.adapter.getReferralList().addAll(records);
        fragment.adapter.notifyDataSetChanged();
        fragment.updateEmptyState();
    }
}
