/*
 * Shares the downloaded budget-estimate file with the app picked from a list. If the picked app is
 * also in allShareApps, the intent is sent as text/plain and its text includes pendingFileUrl;
 * otherwise it is sent as application/pdf without the URL. Both intents attach downloadedFileUri
 * as a stream and are limited to the picked app's package.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class ShareItemClickListener implements RecyclerViewClickListener {

    public final BudgetEstimateTableActivity activity;

    public ShareItemClickListener(BudgetEstimateTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int type) {
        // A null or empty list ignores the click; otherwise position must be a valid index into
        // shareApps, or get throws IndexOutOfBoundsException.
        if (activity.shareApps != null && activity.shareApps.size() > 0) {

            // Membership is decided by the equals method of the shareApps element type.
            if (activity.allShareApps.contains(activity.shareApps.get(position))) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_STREAM, activity.downloadedFileUri);
                // With the package set, only that app can receive the intent, and startActivity
                // throws ActivityNotFoundException if it has no ACTION_SEND handler for the type.
                shareIntent.setPackage(activity.shareApps.get(position).getPackageName());
                shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.bd_sharepdf_text) + "\n" + activity.pendingFileUrl + "\n" + activity.getResources().getString(R.string.download_app_message) + " https://app-link.example/appLink");
                activity.startActivity(shareIntent);
            } else {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                shareIntent.putExtra(Intent.EXTRA_STREAM, activity.downloadedFileUri);
                shareIntent.setPackage(activity.shareApps.get(position).getPackageName());
                shareIntent.putExtra(Intent.EXTRA_TEXT,
                        activity.getResources().getString(R.string.bd_sharepdf_text) + "\n"
                                + activity.getResources().getString(R.string.download_app_message) + " https://app-link.example/appLink");
                activity.shareApps.get(position).getPackageName();
                activity.startActivity(shareIntent);
            }

        }
    }
}
