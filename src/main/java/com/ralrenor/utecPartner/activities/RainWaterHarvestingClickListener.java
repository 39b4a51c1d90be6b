/*
 * Implements the recycler item click callback for the rain water harvesting entry screen but
 * ignores the view, position and item id, so item taps change nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class RainWaterHarvestingClickListener implements RecyclerViewClickListener
{
    public final RainWaterHarvestingEntryActivity activity;

    public RainWaterHarvestingClickListener(RainWaterHarvestingEntryActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int itemId)
    {
        // No action on item click
    }
}
