/*
 * Binds SampleOutputData entries to sample rows in a RecyclerView. onBindViewHolder copies the
 * text fields into the views cached by SampleOutputViewHolder, loads the first image URL with
 * Glide or shows the placeholder drawable, and attaches two listeners. Both listeners are given
 * this adapter and the row position, so they find the sample through the adapter's context and
 * sampleOutputs fields rather than holding the data themselves.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.SampleOutputData;

import java.util.List;

/**
 * Sample outputs of a plan service: the first image of each sample with its project and option
 * titles, floors, facing, budget and rooms. Tapping the image or "view details" opens all the
 * sample's images.
 */
public class PlansSampleOutputAdapter extends RecyclerView.Adapter<PlansSampleOutputAdapter.SampleOutputViewHolder> {
    public final Context context;
    public final List<SampleOutputData> sampleOutputs;

    public PlansSampleOutputAdapter(Context context, List<SampleOutputData> sampleOutputs) {
        this.context = context;
        this.sampleOutputs = sampleOutputs;
    }

    @Override
    public SampleOutputViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the adapter's context, not the parent's, and left unattached because
        // RecyclerView attaches rows itself.
        return new SampleOutputViewHolder(LayoutInflater.from(context).inflate(R.layout.row_plans_sample_output, parent, false));
    }

    @Override
    public void onBindViewHolder(SampleOutputViewHolder holder, int position) {
        // Reached only for positions below getItemCount, which is 0 for a null list, so
        // sampleOutputs is non-null here.
        SampleOutputData sample = sampleOutputs.get(position);
        holder.projectTitle.setText(sample.getProjectTitle());
        holder.optionTitle.setText(sample.getOptionTitle());
        holder.floorText.setText(sample.getFloor());
        holder.floorCountText.setText(sample.getFloorCount());
        holder.directionText.setText(sample.getDirection());
        holder.budgetText.setText(sample.getBudget());
        holder.roomSizeText.setText(sample.getRoomSize());
        // Only the first URL is used for the row image; a null or empty list takes the else
        // branch.
        if (sample.getImgUrlList() != null && !sample.getImgUrlList().isEmpty()) {
            Glide.with(context).load(sample.getImgUrlList().get(0)).placeholder(R.drawable.progress_animation_small)
                    .error(R.drawable.no_image_placeholder).into(holder.sampleImage);
        } else {
            // clear cancels any load the recycled holder still has running, so a late image from
            // an earlier row cannot replace the placeholder set next.
            Glide.with(context).clear(holder.sampleImage);
            holder.sampleImage.setImageResource(R.drawable.no_image_placeholder);
        }
        // New listeners on each bind carry the current position; the image and the view details
        // text each get their own listener class.
        holder.sampleImage.setOnClickListener(new PlansSampleOutputTapListener(this, position));
        holder.viewDetailsText.setOnClickListener(new PlansSampleOutputClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty list view rather than throwing.
        return sampleOutputs == null ? 0 : sampleOutputs.size();
    }

    public static class SampleOutputViewHolder extends RecyclerView.ViewHolder {
        public final ImageView sampleImage;
        /**
         * All eight text views are looked up once per holder, so binding does no findViewById
         * calls.
         */
        public final TextView projectTitle, optionTitle, floorText, floorCountText, directionText, budgetText, roomSizeText, viewDetailsText;

        public SampleOutputViewHolder(View itemView) {
            super(itemView);
            sampleImage = itemView.findViewById(R.id.sample_image);
            projectTitle = itemView.findViewById(R.id.project_title);
            optionTitle = itemView.findViewById(R.id.option_title);
            floorText = itemView.findViewById(R.id.floor_text);
            floorCountText = itemView.findViewById(R.id.floor_count_text);
            directionText = itemView.findViewById(R.id.direction_text);
            budgetText = itemView.findViewById(R.id.budget_text);
            roomSizeText = itemView.findViewById(R.id.room_size_text);
            viewDetailsText = itemView.findViewById(R.id.view_details);
        }
    }
}
