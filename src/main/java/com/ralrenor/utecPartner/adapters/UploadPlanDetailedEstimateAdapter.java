/*
 * Shows attached images plus one trailing add-image slot. The constructor appends an empty entry
 * to both caller-supplied lists, so the lists change in place and the item count includes that
 * extra slot. Binding shows the add button at the last position and loads every other non-empty
 * path with Picasso. Holder clicks turn the tapped view into a ClickAction code and pass it, with
 * the layout position, to the RecyclerViewClickListener. Both lists are read by the same index, so
 * urlKeyPaths must be at least as long as imagePaths.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;

@Instrumented
public class UploadPlanDetailedEstimateAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<String> imagePaths;
    public final RecyclerViewClickListener listener;
    public final ArrayList<String> urlKeyPaths;
    /**
     * The lists are held by reference. Later changes the caller makes show up here, and the
     * appended empty entries also appear in the caller's lists.
     */
    public UploadPlanDetailedEstimateAdapter(Context context, ArrayList<String> paths, RecyclerViewClickListener listener, ArrayList<String> urlKeyPath) {
        this.context = context;
        this.imagePaths = paths;
        this.listener = listener;
        this.urlKeyPaths = urlKeyPath;
        // Trailing empty entry is the slot for the add-image item
        imagePaths.add("");
        urlKeyPaths.add("");

    }

    @Override
    public int getItemCount() {
        // Counts the trailing add slot, so an adapter built from two image paths reports three
        // items.
        return imagePaths.size();
    }

    public ViewHolder createViewHolder(ViewGroup parent) {
        final View inflate = LayoutInflater.from(context).inflate(R.layout.row_attach_imageview, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The last index is treated as the add slot by its position alone, not by its content.
        if (position == imagePaths.size() - 1) {
            vh.addImageView.setVisibility(View.VISIBLE);
            vh.deleteImageView.setVisibility(View.GONE);
            vh.attachImageView.setVisibility(View.GONE);

        } else {
            vh.addImageView.setVisibility(View.GONE);
            // The delete icon is hidden in both branches of this bind.
            vh.deleteImageView.setVisibility(View.GONE);
            vh.attachImageView.setVisibility(View.VISIBLE);


            // An empty path leaves the attach view visible but starts no image request.
            if (!TextUtils.isEmpty(imagePaths.get(position))) {


                final String url = imagePaths.get(position);
                // This read is outside the try blocks, so a key list shorter than the path list
                // throws here.
                final String urlKey = urlKeyPaths.get(position);


                final String imagePath = imagePaths.get(position);
                try {
                    // Takes the text after the last dot as the extension. With no dot, lastIndexOf
                    // returns -1 and the whole path is used.
                    final String substring = imagePath.substring(imagePath.lastIndexOf(".") + 1);
                    if (substring != null) {
                        final MimeTypeMap singleton = MimeTypeMap.getSingleton();
                        final String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(substring);
                    }
                } catch (Exception e) {
                    final String message = e.getMessage();
                }

                try {
                    RequestCreator creator = Picasso.get()
                            .load(imagePaths.get(position));
                    // Resizes to 740 by 620 pixels, which centerCrop needs as a target size. Shows
                    // the small progress animation until loading ends, then reports the outcome to
                    // a callback built from this adapter, the position and the holder. Any
                    // exception thrown while setting up the request is swallowed.
                    creator.resize(740, 620);
                    creator.placeholder(R.drawable.progress_animation_small);
                    creator.centerCrop();
                    creator.into(vh.attachImageView, new UploadEstimatePicassoCallback(this, position, vh));
                } catch (Exception e) {


                }

            }
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView attachImageView;
        public final ImageView deleteImageView;
        public final ImageView addImageView;


        public ViewHolder(View itemView) {
            super(itemView);

            attachImageView = (ImageView) itemView.findViewById(R.id.attach_image);
            deleteImageView = (ImageView) itemView.findViewById(R.id.delete_image);
            addImageView = (ImageView) itemView.findViewById(R.id.add_image);

            // Registering the row itself means taps outside the three icons also reach onClick.
            itemView.setOnClickListener(this);
            attachImageView.setOnClickListener(this);
            addImageView.setOnClickListener(this);
            deleteImageView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {

                // Attach and delete both report CLEAR_IMAGE, add reports ATTACH_IMAGE, and any
                // other view reports -1. With no listener, clicks are ignored.
                int id = -1;
                switch (v.getId()) {
                    case R.id.attach_image:
                    case R.id.delete_image:
                        id = ClickAction.CLEAR_IMAGE;
                        break;
                    case R.id.add_image:
                        id = ClickAction.ATTACH_IMAGE;
                        break;

                }
                // getLayoutPosition gives the position as currently laid out, which can differ
                // from the adapter position while updates are pending.
                listener.onRecyclerItemClick(v, getLayoutPosition(), id);
            }

        }
    }
}
