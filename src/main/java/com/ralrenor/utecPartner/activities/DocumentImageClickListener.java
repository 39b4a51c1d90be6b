package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

public final class DocumentImageClickListener implements RecyclerViewClickListener {
    public final ExpertPersonalDetailsActivity activity;

    public DocumentImageClickListener(ExpertPersonalDetailsActivity expertPersonalDetailsActivity) {
        this.activity = expertPersonalDetailsActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        // Picked files go to the document list, not the profile picture. The click itself is
        // ignored while the document type list is open.
        activity.circleCrop = false;
        if (!activity.documentListOpen) {
            // i2 is the action code of the clicked element
            if (i2 != -1) {
                if (i2 != ClickAction.CLEAR_IMAGE) {
                    if (i2 == ClickAction.ATTACH_IMAGE) {
                        activity.showImagePickerSheet();
                    }
                } else {
                    activity.documentImages.remove(i);
                    activity.selectedDocumentsAdapter.notifyDataSetChanged();
                }
            } else {
                activity.showImagePickerSheet();
            }
        }
    }
}
