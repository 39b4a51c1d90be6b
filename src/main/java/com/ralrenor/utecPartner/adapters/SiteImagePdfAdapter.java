/*
 * Shows a site's attached images and PDFs as thumbnails, followed by one trailing "add" tile, and
 * forwards taps to a listener together with an action code. The constructor appends an empty entry
 * to both caller lists, so the last position of attachmentPaths is always the add tile.
 * onBindViewHolder uses attachmentPaths as the thing to load. It uses imgUrlKeyPaths, read at the
 * same index, only to decide whether that entry is a PDF. Each ViewHolder routes clicks on the row
 * and on its three images through one onClick, which reports the current layout position to the
 * listener.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.utils.PDFHelper;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

@Instrumented
public class SiteImagePdfAdapter extends RecyclerView.Adapter {

    public final Context context;
    /**
     * Held by reference and changed by the constructor, so the caller's own list gains the
     * trailing empty entry too.
     */
    public final ArrayList<String> attachmentPaths;
    public final RecyclerViewClickListener listener;
    /**
     * Parallel to attachmentPaths by index, and consulted only to detect PDFs.
     */
    public final ArrayList<String> imgUrlKeyPaths;

    /**
     * Each construction appends one more empty string to each list. For example, a caller passing
     * 2 paths ends up with 3, getItemCount returns 3, and position 2 becomes the add tile.
     */
    public SiteImagePdfAdapter(final Context context, final ArrayList<String> attachmentPaths, final RecyclerViewClickListener listener, final ArrayList<String> imgUrlKeyPaths) {
        this.context = context;
        this.attachmentPaths = attachmentPaths;
        this.listener = listener;
        this.imgUrlKeyPaths = imgUrlKeyPaths;
        //for add image button
        attachmentPaths.add("");
        imgUrlKeyPaths.add("");
    }

    @Override
    public int getItemCount() {
        return attachmentPaths.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(context).inflate(R.layout.row_attach_imageview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        // The last index is the appended empty entry. With 3 entries, position 2 shows only
        // addImage. deleteImage is hidden in both branches.
        if (position == attachmentPaths.size() - 1) {
            itemHolder.addImage.setVisibility(View.VISIBLE);
            itemHolder.deleteImage.setVisibility(View.GONE);
            itemHolder.attachImage.setVisibility(View.GONE);
        } else {
            itemHolder.addImage.setVisibility(View.GONE);
            itemHolder.deleteImage.setVisibility(View.GONE);
            itemHolder.attachImage.setVisibility(View.VISIBLE);
            //set image from the array list
            if (imgUrlKeyPaths.size() > position && imgUrlKeyPaths.get(position).contains(".pdf")) {
                PDFHelper pdfHelper = new PDFHelper();
                com.bumptech.glide.Glide.with(context)
                        .asBitmap()
                        .load(pdfHelper.renderPdfToBitmap(
                                Uri.parse(attachmentPaths.get(position)), context))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .error(R.drawable.ic_pdf_icon_new)
                        .centerCrop()
                        .into(itemHolder.attachImage);
            } else if (!TextUtils.isEmpty(attachmentPaths.get(position))) {
                try {
                    com.bumptech.glide.Glide.with(context)
                            .load(attachmentPaths.get(position))
                            .override(740, 620)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .centerCrop()
                            .into(itemHolder.attachImage);
                } catch (Exception ex) {
                    // If building the request throws, the no-image drawable is loaded with the
                    // same size and placeholders instead.
                    com.bumptech.glide.Glide.with(context)
                            .load(R.drawable.no_image_placeholder)
                            .override(740, 620)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder)
                            .centerCrop()
                            .into(itemHolder.attachImage);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }


    /**
     * Every click reaches the same onClick, which tells the sources apart by view id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView attachImage;
        public final ImageView deleteImage;
        public final ImageView addImage;

        public ViewHolder(View view) {
            super(view);
            attachImage = view.findViewById(R.id.attach_image);
            deleteImage = view.findViewById(R.id.delete_image);
            addImage = view.findViewById(R.id.add_image);
            view.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
        }

        /**
         * Delete and attach both report action CLEAR_IMAGE, and add reports ATTACH_IMAGE. A tap on
         * the row itself reports -1.
         */
        @Override
        public void onClick(View v) {
            if (listener != null) {
                int action = -1;
                switch (v.getId()) {
                    case R.id.delete_image:
                    case R.id.attach_image:
                        action = ClickAction.CLEAR_IMAGE;
                        break;
                    case R.id.add_image:
                        action = ClickAction.ATTACH_IMAGE;
                }
                // getLayoutPosition is the position as currently drawn, which can differ from the
                // adapter position while updates are pending. Nothing is reported when listener is
                // null.
                listener.onRecyclerItemClick(v, getLayoutPosition(), action);
            }

        }
    }
}
