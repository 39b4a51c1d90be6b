/*
 * Renders a vertical timeline of service steps, one row per ServiceTimelineObj, with its type and
 * date beside a circle and connector lines above and below it. onCreateViewHolder inflates the
 * row, and onBindViewHolder styles it from the item's position and completion flag. Every bind
 * scans the whole list for the last completed step and stores it in the shared completedIndex
 * field. That index decides which row may show the delay status and which unfinished row gets a
 * green top connector.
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
import com.ralrenor.utecPartner.activities.my_project.pojo.ServiceTimelineObj;

import java.util.List;

public class AskTheExpertTimelineAdapter extends RecyclerView.Adapter {
    public final List<ServiceTimelineObj> timelineList;
    public Context context;
    /**
     * Index of the last step whose completion flag is 1, rewritten on every bind. When no step is
     * completed, the scan leaves whatever value the previous bind stored, which starts at 0.
     */
    public int completedIndex = 0;
    /**
     * Set once by the constructor; when true, the last completed step shows its status text.
     */
    public Boolean isDelayed;

    public AskTheExpertTimelineAdapter(Context context, List<ServiceTimelineObj> timelineList, Boolean isServiceDelay) {
        this.context = context;
        this.timelineList = timelineList;
        this.isDelayed = isServiceDelay;
    }

    @Override
    public int getItemCount() {
        return timelineList.size();
    }

    public ProgrammingViewHolder inflateViewHolder(final ViewGroup parent) {

        return new ProgrammingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ask_the_expert_timeline, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ProgrammingViewHolder progressViewHolder = (ProgrammingViewHolder) holder;

        ServiceTimelineObj serviceObject = timelineList.get(position);

        if (serviceObject != null) {
            if (!TextUtils.isEmpty(serviceObject.getType())) {
                progressViewHolder.categoryName.setText(serviceObject.getType());
            }

            if (!TextUtils.isEmpty(serviceObject.getDate())) {
                progressViewHolder.timeText.setText(serviceObject.getDate());
            }

            // Connector visibility depends only on position. A single row hides both connectors.
            // The first row hides the top one with INVISIBLE, which keeps its space. The last row
            // removes the bottom one with GONE. Middle rows show both. With three items, rows 0, 1
            // and 2 get bottom only, both, and top only.
            if (position == 0 && position == timelineList.size() - 1) {
                progressViewHolder.bottomView.setVisibility(View.GONE);
                progressViewHolder.topView.setVisibility(View.GONE);
            } else if (position == 0) {
                progressViewHolder.bottomView.setVisibility(View.VISIBLE);
                progressViewHolder.topView.setVisibility(View.INVISIBLE);
            } else if (position == timelineList.size() - 1) {
                progressViewHolder.bottomView.setVisibility(View.GONE);
                progressViewHolder.topView.setVisibility(View.VISIBLE);
            } else {
                progressViewHolder.bottomView.setVisibility(View.VISIBLE);
                progressViewHolder.topView.setVisibility(View.VISIBLE);
            }

            // A later completed step overwrites an earlier one, so the result is the highest index
            // whose flag is 1. With flags 1, 1, 0, 0 it becomes 1.
            for (int i = 0; i < timelineList.size(); i++) {
                if (timelineList.get(i).getIsCompleted() == 1) {
                    completedIndex = i;
                }
            }

            // Only the row at completedIndex can show the status, and only if that row is itself
            // completed. So an index carried over from a list with no completed step shows
            // nothing.
            if (position == completedIndex && serviceObject.getIsCompleted() == 1) {
                if (isDelayed) {
                    progressViewHolder.statusText.setVisibility(View.VISIBLE);
                } else {
                    progressViewHolder.statusText.setVisibility(View.GONE);
                }
            } else {
                progressViewHolder.statusText.setVisibility(View.GONE);
            }

            // Completed steps get a green circle and green lines on both sides. Other steps get a
            // grey circle and a grey bottom line, and their top line is set below.
            if (serviceObject.getIsCompleted() == 1) {
                progressViewHolder.circleText.setTextColor(context.getResources().getColor(R.color.eh_color_green));
                progressViewHolder.circleText.setBackground(context.getResources().getDrawable(R.drawable.timeline_circle_green));
                progressViewHolder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.green_opacity_30));
                progressViewHolder.topLine.setBackgroundColor(context.getResources().getColor(R.color.green_opacity_30));
            } else {
                progressViewHolder.circleText.setTextColor(context.getResources().getColor(R.color.line_color_grey));
                progressViewHolder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.line_color_grey));
                progressViewHolder.circleText.setBackground(context.getResources().getDrawable(R.drawable.timeline_circle_grey));
                try {
                    if (completedIndex > 0) {
                        if (timelineList.get(position - 1).getIsCompleted() == 1) {
                            progressViewHolder.topLine.setBackgroundColor(context.getResources().getColor(R.color.green_opacity_30));
                        } else {
                            progressViewHolder.topLine.setBackgroundColor(context.getResources().getColor(R.color.line_color_grey));
                        }
                    }
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
                // An unfinished step's top line is green only when it sits right after the last
                // completed step, which joins the green run to the next step. With flags 1, 1, 0,
                // 0, row 2 gets a green top line and row 3 a grey one.
                if (timelineList.get(completedIndex).getIsCompleted() == 1 && position == completedIndex + 1) {
                    progressViewHolder.topLine.setBackgroundColor(context.getResources().getColor(R.color.green_opacity_30));
                } else {
                    progressViewHolder.topLine.setBackgroundColor(context.getResources().getColor(R.color.line_color_grey));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    /**
     * Static holder that looks up the text views, connector containers and line views once, so
     * each bind only sets text, colours and visibility.
     */
    public static class ProgrammingViewHolder extends RecyclerView.ViewHolder {

        public TextView categoryName, timeText, statusText, circleText;
        public final View bottomView;
        public final View topView;
        public View bottomLine, topLine;


        public ProgrammingViewHolder(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.category_name);

            bottomView = itemView.findViewById(R.id.bottom_view_layout);
            topView = itemView.findViewById(R.id.top_view_layout);
            timeText = itemView.findViewById(R.id.timeline_time_tv);
            statusText = itemView.findViewById(R.id.timeline_status_tv);
            circleText = itemView.findViewById(R.id.round_circle_tv);
            bottomLine = itemView.findViewById(R.id.bottom_line_view);
            topLine = itemView.findViewById(R.id.top_line_view);
        }
    }
}
