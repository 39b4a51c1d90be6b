/*
 * Draws a status timeline from TimelineList entries, one di_timeline row each, with a label mapped
 * from the activity name, the logged time for completed steps, connector halves trimmed at the
 * ends and orange or grey styling by completion. latestCompletedIndex is shared adapter state:
 * every bind rescans the whole list to find the last completed entry before using it, so it
 * matches the current list at that bind. Only the row at that index can show the delay status, and
 * only when isDelayed is true. The list is the caller's object and is read live.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.TimelineList;

import java.util.List;

public class RainwaterHarvestTimelineAdapter extends RecyclerView.Adapter {
    public final List<TimelineList> timeline;
    public Context context;
    /**
     * Index of the last entry whose getIsCompleted is true, e.g. flags [true, true, false, false]
     * give 1; it starts at 0 and keeps its old value when no entry is completed.
     */
    public int latestCompletedIndex;
    /**
     * Unboxed when the latest completed row is bound, so it must be non-null by then.
     */
    public Boolean isDelayed;

    public RainwaterHarvestTimelineAdapter(Context context, List<TimelineList> timelineList, Boolean isDelayed) {
        this.context = context;
        this.timeline = timelineList;
        this.isDelayed = isDelayed;
    }

    @Override
    public int getItemCount() {
        return timeline.size();
    }

    public ProgrammingViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.di_timeline, parent, false);
        return new ProgrammingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProgrammingViewHolder holder = (ProgrammingViewHolder) viewHolder;
        TimelineList timelineList = timeline.get(position);
        if (timelineList != null) {
            if (!TextUtils.isEmpty(timelineList.getActivityName())) {
                // Exact, case-sensitive match on the raw name; any name without a case, including
                // one differing only in case, is shown as it stands.
                switch (timelineList.getActivityName()) {
                    case "New":
                        holder.categoryName.setText(context.getResources().getString(R.string.str_request_submitted));
                        break;
                    case "In Progress":
                        holder.categoryName.setText(context.getResources().getString(R.string.str_request_in_progress));
                        break;
                    case "Completed":
                        holder.categoryName.setText(context.getResources().getString(R.string.str_request_delivered));
                        break;
                    case "changeRequested":
                        holder.categoryName.setText(context.getResources().getString(R.string.str_change_requested));
                        break;
                    case "Cancelled":
                        holder.categoryName.setText(context.getResources().getString(R.string.str_request_cancelled));
                        break;
                    case "ChangeRequestCancelled":
                        holder.categoryName.setText(context.getResources().getString(R.string.str_change_request_cancelled));
                        break;
                    case "changeInprogress":
                        holder.categoryName.setText(context.getResources().getString(R.string.str_change_requested_in_progress));
                        break;
                    case "changeDelivered":
                        holder.categoryName.setText(context.getResources().getString(R.string.str_change_requested_delivered));
                        break;
                    default:
                        holder.categoryName.setText(timelineList.getActivityName());
                        break;
                }
            }

            // An empty time leaves whatever text the recycled row last had; the time is only
            // visible on completed steps.
            if (!TextUtils.isEmpty(timelineList.getLoggedAt())) {
                holder.timeTextView.setText(timelineList.getLoggedAt());
            }

            // INVISIBLE keeps the space the time takes in the layout, unlike GONE.
            if (timelineList.getIsCompleted()) {
                holder.timeTextView.setVisibility(View.VISIBLE);
            } else {
                holder.timeTextView.setVisibility(View.INVISIBLE);
            }

            // A single row hides both connector halves; the first row keeps its space above but
            // shows no top half, and the last row drops its bottom half, e.g. in three rows only
            // the middle one shows both.
            if ((position == 0) && (position == timeline.size() - 1)) {
                holder.bottomView.setVisibility(View.GONE);
                holder.topView.setVisibility(View.GONE);
            } else if (position == 0) {
                holder.bottomView.setVisibility(View.VISIBLE);
                holder.topView.setVisibility(View.INVISIBLE);
            } else if (position == timeline.size() - 1) {
                holder.bottomView.setVisibility(View.GONE);
                holder.topView.setVisibility(View.VISIBLE);
            } else {
                holder.bottomView.setVisibility(View.VISIBLE);
                holder.topView.setVisibility(View.VISIBLE);
            }

            // Rescans all entries on each bind, so the cost grows with list length times the
            // number of rows bound.
            for (int i=0; i<timeline.size(); i++) {
                if (timeline.get(i).getIsCompleted()) {
                    latestCompletedIndex = i;
                }
            }

            // Both checks are needed: with no completed entry the index stays at 0 or an old
            // value, and the completion check keeps an incomplete row at that index from showing
            // the status.
            if (position == latestCompletedIndex && timelineList.getIsCompleted()) {
                if (isDelayed) {
                    holder.statusTextView.setVisibility(View.VISIBLE);
                } else {
                    holder.statusTextView.setVisibility(View.GONE);
                }
            } else {
                holder.statusTextView.setVisibility(View.GONE);
            }

            // Completed steps get the orange circle and orange lines above and below.
            if (timelineList.getIsCompleted()) {
                holder.circleTextView.setTextColor(context.getResources().getColor(R.color.icon_orange_dark));
                holder.circleTextView.setBackground(context.getResources().getDrawable(R.drawable.timeline_circle));
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.orange_opacity_30));
                holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.orange_opacity_30));
            } else {
                holder.circleTextView.setTextColor(context.getResources().getColor(R.color.line_color_grey));
                holder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.line_color_grey));
                holder.circleTextView.setBackground(context.getResources().getDrawable(R.drawable.timeline_circle_grey));
                try {
                    if (latestCompletedIndex > 0) {
                        if (timeline.get(position-1).getIsCompleted()) {
                            holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.orange_opacity_30));
                        } else {
                            holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.line_color_grey));
                        }
                    }
                } catch (Exception e) {e.printStackTrace();}
                // Sets the top line's colour last: only the row right after the latest completed
                // step gets an orange top line linking it back, e.g. with latest index 1 row 2 is
                // orange and row 3 grey.
                if (timeline.get(latestCompletedIndex).getIsCompleted() && (position == latestCompletedIndex+1)) {
                    holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.orange_opacity_30));
                } else {
                    holder.topLine.setBackgroundColor(context.getResources().getColor(R.color.line_color_grey));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Static, so it holds no adapter reference; the views are looked up once here and reused on
     * every bind.
     */
    public static class ProgrammingViewHolder extends RecyclerView.ViewHolder {

        public final TextView categoryName;
        public final View bottomView;
        public final View topView;
        public TextView timeTextView;
        public TextView statusTextView;
        public TextView circleTextView;
        public View bottomLine;
        public View topLine;

        public ProgrammingViewHolder(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.category_name);
            bottomView = itemView.findViewById(R.id.bottom_view_layout);
            topView = itemView.findViewById(R.id.top_view_layout);
            timeTextView = itemView.findViewById(R.id.timeline_time_tv);
            statusTextView = itemView.findViewById(R.id.timeline_status_tv);
            circleTextView = itemView.findViewById(R.id.round_circle_tv);
            bottomLine = itemView.findViewById(R.id.bottom_line_view);
            topLine = itemView.findViewById(R.id.top_line_view);
        }
    }
}
