/*
 * Shows estimate images as Glide thumbnails in a RecyclerView and opens a full-image screen when a
 * thumbnail is tapped. Binding loads each URL at 500x500 and records it in currentImageUrl. The
 * tap handler looks up the clicked row's URL, starts ShowImageDialogActivity with it, then tells
 * the listener.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.ShowImageDialogActivity;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

public class ImageCustomerDetailedEstimateAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<String> images;
    /**
     * Overwritten on every bind, so it holds the URL of the most recently bound row, not of any
     * particular visible one; onClick uses it only as a fallback.
     */
    public String currentImageUrl;
    public RecyclerViewClickListener listener = null;

    public ImageCustomerDetailedEstimateAdapter(Context context, List<String> images, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.images = images;
        this.listener = recyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /********************************************
     * Description:
     * inflateViewHolder method use to initialize and inflate the custom layout view
     * Params and Returns:
     * ViewGroup containing viewGrp
     ********************************************/
    public ViewHolder inflateViewHolder(ViewGroup viewGrp) {
        View view = LayoutInflater.from(viewGrp.getContext()).inflate(R.layout.row_customer_detailed_estimate_image, viewGrp, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder imageHolder = (ViewHolder) holder;
         currentImageUrl = images.get(position);
        // Null or empty entries skip loading.
        if (!TextUtils.isEmpty(currentImageUrl)) {
            try {
                // Glide decodes at 500x500, shows the progress drawable while loading and the
                // no-image drawable on failure.
                Glide.with(context).load(currentImageUrl).override(500, 500).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(imageHolder.imageView);
            } catch (Exception ex) {
                // If building the request throws, the no-image drawable is loaded in its place.
                Glide.with(context).load(R.drawable.no_image_placeholder).override(500, 500).placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(imageHolder.imageView);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    /**********************************************
     Description:
     custom view holder
     ******************************************************/
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView imageView;

        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.image_detailed_estimate);
            // Both the row and its image report taps, but only the image opens the full view.
            view.setOnClickListener(this);
            imageView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                int clickId;

                switch (v.getId()) {
                    case R.id.image_detailed_estimate:
                        clickId = ClickAction.IMAGE_CLICK;
                        // show the image of the clicked row, not the last bound one
                        int clickedPosition = getLayoutPosition();
                        // getLayoutPosition is -1 (RecyclerView.NO_POSITION) when the row is not
                        // laid out, and such a tap falls back to the last bound URL.
                        String clickedImageUrl = clickedPosition >= 0 && clickedPosition < images.size()
                                ? images.get(clickedPosition) : currentImageUrl;
                        Intent intent = new Intent(context, ShowImageDialogActivity.class);
                        // The URL is passed under the "imageClick" key.
                        intent.putExtra("imageClick", clickedImageUrl);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                        // Activity, such as an application context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    default:
                        clickId = -1;
                        break;
                }
                // Called after the dialog is launched, with IMAGE_CLICK for the image and -1 for
                // the rest of the row.
                listener.onRecyclerItemClick(v, getLayoutPosition(), clickId);
            }
        }
    }
}
