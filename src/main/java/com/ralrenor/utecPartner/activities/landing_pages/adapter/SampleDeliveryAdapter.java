/*
 * Turns a list of SampleDeliveryFile entries into data-bound rows. onCreateViewHolder inflates
 * row_sample_delivery through DataBindingUtil, and onBindViewHolder fills each row's name, image
 * and click handling for its position. The list, base path and context are fixed in the
 * constructor.
 */
package com.ralrenor.utecPartner.activities.landing_pages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.landing_pages.api.models.SampleDeliveryFile;
import com.ralrenor.utecPartner.databinding.RowSampleDeliveryBinding;

import java.util.List;

/**
 * Rows of sample outputs of a service: the file under basePath (joined with a slash) and its name.
 * A tap opens the file, see SampleDeliveryClickListener.
 */
public final class SampleDeliveryAdapter extends RecyclerView.Adapter<SampleDeliveryAdapter.ViewHolder> {
    /**
     * The adapter keeps the caller's own list, not a copy, so changes made to it elsewhere show
     * only after the adapter is notified.
     */
    public final List<SampleDeliveryFile> items;
    public final String basePath;
    public final Context context;

    public SampleDeliveryAdapter(List<SampleDeliveryFile> items, String basePath, Context context) {
        this.items = items;
        this.basePath = basePath;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row root's layout params are resolved.
        RowSampleDeliveryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.row_sample_delivery, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SampleDeliveryFile file = this.items.get(position);
        holder.binding.outputText.setText(file.getFileName());
        // For example, basePath "files" and fileName "a.png" load "files/a.png".
        Glide.with(this.context).load(this.basePath + "/" + file.getFileName())
                .placeholder(R.drawable.progress_animation_small).error(R.drawable.no_image_placeholder).into(holder.binding.sampleOutputImg);
        // Each bind attaches a new listener that replaces the one left from the holder's previous
        // item, carrying this adapter and the bind position.
        holder.binding.sampleOutputLayout.setOnClickListener(new SampleDeliveryClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Keeps the row's binding so each bind reaches outputText, sampleOutputImg and
     * sampleOutputLayout without view lookups.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final RowSampleDeliveryBinding binding;

        public ViewHolder(RowSampleDeliveryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
