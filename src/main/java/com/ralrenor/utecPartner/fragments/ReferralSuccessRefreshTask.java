package com.ralrenor.utecPartner.fragments;

/**
 * Reloads the completed referrals into the adapter, then refreshes the fragment's view.
 */
public final class ReferralSuccessRefreshTask implements Runnable {

    public final ReferralSuccessPresenter presenter;

    @Override
    public final void run() {

        ReferralSuccessPresenter referralSuccessPresenter = this.presenter;
        // The adapter list is replaced, not appended, so each run shows only the current
        // "Completed" referrals.
        referralSuccessPresenter.fragment.referralAdapter.setReferralList(referralSuccessPresenter.fragment.referralHelper.getReferralsByStatus("Completed"));
        referralSuccessPresenter.fragment.referralAdapter.notifyDataSetChanged();
        referralSuccessPresenter.fragment.updateView();
    }

    public ReferralSuccessRefreshTask(ReferralSuccessPresenter referralSuccessPresenter) {
        this.presenter = referralSuccessPresenter;
    }
}
