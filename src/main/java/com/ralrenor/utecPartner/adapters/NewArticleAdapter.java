/*
 * Shows a list of articles in a RecyclerView, plus one footer row after them when the list is not
 * empty. Every row uses the row_articles_item layout and the same view type. onBindViewHolder
 * tells the footer apart by its position, which equals the list size. For the footer it shows the
 * ll_end section and hides ll_top and the like, bookmark and count widgets. For an article row it
 * fills the text, counts, icons, date and image. The holder passes every click to the shared
 * RecyclerViewClickListener with its layout position and a ClickAction chosen by the clicked
 * view's id.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.values.ClickAction;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class NewArticleAdapter extends RecyclerView.Adapter {
    /**
     * Replaced as a whole by setArticleList and read live by the count and bind methods.
     */
    public List<Article> articles;
    /**
     * May be null, in which case the holder ignores all clicks.
     */
    public final RecyclerViewClickListener clickListener;
    /**
     * Pattern "d MMM yyyy" gives an unpadded day, a short month name and a four-digit year, with
     * month names always in English whatever the device locale.
     */
    public final DateFormat dateFormat;
    public final Context context;

    public NewArticleAdapter(Context context, List<Article> articles, RecyclerViewClickListener l) {
        this.articles = articles;
        this.clickListener = l;
        this.context = context;
        dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
    }

    public int getItemCount() {
        // One extra slot is added for the footer: 3 articles give 4 rows, with positions 0 to 2
        // for articles and 3 for the footer. An empty list gives 0 rows, so no footer is shown
        // alone.
        return (this.articles.isEmpty() ? 0 : this.articles.size() + 1);
    }

    public int getItemViewType(int position) {
        // Returns the default type for every position, so article and footer rows share holders
        // and binding must set each visibility both ways.
        return super.getItemViewType(position);
    }

    public ArticleViewHolder createViewHolder(ViewGroup parent) {
        View view = com.android.tools.r8.AppHelpers.inflateLayout(parent, R.layout.row_articles_item, parent, false);
        return new ArticleViewHolder(view);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArticleViewHolder articleViewHolder = ((ArticleViewHolder)holder);
        // Position equal to the list size is the footer slot added by getItemCount.
        if (position == this.articles.size()) {
            // ll_end and ll_top are null-checked because findViewById returns null if the layout
            // lacks them; the other views are used without a check.
            if (articleViewHolder.llEnd != null) {
                articleViewHolder.llEnd.setVisibility(View.VISIBLE);
            }

            if (articleViewHolder.llTop != null) {
                articleViewHolder.llTop.setVisibility(View.GONE);
            }

            // Turns off the whole row's click so only the ll_end section reports a click, as
            // SEE_MORE_CLICKED.
            articleViewHolder.itemView.setClickable(false);
            articleViewHolder.bookmarkButton.setVisibility(View.GONE);
            articleViewHolder.viewsCountView.setVisibility(View.GONE);
            articleViewHolder.likesCountView.setVisibility(View.GONE);
            articleViewHolder.likeButton.setVisibility(View.GONE);
        } else {
            if (articleViewHolder.llEnd != null) {
                articleViewHolder.llEnd.setVisibility(View.GONE);
            }

            if (articleViewHolder.llTop != null) {
                articleViewHolder.llTop.setVisibility(View.VISIBLE);
            }

            // Every footer setting is reversed here because a recycled holder may last have shown
            // the footer.
            articleViewHolder.itemView.setClickable(true);
            articleViewHolder.bookmarkButton.setVisibility(View.VISIBLE);
            articleViewHolder.viewsCountView.setVisibility(View.VISIBLE);
            articleViewHolder.likesCountView.setVisibility(View.VISIBLE);
            articleViewHolder.likeButton.setVisibility(View.VISIBLE);
            if (position < this.articles.size()) {
                Article article = this.articles.get(position);
                HashMap clevertapItem = new HashMap();
                // Each text view is set only when its value is non-null, so a null value leaves
                // whatever text the recycled holder showed before.
                if (article.getTitle() != null) {
                    ((ArticleViewHolder)holder).titleView.setText((CharSequence)article.getTitle());
                    clevertapItem.put("ArticleName", AppPreferences.extractTitleFromResourcePath(article.getResourcePath()));
                }

                if (article.getDescription() != null) {
                    ((ArticleViewHolder)holder).descriptionView.setText((CharSequence)article.getDescription());
                    clevertapItem.put("Author", article.getAuthor());
                }

                if (article.getAuthor() != null) {
                    ((ArticleViewHolder)holder).authorView.setText((CharSequence)article.getAuthor());
                    clevertapItem.put("AuthorType", article.getAuthorType());
                }

                if (article.getAuthorType() != null) {
                    ((ArticleViewHolder)holder).authorTypeView.setText((CharSequence)article.getAuthorType());
                }

                // The tag label is shown only when the tag list exists, is not empty and its first
                // entry is not empty. A title containing "vaastu" or "Vaastu" overrides the label,
                // so the title "Vaastu tips" with tag "Interiors" shows "vaastu". The check is
                // case-sensitive, so "VAASTU" does not match.
                if (article.getSolutionTag() != null && article.getSolutionTag().size() > 0 && !TextUtils.isEmpty((CharSequence)article.getSolutionTag().get(0))) {
                    articleViewHolder.articleTypeView.setVisibility(View.VISIBLE);
                    if (article.getTitle() != null) {
                        if (!article.getTitle().contains("vaastu") && !article.getTitle().contains("Vaastu")) {
                            articleViewHolder.articleTypeView.setText((CharSequence)article.getSolutionTag().get(0));
                        } else {
                            articleViewHolder.articleTypeView.setText("vaastu");
                        }
                    } else {
                        articleViewHolder.articleTypeView.setText((CharSequence)article.getSolutionTag().get(0));
                    }
                } else {
                    articleViewHolder.articleTypeView.setVisibility(View.GONE);
                }

                // A count of exactly 1 takes the singular like string and any other count,
                // including 0, takes the plural likes string. A null count is shown from "0 " with
                // the plural string.
                if (article.getLikeCount() != null) {
                    if (article.getLikeCount() == 1) {
                        StringBuilder builder = new StringBuilder();
                        com.android.tools.r8.AppHelpers.appendLikeCountToBuilder(article, builder, " ");
                        com.android.tools.r8.AppHelpers.appendResourceAndSetText(this.context, R.string.like, builder, ((ArticleViewHolder)holder).likesCountView);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        com.android.tools.r8.AppHelpers.appendLikeCountToBuilder(article, builder, " ");
                        com.android.tools.r8.AppHelpers.appendResourceAndSetText(this.context, R.string.likes, builder, ((ArticleViewHolder)holder).likesCountView);
                    }
                } else {
                    StringBuilder builder = com.android.tools.r8.AppHelpers.createStringBuilder("0 ");
                    com.android.tools.r8.AppHelpers.appendResourceAndSetText(this.context, R.string.likes, builder, ((ArticleViewHolder)holder).likesCountView);
                }

                // Same pattern as likes: only a count of exactly 1 uses learn_view, other counts
                // use views, and a null count starts from "0 ".
                if (article.getViewCount() != null) {
                    if (article.getViewCount() == 1) {
                        StringBuilder builder = new StringBuilder();
                        com.android.tools.r8.AppHelpers.appendViewCountToBuilder(article, builder, " ");
                        com.android.tools.r8.AppHelpers.appendResourceAndSetText(this.context, R.string.learn_view, builder, ((ArticleViewHolder)holder).viewsCountView);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        com.android.tools.r8.AppHelpers.appendViewCountToBuilder(article, builder, " ");
                        com.android.tools.r8.AppHelpers.appendResourceAndSetText(this.context, R.string.views, builder, ((ArticleViewHolder)holder).viewsCountView);
                    }
                } else {
                    StringBuilder builder = com.android.tools.r8.AppHelpers.createStringBuilder("0 ");
                    com.android.tools.r8.AppHelpers.appendResourceAndSetText(this.context, R.string.views, builder, ((ArticleViewHolder)holder).viewsCountView);
                }

                // A null Boolean counts as false, so the plain bookmark icon is shown.
                if (article.getIsFavourite() != null && article.getIsFavourite()) {
                    ((ArticleViewHolder)holder).bookmarkButton.setImageResource(R.drawable.ic_bookmark_filled);
                } else {
                    ((ArticleViewHolder)holder).bookmarkButton.setImageResource(R.drawable.ic_bookmark_white_icon);
                }

                // A null Boolean counts as false, so the plain like icon is shown.
                if (article.getIsLiked() != null && article.getIsLiked()) {
                    ((ArticleViewHolder)holder).likeButton.setImageResource(R.drawable.ic_like_filled);
                } else {
                    ((ArticleViewHolder)holder).likeButton.setImageResource(R.drawable.ic_like);
                }

                // A missing or unformattable date throws; the catch leaves the date text as it was
                // and skips the PublishedOn entry.
                try {
                    ((ArticleViewHolder)holder).publishedOnView.setText((CharSequence)this.dateFormat.format(article.getPublishedDate()));
                    clevertapItem.put("PublishedOn", this.dateFormat.format(article.getPublishedDate()));
                } catch (Exception e) {
                }
                // Loads the image URL at 1170 by 495 with a center crop, showing the placeholder
                // while loading and on error. If building the request throws, the catch builds a
                // second request from the placeholder resource with the same size and crop, so the
                // view still gets a fresh image.
                try {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context)
                            .load(article.getImageUrl()).override(1170, 495)).centerCrop()).placeholder(R.drawable.no_image_placeholder))
                            .placeholder(R.drawable.no_image_placeholder)).error(R.drawable.no_image_placeholder)).into(((ArticleViewHolder)holder).imageView);
                } catch (Exception e) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.android.tools.r8.AppHelpers.setGlideSizePair(R.drawable.no_image_placeholder,
                            com.bumptech.glide.Glide.with(this.context), 1170, 495)).centerCrop()).placeholder(R.drawable.no_image_placeholder))
                            .placeholder(R.drawable.no_image_placeholder)).error(R.drawable.no_image_placeholder)).into(((ArticleViewHolder)holder).imageView);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder, which fits the single type from getItemViewType.
        return createViewHolder(parent);
    }

    /**
     * Serves as the click listener for the row, the like and bookmark icons, the likes count and
     * the footer section, and reports which was hit through ClickAction.
     */
    public class ArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public final TextView publishedOnView;
        public final TextView descriptionView;
        public final ImageView imageView;
        public final TextView authorView;
        public final TextView authorTypeView;
        public final ImageView likeButton;
        public final ImageView bookmarkButton;
        public final TextView articleTypeView;
        public final TextView likesCountView;
        public final TextView viewsCountView;
        public RelativeLayout llEnd;
        public final RelativeLayout llTop;

        public ArticleViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
            this.titleView = view.findViewById(R.id.title);
            this.publishedOnView = view.findViewById(R.id.published_on);
            this.descriptionView = view.findViewById(R.id.description);
            this.authorView = view.findViewById(R.id.author);
            this.authorTypeView = view.findViewById(R.id.author_type);
            CardView cardView = view.findViewById(R.id.cv_article);
            this.likeButton = view.findViewById(R.id.like_button);
            this.bookmarkButton = view.findViewById(R.id.bookmark_iv);
            this.articleTypeView = view.findViewById(R.id.article_type_text);
            this.likesCountView = view.findViewById(R.id.likes_count);
            this.viewsCountView = view.findViewById(R.id.views_count);
            // The likes count text is wired to this listener too, and onClick maps it to the same
            // LIKE_CLICKED action as the icon.
            this.likeButton.setOnClickListener(this);
            this.likesCountView.setOnClickListener(this);
            this.bookmarkButton.setOnClickListener(this);
            // The whole row reports ROW_CLICKED through the default case; on the footer, binding
            // turns this click off.
            view.setOnClickListener(this);
            this.llEnd = view.findViewById(R.id.ll_end);
            this.llTop = view.findViewById(R.id.ll_top);
            this.llEnd = itemView.findViewById(R.id.ll_end);
            // Only wired when the layout has ll_end, which is the only source of SEE_MORE_CLICKED.
            if (this.llEnd != null) {
                this.llEnd.setOnClickListener(this);
            }
        }

        public void onClick(View view) {
            if (NewArticleAdapter.this.clickListener != null) {
                // Chosen by the clicked view's id; any id not listed, in practice the row itself,
                // gives ROW_CLICKED.
                switch (view.getId()) {
                    case R.id.bookmark_iv:
                        // getLayoutPosition is the position in the latest layout pass, so with 3
                        // articles a footer click reports 3, one past the last article index.
                        NewArticleAdapter.this.clickListener.onRecyclerItemClick(view, this.getLayoutPosition(), ClickAction.BOOKMARK_CLICKED);
                        break;
                    case R.id.like_button:
                    case R.id.likes_count:
                        NewArticleAdapter.this.clickListener.onRecyclerItemClick(view, this.getLayoutPosition(), ClickAction.LIKE_CLICKED);
                        break;
                    case R.id.ll_end:
                        NewArticleAdapter.this.clickListener.onRecyclerItemClick(view, this.getLayoutPosition(), ClickAction.SEE_MORE_CLICKED);
                        break;
                    default:
                        NewArticleAdapter.this.clickListener.onRecyclerItemClick(view, this.getLayoutPosition(), ClickAction.ROW_CLICKED);
                }

            }
        }
    }

    /**
     * Swaps the list reference without notifying, so callers must notify the adapter afterwards
     * for the rows and the footer to update.
     */
    public void setArticleList(final List<Article> articleList) {
        this.articles = articleList;
    }
}
