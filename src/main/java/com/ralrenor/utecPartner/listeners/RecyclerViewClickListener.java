package com.ralrenor.utecPartner.listeners;

import android.view.View;

public interface RecyclerViewClickListener {
    /**
     * Argument order differs from ClickListener: adapterType comes before position.
     */
    void onRecyclerItemClick(View view, int adapterType, int position);
}
