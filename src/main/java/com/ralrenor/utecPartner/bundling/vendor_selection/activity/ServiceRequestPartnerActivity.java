/*
 * Collects a user's partner-request preferences. Three experience options and three price options
 * each get a checked-change listener, and the submit button starts a vendor search. The service
 * data and request type arrive as intent extras. The submit button is greyed out and disabled
 * whenever selectedLocation or selectedPartner is empty.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel;
import com.ralrenor.utecPartner.databinding.ActivityServiceRequestPartnerBinding;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceRequestPartnerActivity extends BaseActivity {
    /**
     * Set in onCreate before updateSubmitButton or any listener can use it.
     */
    public ActivityServiceRequestPartnerBinding binding;
    @Nullable
    public CreateServiceDataModel serviceData;
    /**
     * Starts empty, which keeps the submit button disabled until it is filled.
     */
    @NotNull
    public String selectedPartner = "";
    @NotNull
    public String selectedLocation = "";
    @NotNull
    public String requestType = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);

        LayoutInflater layoutInflater = getLayoutInflater();
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_service_request_partner, null, false);
        setContentView(binding.getRoot());

        binding.appBar.tvTitle.setText(getResources().getString(R.string.service_request_partner));
        binding.tvLookingForPartner.setText(getResources().getString(R.string.looking_for_a_partner));

        // The back arrow's listener receives this activity.
        binding.appBar.ivBackButton.setOnClickListener(new FinishActivityClickListener(this));

        serviceData = new CreateServiceDataModel();

        // Replaces the empty model from the line above. getSerializableExtra returns null when the
        // "data" extra is absent, so this field can be null.
        serviceData = (CreateServiceDataModel) getIntent().getSerializableExtra("data");
        // String.valueOf turns a missing extra into the text "null", so requestType is never a
        // null reference.
        requestType = String.valueOf(getIntent().getStringExtra("type"));

        // Both selection fields are still empty at this point, so this first call always disables
        // the button.
        updateSubmitButton();

        // Each checked-change listener receives a reference to this activity.
        binding.lowExperienceOption.setOnCheckedChangeListener(new LowExperienceCheckedListener(this));

        binding.mediumExperienceOption.setOnCheckedChangeListener(new MediumExperienceCheckedListener(this));

        binding.highExperienceOption.setOnCheckedChangeListener(new HighExperienceCheckedListener(this));

        binding.lowPriceOption.setOnCheckedChangeListener(new LowPriceCheckedListener(this));
        binding.mediumPriceOption.setOnCheckedChangeListener(new MediumPriceCheckedListener(this));
        binding.highPriceOption.setOnCheckedChangeListener(new HighPriceCheckedListener(this));

        // The submit listener also receives this activity.
        binding.btnSubmit.setOnClickListener(new SearchVendorsClickListener(this));
    }

    public final void updateSubmitButton() {
        // TextUtils.isEmpty is true for null as well as "", so both fields must hold text before
        // the button is enabled.
        if (TextUtils.isEmpty(selectedLocation) || TextUtils.isEmpty(selectedPartner)) {
            binding.btnSubmit.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.button_add_disable));
            binding.btnSubmit.setEnabled(false);
        } else {
            binding.btnSubmit.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.border_blue_color));
            binding.btnSubmit.setEnabled(true);
        }
    }
}
