/*
 * Shows a row of document images followed by one extra "add" card, loading each document string
 * with Glide and reporting taps to a listener with an action code. getItemCount reports one more
 * item than the list holds, and onBindViewHolder treats the position equal to the list size as the
 * add card, so the add card always comes after the last document. Every position uses the same
 * holder, and the visibility of its three icons decides which role a card plays. The isLoading
 * flag decides whether each string is parsed into a Uri before it reaches Glide.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;
import java.util.List;

public class SelectedDcumentsAdapter extends RecyclerView.Adapter {

    /**
     * Passed to every Glide call, so the adapter holds this context for as long as it lives.
     */
    public final Context context;
    public final RecyclerViewClickListener listener;
    /**
     * When true, each string is parsed into a Uri and null entries skip loading; when false, the
     * raw string goes to Glide unchanged.
     */
    public boolean isLoading;

    /**
     * The constructor replaces this empty list with the caller's list, which may be null; count
     * and bind both treat null as having no documents.
     */
    public List<String> documents = new ArrayList<>();

    public SelectedDcumentsAdapter(Context context, List<String> documentsList, RecyclerViewClickListener attachBtnListener, boolean isLoading) {
        this.context = context;
        this.documents = documentsList;
        this.isLoading = isLoading;
        this.listener = attachBtnListener;
    }

    @Override
    public int getItemCount() {
        // The extra item is the add card. For example, three documents give a count of 4, with
        // positions 0 to 2 showing documents and position 3 showing the add card.
        if (documents != null) {
            return documents.size()+1;
        } else {
            return 1; // only the add-image item
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectedDocumentsHolder viewHolder = (SelectedDocumentsHolder) holder;
        // A null list gives a count of 1, so position 0 lands here; otherwise only the position
        // just past the last document shows the add card.
        if (documents == null || position==documents.size()) {
            viewHolder.addImage.setVisibility(View.VISIBLE);
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.attachImage.setVisibility(View.GONE);
        } else {
            viewHolder.addImage.setVisibility(View.GONE);
            // The delete icon is hidden on document cards as well, so in this binding only the
            // image and add icons are ever visible.
            viewHolder.deleteImage.setVisibility(View.GONE);
            viewHolder.attachImage.setVisibility(View.VISIBLE);
            if (isLoading) {
                // A null entry skips the Glide call, so a recycled holder keeps whatever image it
                // showed before.
                if (documents.get(position) != null) {
                    viewHolder.attachImage.setVisibility(View.VISIBLE);
                    Uri mUri = Uri.parse(documents.get(position));
                    // The catch covers only exceptions thrown while the request is built or
                    // started; a load that fails later shows the error drawable instead.
                    try {
                        Glide.with(context).load(mUri)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder).into(viewHolder.attachImage);
                    } catch (Exception e) {
                        Glide.with(context).load(R.drawable.no_image_placeholder)
                                .placeholder(R.drawable.progress_animation_small)
                                .error(R.drawable.no_image_placeholder).into(viewHolder.attachImage);
                    }
                }
            } else {
                try {
                    // Without the loading flag, the string is passed straight to Glide, and Glide
                    // resolves it as its own string model.
                    Glide.with(context).load(documents.get(position))
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder).into(viewHolder.attachImage);
                } catch (Exception e) {
                    Glide.with(context).load(R.drawable.no_image_placeholder)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.no_image_placeholder).into(viewHolder.attachImage);
                }
            }
        }
    }

    /**
     * Uses attachToRoot false because RecyclerView attaches the item view itself.
     */
    public SelectedDocumentsHolder createHolder(ViewGroup parent) {
        SelectedDocumentsHolder holder;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_documents, parent, false);

        holder = new SelectedDocumentsHolder(view);
        return holder;
    }

    public class SelectedDocumentsHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView attachImage;
        public final ImageView addImage;
        public final ImageView deleteImage;

        public SelectedDocumentsHolder(View itemView) {
            super(itemView);

            attachImage = itemView.findViewById(R.id.attach_image);
            deleteImage = itemView.findViewById(R.id.delete_image);
            addImage = itemView.findViewById(R.id.add_image);
            CardView cardBack = itemView.findViewById(R.id.card_back);

            // All four click targets share one onClick, which tells them apart by view id.
            itemView.setOnClickListener(this);
            attachImage.setOnClickListener(this);
            addImage.setOnClickListener(this);
            deleteImage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The add icon sends action ATTACH_IMAGE, and the image or delete icon sends
                // CLEAR_IMAGE. A tap elsewhere on the card still reaches the listener with -1.
                int action = -1;
                switch (v.getId()) {
                    case R.id.add_image:
                        action = ClickAction.ATTACH_IMAGE;
                        break;
                    case R.id.attach_image:
                    case R.id.delete_image:
                        action = ClickAction.CLEAR_IMAGE;
                        break;
                }
                // On the add card, the reported position equals documents.size(), so the listener
                // must not index the list with it. For example, with two documents, a tap on the
                // add card reports position 2.
                listener.onRecyclerItemClick(v, getLayoutPosition(), action);
            }
        }
    }
}
