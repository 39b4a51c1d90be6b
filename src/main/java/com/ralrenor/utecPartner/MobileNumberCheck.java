package com.ralrenor.utecPartner;

import android.os.Bundle;
import android.widget.TextView;

import com.ralrenor.utecPartner.activities.BaseActivity;

/**
 * Opened by the login listeners when the server answers E410 (the number is already registered);
 * it shows the number passed under "mobileNumber".
 */
public class MobileNumberCheck extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView numberText = new TextView(this);
        numberText.setText(getIntent().getStringExtra("mobileNumber"));
        setContentView(numberText);
    }
}
