/*
 * Inflates attachment rows from project_row_attach_iv. Each holder finds its attach, delete and
 * add images and sends clicks on the row and on all three images to its own onClick.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;

import java.util.Objects;

// Holds no context or data, so binding and counting always fail.
@Instrumented
public class AddProjectPdfAdapter extends RecyclerView.Adapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPdfHolder(parent);
    }

    public ViewHolder createPdfHolder(ViewGroup parent) {
        // Inflates from the parent's context and leaves attaching the row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.project_row_attach_iv, parent, false);
        ViewHolder itemView = new ViewHolder(view);
        return itemView;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        AddProjectPdfAdapter.ViewHolder pdfHolder = (AddProjectPdfAdapter.ViewHolder) holder;
        throw null;
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImage;
        public final ImageView deleteImage;
        public final ImageView addImage;

        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = (ImageView) itemView.findViewById(R.id.attach_image);
            deleteImage = (ImageView) itemView.findViewById(R.id.delete_image);
            addImage = (ImageView) itemView.findViewById(R.id.add_image);
            // The holder itself is the listener for the row and for each image, so one onClick
            // receives every tap, with the tapped view as its argument.
            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Objects.requireNonNull(AddProjectPdfAdapter.this);
        }
    }
}
