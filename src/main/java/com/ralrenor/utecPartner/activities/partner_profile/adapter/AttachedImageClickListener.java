package com.ralrenor.utecPartner.activities.partner_profile.adapter;

import android.view.View;

import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Attached to attachImage on every bind. It needs a non-null listener on the adapter.
 */
public final class AttachedImageClickListener implements View.OnClickListener {
    public final ProjectImageAdapter adapter;
    public final ProjectImageAdapter.ImageViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The image itself clicked
        this.adapter.getListener().onRecyclerItemClick(this.holder.itemView, this.position, ClickAction.ROW_CLICKED);
    }

    public AttachedImageClickListener(ProjectImageAdapter adapter, ProjectImageAdapter.ImageViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
