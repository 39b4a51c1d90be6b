/*
 * Sets up a form from the plot address kept by the RegulatoryInfoHelper singleton, then gates a
 * construction-limits request on that form's contents. onCreateView chooses between the empty
 * state and the form, prefills area and width, builds the area-type spinner with its hint, and
 * hands this fragment to each listener class. The listeners share state with the fragment through
 * its public fields, chiefly selectedArea and the three inputs. calculate sends a request only
 * when every check passes. Touches and scrolls hide the host activity's location card.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.PermissionLandingActivity;
import com.ralrenor.utecPartner.adapters.SpinnerAdapter;
import com.ralrenor.utecPartner.communicators.RegulatoryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ConstructionDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.RegulatoryInfoConstructionDimensionsRequest;
import com.ralrenor.utecPartner.views.CustomSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * The calculations tab of PermissionLandingActivity: for the plot's pin code, the plot area, plot
 * width, road width and type of area it asks the regulatory service for the construction limits
 * and shows the permissible built-up area, ground coverage and setbacks
 * (RegulatoryInfoResponseListener).
 */
public class PermissionCalculationsFragment extends Fragment {
    public static final String TAG = PermissionCalculationsFragment.class.getSimpleName();

    /**
     * Assigned from getActivity in onCreateView; the static calculate reaches the activity only
     * through this field, so it is null until the view has been created.
     */
    public Context context;
    public NestedScrollView scrollView;
    /**
     * At creation only one of emptyStateLayout and formLayout is visible, while messageLayout,
     * resultLayout and the result card start hidden.
     */
    public LinearLayout contentLayout, formLayout, resultLayout, emptyStateLayout, messageLayout;
    public CardView resultCardView;
    /**
     * Plot area, plot width and road width, in that order; calculate sends their trimmed text once
     * each parses as a double.
     */
    public EditText areaInput, dimensionInput, lengthInput;
    public CustomSpinner areaSpinner;
    public TextView areaSummaryText, dimensionSummaryText, lengthSummaryText, locationText;
    public TextView farText, gcpText, builtUpAreaText, groundCoverageText;
    public TextView setbackFrontText, setbackRearText, setbackSideText, setbackSideSecondText;
    public Button recalculateButton;
    /** The types of area offered by the spinner; the hint comes last. */
    public List<String> itemList = new ArrayList<>();
    /**
     * Stays empty until the spinner's listener sets it; calculate refuses both the empty string
     * and the hint text.
     */
    public String selectedArea = "";
    /**
     * Unit labels read from string resources in onCreateView: R.string.sq_ft for area,
     * R.string.feet for width and R.string.meter for road width.
     */
    public String areaUnit, dimensionUnit, lengthUnit;
    /**
     * The plot's city, or its pin code as text when the city is null; it stays empty in the empty
     * state.
     */
    public String locationName = "";
    public Double plotArea;
    public ConstructionDetails construction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for the static calculate, which has no other route to a Context.
        context = getActivity();
        View view = inflater.inflate(R.layout.fragment_permission_calculations, container, false);
        scrollView = view.findViewById(R.id.calculations_scroll_view);
        contentLayout = view.findViewById(R.id.calculations_content_layout);
        formLayout = view.findViewById(R.id.calculations_form_layout);
        resultLayout = view.findViewById(R.id.calculations_result_layout);
        resultCardView = view.findViewById(R.id.calculations_result_card);
        emptyStateLayout = view.findViewById(R.id.calculations_empty_layout);
        messageLayout = view.findViewById(R.id.calculations_message_layout);
        areaInput = view.findViewById(R.id.plot_area_input);
        dimensionInput = view.findViewById(R.id.plot_width_input);
        lengthInput = view.findViewById(R.id.road_width_input);
        areaSpinner = view.findViewById(R.id.area_type_spinner);
        areaSummaryText = view.findViewById(R.id.plot_area_summary);
        dimensionSummaryText = view.findViewById(R.id.plot_width_summary);
        lengthSummaryText = view.findViewById(R.id.road_width_summary);
        locationText = view.findViewById(R.id.calculations_location);
        farText = view.findViewById(R.id.far_value);
        gcpText = view.findViewById(R.id.gcp_value);
        builtUpAreaText = view.findViewById(R.id.built_up_area_value);
        groundCoverageText = view.findViewById(R.id.ground_coverage_value);
        setbackFrontText = view.findViewById(R.id.setback_top);
        setbackRearText = view.findViewById(R.id.setback_bottom);
        setbackSideText = view.findViewById(R.id.setback_left);
        setbackSideSecondText = view.findViewById(R.id.setback_right);
        recalculateButton = view.findViewById(R.id.recalculate_button);

        areaUnit = getString(R.string.sq_ft);
        dimensionUnit = getString(R.string.feet);
        lengthUnit = getString(R.string.meter);

