/*
 * Feeds a CustExpListViewChild from one Detail: each entry of its detail list is a group row, and
 * each entry of that group's own detail list is a child row. Rows are inflated once and then
 * reused through holder objects kept in the view tag. Group rows get a click listener that expands
 * or collapses the group and records the new state on the group's Detail. getGroupView reads that
 * flag back to choose the icon. lastPosition and isParentLast decide which group row gets the
 * rounded closing card.
 */
package com.ralrenor.utecPartner.multilevelexppandablelist;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.Detail;

public class DetailExpandableAdapter extends BaseExpandableListAdapter {

    public final Detail detail;
    public final Context context;
    /**
     * When positive, the group at index lastPosition - 1 is the closing row; for example, 4
     * selects group 3. Zero or less makes every group row follow isParentLast alone.
     */
    public final int lastPosition;
    /**
     * True when the parent holding this list is itself last, so its closing row gets the rounded
     * background and the alternate vertical line.
     */
    public final boolean isParentLast;

    public DetailExpandableAdapter(Context context, Detail detail, int lastPosition, boolean isParentLast) {
        this.detail = detail;
        this.context = context;
        this.lastPosition = lastPosition;
        this.isParentLast = isParentLast;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Nothing here checks bounds or nulls, so callers must stay within getChildrenCount.
        return detail.getDetail().get(groupPosition).getDetail().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is only the child's index inside its group.
        return (childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, final int mainPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        // The cast holds because a group's detail list holds Detail objects.
        final Detail nonFinalChild = (Detail) getChild(groupPosition, mainPosition);

        ChildHolder holder;

        // Views are inflated and looked up only for a fresh row; recycled rows reuse the holder
        // stored in their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_est_stage_child_child, parent, false);
            holder = new ChildHolder();
            holder.titleView = convertView.findViewById(R.id.txt_name);
            holder.amountView = convertView.findViewById(R.id.txt_amount);
            holder.subtitleView = convertView.findViewById(R.id.txt_subtitle);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }

        // A blank or whitespace-only title falls back to the not-available label.
        if (nonFinalChild.getTitle() != null && nonFinalChild.getTitle().trim().length() > 0)
        {
            holder.titleView.setText(nonFinalChild.getTitle());
        }else {
            holder.titleView.setText(context.getResources().getString(R.string.de_lbl_na));
        }

        // A null amount shows as the amount label followed by 0.0.
        if(nonFinalChild.getAmount() != null)
        {
            holder.amountView.setText(context.getResources().getString(R.string.rs_amount) +" "+nonFinalChild.getAmount());
        }else {
            holder.amountView.setText(context.getResources().getString(R.string.rs_amount) + " " + "0.0");
        }

        if(nonFinalChild.getSubtitle() != null && nonFinalChild.getSubtitle().trim().length() > 0)
        {
            holder.subtitleView.setVisibility(View.VISIBLE);
            // The subtitle is wrapped in parentheses, so tax shows as (tax).
            holder.subtitleView.setText(new StringBuilder("(").append(nonFinalChild.getSubtitle()).append(")").toString());
        }else {
            holder.subtitleView.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 instead of failing when the root, its list or the group's list is null, or
        // when groupPosition is past the end; with 3 groups, position 5 gives 0.
        if(detail != null && detail.getDetail() != null && detail.getDetail().size() > 0 &&  detail.getDetail().size() > groupPosition && detail.getDetail().get(groupPosition).getDetail() !=null)
        return detail.getDetail().get(groupPosition).getDetail().size();
        else
            return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return (detail.getDetail().get(groupPosition));
    }


    @Override
    public int getGroupCount() {
        // A missing root or group list counts as no groups.
        if(detail != null && detail.getDetail() != null)
            return detail.getDetail().size();
        else
            return 0;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {

        // This cast needs the adapter to be set on a CustExpListViewChild; any other parent throws
        // ClassCastException.
        CustExpListViewChild mExpandableListView = (CustExpListViewChild) parent;

        Detail mGroup = this.detail.getDetail().get(groupPosition);

        GroupHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_est_stage_child, parent, false);
            holder = new GroupHolder();
            holder.titleView = convertView.findViewById(R.id.txt_name);
            holder.subtitleView = convertView.findViewById(R.id.txt_subtitle);
            holder.amountView = convertView.findViewById(R.id.txt_amount);
            holder.cardLayout = convertView.findViewById(R.id.card_view);
            holder.verticalLine = convertView.findViewById(R.id.view_verticle);
            holder.verticalLine1 = convertView.findViewById(R.id.view_verticle_1);
            holder.iconView = convertView.findViewById(R.id.icon);

            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        // The listener is set on every bind, not only at inflation, because a recycled row can
        // show a different group and the listener captures the position.
        holder.cardLayout.setOnClickListener(new GroupToggleListener(this, mExpandableListView, groupPosition));
        if (mGroup != null) {

            holder.titleView.setText(mGroup.getTitle());

            // Unlike child rows, an empty amount string also falls back here, and the fallback has
            // no space after the symbol.
            if (mGroup.getAmount() != null && mGroup.getAmount().trim().length() > 0) {
                holder.amountView.setText(new StringBuilder("₹ ").append(mGroup.getAmount()).toString());
            } else {
                holder.amountView.setText("₹0.0");
            }

            if (mGroup.getSubtitle() != null && mGroup.getSubtitle().trim().length() > 0) {
                holder.subtitleView.setVisibility(View.VISIBLE);
                holder.subtitleView.setText(mGroup.getSubtitle());
            } else {
                holder.subtitleView.setVisibility(View.GONE);
                // The text is cleared as well, so a recycled row keeps no old subtitle.
                holder.subtitleView.setText("");
            }


            // The last row under the last parent gets the rounded card background
            if (lastPosition > 0) {
                // With lastPosition 4 and isParentLast, only group 3 becomes the closing card.
                // Each branch sets both lines and the background because recycled rows keep
                // whatever an earlier bind set.
                if ((groupPosition == lastPosition - 1) && isParentLast) {
                    holder.verticalLine.setVisibility(View.GONE);
                    holder.verticalLine1.setVisibility(View.VISIBLE);
                    holder.cardLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.round_background_white));
                } else {
                    holder.verticalLine.setVisibility(View.VISIBLE);
                    holder.verticalLine1.setVisibility(View.GONE);
                    holder.cardLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            } else {
                // Without a usable lastPosition, every group row under the last parent is styled
                // as the closing card.
                if (isParentLast) {
                    holder.cardLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.round_background_white));
                    holder.verticalLine.setVisibility(View.GONE);
                    holder.verticalLine1.setVisibility(View.VISIBLE);
                } else {
                    holder.verticalLine.setVisibility(View.VISIBLE);
                    holder.verticalLine1.setVisibility(View.GONE);
                    holder.cardLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                }
            }

