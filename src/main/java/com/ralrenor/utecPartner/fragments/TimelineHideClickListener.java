/*
 * Click handler that hides the timeline's share options layout with GONE, so the layout also gives
 * up its space on screen.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

public final class TimelineHideClickListener implements View.OnClickListener {
    public final TimelineFragment fragment;

    public TimelineHideClickListener(TimelineFragment timelineFragment) {
        this.fragment = timelineFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.shareOptionsLayout.setVisibility(View.GONE);
    }
}
