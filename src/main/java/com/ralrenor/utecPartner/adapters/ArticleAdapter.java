/*
 * Shows article cards followed by one end row, filling each card from an Article. setArticlesList
 * must be called before the adapter is used, because getItemCount and every bind read the list.
 * Positions below the list size are article cards. The position equal to the size reuses the same
 * layout, with the article parts hidden and the end section shown.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.utils.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ArticleAdapter extends RecyclerView.Adapter {

    /**
     * Set only through setArticlesList, which stores the given list reference.
     */
    public List<Article> articles;

    @Override
    public int getItemCount() {
        // One extra row follows the articles: for example, 3 articles give 4 rows with the end row
        // at position 3. An empty list gives no rows at all, not even the end row.
        return articles.isEmpty() ? 0 : articles.size() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_card_home_article, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        final ViewHolder Vholder = (ViewHolder) viewHolder;
        final int index = position;
        // The end row turns off clicks and hides the article parts, since the shared layout would
        // otherwise still show card content.
        if (position == articles.size()) {
            Vholder.endLayout.setVisibility(View.VISIBLE);
            Vholder.itemView.setClickable(false);
            Vholder.topLayout.setVisibility(View.GONE);
            Vholder.bookmarkButton.setVisibility(View.GONE);
            Vholder.articleTypeText.setVisibility(View.GONE);
        } else if (position < articles.size()) {
            // Every visibility and clickable flag is set again here because a holder last used for
            // the end row can be reused for an article.
            Vholder.endLayout.setVisibility(View.GONE);
            Vholder.topLayout.setVisibility(View.VISIBLE);
            Vholder.bookmarkButton.setVisibility(View.VISIBLE);
            Vholder.articleTypeText.setVisibility(View.VISIBLE);
            Vholder.itemView.setClickable(true);
            Article article = articles.get(index);
            SimpleDateFormat publishDateFormat = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
            HashMap<String, Object> analyticMapObject = new HashMap<>();
            // A title also adds an analytics entry keyed "ArticleName", using the title taken from
            // the resource path.
            if (article.getTitle() != null) {
                Vholder.titleText.setText(article.getTitle());
                analyticMapObject.put("ArticleName",
                        AppPreferences.extractTitleFromResourcePath(article.getResourcePath()));
            }
            if (article.getDescription() != null) {
                Vholder.contentText.setText(article.getDescription());
            }
            // The type label is the first sorting tag, shown only when the tag list exists, is
            // non-empty and its first entry is non-empty; otherwise the label is hidden for this
            // row.
            if ((article.getArticleSortingTags() != null &&
                    !article.getArticleSortingTags().isEmpty()) &&
                    !TextUtils.isEmpty(article.getArticleSortingTags().get(0))) {
                Vholder.articleTypeText.setText(article.getArticleSortingTags().get(0));
            } else {
                Vholder.articleTypeText.setVisibility(View.GONE);
            }
            // A missing count shows as 0; exactly 1 takes the singular string.
            Context context = Vholder.itemView.getContext();
            if (article.getLikeCount() == null) {
                Vholder.likesCountText.setText(new StringBuilder().append("0 ").append(context.getString(R.string.likes)));
            } else if (article.getLikeCount() == 1) {
                // For example, a count of 1 shows "1 " followed by the like string, and a count of
                // 5 shows "5 " followed by the likes string.
                Vholder.likesCountText.setText(new StringBuilder().append(article.getLikeCount()).append(" ").append(context.getString(R.string.like)));
            } else {
                Vholder.likesCountText.setText(new StringBuilder().append(article.getLikeCount()).append(" ").append(context.getString(R.string.likes)));
            }
        }
    }

    /**
     * Only the reference is replaced; no change is signalled to the RecyclerView here.
     */
    public void setArticlesList(final List<Article> articlesList) {

        this.articles = articlesList;
    }

    /**
     * Looks up every card view once and registers itself for clicks on the like button, the likes
     * count, the bookmark, the end section and the whole card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView image;
        public final TextView titleText;
        public final TextView publishedOnText;
        public final TextView contentText;
        public final RelativeLayout endLayout;
        public final RelativeLayout topLayout;
        public final ImageView likeButton;
        public final ImageView bookmarkButton;
        public final TextView articleTypeText;
        public final TextView likesCountText;
        public final TextView viewsCountText;

        public ViewHolder(View v) {
            super(v);
            this.image = v.findViewById(R.id.image);
            titleText = v.findViewById(R.id.title);
            publishedOnText = v.findViewById(R.id.published_on);
            contentText = v.findViewById(R.id.content);
            CardView articleCard = v.findViewById(R.id.cv_article);
            endLayout = v.findViewById(R.id.ll_end);
            topLayout = v.findViewById(R.id.ll_top);
            likeButton = v.findViewById(R.id.like_button);
            bookmarkButton = v.findViewById(R.id.bookmark_iv);
            articleTypeText = v.findViewById(R.id.article_type_text);
            likesCountText = v.findViewById(R.id.likes_count);
            viewsCountText = v.findViewById(R.id.views_count);
            likeButton.setOnClickListener(this);
            likesCountText.setOnClickListener(this);
            bookmarkButton.setOnClickListener(this);
            endLayout.setOnClickListener(this);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
