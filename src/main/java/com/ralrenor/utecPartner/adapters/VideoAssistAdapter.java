/*
 * Binds a horizontal strip of video cards, each showing a thumbnail, title, subtitle and date,
 * from the list passed in. Every bind clears the views whose data is null, so recycled cards carry
 * nothing over. It then attaches fresh listener objects for the option, share and print layouts,
 * the thumbnail and card touches. Those listeners receive the holder, except the detail listener,
 * which gets this adapter and the position; the share listener gets both this adapter and the
 * holder. Clicks on the holder's item view are not acted on.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.VideoAssistData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class VideoAssistAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Overwritten on each bind, so it holds the item bound last, not necessarily the one a given
     * card shows.
     */
    public VideoAssistData currentData;
    /**
     * Stored as given; nothing in this adapter adds or removes items.
     */
    public final List<VideoAssistData> videos;

    public VideoAssistAdapter(Context context, ArrayList<VideoAssistData> videoAssistLists) {
        this.context = context;
        this.videos = videoAssistLists;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public HorizontalViewHolder createHorizontalViewHolder(ViewGroup parent) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_video_assists, parent, false);
        return new HorizontalViewHolder(layoutView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHorizontalViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final HorizontalViewHolder videoAssistHorizontalViewHolder = (HorizontalViewHolder) holder;
        // A null entry leaves the card's views and listeners as the recycled holder last had them.
        currentData = videos.get(position);
        if (currentData != null) {

            // A null title, subtitle, thumbnail or date clears that view, so the recycled holder
            // shows nothing of its previous item.
            if (currentData.getTitle() != null) {
                videoAssistHorizontalViewHolder.titleView.setText(currentData.getTitle());
            } else {
                videoAssistHorizontalViewHolder.titleView.setText("");
            }
            if (currentData.getSubTitle() != null) {
                videoAssistHorizontalViewHolder.subtitleView.setText(currentData.getSubTitle());
            } else {
                videoAssistHorizontalViewHolder.subtitleView.setText("");
            }
            if (currentData.getVideoThumbnail() != null) {
                try {
                    // The thumbnail is requested at 740 by 620 pixels, with the progress drawable
                    // while loading and the no-image drawable on error.
                    Glide.with(context).load(currentData.getVideoThumbnail())
                            .apply(new RequestOptions().override(740, 620))
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(videoAssistHorizontalViewHolder.thumbnailView);
                } catch (Exception e) {
                    // If starting the request throws, the no-image drawable is loaded into the
                    // view with the same options.
                    Glide.with(context).load(R.drawable.no_image_placeholder)
                            .apply(new RequestOptions().override(740, 620))
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .into(videoAssistHorizontalViewHolder.thumbnailView);
                }
            } else {
                // Clearing cancels any load still pending for this recycled view before the image
                // is removed, so an earlier item's thumbnail cannot land on it later.
                Glide.with(context).clear(videoAssistHorizontalViewHolder.thumbnailView);
                videoAssistHorizontalViewHolder.thumbnailView.setImageDrawable(null);
            }

            // Two-digit day, English short month name and four-digit year, separated by spaces.
            DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
            if (currentData.getDate() != null) {
                videoAssistHorizontalViewHolder.dateView.setText(dateFormat.format(currentData.getDate()));

            } else {
                videoAssistHorizontalViewHolder.dateView.setText("");
            }
            // New listener instances are created on every bind, replacing the ones set for the
            // holder's previous item.
            videoAssistHorizontalViewHolder.optionLayout.setOnClickListener(new VideoAssistToggleClickListener(videoAssistHorizontalViewHolder));
            videoAssistHorizontalViewHolder.shareLayout.setOnClickListener(new VideoAssistShareClickListener(this, videoAssistHorizontalViewHolder));
            videoAssistHorizontalViewHolder.printLayout.setOnClickListener(new VideoAssistCloseClickListener(videoAssistHorizontalViewHolder));
            // The detail listener is given the position at bind time rather than reading it at
            // click time.
            videoAssistHorizontalViewHolder.thumbnailView.setOnClickListener( new VideoAssistDetailClickListener(this,position));
            videoAssistHorizontalViewHolder.cardView.setOnTouchListener(new VideoAssistTouchListener(videoAssistHorizontalViewHolder));
        }

    }



    /**
     * Card holder whose views are looked up once and reused across binds.
     */
    public class HorizontalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView thumbnailView;
        public final TextView titleView;
        public final TextView subtitleView;
        public final TextView dateView;
        public final LinearLayout optionLayout;
        public final LinearLayout shareLayout;
        public final LinearLayout printLayout;
        public final CardView cardView;
        public final FrameLayout menuFrame;

        public HorizontalViewHolder(View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.thumbnail_iv);
            ImageView playButton = itemView.findViewById(R.id.play_iv);
            titleView = itemView.findViewById(R.id.tv_title);
            optionLayout = itemView.findViewById(R.id.option_linear);
            subtitleView = itemView.findViewById(R.id.tv_subtitle);
            dateView = itemView.findViewById(R.id.tv_date);
            RelativeLayout imageLayout = itemView.findViewById(R.id.image_layout);
            shareLayout = itemView.findViewById(R.id.share_linear);
            printLayout = itemView.findViewById(R.id.print_linear);
            menuFrame = itemView.findViewById(R.id.frame_menu);
            cardView = itemView.findViewById(R.id.main_cardview);

            itemView.setOnClickListener(this);



        }

        // Item clicks are not handled here.
        @Override
        public void onClick(View v) {

        }
    }

}
