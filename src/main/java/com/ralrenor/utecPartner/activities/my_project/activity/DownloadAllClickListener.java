package com.ralrenor.utecPartner.activities.my_project.activity;

import android.app.ProgressDialog;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.utils.PathUtil;

/**
 * Downloads every file of each selected delivery. Each URL is s3BasePath, "/" and the file name,
 * so "base" and "a.pdf" give "base/a.pdf".
 */
public final class DownloadAllClickListener implements View.OnClickListener {
    public final SolarPanelServiceDetailActivity activity;

    public DownloadAllClickListener(SolarPanelServiceDetailActivity solarPanelServiceDetailActivity) {
        activity = solarPanelServiceDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        SolarPanelServiceDetailActivity solarPanelServiceDetailActivity = activity;
        int i = SolarPanelServiceDetailActivity.BASE_CODE;
        // With no deliveries, this never-shown dialog is the one dismissed below.
        ProgressDialog show = new ProgressDialog(solarPanelServiceDetailActivity);
        if (solarPanelServiceDetailActivity.deliveryDetails.size() > 0) {
            show = ProgressDialog.show(solarPanelServiceDetailActivity, (CharSequence) null, solarPanelServiceDetailActivity.getResources().getString(R.string.common_Downloading), false, false);
            try {
                for (int i2 = 0; i2 < solarPanelServiceDetailActivity.deliveryDetails.size(); i2++) {
                    if (solarPanelServiceDetailActivity.deliveryDetails.get(i2).isSelected) {
                        for (String str : solarPanelServiceDetailActivity.deliveryDetails.get(i2).files) {
                            try {
                                PathUtil.downloadAndOpenFile(solarPanelServiceDetailActivity, solarPanelServiceDetailActivity.s3BasePath + "/" + str, solarPanelServiceDetailActivity.deliveryDetails.get(i2).serviceName + " Download", solarPanelServiceDetailActivity.deliveryDetails.get(i2).serviceName);
                            } catch (Exception e2) {
                                // One file's failure does not stop the remaining downloads, and
                                // the user is told that a file failed.
                                e2.printStackTrace();
                                AndroidDesignHelper.showLongToast(solarPanelServiceDetailActivity, solarPanelServiceDetailActivity.getString(R.string.common_default_error_message));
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
        show.dismiss();
    }
}
