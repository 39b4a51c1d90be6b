/*
 * Draws a vertical timeline of service steps, each row with a circle, a step name, an optional
 * time and lines joining it to its neighbours. Completed steps are orange, pending ones grey, and
 * only completed steps show their time. Each bind rescans the whole list to find the last
 * completed step. That step decides where the delayed label appears and which pending step gets an
 * orange top line.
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
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.responseObjects.ServiceTimeLineList;

import java.util.List;

public class ConstructionAdvisoryTimelineAdapter extends RecyclerView.Adapter {

    public final List<ServiceTimeLineList> timeline;
    /**
     * Index of the last completed step found by the latest bind; it starts at 0 and changes only
     * when a completed step is found.
     */
    public int completedIndex =0;
    public Context context;
    /**
     * Unboxed when the last completed step is bound, so it must be non-null then.
     */
    public Boolean isDelayed;

    public ConstructionAdvisoryTimelineAdapter(Context context, List<ServiceTimeLineList> timeline, Boolean isDelayed) {
        this.context=context;
        this.timeline = timeline;
        this.isDelayed = isDelayed;
    }

    @Override
    public int getItemCount() {
        return timeline.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public ProgrammingViewHolder inflateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.di_timeline, parent, false);
        return new ProgrammingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProgrammingViewHolder viewHolder = (ProgrammingViewHolder) holder;
        ServiceTimeLineList entity = timeline.get(position);
        if (entity != null) {

            // An empty name or time leaves its text view as it was.
            if(!TextUtils.isEmpty(entity.getActivityName())){
                viewHolder.categoryName.setText(entity.getActivityName());
            }
            if(!TextUtils.isEmpty(entity.getLoggedAt())){
                String strTimeInYMD = entity.getLoggedAt();
                viewHolder.timeText.setText(strTimeInYMD);
            }

            // INVISIBLE keeps the time's space in the layout for pending steps.
            if(entity.getIsCompleted()){
                viewHolder.timeText.setVisibility(View.VISIBLE);
            } else {
                viewHolder.timeText.setVisibility(View.INVISIBLE);
            }

            // The first row has no line above and the last row none below; a one-item list hides
            // both. The top uses INVISIBLE, which keeps its space, and the bottom uses GONE, which
            // drops it.
            if(position == 0 && position == timeline.size()-1){
                viewHolder.bottomView.setVisibility(View.GONE);
                viewHolder.topView.setVisibility(View.GONE);

            } else if(position == 0){
                viewHolder.bottomView.setVisibility(View.VISIBLE);
                viewHolder.topView.setVisibility(View.INVISIBLE);
            } else if(position == timeline.size()-1){
                viewHolder.bottomView.setVisibility(View.GONE);
                viewHolder.topView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.bottomView.setVisibility(View.VISIBLE);
                viewHolder.topView.setVisibility(View.VISIBLE);
            }

            // Remember the last completed step
            for(int i = 0; i< timeline.size(); i++){
                if(timeline.get(i).getIsCompleted()){
                    completedIndex = i;
                }
            }

            // The delayed label appears only on the last completed step and only when isDelayed is
            // true.
            if(position == completedIndex && entity.getIsCompleted()){
               if(isDelayed){
                    viewHolder.statusText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.statusText.setVisibility(View.GONE);
                }
            } else {
                viewHolder.statusText.setVisibility(View.GONE);
            }


            // Completed steps colour the circle orange and both lines translucent orange.
            if(entity.getIsCompleted()){
                viewHolder.circleText.setTextColor(context.getResources().getColor(R.color.icon_orange_dark));
                viewHolder.circleText.setBackground(context.getResources().getDrawable(R.drawable.timeline_circle));
                viewHolder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.orange_opacity_30));
                viewHolder.topLine.setBackgroundColor(context.getResources().getColor(R.color.orange_opacity_30));
            }
            else {
                viewHolder.circleText.setTextColor(context.getResources().getColor(R.color.line_color_grey));
                viewHolder.bottomLine.setBackgroundColor(context.getResources().getColor(R.color.line_color_grey));
                viewHolder.circleText.setBackground(context.getResources().getDrawable(R.drawable.timeline_circle_grey));

                try {
                    if(completedIndex > 0){
                        if(timeline.get(position-1).getIsCompleted()){
                            viewHolder.topLine.setBackgroundColor(context.getResources().getColor(R.color.orange_opacity_30));
                        } else {
                            viewHolder.topLine.setBackgroundColor(context.getResources().getColor(R.color.line_color_grey));
                        }

                    }

                } catch (Exception e){
                    e.printStackTrace();
                }

                // The top line of a pending step is orange only on the step right after the last
                // completed one, e.g. completedIndex 1 colours the top line at position 2.
                if(timeline.get(completedIndex).getIsCompleted() && position == completedIndex +1){
                    viewHolder.topLine.setBackgroundColor(context.getResources().getColor(R.color.orange_opacity_30));
                } else {
                    viewHolder.topLine.setBackgroundColor(context.getResources().getColor(R.color.line_color_grey));

                }
            }
        }
    }


    /**
     * Caches the circle, texts, lines and top and bottom layouts for one step; it is static and
     * reads no adapter fields.
     */
    public static class ProgrammingViewHolder extends RecyclerView.ViewHolder {

        public final TextView categoryName;
        public final View bottomView;
        public  final View topView;

        public TextView timeText;
        public TextView statusText;
        public TextView circleText;
        public View bottomLine;
        public View topLine;

        public ProgrammingViewHolder(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.category_name);
            bottomView = itemView.findViewById(R.id.bottom_view_layout);
            topView = itemView.findViewById(R.id.top_view_layout);
            timeText= itemView.findViewById(R.id.timeline_time_tv);
            statusText= itemView.findViewById(R.id.timeline_status_tv);
            circleText= itemView.findViewById(R.id.round_circle_tv);
            bottomLine= itemView.findViewById(R.id.bottom_line_view);
            topLine= itemView.findViewById(R.id.top_line_view);
        }

    }
}
