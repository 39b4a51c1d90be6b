package com.ralrenor.utecPartner.fragments;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging of the attended (connected) call list: when the list is scrolled down to its last row and no page is
 * loading, the next page is asked for through the fragment's callback (tab 1).
 */
public final class AttendedCallScrollListener extends RecyclerView.OnScrollListener {
    public final AttendedCallFragment fragment;

    public AttendedCallScrollListener(AttendedCallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || fragment.isLoading || fragment.callLogsListener == null) {
            return;
        }
        int visibleCount = fragment.layoutManager.getChildCount();
        int firstVisible = fragment.layoutManager.findFirstVisibleItemPosition();
        if (visibleCount + firstVisible >= fragment.layoutManager.getItemCount()) {
            fragment.isLoading = true;
            fragment.callLogsListener.onCallLogClick(1);
        }
    }
}
