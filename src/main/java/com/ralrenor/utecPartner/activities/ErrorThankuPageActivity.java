package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.R;

/**
 * Thank-you page shown once an error report has been sent (ErrorLogResponseListener). Its OK
 * button closes it, back on the reporting screen.
 */
public class ErrorThankuPageActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_thanku_page);
        findViewById(R.id.btn_ok).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_ok) {
            finish();
        }
    }
}
