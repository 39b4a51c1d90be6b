/*
 * Shows a list of articles in a RecyclerView with one row layout, filling each row's image, title,
 * first sorting tag, like and view counts, and bookmark and like icons from the Article at that
 * position. onCreateViewHolder inflates the row and stores the parent's Context in the context
 * field. onBindViewHolder uses that field for strings, colors and drawables, so binding depends on
 * a holder having been created first, which RecyclerView does before any bind. Each bind attaches
 * three click listeners built with this adapter and the row position. The callbacks given to the
 * constructor are kept in public fields, and this class never calls them itself.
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

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.HomePageRowArticleItemBinding;
import com.ralrenor.utecPartner.models.Article;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomePageArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set in onCreateViewHolder rather than the constructor, so it stays null until the first
     * holder is created.
     */
    @Nullable
    public Context context;
    /**
     * Read by position on every bind and replaced whole by setArticles; getItemCount is its size.
     */
    @NotNull
    public ArrayList<Article> articles;
    /**
     * The callbacks take the clicked Article, and onLikeClick also takes an Integer.
     */
    @NotNull
    public Function1<? super Article, Unit> onArticleClick;
    @NotNull
    public Function1<? super Article, Unit> onBookmarkClick;
    @NotNull
    public Function2<? super Article, ? super Integer, Unit> onLikeClick;
    @NotNull
    public Function0<Unit> onRefresh;
    @NotNull
    public Handler handler;

    /**
     * The list reference is stored as given, so later changes the caller makes to it show up at
     * the next bind once the adapter is notified.
     */
    public HomePageArticleAdapter(@NotNull ArrayList<Article> telescopeImagesModal, @NotNull Function1<? super Article, Unit> onArticleClick, @NotNull Function1<? super Article, Unit> onBookmarkClickListener, @NotNull Function2<? super Article, ? super Integer, Unit> onLikeClickListener, @NotNull Function0<Unit> onRefreshListener) {
        this.articles = telescopeImagesModal;
        this.onArticleClick = onArticleClick;
        this.onBookmarkClick = onBookmarkClickListener;
        this.onLikeClick = onLikeClickListener;
        this.onRefresh = onRefreshListener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    @NotNull
    public final ArrayList<Article> getArticles() {
        return this.articles;
    }

    @NotNull
    public final Handler getHandler() {
        return this.handler;
    }

    @Override
    public int getItemCount() {
        return this.articles.size();
    }

    /**
     * Every row has the same view type, which matches onCreateViewHolder: it ignores viewType and
     * always inflates one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        // Fills one row from articles[position].
        if (viewHolder instanceof ImageViewHold) {
            // Picasso loads imageUrl into C without blocking. It shows the placeholder drawable
            // while loading and the error drawable if the load fails, resizes the bitmap to 720 by
            // 640 pixels, and passes a null callback, so there is no completion hook.
            RequestCreator requestCreator = Picasso.get().load(this.articles.get(position).imageUrl);
            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.error(R.drawable.no_image_placeholder);
            requestCreator.resize(720, 640);
            requestCreator.into(((ImageViewHold) viewHolder).getBinding().C, null);
            // Only a null title hides G; an empty string leaves G visible with no text.
            if (this.articles.get(position).title != null) {
                ((ImageViewHold) viewHolder).getBinding().G.setVisibility(View.VISIBLE);
                ((ImageViewHold) viewHolder).getBinding().G.setText(this.articles.get(position).title);
            } else {
                ((ImageViewHold) viewHolder).getBinding().G.setVisibility(View.GONE);
            }
            try {
                if (this.articles.get(position).articleSortingTags == null || this.articles.get(position).articleSortingTags.isEmpty() || TextUtils.isEmpty(this.articles.get(position).articleSortingTags.get(0))) {
                    ((ImageViewHold) viewHolder).getBinding().I.setVisibility(View.GONE);
                } else {
                    ((ImageViewHold) viewHolder).getBinding().I.setVisibility(View.VISIBLE);
                    ((ImageViewHold) viewHolder).getBinding().I.setText(this.articles.get(position).articleSortingTags.get(0));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A null or 0 like count hides F. A count of 1 shows the count plus the singular like
            // string, and any other value shows the plural likes string; for example, 5 becomes "5
            // " followed by the likes text.
            if (this.articles.get(position).likeCount != null) {
                ((ImageViewHold) viewHolder).getBinding().F.setVisibility(View.VISIBLE);
                if (this.articles.get(position).likeCount.intValue() == 0) {
                    ((ImageViewHold) viewHolder).getBinding().F.setVisibility(View.GONE);
                } else {
                    ((ImageViewHold) viewHolder).getBinding().F.setText(this.articles.get(position).likeCount.intValue() == 1 ? this.articles.get(position).likeCount.intValue() + " " + this.context.getString(R.string.like) : this.articles.get(position).likeCount.intValue() + " " + this.context.getString(R.string.likes));
                }
            } else {
                ((ImageViewHold) viewHolder).getBinding().F.setVisibility(View.GONE);
            }
            // The view count follows the same rule on K with the learn_view and views strings; J
            // gets the violet view icon only when the count is nonzero and is left untouched
            // otherwise.
            if (this.articles.get(position).viewCount != null) {
                ((ImageViewHold) viewHolder).getBinding().K.setVisibility(View.VISIBLE);
                if (this.articles.get(position).viewCount.intValue() == 0) {
                    ((ImageViewHold) viewHolder).getBinding().K.setVisibility(View.GONE);
                } else {
                    ((ImageViewHold) viewHolder).getBinding().J.setImageDrawable(this.context.getResources().getDrawable(R.drawable.ic_view_violet));
                    ((ImageViewHold) viewHolder).getBinding().K.setText(this.articles.get(position).viewCount.intValue() == 1 ? this.articles.get(position).viewCount.intValue() + " " + this.context.getString(R.string.learn_view) : this.articles.get(position).viewCount.intValue() + " " + this.context.getString(R.string.views));
                }
            } else {
                ((ImageViewHold) viewHolder).getBinding().K.setVisibility(View.GONE);
            }
            // A null isFavourite counts as not bookmarked, so D shows the plain bookmark icon and
            // H takes the light black text color.
            Boolean isFavourite = this.articles.get(position).isFavourite;
            if (isFavourite != null && isFavourite.booleanValue()) {
                ((ImageViewHold) viewHolder).getBinding().D.setImageResource(R.drawable.ic_home_bookmark_saved);
                ((ImageViewHold) viewHolder).getBinding().H.setTextColor(ContextCompat.getColor(this.context, R.color.fuchsia_blue));
            } else {
                ((ImageViewHold) viewHolder).getBinding().D.setImageResource(R.drawable.ic_home_bookmark);
                ((ImageViewHold) viewHolder).getBinding().H.setTextColor(ContextCompat.getColor(this.context, R.color.text_color_light_black));
            }
            // The like state sets E's icon and F's text color; F's color is set even when the
            // count check above hid F.
            Boolean isLiked = this.articles.get(position).isLiked;
            if (isLiked != null && isLiked.booleanValue()) {
                ((ImageViewHold) viewHolder).getBinding().E.setImageResource(R.drawable.ic_home_like_selected);
                ((ImageViewHold) viewHolder).getBinding().F.setTextColor(ContextCompat.getColor(this.context, R.color.fuchsia_blue));
            } else {
                ((ImageViewHold) viewHolder).getBinding().E.setImageResource(R.drawable.ic_home_like);
                ((ImageViewHold) viewHolder).getBinding().F.setTextColor(ContextCompat.getColor(this.context, R.color.text_color_light_black));
            }
            ((ImageViewHold) viewHolder).getBinding().E.setOnClickListener(new ArticlePositionClickListener(this, position));
            ((ImageViewHold) viewHolder).getBinding().D.setOnClickListener(new ArticleActionClickListener(this, position));
            ((ImageViewHold) viewHolder).getBinding().getRoot().setOnClickListener(new ArticleSelectClickListener(this, position));
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // Overwritten on every call with the context of the ViewGroup passed in.
        this.context = viewGroup.getContext();
        // attachToRoot is false because RecyclerView adds the row view to the list itself.
        HomePageRowArticleItemBinding homePageRowArticleItemBinding = (HomePageRowArticleItemBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.home_page_row_article_item, viewGroup, false, null);
        return new ImageViewHold(homePageRowArticleItemBinding);
    }

    /**
     * Swaps the list reference without calling any notify method, so the caller must notify the
     * adapter before the new rows appear.
     */
    public final void setArticles(@NotNull ArrayList<Article> arrayList) {
        this.articles = arrayList;
    }

    public final void setHandler(@NotNull Handler handler) {
        this.handler = handler;
    }

    public static final class Companion {}

    /**
     * Holds one row's data binding; onBindViewHolder reaches every child view through getBinding.
     */
    public static final class ImageViewHold extends RecyclerView.ViewHolder {
        @NotNull
        public HomePageRowArticleItemBinding binding;

        public ImageViewHold(@NotNull HomePageRowArticleItemBinding homePageImageItemBinding) {
            // The binding's root becomes itemView, the same view that gets the whole-row click
            // listener.
            super(homePageImageItemBinding.getRoot());
            this.binding = homePageImageItemBinding;
        }

        @NotNull
        public final HomePageRowArticleItemBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(@NotNull HomePageRowArticleItemBinding homePageRowArticleItemBinding) {
            this.binding = homePageRowArticleItemBinding;
        }
    }
}
