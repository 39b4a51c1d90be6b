package com.ralrenor.utecPartner.listeners;

import android.view.View;

/**
 * Implementers should branch on type, since one view may fire several events.
 */
public interface ClickListener {
    /**
     * @param view     view clicked
     * @param position position of view clicked
     * @param type     for recycler view multiple events can be attached to single view
     */
    void onItemClick(View view, int position, int type);
}
