/*
 * Shares a detailed estimate with one app picked from a list. The tapped row's position selects an
 * entry of imagePdfs, and a SEND intent is aimed at that entry's package. Both paths attach
 * fileUri as the stream. Apps also found in imagePdfList get a plain-text share whose message
 * includes downloadLink; all others get a PDF share without it.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class DetailedEstimateItemClickListener implements RecyclerViewClickListener {
    public final DetailedEstimateActivity activity;

    public DetailedEstimateItemClickListener(DetailedEstimateActivity activity) {
        this.activity = activity;
    }

    /**
     * Shares the estimate with the app at index position of imagePdfs. Nothing happens while that
     * list is null or empty.
     */
    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {

        if (activity.imagePdfs != null && activity.imagePdfs.size() > 0) {
            // Membership in imagePdfList decides the text form. position must be a valid index
            // into imagePdfs, since the only check made is that the list is non-empty.
            if (activity.imagePdfList.contains(activity.imagePdfs.get(position))) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.STREAM", activity.fileUri);
                // setPackage delivers the intent straight to the chosen app instead of showing a
                // system chooser.
                intent.setPackage(activity.imagePdfs.get(position).getPackageName());
                intent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.bd_sharepdf_text) + "\n" + activity.downloadLink + "\n" + activity.getResources().getString(R.string.download_app_message) + " https://app-invite.example/appLink");
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // This branch uses the application/pdf type, and its text leaves out downloadLink.
                intent.setType("application/pdf");
                intent.putExtra("android.intent.extra.STREAM", activity.fileUri);
                intent.setPackage(activity.imagePdfs.get(position).getPackageName());
                intent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.bd_sharepdf_text) + "\n" + activity.getResources().getString(R.string.download_app_message) + " https://app-invite.example/appLink");
                activity.imagePdfs.get(position).getPackageName();
                activity.startActivity(intent);
            }
        }
    }
}
