/*
 * Child-click listener for the stage list that handles nothing: returning false leaves each child
 * click to the list's default handling, and one shared instance is used.
 */
package com.ralrenor.utecPartner.detailedestimation;

import android.view.View;
import android.widget.ExpandableListView;

public final class StageChildClickListener implements ExpandableListView.OnChildClickListener {
    public static final StageChildClickListener INSTANCE = new StageChildClickListener();

    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i2, long id) {
        return false;
    }
}
