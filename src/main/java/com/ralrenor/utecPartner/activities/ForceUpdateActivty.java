/*
 * Shows a blocking update screen whose header and body come from the force_update_header and
 * force_update_body extras, with an update button handled by ForceUpdateClickListener.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.databinding.ActivityForceUpdateActivtyBinding;

public class ForceUpdateActivty extends BaseActivity {

    public String header;
    public String body = "";
    public ActivityForceUpdateActivtyBinding binding;

    @Override
    public void onBackPressed() {
        // Closes this activity and every activity below it in the task, so back leaves the app
        // instead of getting past this screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /*------------------------------Data Binding Support -----------------------------*/
        binding = ActivityForceUpdateActivtyBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        header = getIntent().getStringExtra("force_update_header");
        body = getIntent().getStringExtra("force_update_body");

        binding.updateButton.setOnClickListener(new ForceUpdateClickListener(ForceUpdateActivty.this));
        binding.headerText.setText(header);
        binding.bodyText.setText(body);
    }
}
