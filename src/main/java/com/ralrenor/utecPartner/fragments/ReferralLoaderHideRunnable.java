/*
 * Checks getActivity first because a Runnable can run after the fragment has been detached; with
 * no activity it does nothing at all.
 */
package com.ralrenor.utecPartner.fragments;

/**
 * Hides the fragment's loader.
 */
public final class ReferralLoaderHideRunnable implements Runnable {
    public final ReferralPendingFragment fragment;

    public ReferralLoaderHideRunnable(ReferralPendingFragment referralPendingFragment) {
        this.fragment = referralPendingFragment;
    }

    @Override
    public final void run() {
        if (fragment.getActivity() != null) {
            fragment.binding.utecLoaderView.dismissUtecLoader(fragment.getActivity());
        }
    }
}
