/*
 * Expand listener for the material list; it sets the expand flag on the detail behind the opened
 * group and refreshes the adapter so its views pick up the change.
 */
package com.ralrenor.utecPartner.detailedestimation;

import android.widget.ExpandableListView;

import com.ralrenor.utecPartner.models.Detail;

public final class MaterialGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final MaterialEstimationFragment fragment;

    public MaterialGroupExpandListener(MaterialEstimationFragment materialEstimationFragment) {
        this.fragment = materialEstimationFragment;
    }

    @Override
    public final void onGroupExpand(int i) {
        // No phase, an index past the list, a null detail, or a detail whose children are null or
        // empty leaves everything unchanged.
        if (!(this.fragment.phase == null || this.fragment.phase.getDetail() == null || this.fragment.phase.getDetail().size() <= i || this.fragment.phase.getDetail().get(i) == null || this.fragment.phase.getDetail().get(i).getDetail() == null)) {
            if (!this.fragment.phase.getDetail().get(i).getDetail().isEmpty()) {
                this.fragment.phase.getDetail().get(i).setExpand(true);
                this.fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