        // Without an address or pin code no request can be built, so the empty state replaces the
        // form; calculate checks the same condition again before sending.
        Address plotAddress = RegulatoryInfoHelper.getOrCreateInstance(context).getPlotAddress();
        if (plotAddress == null || plotAddress.getPinCode() == null) {
            emptyStateLayout.setVisibility(View.VISIBLE);
            formLayout.setVisibility(View.GONE);
        } else {
            emptyStateLayout.setVisibility(View.GONE);
            formLayout.setVisibility(View.VISIBLE);
            // For example, a null city with pin code 560001 gives the location name "560001".
            locationName = plotAddress.getCity() != null ? plotAddress.getCity() : String.valueOf(plotAddress.getPinCode());
            // Only area and width are prefilled; road width always starts blank and must be typed.
            if (plotAddress.getPlotArea() != null) {
                areaInput.setText(String.valueOf(plotAddress.getPlotArea()));
            }
            if (plotAddress.getPlotWidth() != null) {
                dimensionInput.setText(String.valueOf(plotAddress.getPlotWidth()));
            }
        }
        // Messages and results are hidden in both branches, so a recreated view always starts from
        // the form or the empty state.
        messageLayout.setVisibility(View.GONE);
        resultLayout.setVisibility(View.GONE);
        resultCardView.setVisibility(View.GONE);

        RegulatoryInfoDetails constructionInfo = RegulatoryInfoHelper.getOrCreateInstance(context).getRegulatoryInfoConstruction();
        // itemList is a field, so without clearing it a recreated view would append the area types
        // a second time.
        itemList.clear();
        if (constructionInfo != null && constructionInfo.getAreaTypes() != null) {
            itemList.addAll(constructionInfo.getAreaTypes());
        }
        // The hint goes last, so its index is size minus one; with three area types it sits at
        // index 3 and is the initial selection.
        itemList.add(getString(R.string.ri_select_area_hint));
        areaSpinner.setAdapter(new SpinnerAdapter(context, itemList));
        areaSpinner.setSelection(itemList.size() - 1);
        areaSpinner.setOnItemSelectedListener(new PermissionCalculationsItemSelectedListener(this));

        // Area and width share AreaTextWatcher, while road width has its own
        // SecondaryAreaTextWatcher.
        areaInput.addTextChangedListener(new AreaTextWatcher(this));
        dimensionInput.addTextChangedListener(new AreaTextWatcher(this));
        lengthInput.addTextChangedListener(new SecondaryAreaTextWatcher(this));
        recalculateButton.setOnClickListener(new PermissionRecalculateClickListener(this));
        // Each listener gets this fragment, so it can read and change the fields above.
        scrollView.setOnTouchListener(new PermissionCalculationsTouchListener(this));
        scrollView.setOnScrollChangeListener(new NestedScrollRefreshListener(this));
        return view;
    }

    /**
     * Asks for the construction limits of the entered plot. The three inputs must hold numbers
     * and a type of area must be chosen; RegulatoryInfoResponseListener shows the result.
     */
    public static void calculate(PermissionCalculationsFragment fragment) {
        // Reads the field set in onCreateView, so this must not run before the view exists.
        Context context = fragment.context;
        // The spinner still on its hint counts as no type chosen.
        if (TextUtils.isEmpty(fragment.selectedArea) || fragment.selectedArea.equals(context.getString(R.string.ri_select_area_hint))) {
            return;
        }
        Address plotAddress = RegulatoryInfoHelper.getOrCreateInstance(context).getPlotAddress();
        // Any of these three conditions ends the call quietly, with no request and no message from
        // this method.
        if (plotAddress == null || plotAddress.getPinCode() == null
                || !NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            return;
        }
        // The parsed values are discarded and serve only as validation: "12.5" passes, but an
        // empty or non-numeric field returns without a request.
        try {
            Double.parseDouble(fragment.areaInput.getText().toString().trim());
            Double.parseDouble(fragment.dimensionInput.getText().toString().trim());
            Double.parseDouble(fragment.lengthInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            return;
        }
        // The request carries the raw trimmed strings rather than the parsed numbers, plus the pin
        // code as text.
        RegulatoryInfoConstructionDimensionsRequest request = new RegulatoryInfoConstructionDimensionsRequest();
        request.setPincode(String.valueOf(plotAddress.getPinCode()));
        request.setPlotSize(fragment.areaInput.getText().toString().trim());
        request.setPlotWidth(fragment.dimensionInput.getText().toString().trim());
        request.setRoadWidth(fragment.lengthInput.getText().toString().trim());
        request.setAreaType(fragment.selectedArea);
        // A RestError thrown while sending leads to the generic error toast; the result itself
        // arrives through RegulatoryInfoResponseListener.
        try {
            RegulatoryServiceCommunicator.getOrCreateInstance(context).getConstructionDimensions(request, new RegulatoryInfoResponseListener(fragment));
        } catch (RestError e) {
            AndroidDesignHelper.showStatusToast(context, context.getString(R.string.common_default_error_message), 3);
        }
    }

    /** Back to the form, to change the inputs. */
    public final void recalculate() {
        // The inputs keep their values, so the user edits the previous entries and runs calculate
        // again.
        resultLayout.setVisibility(View.GONE);
        resultCardView.setVisibility(View.GONE);
        formLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The host must be PermissionLandingActivity for this cast to work.
     */
    public final void onScreenTouched() {
        ((PermissionLandingActivity) getActivity()).hideLocationCard();
    }

    /**
     * Hides the location card in the same way as a touch does.
     */
    public final void onContentScrolled() {
        ((PermissionLandingActivity) getActivity()).hideLocationCard();
    }
}
