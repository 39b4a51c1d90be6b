package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;

/**
 * The screen that TeamSettingsActivity opens (with FLAG_ACTIVITY_CLEAR_TOP) once a team has been
 * deleted. It holds no team data; it shows its titled layout.
 */
public class OrderUtecActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_utec);
        ((TextView) findViewById(R.id.title)).setText(R.string.order_utec_title);
    }
}
