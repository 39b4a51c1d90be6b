/*
 * Lists completed consultancy stages, each with its name, a feedback action and a report action
 * that shows only when the stage has a report link. Taps on the row, the feedback view and the
 * report view go to a RecyclerViewClickListener with an action code and the row position.
 */
package com.ralrenor.utecPartner.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ConsultancyCompletedStages;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class ConsultancyCompletedAdapter extends RecyclerView.Adapter {

    public final List<ConsultancyCompletedStages> stages;
    public final  RecyclerViewClickListener listener;

    /**
     * The raw List is stored as given, so its elements must be ConsultancyCompletedStages, or
     * binding fails with a ClassCastException.
     */
    public ConsultancyCompletedAdapter(List baseFiles, RecyclerViewClickListener listener){
        this.stages = baseFiles;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return stages.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_completed_services_consultancy, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // A null entry binds nothing.
        ConsultancyCompletedStages entity = stages.get(position);
        if (entity != null) {


            if(!TextUtils.isEmpty(entity.getStageName())){
                viewHolder.stageNameText.setText(entity.getStageName());
            }
            // A null link and an empty link both hide the report action.
            if(entity.getReportLink() == null || entity.getReportLink().isEmpty()){
                viewHolder.viewReportText.setVisibility(View.GONE);
            } else {
                viewHolder.viewReportText.setVisibility(View.VISIBLE);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView stageNameText;
        public final TextView viewReportText;

        public ViewHolder(View view) {
            super(view);
            stageNameText=view.findViewById(R.id.stage_name);
            // The feedback view is wired for clicks but not kept as a field, and binding never
            // changes it.
            TextView viewFeedbackText=view.findViewById(R.id.give_feedback);
            viewReportText= view.findViewById(R.id.view_report);

            view.setOnClickListener(this);
            viewFeedbackText.setOnClickListener(this);
            viewReportText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                int id = view.getId();
                int type = -1;
                // The listener branches on these codes: FEEDBACK feedback, VIEW_REPORT report, and
                // -1 for a tap on the row itself. With no listener, taps are ignored.
                switch (id) {
                    case R.id.give_feedback:
                        type = ClickAction.FEEDBACK;
                        break;
                    case R.id.view_report:
                        type = ClickAction.VIEW_REPORT;
                        break;
                }
                listener.onRecyclerItemClick(view, getLayoutPosition(), type);
            }

        }
    }

}
