/*
 * Settings hub that shows the partner's stored mobile number and opens the sub-settings. Each row
 * gets its own click listener built with this activity, so navigation lives in those listener
 * classes. None of this screen's state is reloaded after onCreate.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

/**
 * This Activity holds general settings provided to our partners.
 * Shows the partner's mobile number and opens the mobile number, plot, construction and delete settings.
 */
public class SettingsHomePageActivity extends BaseActivity {
    public static final int initialState = 0;
    public String pendingText = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_home);
        RelativeLayout mobiletext = findViewById(R.id.relLayout1);
        TextView mobilenumber = findViewById(R.id.phone_number);
        RelativeLayout plotDetails = findViewById(R.id.plot_details);
        RelativeLayout deleteDetails = findViewById(R.id.delete_details);
        RelativeLayout constructionDetails = findViewById(R.id.construction_details);
        // The leading space separates the number from the label beside it. The text is read once
        // here, so a number changed in another screen shows only when this activity is created
        // again.
        mobilenumber.setText(" " + SharedPreferencesHelper.getOrCreateInstance(SettingsHomePageActivity.this).getMobileNumber());
        // A tap on the mobile-number row, not on the number text alone, opens the change-number
        // flow.
        mobiletext.setOnClickListener(new SettingsChangeMobileClickListener(SettingsHomePageActivity.this));
        plotDetails.setOnClickListener(new PlotDetailsClickListener(SettingsHomePageActivity.this));
        constructionDetails.setOnClickListener(new OpenAlertPreferencesClickListener(SettingsHomePageActivity.this));
        deleteDetails.setOnClickListener(new SettingsDeleteClickListener(SettingsHomePageActivity.this));
        ImageView back = findViewById(R.id.back_button);
        // The back arrow uses its own listener rather than onBackPressed, so its behaviour is set
        // in SettingsHomeBackClickListener.
        back.setOnClickListener(new SettingsHomeBackClickListener(SettingsHomePageActivity.this));
    }
}
