/*
 * Collects three inputs for a service request (a plot location, a construction stage and a date of
 * visit), then opens the package list with them. The location field opens PlotAddressActivity, and
 * the returned address fills the field. The date field opens a date picker whose listener writes
 * both a display string and an API string. The stage spinner is handled by a listener built with
 * this activity. Each input path calls enableUpdateButton, which turns on the update button only
 * once all three are filled and never turns it back off. The calendar and selectedDate fields
 * carry the chosen date from the picker to the update click.
 */
package com.ralrenor.utecPartner.activities;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomSpinnerAdapter;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.models.Address;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class PackageOfServices extends BaseActivity implements View.OnClickListener{
    public ImageView backButton, datePickerButton;
    public EditText dovEditText, plotLocationEditText;
    public Spinner stageSpinner;
    /**
     * Order matters: the placeholder prompt is entry 0, followed by the seven stages.
     */
    public List<String> stageList;
    public Button updateButton;
    /**
     * Sent to PlotAddressActivity so it can start from a known address.
     */
    public Address plotAddress = new Address();
    public DatePickerDialog datePickerDialog;
    public SharedPreferencesHelper preferencesHelper;
    public Calendar calendar;
    /**
     * selectedStage is compared with the English placeholder label. selectedDate holds the
     * yyyy-MM-dd form that is sent on update.
     */
    public String selectedStage, selectedDate;
    /**
     * Maps each localized spinner text to a fixed English label, so the values compared and sent
     * do not depend on the device language.
     */
    public HashMap<String, String> stageLabels;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts either request code. 302 is the one this screen uses when opening
        // PlotAddressActivity.
        if (RESULT_OK == resultCode && (10 == requestCode || 302 == requestCode)) {
            if (data != null) {
                String newServiceAddress = data.getStringExtra("NewServiceAddress");
                // An empty or missing address leaves the field as it was, but the update check
                // below still runs.
                if (!TextUtils.isEmpty(newServiceAddress)) {
                    plotLocationEditText.setText(newServiceAddress);
                }
                enableUpdateButton();
            }
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_of_services);

        getIntent().getStringExtra("Select_Service_Type");
        // A passed-in address wins; otherwise an empty Address is used.
        if (getIntent().hasExtra("address_map")) {
            plotAddress = (Address) getIntent().getSerializableExtra("address_map");
        } else {
            plotAddress = new Address();
        }

        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        backButton = findViewById(R.id.back_button);
        stageSpinner = findViewById(R.id.stageOfConstruction_spinner);
        datePickerButton = findViewById(R.id.date_picker);
        dovEditText = findViewById(R.id.dov_value);
        plotLocationEditText = findViewById(R.id.plotLocation_editText);
        updateButton = findViewById(R.id.update_button);
        // Starts off, and only enableUpdateButton turns it on.
        updateButton.setClickable(false);
        updateButton.setEnabled(false);

        // Not focusable but clickable, so a tap opens the address screen or the date picker
        // instead of the keyboard.
        plotLocationEditText.setFocusable(false);
        plotLocationEditText.setClickable(true);
        dovEditText.setFocusable(false);
        dovEditText.setClickable(true);

        calendar = Calendar.getInstance();

        datePickerDialog = new DatePickerDialog(PackageOfServices.this, R.style.DatePickerDialogTheme,
                dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // The minimum date is the current moment, so past days cannot be picked.
        datePickerDialog.getDatePicker().setMinDate((System.currentTimeMillis()));

        datePickerDialog.setOnCancelListener(dialogCancelListener);

        // This local string shadows the Address field. The saved plot text only prefills the text
        // box and leaves the Address object untouched.
        String plotAddress = preferencesHelper.getPlotAddress();
        if (!TextUtils.isEmpty(plotAddress)) {
            plotLocationEditText.setText(plotAddress);
        }
        backButton.setOnClickListener(this);
        datePickerButton.setOnClickListener(this);
        dovEditText.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        plotLocationEditText.setOnClickListener(this);

        List<String> stageSpinnerList = new ArrayList<>();
        stageSpinnerList.add(getResources().getString(R.string.as_select_stage_of_construction));
        stageSpinnerList.add(getResources().getString(R.string.excavation));
        stageSpinnerList.add(getResources().getString(R.string.foundation));
        stageSpinnerList.add(getResources().getString(R.string.plinth_beam));
        stageSpinnerList.add(getResources().getString(R.string.column));
        stageSpinnerList.add(getResources().getString(R.string.slab_roof));
        stageSpinnerList.add(getResources().getString(R.string.brickwork_blocks));
        stageSpinnerList.add(getResources().getString(R.string.plastering));
        stageList = stageSpinnerList;
        CustomSpinnerAdapter spinnerAdapter = new CustomSpinnerAdapter(PackageOfServices.this, stageList);

        stageLabels = new HashMap<>();
        // The keys are the same resource strings added to the spinner, so every spinner entry has
        // a label.
        stageLabels.put(getResources().getString(R.string.as_select_stage_of_construction), "Select your current stage");
        stageLabels.put(getResources().getString(R.string.excavation), "Excavation");
        stageLabels.put(getResources().getString(R.string.foundation), "Foundation");
        stageLabels.put(getResources().getString(R.string.plinth_beam), "Plinth - Beam");
        stageLabels.put(getResources().getString(R.string.column), "Column");
        stageLabels.put(getResources().getString(R.string.slab_roof), "Slab & Roof");
        stageLabels.put(getResources().getString(R.string.brickwork_blocks), "Brickwork/Blocks");
        stageLabels.put(getResources().getString(R.string.plastering), "Plastering");

        stageSpinner.setAdapter(spinnerAdapter);

        stageSpinner.setOnItemSelectedListener(new PackageOfServicesSpinnerListener(this));
    }
    public final void showDatePicker() {
        // Both date controls are disabled while the dialog is open so another tap cannot reopen
        // it. They are re-enabled when a date is set or the dialog is cancelled.
        dovEditText.setClickable(false);
        datePickerButton.setClickable(false);
        dovEditText.setEnabled(false);
        datePickerButton.setEnabled(false);

        datePickerDialog.show();
    }

    public final void enableUpdateButton() {
        String plotLocation = plotLocationEditText.getText().toString();
        String dateOfVisit = dovEditText.getText().toString();

        // All three must hold: a location, a stage other than the placeholder label, and date
        // text. Once enabled, the button is not disabled again here.
        if (!TextUtils.isEmpty(plotLocation) && !selectedStage.equals("Select your current stage") && !TextUtils.isEmpty(dateOfVisit)) {
            updateButton.setEnabled(true);
            updateButton.setClickable(true);
            updateButton.setBackgroundResource(R.drawable.button_background);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.date_picker:
                showDatePicker();
                break;
            case R.id.dov_value:
                showDatePicker();
                break;
            case R.id.plotLocation_editText:
                // The extras tell PlotAddressActivity which screen started it. Its result comes
                // back under code 302 to onActivityResult.
                Intent intent = new Intent(PackageOfServices.this, PlotAddressActivity.class);
                intent.putExtra("Address", "selectedAddress");
                intent.putExtra("ActivityName", "PackageService");
                intent.putExtra("address_map", plotAddress);
                startActivityForResult(intent, 302);
                break;
            case R.id.update_button:
                HashMap<String, String> params = new HashMap<>();
                params.put("Stages of Construction", selectedStage);
                Intent apply = new Intent(PackageOfServices.this, ListOfPackageService.class);

                // The service type sent on is fixed here rather than read from the incoming
                // intent.
                apply.putExtra("Select_Service_Type", "Executive Visit");

                apply.putExtra("selectedStageOfConstruction", selectedStage);
                apply.putExtra("PLOT_ADDRESS", plotLocationEditText.getText().toString());
                // The date is sent in the API form, not the display form shown in the field. The
                // date text is only filled in onDateSet, which also sets selectedDate, so
                // selectedDate is set whenever the button is enabled.
                apply.putExtra("selectedDateStageOfConstruction", selectedDate);
                startActivity(apply);
                break;
            case R.id.back_button:
                onBackPressed();
                break;
        }
    }

    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
            dovEditText.setClickable(true);
            datePickerButton.setClickable(true);
            dovEditText.setEnabled(true);
            datePickerButton.setEnabled(true);

            // monthOfYear is zero-based like Calendar.MONTH, so it passes straight through. For
            // day 5 and month index 2, the field shows "05 March" plus the year, and selectedDate
            // ends in "-03-05".
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Locale.ENGLISH keeps month names and digits in English regardless of device
            // settings.
            SimpleDateFormat selectedFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH);
            String selectedDateStr = selectedFormat.format(calendar.getTime());

            SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            selectedDate = apiFormat.format(calendar.getTime());
            dovEditText.setText(selectedDateStr);
            enableUpdateButton();
        }
    };
    /**
     * Cancelling only re-enables the date controls. Any earlier date and selectedDate stay as they
     * were.
     */
    public final DialogInterface.OnCancelListener dialogCancelListener = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialogInterface) {
            dovEditText.setClickable(true);
            datePickerButton.setClickable(true);
            dovEditText.setEnabled(true);
            datePickerButton.setEnabled(true);

        }
    };

}
