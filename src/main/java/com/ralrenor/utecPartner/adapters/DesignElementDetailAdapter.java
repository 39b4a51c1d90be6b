/*
 * Shows a design element's details as collapsible sections. Row 0 is a header with an arrow, and
 * the other rows show their titles and key-value lists only while expanded is true. A tap on the
 * header layout goes to a DesignElementDetailExpandClickListener that holds this adapter and the
 * row's holder. expand and collapse flip the shared toggled and expanded flags and then rebind
 * every row, so onBindViewHolder redraws the whole list from those flags. Each row's pairs are
 * shown through a nested DesignElementDetailContentAdapter.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.DesignElementDetailAdapterFriendly;
import com.ralrenor.utecPartner.utils.MyDesignUtils;

import java.util.ArrayList;
import java.util.List;

public class DesignElementDetailAdapter extends RecyclerView.Adapter<DesignElementDetailAdapter.DetailViewHolder> {
    /**
     * None of these public fields is set in this class. A caller must assign context, list,
     * toggled and expanded before the adapter binds or before expand or collapse runs. Both flags
     * are unboxed, so neither may be null.
     */
    public Context context;
    public List<DesignElementDetailAdapterFriendly> list;
    public Boolean toggled;
    public Boolean expanded;

    @Override
    public DesignElementDetailAdapter.DetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View vi = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_design_element_detail, parent, false);
        return new DesignElementDetailAdapter.DetailViewHolder(vi);
    }

    /**
     * Updates the tapped holder at once. notifyDataSetChanged then rebinds all rows, and that
     * rebind reads expanded as true and shows every later section's title, divider and list.
     */
    public final void expand(final DetailViewHolder holder) {
        holder.arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_orange_up));
        holder.contentRecyclerView.setVisibility(View.VISIBLE);
        holder.detailCard.setVisibility(View.GONE);
        toggled = !toggled;
        expanded = true;
        notifyDataSetChanged();
    }

    /**
     * Hides the tapped holder's list at once. The rebind that follows reads expanded as false and
     * hides the title, divider and list of every row after the first.
     */
    public final void collapse(final DetailViewHolder holder) {
        holder.arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_orange_down));
        holder.contentRecyclerView.setVisibility(View.GONE);
        holder.segmentationLine.setVisibility(View.GONE);
        holder.detailCard.setVisibility(View.GONE);
        toggled = !toggled;
        expanded = false;
        notifyDataSetChanged();

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(final DetailViewHolder holder, final int position) {

        final DesignElementDetailAdapterFriendly detailsFriendly = list.get(position);

        // Example: with three sections and expanded false, row 0 keeps its title while rows 1 and
        // 2 hide their title, divider and list. After expand, rows 1 and 2 show all three.
        if (expanded && position != 0) {
            holder.titleText.setVisibility(View.VISIBLE);
            holder.titleText.setText(detailsFriendly.getTitle());
            holder.segmentationLine.setVisibility(View.VISIBLE);
            holder.contentRecyclerView.setVisibility(View.VISIBLE);
        } else if(position==0){
            holder.segmentationLine.setVisibility(View.GONE);
            if(detailsFriendly.getTitle().equals(context.getString(R.string.h_about))){
                holder.titleText.setText(context.getResources().getString(R.string.about_the_design));
            } else {
                holder.titleText.setText(detailsFriendly.getTitle());
            }
        }else{
            holder.segmentationLine.setVisibility(View.GONE);
            holder.contentRecyclerView.setVisibility(View.GONE);
            holder.titleText.setVisibility(View.GONE);

        }

        if (expanded) {
            holder.arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_orange_up));
        } else {
            holder.arrowImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_orange_down));
        }

        final List<MyDesignUtils.KeyValuePair> items = detailsFriendly.getDetail();
        // A section counts as filled when any one pair has a non-empty value. A null or all-empty
        // list hides the title and divider, even on the header row.
        boolean isValueAvailable = false;
        if (items != null) {
            for (MyDesignUtils.KeyValuePair item : items) {
                if (!TextUtils.isEmpty(item.getValue())) {
                    isValueAvailable = true;
                    break;
                }
            }

        }

        if (!isValueAvailable) {
            holder.titleText.setVisibility(View.GONE);
            holder.segmentationLine.setVisibility(View.GONE);
        }

        // The nested list is rebuilt on every bind with its own vertical layout manager. Nested
        // scrolling is turned off so the outer list does the scrolling.
        DesignElementDetailContentAdapter itemsAdapter = new DesignElementDetailContentAdapter(context, items);
        holder.contentRecyclerView.setHasFixedSize(true);
        holder.contentRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.contentRecyclerView.setAdapter(itemsAdapter);
        holder.contentRecyclerView.setNestedScrollingEnabled(false);

        // Only the header row shows the arrow, and the detail card is hidden on every row.
        if (position == 0)
            holder.arrowImage.setVisibility(View.VISIBLE);
        else
            holder.arrowImage.setVisibility(View.GONE);
        holder.detailCard.setVisibility(View.GONE);

        holder.aboutLayout.setOnClickListener(new DesignElementDetailExpandClickListener(DesignElementDetailAdapter.this, holder,
                detailsFriendly));

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends the new sections to the held list rather than replacing it, then rebinds all rows.
     */
    public void setList(ArrayList<DesignElementDetailAdapterFriendly> mArrayList) {
        list.addAll(mArrayList);
        notifyDataSetChanged();
    }

    /**
     * Each position gets its own view type, so a holder bound at one position is never recycled
     * for another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {

        public final RecyclerView contentRecyclerView;
        public final TextView titleText;
        public final View segmentationLine;
        public final ImageView arrowImage;
        public final LinearLayout aboutLayout;
        public final CardView detailCard;

        public DetailViewHolder(View itemView) {
            super(itemView);
            contentRecyclerView = itemView.findViewById(R.id.content_recycle_view);
            titleText = itemView.findViewById(R.id.title);
            // The content view is looked up but not kept.
            TextView content = itemView.findViewById(R.id.content);
            segmentationLine = itemView.findViewById(R.id.segmentation_line);
            this.arrowImage = itemView.findViewById(R.id.down_arrow_design_iv);
            aboutLayout = itemView.findViewById(R.id.ll_about_design);
            detailCard = itemView.findViewById(R.id.design_element_detail_card);
        }
    }
}
