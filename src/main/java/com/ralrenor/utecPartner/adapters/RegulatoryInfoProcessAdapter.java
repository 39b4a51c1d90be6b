/*
 * Binds the steps of a regulatory procedure to rows, one step per list entry and in list order.
 * The adapter does no sorting, so the caller supplies steps already ordered.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoProcess;

import java.util.List;

/**
 * The steps of a regulatory procedure, in order: number, title and description.
 */
public class RegulatoryInfoProcessAdapter extends RecyclerView.Adapter<RegulatoryInfoProcessAdapter.ProcessViewHolder> {
    public final List<RegulatoryInfoProcess> processes;
    public final Context context;

    public RegulatoryInfoProcessAdapter(List<RegulatoryInfoProcess> processes, Context context) {
        this.processes = processes;
        this.context = context;
    }

    @Override
    public ProcessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, so that context's theme
        // styles the rows.
        return new ProcessViewHolder(LayoutInflater.from(context).inflate(R.layout.row_regulatory_info_process, parent, false));
    }

    @Override
    public void onBindViewHolder(ProcessViewHolder holder, int position) {
        RegulatoryInfoProcess process = processes.get(position);
        // All three texts are rewritten on every bind, so a recycled row shows only the current
        // step.
        holder.stepNumberText.setText(process.getStepNumber());
        holder.stepTitleText.setText(process.getStepTitle());
        holder.stepDescriptionText.setText(process.getStepDescription());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return processes == null ? 0 : processes.size();
    }

    public static class ProcessViewHolder extends RecyclerView.ViewHolder {
        public final TextView stepNumberText;
        public final TextView stepTitleText;
        public final TextView stepDescriptionText;

        public ProcessViewHolder(View itemView) {
            super(itemView);
            stepNumberText = itemView.findViewById(R.id.step_number);
            stepTitleText = itemView.findViewById(R.id.step_title);
            stepDescriptionText = itemView.findViewById(R.id.step_description);
        }
    }
}
