package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.List;

/**
 * List of entries showing an app name and an icon loaded with Glide; taps are reported with
 * ROW_CLICKED.
 */
public class CustomImagePdfAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final List<ImagePdfDb> imagePdfs;


    /**
     * Static: all instances share one listener, and each constructor call replaces it for every
     * instance.
     */
    public static RecyclerViewClickListener clickListener;

    // data is passed into the constructor
    public CustomImagePdfAdapter(List<ImagePdfDb> imagePdfDbList, RecyclerViewClickListener clickListener, Context context) {
        this.imagePdfs = imagePdfDbList;
        this.clickListener = clickListener;
        this.context = context;
    }

    // gets the number of items in the list
    @Override
    public int getItemCount() {
        return imagePdfs.size();
    }


    public LearnTopicSelectionViewHolder inflateViewHolder(ViewGroup parent) {

        return new LearnTopicSelectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_image_pdf_selection, parent, false));

    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        LearnTopicSelectionViewHolder viewHolder = (LearnTopicSelectionViewHolder) holder;

        ImagePdfDb imagePdfDb = imagePdfs.get(position);

        if (imagePdfDb.getPackageName() != null) {
            viewHolder.titleText.setText(imagePdfDb.getAppname());
        }
        // With a null icon nothing is loaded, and the view's image is cleared.
        if (imagePdfDb.getIcon() != null) {
            // DiskCacheStrategy.ALL stores both the source and the transformed image on disk, so
            // rebinding avoids reloading the source.
            Glide.with(context).load(imagePdfDb.getIcon()).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.topicImage);
        } else {
            Glide.with(context).clear(viewHolder.topicImage);
            viewHolder.topicImage.setImageDrawable(null);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    // stores and recycles views as they are scrolled off screen
    public class LearnTopicSelectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final TextView titleText;
        public final ImageView topicImage;

        public static final int defaultIndex = 0;

        public LearnTopicSelectionViewHolder(View v) {
            super(v);
            this.titleText = v.findViewById(R.id.tv_topic_title);
            this.topicImage = v.findViewById(R.id.iv_topic_image);
            v.setOnClickListener(this);

        }


        @Override
        public void onClick(View view) {

            // With no listener, taps are ignored.
            if (clickListener != null) {
                clickListener.onRecyclerItemClick(view, getLayoutPosition(), ClickAction.ROW_CLICKED);
            }
        }
    }

}
