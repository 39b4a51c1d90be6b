package com.ralrenor.utecPartner.fragments;

import android.os.Handler;
import android.os.Looper;

import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.values.ErrorTypes;

/**
 * Data listener of the completed referrals: whenever the helper reports a fetch, the fragment's
 * list is refreshed on the main thread (ReferralSuccessRefreshTask), while it is attached.
 */
public final class ReferralSuccessPresenter implements DataFetchListener {
    public final ReferralSuccessFullFragment fragment;

    public ReferralSuccessPresenter(ReferralSuccessFullFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataFetched(Boolean isSuccess, ErrorTypes errorType) {
        if (this.fragment.getActivity() != null) {
            new Handler(Looper.getMainLooper()).post(new ReferralSuccessRefreshTask(this));
        }
    }
}
