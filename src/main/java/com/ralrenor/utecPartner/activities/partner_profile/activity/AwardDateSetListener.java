/*
 * Takes the date picked on the award screen and writes only its year into the certificate-received
 * field.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ralrenor.utecPartner.databinding.ActivityAwardCertificationsBinding;

import java.util.Objects;

public final class AwardDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final AwardAndCertificationUploadActivity activity;

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        ActivityAwardCertificationsBinding binding = this.activity.binding;
        Objects.requireNonNull(binding);
        // Month and day are dropped: picking 15 March 2019 sets the text to "2019". Joining with
        // "" turns the int year into text.
        binding.certificateReceivedEdittext.setText("" + year);
    }

    public AwardDateSetListener(AwardAndCertificationUploadActivity awardAndCertificationUploadActivity) {
        this.activity = awardAndCertificationUploadActivity;
    }
}
