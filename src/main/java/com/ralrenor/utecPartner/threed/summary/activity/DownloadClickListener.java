package com.ralrenor.utecPartner.threed.summary.activity;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.utils.PathUtil;

public final class DownloadClickListener implements View.OnClickListener {
    public final SummaryActivity3D activity;

    public DownloadClickListener(SummaryActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does nothing until a PDF URL is set. The saved file is named from the text currently
        // shown in tvDownloadStyleQuizReport.
        if (!TextUtils.isEmpty(activity.pdfUrl))
            PathUtil.downloadNamedFile(activity, activity.pdfUrl, "Download", activity.binding.tvDownloadStyleQuizReport.getText().toString());
    }
}
