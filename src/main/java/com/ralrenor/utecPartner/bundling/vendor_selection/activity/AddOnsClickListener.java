/*
 * Builds a new bottom sheet on every tap and stores both the sheet and its adapter on
 * VendorSelectionActivity, so the apply and cancel listeners created here work on the activity's
 * fields. The sheet lists the activity's addOnServices through BottomSheetAddOnListAdapter, and
 * the shared AddOnSelectionListener instance receives the item changes.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.vendor_selection.adapters.BottomSheetAddOnListAdapter;

/**
 * Opens the add-ons of the request's services in a bottom sheet. Continue applies the checked
 * add-ons; cancelling the sheet restores the ones applied before.
 */
public final class AddOnsClickListener implements View.OnClickListener {
    public final VendorSelectionActivity activity;

    public AddOnsClickListener(VendorSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each tap replaces the field with a new dialog, so the activity holds only the latest
        // sheet.
        activity.addOnBottomSheetDialog = new BottomSheetDialog(activity, R.style.mydialog);
        View sheet = LayoutInflater.from(activity).inflate(R.layout.dialog_bottomsheet_addon_vendor_selection, null);
        activity.addOnBottomSheetDialog.setContentView(sheet);
        RecyclerView recycler = sheet.findViewById(R.id.recyclerAddOns);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets the activity's own addOnServices list, not a copy, so ticks change the
        // objects the activity keeps.
        activity.adapterAddOn = new BottomSheetAddOnListAdapter(activity, activity.addOnServices, AddOnSelectionListener.instance);
        recycler.setAdapter(activity.adapterAddOn);
        sheet.findViewById(R.id.continue_button).setOnClickListener(new ApplyAddOnsClickListener(activity));
        // The cancel listener gets the activity, which holds the add-ons applied before this sheet
        // opened.
        activity.addOnBottomSheetDialog.setOnCancelListener(new CancelAddOnsListener(activity));
        activity.addOnBottomSheetDialog.show();
    }
}
