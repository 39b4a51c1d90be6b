/*
 * Shows a vendor's price breakdown in a bottom sheet when the amount is tapped. Each tap builds
 * and shows a new dialog, then fills in the total price and a list of the price entries held in
 * the vendor data.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.bundling.vendor_selection.adapters.PricePopUpAddOnsListAdapter;
import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.GetEmpaneledVendorData;
import com.ralrenor.utecPartner.databinding.PartnerPriceDetailsPopupBinding;

public final class PriceDetailsClickListener implements View.OnClickListener {
    public final FetchRecommendedPartnerActivity activity;
    public final GetEmpaneledVendorData vendorData;

    @Override
    public final void onClick(View view) {
        BottomSheetDialog dialog = new BottomSheetDialog(this.activity, R.style.mydialog);
        // Inflated with no parent because the dialog becomes its container on the next line.
        PartnerPriceDetailsPopupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.partner_price_details_popup, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.show();
        // The close icon gets a listener that holds this dialog instance and dismisses it.
        binding.icCross.setOnClickListener(new BottomSheetDismissClickListener(dialog));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity.getApplicationContext());
        // The amount is turned into text and parsed back as a double before locale formatting, so
        // a null amount throws NumberFormatException at this line.
        binding.tvPrice.setText(this.activity.getResources().getString(R.string.doller_sign) + " " + HelperDataBundle.Companion.formatNumberWithLocale(Double.parseDouble(String.valueOf(vendorData.getNetAmount()))));
        binding.servicesPriceRecycler.setLayoutManager(layoutManager);
        // The adapter receives the vendor's price detail list directly, with the activity as its
        // context.
        RecyclerView.Adapter<PricePopUpAddOnsListAdapter.ViewHolder> adapter = new PricePopUpAddOnsListAdapter(this.activity, this.vendorData.getPriceDetails());
        binding.servicesPriceRecycler.setAdapter(adapter);
        // Runs after the adapter is attached, while the dialog is already showing.
        adapter.notifyDataSetChanged();
    }

    public PriceDetailsClickListener(FetchRecommendedPartnerActivity activity, GetEmpaneledVendorData vendorData) {
        this.activity = activity;
        this.vendorData = vendorData;
    }
}
