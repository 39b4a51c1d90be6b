/*
 * Renders article content blocks in articles_template4_recycler, one row per list entry.
 * bindArticle reads the block at the bound position and sets the heading, HTML text, image and the
 * numerator and denominator texts. It clears each text field that the block leaves empty, so
 * recycled rows show no stale text. Image loading follows the same fit, fill and default branches
 * as ArticleTemplate2And3Adapter. A tap on the image goes through the holder's onClick to
 * clickListener together with the layout position.
 */
package com.ralrenor.utecPartner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ContentBlocks;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

/**
 * One row per ContentBlocks item with a heading, HTML text, an optional image and a
 * numerator/denominator pair. A tap on the image reports click id OPEN_ARTICLES_IMAGES.
 */
public class ArticleTemplate4Adapter extends RecyclerView.Adapter {

    public Context appContext;
    /**
     * Entries may be null, and bindArticle skips them.
     */
    public List<ContentBlocks> data;
    public RecyclerViewClickListener clickListener;

    public ArticleTemplate4Adapter(Context context, List<ContentBlocks> data,
                                   RecyclerViewClickListener recyclerViewClickListener) {

        this.appContext = context;
        this.data = data;
        this.clickListener = recyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        // data must not be null, because it is read without a check.
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return inflateViewHolder(parent);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the RecyclerView attaches the inflated row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.articles_template4_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        bindArticle(((ViewHolder) holder), position);
    }

    private void bindArticle(ViewHolder holder, int position) {

        // A null entry skips all binding, so the holder keeps the views it showed before.
        if (data.get(position) != null) {

            final ContentBlocks item = data.get(position);

            // An empty title clears headingText.
            if (!TextUtils.isEmpty(item.getTitle())) {
                holder.headingText.setText(item.getTitle());
            } else {
                holder.headingText.setText("");
            }

            // Only getText is read here, while ArticleTemplate2And3Adapter picks between longText
            // and shortText. The HTML is parsed with Html.fromHtml.
            if (!TextUtils.isEmpty(item.getText())) {

                holder.contentText.setText(Html.fromHtml(item.getText()));
            } else {
                holder.contentText.setText("");
            }

            // With no image string the ImageView is cleared.
            if (!TextUtils.isEmpty(item.getImage())) {


                // A case-insensitive "fit" requests 1100 by 725 with centerInside, which shrinks
                // the image to fit without enlarging it. The placeholder shows during loading and
                // on failure.
                if (!TextUtils.isEmpty(item.getImagePosition()) && item.getImagePosition().equalsIgnoreCase("fit")) {

                    // Load failures go to error(). The catch only handles exceptions thrown while
                    // the request is built, and then it falls back to the placeholder drawable
                    // with the same options.
                    try {

                        Glide.with(appContext).

                                load(item.getImage()).override(1100, 725)

                                .placeholder(R.drawable.no_image_placeholder)
                                .placeholder(R.drawable.no_image_placeholder)
                                .error(R.drawable.no_image_placeholder)
                                .centerInside().into(holder.articleImage);


                    } catch (Exception e) {


                        Glide.with(appContext).

                                load(R.drawable.no_image_placeholder).override(1100, 725)

                                .placeholder(R.drawable.no_image_placeholder)
                                .placeholder(R.drawable.no_image_placeholder)
                                .error(R.drawable.no_image_placeholder)
                                .centerInside().into(holder.articleImage);


                    }

                } else if (!TextUtils.isEmpty(item.getImagePosition()) && item.getImagePosition().equalsIgnoreCase("fill")) {

                    // "fill" drops the override and uses fitCenter, which keeps the aspect ratio
                    // and may enlarge the image.
                    try {

                        Glide.with(appContext).

                                load(item.getImage())

                                .placeholder(R.drawable.no_image_placeholder)
                                .placeholder(R.drawable.no_image_placeholder)
                                .error(R.drawable.no_image_placeholder)
                                .fitCenter().into(holder.articleImage);


                    } catch (Exception e) {


                        Glide.with(appContext).

                                load(R.drawable.no_image_placeholder)

                                .placeholder(R.drawable.no_image_placeholder)
                                .placeholder(R.drawable.no_image_placeholder)
                                .error(R.drawable.no_image_placeholder)
                                .fitCenter().into(holder.articleImage);


                    }

                } else {

                    // Any other imagePosition, including null or empty, builds the same request as
                    // "fill".
                    try {

                        Glide.with(appContext).

                                load(item.getImage())

                                .placeholder(R.drawable.no_image_placeholder)
                                .placeholder(R.drawable.no_image_placeholder)
                                .error(R.drawable.no_image_placeholder)
                                .fitCenter().into(holder.articleImage);


                    } catch (Exception e) {


                        Glide.with(appContext).

                                load(R.drawable.no_image_placeholder)

                                .placeholder(R.drawable.no_image_placeholder)
                                .placeholder(R.drawable.no_image_placeholder)
                                .error(R.drawable.no_image_placeholder)
                                .fitCenter().into(holder.articleImage);


                    }

                }
            } else {
                // clear cancels any Glide load still pending into this view. Unlike
                // ArticleTemplate2And3Adapter, no drawable is set afterwards.
                Glide.with(appContext).clear(holder.articleImage);
            }

            // Numerator and denominator are shown as raw strings, each cleared when empty.
            // For example, "2" and "5" go to currentPointer and pointerLength. Nothing checks that
            // they form a pair or that the numerator is the smaller.
            if (!TextUtils.isEmpty(item.getNumerator())) {

                holder.currentPointerText.setText(item.getNumerator());

            } else {
                holder.currentPointerText.setText("");
            }

            if (!TextUtils.isEmpty(item.getDenominator())) {

                holder.pointerLengthText.setText(item.getDenominator());

            } else {
                holder.pointerLengthText.setText("");
            }

        }
    }

    /**
     * This class is not static, so onClick can read the adapter's clickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView contentText;
        public final TextView headingText;
        public final ImageView articleImage;
        /**
         * Shows getNumerator. pointerLengthText below shows getDenominator.
         */
        public final TextView currentPointerText;
        public final TextView pointerLengthText;


        public ViewHolder(final View view) {
            super(view);
            contentText = view.findViewById(R.id.mainContent);
            headingText = view.findViewById(R.id.mainHeading);
            articleImage = view.findViewById(R.id.article_image);
            currentPointerText = view.findViewById(R.id.currentPointer);
            pointerLengthText = view.findViewById(R.id.pointerLength);

            // Only the image is registered, so text taps never reach onClick.
            articleImage.setOnClickListener(this);
        }


        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {

            if (clickListener != null) {

                int clickId;
                switch (v.getId()) {

                    case R.id.article_image:
                        // OPEN_ARTICLES_IMAGES marks an image tap, matching
                        // ArticleTemplate2And3Adapter.
                        clickId = ClickAction.OPEN_ARTICLES_IMAGES;
                        break;

                    default:
                        // -1 marks a view with no known action. This case is reached only if a
                        // view other than articleImage is given this listener.
                        clickId = -1;

                }
                // The position comes from the current layout, so it can lag the adapter position
                // while updates are pending.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), clickId);
            }
        }
    }
}
