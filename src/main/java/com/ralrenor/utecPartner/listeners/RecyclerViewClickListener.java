package com.ralrenor.utecPartner.listeners;

import android.view.View;

public interface RecyclerViewClickListener {
    /**
     * Argument order as in ClickListener: the item's position, then its action code (a ClickAction
     * value).
     */
    void onRecyclerItemClick(View view, int position, int action);
}
