/*
 * Pager item click handler that opens the plan images on the layout plan details screen; the
 * clicked position is not passed on.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.views.ClickableViewPager;

public final class SelectLayoutItemClickListener implements ClickableViewPager.OnItemClickListener {
    public final SelectLayoutPlanDetailsActivity activity;

    public SelectLayoutItemClickListener(SelectLayoutPlanDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int i) {
        this.activity.openPlanImages();
    }
}
