package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * A tapped delivery of MyDesignDetailActivityNew: each of its files is downloaded from the S3 base
 * path.
 */
public final class DesignItemClickListener implements RecyclerViewClickListener {
    public final MyDesignDetailActivityNew activity;

    public DesignItemClickListener(MyDesignDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int actionType) {
        if (position >= 0 && position < activity.deliveryDetails.size() && activity.deliveryDetails.get(position).getFiles() != null) {
            for (String file : activity.deliveryDetails.get(position).getFiles()) {
                activity.downloadDocument(activity.s3BasePath + "/" + file);
            }
        }
    }
}
