/*
 * Hides the first layout and shows the second whenever the attached view is clicked. Later clicks
 * change nothing more, since both calls set fixed visibilities.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.LinearLayout;

public final class TwodCompassToggleClickListener implements View.OnClickListener {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    public TwodCompassToggleClickListener(LinearLayout firstLayout, LinearLayout secondLayout) {
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

    @Override
    public void onClick(View v) {
        firstLayout.setVisibility(View.GONE);
        secondLayout.setVisibility(View.VISIBLE);
    }
}
