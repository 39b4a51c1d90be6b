/*
 * Group-click guard set on the stage list; it checks the fragment's current phase each time a
 * group is clicked.
 */
package com.ralrenor.utecPartner.detailedestimation;

import android.view.View;
import android.widget.ExpandableListView;


public final class StageGroupClickGuard implements ExpandableListView.OnGroupClickListener {
    public final StageEstimationFragment fragment;

    public StageGroupClickGuard(StageEstimationFragment stageEstimationFragment) {
        this.fragment = stageEstimationFragment;
    }

    // Consumes the click for groups that have no child details
    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long id) {
        // Short-circuit order keeps each later call off null or out-of-range values. For example,
        // a detail list of size 2 with i = 5 returns true before get(5) runs; false lets the list
        // expand normally.
        return this.fragment.phase == null || this.fragment.phase.getDetail() == null || this.fragment.phase.getDetail().size() <= i || this.fragment.phase.getDetail().get(i) == null || this.fragment.phase.getDetail().get(i).getDetail() == null || this.fragment.phase.getDetail().get(i).getDetail().isEmpty();
    }
}
