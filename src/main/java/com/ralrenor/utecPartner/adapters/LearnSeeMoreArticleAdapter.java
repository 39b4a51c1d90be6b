/*
 * Fills article cards in a RecyclerView from a list of Article models and passes row taps on to a
 * listener. onCreateViewHolder inflates row_articles_item into an ArticleViewHolder.
 * onBindViewHolder sets the title, description, image, like and view counts and solution tag for
 * the article at that position. Each bind sets or resets every view except the title, so a reused
 * holder keeps the old title only when the new article's title is null.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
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

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Binds Article entries into row_articles_item for the see-more list; every tap is reported with
 * ROW_CLICKED.
 */
public class LearnSeeMoreArticleAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Stored as passed in; its size is the row count, and its entries are read by position on each
     * bind.
     */
    public final List<Article> articles;
    /**
     * May be null, in which case taps are ignored.
     */
    public final RecyclerViewClickListener clickListener;
    public LearnSeeMoreArticleAdapter(Context context, List<Article> articles, RecyclerViewClickListener clickListener) {
        this.articles = articles;
        this.clickListener = clickListener;
        this.context = context;
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to the base type, so all rows share one type and any holder can be reused for
        // any position.
        return super.getItemViewType(position);
    }

    public ArticleViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_articles_item, parent, false);
        return new ArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ArticleViewHolder viewHolder = (ArticleViewHolder) holder;
        Article model  = articles.get(position);
        HashMap<String, String> storyPublisherHashMap = new HashMap<>();
        if (model.getTitle() != null) {

            viewHolder.titleView.setText(model.getTitle());
            // The ArticleName key gets a value built by
            // AppPreferences.extractTitleFromResourcePath from the resource path, not the title
            // shown in the view.
            storyPublisherHashMap.put("ArticleName", AppPreferences.extractTitleFromResourcePath(model.getResourcePath()));
        }
        // A null description hides the view so the card drops that space; a present one also puts
        // the author into the map.
        if (model.getDescription() != null) {
            viewHolder.descriptionView.setVisibility(View.VISIBLE);
            viewHolder.descriptionView.setText(model.getDescription());
            storyPublisherHashMap.put("Author", model.getAuthor());
        } else {
            viewHolder.descriptionView.setVisibility(View.GONE);
        }
        // The separate like button is always hidden; liked state shows as the like count's leading
        // icon instead.
        viewHolder.likeButton.setVisibility(View.GONE);
        try {
            // The image URL is passed on as it is; Glide shows the no-image drawable both while
            // loading and on failure, and the catch only covers an exception thrown while the
            // request is being built.
            Glide.with(context)
                    .load(model.getImageUrl())
                    .placeholder(R.drawable.no_image_placeholder)
                    .error(R.drawable.no_image_placeholder)
                    .into(viewHolder.imageView);
        } catch ( Exception e1) {

            Glide.with(context)
                    .load(R.drawable.no_image_placeholder)
                    .placeholder(R.drawable.no_image_placeholder)
                    .error(R.drawable.no_image_placeholder)
                    .into(viewHolder.imageView);
        }

        viewHolder.bookmarkView.setVisibility(View.VISIBLE);
        // The bookmark always shows the save icon; no bookmark state is read from the article.
        viewHolder.bookmarkView.setImageResource(R.drawable.ic_save);
        viewHolder.likesCountView.setVisibility(View.VISIBLE);
        // The drawable goes in the left slot of the like count text, in its filled form when the
        // article is liked.
        if (model.getIsLiked()) {
            viewHolder.likesCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_filled, 0, 0, 0);
        } else {
            viewHolder.likesCountView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like, 0, 0, 0);
        }
        viewHolder.viewsCountView.setVisibility(View.VISIBLE);
        // A count of exactly 1 uses the singular like string and any other count the plural, so 7
        // gives "7 " plus likes; null shows "0 " plus likes.
        if (model.getLikeCount() != null) {
            if (model.getLikeCount() == 1) {
                viewHolder.likesCountView.setText(model.getLikeCount() + " " + context.getResources().getString(R.string.like));
            } else {
                viewHolder.likesCountView.setText(model.getLikeCount() + " " + context.getResources().getString(R.string.likes));
            }
        } else {
            viewHolder.likesCountView.setText("0 " + context.getResources().getString(R.string.likes));
        }
        // Views follow the same rule, with 1 taking the singular learn_view string and null
        // showing "0 " plus views.
        if (model.getViewCount() != null) {
            if (model.getViewCount() == 1) {
                viewHolder.viewsCountView.setText(model.getViewCount() + " " + context.getResources().getString(R.string.learn_view));
            } else {
                viewHolder.viewsCountView.setText(model.getViewCount() + " " + context.getResources().getString(R.string.views));
            }
        } else {
            viewHolder.viewsCountView.setText("0 " + context.getResources().getString(R.string.views));
        }

        // Only the first solution tag is shown, upper-cased with the default locale, so "tips"
        // becomes "TIPS"; with no tags the label is hidden.
        if (model.getSolutionTag() != null && model.getSolutionTag().size() > 0) {
            viewHolder.typeView.setVisibility(View.VISIBLE);
            String type = model.getSolutionTag().get(0).toUpperCase();
            viewHolder.typeView.setText(type);
        } else {
            viewHolder.typeView.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses row_articles_item.
        return inflateViewHolder(parent);
    }


    public class ArticleViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView imageView, likeButton,bookmarkView;
        public final TextView titleView, descriptionView, typeView, likesCountView, viewsCountView;


        ArticleViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            titleView = itemView.findViewById(R.id.title);
            TextView publisherView = itemView.findViewById(R.id.published_on);
            descriptionView = itemView.findViewById(R.id.description);
            TextView authorView = itemView.findViewById(R.id.author);
            TextView authorTypeView = itemView.findViewById(R.id.author_type);
            CardView recipeCv = itemView.findViewById(R.id.cv_article);

            typeView = itemView.findViewById(R.id.article_type_text);
            bookmarkView = itemView.findViewById(R.id.bookmark_iv);
            likesCountView = itemView.findViewById(R.id.likes_count);
            viewsCountView = itemView.findViewById(R.id.views_count);
            likeButton = itemView.findViewById(R.id.like_button);

            // Only the whole row listens for taps, so the action code is always ROW_CLICKED.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // The listener gets the tapped row view and that row's current layout position.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), ClickAction.ROW_CLICKED);
            }
        }
    }
}
