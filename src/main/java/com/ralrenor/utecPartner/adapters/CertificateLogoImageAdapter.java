/*
 * Lays out certificate logo cards with the same item layout as the certificate image grid, keeping
 * only the image, card and progress views. Holders register the row as a click target, but onClick
 * is empty, so row taps have no effect; the adapter takes no listener or data list.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;

@Instrumented
public class CertificateLogoImageAdapter extends RecyclerView.Adapter {

    @Override
    public int getItemCount() {
        throw null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        // The inflater comes from the parent's context, since the adapter holds no Context of its
        // own.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.certification_image_view_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        throw null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView attachImage;
        public CardView cardView;
        public ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            attachImage = itemView.findViewById(R.id.attach_image);
            cardView = itemView.findViewById(R.id.card_view);
            progressBar = itemView.findViewById(R.id.progress_bar);
            itemView.setOnClickListener(this);
            // A null listener still makes the image clickable, so taps on it stop at the image
            // instead of reaching the row.
            View.OnClickListener voidonClickListener = null;
            attachImage.setOnClickListener(voidonClickListener);

        }

        @Override
        public void onClick(View view) {

        }
    }
}
