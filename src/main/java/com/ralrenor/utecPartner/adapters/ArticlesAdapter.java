/*
 * RecyclerView adapter that shows a list of Article items in the article_components row layout.
 * Rows whose article has a resource path show the article's image, title, description, date and
 * author. A null article or one without a path switches the row to its see-more view instead. Taps
 * on a row or its see-more view go to the supplied RecyclerViewClickListener with the adapter
 * position and an action id.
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
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.values.ClickAction;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ArticlesAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final List<Article> articles;
    public final RecyclerViewClickListener clickListener;

    /**
     * isHorizontalView must not be null, because unboxing a null flag throws.
     */
    public ArticlesAdapter(Context context, List<Article> articles, Boolean isHorizontalView, RecyclerViewClickListener listener) {
        this.context = context;
        this.articles = articles;
        this.clickListener = listener;
        // the flag is unboxed but its value is not used
        isHorizontalView.booleanValue();
    }

    @Override
    public int getItemCount() {
        // The list is required: a null list makes this throw.
        return articles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createViewHolder(parent);
    }

    /**
     * Inflates against the parent without attaching, so RecyclerView can attach the row itself.
     */
    public SearchViewHolder createViewHolder(ViewGroup viewGroup) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.article_components, viewGroup, false);
        return new SearchViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only creates SearchViewHolder instances.
        SearchViewHolder searchViewHolder = (SearchViewHolder) holder;
        Article article = articles.get(i);
        if (article != null && article.getResourcePath() != null) {
            // Formats the publish date as two-digit day, two-digit month and four-digit year
            // joined by dashes, using English locale rules.
            DateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            // The two layouts are switched only when the row layout has both. Rows without them
            // keep their current visibility.
            if (searchViewHolder.defaultLayout != null && searchViewHolder.seeMoreLayout != null) {
                searchViewHolder.defaultLayout.setVisibility(View.VISIBLE);
                searchViewHolder.seeMoreLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(article.getImageUrl())) {
                try {
                    // Scales to 740 by 620 and shows the group drawable while loading or on error.
                    // If starting the request throws, the group drawable is loaded instead.
                    Glide.with(context)
                            .load(article.getImageUrl())
                            .override(740, 620)
                            .placeholder(R.drawable.group)
                            .error(R.drawable.group)
                            .into(searchViewHolder.image);
                } catch (Exception e) {
                    Glide.with(context)
                            .load(R.drawable.group)
                            .override(740, 620)
                            .placeholder(R.drawable.group)
                            .error(R.drawable.group)
                            .into(searchViewHolder.image);
                }
            } else {
                // Clearing first cancels any load still pending on the recycled view, so a
                // previous article's image cannot land after the placeholder is set.
                Glide.with(context).clear(searchViewHolder.image);
                searchViewHolder.image.setImageResource(R.drawable.group);
            }
            // Each text is set when non-empty and cleared otherwise, so a recycled holder does
            // not keep the previous article's text.
            if (!TextUtils.isEmpty(article.getTitle())) {
                searchViewHolder.titleText.setText(article.getTitle());
            } else {
                searchViewHolder.titleText.setText("");
            }
            if (!TextUtils.isEmpty(article.getDescription())) {
                searchViewHolder.descriptionText.setText(article.getDescription());
            } else {
                searchViewHolder.descriptionText.setText("");
            }
            if (article.getPublishedDate() != null) {
                // The date is prefixed with the db_publish_on string resource and a space.
                searchViewHolder.dateText.setText(context.getResources().getString(R.string.db_publish_on) + " " + simpleDateFormat.format(article.getPublishedDate()));
            } else {
                searchViewHolder.dateText.setText("");
            }
            if (!TextUtils.isEmpty(article.getAuthor())) {
                searchViewHolder.authorNameText.setText(article.getAuthor());
            } else {
                searchViewHolder.authorNameText.setText("");
            }
            if (!TextUtils.isEmpty(article.getAuthorType())) {
                searchViewHolder.authorTypeText.setText(article.getAuthorType());
            } else {
                searchViewHolder.authorTypeText.setText("");
            }
        } else {
            // Items without an article or resource path are shown as the see-more cell, which
            // sends SEE_MORE_CLICKED when tapped.
            if (searchViewHolder.defaultLayout != null && searchViewHolder.seeMoreLayout != null) {
                searchViewHolder.defaultLayout.setVisibility(View.GONE);
                searchViewHolder.seeMoreLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleText;
        public final ImageView image;
        public final TextView dateText;
        public final TextView descriptionText;
        public final TextView authorNameText;
        public final TextView authorTypeText;

        public final RelativeLayout defaultLayout;
        public final RelativeLayout seeMoreLayout;

        public SearchViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.house);
            titleText = itemView.findViewById(R.id.title);
            descriptionText = itemView.findViewById(R.id.text);
            dateText = itemView.findViewById(R.id.date);
            authorNameText = itemView.findViewById(R.id.expert_name);
            authorTypeText = itemView.findViewById(R.id.job);
            defaultLayout = itemView.findViewById(R.id.default_layout);
            seeMoreLayout = itemView.findViewById(R.id.see_more);
            // The see-more view may be absent from the layout, so its listener is attached only
            // when it was found.
            if (seeMoreLayout != null)
                seeMoreLayout.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                int id = -1;
                // The see-more view reports id SEE_MORE_CLICKED. The row itself reports -1.
                if (view.getId() == R.id.see_more) {
                    id = ClickAction.SEE_MORE_CLICKED;
                }
                // getLayoutPosition gives the row's position in the current layout, which is what
                // the listener receives.
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), id);
            }
        }
    }
}
