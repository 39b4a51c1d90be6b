/*
 * Fills a video list whose rows show a thumbnail, title, publish date, first tag, view and like
 * counts, and bookmark and like icons, followed by one extra "view all" row after the last video.
 * onBindViewHolder tells the extra row apart by its position being equal to the list size, and
 * switches which parts of the shared row layout are visible. The holder sends clicks on the like
 * controls, the bookmark, the trailing layout or the row body to the listener with the layout
 * position and an action code. setVideoSearches swaps in a different list.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.values.ClickAction;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class VideoAdapter extends RecyclerView.Adapter{

    public final Context context;
    /**
     * Replaced as a whole by setVideoSearches; getItemCount and onBindViewHolder both read the
     * size of whatever list it holds at the time.
     */
    public List<VideoAssistData> videos;
    public final RecyclerViewClickListener listener;

    public VideoAdapter(Context context, List<VideoAssistData> videoSearches, Boolean isHorizontalView, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.videos = videoSearches;
        this.listener = recyclerViewClickListener;
        // The flag is only unboxed; it is not otherwise used.
        isHorizontalView.booleanValue();
    }

    // One extra row for the trailing "view all" item.
    @Override
    public int getItemCount() {
        return videos.size() + 1;
    }

    public VideoViewHolder createVideoViewHolder(ViewGroup parent) {
        // Every row, the trailing one included, uses this same layout; only the visibility of its
        // parts differs.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_videos_item, parent, false);
        return new VideoViewHolder(layoutView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createVideoViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        // With three videos, positions 0 to 2 are videos and position 3 is the trailing row, which
        // hides the counts, icons, tag and main content and shows the "view all" layout.
        if (position == videos.size()) {
            if (videoViewHolder.lastItemLayout != null) {
                videoViewHolder.lastItemLayout.setVisibility(View.VISIBLE);
            }
            videoViewHolder.bookmarkButton.setVisibility(View.GONE);
            videoViewHolder.viewsCountView.setVisibility(View.GONE);
            videoViewHolder.likesCountView.setVisibility(View.GONE);
            videoViewHolder.likeButton.setVisibility(View.GONE);
            videoViewHolder.videoTypeView.setVisibility(View.GONE);
            videoViewHolder.itemView.setClickable(true);
            if (videoViewHolder.linearLayout != null) {
                videoViewHolder.linearLayout.setVisibility(View.GONE);
            }
        } else {
            // Holders are recycled, so a video row must turn back on every view the trailing row
            // hid, and hide the "view all" layout again.
            videoViewHolder.bookmarkButton.setVisibility(View.VISIBLE);
            videoViewHolder.viewsCountView.setVisibility(View.VISIBLE);
            videoViewHolder.likesCountView.setVisibility(View.VISIBLE);
            videoViewHolder.likeButton.setVisibility(View.VISIBLE);
            videoViewHolder.videoTypeView.setVisibility(View.VISIBLE);
            videoViewHolder.itemView.setClickable(true);
            if (videoViewHolder.lastItemLayout != null) {
                videoViewHolder.lastItemLayout.setVisibility(View.GONE);
            }
            if (videoViewHolder.linearLayout != null) {
                videoViewHolder.linearLayout.setVisibility(View.VISIBLE);
            }
            videoViewHolder.itemView.setClickable(true);
            VideoAssistData currentData = videos.get(position);
            // Day, month and year as two, two and four digits joined by dashes, formatted with the
            // English locale rather than the device locale.
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            // Only items with a non-empty resource path are filled in; for a null item or an empty
            // path, the text and images stay as this holder last showed them.
            if (currentData != null && !TextUtils.isEmpty(currentData.getResourcePath())) {
                if (videoViewHolder.defaultLayout != null) {
                    videoViewHolder.defaultLayout.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(currentData.getVideoThumbnail())) {
                    try {
                        // Thumbnails are resized to 1170 by 495 pixels and center-cropped, with
                        // the progress drawable shown while loading and the no-image drawable on a
                        // load error.
                        Glide.with(context).load(currentData.getVideoThumbnail()).override(1170, 495).centerCrop()
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(videoViewHolder.thumbnailView);
                    } catch (Exception e) {
                        // If building the request throws, the no-image drawable is loaded instead
                        // with the same size and crop.
                        Glide.with(context).load(R.drawable.no_image_placeholder).override(1170, 495).centerCrop()
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder)
                                .into(videoViewHolder.thumbnailView);
                    }

                }
                // An empty title leaves the view's previous text in place rather than clearing it.
                if (!TextUtils.isEmpty(currentData.getTitle())) {
                    videoViewHolder.titleView.setText(currentData.getTitle());
                }
                if (currentData.getDate() != null && currentData.getDate() != null) {
                    // The publish label string and the formatted date are joined with a single
                    // space.
                    videoViewHolder.dateView.setText(context.getResources().getString(R.string.db_publish_on) + " " + dateFormat.format(currentData.getDate()));
                }
                // Only the first tag is shown; a null or empty tag list, or an empty first tag,
                // hides the tag view.
                if(currentData.getVideoTags() != null && !currentData.getVideoTags().isEmpty() && !TextUtils.isEmpty(currentData.getVideoTags().get(0))){
                    videoViewHolder.videoTypeView.setText(currentData.getVideoTags().get(0));
                }else{
                    videoViewHolder.videoTypeView.setVisibility(View.GONE);
                }

                // A count of exactly 1 takes the singular string and any other count takes the
                // plural. So 1 gives "1 " plus learn_view, 5 gives "5 " plus views, and a null
                // count shows as 0 with the plural.
                if(currentData.getViewCount() != null){
                    if(currentData.getViewCount() == 1){
                        videoViewHolder.viewsCountView.setText(currentData.getViewCount() + " " + context.getString(R.string.learn_view));
                    }else{
                        videoViewHolder.viewsCountView.setText(currentData.getViewCount() + " " + context.getString(R.string.views));
                    }
                }else{
                    videoViewHolder.viewsCountView.setText("0 " + context.getString(R.string.views));
                }

                // Likes follow the same rule: exactly 1 uses the like string, while any other
                // value, or null shown as 0, uses likes.
                if(currentData.getLikeCount() != null){
                    if(currentData.getLikeCount() == 1){
                        videoViewHolder.likesCountView.setText(currentData.getLikeCount() + " " + context.getString(R.string.like));
                    }else{
                        videoViewHolder.likesCountView.setText(currentData.getLikeCount() + " " + context.getString(R.string.likes));
                    }
                }else{
                    videoViewHolder.likesCountView.setText("0 " + context.getString(R.string.likes));
                }

                // A null favourite or liked flag counts as false and shows the unfilled icon.
                if(currentData.getIsFavourite() != null && currentData.getIsFavourite()){
                    videoViewHolder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled);
                }else{
                    videoViewHolder.bookmarkButton.setImageResource(R.drawable.ic_bookmark_white_icon);
                }

                if(currentData.getIsLiked() != null && currentData.getIsLiked()){
                    videoViewHolder.likeButton.setImageResource(R.drawable.ic_like_filled);
                }else{
                    videoViewHolder.likeButton.setImageResource(R.drawable.ic_like);
                }
            }
        }
    }

    /**
     * Only swaps the reference; nothing here notifies the adapter, so the caller must do that for
     * the rows to redraw.
     */
    public void setVideoSearches(final List<VideoAssistData> videoSearches) {
        this.videos = videoSearches;
    }

    /**
     * Holds the row's views, and one instance serves as the click listener for the like button,
     * like count, bookmark, trailing layout and the whole row.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView thumbnailView;
        public final TextView titleView;
        public final TextView dateView;
        public final RelativeLayout defaultLayout;
        public final ImageView likeButton;
        public final ImageView bookmarkButton;
        public final TextView videoTypeView;
        public final TextView likesCountView;
        public final TextView viewsCountView;
        public final RelativeLayout linearLayout;
        public final RelativeLayout lastItemLayout;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.house);
            titleView = itemView.findViewById(R.id.title);
            TextView subtitleView = itemView.findViewById(R.id.text);
            dateView = itemView.findViewById(R.id.date);
            TextView expertNameView = itemView.findViewById(R.id.expert_name);
            TextView jobView = itemView.findViewById(R.id.job);
            defaultLayout = itemView.findViewById(R.id.default_layout);
            likeButton = itemView.findViewById(R.id.like_button);
            bookmarkButton = itemView.findViewById(R.id.bookmark_iv);
            videoTypeView = itemView.findViewById(R.id.video_type_text);
            likesCountView = itemView.findViewById(R.id.likes_count);
            viewsCountView = itemView.findViewById(R.id.views_count);
            linearLayout = itemView.findViewById(R.id.linLayout);
            lastItemLayout = itemView.findViewById(R.id.ll_last_item);

            likeButton.setOnClickListener(this);
            likesCountView.setOnClickListener(this);
            bookmarkButton.setOnClickListener(this);
            itemView.setOnClickListener(this);
            // Listeners are set once here and kept as the holder is rebound; getLayoutPosition at
            // click time gives the row currently shown.
            lastItemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                int index;
                // Action codes the listener matches on: LIKE_CLICKED for the like button or like
                // count, BOOKMARK_CLICKED for the bookmark, SEE_MORE_CLICKED for the trailing row,
                // and -1 for a tap on the row itself.
                switch (v.getId()) {
                    case R.id.like_button:
                    case R.id.likes_count: {
                        index = ClickAction.LIKE_CLICKED;
                        break;
                    }
                    case R.id.bookmark_iv: {
                        index = ClickAction.BOOKMARK_CLICKED;
                        break;
                    }

                    case R.id.ll_last_item: {
                        index = ClickAction.SEE_MORE_CLICKED;
                        break;
                    }
                    default: {
                        index = -1;
                        break;
                    }
                }
                // A tap on the trailing row's body outside its "view all" layout arrives with -1
                // and a position equal to the video count.
                listener.onRecyclerItemClick(v, getLayoutPosition(), index);
            }
        }
    }
}
