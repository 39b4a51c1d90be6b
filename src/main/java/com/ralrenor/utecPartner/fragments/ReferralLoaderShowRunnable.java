/*
 * Counterpart of the hide runnable: it shows the referral loader through the view binding, but
 * only while getActivity is non-null, so running after detach has no effect.
 */
package com.ralrenor.utecPartner.fragments;

/**
 * Shows the fragment's loader.
 */
public final class ReferralLoaderShowRunnable implements Runnable {
    public final ReferralPendingFragment fragment;

    public ReferralLoaderShowRunnable(ReferralPendingFragment referralPendingFragment) {
        this.fragment = referralPendingFragment;
    }

    @Override
    public final void run() {
        if (fragment.getActivity() != null) {
            fragment.binding.utecLoaderView.showUtecLoader(fragment.getActivity());
        }
    }
}