            // Only groups with children show the icon; INVISIBLE still keeps its space in the
            // layout.
            if (mGroup.getDetail() != null && !mGroup.getDetail().isEmpty())
            {
                holder.iconView.setVisibility(View.VISIBLE);
                // The icon follows the isExpand flag that GroupToggleListener writes, not the list
                // view's own expanded state.
                if (mGroup.isExpand()) {
                    holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_grp_collapse));
                } else {
                    holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_grp_expand));
                }
            }else {
                holder.iconView.setVisibility(View.INVISIBLE);
            }

        }

        return convertView;
    }

    @Override

    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        // A null observer is ignored instead of being passed to the base class.
        if (observer != null) {
            super.unregisterDataSetObserver(observer);
        }
    }

    /**
     * Caches the group row's views in the row tag, so any convertView handed back must have been
     * inflated by getGroupView.
     */
    public static class GroupHolder {
        public TextView titleView;
        public TextView subtitleView;
        public TextView amountView;
        public ImageView iconView;
        public LinearLayout verticalLine, verticalLine1;
        public ConstraintLayout cardLayout;
    }


    /**
     * Caches the child row's three text views in the row tag, in the same way.
     */
    public static class ChildHolder {
        public TextView titleView;
        public TextView amountView;
        public TextView subtitleView;
    }
}
