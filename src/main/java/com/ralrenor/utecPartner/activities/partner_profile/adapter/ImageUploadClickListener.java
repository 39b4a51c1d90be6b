package com.ralrenor.utecPartner.activities.partner_profile.adapter;

import android.view.View;

/**
 * Attached to uploadFailedIcon on every bind. It needs a non-null listener on the adapter.
 */
public final class ImageUploadClickListener implements View.OnClickListener {
    public final ProjectImageAdapter adapter;
    public final ProjectImageAdapter.ImageViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Action code 3000: upload-failed icon clicked
        this.adapter.getListener().onRecyclerItemClick(this.holder.itemView, this.position, 3000);
    }

    public ImageUploadClickListener(ProjectImageAdapter adapter, ProjectImageAdapter.ImageViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }
}
