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
     * Shares the estimate with the app at index i of imagePdfs. Nothing happens while that list is
     * null or empty.
     */
    @Override
    public final void onRecyclerItemClick(View view, int i, int i2) {
        DetailedEstimateActivity activity = this.activity;

        if (activity.imagePdfs != null && activity.imagePdfs.size() > 0) {
            // Apps listed in imagePdfList get a plain-text share that includes downloadLink. All
            // others get the file as application/pdf without the link. Both attach fileUri as the
            // stream.
            if (activity.imagePdfList.contains(activity.imagePdfs.get(i))) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.STREAM", activity.fileUri);
                // setPackage restricts the intent to the chosen app's package, so no general app
                // chooser is shown.
                intent.setPackage(activity.imagePdfs.get(i).getPackageName());
                intent.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.bd_sharepdf_text) + "\n" + activity.downloadLink + "\n" + activity.getResources().getString(R.string.download_app_message) + " https://app-invite.example/appLink");
                activity.startActivity(intent);
            } else {
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.setType("application/pdf");
                intent2.putExtra("android.intent.extra.STREAM", activity.fileUri);
                intent2.setPackage(activity.imagePdfs.get(i).getPackageName());
                intent2.putExtra("android.intent.extra.TEXT", activity.getResources().getString(R.string.bd_sharepdf_text) + "\n" + activity.getResources().getString(R.string.download_app_message) + " https://app-invite.example/appLink");
                activity.imagePdfs.get(i).getPackageName();
                activity.startActivity(intent2);
            }
        }
    }
}
