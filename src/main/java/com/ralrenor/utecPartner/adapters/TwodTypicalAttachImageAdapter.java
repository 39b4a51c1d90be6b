/*
 * Builds rows from the row_attach_imageview_new layout, each with attach, delete and add image
 * controls. The holder registers itself as the click listener of the row root and all three
 * controls, so every tap in a row reaches its onClick.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class TwodTypicalAttachImageAdapter extends RecyclerView.Adapter{


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView attachImage;
        public final ImageView deleteImage;
        public final ImageView addImage;



        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = itemView.findViewById(R.id.attach_image);

            deleteImage = itemView.findViewById(R.id.delete_image);
            addImage = itemView.findViewById(R.id.add_image);
            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
        }


    }

    /**
     * Inflated without attaching to parent, since RecyclerView adds the row itself. The parent's
     * context is used because this adapter keeps none of its own.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attach_imageview_new, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder simpleHolder = (ViewHolder) holder;
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves all rows, so viewType is not consulted.
        return inflateViewHolder(parent);
    }
}
