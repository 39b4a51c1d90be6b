package com.ralrenor.utecPartner.fragments;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging of the missed call list: when the list is scrolled down to its last row and no page is
 * loading, the next page is asked for through the fragment's callback (tab 0).
 */
public final class MissedCallScrollListener extends RecyclerView.OnScrollListener {
    public final MissedCallFragment fragment;

    public MissedCallScrollListener(MissedCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || fragment.loading || fragment.callLogsListener == null) {
            return;
        }
        int visibleCount = fragment.layoutManager.getChildCount();
        int firstVisible = fragment.layoutManager.findFirstVisibleItemPosition();
        if (visibleCount + firstVisible >= fragment.layoutManager.getItemCount()) {
            fragment.loading = true;
            fragment.callLogsListener.onCallLogClick(0);
        }
    }
}
