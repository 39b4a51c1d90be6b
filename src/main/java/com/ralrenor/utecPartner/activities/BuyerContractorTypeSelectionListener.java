/*
 * Turns the row picked in a contractor-type dropdown into a fixed subtype label. The label is
 * written into the search activity's professionSubType field; the listener keeps no state of its
 * own.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.AdapterView;

public class BuyerContractorTypeSelectionListener implements AdapterView.OnItemSelectedListener {
    public final BuyerDetailsSearchActivity buyerDetailsSearchActivity;

    public BuyerContractorTypeSelectionListener(final BuyerDetailsSearchActivity buyerDetailsSearchActivity) {
        this.buyerDetailsSearchActivity = buyerDetailsSearchActivity;
    }

    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        final String selectedItem = (String) parent.getItemAtPosition(position);
        // Only positions 1 to 6 have labels. Position 0, or any higher position, leaves
        // professionSubType holding its earlier value, so row 3 sets "Plumbing Contractor" while
        // row 0 changes nothing.
        switch (position) {
            case 1:
                buyerDetailsSearchActivity.professionSubType="Civil Contractor";
                break;

            case 2:
                buyerDetailsSearchActivity.professionSubType= "Painting Contractor";
                break;

            case 3:
                buyerDetailsSearchActivity.professionSubType="Plumbing Contractor";
                break;

            case 4:
                buyerDetailsSearchActivity.professionSubType="Electrical & Wiring Contractor";
                break;

            case 5:
                buyerDetailsSearchActivity.professionSubType="Applicators & Waterproofing Contractors";
                break;

            case 6:
                buyerDetailsSearchActivity.professionSubType="Builder";
                break;
        }

    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {

    }

}
