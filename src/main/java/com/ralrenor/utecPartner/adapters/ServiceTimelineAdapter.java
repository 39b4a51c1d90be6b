/*
 * Declares a RecyclerView adapter whose rows inflate timeline_row_item. Its holder looks up, once
 * per row view, the category name, time, status and circle label texts, the top and bottom line
 * views, the top and bottom layout blocks, and a nested timeline RecyclerView.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class ServiceTimelineAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        // This adapter has no data source
        throw null;
    }

    /**
     * The view type is not used, so every row gets the same layout. Inflating with the parent but
     * attachToRoot false applies the layout's params while leaving the attaching to RecyclerView.
     */
    public ProgrammingViewHolder createViewHolder(ViewGroup parent) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_row_item, parent, false);
        return new ProgrammingViewHolder(itemView);
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ProgrammingViewHolder yourViewHolder = (ProgrammingViewHolder) holder;
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Caching these lookups in the holder means findViewById runs only when a row view is created,
     * not on every bind.
     */
    public static class ProgrammingViewHolder extends RecyclerView.ViewHolder {

        public final TextView categoryName;
        public final View bottomViewLayout, topViewLayout;
        public TextView timeText, statusText, roundCircleText;
        public RecyclerView timelineRecyclerView;
        public View bottomLine, topLine;

        public ProgrammingViewHolder(View itemView) {

            super(itemView);
            categoryName = (TextView) itemView.findViewById(R.id.category_name);
            bottomViewLayout = itemView.findViewById(R.id.bottom_view_layout);
            topViewLayout = itemView.findViewById(R.id.top_view_layout);
            timeText = itemView.findViewById(R.id.timeline_time_tv);
            statusText = itemView.findViewById(R.id.timeline_status_tv);
            // Each row holds its own nested RecyclerView, looked up here alongside the row's other
            // views.
            timelineRecyclerView = itemView.findViewById(R.id.timeline_recyclerview);
            roundCircleText = itemView.findViewById(R.id.round_circle_tv);
            bottomLine = itemView.findViewById(R.id.bottom_line_view);
            topLine = itemView.findViewById(R.id.top_line_view);
        }
    }
}
