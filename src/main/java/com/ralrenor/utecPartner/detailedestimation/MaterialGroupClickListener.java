/*
 * Group-click handler given to RootAdapter for the material list. It looks up the fragment's
 * detail at the clicked group index and expands that group only when the detail has child entries.
 */
package com.ralrenor.utecPartner.detailedestimation;

import android.view.View;
import android.widget.ExpandableListView;

import com.ralrenor.utecPartner.models.Detail;

public final class MaterialGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final MaterialEstimationFragment fragment;

    public MaterialGroupClickListener(MaterialEstimationFragment materialEstimationFragment) {
        this.fragment = materialEstimationFragment;
    }

    @Override
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long id) {
        Detail detail;
        // No phase yet, or an index at or past the list size, counts as no detail; for example,
        // size 2 and i = 2 gives null.
        if (this.fragment.phase == null || this.fragment.phase.getDetail() == null || this.fragment.phase.getDetail().size() <= i) {
            detail = null;
        } else {
            detail = this.fragment.phase.getDetail().get(i);
        }
        if (detail == null || detail.getDetail() == null || detail.getDetail().isEmpty()) {
            // True marks the click as handled, so a group without children does nothing.
            return true;
        }
        expandableListView.expandGroup(i);
        return false;
    }
}
