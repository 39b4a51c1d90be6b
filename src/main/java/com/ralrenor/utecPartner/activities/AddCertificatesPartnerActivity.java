package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ralrenor.utecPartner.R;

/**
 * Lets the partner type one certificate name. CertificateEditorActionListener stores it in the
 * "certificate" preference and finishes with RESULT_OK, where ExpertProfessionalDetailsActivity
 * reads it.
 */
public class AddCertificatesPartnerActivity extends BaseActivity {

    public EditText certificateInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        certificateInput = new EditText(this);
        certificateInput.setSingleLine(true);
        certificateInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        certificateInput.setHint(R.string.add_award_and_certificates);
        certificateInput.setOnEditorActionListener(new CertificateEditorActionListener(this));
        setContentView(certificateInput);
        certificateInput.requestFocus();
    }
}
