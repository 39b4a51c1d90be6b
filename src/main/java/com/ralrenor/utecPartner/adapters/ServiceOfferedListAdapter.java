/*
 * An expandable-list adapter that holds no data of its own. Group and child ids come directly from
 * their positions, ids are declared unstable, and every child reports itself as selectable.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceOfferedListAdapter extends BaseExpandableListAdapter {

    @Override
    @NotNull
    public Object getChild(int groupPosition, int childPosition) {
        throw new NullPointerException();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is just the child position widened to long, so the same index in different
        // groups shares an id. For example, child 0 of group 1 and child 0 of group 2 both return
        // 0.
        return (long)childPosition;
    }

    @Override
    @NotNull
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, @Nullable View convertView, @NotNull ViewGroup parent) {
        throw new NullPointerException();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        throw new NullPointerException();
    }

    @Override
    @NotNull
    public Object getGroup(int groupPosition) {
        throw new NullPointerException();
    }

    @Override
    public int getGroupCount() {
        throw new NullPointerException();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id is the group position widened to long.
        return (long)groupPosition;
    }

    @Override
    @NotNull
    public View getGroupView(int groupPosition, boolean isExpanded, @Nullable View convertView, @NotNull ViewGroup parent) {
        throw new NullPointerException();
    }

    @Override
    public boolean hasStableIds() {
        // Returning false tells the list view that ids may change when the data changes, which
        // fits ids taken from positions.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected and clicked.
        return true;
    }
}
