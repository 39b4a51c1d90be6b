/*
 * Handles the add-on step between service creation and vendor selection. onCreate reads the
 * service data from the intent and asks the server for the add-on listing. The reply arrives in
 * onAddOnsListed, which refills the addOnServices list behind the adapter. It then requests the
 * add-ons already saved for the request, and AddOnResponseListener handles that answer. The
 * continue button is handled by ShippingCheckClickListener. refreshShippingDetails ends the step
 * by copying each service's selected add-ons into the service data and starting
 * VendorSelectionActivity.
 */
package com.ralrenor.utecPartner.bundling.addon;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.AddonServicesListAdapter;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.bundling.addon.request_models.AddOn;
import com.ralrenor.utecPartner.bundling.addon.request_models.AddOnServices;
import com.ralrenor.utecPartner.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel;
import com.ralrenor.utecPartner.bundling.model.data.ShippingDetails;
import com.ralrenor.utecPartner.bundling.vendor_selection.activity.VendorSelectionActivity;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.AddonServiceFilter;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.GetVendorListRequest;
import com.ralrenor.utecPartner.databinding.ActivitySelectAddOnBinding;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

/**
 * Lists the add-ons of the services being requested and lets the user pick them, with a shipping
 * address when a picked add-on ships. Started with the extras data (the CreateServiceDataModel),
 * refresh and type; it hands the same extras on to vendor selection, with the picks in data.
 */
