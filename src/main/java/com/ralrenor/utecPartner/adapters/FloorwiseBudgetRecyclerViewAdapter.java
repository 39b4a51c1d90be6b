/*
 * Lists floors as rows with a title, a subtitle and a floor icon, and gives each row a
 * FloorwiseBudgetClickListener built from the adapter and that row's position. data and subData
 * are parallel lists read at the same index, and amounts is kept alongside them as given. Views
 * are inflated from floorwise_budget_recyclerview_items and cached in programmingViewHolder.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

import java.util.List;

public class FloorwiseBudgetRecyclerViewAdapter extends RecyclerView.Adapter {
    public final List<String> data, subData;
    public final Long[][] amounts;
    public final Context context;


    public FloorwiseBudgetRecyclerViewAdapter(List<String> data, List<String> subData, Long[][] amounts, Context context) {
        this.data = data;
        this.subData = subData;
        this.context = context;
        this.amounts = amounts;
    }

    @Override
    public int getItemCount() {

        // Only data sets the row count, so subData needs at least as many entries; otherwise
        // subData.get throws IndexOutOfBoundsException for the extra rows.
        return data.size();
    }


    public programmingViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.floorwise_budget_recyclerview_items, parent, false);
        return new programmingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        programmingViewHolder mHolder = (programmingViewHolder) holder;
        String title = data.get(position);
        String subtitle = subData.get(position);
        mHolder.title.setText(title);
        mHolder.subtitle.setText(subtitle);
        // Only positions 0, 1 and 2 set a drawable. Position 3 and later leave the image
        // untouched, so a recycled holder keeps whatever icon it showed last.
        switch (position) {
            case 0: {
                mHolder.image.setImageResource(R.drawable.ic_u_gf);
            }
            break;
            case 1: {
                mHolder.image.setImageResource(R.drawable.ic_u_1_st_floor);
            }
            break;
            case 2: {
                mHolder.image.setImageResource(R.drawable.ic_u_2_floor);
            }
        }
        // A new listener is made on every bind and captures the position as it was at bind time.
        mHolder.layout.
                setOnClickListener(new FloorwiseBudgetClickListener(this, position));
    }

    /**
     * A static nested class, so the holder keeps no reference to the adapter.
     */
    public static class programmingViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;
        public final RelativeLayout layout;
        public final ImageView image;

        public programmingViewHolder(View itemView) {
            super(itemView);
            subtitle = (TextView) itemView.findViewById(R.id.subtitle);
            title = (TextView) itemView.findViewById(R.id.title);
            layout = (RelativeLayout) itemView.findViewById(R.id.mlayout);
            image = (ImageView) itemView.findViewById(R.id.img1);

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup);
    }
}
