/*
 * Holds no state, so the single INSTANCE can be set on any number of views at once.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;

/**
 * This OnClickListeners does nothing.
 *
 */
public final class NoOpClickListener implements View.OnClickListener {

    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(final View v) {
        // no-op
    }
}
