/*
 * Settings screen that links to the about page and to three policy documents. On creation it
 * checks connectivity and, if online, asks the proxy service in a single request for the privacy,
 * terms and cancellation links, handing the result to AboutPolicyResponseListener along with this
 * activity. Each policy row click copies a title and one of the three URL fields into webViewTitle
 * and webViewUrl, then openWebView passes both to the web view screen.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetWebViewLinkRequest;

import java.util.ArrayList;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    public final String TAG = AboutActivity.class.getSimpleName();
    public static final int NO_VALUE = 0;

    public TextView versionCodeText;
    public ImageView backButton;
    public RelativeLayout utechAboutLayout, dataPolicyLayout, cancellationLayout, termsOfUseLayout;
    /**
     * webViewTitle and webViewUrl are scratch values that each click writes just before
     * openWebView reads them. This class only reads the three policy URL fields, so a click while
     * one of them is unassigned sends a null URL.
     */
    public String webViewTitle, webViewUrl, dataPolicyUrl, cancellationUrl, termsOfUseUrl;

    @Override
    public void onBackPressed() {
        this.finish();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; the three policy cases differ only in the title
        // string resource and in which URL field they copy.
        switch (v.getId()) {
            case R.id.back_button:
                    onBackPressed();
                break;

            case R.id.utech_about_layout:
                    startActivity(new Intent(AboutActivity.this,AboutUtechActivity.class));
                break;

            case R.id.data_policy_tick_layout:
                    webViewTitle = getResources().getString(R.string.DATA_POLICY);
                    webViewUrl = dataPolicyUrl;
                    openWebView();
                break;

            case R.id.cancellation_tick_layout:
                    webViewTitle = getResources().getString(R.string.str_cancellation_refund_policy);
                    webViewUrl = cancellationUrl;
                    openWebView();
                break;

            case R.id.terms_of_use_tick_layout:
                    webViewTitle = getResources().getString(R.string.o_terms_condition);
                    webViewUrl = termsOfUseUrl;
                    openWebView();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        versionCodeText = findViewById(R.id.versionCode);
        utechAboutLayout = findViewById(R.id.utech_about_layout);
        dataPolicyLayout = findViewById(R.id.data_policy_tick_layout);
        termsOfUseLayout = findViewById(R.id.terms_of_use_tick_layout);
        cancellationLayout = findViewById(R.id.cancellation_tick_layout);
        backButton = findViewById(R.id.back_button);

        utechAboutLayout.setOnClickListener(this);
        dataPolicyLayout.setOnClickListener(this);
        termsOfUseLayout.setOnClickListener(this);
        cancellationLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);

        versionCodeText.setText("APP VERSION V4.0.37");

        // When offline, no request is sent; the user only sees the no-internet toast and the
        // policy URLs stay unset.
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            // All three document types go into one request list, so a single fetch call covers all
            // three policy rows.
            ArrayList<String> type = new ArrayList<>();
            type.add("privacyPolicy");
            type.add("termsAndConditions");
            type.add("cancellationAndRefundPolicy");

            GetWebViewLinkRequest termsAndConditionsRequest = new GetWebViewLinkRequest();
            termsAndConditionsRequest.setType(type);

            try {
                AemProxyServiceCommunicator.getOrCreate(this).fetchWebViewLink(termsAndConditionsRequest, new AboutPolicyResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Callers must set webViewTitle and webViewUrl first; they are passed under the TITLE and URL
     * extras.
     */
    public final void openWebView() {

        Intent intent = new Intent(getApplicationContext(), PrivacyAndTermsWebViewActivity.class);
        intent.putExtra("TITLE", webViewTitle);
        intent.putExtra("URL", webViewUrl);
        startActivity(intent);
    }
}
