/*
 * Shows a QR screen for a share link. The heading depends on whether role is "IHB", and QR
 * generation is handed to QrCodeGenerationTask, which is posted onto qrLayout so it runs on the UI
 * thread after onCreate has returned.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.ActivityReferralNewQrBinding;

public class ReferralNewQrActivity extends BaseActivity implements View.OnClickListener {

    public ActivityReferralNewQrBinding binding;
    public String link;
    public String role;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.close_button) {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.bind(LayoutInflater.from(this)
                .inflate(R.layout.activity_referral_new_qr, null, false));
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        if (!intent.hasExtra("link")) {
            finish();
        }

        // finish() does not end onCreate. This check returns early because role.equals below needs
        // a role, while a missing link only schedules the close.
        if (!intent.hasExtra("role")) {
            finish();
            return;
        }

        role = intent.getStringExtra("role");
        link = intent.getStringExtra("link");

        if (link == null) {
            finish();
        }

        binding.closeButton.setOnClickListener(this);
        if (role.equals("IHB")) {
            binding.justQrHeading.setText(R.string.qr_just_text_ihb);
        } else {
            binding.justQrHeading.setText(R.string.qr_just_text_partner);
        }

        binding.qrLayout.post(new QrCodeGenerationTask(this));

    }
}
