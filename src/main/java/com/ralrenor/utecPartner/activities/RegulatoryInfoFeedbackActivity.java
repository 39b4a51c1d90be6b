/*
 * Collects what the user found missing in the regulatory information, as checked concern boxes
 * plus free text. The "Document" extra decides which boxes are visible. updateSubmitState enables
 * the submit button only when some box is checked or text is entered; it runs at start, on every
 * box toggle, and is also reachable from the FeedbackTextWatcher bound to this activity. On
 * submit, buildFeedbackRequest turns the checked box labels and the text into a
 * PostRegulatoryInfoFeedbackRequest, which is posted through RegulatoryServiceCommunicator, and
 * RegulatoryFeedbackCallback handles the reply.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.RegulatoryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostRegulatoryInfoFeedbackRequest;

import java.util.ArrayList;

/**
 * The activity itself is the listener for all six checkboxes and the submit button, so
 * onCheckedChanged and onClick receive every event from them.
 */
public class RegulatoryInfoFeedbackActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = SettingsAlertPreferencesActivity.class.getSimpleName();
    public Dialog dialog;
    public CheckBox landRecordBox, adminOfficeBox, otherOfficeBox, setbacksBox, docInfoBox, processInfoBox;
    public View landRecordView, adminOfficeView, otherOfficeView, setbacksView;
    public EditText otherDetails;
    public Button submitButton;
    public ScrollView scrollView;
    public String documentType;

    public void onBack(View v) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulatory_info_feedback);


        landRecordBox = findViewById(R.id.land_record_box);
        docInfoBox = findViewById(R.id.doc_info_box);
        processInfoBox = findViewById(R.id.process_info_box);
        adminOfficeBox = findViewById(R.id.admin_office_details_box);
        otherOfficeBox = findViewById(R.id.other_office_box);
        setbacksBox = findViewById(R.id.setbacks_box);

        landRecordView = findViewById(R.id.land_record_view);
        findViewById(R.id.doc_info_view);
        findViewById(R.id.process_info_view);
        adminOfficeView = findViewById(R.id.admin_office_details_view);
        otherOfficeView = findViewById(R.id.other_office_view);
        setbacksView = findViewById(R.id.setbacks_view);

        otherDetails = findViewById(R.id.other_details);
        submitButton = findViewById(R.id.submit_button);
        scrollView = findViewById(R.id.scroll_view);

        documentType = getIntent().getStringExtra("Document");

        // The plot document hides the admin office, other office and setbacks boxes with their
        // views; any other type, construction included, hides only the land record box. A missing
        // extra makes equals throw.
        if(documentType.equals(getString(R.string.ri_plot_details_document))){

            adminOfficeBox.setVisibility(View.GONE);
            otherOfficeBox.setVisibility(View.GONE);
            setbacksBox.setVisibility(View.GONE);
            adminOfficeView.setVisibility(View.GONE);
            otherOfficeView.setVisibility(View.GONE);
            setbacksView.setVisibility(View.GONE);
        }
        else{
            landRecordBox.setVisibility(View.GONE);
        }

        // The land record view is hidden for both document types, unlike the other views, which
        // depend on the type.
        landRecordView.setVisibility(View.GONE);

        // The watcher gets this activity, so typing in the free-text field can count toward
        // enabling submit, since updateSubmitState also treats non-empty text as enough.
        otherDetails.addTextChangedListener(new FeedbackTextWatcher(this));

        landRecordBox.setOnCheckedChangeListener(this);
        adminOfficeBox.setOnCheckedChangeListener(this);
        otherOfficeBox.setOnCheckedChangeListener(this);
        setbacksBox.setOnCheckedChangeListener(this);
        docInfoBox.setOnCheckedChangeListener(this);
        processInfoBox.setOnCheckedChangeListener(this);

        submitButton.setOnClickListener(this);

        // Keeps the keyboard hidden on opening so the checkboxes, not the text field, are what the
        // user sees first.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // With nothing checked and empty text at start, this first call leaves submit grey and
        // unclickable.
        updateSubmitState();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View v) {
        // Detaching the listener first stops repeated taps from posting the feedback twice while
        // the first request runs. Only updateSubmitState attaches it again.
        submitButton.setOnClickListener(null);

        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        // When offline, the screen closes without posting and without its own toast.
        if (networkHelper.isNetworkAvailable(true)) {
            try {
                RegulatoryServiceCommunicator.getOrCreateInstance(getApplicationContext()).postRegulatoryInfoFeedback(buildFeedbackRequest(), new RegulatoryFeedbackCallback(this));
            } catch (RestError restError) {
                // A RestError shows the default error message and closes the form, so the entered
                // feedback is not kept.
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                finish();
            }
        } else {
            finish();
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Each toggle recomputes the submit state, then hides the keyboard and clears focus from
        // the text field, so tapping a box ends text entry.
        updateSubmitState();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(otherDetails.getWindowToken(), 0);
        otherDetails.clearFocus();
    }

    /**
     * Each checked box adds its visible label to concerns, in the fixed order land record, doc
     * info, process info, setbacks, admin office, other office. For example, checking setbacks and
     * doc info gives [doc info label, setbacks label].
     */
    public final PostRegulatoryInfoFeedbackRequest buildFeedbackRequest(){
        PostRegulatoryInfoFeedbackRequest postRegulatoryInfoFeedbackRequest = new PostRegulatoryInfoFeedbackRequest();
        ArrayList<String> concerns = new ArrayList<String>();
        String concernTempString = "";

        if(landRecordBox.isChecked()){
            concernTempString = new StringBuilder().append(concernTempString).append(landRecordBox.getText().toString()).append(";").toString();
            concerns.add(landRecordBox.getText().toString());
        }
        if(docInfoBox.isChecked()){
            concernTempString = new StringBuilder().append(concernTempString).append(docInfoBox.getText().toString()).append(";").toString();
            concerns.add(docInfoBox.getText().toString());
        }
        if(processInfoBox.isChecked()){
            concernTempString = new StringBuilder().append(concernTempString).append(processInfoBox.getText().toString()).append(";").toString();
            concerns.add(processInfoBox.getText().toString());
        }
        if(setbacksBox.isChecked()) {
            concernTempString = new StringBuilder().append(concernTempString).append(setbacksBox.getText().toString()).append(";").toString();
            concerns.add(setbacksBox.getText().toString());
        }
        if(adminOfficeBox.isChecked()){
            concernTempString = new StringBuilder().append(concernTempString).append(adminOfficeBox.getText().toString()).append(";").toString();
            concerns.add(adminOfficeBox.getText().toString());
        }
        if(otherOfficeBox.isChecked()){
            concernTempString = otherOfficeBox.getText().toString();
            concerns.add(otherOfficeBox.getText().toString());
        }
        postRegulatoryInfoFeedbackRequest.setConcerns(concerns);
        // The free text is sent even when it is empty, which happens when only boxes were checked.
        postRegulatoryInfoFeedbackRequest.setFeedback(otherDetails.getText().toString());

        return postRegulatoryInfoFeedbackRequest;
    }

    /**
     * Submit is disabled only when all six boxes are unchecked and the text is empty; one checked
     * box or any typed character enables it. The tint, the listener and clickability change
     * together, so the look matches the behaviour.
     */
    public final void updateSubmitState() {

        if (!landRecordBox.isChecked() &&
                !docInfoBox.isChecked() &&
                !processInfoBox.isChecked() &&
                !adminOfficeBox.isChecked() &&
                !otherOfficeBox.isChecked() &&
                !setbacksBox.isChecked() &&
                TextUtils.isEmpty(otherDetails.getText())) {
            submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.button_grey));
            submitButton.setOnClickListener(null);
            submitButton.setClickable(false);
        } else {
            submitButton.setBackgroundTintList(getResources().getColorStateList(R.color.orange));
            submitButton.setOnClickListener(this);
            submitButton.setClickable(true);
        }
    }

}
