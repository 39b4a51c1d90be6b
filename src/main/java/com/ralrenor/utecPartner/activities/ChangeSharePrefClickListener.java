/*
 * Enables the save button of ChangeSharePrefActivity when a recycler item click reports a size of
 * exactly 310, giving it the orange background and making it clickable.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.util.Objects;

public final class ChangeSharePrefClickListener implements RecyclerViewClickListener {
    private final ChangeSharePrefActivity activity;

    public ChangeSharePrefClickListener(ChangeSharePrefActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View v, int positions, int size) {
        Objects.requireNonNull(activity);
        // Any other size leaves the button as it is; nothing here disables it again.
        if (size == 310) {
            activity.savePreferencesButton.setEnabled(true);
            activity.savePreferencesButton.setBackgroundResource(R.drawable.orange_button);
            activity.savePreferencesButton.setClickable(true);
        }
    }
}
