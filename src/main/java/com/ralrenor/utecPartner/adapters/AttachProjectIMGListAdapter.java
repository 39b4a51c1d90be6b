/*
 * A RecyclerView adapter whose rows inflate the row_attach_project_img layout. Each row's holder
 * holds an attached image view, a delete icon and an add icon. The holder registers itself as the
 * click listener for the row and for each of the three image views, and its onClick takes no
 * action on any of those taps.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class AttachProjectIMGListAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        throw null;
    }

    public ViewHolder inflateViewHolder(final ViewGroup parent) {
        // Inflates with the parent's context and attachToRoot false, because RecyclerView adds the
        // row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attach_project_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImage, delete, addImage;

        /**
         * Looks up the three image views once per holder; the delete icon is kept in the field
         * named delete.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = itemView.findViewById(R.id.attach_image);
            delete = itemView.findViewById(R.id.delete_image);
            addImage = itemView.findViewById(R.id.add_image);


            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

}
