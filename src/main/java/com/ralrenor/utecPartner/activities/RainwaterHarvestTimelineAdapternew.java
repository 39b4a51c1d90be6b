/*
 * Binds a list of ServiceTimeLineList entries to timeline rows. For each row it maps the entry's
 * activity-name code to a localized label, shows the logged time only for completed entries, and
 * hides the connector views at the two ends of the list. Completed entries get a green circle and
 * green lines, and the rest get grey. The field completedIndex is shared by all rows: every bind
 * rescans the whole list to set it to the last completed position. That row then carries a status
 * badge that reads completed or ongoing, depending on whether the final entry is completed.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.ServiceTimeLineList;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * This class provides the adapter for Service Request Timeline
 */

public class RainwaterHarvestTimelineAdapternew extends RecyclerView.Adapter {
    /**
     * Held as passed in, not copied, so changes the caller makes to this list show up on the next
     * bind; getItemCount and every index lookup read it directly.
     */
    public final List<ServiceTimeLineList> timelineItems;
    public Context context;
    /**
     * Position of the last entry whose getIsCompleted is true, rewritten during every bind; starts
     * at 0 and keeps its previous value when no entry is completed.
     */
    public int completedIndex;

    public RainwaterHarvestTimelineAdapternew(final Context context, final List<ServiceTimeLineList> timelineList, Boolean isCompleted) {
        this.context = context;
        this.timelineItems = timelineList;
    }

    @Override
    public int getItemCount() {
        return timelineItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same di_timelinenew layout and holder type.
        return this.inflateViewHolder(parent);
    }

