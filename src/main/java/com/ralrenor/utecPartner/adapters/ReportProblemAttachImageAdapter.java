/*
 * Creates attachment rows from row_attach_imageview, each holder finding an attached-image view, a
 * delete icon and an add icon. The row and all three icons route taps to the holder's single
 * onClick, and the inflating context is taken from the parent into a field.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class ReportProblemAttachImageAdapter extends RecyclerView.Adapter {

    private Context context;

    @Override
    public int getItemCount() {
        throw null;
    }

    //return view holder for item layout
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        throw null;
    }

    //return view holder for item layout
    public ViewHolder createViewHolder(ViewGroup parent) {
        // The field is overwritten each time a holder is made and stays unset until the first one.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.row_attach_imageview, parent, false);
        return new ViewHolder(view);

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView attachImage;
        public final ImageView deleteImage;
        public final ImageView addImage;

        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = itemView.findViewById(R.id.attach_image);
            deleteImage = itemView.findViewById(R.id.delete_image);
            addImage = itemView.findViewById(R.id.add_image);

            // The row and the three icons share one handler.
            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
