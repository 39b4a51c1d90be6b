/*
 * Removes one site image from HomePlanEntryDetailActivity, chosen by the position fixed at
 * construction, then refreshes the adapter and dismisses the dialog if one was given.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.view.View;

public final class HomePlanEntryRemoveListener implements View.OnClickListener {

    public final HomePlanEntryDetailActivity activity;

    public final int position;

    public final Dialog dialog;

    public HomePlanEntryRemoveListener(HomePlanEntryDetailActivity activity, int position, Dialog dialog) {
        this.activity = activity;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        // siteImages and siteImagePaths lose the entry at the same index, so the two lists must
        // stay aligned; the stored position is not adjusted for earlier removals.
        activity.siteImages.remove(position);
        activity.siteImagePaths.remove(position);
        activity.siteImageAdapter.notifyDataSetChanged();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
