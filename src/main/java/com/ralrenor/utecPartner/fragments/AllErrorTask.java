package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

/**
 * A failed fetch of all referrals: the paging loader goes and the common error message shows,
 * while the fragment is still attached.
 */
public final class AllErrorTask implements Runnable {
    public final ReferralAllFragment fragment;

    public AllErrorTask(ReferralAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.getActivity() == null || fragment.binding == null) {
            return;
        }
        fragment.binding.utecLoaderView.dismissUtecLoader(fragment.getActivity());
        AndroidDesignHelper.showStatusToast(fragment.getActivity(), fragment.getString(R.string.common_default_error_message), 3);
    }
}
