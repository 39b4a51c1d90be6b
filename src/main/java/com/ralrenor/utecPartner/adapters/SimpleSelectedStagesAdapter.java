/*
 * Lays out the names of the chosen stages as one phrase, each row adding the separator that joins
 * it to the next name. The separator depends only on the list size and the row's position.
 */
package com.ralrenor.utecPartner.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.consulancyServicesObject.responseObject.Stage;

import java.util.List;

public class SimpleSelectedStagesAdapter extends RecyclerView.Adapter {

    public List<Stage> stages;

    /**
     * Leaves stages null; the public field must be set before the list is laid out, because
     * getItemCount reads its size.
     */
    public SimpleSelectedStagesAdapter() {
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_selected_stages_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = ((ViewHolder) viewHolder);

        Stage data = stages.get(position);
        // Rows whose stage is null or has an empty name get no text set.
        if (data != null && !TextUtils.isEmpty(data.getName())) {
            // With two names the first gets " & ", giving "A & B".
            if (stages.size() == 1) {
                holder.stageNameText.setText(data.getName());
            } else if (stages.size() == 2) {
                if (position == 0) {
                    holder.stageNameText.setText(data.getName() + " & ");
                } else {
                    holder.stageNameText.setText(data.getName());
                }
            } else if (stages.size() > 2) {
                // Example with four names A, B, C, D: positions 0 and 1 are at most size minus 3
                // and get "A, " and "B, ", position 2 equals size minus 2 and gets "C & ", and
                // position 3 gets "D", reading A, B, C & D.
                if (position <= stages.size() - 3) {
                    holder.stageNameText.setText(data.getName() + ", ");
                } else if (position == stages.size() - 2) {
                    holder.stageNameText.setText(data.getName() + " & ");
                } else {
                    holder.stageNameText.setText(data.getName());
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public SimpleSelectedStagesAdapter(List stages) {
        this.stages = stages;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView stageNameText;

        public ViewHolder(View itemView) {
            super(itemView);
            stageNameText = (TextView) itemView.findViewById(R.id.tv_serviceName);

        }
    }
}
