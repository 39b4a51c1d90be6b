/*
 * Builds each timeline row as a plain TextView in code, with no layout file. The horizontal flag
 * sets the row's width once, when the view is created. Each bind then reads the step at that
 * position and chooses the text and colour from its fields. Flags are compared against the boxed
 * value 1, so null values fall to the default colour.
 */
package com.ralrenor.utecPartner.activities.my_project.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.my_project.pojo.ServiceTimelineObj;

import java.util.List;

/**
 * The timeline of a service request: one row per step with its date. Completed steps are shown in
 * orange, delayed ones in red, the rest in the plain text colour. With horizontal set, the steps
 * run side by side.
 */
public class ServiceTimelineAdapterNew extends RecyclerView.Adapter<ServiceTimelineAdapterNew.ViewHolder> {
    public final Context context;
    public final List<ServiceTimelineObj> timeline;
    public final Boolean horizontal;

    public ServiceTimelineAdapterNew(Context context, List<ServiceTimelineObj> timeline, Boolean horizontal) {
        this.context = context;
        this.timeline = timeline;
        this.horizontal = horizontal;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView step;

        public ViewHolder(TextView step) {
            super(step);
            this.step = step;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView step = new TextView(parent.getContext());
        // Side by side, each step is only as wide as its text. Otherwise, and also when horizontal
        // is null, it fills the parent's width.
        step.setLayoutParams(new RecyclerView.LayoutParams(Boolean.TRUE.equals(horizontal)
                ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // setPadding takes pixels, not dp, so these gaps are not scaled for screen density.
        step.setPadding(16, 8, 16, 8);
        return new ViewHolder(step);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ServiceTimelineObj item = timeline.get(position);
        // A step with no date shows only its type. With a date, the date goes on a second line, so
        // type Visit with date D reads Visit, then D.
        holder.step.setText(item.date == null ? item.type : item.type + "\n" + item.date);
        // Delay is tested first, so a step flagged both delayed and completed is red. A null flag
        // counts as unset.
        int color = Integer.valueOf(1).equals(item.isDelayed) ? R.color.dark_redish
                : Integer.valueOf(1).equals(item.isCompleted) ? R.color.orange_dark : R.color.text_color;
        holder.step.setTextColor(ContextCompat.getColor(context, color));
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, so onBindViewHolder never reads it.
        return timeline == null ? 0 : timeline.size();
    }
}
