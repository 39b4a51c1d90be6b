package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoConstuctionDimensionsResponse;

/**
 * Fills the permission calculations result from the regulatory info reply. A missing result or a
 * failed status shows a message instead.
 */
public final class RegulatoryInfoResponseListener implements NetworkManagerListener
{
    public final PermissionCalculationsFragment permissionCalculationsFragment;

    public RegulatoryInfoResponseListener(final PermissionCalculationsFragment permissionCalculationsFragment)
    {
        this.permissionCalculationsFragment = permissionCalculationsFragment;
    }

    @Override
    public void onResponse(RestResponse result)
    {
        PermissionCalculationsFragment fragment = this.permissionCalculationsFragment;
        if ("success".equals(result.getStatus()))
        {
            RegulatoryInfoConstuctionDimensionsResponse dimensionsResponse = (RegulatoryInfoConstuctionDimensionsResponse) result;
            if (dimensionsResponse.getResult() != null)
            {
                fragment.construction = dimensionsResponse.getResult().getConstruction();
                // When construction is null, nothing on screen changes and no message is shown.
                if (fragment.construction != null)
                {
                    fragment.emptyStateLayout.setVisibility(View.GONE);
                    fragment.messageLayout.setVisibility(View.GONE);
                    fragment.resultLayout.setVisibility(View.VISIBLE);
                    fragment.resultCardView.setVisibility(View.VISIBLE);
                    fragment.formLayout.setVisibility(View.GONE);
                    // FAR and GCP are unboxed below, so both must be non-null.
                    Double far = fragment.construction.getFar();
                    Double gcp = fragment.construction.getGcp();
                    far.toString();
                    gcp.toString();
                    // The area field must hold a number, because empty or non-numeric text makes
                    // Double.valueOf throw.
                    fragment.plotArea = Double.valueOf(fragment.areaInput.getText().toString());
                    fragment.areaInput.getText().toString();
                    double plotArea = fragment.plotArea;
                    // Built-up area is FAR times plot area, rounded to a whole number and shown in
                    // the area unit. For example, FAR 1.5 on 1000 gives 1500.
                    Long builtUpArea = Math.round(far.doubleValue() * plotArea);
                    double plotAreaForCoverage = fragment.plotArea;
                    // Ground coverage uses GCP the same way. For example, 0.6 on 1000 gives 600,
                    // and an exact half such as 100.5 rounds up to 101.
                    Long groundCoverage = Math.round(gcp.doubleValue() * plotAreaForCoverage);
                    builtUpArea.toString();
                    groundCoverage.toString();
                    // Setbacks are joined to the length unit with no space, unlike the area values
                    // below, which put a space before the unit.
                    String setbackFront = fragment.construction.getSetbackFront() + fragment.lengthUnit;
                    String setbackRear = fragment.construction.getSetbackRear() + fragment.lengthUnit;
                    String setbackSide = fragment.construction.getSetbackSide() + fragment.lengthUnit;

                    // input values followed by their units
                    StringBuilder areaBuilder = new StringBuilder();
                    com.android.tools.r8.AppHelpers.appendEditTextAndSuffix(fragment.areaInput, areaBuilder, " ");
                    com.android.tools.r8.AppHelpers.appendTextForMinMax(areaBuilder, fragment.areaUnit, fragment.areaSummaryText);
                    StringBuilder dimensionBuilder = new StringBuilder();
                    com.android.tools.r8.AppHelpers.appendEditTextAndSuffix(fragment.dimensionInput, dimensionBuilder, " ");
                    com.android.tools.r8.AppHelpers.appendTextForMinMax(dimensionBuilder, fragment.dimensionUnit, fragment.dimensionSummaryText);
                    StringBuilder lengthBuilder = new StringBuilder();
                    com.android.tools.r8.AppHelpers.appendEditTextAndSuffix(fragment.lengthInput, lengthBuilder, " ");
                    com.android.tools.r8.AppHelpers.appendTextForMinMax(lengthBuilder, fragment.lengthUnit, fragment.lengthSummaryText);

                    // long names are cut to 16 characters
                    if (fragment.locationName.length() > 17)
                    {
                        StringBuilder nameBuilder = new StringBuilder();
                        String shortName = com.android.tools.r8.AppHelpers.joinFiveStrings(fragment.locationName, 0, 16, nameBuilder, "...");
                        fragment.locationText.setText(shortName);
                    }
                    else
                    {
                        // Names of 17 characters or fewer are shown whole.
                        fragment.locationText.setText(fragment.locationName);
                    }
                    fragment.farText.setText(far.toString());
                    fragment.gcpText.setText(gcp.toString());
                    com.android.tools.r8.AppHelpers.appendTextForMinMax(new StringBuilder().append(builtUpArea.toString()).append(" "), fragment.areaUnit, fragment.builtUpAreaText);
                    com.android.tools.r8.AppHelpers.appendTextForMinMax(new StringBuilder().append(groundCoverage.toString()).append(" "), fragment.areaUnit, fragment.groundCoverageText);
                    fragment.setbackRearText.setText(setbackRear);
                    fragment.setbackFrontText.setText(setbackFront);
                    fragment.setbackSideText.setText(setbackSide);
                    // The same side setback value fills both side views.
                    fragment.setbackSideSecondText.setText(setbackSide);
                    // This is registered after all texts are set, so the layout it observes
                    // already contains them.
                    fragment.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToBottomListener(fragment));
                }
            }
            else
            {
                // A success without a result gets a different message from the one for a failed
                // request.
                AndroidDesignHelper.showMessage(fragment.getActivity(),
                        fragment.getResources().getString(R.string.ri_regulatory_info_response), 2);
            }
        }
        else
        {
            AndroidDesignHelper.showMessage(fragment.getActivity(), fragment.getString(R.string.Can_not_information_for_current_pincode), 2);
        }
    }
}
