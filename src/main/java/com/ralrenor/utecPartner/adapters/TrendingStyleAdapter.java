/*
 * Shows design elements as image tiles, loading each element's image path with Glide. A null
 * element, or one with an empty image path, becomes a tile that shows its "view all" text instead
 * of an image. Every row tap goes to the RecyclerViewClickListener with the layout position and a
 * click type of -1.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.DesignElement;

import java.util.List;

public class TrendingStyleAdapter extends RecyclerView.Adapter {

    public final RecyclerViewClickListener clickListener;
    public final List<DesignElement> designElements;
    public Context context;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView iconView;
        public TextView viewAllView;

        public ViewHolder(View view) {
            super(view);

            iconView = view.findViewById(R.id.image_icon);
            viewAllView = view.findViewById(R.id.view_all);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // The click type is always -1, since the whole row is the only click target.
                clickListener.onRecyclerItemClick(v, getLayoutPosition(),-1);
            }
        }

    }

    public TrendingStyleAdapter(Context context, List<DesignElement> items, RecyclerViewClickListener recyclerViewClickListener) {
        this.context = context;
        this.designElements = items;
        this.clickListener = recyclerViewClickListener;
    }

    @Override
    public int getItemCount() {
        return designElements.size();
    }

    public ViewHolder inflateViewHolder(ViewGroup viewGroup) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_trending_styles, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        final DesignElement designElement = designElements.get(position);
        // TextUtils.isEmpty is true for both null and "", so either kind of path falls to the else
        // branch.
        if (designElement != null && !TextUtils.isEmpty(designElement.getImagePath())) {
            try {
                // No placeholder is set here, only the fallback drawable for a failed load.
                Glide.with(context)
                        .load(designElement.getImagePath())
                        .error(R.drawable.no_image_placeholder)
                        .into(holder.iconView);
            } catch (Exception e) {
                // This runs only if building the request throws. Failures during loading are
                // handled by error() above.
                Glide.with(context)
                        .load(R.drawable.no_image_placeholder)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder)
                        .into(holder.iconView);
            }

            // Visibility is set in both branches because holders are reused across rows.
            holder.viewAllView.setVisibility(View.GONE);
        } else {
            // Cancels any pending load and clears the image, so a reused holder does not show an
            // earlier element's picture on the view-all tile.
            Glide.with(context).clear(holder.iconView);
            holder.viewAllView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup);
    }
}
