/*
 * Handles the reply to the About screen's policy-link request. It stores the privacy, terms and
 * cancellation URLs on the AboutActivity. When SharedPreferencesHelper holds a matching pending
 * flag, it opens that page in the activity's web view. Each flag is reset right after its page
 * opens, so it acts once. A reply whose status is not "success", or any exception raised while
 * handling the reply, shows the generic error toast instead.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.WebViewLinkResponse;

import java.util.HashMap;

public final class AboutPolicyResponseListener implements NetworkManagerListener {
  public final AboutActivity activity;

  public AboutPolicyResponseListener(AboutActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(RestResponse response) {
    AboutActivity aboutActivity = activity;
    try {
      // Only a status equal to "success" is read further; the cast below assumes the reply for
      // this listener is a WebViewLinkResponse.
      if ("success".equals(response.getStatus())) {
        WebViewLinkResponse linksResponse = (WebViewLinkResponse) response;
        if (linksResponse.getResult() != null) {
          if (linksResponse.getResult().getPrivacyPolicy() != null) {
            aboutActivity.dataPolicyUrl = linksResponse.getResult().getPrivacyPolicy();
            // The URL is stored whether or not the flag matches, so the activity keeps it for
            // later use even when no page opens now.
            if ("privacy".equals(SharedPreferencesHelper.getInstance().getPrivacyPolicyFlag())) {
              HashMap<String, String> firebaseEventProperties = new HashMap<>();
              HashMap<String, Object> events = new HashMap<>();

              aboutActivity.webViewTitle = aboutActivity.getResources().getString(R.string.DATA_POLICY);
              aboutActivity.webViewUrl = aboutActivity.dataPolicyUrl;
              aboutActivity.openWebView();
              // Setting the flag to an empty string means a later reply will not open this page
              // again.
              SharedPreferencesHelper.getInstance().setPrivacyPolicyFlag("");
            }
          }
          if (linksResponse.getResult().getTermsAndConditions() != null) {
            aboutActivity.termsOfUseUrl = linksResponse.getResult().getTermsAndConditions();
            // The three link checks are independent rather than if/else. If more than one flag
            // matches, openWebView runs for each, and webViewTitle and webViewUrl are left holding
            // the last match.
            if ("terms".equals(SharedPreferencesHelper.getInstance().getTermsOfUseFlag())) {
              aboutActivity.webViewTitle = aboutActivity.getResources().getString(R.string.o_terms_condition);
              aboutActivity.webViewUrl = aboutActivity.termsOfUseUrl;
              aboutActivity.openWebView();
              SharedPreferencesHelper.getInstance().setTermsOfUseFlag("");
            }
          }
          if (linksResponse.getResult().getCancellationAndRefundPolicy() != null) {
            aboutActivity.cancellationUrl = linksResponse.getResult().getCancellationAndRefundPolicy();
            if ("cancellation".equals(SharedPreferencesHelper.getInstance().getCancellationFlag())) {
              aboutActivity.webViewTitle = aboutActivity.getResources().getString(R.string.str_cancellation_refund_policy);
              aboutActivity.webViewUrl = aboutActivity.cancellationUrl;
              aboutActivity.openWebView();
              SharedPreferencesHelper.getInstance().setCancellationFlag("");
            }
          }
        }
      } else {
        AndroidDesignHelper.showStatusToast(aboutActivity.getApplicationContext(), aboutActivity.getResources().getString(R.string.common_default_error_message), 3);
      }
    } catch (Exception ex) {
      // Any exception in the steps above, such as a failed cast, ends here and shows the same
      // toast as a non-success status.
      AndroidDesignHelper.showStatusToast(aboutActivity.getApplicationContext(), aboutActivity.getResources().getString(R.string.common_default_error_message), 3);
    }
  }
}
