/*
 * Downloads every file of each selected delivery on the detail activity while a progress dialog
 * that cannot be cancelled is shown. For each delivery flagged isSelected, each path in its files
 * list is joined to the activity's s3BasePath and handed to PathUtil.downloadAndOpenFile, with a
 * title and name built from the service name. The dialog is dismissed once the loop returns.
 */
package com.ralrenor.utecPartner.activities.my_project.activity;

import android.app.ProgressDialog;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.utils.PathUtil;

public final class DownloadAllClickListener implements View.OnClickListener {
    public final SolarPanelServiceDetailActivity activity;

    public DownloadAllClickListener(SolarPanelServiceDetailActivity solarPanelServiceDetailActivity) {
        activity = solarPanelServiceDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        // A plain dialog is created first so the dismiss at the end always has an object to act
        // on, even when the list is empty and nothing is shown.
        ProgressDialog progressDialog = new ProgressDialog(activity);
        if (activity.deliveryDetails.size() > 0) {
            // The last argument is cancelable false, so the user cannot close the dialog while the
            // loop runs.
            progressDialog = ProgressDialog.show(activity, (CharSequence) null, activity.getResources().getString(R.string.common_Downloading), false, false);
            try {
                for (int i = 0; i < activity.deliveryDetails.size(); i++) {
                    if (activity.deliveryDetails.get(i).isSelected) {
                        for (String filePath : activity.deliveryDetails.get(i).files) {
                            try {
                                // Example: s3BasePath "base" and file path "a.pdf" give
                                // "base/a.pdf", and a service named "Roof" gives the title "Roof
                                // Download".
                                PathUtil.downloadAndOpenFile(activity, activity.s3BasePath + "/" + filePath, activity.deliveryDetails.get(i).serviceName + " Download", activity.deliveryDetails.get(i).serviceName);
                            } catch (Exception e) {
                                // One file's failure does not stop the remaining downloads, and
                                // the user is told that a file failed.
                                e.printStackTrace();
                                AndroidDesignHelper.showLongToast(activity, activity.getString(R.string.common_default_error_message));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure outside a single file's download stops the loop, but the dialog is
                // still dismissed afterwards.
                e.printStackTrace();
            }
        }
        // Both catches fall through to this line, so the dialog is dismissed on the normal path
        // and after a caught failure.
        progressDialog.dismiss();
    }
}
