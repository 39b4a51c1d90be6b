/*
 * Shows the plot address held by RegulatoryInfoHelper for the document type given in the
 * "Document" extra, and lets the user confirm it or edit it. onCreate binds the views and reads
 * the document type. onResume reloads the address each time the screen comes back, fills the area,
 * width and number rows, and builds a one-line address. It writes that address, the pin code and
 * the coordinates into SharedPreferencesHelper before showing the address. onClick either opens
 * GlobalAddressActivity to edit the address, or checks the shown values and moves on to the
 * construction or documents screen with the same document type.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.models.Address;

import java.util.ArrayList;

public class RegulatoryInfoAddressActivity extends BaseActivity implements View.OnClickListener{

    public LinearLayout editLayout;
    public TextView plotAreaText;
    public TextView plotWidthText;
    public TextView plotWidthLabel;
    public TextView plotNumberText;
    public TextView plotAddressText;
    public Button confirmButton;
    public RelativeLayout spinnerLayout;
    /**
     * Compared with resource strings to decide three things: whether the width row is shown,
     * whether width is required, and which screen follows confirm.
     */
    public String documentType;
    public Address address;
    public TextView headerTitle;


    @Override
    public void onStart() {
        super.onStart();
        // Clears every row before onResume refills them, so a value from an earlier address does
        // not stay on screen when that field of the new address is null.
        plotAreaText.setText("");
        plotWidthText.setText("");
        plotNumberText.setText("");
        plotAddressText.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulatory_info_address);

        editLayout = findViewById(R.id.edit_button);
        plotAreaText = findViewById(R.id.plot_area_text);
        plotWidthText = findViewById(R.id.plot_width_text);
        plotWidthLabel = findViewById(R.id.plot_width_label);
        plotNumberText = findViewById(R.id.plot_number_text);
        plotAddressText = findViewById(R.id.plot_address_text);
        confirmButton = findViewById(R.id.button_confirm);
        spinnerLayout = findViewById(R.id.spinner);
        headerTitle = findViewById(R.id.header_title);

        // onResume and onClick call equals on this value directly, so the extra must be present
        // when the activity starts.
        documentType = getIntent().getStringExtra("Document");


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void onBack(View view) {
        onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetched on every resume rather than once in onCreate, so returning from the edit screen
        // reads the helper's address again. With no address the screen closes.
        address = RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).getPlotAddress();
        if(address == null)
        {
            finish();
            return;
        }

        // Plot details documents have no width, so the width label and value are hidden and the
        // confirm check skips the width rule.
        if (documentType.equals(getString(R.string.ri_plot_details_document))) {
            plotWidthLabel.setVisibility(View.GONE);
            plotWidthText.setVisibility(View.GONE);

        }
        headerTitle.setText(documentType);
        editLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        plotAreaText.setText("");
        plotWidthText.setText("");
        plotNumberText.setText("");
        plotAddressText.setText("");

        // The area shows only when both the value and the unit exist; for example, 1200 and "sqft"
        // give "1200 sqft". Otherwise the row stays empty and confirm rejects it with the no-area
        // message.
        if(address.getPlotArea() != null && address.getPlotAreaDimension() != null) {
            plotAreaText.setText(String.format("%s %s", address.getPlotArea(), address.getPlotAreaDimension()));
        }
        if(address.getPlotWidth() != null && address.getPlotWidthDimension() != null) {
            plotWidthText.setText(String.format("%s %s", address.getPlotWidth(), address.getPlotWidthDimension()));
        }
        if (address.getPlotNumber() != null) {
            plotNumberText.setText(String.format("%s", address.getPlotNumber()));
        }
        String currentAddress = SharedPreferencesHelper.getOrCreateInstance(this).getPlotAddress();
        // The address is rebuilt and stored on every resume, whatever value is stored now, so an
        // empty stored value never keeps a newly edited address from being shown.
        if (address != null) {
            // Collects the non-empty parts in a fixed order: plot number, street, city, pin code,
            // landmark. For example, 12, "Main Road", "City" and 123456 join to "12, Main Road,
            // City, 123456", and a missing part leaves no extra comma.
            ArrayList<String> addressFields = new ArrayList<>();

            if (address.getPlotNumber() != null && !address.getPlotNumber().equals("null")) {
                addressFields.add(String.valueOf(address.getPlotNumber()));
            }
            if (address.getStreetAddress() != null && !TextUtils.isEmpty(address.getStreetAddress())) {
                addressFields.add(address.getStreetAddress());
            }
            if (address.getCity() != null && !TextUtils.isEmpty(address.getCity())) {
                addressFields.add(address.getCity());
            }
            // The pin code counts only if its text is neither "null" nor "0". A pin code that
            // passes is also stored on its own in preferences.
            if (address.getPinCode() != null && !TextUtils.isEmpty(String.valueOf(address.getPinCode())) && !String.valueOf(address.getPinCode()).equals("null") && !String.valueOf(address.getPinCode()).equals("0")) {
                addressFields.add(String.valueOf(address.getPinCode()));
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPinCode(address.getPinCode());
            }
             if (address.getLandMark() != null && !TextUtils.isEmpty(address.getLandMark().trim())) {
                addressFields.add(address.getLandMark().trim());
            }
            String addressText = TextUtils.join(", ", addressFields);

            if (TextUtils.isEmpty(addressText)) {
                addressText = "";
            }

            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPlotAddress(addressText);
            // The coordinates are stored together with the text address on each resume.
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setLatitudeLongitude(address.getLatitude(),address.getLongitude());
        }

        // Shows whatever is stored now, which is the address just built.
        plotAddressText.setText(SharedPreferencesHelper.getOrCreateInstance(this).getPlotAddress());

        spinnerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        switch (v.getId()) {
            case R.id.edit_button:
                // Request code 16 marks this edit round trip. When the user comes back, onResume
                // runs again and rereads the helper's address.
                intent = new Intent(this, GlobalAddressActivity.class);
                intent.putExtra("serviceName","permissions");
                startActivityForResult(intent, 16);
                break;

            case R.id.button_confirm:

                // Checks run in order: an area must be shown, then a width unless this is a plot
                // details document, then a loaded address with a pin code. Each failure shows its
                // own toast and the screen stays open.
                if(!TextUtils.isEmpty(plotAreaText.getText())){
                    if((TextUtils.isEmpty(plotWidthText.getText()))&&(!documentType.equals(getString(R.string.ri_plot_details_document))))
                    {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ri_error_message_no_width), 2);
                        return;
                    }
                    else {
                        if((address!=null)&&(address.getPinCode()!=null))
                        {
                            // Construction details go to the construction screen first; every
                            // other document type goes straight to the documents screen.
                            if (documentType.equals(getString(R.string.ri_construction_details_document))) {
                                intent = new Intent(this, RegulatoryInfoConstructionActivity.class);
                            } else {
                                intent = new Intent(this, RegulatoryInfoDocumentsActivity.class);
                            }
                            intent.putExtra("Document", documentType);
                            startActivity(intent);
                        }
                        else{
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ri_error_message_no_pincode), 2);
                        }
                    }
                }
                else{
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ri_error_message_no_area), 2);
                }

                break;
        }
    }

}
