/*
 * Binds a Phase to a two-level expandable list: groups come from the phase's details, and each
 * group that has details of its own gets a single child row holding a nested list. The adapter
 * keeps the phase, both click listeners and the outer list view it serves. A group click goes
 * through that outer list, so an open group is collapsed here directly, and every nested list it
 * builds receives the same child click listener.
 */
package com.ralrenor.utecPartner.multilevelexppandablelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.Detail;
import com.ralrenor.utecPartner.models.Phase;

/**
 * First level of the detailed estimate list: each Detail of the phase is a group, and a group with
 * children has one child row, a CustExpListViewChild bound to a DetailExpandableAdapter that shows
 * the second and third levels.
 */
public class RootAdapter extends BaseExpandableListAdapter {

    public final Context context;
    public final Phase phase;
    public final ExpandableListView.OnGroupClickListener groupClickListener;
    public final ExpandableListView.OnChildClickListener childClickListener;
    public final CustExpListview listView;

    public RootAdapter(Context context, Phase phase, ExpandableListView.OnGroupClickListener groupClickListener,
                       ExpandableListView.OnChildClickListener childClickListener, CustExpListview listView) {
        this.context = context;
        this.phase = phase;
        this.groupClickListener = groupClickListener;
        this.childClickListener = childClickListener;
        this.listView = listView;
    }

    @Override
    public int getGroupCount() {
        // No phase, or a phase with no details, gives an empty list.
        return phase != null && phase.getDetail() != null ? phase.getDetail().size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        Detail group = (Detail) getGroup(groupPosition);
        // A group has at most one child, the nested list; a null or empty sub-detail list gives
        // none, and a group with three sub-details still reports 1.
        return group != null && group.getDetail() != null && !group.getDetail().isEmpty() ? 1 : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return phase.getDetail().get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child row is bound to the group's own Detail, because the nested list draws that
        // Detail's sub-details.
        return getGroup(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves, so group 2 has id 2.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled row is offered; a recycled row keeps its old state,
            // so every view below is set again on each call.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_est_stage_child, parent, false);
        }
        Detail group = (Detail) getGroup(groupPosition);
        ((TextView) convertView.findViewById(R.id.txt_name)).setText(group.getTitle());
        TextView amountView = convertView.findViewById(R.id.txt_amount);
        if (group.getAmount() != null && group.getAmount().trim().length() > 0) {
            // A blank or whitespace amount shows ₹0.0; otherwise an amount of 1200 shows as "₹
            // 1200".
            amountView.setText("₹ " + group.getAmount());
        } else {
            amountView.setText("₹0.0");
        }
        TextView subtitleView = convertView.findViewById(R.id.txt_subtitle);
        if (group.getSubtitle() != null && group.getSubtitle().trim().length() > 0) {
            subtitleView.setVisibility(View.VISIBLE);
            subtitleView.setText(group.getSubtitle());
        } else {
            subtitleView.setVisibility(View.GONE);
        }
        // The vertical connector views are hidden at this first level.
        convertView.findViewById(R.id.view_verticle).setVisibility(View.GONE);
        convertView.findViewById(R.id.view_verticle_1).setVisibility(View.GONE);
        ImageView iconView = convertView.findViewById(R.id.icon);
        if (getChildrenCount(groupPosition) > 0) {
            iconView.setVisibility(View.VISIBLE);
            // The icon follows the expanded state passed in, so it flips each time the list
            // redraws after a group opens or closes.
            iconView.setImageResource(isExpanded ? R.drawable.ic_grp_collapse : R.drawable.ic_grp_expand);
        } else {
            // INVISIBLE, not GONE, so rows without children keep the icon's space and line up with
            // the others.
            iconView.setVisibility(View.INVISIBLE);
        }
        // An open group is collapsed here directly; a closed one is handed to groupClickListener
        // with its position as id, which matches getGroupId.
        convertView.findViewById(R.id.card_view).setOnClickListener(v -> {
            if (listView.isGroupExpanded(groupPosition)) {
                listView.collapseGroup(groupPosition);
            } else {
                groupClickListener.onGroupClick(listView, v, groupPosition, groupPosition);
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Detail group = (Detail) getGroup(groupPosition);
        // A new nested list is built on each call and convertView is not reused, so no state
        // carries over from another row.
        CustExpListViewChild childList = new CustExpListViewChild(context);
        // Indicators and dividers are removed so the nested rows show only what
        // DetailExpandableAdapter draws.
        childList.setGroupIndicator(null);
        childList.setChildIndicator(null);
        childList.setDivider(null);
        childList.setChildDivider(null);
        childList.setOnChildClickListener(childClickListener);
        // The nested adapter gets the sub-detail count and whether this is the last group.
        childList.setAdapter(new DetailExpandableAdapter(context, group, group.getDetail().size(),
                groupPosition == getGroupCount() - 1));
        return childList;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
