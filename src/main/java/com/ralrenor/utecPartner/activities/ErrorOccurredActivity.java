/*
 * The first screen shown after a fault. It keeps the fault identifiers from its intent and offers
 * two choices: sending a report opens ErrorReportingActivity and closes this screen, while
 * ignoring opens MainActivity and leaves this screen on the back stack.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;

public class ErrorOccurredActivity extends BaseActivity implements View.OnClickListener {

    public Button sendReportButton;
    public TextView ignoreRetryView;

    /**
     * These defaults apply only when no intent exists; otherwise the extras replace them, and a
     * missing string extra becomes null.
     */
    public String problemEventName = "";
    public String faultModuleName = "";
    public String faultModuleVersion = "";
    public int faultCode = 0;
    public String exceptionErrorCode = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_occured);
        sendReportButton = findViewById(R.id.send_report);
        ignoreRetryView = findViewById(R.id.ignore_retry);
        sendReportButton.setOnClickListener(this);
        ignoreRetryView.setOnClickListener(this);
        if (getIntent() != null) {

            getIntent().getIntExtra("errorRetryCount", 0);

            problemEventName = getIntent().getStringExtra("problemEventName");
            faultModuleName = getIntent().getStringExtra("faultModuleName");
            faultModuleVersion = getIntent().getStringExtra("faultModuleVersion");
            // The fault code is an int extra and falls back to 0 when absent.
            faultCode = getIntent().getIntExtra("faultCode", 0);
            exceptionErrorCode = getIntent().getStringExtra("exceptionErrorCode");
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.send_report) {
            // Only these five fault fields are forwarded; the reporting screen works out the
            // application, device, time, memory and user details itself.
            Intent intent = new Intent(this, ErrorReportingActivity.class);

            intent.putExtra("problemEventName", problemEventName);
            intent.putExtra("faultModuleName", faultModuleName);
            intent.putExtra("faultModuleVersion", faultModuleVersion);
            intent.putExtra("faultCode", faultCode);
            intent.putExtra("exceptionErrorCode", exceptionErrorCode);

            startActivity(intent);
            finish();
        } else if (viewId == R.id.ignore_retry) {
            // A plain intent with no flags, so MainActivity opens on top of the existing task and
            // this screen stays beneath it.
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }

    }

}
