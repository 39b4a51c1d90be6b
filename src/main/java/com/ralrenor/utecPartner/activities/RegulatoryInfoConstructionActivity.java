/*
 * Loads regulatory rules for the plot's pin code, then lets the user enter a road width and area
 * type to request construction dimensions. onCreate picks the stored RegulatoryInfoDetails that
 * matches the "Document" extra. It sends a RegulatoryInfoRequest only when the network is up and
 * the helper's plot address has a pin code, and the reply goes to RegulatoryInfoResponseListener3;
 * with no network, no pin code or a RestError the screen closes. onClick handles the edit label,
 * the info icons, view-now and proceed. Proceed locks the inputs and sends a
 * RegulatoryInfoConstructionDimensionsRequest, built from the helper's address and the user's
 * width and area type, to RegulatoryInfoConstructionResponseListener.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.RegulatoryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ConstructionDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.RegulatoryInfoConstructionDimensionsRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.RegulatoryInfoRequest;
import com.ralrenor.utecPartner.views.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

public class RegulatoryInfoConstructionActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = RegulatoryInfoConstructionActivity.class.getSimpleName();

    public CustomSpinner widthSpinner;
    public EditText widthInput;
    public ImageView widthArrow;
    public CustomSpinner areaSpinner;
    public ImageView areaArrow;
    public RelativeLayout setbackLayout;
    public LinearLayout infoLayout;
    public ScrollView scrollView;
    /**
     * Chosen in onCreate by document type; stays null when the type matches neither plot details
     * nor construction details.
     */
    public RegulatoryInfoDetails regulatoryInfo;
    /** The plot area and its unit from the saved plot address. */
    public Double plotArea;
    public String plotAreaDimension;
    public ImageView floorAreaRatioInfo;
    public ImageView groundCoverageInfo;
    public ImageView setbacksInfo;
    public ConstructionDetails constructionDetails;
    /**
     * Replaced by a new Dialog on each showInfoPopup call.
     */
    public Dialog popupDialog;
    public ImageView farInfo;
    public ImageView gcpInfo;
    public TextView farRatio;
    public TextView gcpRatio;
    public TextView farValue;
    public TextView gcpValue;
    public TextView lastUpdated;
    public ImageView setbackInfo;
    public Button proceedButton;
    public Button viewNowButton;
    public TextView headerTitle;
    public RelativeLayout progressLayout;
    public TextView editLabel;
    public String documentType;
    /**
     * Sent as the area type in the dimensions request. Proceed refuses only the literal
     * placeholder text "Select type of area".
     */
    public String areaType = "";
    /**
     * Set by unitSelectedListener. When it equals the feet string, ignoring case, proceed converts
     * the width to meters; any other value, or null, sends the width as typed.
     */
    public String selectedUnit;
    public Double label;
    public String detailsText;
    public List<String> areaTypes = new ArrayList<>();

    public TextView setbackTop;
    public TextView setbackBottom;
    public TextView setbackLeft;
    public TextView setbackRight;

    /**
     * Texts for the three info popups. They start empty, and showInfoPopup shows whatever they
     * hold at the moment of the click.
     */
    public String farDescription="";
    public String gcpDescription="";
    public String setbackDescription="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulatory_info_construction);

        headerTitle = findViewById(R.id.header_title);
        setbackLayout = findViewById(R.id.setback_layout);
        infoLayout = findViewById(R.id.info_layout);
        scrollView = findViewById(R.id.scroll_view);
        proceedButton = findViewById(R.id.proceed_button);
        viewNowButton = findViewById(R.id.view_now_button);
        widthSpinner = findViewById(R.id.spinner1);
        progressLayout = findViewById(R.id.rlProgressBar);
        widthInput = findViewById(R.id.width_value);
        setbackTop = findViewById(R.id.setback_top);
        setbackBottom = findViewById(R.id.setback_bottom);
        setbackRight = findViewById(R.id.setback_right);
        setbackLeft = findViewById(R.id.setback_left);
        floorAreaRatioInfo = findViewById(R.id.permissible_floor_area_ratio_ifo);
        groundCoverageInfo = findViewById(R.id.ground_coverage_percentage_info);
        setbacksInfo = findViewById(R.id.setbacks_info);
        farInfo = findViewById(R.id.far_info);
        gcpInfo = findViewById(R.id.gcp_info);
        setbackInfo = findViewById(R.id.setback_info);
        lastUpdated = findViewById(R.id.last_updated);
        farRatio = findViewById(R.id.far_ratio);
        farValue = findViewById(R.id.far_value);
        gcpRatio = findViewById(R.id.gcp_ratio);
        gcpValue = findViewById(R.id.gcp_value);
        editLabel =  findViewById(R.id.edit);
        areaSpinner = findViewById(R.id.area_spinner);
        widthArrow = findViewById(R.id.btn_width);
        areaArrow = findViewById(R.id.btn_area);

        String feets = getResources().getString(R.string.feet);
        String meter = getResources().getString(R.string.meter);


        documentType = getIntent().getStringExtra("Document");

        // equals is called on the extra directly, so the "Document" extra must be present.
        if (documentType.equals(getString(R.string.ri_plot_details_document))) {
            regulatoryInfo = RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).getRegulatoryInfoPlot();
        } else if(documentType.equals(getString(R.string.ri_construction_details_document))) {
            regulatoryInfo = RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).getRegulatoryInfoConstruction();
        }

        // Without network the screen closes at once. The request goes out only when the helper
        // holds a plot address with a pin code; without one the activity also finishes.
        if(NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
            RegulatoryInfoRequest request = new RegulatoryInfoRequest();
                if ((RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).getPlotAddress() != null) && (RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).getPlotAddress().getPinCode() != null)) {
                    request.setPincode(RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).getPlotAddress().getPinCode().toString());
                    // The reply goes to RegulatoryInfoResponseListener3, which is given this
                    // activity.
                    RegulatoryServiceCommunicator.getOrCreateInstance(getApplicationContext()).getRegulatoryInfo(request, new RegulatoryInfoResponseListener3(this));
                }
                else{
                    finish();
                }
            } catch (RestError error) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            progressLayout.setVisibility(View.GONE);
            finish();
            }
        } else{
                progressLayout.setVisibility(View.GONE);
            finish();
            return;
        }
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
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.edit:
                // Unlocks the three inputs that proceed locked and shows the proceed button again.
                // If the setback results are showing, it swaps back to the info layout so new
                // values can be entered.
                widthInput.setEnabled(true);
                widthSpinner.setEnabled(true);
                areaSpinner.setEnabled(true);
                editLabel.setVisibility(View.GONE);
                proceedButton.setVisibility(View.VISIBLE);
                if (setbackLayout.getVisibility() == View.VISIBLE) {
                    infoLayout.setVisibility(View.VISIBLE);
                    setbackLayout.setVisibility(View.GONE);
                }
                break;

            // Two icon ids share each popup, so both icons show the same title and text.
            case R.id.permissible_floor_area_ratio_ifo:
            case R.id.far_info:
                showInfoPopup(getString(R.string.ri_far_pop_up_title), farDescription);
                break;

            case R.id.ground_coverage_percentage_info:
            case R.id.gcp_info:
                showInfoPopup(getString(R.string.ri_gcp_pop_up_title), gcpDescription);
                break;

            case R.id.setbacks_info:
            case R.id.setback_info:
                showInfoPopup(getString(R.string.ri_setback_pop_up_title), setbackDescription);
                break;

            case R.id.view_now_button:

                    // Moves on to the documents screen with the same document type.
                    Intent intent = new Intent(this, RegulatoryInfoDocumentsActivity.class);
                    intent.putExtra("Document", documentType);
                    startActivity(intent);

                break;

            case R.id.proceed_button:
                if(areaTypes!=null){
                        // Stops before anything is locked or sent while the area spinner still
                        // holds its placeholder text.
                        if (areaType.equals("Select type of area")) {
                        AndroidDesignHelper.showStatusToast(RegulatoryInfoConstructionActivity.this, getString(R.string.ri_select_area), 2);
                        return;
                    }
                }
                // The inputs are locked before sending so the request values cannot change until
                // edit is tapped. A bad width in feet unlocks them again below.
                widthInput.setEnabled(false);
                widthSpinner.setEnabled(false);
                areaSpinner.setEnabled(false);
                if (NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
                        try {
                            RegulatoryInfoConstructionDimensionsRequest dimensionsRequest = new RegulatoryInfoConstructionDimensionsRequest();
                            // Pin code, plot size and plot width come from the helper's plot
                            // address, not from this screen. String.valueOf turns a null field
                            // into the text "null".
                            dimensionsRequest.setPincode(String.valueOf(RegulatoryInfoHelper.getOrCreateInstance(this.getApplicationContext()).getPlotAddress().getPinCode()));
                            dimensionsRequest.setPlotSize(String.valueOf(RegulatoryInfoHelper.getOrCreateInstance(this.getApplicationContext()).getPlotAddress().getPlotArea()));
                            String feets = getResources().getString(R.string.feet);
                            String meter = getResources().getString(R.string.meter);
                            // In feet mode the input is divided by 3.28084 to send meters; for
                            // example, 30 ft gives about 9.144. In any other mode the trimmed text
                            // is sent unchanged without being parsed.
                            if (selectedUnit != null && selectedUnit.equalsIgnoreCase(getResources().getString(R.string.feet))) {
                                // parseDouble throws NumberFormatException for empty or
                                // non-numeric input, which lands in the handler below.
                                double widthInMeters = Double.parseDouble(widthInput.getText().toString().trim()) / 3.28084d;
                                dimensionsRequest.setRoadWidth(String.valueOf(widthInMeters).trim());
                            } else {
                                dimensionsRequest.setRoadWidth(widthInput.getText().toString().trim());
                            }
                            dimensionsRequest.setPlotWidth(String.valueOf(RegulatoryInfoHelper.getOrCreateInstance(this.getApplicationContext()).getPlotAddress().getPlotWidth()));
                            dimensionsRequest.setAreaType(areaType);
                            RegulatoryServiceCommunicator.getOrCreateInstance(this.getApplicationContext()).getConstructionDimensions(dimensionsRequest, new RegulatoryInfoConstructionResponseListener(this));
                        } catch (RestError e) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                            progressLayout.setVisibility(View.GONE);
                            finish();
                            break;
                        } catch (NumberFormatException e) {
                            widthInput.setEnabled(true);
                            widthSpinner.setEnabled(true);
                            areaSpinner.setEnabled(true);
                            AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                            break;
                        }
                    } else {
                        // Without network, proceed closes the screen the same way onCreate does.
                        progressLayout.setVisibility(View.GONE);
                        finish();
                        return;
                }
                break;
        }

    }

    /**
     * open spinner on click
     */
    public void onWidthClick(View view) {
        // Opens only while the width input is enabled, which proceed turns off and edit turns back
        // on.
        if (widthInput.isEnabled()) {
            widthSpinner.performClick();

        }
    }

    /**
     * Sets the arrow beside the width spinner to up while the list is open and back to down once
     * it closes.
     */
    public final CustomSpinner.OnSpinnerEventsListener widthSpinnerListener = new CustomSpinner.OnSpinnerEventsListener() {
        @Override
        public void onSpinnerOpened(AppCompatSpinner spinner) {
            widthArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));

        }

        @Override
        public void onSpinnerClosed(AppCompatSpinner spinner) {
            widthArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
        }
    };

    /**
     * Uses the width input's enabled state as the lock for the area spinner too, because proceed
     * and edit toggle all three inputs together.
     */
    public void onTypeOfAreaClick(View view) {
        if (widthInput.isEnabled()) {
            areaSpinner.performClick();
        }
    }

    public final CustomSpinner.OnSpinnerEventsListener areaSpinnerListener = new CustomSpinner.OnSpinnerEventsListener() {
        @Override
        public void onSpinnerOpened(AppCompatSpinner spinner) {
            // Same arrow swap as the width spinner, applied to the area spinner's arrow.
            areaArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));

        }

        @Override
        public void onSpinnerClosed(AppCompatSpinner spinner) {
            areaArrow.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
        }
    };

    /**
     * Records the text of the chosen unit item; proceed compares it with the feet string, ignoring
     * case.
     */
    public final AdapterView.OnItemSelectedListener unitSelectedListener = new AdapterView.OnItemSelectedListener() {
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selectedUnit = (String) parent.getItemAtPosition(position);
        }

        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    public final void showInfoPopup(String header, String content) {
        // setCancelable(false) stops outside taps and the default back handling from closing the
        // dialog. Closing is left to PopupCloseListener on the close icon and to
        // BackKeyDismissListener as the key listener.
        popupDialog = new Dialog(this);
        popupDialog.setContentView(R.layout.popup_regulatory_info);
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupDialog.setCancelable(false);
        popupDialog.show();
        ImageView closeIcon = popupDialog.findViewById(R.id.close_iv);
        TextView infoHeader = popupDialog.findViewById(R.id.title_text);
        TextView infoContent = popupDialog.findViewById(R.id.content_text);
        infoHeader.setText(header);
        infoContent.setText(content);
        closeIcon.setOnClickListener(new PopupCloseListener(this));
        popupDialog.setOnKeyListener(BackKeyDismissListener.INSTANCE);
    }
}
