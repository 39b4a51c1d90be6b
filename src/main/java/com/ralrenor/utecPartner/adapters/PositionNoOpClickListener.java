/*
 * Unlike NoOpClickListener, one instance is made per row, and it only stores the position it was
 * given.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

/**
 * This OnClickListeners does nothing.
 *
 */
public final class PositionNoOpClickListener implements View.OnClickListener {

    public PositionNoOpClickListener(final int position) {
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        // no-op
    }


    public final int position;
}
