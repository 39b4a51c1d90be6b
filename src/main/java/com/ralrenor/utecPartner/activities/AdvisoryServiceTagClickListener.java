/*
 * Reacts to taps on items of the advisory service list. A feedback tap opens the feedback screen
 * with the first service result and the tapped position. A report tap opens the first attachment
 * of the first service result in WebViewActivity, or shows a no-report message when there is no
 * attachment. The feedback and report branches read servicesResults at index 0, not at the tapped
 * position, so that list must be non-empty before these actions fire.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

public final class AdvisoryServiceTagClickListener implements RecyclerViewClickListener {
  public final AdvisoryServiceTagInfoDetailActivity advisoryServiceTagInfoDetailActivity;

  public AdvisoryServiceTagClickListener(
      AdvisoryServiceTagInfoDetailActivity advisoryServiceTagInfoDetailActivity) {
    this.advisoryServiceTagInfoDetailActivity  = advisoryServiceTagInfoDetailActivity;
  }

  @Override
  public void onRecyclerItemClick(View view, int position, int action) {
    Objects.requireNonNull(advisoryServiceTagInfoDetailActivity);
    // Tells WebViewActivity how to show the URL: it stays 0 for the document viewer link and is
    // set to 1 below when the original link is opened as an image.
    int webViewImage = 0;
    // FEEDBACK opens the feedback screen, VIEW_REPORT shows the report
    if (action != ClickAction.FEEDBACK) {
      if (action != ClickAction.VIEW_REPORT) {
        if (action == ClickAction.CALL_ADVISOR) {
          TextUtils.isEmpty(advisoryServiceTagInfoDetailActivity.servicesRequestedList.get(position).getRequestStatus().equals("In Progress")
              ? advisoryServiceTagInfoDetailActivity.servicesRequestedList.get(position).getAllotedAdvisor().getContact() : "");
        }
      } else if (advisoryServiceTagInfoDetailActivity.servicesResults.get(0).getUserAttachmentUrls() != null
          && !advisoryServiceTagInfoDetailActivity.servicesResults.get(0).getUserAttachmentUrls().isEmpty()) {
        // Only the first attachment URL is opened, even when the list holds more.
        String attachmentUrl = advisoryServiceTagInfoDetailActivity.servicesResults.get(0).getUserAttachmentUrls().get(0);
        String url = null;
        try {
          // Percent-encoded because it becomes a query parameter of the viewer URL. An image, or
          // a failed encoding, goes to the web view with the original link and webViewImage 1.
          url = URLEncoder.encode(attachmentUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {}
        // PDFs open through the document viewer, anything else as an image
        if (url != null && AppHelpers.matchesSubstringEnd(url, 46, 1, "pdf")) {
          // When the check passes, the URL becomes the viewer prefix followed by the encoded link,
          // and webViewImage stays 0.
          url = AppHelpers.concatTwoStrings("http://docs.google.com/viewer?url=", url);
        } else {
          url = attachmentUrl;
          webViewImage = 1;
        }
        Intent intent = new Intent(advisoryServiceTagInfoDetailActivity, WebViewActivity.class);
        intent.putExtra("webViewImage", webViewImage);
        intent.putExtra("TITLE", advisoryServiceTagInfoDetailActivity.getResources().getString(R.string.as_view_report));
        intent.putExtra("URL", url);
        advisoryServiceTagInfoDetailActivity.startActivity(intent);
      } else {
        // Reached when the first service result has a null or empty attachment list.
        AndroidDesignHelper.showMessage(advisoryServiceTagInfoDetailActivity, advisoryServiceTagInfoDetailActivity.getResources().getString(R.string.cu_no_report), 3);
      }
    } else {
      Intent intent = new Intent(advisoryServiceTagInfoDetailActivity, ConsultancyFeedbackActivity.class);
      Bundle bundle = new Bundle();
      // The service result is passed as a Serializable, so its type has to implement Serializable;
      // the position is boxed to an Integer.
      bundle.putSerializable("serviceinfo", advisoryServiceTagInfoDetailActivity.servicesResults.get(0));
      bundle.putSerializable("POSITION", position);
      intent.putExtras(bundle);
      advisoryServiceTagInfoDetailActivity.startActivity(intent);
    }
  }
}
