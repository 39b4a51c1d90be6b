package com.ralrenor.utecPartner.activities.partner_profile.adapter;

import android.view.View;

import com.ralrenor.utecPartner.values.ClickAction;

/**
 * Attached to addImage on every bind. It needs a non-null listener on the adapter.
 */
public final class AddImageClickListener implements View.OnClickListener {
    public final ProjectImageAdapter adapter;
    public final ProjectImageAdapter.ImageViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        // The add-image tile clicked
        this.adapter.getListener().onRecyclerItemClick(this.holder.itemView, this.position, ClickAction.ATTACH_IMAGE);
    }

    public AddImageClickListener(ProjectImageAdapter adapter, ProjectImageAdapter.ImageViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
