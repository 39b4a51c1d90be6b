/*
 * Builds a single-row layout that shows optional top and bottom HTML text around a nested
 * two-column RecyclerView of images. Everything the row needs is passed to the constructor. title,
 * mainImage and mainImagePosition are not read here and only go, with the image list, to the
 * nested StaggeredViewArticleAdapter. The view-all button reports its tap to clickListener, which
 * may be null.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImageContainer;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

/**
 * A single row with HTML text above and below a two-column image grid. A view-all button reports
 * click id OPEN_ARTICLES_IMAGES.
 */
public class ArticleTemplate5Adapter extends RecyclerView.Adapter {

    public final String topContent;
    public final String bottomContent;
    /**
     * This list is passed unchanged to the nested adapter, and this adapter never reads it.
     */
    public final List<ImageContainer> imageContainers;
    public Context appContext;
    public RecyclerViewClickListener clickListener;
    public String title;
    public String mainImage;
    public String mainImagePosition;

    public ArticleTemplate5Adapter(Context context, String top, String bottom, List<ImageContainer> images,
                                   RecyclerViewClickListener recyclerViewClickListener, String title,
                                   String mainImage, String mainImagePosition) {

        this.appContext = context;
        this.topContent = top;
        this.bottomContent = bottom;
        this.imageContainers = images;
        this.clickListener = recyclerViewClickListener;
        this.title = title;
        this.mainImage = mainImage;
        this.mainImagePosition = mainImagePosition;
    }

    @Override
    public int getItemCount() {
        // There is always one row. The images are counted by the nested adapter, not here.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return inflateViewHolder(parent);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.articles_template5_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        bindArticle(((ViewHolder) holder));
    }

    public void bindArticle(ViewHolder holder) {


        // Null or empty top content sets View.GONE, so the view takes no space in the layout.
        if (!TextUtils.isEmpty(topContent)) {
            holder.topContentView.setText(Html.fromHtml(topContent));
        } else {
            holder.topContentView.setVisibility(View.GONE);
        }

        // The bottom text follows the same rule as the top: it is parsed as HTML, or hidden with
        // GONE when empty.
        if (!TextUtils.isEmpty(bottomContent)) {
            holder.bottomContentView.setText(Html.fromHtml(bottomContent));
        } else {
            holder.bottomContentView.setVisibility(View.GONE);
        }

        // A new two-column GridLayoutManager and a new nested adapter are made on each bind and
        // replace any set before. Because there is only one row, this happens whenever that row is
        // rebound.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(appContext, 2);
        holder.imageRecycler.setLayoutManager(gridLayoutManager);
        StaggeredViewArticleAdapter mAdapter = new StaggeredViewArticleAdapter(appContext, imageContainers,
                title, mainImage, mainImagePosition);
        holder.imageRecycler.setAdapter(mAdapter);


    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView topContentView;
        public final TextView bottomContentView;
        public final RecyclerView imageRecycler;
        public final TextView viewAllButton;


        public ViewHolder(final View view) {
            super(view);
            topContentView = view.findViewById(R.id.top_content);
            bottomContentView = view.findViewById(R.id.bottom_content);
            imageRecycler = view.findViewById(R.id.image_recycler);
            viewAllButton = view.findViewById(R.id.view_all);
            // The view-all button is the only view wired to this listener, so it is the only
            // source of onClick here.
            viewAllButton.setOnClickListener(this);
        }


        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {

            if (clickListener != null) {

                int clickId;
                switch (v.getId()) {

                    case R.id.view_all:
                        // OPEN_ARTICLES_IMAGES here marks the view-all button. The other template
                        // adapters send the same number for an image tap.
                        clickId = ClickAction.OPEN_ARTICLES_IMAGES;
                        break;

                    default:
                        // -1 would mark a view with no known action.
                        clickId = -1;

                }
                // With a single row, the position passed is 0 once the row is laid out.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), clickId);
            }
        }
    }
}
