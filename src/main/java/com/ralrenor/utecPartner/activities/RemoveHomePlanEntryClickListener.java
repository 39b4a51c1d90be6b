/*
 * Click handler that removes one entry from both the design image list and the selected image
 * list, refreshes the adapter, then dismisses the dialog when one was given.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class RemoveHomePlanEntryClickListener implements View.OnClickListener {
    public final HomePlanEntryDetailActivity activity;
    public final int position;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        int i = this.position;
        // The same index is removed from both lists, so they must stay aligned; the position is
        // fixed when the listener is built, so it points into the lists as they were then.
        activity.designImages.remove(i);
        activity.selectedImages.remove(i);
        activity.designImageAdapter.notifyDataSetChanged();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public RemoveHomePlanEntryClickListener(HomePlanEntryDetailActivity homePlanEntryDetailActivity, int i, Dialog dialog) {
        this.activity = homePlanEntryDetailActivity;
        this.position = i;
        this.dialog = dialog;
    }
}
