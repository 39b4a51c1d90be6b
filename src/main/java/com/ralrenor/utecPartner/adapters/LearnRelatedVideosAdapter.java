/*
 * Shows related video playlist entries as cards in a RecyclerView and reports taps back through a
 * RecyclerViewClickListener. onCreateViewHolder inflates row_video_learn_related into a
 * VideoViewHolder. onBindViewHolder fills that holder from the playlist entry at the same
 * position, and the holder's onClick turns the tapped view into an action code for the listener.
 * The playlist, listener and Context are set once in the constructor and read again on every bind
 * and tap.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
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
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.LearnRelatedVideoPlayListData;
import com.ralrenor.utecPartner.values.ClickAction;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class LearnRelatedVideosAdapter extends RecyclerView.Adapter {

    /**
     * Stored as passed in, not copied; getItemCount and onBindViewHolder both read it, so its size
     * is the row count.
     */
    public final List<LearnRelatedVideoPlayListData> playlist;
    /**
     * May be null, in which case onClick reports nothing.
     */
    public final RecyclerViewClickListener clickListener;
    /**
     * Used for Glide loads and for the string resources in the subtitle and count texts.
     */
    public final Context context;

    public LearnRelatedVideosAdapter(List<LearnRelatedVideoPlayListData> relatedPlayList, RecyclerViewClickListener listener, Context ctx) {
        this.context = ctx;
        this.playlist = relatedPlayList;
        this.clickListener = listener;

    }

    @Override
    public int getItemCount() {
        return playlist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position; onCreateViewHolder ignores the type and always inflates the same layout.
        return position;
    }

    public VideoViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_video_learn_related, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position itself, for example 3 for the fourth row.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates VideoViewHolder instances.
        final VideoViewHolder viewHolder = (VideoViewHolder) holder;
        if (position == playlist.size()) {
            viewHolder.lastItemLayout.setVisibility(View.VISIBLE);
            viewHolder.bookmarkView.setVisibility(View.GONE);
            viewHolder.viewsCountView.setVisibility(View.GONE);
            viewHolder.likesCountView.setVisibility(View.GONE);
            viewHolder.likeButton.setVisibility(View.GONE);
            viewHolder.typeView.setVisibility(View.GONE);
            viewHolder.itemView.setClickable(false);
            viewHolder.firstItemLayout.setVisibility(View.GONE);

        } else {
            LearnRelatedVideoPlayListData model = playlist.get(position);
            viewHolder.itemView.setClickable(true);
            // A null entry leaves the holder's views as they were, apart from being made
            // clickable.
            if (model != null) {
                viewHolder.lastItemLayout.setVisibility(View.GONE);
                viewHolder.firstItemLayout.setVisibility(View.VISIBLE);
                if (model.getTitle() != null) {
                    viewHolder.titleView.setText(model.getTitle());
                }

                // The pattern gives a two-digit day, an English short month name and a four-digit
                // year, whatever the device locale; it is used only in the subtitle.
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);

                // The separate date view is always hidden; the publish date appears inside the
                // subtitle text instead.
                viewHolder.dateView.setVisibility(View.GONE);

                // With no thumbnail URL, the image view is left as it was.
                if (model.getVideoThumbnail() != null) {
                    try {
                        // Glide shows the progress drawable while loading and the no-image
                        // drawable if the load fails; the catch only handles an exception thrown
                        // while the request is being built, and then loads the no-image drawable
                        // directly.
                        Glide.with(this.context).load(model.getVideoThumbnail()).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder)
                                .into(viewHolder.thumbnailView);
                    } catch (Exception drawableInt) {

                        Glide.with(this.context).load(R.drawable.no_image_placeholder).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder)
                                .into(viewHolder.thumbnailView);
                    }
                }
                // The first sorting tag is shown only when the list exists, is non-empty and its
                // first entry is non-empty; otherwise the type label is hidden.
                if (model.getVideoSortingTags() != null && !model.getVideoSortingTags().isEmpty() && !TextUtils.isEmpty(model.getVideoSortingTags().get(0))) {
                    viewHolder.typeView.setText(model.getVideoSortingTags().get(0));
                } else {
                    viewHolder.typeView.setVisibility(View.GONE);
                }

                // The subtitle is set only when both subtitle and date exist, as the subtitle, a
                // bar, the publish-on text and the formatted date; otherwise the view keeps its
                // earlier text.
                if (model.getSubTitle() != null && model.getDate() != null) {
                    viewHolder.subtitleView.setText(model.getSubTitle() + " | " + context.getResources().getString(R.string.db_publish_on) + " " + sdf.format(model.getDate()));
                }
                // A count of exactly 1 takes the singular learn_view string and any other count
                // takes the plural, so 1 gives "1 " plus learn_view and 12 gives "12 " plus views;
                // a null count shows "0 " plus the plural.
                if (model.getViewCount() != null) {
                    if (model.getViewCount() == 1) {
                        viewHolder.viewsCountView.setText(model.getViewCount() + " " + context.getResources().getString(R.string.learn_view));
                    } else {
                        viewHolder.viewsCountView.setText(model.getViewCount() + " " + context.getResources().getString(R.string.views));
                    }
                } else {
                    viewHolder.viewsCountView.setText("0 " + context.getResources().getString(R.string.views));
                }
                // Likes follow the same singular and plural rule, and a null count shows as "0 "
                // plus likes.
                if (model.getLikeCount() != null) {
                    if (model.getLikeCount() == 1) {
                        viewHolder.likesCountView.setText(model.getLikeCount() + " " + context.getResources().getString(R.string.like));
                    } else {
                        viewHolder.likesCountView.setText(model.getLikeCount() + " " + context.getResources().getString(R.string.likes));
                    }
                } else {
                    viewHolder.likesCountView.setText("0 " + context.getResources().getString(R.string.likes));
                }
                // A null favourite flag counts as not bookmarked and gets the outline bookmark
                // icon.
                if (model.getIsFavouriate() != null && model.getIsFavouriate()) {
                    viewHolder.bookmarkView.setImageResource(R.drawable.ic_bookmark_filled);
                } else {
                    viewHolder.bookmarkView.setImageResource(R.drawable.ic_bookmark_white_icon);
                }
                // A null liked flag likewise gets the unfilled like icon.
                if (model.getIsLiked() != null && model.getIsLiked()) {
                    viewHolder.likeButton.setImageResource(R.drawable.ic_like_filled);
                } else {
                    viewHolder.likeButton.setImageResource(R.drawable.ic_like);
                }
            }
        }
    }

   @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used here; every row uses the same layout.
        return inflateViewHolder(parent);
    }

    /**
     * Caches the card's child views and listens for taps on the like button, the like count, the
     * bookmark icon and the whole row.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView thumbnailView, bookmarkView, likeButton;
        public final TextView titleView, subtitleView, dateView, typeView, likesCountView, viewsCountView;
        public final LinearLayout firstItemLayout, lastItemLayout;

        /**
         * Views are looked up once here so that each bind only has to set their content; the like
         * count shares the like button's action code.
         */
        VideoViewHolder(View itemView) {
            super(itemView);
            RelativeLayout layout = itemView.findViewById(R.id.image_layout);
            titleView = itemView.findViewById(R.id.video_name_tv);
            LinearLayout layoutAbove = itemView.findViewById(R.id.option_linear);
            subtitleView = itemView.findViewById(R.id.video_subtitle_tv);
            dateView = itemView.findViewById(R.id.video_date_tv);
            thumbnailView = itemView.findViewById(R.id.thumbnail_iv);
            CardView cv = itemView.findViewById(R.id.main_cardview);
            FrameLayout frameLayoutMenu = itemView.findViewById(R.id.frame_menu);
            firstItemLayout = itemView.findViewById(R.id.ll_first_item);
            lastItemLayout = itemView.findViewById(R.id.ll_last_item);
            likeButton = itemView.findViewById(R.id.like_button);
            bookmarkView = itemView.findViewById(R.id.bookmark_iv);
            typeView = itemView.findViewById(R.id.video_type_text);
            likesCountView = itemView.findViewById(R.id.likes_count);
            viewsCountView = itemView.findViewById(R.id.views_count);
            likeButton.setOnClickListener(this);
            likesCountView.setOnClickListener(this);
            bookmarkView.setOnClickListener(this);

            itemView.setOnClickListener(this);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (clickListener != null) {
                int id = -1;
                // Action codes: LIKE_CLICKED for like, BOOKMARK_CLICKED for bookmark, -1 for
                // anything else, including the row itself.
                switch (v.getId()) {
                    case R.id.like_button:
                    case R.id.likes_count:
                        id = ClickAction.LIKE_CLICKED;
                        break;
                    case R.id.bookmark_iv:
                        id = ClickAction.BOOKMARK_CLICKED;
                        break;
                }
                // getLayoutPosition gives the row's current place in the laid-out list, which is
                // passed to the listener along with the action code.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), id);
            }
        }
    }
}
