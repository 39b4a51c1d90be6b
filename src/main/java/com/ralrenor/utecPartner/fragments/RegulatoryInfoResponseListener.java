/*
 * Handles the regulatory-info reply for a PermissionCalculationsFragment and fills its result
 * card. On success with a construction record it swaps the form for the result views and
 * multiplies the entered plot area by the FAR and GCP factors. It then formats setbacks and inputs
 * with their units, shortens a long location name and registers a ScrollToBottomListener. A null
 * result or a non-success status shows a message instead, and a result with a null construction
 * changes nothing on screen.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.RegulatoryInfoConstuctionDimensionsResponse;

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
        if ("success".equals(result.getStatus()))
        {
            RegulatoryInfoConstuctionDimensionsResponse dimensionsResponse = (RegulatoryInfoConstuctionDimensionsResponse) result;
            if (dimensionsResponse.getResult() != null)
            {
                // construction is stored on the fragment before the null check, so a null
                // construction also clears any earlier value there while the old result views stay
                // as they were.
                permissionCalculationsFragment.construction = dimensionsResponse.getResult().getConstruction();
                if (permissionCalculationsFragment.construction != null)
                {
                    // The empty state, message and form are hidden and the result is shown in one
                    // step, so only the result card is visible after a good reply.
                    permissionCalculationsFragment.emptyStateLayout.setVisibility(View.GONE);
                    permissionCalculationsFragment.messageLayout.setVisibility(View.GONE);
                    permissionCalculationsFragment.resultLayout.setVisibility(View.VISIBLE);
                    permissionCalculationsFragment.resultCardView.setVisibility(View.VISIBLE);
                    permissionCalculationsFragment.formLayout.setVisibility(View.GONE);
                    Double far = permissionCalculationsFragment.construction.getFar();
                    Double gcp = permissionCalculationsFragment.construction.getGcp();
                    far.toString();
                    gcp.toString();
                    // plotArea comes from areaInput's current text, so that text must parse with
                    // Double.valueOf; empty or non-numeric text throws NumberFormatException.
                    permissionCalculationsFragment.plotArea = Double.valueOf(permissionCalculationsFragment.areaInput.getText().toString());
                    permissionCalculationsFragment.areaInput.getText().toString();
                    double plotArea = permissionCalculationsFragment.plotArea;
                    // Math.round gives the nearest whole number: FAR 1.5 on a plot of 1200 gives
                    // 1800, and FAR 1.75 on 1001 gives 1751.75, shown as 1752.
                    Long builtUpArea = Math.round(far.doubleValue() * plotArea);
                    double plotAreaForCoverage = permissionCalculationsFragment.plotArea;
                    // Ground coverage follows the same rule with GCP, for example 0.6 × 1200 =
                    // 720.
                    Long groundCoverage = Math.round(gcp.doubleValue() * plotAreaForCoverage);
                    builtUpArea.toString();
                    groundCoverage.toString();
                    // The setback value and lengthUnit are joined with no space between them,
                    // unlike the summary and area lines, which add " " first.
                    String setbackFront = permissionCalculationsFragment.construction.getSetbackFront() + permissionCalculationsFragment.lengthUnit;
                    String setbackRear = permissionCalculationsFragment.construction.getSetbackRear() + permissionCalculationsFragment.lengthUnit;
                    String setbackSide = permissionCalculationsFragment.construction.getSetbackSide() + permissionCalculationsFragment.lengthUnit;

                    // input values followed by their units
                    StringBuilder areaBuilder = new StringBuilder();
                    // Each input gets its own builder, seeded by appendEditTextAndSuffix with the
                    // field and " " and completed by appendTextForMinMax with its unit and target
                    // view.
                    com.android.tools.r8.AppHelpers.appendEditTextAndSuffix(permissionCalculationsFragment.areaInput, areaBuilder, " ");
                    com.android.tools.r8.AppHelpers.appendTextForMinMax(areaBuilder, permissionCalculationsFragment.areaUnit, permissionCalculationsFragment.areaSummaryText);
                    StringBuilder dimensionBuilder = new StringBuilder();
                    com.android.tools.r8.AppHelpers.appendEditTextAndSuffix(permissionCalculationsFragment.dimensionInput, dimensionBuilder, " ");
                    com.android.tools.r8.AppHelpers.appendTextForMinMax(dimensionBuilder, permissionCalculationsFragment.dimensionUnit, permissionCalculationsFragment.dimensionSummaryText);
                    StringBuilder lengthBuilder = new StringBuilder();
                    com.android.tools.r8.AppHelpers.appendEditTextAndSuffix(permissionCalculationsFragment.lengthInput, lengthBuilder, " ");
                    com.android.tools.r8.AppHelpers.appendTextForMinMax(lengthBuilder, permissionCalculationsFragment.lengthUnit, permissionCalculationsFragment.lengthSummaryText);

                    // long names are cut to 16 characters
                    if (permissionCalculationsFragment.locationName.length() > 17)
                    {
                        StringBuilder nameBuilder = new StringBuilder();
                        String shortName = com.android.tools.r8.AppHelpers.joinFiveStrings(permissionCalculationsFragment.locationName, 0, 16, nameBuilder, "...");
                        permissionCalculationsFragment.locationText.setText(shortName);
                    }
                    else
                    {
                        permissionCalculationsFragment.locationText.setText(permissionCalculationsFragment.locationName);
                    }
                    // FAR and GCP are shown as Double.toString gives them, for example 1.5 as
                    // "1.5" and 2 as "2.0".
                    permissionCalculationsFragment.farText.setText(far.toString());
                    permissionCalculationsFragment.gcpText.setText(gcp.toString());
                    // Built-up area and ground coverage are followed by a space and areaUnit, not
                    // lengthUnit.
                    com.android.tools.r8.AppHelpers.appendTextForMinMax(new StringBuilder().append(builtUpArea.toString()).append(" "), permissionCalculationsFragment.areaUnit, permissionCalculationsFragment.builtUpAreaText);
                    com.android.tools.r8.AppHelpers.appendTextForMinMax(new StringBuilder().append(groundCoverage.toString()).append(" "), permissionCalculationsFragment.areaUnit, permissionCalculationsFragment.groundCoverageText);
                    permissionCalculationsFragment.setbackRearText.setText(setbackRear);
                    permissionCalculationsFragment.setbackFrontText.setText(setbackFront);
                    permissionCalculationsFragment.setbackSideText.setText(setbackSide);
                    // The side setback fills two views with the same text.
                    permissionCalculationsFragment.setbackSideSecondText.setText(setbackSide);
                    // Added last, after every text is set, so the layout pass it waits for
                    // includes the new content; each successful reply adds another listener.
                    permissionCalculationsFragment.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollToBottomListener(permissionCalculationsFragment));
                }
            }
            else
            {
                // A success status with a null result shows this message instead of touching the
                // views.
                AndroidDesignHelper.showMessage(permissionCalculationsFragment.getActivity(),
                        permissionCalculationsFragment.getResources().getString(R.string.ri_regulatory_info_response), 2);
            }
        }
        else
        {
            // Any status other than "success" leaves the screen as it was and only shows this
            // message.
            AndroidDesignHelper.showMessage(permissionCalculationsFragment.getActivity(), permissionCalculationsFragment.getString(R.string.Can_not_information_for_current_pincode), 2);
        }
    }
}
