/*
 * Shows selectable topic tiles in a RecyclerView, each with a title, a background image, and a
 * tick mark and border that show whether the topic is selected. onCreateViewHolder inflates
 * row_learn_topic_cell, and onBindViewHolder hands the Topic at that position to
 * TopicViewHolder.bind. A tap first calls the listener with ROW_CLICKED, then redraws the tile in
 * the state opposite to the topic's selected flag as read after that call. Every holder shares the
 * adapter's topic list, Context and listener through the inner class.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Topic;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class LearnTopicSelectionAdapter extends RecyclerView.Adapter {

    /**
     * Stored as passed in; bind and onClick both read it by position, so its order must match the
     * rows shown.
     */
    public final List<Topic> topics;
    public final Context context;
    /**
     * The listener belongs to this instance; holders read it at tap time.
     */
    public RecyclerViewClickListener clickListener;

    public LearnTopicSelectionAdapter(List<Topic> topics,  RecyclerViewClickListener clickListener, Context context) {
        this.topics = topics;
        this.clickListener = clickListener;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    public TopicViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_learn_topic_cell, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TopicViewHolder viewHolder = (TopicViewHolder) holder;
        // A null entry skips bind, leaving whatever the holder showed before.
        if (topics != null && topics.get(position) != null) {
            Topic model = topics.get(position);
            viewHolder.bind(model);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final ImageView imageView, tickMarkView;
        public final RelativeLayout parentLayout;
        public static final int defaultValue=0;


        public TopicViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_topic_title);
            imageView = itemView.findViewById(R.id.iv_topic_image);
            parentLayout= itemView.findViewById(R.id.parent_layout);
            tickMarkView=itemView.findViewById(R.id.iv_topic_selection_tick_mark);
            // Only the whole tile listens for taps.
            itemView.setOnClickListener(this);
        }

        /**
         * A null display name or an empty image leaves the earlier title or image in place, but
         * the selection look is always redrawn for a non-null model.
         */
        void bind(Topic model) {

            if (model != null) {
                if (model.getDisplayName() != null) {
                    titleView.setText(model.getDisplayName());
                }

                if (model.getBackgroundImage()!=null && !model.getBackgroundImage().isEmpty()) {
                    try {
                        // Shows the progress drawable while loading and the no-image drawable on
                        // failure; the catch loads the no-image drawable if building the request
                        // throws.
                        Glide.with(context)
                                .load(model.getBackgroundImage())
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(imageView);
                    } catch (Exception imageInt) {

                        Glide.with(context)
                                .load(R.drawable.no_image_placeholder)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(imageView);
                    }
                }
                // Selected topics get the orange check and orange border; others get gray
                // backgrounds on both views.
                if(model.isSelected()) {
                    tickMarkView.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_check_orenge));
                    parentLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.learn_topic_org_border));
                } else {
                    tickMarkView.setBackground(ContextCompat.getDrawable(context,R.drawable.learn_topic_gray_border));
                    parentLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.learn_topice_gray_border));
                }
            }
        }

        @Override
        public void onClick(View v) {
            // With no listener, a tap changes nothing, not even the tile's look.
            if (clickListener != null) {

                clickListener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.ROW_CLICKED);

                // Reads the flag after the listener has run and draws the opposite of what bind
                // would: true gives the gray look and false the orange one.
                if(topics.get(getLayoutPosition()).isSelected()){
                    tickMarkView.setBackground(ContextCompat.getDrawable(context, R.drawable.learn_topic_gray_border));
                    parentLayout.setBackground(ContextCompat.getDrawable(context, R.drawable.learn_topice_gray_border));

                }else{
                    tickMarkView.setBackground(ContextCompat.getDrawable(context,R.drawable.ic_check_orenge));
                    parentLayout.setBackground(ContextCompat.getDrawable(context,R.drawable.learn_topic_org_border));
                }

            }
        }
    }
}
