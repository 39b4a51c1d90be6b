/*
 * Launches one of the intents held in UploadPlanActivityForDetailedEstimate's pendingIntents list
 * when its row is clicked.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class UploadPlanIntentClickListener implements RecyclerViewClickListener {
    public final UploadPlanActivityForDetailedEstimate activity;

    public UploadPlanIntentClickListener(UploadPlanActivityForDetailedEstimate activity) { this.activity = activity; }

    @Override
    public void onRecyclerItemClick(View v, int position, int keyCode) {
        // With a null or empty pendingIntents list the click is ignored. Otherwise position must
        // index the list.
        if (activity.pendingIntents != null && activity.pendingIntents.size() > 0) {
            Intent pendingIntent = activity.pendingIntents.get(position);
            // A camera entry is replaced by a fresh ACTION_IMAGE_CAPTURE intent started with
            // request code 2. Any other entry is started as it is with request code 1, so the
            // result handler can tell the two apart.
            if (pendingIntent.getAction().equalsIgnoreCase(MediaStore.ACTION_IMAGE_CAPTURE)) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                activity.startActivityForResult(intent, 2);
            } else {
                activity.startActivityForResult(pendingIntent, 1);
            }
        }
    }
}
