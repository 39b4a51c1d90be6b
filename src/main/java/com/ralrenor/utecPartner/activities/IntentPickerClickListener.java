/*
 * Handles taps in the image source picker. The tapped intent either goes to the activity's own
 * camera launcher or is started for a result, and the bottom sheet is closed afterwards.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class IntentPickerClickListener implements RecyclerViewClickListener {

    public final ImageSearchIntroActivity activity;

    public IntentPickerClickListener(final ImageSearchIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int viewType) {
        if(activity.pickerIntents.size() > 0) {
            Intent intent = activity.pickerIntents.get(position);
            // Camera capture intents are matched by action and routed to launchCamera; every other
            // intent starts with request code 1. getAction() must return non-null here, or the
            // comparison throws.
            if ((intent.getAction()).equalsIgnoreCase("android.media.action.IMAGE_CAPTURE")) {
                activity.launchCamera();
            } else {
                activity.startActivityForResult(intent, 1);
            }
            if (activity.bottomSheetDialog != null) {
                activity.bottomSheetDialog.cancel();
            }
        }
    }
}
