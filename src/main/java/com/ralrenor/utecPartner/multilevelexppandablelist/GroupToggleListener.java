/*
 * Handles taps on a group row's card. It expands or collapses that group in the list view and
 * writes the new state into the group's Detail. It then refreshes the adapter so the row icon is
 * redrawn.
 */
package com.ralrenor.utecPartner.multilevelexppandablelist;

import android.view.View;
import android.widget.ExpandableListView;

public final class GroupToggleListener implements View.OnClickListener{
  public final DetailExpandableAdapter adapter;
  public final CustExpListViewChild listView;
  public final int groupPosition;

  @Override
  public final void onClick(View v) {
    ExpandableListView listView = this.listView;
    int groupPosition = this.groupPosition;

    if (listView.isGroupExpanded(groupPosition)) {
      // A position past the end of the group list leaves the list unchanged, but the adapter is
      // still notified.
      if(adapter.detail.getDetail().size() > groupPosition)
      {
        listView.collapseGroup(groupPosition);
        adapter.detail.getDetail().get(groupPosition).setExpand(false);
      }
    } else {
      if(adapter.detail.getDetail().size() > groupPosition) {
        listView.expandGroup(groupPosition);
        adapter.detail.getDetail().get(groupPosition).setExpand(true);
      }
    }
    adapter.notifyDataSetChanged();
  }

  public GroupToggleListener(DetailExpandableAdapter adapter, CustExpListViewChild listView, int groupPosition) {
    this.adapter = adapter;
    this.listView = listView;
    this.groupPosition = groupPosition;
  }
}
