/*
 * Renders TimelineSubActivityList entries as timeline rows, each with a label and a tick icon.
 * Three known activity names map to localised strings, and any other name is shown as it is.
 * Completion switches the label colour and tick image between green and grey. Neither the list nor
 * the context is assigned inside this class, so callers must set both public fields before the
 * RecyclerView asks for a count or binds a row.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.TimelineSubActivityList;

import java.util.List;

public class ServiceSubActivityTimelineAdapter extends RecyclerView.Adapter {
    public List<TimelineSubActivityList> activityList;
    public Context context;


    @Override
    public int getItemCount() {
        return activityList.size();
    }

    /**
     * The view type is not used, so every row inflates timeline_subactivity_row_item and is
     * attached by RecyclerView, not by the inflater.
     */
    public ProgrammingViewHolder createViewHolder(ViewGroup parent) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.timeline_subactivity_row_item, parent, false);
        return new ProgrammingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ProgrammingViewHolder yourViewHolder = (ProgrammingViewHolder) holder;
        TimelineSubActivityList data = activityList.get(position);
        // A null entry is skipped, so the row keeps whatever text and icon its view already held.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getActivityName())) {
                // A switch on a String compares with equals, so matching is case-sensitive. For
                // example, "DataInput" falls through to the default and is shown as written.
                switch (data.getActivityName()) {
                    case "dataInput":
                        yourViewHolder.subTypeText.setText(context.getResources().getString(R.string.str_data_input));
                        break;
                    case "dataValidation":
                        yourViewHolder.subTypeText.setText(context.getResources().getString(R.string.str_data_validation));
                        break;
                    case "dataCollection":
                        yourViewHolder.subTypeText.setText(context.getResources().getString(R.string.str_data_collection));
                        break;
                    default:
                        yourViewHolder.subTypeText.setText(data.getActivityName());
                        break;
                }
            }
            // Colour and tick are set in both branches so that a reused row never keeps the
            // previous row's completion look.
            if (data.getIsCompleted()) {
                yourViewHolder.subTypeText.setTextColor(context.getResources().getColor(R.color.eh_color_green));
                yourViewHolder.tickImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_green));
            } else {
                yourViewHolder.subTypeText.setTextColor(context.getResources().getColor(R.color.record_timertext_color));
                yourViewHolder.tickImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_check_grey));
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Static nested class, so it holds only view references and never touches adapter state.
     */
    public static class ProgrammingViewHolder extends RecyclerView.ViewHolder {
        public TextView subTypeText;
        public ImageView tickImage;

        public ProgrammingViewHolder(View itemView) {

            super(itemView);
            subTypeText = itemView.findViewById(R.id.sub_type_tv);
            tickImage = itemView.findViewById(R.id.tick_iv);
        }
    }
}
