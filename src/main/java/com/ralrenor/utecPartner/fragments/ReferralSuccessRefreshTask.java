/*
 * Refreshes the completed-referral screen. It replaces the adapter's list with the helper's
 * records whose status is "Completed", notifies the adapter and lets the fragment update its view.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.Record;

import java.util.ArrayList;

public final class ReferralSuccessRefreshTask implements Runnable {

    public final ReferralSuccessPresenter presenter;

    @Override
    public final void run() {

        // Copied into a new list before the adapter's list is cleared.
        ArrayList<Record> completed = new ArrayList<>(presenter.fragment.referralHelper.getListByStatus("Completed"));
        presenter.fragment.referralAdapter.getReferralList().clear();
        presenter.fragment.referralAdapter.getReferralList().addAll(completed);
        presenter.fragment.referralAdapter.notifyDataSetChanged();
        presenter.fragment.updateView();
    }

    public ReferralSuccessRefreshTask(ReferralSuccessPresenter referralSuccessPresenter) {
        this.presenter = referralSuccessPresenter;
    }
}
