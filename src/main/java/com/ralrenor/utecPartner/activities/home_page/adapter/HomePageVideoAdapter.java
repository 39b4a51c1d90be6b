/*
 * Binds a list of VideoAssistData items into home page video rows, each inflated from
 * HomePageRowVideosItemBinding and held by ImageViewHold. onCreateViewHolder stores the parent's
 * Context, and onBindViewHolder then uses it for strings, drawables and colours, so a holder must
 * be created before any bind reads it. Binding fills the title, thumbnail, first sorting tag, view
 * and like counts, and bookmark and like states. It then attaches three listener objects that
 * carry the adapter and row index, read the videos list again on click and forward the item to one
 * of the constructor's callbacks.
 */
package com.ralrenor.utecPartner.activities.home_page.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.HomePageRowVideosItemBinding;
import com.ralrenor.utecPartner.models.VideoAssistData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomePageVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Function0<Unit> onFooterClick;
    /**
     * Invoked with the tapped video by VideoActionClickListener, which onBindViewHolder attaches
     * to the like icon.
     */
    public Function1<? super VideoAssistData, Unit> onVideoAction;
    /**
     * Invoked with the video and its row index by VideoPositionClickListener, which is attached to
     * the whole row.
     */
    public Function2<? super VideoAssistData, ? super Integer, Unit> onVideoPositionClick;
    /**
     * Invoked with the tapped video by VideoSelectClickListener, which onBindViewHolder attaches
     * to the bookmark icon.
     */
    public Function1<? super VideoAssistData, Unit> onVideoSelect;
    /**
     * Null until onCreateViewHolder runs; it is then taken from the RecyclerView parent and reused
     * by every later bind.
     */
    @Nullable
    public Context context;
    /**
     * Bound to the main thread's Looper at construction and replaceable through setHandler.
     */
    @NotNull
    public Handler handler;
    /**
     * Read by getItemCount, onBindViewHolder and the click listeners; the listeners index into it
     * at tap time, so it is the single source of row data.
     */
    @NotNull
    public final ArrayList<VideoAssistData> videos;

    public HomePageVideoAdapter(@NotNull ArrayList<VideoAssistData> videos,
            @NotNull Function1<? super VideoAssistData, Unit> onVideoAction,
            @NotNull Function1<? super VideoAssistData, Unit> onVideoSelect,
            @NotNull Function2<? super VideoAssistData, ? super Integer, Unit> onVideoPositionClick,
            @NotNull Function0<Unit> onFooterClick) {
        this.videos = videos;
        this.onVideoAction = onVideoAction;
        this.onVideoSelect = onVideoSelect;
        this.onVideoPositionClick = onVideoPositionClick;
        this.onFooterClick = onFooterClick;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static final class Companion {
    }

    /**
     * Holds the row's view binding, so onBindViewHolder can reach the child views directly.
     */
    public static final class ImageViewHold extends RecyclerView.ViewHolder {
        @NotNull
        public HomePageRowVideosItemBinding binding;

        public ImageViewHold(@NotNull HomePageRowVideosItemBinding homePageRowVideosItemBinding) {
            super(homePageRowVideosItemBinding.getRoot());
            this.binding = homePageRowVideosItemBinding;
        }

        @NotNull
        public final HomePageRowVideosItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@NotNull HomePageRowVideosItemBinding homePageRowVideosItemBinding) {
            this.binding = homePageRowVideosItemBinding;
        }
    }

    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @NotNull
    public final ArrayList<VideoAssistData> getVideos() {
        return this.videos;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Always true for holders from onCreateViewHolder, which creates only ImageViewHold.
        if (holder instanceof ImageViewHold) {
            ImageViewHold imageViewHold = (ImageViewHold) holder;
            // A null title shows an empty title.
            if (this.videos.get(position).title != null) {
                imageViewHold.getBinding().tvTitle.setText(this.videos.get(position).title);
            } else {
                imageViewHold.getBinding().tvTitle.setText("");
            }
            // Picasso shows the small progress animation while loading and the no-image drawable
            // if the thumbnail fails to load; passing null means no completion callback is
            // attached.
            RequestCreator requestCreator = Picasso.get().load(this.videos.get(position).videoThumbnail);
            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.error(R.drawable.no_image_placeholder);
            requestCreator.into(imageViewHold.getBinding().ivThumbnail, null);
            // Only a non-empty first tag is shown; a null list, an empty list or a blank first
            // entry hides the label. Any exception here is printed, and the rest of the bind still
            // runs.
            try {
                if (this.videos.get(position).videoSortingTags != null && !this.videos.get(position).videoSortingTags.isEmpty()
                        && !TextUtils.isEmpty(this.videos.get(position).videoSortingTags.get(0))) {
                    imageViewHold.getBinding().tvTag.setVisibility(View.VISIBLE);
                    imageViewHold.getBinding().tvTag.setText(this.videos.get(position).videoSortingTags.get(0));
                } else {
                    imageViewHold.getBinding().tvTag.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null count hides the label. Each branch sets visibility explicitly, so a recycled
            // row never keeps the previous item's state.
            if (this.videos.get(position).viewCount != null) {
                imageViewHold.getBinding().tvViewCount.setVisibility(View.VISIBLE);
                Integer viewCount = this.videos.get(position).viewCount;
                // Visibility was just set to VISIBLE and is switched back to GONE for zero, so
                // only counts other than 0 stay shown.
                if (viewCount != null && viewCount.intValue() == 0) {
                    imageViewHold.getBinding().tvViewCount.setVisibility(View.GONE);
                } else {
                    imageViewHold.getBinding().ivViews.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_view_violet));
                    TextView viewCountText = imageViewHold.getBinding().tvViewCount;
                    Integer labelViewCount = this.videos.get(position).viewCount;
                    // Exactly 1 uses the learn_view string, and any other count uses the views
                    // string: for example, 1 gives "1 " plus learn_view and 5 gives "5 " plus
                    // views.
                    viewCountText.setText((labelViewCount == null || labelViewCount.intValue() != 1) ? this.videos.get(position).viewCount.intValue() + " " + this.context.getResources().getString(R.string.views) : this.videos.get(position).viewCount.intValue() + " " + this.context.getResources().getString(R.string.learn_view));
                }
            } else {
                imageViewHold.getBinding().tvViewCount.setVisibility(View.GONE);
            }
            // Same rules as the view count: null or 0 hides the label, 1 takes the like string,
            // and other values take the likes string, so 3 gives "3 " plus likes.
            if (this.videos.get(position).likeCount != null) {
                imageViewHold.getBinding().tvLikeCount.setVisibility(View.VISIBLE);
                Integer likeCount = this.videos.get(position).likeCount;
                if (likeCount != null && likeCount.intValue() == 0) {
                    imageViewHold.getBinding().tvLikeCount.setVisibility(View.GONE);
                } else {
                    TextView likeCountText = imageViewHold.getBinding().tvLikeCount;
                    Integer labelLikeCount = this.videos.get(position).likeCount;
                    likeCountText.setText((labelLikeCount == null || labelLikeCount.intValue() != 1) ? this.videos.get(position).likeCount.intValue() + " " + this.context.getResources().getString(R.string.likes) : this.videos.get(position).likeCount.intValue() + " " + this.context.getResources().getString(R.string.like));
                }
            } else {
                imageViewHold.getBinding().tvLikeCount.setVisibility(View.GONE);
            }
            // A null isFavourite counts as not bookmarked. Both branches set the icon and the text
            // colour, so a recycled row is fully reset.
            if (this.videos.get(position).isFavourite != null && this.videos.get(position).isFavourite) {
                imageViewHold.getBinding().ivBookmark.setImageResource(R.drawable.ic_home_bookmark_saved);
                imageViewHold.getBinding().tvBookmark.setTextColor(ContextCompat.getColor(this.context, R.color.fuchsia_blue));
            } else {
                imageViewHold.getBinding().ivBookmark.setImageResource(R.drawable.ic_home_bookmark);
                imageViewHold.getBinding().tvBookmark.setTextColor(ContextCompat.getColor(this.context, R.color.text_color_light_black));
            }
            // The liked state colours tvLikeCount, the same label that shows the like count, so
            // its colour follows isLiked even while the label is hidden.
            if (this.videos.get(position).isLiked != null && this.videos.get(position).isLiked) {
                imageViewHold.getBinding().ivLike.setImageResource(R.drawable.ic_home_like_selected);
                imageViewHold.getBinding().tvLikeCount.setTextColor(ContextCompat.getColor(this.context, R.color.fuchsia_blue));
            } else {
                imageViewHold.getBinding().ivLike.setImageResource(R.drawable.ic_home_like);
                imageViewHold.getBinding().tvLikeCount.setTextColor(ContextCompat.getColor(this.context, R.color.text_color_light_black));
            }
            // New listener objects are made on every bind and capture this position; they look the
            // item up in videos only when tapped.
            imageViewHold.getBinding().ivLike.setOnClickListener(new VideoActionClickListener(this, position));
            imageViewHold.getBinding().getRoot().setOnClickListener(new VideoPositionClickListener(this, position));
            imageViewHold.getBinding().ivBookmark.setOnClickListener(new VideoSelectClickListener(this, position));
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Storing the parent's Context here is what makes context non-null for onBindViewHolder.
        this.context = parent.getContext();
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        HomePageRowVideosItemBinding inflate = HomePageRowVideosItemBinding.inflate(LayoutInflater.from(this.context), parent, false);
        return new ImageViewHold(inflate);
    }

    public final void setHandler(@NotNull Handler handler) {
        this.handler = handler;
    }

    /**
     * Every row uses the same view type, so a single holder class serves the whole list.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