public class SelectAddOn extends AppCompatActivity implements ServiceCommunicator.AddonsLintInterface {
    @Getter
    public ActivitySelectAddOnBinding binding;
    public CreateServiceDataModel serviceData;
    public String type;
    /**
     * Filled in place and never replaced, because the adapter was given this same list; a new list
     * would not reach the adapter.
     */
    public final ArrayList<AddOnServices> addOnServices = new ArrayList<>();
    public AddonServicesListAdapter addOnAdapter;
    /**
     * Starts empty. A pincode of 0 means none was saved, and the shipping dialog then falls back
     * to the service's pincode.
     */
    public ShippingDetails shippingDetails = new ShippingDetails();
    public long vendorId;
    public boolean shippingSelected;
    public Dialog progressDialog;
    public BottomSheetDialog shippingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_add_on);
        // The starting intent must carry data, because serviceData is used below without a null
        // check.
        serviceData = (CreateServiceDataModel) getIntent().getSerializableExtra("data");
        type = getIntent().getStringExtra("type");

        addOnAdapter = new AddonServicesListAdapter(this, addOnServices);
        binding.addonsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.addonsRecycler.setAdapter(addOnAdapter);
        binding.backButton.setOnClickListener(new BackPressClickListener(this));
        binding.continueButton.setOnClickListener(new ShippingCheckClickListener(this));

        // isAddOnList 1 makes the vendor-listing call answer with the add-on listing.
        final GetVendorListRequest request = new GetVendorListRequest();
        request.setIsAddOnList(1);
        request.setServiceTypeId(serviceData.getServiceTypeId());
        request.setServiceRequestId(serviceData.getServiceId());
        // The reply is delivered to onAddOnsListed, which this activity implements as an
        // AddonsLintInterface.
        ServiceCommunicator.Companion.sendRequest(this, request, binding.utecLoader);
    }

    @Override
    public void onAddOnsListed(AddOnsListingResponse serviceResponse) {
        // Clearing and then adding keeps the very list the adapter holds, and notifyDataSetChanged
        // rebinds every row.
        addOnServices.clear();
        addOnServices.addAll(serviceResponse.getPayload().getTotalServices().getServices());
        addOnAdapter.notifyDataSetChanged();
        // The add-ons and shipping address already saved for this request are marked again.
        final GetVendorListRequest request = new GetVendorListRequest();
        // appId is set to null for this lookup only; the listing request in onCreate leaves it as
        // constructed.
        request.appId = null;
        request.setServiceRequestId(serviceData.getServiceId());
        try {
            binding.utecLoader.showUtecLoader(this);
            // The loader is shown before the call, and the listener, built with this activity and
            // 1, takes over the reply.
            BundleServicesCommunicator.initInstance(this).getSelectedAddOns(request, new AddOnResponseListener(this, 1));
        } catch (Exception e) {
            // If starting the call throws, the loader is dismissed here so it does not stay on
            // screen.
            binding.utecLoader.dismissUtecLoader(this);
        }
    }

    /**
     * The shipping form, filled from the saved shipping details; saving it goes on through
     * refreshShippingDetails.
     */
    public void showShippingAddressDialog() {
        shippingDialog = new BottomSheetDialog(this, R.style.mydialog);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.acitivity_collecting_shipping, null);
        shippingDialog.setContentView(dialogView);
        final EditText pincodeEdit = dialogView.findViewById(R.id.enter_pincode);
        final EditText addressEdit = dialogView.findViewById(R.id.enter_address);
        final EditText cityEdit = dialogView.findViewById(R.id.enter_city);
        final EditText landmarkEdit = dialogView.findViewById(R.id.enter_landmark);
        final EditText geoCoordinatesEdit = dialogView.findViewById(R.id.enter_geo_coor);
        final TextView continueButton = dialogView.findViewById(R.id.continue_btn);
        // Example: with a saved pincode of 0 and a service pincode of 110001, the field shows
        // "110001"; any saved non-zero pincode wins.
        pincodeEdit.setText(shippingDetails.pincode != 0 ? String.valueOf(shippingDetails.pincode) : String.valueOf(serviceData.getPincode()));
        addressEdit.setText(shippingDetails.address);
        cityEdit.setText(shippingDetails.city);
        landmarkEdit.setText(shippingDetails.landmark);
        geoCoordinatesEdit.setText(shippingDetails.geoCoordinates);
        // The landmark field gets no watcher, so editing only the landmark runs none of these.
        pincodeEdit.addTextChangedListener(new ShippingAddressPincodeWatcher(pincodeEdit, this, cityEdit, geoCoordinatesEdit, addressEdit, continueButton));
        addressEdit.addTextChangedListener(new ShippingAddressThreeFieldWatcher(cityEdit, addressEdit, pincodeEdit, continueButton));
        cityEdit.addTextChangedListener(new ShippingAddressTwoFieldWatcher(cityEdit, addressEdit, continueButton));
        // The save listener gets all five fields and this activity, so it reads the typed values
        // when continue is tapped, not when the dialog opens.
        continueButton.setOnClickListener(new ShippingFormSaveListener(this, addressEdit, cityEdit, landmarkEdit, pincodeEdit, geoCoordinatesEdit));
        // Cancelling the sheet is handled separately, by ShippingDialogCancelListener with this
        // activity.
        shippingDialog.setOnCancelListener(new ShippingDialogCancelListener(this));
        shippingDialog.show();
    }

    /**
     * Puts the picked add-ons into the service data and goes on to vendor selection.
     */
    public void refreshShippingDetails() {
        // Example: service 7 with selected add-ons 11 and 12, and service 8 with none, give one
        // filter {id 7, addonId [11, 12]}. Services with nothing selected are left out.
        final List<AddonServiceFilter> addOnIds = new ArrayList<>();
        for (final AddOnServices services : addOnServices) {
            if (services.selectedAddOns.isEmpty()) {
                continue;
            }
            final AddonServiceFilter filter = new AddonServiceFilter();
            filter.id = services.serviceId;
            filter.addonId = new ArrayList<>();
            for (final AddOn addOn : services.selectedAddOns) {
                filter.addonId.add(addOn.id);
            }
            addOnIds.add(filter);
        }
        // Both the id filters and the full service list, with its selections, travel inside
        // serviceData, which is sent whole as the data extra.
        serviceData.setAddOnId(addOnIds);
        serviceData.setAddOnServices(addOnServices);
        final Intent intent = new Intent(this, VendorSelectionActivity.class);
        intent.putExtra("data", serviceData);
        // refresh is always 1 from here, whatever refresh value started this screen.
        intent.putExtra("refresh", 1);
        intent.putExtra("type", type);
        // This activity is not finished, so going back from vendor selection returns here.
        startActivity(intent);
    }
}
