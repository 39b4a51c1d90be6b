package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.databinding.ActivityReferralQractivityBinding;

/**
 * Shows the user's referral share link, passed as "link", as a QR code.
 */
public class ReferralQRActivity extends BaseActivity {
    public ActivityReferralQractivityBinding binding;
    public String qrContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.activity_referral_qractivity, null, false));
        setContentView(binding.getRoot());
        qrContent = getIntent().getStringExtra("link");
        if (qrContent == null) {
            finish();
            return;
        }
        // Posted so the code is drawn once the image view is attached.
        binding.qrCodeImage.post(new ReferralQrRenderer(this));
    }
}
