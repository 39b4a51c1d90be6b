/*
 * Renders a list of article content blocks as rows, turning each block's title, HTML text and
 * image settings into the views of articles_template2and3_recycler. onBindViewHolder passes the
 * holder and position to bindArticle. bindArticle fills or clears each view, so a recycled row
 * does not keep an earlier block's text. The image request is chosen from imagePosition through
 * the same three branches as ArticleGalleryAdapter. Image taps go from the holder's onClick to the
 * adapter's clickListener along with the row's layout position.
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
 * One row per ContentBlocks item, each with a heading, HTML body text and an optional image. A tap
 * on the image reports click id OPEN_ARTICLES_IMAGES.
 */
public class ArticleTemplate2And3Adapter extends RecyclerView.Adapter {

    public Context appContext;
    /**
     * Entries may be null, and bindArticle skips them. The list itself is held as the caller
     * passed it.
     */
    public List<ContentBlocks> data;
    public RecyclerViewClickListener clickListener;

    public ArticleTemplate2And3Adapter(Context context, List<ContentBlocks> data,
                                       RecyclerViewClickListener recyclerViewClickListener) {

        this.appContext = context;
        this.data = data;
        this.clickListener = recyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        // data must not be null, because size() is called on it directly.
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return inflateViewHolder(parent);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        // attachToRoot is false, and the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.articles_template2and3_recycler, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        bindArticle(((ViewHolder) holder), position);
    }

    private void bindArticle(ViewHolder holder, int position) {

        final ContentBlocks item = data.get(position);

        // A null entry binds nothing, so the holder keeps whatever the previous item put in its
        // views.
        if (item != null) {

            // An empty title clears headingText.
            if (!TextUtils.isEmpty(item.getTitle())) {
                holder.headingText.setText(item.getTitle());
            } else {
                holder.headingText.setText("");
            }

            // longText takes precedence. shortText is shown only when longText is null or empty,
            // and if both are empty contentText is cleared.
            if (!TextUtils.isEmpty(item.getLongText())) {

                // Html.fromHtml turns markup into styled text. For example, "<b>Hi</b>" shows as a
                // bold Hi.
                holder.contentText.setText(Html.fromHtml(item.getLongText()));

            } else if (!TextUtils.isEmpty(item.getShortText())) {

                holder.contentText.setText(Html.fromHtml(item.getShortText()));
            } else {
                holder.contentText.setText("");
            }

            // With no image string the ImageView is cleared.
            if (!TextUtils.isEmpty(item.getImage())) {


                // A case-insensitive "fit" gets an 1100 by 725 override with centerInside, which
                // scales the image down to fit and does not enlarge it. The placeholder covers
                // both loading and failure.
                if (!TextUtils.isEmpty(item.getImagePosition()) && item.getImagePosition().equalsIgnoreCase("fit")) {

                    // Exceptions thrown while the request is built land in the catch, which loads
                    // the placeholder drawable with the same options. A failed download goes to
                    // error() instead.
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

                    // For "fill" the request has no override and uses fitCenter, keeping the
                    // aspect ratio and allowing the image to grow.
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

                    // Any other value, including a null or empty imagePosition, builds the same
                    // request as "fill".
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
                // clear cancels any load still pending from this holder's earlier binding. Setting
                // a null drawable then leaves the image area blank instead of showing the
                // placeholder.
                Glide.with(appContext).clear(holder.articleImage);
                holder.articleImage.setImageDrawable(null);
            }

        }
    }

    /**
     * This class is not static, so onClick can reach the adapter's clickListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView contentText;
        public final TextView headingText;
        public final ImageView articleImage;


        public ViewHolder(final View view) {
            super(view);
            contentText = view.findViewById(R.id.mainContent);
            headingText = view.findViewById(R.id.mainHeading);
            articleImage = view.findViewById(R.id.article_image);
            // Only the image is a click target, so taps on the heading or text do not reach
            // onClick.
            articleImage.setOnClickListener(this);
        }


        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {

            if (clickListener != null) {

                int clickId;
                switch (v.getId()) {

                    case R.id.article_image:
                        // OPEN_ARTICLES_IMAGES is the id the listener receives for an image tap.
                        // ArticleTemplate4Adapter sends the same number, so keep them in step.
                        clickId = ClickAction.OPEN_ARTICLES_IMAGES;
                        break;

                    default:
                        // -1 stands for a view with no known action. Only articleImage registers
                        // this listener, so this case is taken only if another view is given it.
                        clickId = -1;

                }
                // getLayoutPosition gives the row's position as it is currently laid out. While
                // adapter updates are pending, this can differ from its adapter position.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(), clickId);
            }
        }
    }
}
