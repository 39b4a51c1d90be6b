package com.ralrenor.utecPartner.activities;

// Runnable that:
// - Notifies the adapter data set change
public class PlansRoughSketchRefreshRunnable implements Runnable
{
    /**
     * Invalidates every row, so the adapter's backing data must already be updated before this
     * runs.
     */
    public final PlansRoughSketchDetailActivity activity;

    public PlansRoughSketchRefreshRunnable(final PlansRoughSketchDetailActivity _activity)
    {
        this.activity = _activity;
    }

    @Override
    public void run()
    {
        // 1. Refresh the Data set so that views are re-bound
        activity.adapter.notifyDataSetChanged();
    }
}
