package com.ralrenor.utecPartner.fragments;

/**
 * Referrals arrived: the loader shown while paging is dismissed, while the fragment's view exists.
 */
public final class ExpiredDataFetchedTask implements Runnable {
    public final ReferralExpiredFragment fragment;

    public ExpiredDataFetchedTask(ReferralExpiredFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (this.fragment.getActivity() != null && this.fragment.binding != null) {
            this.fragment.binding.utecLoaderView.dismissUtecLoader(this.fragment.getActivity());
        }
    }
}
