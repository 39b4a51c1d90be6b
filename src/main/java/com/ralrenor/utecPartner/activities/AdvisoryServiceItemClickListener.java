/*
 * Routes taps on the advisory services list to another screen, reading the tapped service from the
 * activity's services list by position. A feedback tap passes the whole service to the feedback
 * screen in a bundle. A report tap builds a URL for the web view screen: a PDF is wrapped in a
 * hosted document viewer, and any other file is loaded directly. When the service has no
 * attachments, a toast is shown instead. The services list must still match the adapter when a tap
 * arrives, or the lookup by position picks the wrong entry or throws.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Action FEEDBACK opens feedback for the tapped service. Action VIEW_REPORT opens its first
 * attached report. Every other code is ignored.
 */
public final class AdvisoryServiceItemClickListener implements RecyclerViewClickListener {
    /**
     * Owning screen; it supplies the services list and is the context for every intent and toast.
     */
    public final ViewAdvisoryServicesActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        if (action == ClickAction.FEEDBACK) {
            Intent intent = new Intent(activity, AdvisoryFeedbackActivity.class);
            Bundle bundle = new Bundle();
            // The whole service entry goes in as a Serializable under "serviceinfo", so the
            // feedback screen must read that exact key.
            bundle.putSerializable("serviceinfo", activity.services.get(position));
            intent.putExtras(bundle);
            activity.startActivity(intent);
        } else if (action != ClickAction.VIEW_REPORT) {
        } else {
            // Only the first attachment URL is used; an empty list skips to the not-available
            // toast below.
            if (activity.services.get(position).getUserAttachmentUrls().size() != 0) {
                String pdfUrl = activity.services.get(position).getUserAttachmentUrls().get(0);
                String reportUrl = null;
                try {
                    // The URL is percent-encoded so it can sit as a query parameter of the viewer
                    // URL; if encoding fails, reportUrl stays null and the raw URL is used below.
                    reportUrl = URLEncoder.encode(pdfUrl, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                }
                // isImage stays true unless the encoded URL passes the helper's "pdf" check. So
                // only PDFs go through the viewer, and everything else loads the unencoded
                // original URL and is flagged as an image.
                boolean isImage = true;
                if (reportUrl != null && AppHelpers.matchesSubstringEnd(reportUrl, 46, 1, "pdf")) {
                    reportUrl = AppHelpers.concatTwoStrings("http://docs.google.com/viewer?url=", reportUrl);
                    isImage = false;
                } else {
                    reportUrl = pdfUrl;
                }
                Intent intent = new Intent(activity, WebViewActivity.class);
                // The web view screen receives the flag as an int: 1 for a direct file, 0 for the
                // viewer page.
                intent.putExtra("webViewImage", isImage ? 1 : 0);
                intent.putExtra("TITLE", "View Report");
                intent.putExtra("URL", reportUrl);
                activity.startActivity(intent);
                // Returning here keeps the toast below for the no-attachment case only.
                return;
            }
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.report_is_not_available), 2);
        }
    }

    public AdvisoryServiceItemClickListener(ViewAdvisoryServicesActivity activity) {
        this.activity = activity;
    }
}
