/*
 * Collapse listener for the stage list that clears the expand flag on the collapsed group's detail
 * and asks the adapter to redraw.
 */
package com.ralrenor.utecPartner.detailedestimation;

import android.widget.ExpandableListView;

import com.ralrenor.utecPartner.models.Detail;

public final class StageGroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    public final StageEstimationFragment fragment;

    public StageGroupCollapseListener(StageEstimationFragment stageEstimationFragment) {
        this.fragment = stageEstimationFragment;
    }

    @Override
    public final void onGroupCollapse(int i) {
        // Acts only on a detail that exists at index i with a non-empty child list, the same
        // groups that the click guard allows to open.
        if (!(this.fragment.phase == null || this.fragment.phase.getDetail() == null || this.fragment.phase.getDetail().size() <= i || this.fragment.phase.getDetail().get(i) == null || this.fragment.phase.getDetail().get(i).getDetail() == null)) {
            if (!this.fragment.phase.getDetail().get(i).getDetail().isEmpty()) {
                this.fragment.phase.getDetail().get(i).setExpand(false);
                // Redraws so that the adapter's views show the cleared flag.
                this.fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
