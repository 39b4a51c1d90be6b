/*
 * When the add-on sheet's apply button is clicked, each service's selected add-ons are rebuilt
 * from their isSelected flags. These become per-service id filters on the activity's request data,
 * the add-ons label is updated with a count, and vendor loading restarts from page 1. If any
 * selected add-on's is_shipping text contains "1", a shipping-address bottom sheet opens,
 * prefilled from the activity's shippingDetails or stored preferences. Pincode lookups run on
 * background threads through Geocoder and post the city and coordinates back on the UI thread.
 * Text watchers enable the continue button only while pincode, address and city are all non-empty.
 */
package com.ralrenor.utecPartner.bundling.vendor_selection.activity;

import android.location.Address;
import android.location.Geocoder;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.addon.request_models.AddOn;
import com.ralrenor.utecPartner.bundling.addon.request_models.AddOnServices;
import com.ralrenor.utecPartner.bundling.vendor_selection.request_models.AddonServiceFilter;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

/**
 * Keeps no state of its own; it reads and writes the activity's public fields, so it must be built
 * with the activity that owns the add-on sheet and adapters.
 */
public final class ApplyAddOnsClickListener implements View.OnClickListener {
    public final VendorSelectionActivity activity;

    public ApplyAddOnsClickListener(VendorSelectionActivity vendorSelectionActivity) {
        activity = vendorSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        // The dialog reference is taken up front, but the sheet is dismissed only after the
        // filters and label have been updated.
        androidx.appcompat.app.AppCompatDialog dialog = activity.addOnBottomSheetDialog;

        // First pass: selectedAddOns is cleared and refilled for each service, so an add-on
        // unticked since the last apply drops out instead of lingering and being counted again.
        for (int i = 0; i < activity.addOnServices.size(); i++) {
            activity.addOnServices.get(i).selectedAddOns.clear();
            for (AddOn addOn : activity.addOnServices.get(i).addons) {

                if (addOn.isSelected) {
                    activity.addOnServices.get(i).selectedAddOns.add(addOn);

                }
            }
        }
        // Second pass: one AddonServiceFilter per service that has at least one selection, holding
        // the service id and the ids of its chosen add-ons; services with none are left out. E.g.
        // service A with add-ons 3 and 7 selected and service B with none gives a single filter
        // {id: A, addonId: [3, 7]} and a total of 2.
        activity. addonFilters.clear();
        int totalAddOnsCount = 0;
        for (int i = 0; i < activity.addOnServices.size(); i++) {
            ArrayList<Long> list = new ArrayList();
            if (activity.addOnServices.get(i).selectedAddOns.size() > 0) {
                for (AddOn selectedAddOn : activity.addOnServices.get(i).selectedAddOns) {
                    list.add(selectedAddOn.id);
                }
            }
            if (!list.isEmpty()) {
                AddonServiceFilter serviceData = new AddonServiceFilter();
                serviceData.id = activity.addOnServices.get(i).serviceId;
                serviceData.addonId = list;
                activity. addonFilters.add(serviceData);
                totalAddOnsCount = totalAddOnsCount + activity.addOnServices.get(i).selectedAddOns.size();
            }
        }
        // The request data now refers to the same list object as addonFilters, so a later clear of
        // addonFilters also empties what the request carries.
        activity. serviceData.addOnId = activity. addonFilters;
        // With zero selections the plain label is shown; otherwise the total is appended, so a
        // total of 2 gives the label text followed by " (2)".
        if (totalAddOnsCount == 0) {
            activity.getBinding().txtAddOns.setText(activity.getResources().getString(R.string.add_ons));
        } else {
            activity.getBinding().txtAddOns.setText(activity.getResources().getString(R.string.add_ons) + " (" + totalAddOnsCount + ')');
        }
        dialog.dismiss();
        // Paging is reset to 1, the vendor list is emptied, the no-vendors layout is hidden and
        // the adapter is refreshed before loadVendors(true), so vendors from the previous filter
        // are not left on screen.
        activity.currentPage = 1;
        activity.vendorDetailModelList.clear();
        activity. getBinding().layoutNoVendors.setVisibility(View.GONE);
        activity.adapter.notifyDataSetChanged();
        activity.loadVendors(true);
        activity.adapterAddOn.notifyDataSetChanged();
        activity.addOnBottomSheetDialog.dismiss();
        // a selected add-on whose is_shipping contains "1" needs a shipping address
        List<String> typeList = new ArrayList<>();
        // The outer loop runs once per filter. For each service with selections, it appends every
        // selected add-on's is_shipping as text to typeList and then scans the list, setting
        // hasChanges at the first entry containing "1". E.g. values 0 and 1 give "0" and "1", and
        // the scan stops at index 1.
        int j = 0;
        int size = activity.addonFilters.size();
        while (j < size) {


            for (AddOnServices services : activity.addOnServices) {
                    if (services.selectedAddOns.size() > 0) {
                        for (AddOn selectedAddOn : services.selectedAddOns) {
                            typeList.add(String.valueOf(selectedAddOn.is_shipping));
                            String typeListText = "" + typeList;
                            String currentType = typeList.get(j);
                        }
                        int typeCount = typeList.size();
                        int k = 0;
                        while (true) {
                            if (k < typeCount) {
                                if (!StringsKt.contains((CharSequence) typeList.get(k), "1", false)) {
                                    k++;
                                } else {
                                    activity.hasChanges = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
            j++;
        }
        // hasChanges works as a one-shot flag: it opens the shipping sheet here and is reset to
        // false at the end of this block, so the next apply must find a shipping add-on again.
        if (activity.hasChanges) {
            // A new dialog and view are built on each apply, so the fields, watchers and button
            // below belong to this fresh layout only.
            activity.addressBottomSheetDialog = new BottomSheetDialog(activity, R.style.mydialog);
            // Inflated without a parent, because the bottom sheet provides the container when
            // setContentView is called.
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.acitivity_collecting_shipping, null)  ;
            activity.addressBottomSheetDialog.setContentView(dialogView);
            activity.addressBottomSheetDialog.show();
            EditText pincodeEdit = (EditText) dialogView.findViewById(R.id.enter_pincode);
            EditText addressEdit = (EditText) dialogView.findViewById(R.id.enter_address);
            EditText cityEdit = (EditText) dialogView.findViewById(R.id.enter_city);
            EditText landmarkEdit = (EditText) dialogView.findViewById(R.id.enter_landmark);
            EditText geoCoordinatesEdit = (EditText) dialogView.findViewById(R.id.enter_geo_coor);
            TextView pincodeLabel = (TextView) dialogView.findViewById(R.id.pincode_text);
            TextView addressLabel = (TextView) dialogView.findViewById(R.id.address_text);
            TextView cityLabel = (TextView) dialogView.findViewById(R.id.city_text);
            TextView continueButton = (TextView) dialogView.findViewById(R.id.continue_btn);
            // The three required fields, pincode, address and city, get an asterisk through
            // Html.fromHtml; landmark and coordinates get no label here.
            pincodeLabel.setText(Html.fromHtml("<font color=#992c2d4b>" + activity.getResources().getString(R.string.pincode1) + "</font> <font color=#992c2d4b>*</font>"));
            addressLabel.setText(Html.fromHtml("<font color=#992c2d4b>" + activity.getResources().getString(R.string.addshi) + "</font> <font color=#992c2d4b><b>*</b></font>"));
            cityLabel.setText(Html.fromHtml("<font color=#992c2d4b>" + activity.getResources().getString(R.string.cityshi) + "</font> <b><font color=#992c2d4b>*</font></b>"));
            // A stored shippingDetails.pincode takes precedence; 0 counts as unset, so the pincode
            // from the service request data is shown instead.
            if (activity.shippingDetails.pincode != 0) {
                pincodeEdit.setText(String.valueOf(activity. shippingDetails.pincode));
            } else {
                pincodeEdit.setText(String.valueOf(activity.serviceData.pincode));
            }
            // The address falls back to the one stored in SharedPreferencesHelper only when
            // shippingDetails has none (null or empty). City, landmark and coordinates have no
            // fallback and stay blank when unset.
            String savedAddress = activity.shippingDetails.address;
            if (savedAddress == null || savedAddress.length() == 0) {
                if (SharedPreferencesHelper.getInstance().getShippingAddress() != null) {
                    addressEdit.setText(SharedPreferencesHelper.getInstance().getShippingAddress().toString());
                }
            } else {
                addressEdit.setText(activity.shippingDetails.address);
            }
            String savedCity = activity.shippingDetails.city;
            if (savedCity != null && savedCity.length() != 0) {
                cityEdit.setText(activity.shippingDetails.city);
            }
            String savedLandmark = activity.shippingDetails.landmark;
            if (savedLandmark != null && savedLandmark.length() != 0) {
                landmarkEdit.setText(activity.shippingDetails.landmark);
            }
            String savedGeoCoordinates = activity.shippingDetails.geoCoordinates;
            if (savedGeoCoordinates != null && savedGeoCoordinates.length() != 0) {
                geoCoordinatesEdit.setText(activity.shippingDetails.geoCoordinates);
            }
            // Only a prefilled pincode of exactly six characters starts a lookup and a button
            // check here; any other length leaves both for the watchers to handle once the text
            // changes.
            if (pincodeEdit.getText().toString().isEmpty() || pincodeEdit.length() != 6) {

            }else{
                String pincodeText = pincodeEdit.getText().toString();
                // Geocoder.getFromLocationName can block on network I/O, so it runs on a new
                // thread, and the views are touched only inside runOnUiThread.
                new Thread(() -> {
                Address address = null;
                Geocoder geoCoder = new Geocoder(activity.getApplicationContext());
                try {
                    List<Address> fromLocationName = geoCoder.getFromLocationName(pincodeText, 1);
                    if (fromLocationName != null && fromLocationName.size() > 0) {
                        if (fromLocationName != null) {
                            address = fromLocationName.get(0);
                        }
                        // Latitude, longitude and locality all come from the first match, the only
                        // one requested by the limit of 1.
                        Double latitude = address != null ? Double.valueOf(address.getLatitude()) : null;
                        if (fromLocationName != null) {
                            address = fromLocationName.get(0);
                        }
                        Double longitude = address != null ? Double.valueOf(address.getLongitude()) : null;
                        if (fromLocationName != null) {
                            address = fromLocationName.get(0);
                        }
                        String locality = address != null ? address.getLocality() : null;
                        activity.runOnUiThread(() -> {
                        // The result is dropped if the pincode was edited while the lookup ran, so
                        // a slow reply for an old pincode cannot overwrite the fields for the new
                        // one.
                        if (!pincodeText.equals(pincodeEdit.getText().toString())) {
                            return;
                        }
                        // Here a saved city in shippingDetails takes precedence over the geocoded
                        // locality, whereas the watcher's lookup checks the city field's current
                        // text instead.
                        String currentCity = activity.shippingDetails.city;
                        if (currentCity == null || currentCity.length() == 0) {
                            cityEdit.setText(locality);
                        } else {
                            cityEdit.setText(activity.shippingDetails.city);
                        }
                        // Coordinates are written as "latitude,longitude", e.g. 12.5 and 77.25
                        // give "12.5,77.25".
                        geoCoordinatesEdit.setText(String.valueOf(latitude) + "," + String.valueOf(longitude));
                        });
                    }
                } catch (Exception e) {
                    // a failed lookup leaves the fields as they are
                }
                }).start();
                // This check runs right after the thread starts, so it sees the city before any
                // lookup fills it; setting the city later fires the city watcher, which checks the
                // button again.
                if (pincodeEdit.getText().toString().isEmpty() || addressEdit.getText().toString().isEmpty() || cityEdit.getText().toString().isEmpty()) {
                    continueButton.setBackgroundResource(R.drawable.button_background_disabled);
                    continueButton.setEnabled(false);
                } else {
                    continueButton.setEnabled(true);
                    continueButton.setBackgroundResource(R.drawable.button_shipping);
                }
            }

            pincodeEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Any pincode that is not six characters long clears the coordinates, so
                    // coordinates from an earlier pincode are not kept.
                    if (pincodeEdit.getText().toString().isEmpty() || pincodeEdit.length() != 6) {
                        geoCoordinatesEdit.setText("");
                    }
                    // Each time the text reaches six characters a new lookup thread starts;
                    // replies for an older text are discarded by the equality check on the UI
                    // thread.
                    if (pincodeEdit.length() == 6) {
                        String pincodeText = pincodeEdit.getText().toString();
                        new Thread(() -> {
                        Address address = null;
                        Geocoder geoCoder = new Geocoder(activity.getApplicationContext());
                        try {
                            List<Address> fromLocationName = geoCoder.getFromLocationName(pincodeText, 1);
                            if (fromLocationName != null && fromLocationName.size() > 0) {
                                if (fromLocationName != null) {
                                    address = fromLocationName.get(0);
                                }
                                Double latitude = address != null ? Double.valueOf(address.getLatitude()) : null;
                                if (fromLocationName != null) {
                                    address = fromLocationName.get(0);
                                }
                                Double longitude = address != null ? Double.valueOf(address.getLongitude()) : null;
                                if (fromLocationName != null) {
                                    address = fromLocationName.get(0);
                                }
                                String locality = address != null ? address.getLocality() : null;
                                activity.runOnUiThread(() -> {
                                if (!pincodeText.equals(pincodeEdit.getText().toString())) {
                                    return;
                                }
                                // The city is filled only while the field is empty, so a city the
                                // user typed is kept; setText also fires the city watcher.
                                String currentCity = cityEdit.getText().toString();
                                if (!(currentCity.length() != 0)) {
                                    cityEdit.setText(locality);
                                }
                                geoCoordinatesEdit.setText(String.valueOf(latitude) + "," + longitude);
                                });
                            }
                        } catch (Exception e) {
                            // Unlike the prefill lookup, a failure here is printed to standard
                            // error; the fields stay as they were.
                            e.printStackTrace();
                        }
                        }).start();
                    }
                    // The button state is recomputed on every pincode change.
                    if (pincodeEdit.getText().toString().isEmpty() || addressEdit.getText().toString().isEmpty() || cityEdit.getText().toString().isEmpty()) {
                        continueButton.setBackgroundResource(R.drawable.button_background_disabled);
                        continueButton.setEnabled(false);
                        return;
                    }
                    continueButton.setEnabled(true);
                    continueButton.setBackgroundResource(R.drawable.button_shipping);
                }
            });
            addressEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // This watcher checks address, pincode and city.
                    if (addressEdit.getText().toString().isEmpty() || pincodeEdit.getText().toString().isEmpty() || cityEdit.getText().toString().isEmpty()) {
                        continueButton.setBackgroundResource(R.drawable.button_background_disabled);
                        continueButton.setEnabled(false);
                        return;
                    }
                    continueButton.setEnabled(true);
                    continueButton.setBackgroundResource(R.drawable.button_shipping);
                }
            });
            cityEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Same three-field rule as the other watchers with the branches swapped; a
                    // city set by a lookup also passes through here.
                    if (!pincodeEdit.getText().toString().isEmpty() && !addressEdit.getText().toString().isEmpty() && !cityEdit.getText().toString().isEmpty()) {
                        continueButton.setEnabled(true);
                        continueButton.setBackgroundResource(R.drawable.button_shipping);
                        return;
                    }
                    continueButton.setBackgroundResource(R.drawable.button_background_disabled);
                    continueButton.setEnabled(false);
                }
            });
            // Continue hands all five edit fields to SaveAddOnsAddressClickListener. Cancelling,
            // including a tap outside the sheet, goes to ShippingDialogCancelListener.
            continueButton.setOnClickListener(new SaveAddOnsAddressClickListener(activity, addressEdit, cityEdit, landmarkEdit, pincodeEdit, geoCoordinatesEdit));
            activity.addressBottomSheetDialog.setOnCancelListener(new ShippingDialogCancelListener(activity));
            activity.addressBottomSheetDialog.setCanceledOnTouchOutside(true);
            // The flag is cleared only after the sheet is fully wired, so the next apply starts
            // from false.
            activity.hasChanges = false;
        }

    }
}