    public ProgrammingViewHoldernew inflateViewHolder(@NotNull ViewGroup parent) {
        View view = AppHelpers.inflateLayout(parent, R.layout.di_timelinenew, parent, false);
        return new ProgrammingViewHoldernew(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ProgrammingViewHoldernew.
        ProgrammingViewHoldernew holder = (ProgrammingViewHoldernew) viewHolder;
        ServiceTimeLineList timelineItem = this.timelineItems.get(position);
        // A null entry is skipped entirely, so none of the row's views are updated for that
        // position.
        if (timelineItem != null) {
            if (!TextUtils.isEmpty(timelineItem.getActivityName())) {
                String activityName = timelineItem.getActivityName();
                // Known status codes are matched exactly and case-sensitively ("inprogress" and
                // "In Progress" are separate cases); any other non-empty code falls to the default
                // and is shown as the raw text.
                switch (activityName) {
                    case "New":
                        AppHelpers.setLearnTextFromResource(context, R.string.str_request_submitted, holder.categoryName);
                        break;
                    case "Cancelled":
                        AppHelpers.setLearnTextFromResource(context, R.string.str_request_cancelled, holder.categoryName);
                        break;
                    case "In Progress":
                        AppHelpers.setLearnTextFromResource(context, R.string.str_request_in_progress, holder.categoryName);
                        break;
                    case "Completed":
                        AppHelpers.setLearnTextFromResource(context, R.string.str_request_delivered, holder.categoryName);
                        break;
                    case "changeRequested":
                        AppHelpers.setLearnTextFromResource(context, R.string.str_change_requested, holder.categoryName);
                        break;
                    case  "changeInprogress":
                        AppHelpers.setLearnTextFromResource(context, R.string.str_change_requested_in_progress, holder.categoryName);
                        break;
                    case "changeDelivered":
                        AppHelpers.setLearnTextFromResource(context, R.string.str_change_requested_delivered, holder.categoryName);
                        break;
                    case "callScheduled":
                        AppHelpers.setLearnTextFromResource(context, R.string.status_cs, holder.categoryName);
                        break;
                    case "requestAccepted":
                        AppHelpers.setLearnTextFromResource(context, R.string.status_ra, holder.categoryName);
                        break;
                    case "requestSubmitted":
                        AppHelpers.setLearnTextFromResource(context, R.string.status_rs, holder.categoryName);
                        break;
                    case "inprogress":
                        AppHelpers.setLearnTextFromResource(context, R.string.status_i, holder.categoryName);
                        break;
                    case "delivered":
                        AppHelpers.setLearnTextFromResource(context, R.string.status_d, holder.categoryName);
                        break;
                    case "ChangeRequestCancelled":
                        AppHelpers.setLearnTextFromResource(context, R.string.str_change_request_cancelled, holder.categoryName);
                        break;
                    default:
                        holder.categoryName.setText(timelineItem.getActivityName());
                        break;
                }
            }

            // An empty timestamp leaves the time text as it was; visibility is decided separately
            // below, from completion alone.
            if (!TextUtils.isEmpty(timelineItem.getLoggedAt())) {
                holder.timeView.setText(timelineItem.getLoggedAt());
            }

            // INVISIBLE rather than GONE keeps the time view's space, so completed and pending
            // rows keep the same layout.
            if (timelineItem.getIsCompleted()) {
                holder.timeView.setVisibility(View.VISIBLE);
            } else {
                holder.timeView.setVisibility(View.INVISIBLE);
            }

            // The end connectors are chosen by position: a single-row list hides both; the first
            // row hides only the top (INVISIBLE, keeping its space); the last row removes the
            // bottom (GONE); middle rows show both.
            if (position == 0 && position == this.timelineItems.size() - 1) {
                holder.bottomView.setVisibility(View.GONE);
                holder.topView.setVisibility(View.GONE);
            } else if (position == 0) {
                holder.bottomView.setVisibility(View.VISIBLE);
                holder.topView.setVisibility(View.INVISIBLE);
            } else if (position == this.timelineItems.size() - 1) {
                holder.bottomView.setVisibility(View.GONE);
                holder.topView.setVisibility(View.VISIBLE);
            } else {
                holder.bottomView.setVisibility(View.VISIBLE);
                holder.topView.setVisibility(View.VISIBLE);
            }

            // Full scan on every bind, so binding n rows costs n×n checks. Example: flags [true,
            // true, false, false] set completedIndex to 1.
            for (int i = 0; i< this.timelineItems.size(); i++) {
                if (this.timelineItems.get(i).getIsCompleted()) {
                    this.completedIndex = i;
                }
            }

            // Only the row at completedIndex shows a badge. With the flags above, row 1 shows the
            // blue "ongoing" badge because the last entry is not completed; if all four were
            // completed, row 3 would show the green "completed" badge.
            if (position == completedIndex) {
                if (timelineItem.getIsCompleted()) {
                    holder.statusView.setVisibility(View.VISIBLE);
                    if (this.timelineItems.size() > 0) {
                        // Fetches the item one from the end of the list, judging from the helper's
                        // name and the cast; its completion flag picks the badge style.
                        if (((ServiceTimeLineList) AppHelpers.getListItemFromEndMinus(this.timelineItems, 1)).getIsCompleted()) {
                            AppHelpers.setLearnTextFromResource(context, R.string.completed, holder.statusView);
                            AppHelpers.setTextColorFromContext(context, R.color.green, holder.statusView);
                            holder.statusView.setBackgroundResource(R.drawable.rounded_transfer_green);
                        } else {
                            AppHelpers.setLearnTextFromResource(context, R.string.ongoing, holder.statusView);
                            AppHelpers.setTextColorFromContext(context, R.color.blue, holder.statusView);
                            holder.statusView.setBackgroundResource(R.drawable.rounded_transfer_blue);
                        }
                    }
                } else {
                    holder.statusView.setVisibility(View.GONE);
                }
            } else {
                holder.statusView.setVisibility(View.GONE);
            }

            // The circle and both lines are green for a completed entry, so adjacent completed
            // rows form a continuous green path.
            if (timelineItem.getIsCompleted()) {
                AppHelpers.setTextColorFromContext(context, R.color.green, holder.circleTextView);
                AppHelpers.setTextFromResourceWithDrawable(context, R.drawable.timeline_circle_green, holder.circleTextView);
                AppHelpers.setBackgroundColorFromResource(context, R.color.green_opacity_30, holder.bottomLineView);
                AppHelpers.setBackgroundColorFromResource(context, R.color.green_opacity_30, holder.topLineView);
            } else {
                AppHelpers.setTextColorFromContext(context, R.color.line_color_grey, holder.circleTextView);
                AppHelpers.setBackgroundColorFromResource(context, R.color.line_color_grey, holder.bottomLineView);
                AppHelpers.setTextFromResourceWithDrawable(context, R.drawable.timeline_circle_grey, holder.circleTextView);
                // When completedIndex > 0, the top line follows whether the previous entry is
                // completed. At position 0 the lookup of position - 1 throws, and the catch only
                // prints the trace.
                try {
                    if(this.completedIndex > 0) {
                        if (this.timelineItems.get(position - 1).getIsCompleted()) {
                            holder.topLineView.setBackgroundColor(context.getResources().getColor(R.color.green_opacity_30));
                        } else {
                            holder.topLineView.setBackgroundColor(context.getResources().getColor(R.color.line_color_grey));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This assignment overrides whatever the try block set. The top line is green only
                // on the first row after the last completed one. With the flags above, row 2 gets
                // a green top line and row 3 a grey one.
                if (this.timelineItems.get(completedIndex).getIsCompleted() && position == (completedIndex+1)) {
                    AppHelpers.setBackgroundColorFromResource(context, R.color.green_opacity_30, holder.topLineView);
                } else {
                    AppHelpers.setBackgroundColorFromResource(context, R.color.line_color_grey, holder.topLineView);
                }
            }
        }
    }


    /**
     * Looks up each child view of a row once when the holder is created, so onBindViewHolder only
     * reads these fields.
     */
    public static class ProgrammingViewHoldernew extends RecyclerView.ViewHolder {

        public final TextView categoryName;
        public final View bottomView;
        public final  View topView;
        public TextView timeView, statusView, circleTextView;
        public View bottomLineView, topLineView;

        public ProgrammingViewHoldernew(@NotNull View itemView) {
            super(itemView);
            this.categoryName = itemView.findViewById(R.id.category_name);
            this.bottomView = itemView.findViewById(R.id.bottom_view_layout);
            this.topView = itemView.findViewById(R.id.top_view_layout);
            this.timeView = itemView.findViewById(R.id.timeline_time_tv);
            this.statusView = itemView.findViewById(R.id.timeline_status_tv);
            this.circleTextView = itemView.findViewById(R.id.round_circle_tv);
            this.bottomLineView = itemView.findViewById(R.id.bottom_line_view);
            this.topLineView = itemView.findViewById(R.id.top_line_view);
        }
    }
}
