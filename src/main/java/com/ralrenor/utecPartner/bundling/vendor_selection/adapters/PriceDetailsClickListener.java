/*
 * Opens a bottom-sheet dialog with the price breakdown of the vendor at one row of
 * VendorListItemAdapter. Each instance holds the adapter and a row position given at construction.
 * onClick reads that vendor from the adapter's vendorList, inflates the popup, shows the net
 * amount after the currency string and fills a vertical list through PricePopUpAddOnsListAdapter.
 * The cross icon dismisses the dialog through DialogDismissClickListener.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.bundling.vendor_selection.response_model.GetEmpaneledVendorData;
import com.ralrenor.utecPartner.databinding.PartnerPriceDetailsPopupBinding;

public final class PriceDetailsClickListener implements View.OnClickListener {
    public final VendorListItemAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        int position = this.position;
        // The position is the one captured at construction, so it indexes whatever vendorList
        // holds at click time.
        GetEmpaneledVendorData empaneledVendor = adapter.vendorList.get(position);
        BottomSheetDialog priceDialog = new BottomSheetDialog(adapter.context, R.style.mydialog);
        LayoutInflater layoutInflater = LayoutInflater.from(adapter.context);
        androidx.databinding.DataBindingComponent dataBindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();

        // The popup is inflated with no parent, and setContentView below makes it the dialog's
        // content.
        PartnerPriceDetailsPopupBinding priceDetailsPopupBinding = androidx.databinding.DataBindingUtil.inflate(layoutInflater, R.layout.partner_price_details_popup, null, false);


        priceDialog.setContentView(priceDetailsPopupBinding.getRoot());
        // The dialog is shown before its texts and list are filled, and the views are then updated
        // in place on the visible sheet.
        priceDialog.show();
        priceDetailsPopupBinding.icCross.setOnClickListener(new DialogDismissClickListener(priceDialog));
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(adapter.context.getApplicationContext());
        StringBuilder priceBuilder = new StringBuilder();
        String format = adapter.context.getResources().getString(R.string.doller_sign);
        // getNetAmount must be non-null, because doubleValue is called on it before
        // formatNumberWithLocale formats the amount.
        priceDetailsPopupBinding.tvPrice.setText(priceBuilder.append(format).append(" ").append(HelperDataBundle.Companion.formatNumberWithLocale(empaneledVendor.getNetAmount().doubleValue())).toString());
        priceDetailsPopupBinding.servicesPriceRecycler.setLayoutManager(layoutManager);
        // The breakdown rows come from the vendor's getPriceDetails, with the adapter's context.
        RecyclerView.Adapter priceAdapter = new PricePopUpAddOnsListAdapter(adapter.context, empaneledVendor.getPriceDetails());
        RecyclerView recyclerView = priceDetailsPopupBinding.servicesPriceRecycler;
        recyclerView.setAdapter(priceAdapter);
        priceAdapter.notifyDataSetChanged();
    }

    public PriceDetailsClickListener(VendorListItemAdapter vendorListItemAdapter, int position) {
        this.adapter = vendorListItemAdapter;
        this.position = position;
    }
}
