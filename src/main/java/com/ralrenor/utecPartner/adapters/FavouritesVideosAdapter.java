/*
 * Inflates items_favourites_videos rows and wraps each in a programmingViewHolder. The holder
 * caches the title, text, date, expert name and job text views. onCreateViewHolder delegates to
 * newViewHolder for every viewType.
 */
package com.ralrenor.utecPartner.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;

public class FavouritesVideosAdapter extends RecyclerView.Adapter {
    @Override
    public int getItemCount() {
        throw null;
    }

    /**
     * Passes the parent so the inflated row gets the RecyclerView's layout params. attachToRoot is
     * false because RecyclerView adds the row itself.
     */
    public programmingViewHolder newViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_favourites_videos,parent,false);
        return new programmingViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {

        programmingViewHolder pHolder = (programmingViewHolder) holder;
        throw null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A single row type is used, so viewType plays no part in choosing the holder.
        return newViewHolder(parent);

    }

//    ================ ViewHolder ====================
    public static class programmingViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final TextView text;
        public final TextView date;
        public final TextView expertName;
        public final TextView job;

        /**
         * The holder is static, so it keeps no reference to the adapter. It needs only the row
         * view to resolve its children.
         */
        public programmingViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            text = itemView.findViewById(R.id.text);
            RelativeLayout linearLayout = itemView.findViewById(R.id.linLayout);
            date = itemView.findViewById(R.id.date);
            expertName = itemView.findViewById(R.id.expert_name);
            job = itemView.findViewById(R.id.job);
        }
    }
}
