/*
 * Shows articles as full-width cards with title, description, author, a type tag, like and view
 * counts, bookmark and like states, publish date and a cover image. Binding reads the article at
 * the row's position and fills each view only when its field is present. Taps on the card, like
 * button, like count and bookmark go to the supplied listener as ClickAction ids with the row
 * position. setArticleList swaps the backing list.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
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

public class PermissionArticleAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Pattern "d MMM yyyy" in English: the day without a leading zero, a three-letter month and a
     * four-digit year.
     */
    public final DateFormat dateFormat;
    public List<Article> articles;
    public final RecyclerViewClickListener clickListener;

    public PermissionArticleAdapter(final Context mcontext, final List<Article> articles, final RecyclerViewClickListener clickListener) {
        this.articles = articles;
        this.clickListener = clickListener;
        this.context = mcontext;
        this.dateFormat = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        setUpNews((ArticleViewHolder) holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every row uses the same ArticleViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    /**
     * One-argument helper, separate from RecyclerView's two-argument createViewHolder. It inflates
     * row_article_full_width unattached.
     */
    public ArticleViewHolder createViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.row_article_full_width, parent, false);
        ArticleViewHolder articleViewHolder = new ArticleViewHolder(view);
        return articleViewHolder;
    }

    private void setUpNews(ArticleViewHolder holder, final int position) {
        int size = articles.size();

        // A position at or past the list size leaves the holder untouched.
        if (position < size) {
            holder.itemView.setClickable(true);
            if (position < size) {
                Article articleObject = articles.get(position);
                HashMap<String, String> mapParameters = new HashMap<>();
                //Setting the Title of the article
                if (articleObject.getTitle() != null) {
                    holder.titleText.setText(articleObject.getTitle());
                    mapParameters.put("ArticleName", AppPreferences.extractTitleFromResourcePath(articleObject.getResourcePath()));
                }
                //Setting the Description of the article
                if (articleObject.getDescription() != null) {
                    holder.descriptionText.setText(articleObject.getDescription());
                    mapParameters.put("Author", articleObject.getAuthor());
                }
                //Setting the Author of the article
                if (articleObject.getAuthor() != null) {
                    holder.authorText.setText(articleObject.getAuthor());
                    mapParameters.put("AuthorType", articleObject.getAuthorType());
                }

                //Setting the Type of the Author article
                if (articleObject.getAuthorType() != null) {
                    holder.authorTypeText.setText(articleObject.getAuthorType());
                }

                //Setting the Type of the Article
                if (articleObject.getSolutionTag() != null && articleObject.getSolutionTag().size() > 0 && !TextUtils.isEmpty((CharSequence) articleObject.getSolutionTag().get(0))) {
                    holder.articleTypeText.setVisibility(View.VISIBLE);
                    holder.articleTypeText.setText((CharSequence) articleObject.getSolutionTag().get(0));
                } else
                    holder.articleTypeText.setVisibility(View.GONE);

                //Setting the Number of likes
                if (articleObject.getLikeCount() != null) {
                    // A count of exactly 1 uses the singular like string, and any other count uses
                    // the plural, so 0 gives "0 " followed by the likes string. A null count
                    // leaves the text as it was.
                    if (articleObject.getLikeCount() == 1) {
                        StringBuilder likesText = new StringBuilder();
                        likesText.append(articleObject.getLikeCount());
                        likesText.append(" ");
                        likesText.append(this.context.getString(R.string.like));
                        holder.likesCountText.setText(likesText.toString());
                    } else {
                        StringBuilder likesText = new StringBuilder();
                        likesText.append(articleObject.getLikeCount());
                        likesText.append(" ");
                        likesText.append(this.context.getString(R.string.likes));
                        holder.likesCountText.setText(likesText.toString());
                    }
                }
                //Setting the Views of the article
                if (articleObject.getViewCount() != null) {
                    // The same singular and plural rule as for likes, using learn_view for 1 and
                    // views otherwise.
                    if (articleObject.getViewCount() == 1) {
                        StringBuilder viewsText = new StringBuilder();
                        viewsText.append(articleObject.getViewCount());
                        viewsText.append(" ");
                        viewsText.append(this.context.getString(R.string.learn_view));
                        holder.viewsCountText.setText(viewsText.toString());
                    } else {
                        StringBuilder viewsText = new StringBuilder();
                        viewsText.append(articleObject.getViewCount());
                        viewsText.append(" ");
                        viewsText.append(this.context.getString(R.string.views));
                        holder.viewsCountText.setText(viewsText.toString());
                    }

                }

                //Check if the Article is bookmarked or not
                if (articleObject.getIsFavourite() != null && articleObject.getIsFavourite()) {
                    holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_filled);
                } else {
                    holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_white_icon);
                }

                //Check if the Article is liked or not
                if (articleObject.getIsLiked() != null && articleObject.getIsLiked()) {
                    holder.likeButton.setImageResource(R.drawable.ic_like_filled);
                } else {
                    holder.likeButton.setImageResource(R.drawable.ic_like);
                }

                // Any exception from formatting the date is ignored, which leaves the published-on
                // text as it was.
                try {
                    holder.publishedOnText.setText(dateFormat.format(articleObject.getPublishedDate()));
                    mapParameters.put("PublishedOn", dateFormat.format(articleObject.getPublishedDate()));
                } catch (Exception e) {
                }

                //Setting the image on the image view
                try {
                    // The image is requested at 1170 by 495 and centre-cropped, with
                    // no_image_placeholder shown while loading and on error.
                    Glide.with(this.context)
                        .load(articleObject.getImageUrl())
                        .override(1170, 495)
                        .centerCrop().placeholder(R.drawable.no_image_placeholder)
                        .placeholder(R.drawable.no_image_placeholder)
                        .error(R.drawable.no_image_placeholder)
                        .into(holder.image);

                } catch (Exception e) {
                    // If the URL load throws, the placeholder drawable is loaded with the same
                    // size and crop.
                    Glide.with(this.context)
                            .load(Integer.valueOf(R.drawable.no_image_placeholder))
                            .override(1170, 495)
                            .centerCrop().placeholder(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.no_image_placeholder)
                            .error(R.drawable.no_image_placeholder)
                            .into(holder.image);
                }
            }
        }
    }

    public class ArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;
        public final TextView titleText;
        public final TextView publishedOnText;
        public final TextView descriptionText;
        public final TextView authorText;
        public final TextView authorTypeText;
        public final TextView articleTypeText;
        public final ImageView likeButton;
        public final ImageView bookmarkImage;
        public final TextView likesCountText;
        public final TextView viewsCountText;

        public ArticleViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
            titleText = view.findViewById(R.id.title);
            publishedOnText = view.findViewById(R.id.published_on);
            descriptionText = view.findViewById(R.id.description);
            authorText = view.findViewById(R.id.author);
            authorTypeText = view.findViewById(R.id.author_type);
            CardView cvArticle = view.findViewById(R.id.cv_article);
            likeButton = view.findViewById(R.id.like_button);
            bookmarkImage = view.findViewById(R.id.bookmark_iv);
            articleTypeText = view.findViewById(R.id.article_type_text);
            likesCountText = view.findViewById(R.id.likes_count);
            viewsCountText = view.findViewById(R.id.views_count);

            // The holder handles taps on the like button, the like count, the bookmark and the
            // whole card, and onClick maps each one to an event id.
            likeButton.setOnClickListener(this);
            likesCountText.setOnClickListener(this);
            bookmarkImage.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With no listener, taps are ignored.
            if (PermissionArticleAdapter.this.clickListener != null) {
                int eventId = -1;
                // Event ids are SEE_MORE_CLICKED for ll_end, BOOKMARK_CLICKED for the bookmark,
                // LIKE_CLICKED for both the like button and its count, and -1 for any other view.
                switch (view.getId()) {
                    case R.id.ll_end:
                        eventId = ClickAction.SEE_MORE_CLICKED;
                        break;
                    case R.id.bookmark_iv:
                        eventId = ClickAction.BOOKMARK_CLICKED;
                        break;
                    case R.id.like_button:
                    case R.id.likes_count:
                        eventId = ClickAction.LIKE_CLICKED;
                        break;
                }
                PermissionArticleAdapter.this.clickListener.onRecyclerItemClick(view, this.getLayoutPosition(), eventId);
            }
        }
    }

    /**
     * Replaces the list reference without notifying the RecyclerView.
     */
    public void setArticleList(final List<Article> articleList) {
        this.articles = articleList;
    }

}
