package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Action 7 opens feedback for the tapped service. Action 8 opens its first attached report. Every
 * other code is ignored.
 */
public final class AdvisoryServiceItemClickListener implements RecyclerViewClickListener {
    public final ViewAdvisoryServicesActivity activity;

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        ViewAdvisoryServicesActivity viewAdvisoryServicesActivity = this.activity;
        if (action == 7) {
            Intent intent = new Intent(viewAdvisoryServicesActivity, AdvisoryFeedbackActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("serviceinfo", viewAdvisoryServicesActivity.services.get(position));
            intent.putExtras(bundle);
            viewAdvisoryServicesActivity.startActivity(intent);
        } else if (action != 8) {
        } else {
            // Only the first attachment URL is used. An empty list shows the "report not
            // available" toast instead.
            if (viewAdvisoryServicesActivity.services.get(position).getUserAttachmentUrls().size() != 0) {
                String pdfUrl = viewAdvisoryServicesActivity.services.get(position).getUserAttachmentUrls().get(0);
                String decodedUrl2 = null;
                try {
                    // The whole URL is percent-encoded so it can ride as a query parameter. UTF-8
                    // is always supported, so the catch stays empty.
                    decodedUrl2 = URLEncoder.encode(pdfUrl, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                }
                boolean isImage = true;
                // A URL passing the "pdf" check loads through the docs viewer and is flagged as
                // not an image. Anything else goes to the web view with webViewImage 1.
                if (decodedUrl2 != null && AppHelpers.matchesSubstringEnd(decodedUrl2, 46, 1, "pdf")) {
                    decodedUrl2 = AppHelpers.concatTwoStrings("http://docs.google.com/viewer?url=", decodedUrl2);
                    isImage = false;
                } else {
                    decodedUrl2 = pdfUrl;
                }
                Intent intent2 = new Intent(viewAdvisoryServicesActivity, WebViewActivity.class);
                intent2.putExtra("webViewImage", isImage ? 1 : 0);
                intent2.putExtra("TITLE", "View Report");
                intent2.putExtra("URL", decodedUrl2);
                viewAdvisoryServicesActivity.startActivity(intent2);
                return;
            }
            AndroidDesignHelper.showStatusToast(viewAdvisoryServicesActivity, viewAdvisoryServicesActivity.getResources().getString(R.string.report_is_not_available), 2);
        }
    }

    public AdvisoryServiceItemClickListener(ViewAdvisoryServicesActivity activity2) {
        this.activity = activity2;
    }
}
