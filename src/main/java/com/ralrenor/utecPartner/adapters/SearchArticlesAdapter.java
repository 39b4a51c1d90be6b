/*
 * Binds Article objects to rows inflated from activity_items_search_articles. Each row shows the
 * title, author, author type, description, first sorting tag, image, view and like counts, and
 * bookmark and like icons. Taps go to a RecyclerViewClickListener together with an action code.
 * onCreateViewHolder delegates to createViewHolder, which builds a programmingViewHolder that
 * looks up the row views once and registers itself as click handler for the row and five of its
 * child views. onBindViewHolder fills those views from the article at the position.
 * getItemViewType returns the position, so a holder is reused only for the same position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.ArticleHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.values.ClickAction;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class SearchArticlesAdapter extends RecyclerView.Adapter {

    /**
     * Kept by reference, so the caller must notify the adapter after changing it.
     */
    public final List<Article> articles;
    public final RecyclerViewClickListener clickListener;
    public final Context context;

    public SearchArticlesAdapter(Context context, List<Article> materials, RecyclerViewClickListener clickListener) {
        this.context = context;
        this.articles = materials;
        this.clickListener = clickListener;
        // Runs once per adapter, before any row is bound.
        ArticleHelper.initialize(context);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * Inflates one row and wraps it in a holder. The parent's context is used so the row picks up
     * the parent's theme.
     */
    public programmingViewHolder createViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_items_search_articles, parent, false);
        return new programmingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final programmingViewHolder viewHolder = (programmingViewHolder) holder;

        final Article article = articles.get(position);
        // A new formatter is built on every bind. Locale.ENGLISH fixes the month abbreviation to
        // English, in the pattern day, short month name, four-digit year.
        DateFormat fmtOut = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        // Every row is bound with the first-item layout shown and the last-item layout hidden.
        viewHolder.lastItemLayout.setVisibility(View.GONE);
        viewHolder.firstItemLayout.setVisibility(View.VISIBLE);

        if (article.getTitle() != null) {
            viewHolder.titleView.setVisibility(View.VISIBLE);
            viewHolder.titleView.setText(article.getTitle());
        } else {
            viewHolder.titleView.setVisibility(View.GONE);
        }
        // A null author hides both the author text and its separator. The non-null branch sets the
        // text but does not make these views visible again.
        if (article.getAuthor() != null) {
            viewHolder.authorView.setText(article.getAuthor());
        } else {
            viewHolder.authorView.setVisibility(View.GONE);
            viewHolder.authorSeparator.setVisibility(View.GONE);
        }
        if (article.getAuthorType() != null) {
            viewHolder.authorTypeView.setText(article.getAuthorType());
        } else {
            viewHolder.authorTypeView.setVisibility(View.GONE);
        }
        if (article.getDescription() != null) {
            viewHolder.contentView.setVisibility(View.VISIBLE);
            viewHolder.contentView.setText(article.getDescription());
        } else {
            viewHolder.contentView.setVisibility(View.GONE);
        }

        // Only the first sorting tag is shown, and only when it is not empty; otherwise the label
        // is hidden.
        if (article.getArticleSortingTags() != null && !article.getArticleSortingTags().isEmpty() && !TextUtils.isEmpty(article.getArticleSortingTags().get(0))) {

            viewHolder.videoTypeView.setText(article.getArticleSortingTags().get(0));
        } else {
            viewHolder.videoTypeView.setVisibility(View.GONE);
        }

        // In both branches the date and its label end up hidden. When a date exists, its formatted
        // text is still written with a leading space, and any exception from formatting is
        // ignored.
        if (article.getPublishedDate() != null) {
            try {
                viewHolder.publishedOnView.setVisibility(View.GONE);
                viewHolder.publishedOnLabelView.setVisibility(View.GONE);

                viewHolder.publishedOnView.setText(" " + fmtOut.format(article.getPublishedDate()));
            } catch (Exception e) {
            }
        } else {
            viewHolder.publishedOnView.setVisibility(View.GONE);
            viewHolder.publishedOnLabelView.setVisibility(View.GONE);
        }
        // Picasso shows progress_animation_small while loading and no_image_placeholder on error.
        // It resizes the image to 720 by 640 pixels and passes no callback.
        RequestCreator creator = Picasso.get().load(article.getImageUrl());
        creator.placeholder(R.drawable.progress_animation_small);
        creator.error(R.drawable.no_image_placeholder);
        creator.resize(720, 640);
        creator.into(viewHolder.imageView, null);
        // Exactly 1 uses the singular label and any other count the plural. For example, 1 gives
        // "1 " plus learn_view and 5 gives "5 " plus views. A null count shows "0 " plus views.
        if (article.getViewCount() != null) {
            if (article.getViewCount() == 1) {
                viewHolder.viewsCountView.setText(article.getViewCount() + " " + context.getString(R.string.learn_view));
            } else {
                viewHolder.viewsCountView.setText(article.getViewCount() + " " + context.getString(R.string.views));
            }
        } else {
            viewHolder.viewsCountView.setText("0 " + context.getString(R.string.views));
        }

        // Likes follow the same rule: 1 takes the like string, any other count takes likes, and a
        // null count shows "0 " plus likes.
        if (article.getLikeCount() != null) {
            if (article.getLikeCount() == 1) {
                viewHolder.likesCountView.setText(article.getLikeCount() + " " + context.getString(R.string.like));
            } else {
                viewHolder.likesCountView.setText(article.getLikeCount() + " " + context.getString(R.string.likes));
            }
        } else {
            viewHolder.likesCountView.setText("0 " + context.getString(R.string.likes));
        }

        // A null flag counts as false, so the unfilled bookmark icon is shown.
        if (article.getIsFavourite() != null && article.getIsFavourite()) {
            viewHolder.bookmarkView.setImageResource(R.drawable.ic_bookmark_filled);
        } else {
            viewHolder.bookmarkView.setImageResource(R.drawable.ic_bookmark_white_icon);
        }

        // A null liked flag also counts as false and shows the outline like icon.
        if (article.getIsLiked() != null && article.getIsLiked()) {
            viewHolder.likeButton.setImageResource(R.drawable.ic_like_filled);
        } else {
            viewHolder.likeButton.setImageResource(R.drawable.ic_like);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    /**
     * Declared as an inner class so onClick can read the adapter's clickListener.
     */
    public class programmingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;
        public final TextView titleView;
        public final TextView publishedOnView;
        public final TextView contentView;
        public final TextView authorView;
        public final TextView authorTypeView;
        public final TextView publishedOnLabelView;
        public final View authorSeparator;
        public final ImageView likeButton;
        public final ImageView bookmarkView;
        public final TextView videoTypeView;
        public final TextView viewsCountView;
        public final TextView likesCountView;

        public final LinearLayout lastItemLayout;
        public final RelativeLayout firstItemLayout;


        public programmingViewHolder(View v) {
            super(v);
            imageView = v.findViewById(R.id.image);
            titleView = v.findViewById(R.id.title);
            publishedOnView = v.findViewById(R.id.published_on);
            contentView = v.findViewById(R.id.content);
            authorView = v.findViewById(R.id.author);
            authorTypeView = v.findViewById(R.id.author_type);
            CardView cardView = v.findViewById(R.id.cv_article);
            publishedOnLabelView = v.findViewById(R.id.published_on_label);
            authorSeparator = v.findViewById(R.id.author_separator);
            // The whole row reports to this holder's onClick; the clicked view's id is how the
            // action is told apart.
            itemView.setOnClickListener(this);
            likeButton = itemView.findViewById(R.id.like_button);
            bookmarkView = itemView.findViewById(R.id.bookmark_iv);
            videoTypeView = itemView.findViewById(R.id.video_type_text);
            viewsCountView = itemView.findViewById(R.id.views_count);
            likesCountView = itemView.findViewById(R.id.likes_count);
            lastItemLayout = itemView.findViewById(R.id.ll_last_item);
            firstItemLayout = itemView.findViewById(R.id.ll_first_item);

            // Five child views share the same handler. Only the like button, like count and
            // bookmark map to their own action codes.
            likeButton.setOnClickListener(this);
            likesCountView.setOnClickListener(this);
            bookmarkView.setOnClickListener(this);
            lastItemLayout.setOnClickListener(this);
            firstItemLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // Action codes for the listener: LIKE_CLICKED like, BOOKMARK_CLICKED bookmark, -1
                // row
                int actionType = -1;
                // Like button and like count both map to LIKE_CLICKED. Any other clicked view,
                // including the row and both item layouts, keeps -1.
                switch (v.getId()) {
                    case R.id.like_button:
                    case R.id.likes_count:
                        actionType = ClickAction.LIKE_CLICKED;
                        break;
                    case R.id.bookmark_iv:
                        actionType = ClickAction.BOOKMARK_CLICKED;
                        break;
                }
                // The listener receives the clicked view, the row's current layout position and
                // the action code, which is -1 for a row or item-layout tap.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), actionType);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are never shared between positions.
        return position;
    }
}
