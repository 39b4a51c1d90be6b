/*
 * Shared stateless click listener whose onClick ignores the tap; reusing INSTANCE avoids creating
 * new ones.
 */
package com.ralrenor.utecPartner.activities.home_page.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
