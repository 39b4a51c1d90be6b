package com.ralrenor.utecPartner.fragments;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging of the all referrals: scrolling down to the last row asks the helper for more
 * referrals, with the loader shown, once for each list length.
 */
public final class AllScrollPaginationListener extends RecyclerView.OnScrollListener {
    public final ReferralAllFragment fragment;
    public final LinearLayoutManager layoutManager;
    /** The row count when more was last asked for; no second request until the list grows. */
    public int requestedAtCount = -1;

    public AllScrollPaginationListener(ReferralAllFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int count = this.layoutManager.getItemCount();
        if (dy <= 0 || count == this.requestedAtCount || this.layoutManager.findLastVisibleItemPosition() < count - 1) {
            return;
        }
        this.requestedAtCount = count;
        this.fragment.binding.utecLoaderView.showUtecLoader(this.fragment.getActivity());
        this.fragment.referralHelper.fetchReferrals();
    }
}
