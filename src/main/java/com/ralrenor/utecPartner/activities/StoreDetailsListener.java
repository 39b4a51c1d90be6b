/*
 * Fills ExpertPersonalDetailsActivity from a store details reply. After the loader closes, a
 * success reply with a result copies each present field into the activity: name, open hours, firm
 * type, gst and utcl numbers, establishment year, godown and shop sizes with their units, store
 * front and godown images, and sales person counts. Fields that are null, empty or out of range
 * leave the activity's current values alone. Each of the three outcomes calls addUtclTextWatcher,
 * after any fields are set, and a failed status also shows a toast.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadDeal;
import com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects.GodownMeasurement;
import com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects.StoreDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects.StoreDetailsResult;

public final class StoreDetailsListener implements NetworkManagerListener {

    public final ExpertPersonalDetailsActivity activity;

    public StoreDetailsListener(ExpertPersonalDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Closed before the status check, so the loader goes away on both success and failure.
        this.activity.loaderView.dismissUtecLoader(this.activity);


        // Only an exact, case-sensitive "success" status fills fields; anything else goes to the
        // error toast.
        if ("success".equals(response.getStatus())) {
            StoreDetailsResponse storeResponse = (StoreDetailsResponse) response;
            // On success with a null result nothing is filled, but addUtclTextWatcher is still
            // called.
            if (storeResponse.getResult() != null) {
                StoreDetailsResult result = storeResponse.getResult();
                if (result.getStoreName() != null) {
                    this.activity.storeName = result.getStoreName();
                }
                // Open hours are replaced rather than merged, and only when the reply has at least
                // one entry; an empty list keeps the old hours.
                if (result.getOpenHours() != null && result.getOpenHours().size() > 0) {
                    this.activity.storeOpenHours.clear();
                    this.activity.storeOpenHours.addAll(result.getOpenHours());
                }
                // Only the three known firm types set text. Any other non-empty value leaves
                // firmTypeEdit as it was but still goes on to AppHelpers.setEditTextCursorToEnd.
                if (result.getFirmType() != null && !result.getFirmType().equals("")) {
                    if (result.getFirmType().equals("Proprietorship")) {
                        this.activity.firmTypeEdit.setText(this.activity.getString(R.string.proprietorship));
                    }
                    if (result.getFirmType().equals("Partnership")) {
                        this.activity.firmTypeEdit.setText(this.activity.getString(R.string.partnership));
                    }
                    if (result.getFirmType().equals("Private")) {
                        this.activity.firmTypeEdit.setText(this.activity.getString(R.string.private_text));
                    }
                    AppHelpers.setEditTextCursorToEnd(this.activity.firmTypeEdit);
                }
                // An empty string counts as absent, so a blank gst number never clears what the
                // field already shows.
                if (result.getGstNumber() != null && !result.getGstNumber().equals("")) {
                    this.activity.gstNumberEdit.setText(result.getGstNumber());
                    AppHelpers.setEditTextCursorToEnd(this.activity.gstNumberEdit);
                }
                if (result.getUtclNumber() != null && !result.getUtclNumber().equals("")) {
                    this.activity.utclNumberEdit.setText(result.getUtclNumber());
                    AppHelpers.setEditTextCursorToEnd(this.activity.utclNumberEdit);
                }
                if (result.getEstablishmentYear() != null) {
                    // The establishment year is set as given, even when empty, unlike the numbers
                    // above.
                    this.activity.establishmentYearText.setText(result.getEstablishmentYear());
                }
                // Godown values and the unit labels are handled only when the godown object
                // exists.
                GodownMeasurement godown = result.getGodown();
                if (godown != null) {
                    if (result.getGodown().getStructure() != null) {
                        // Concatenating with an empty string stores the value's string form.
                        this.activity.godownStructure = result.getGodown().getStructure() + "";
                    }
                    if (result.getGodown().getSize() != null) {
                        this.activity.godownSize = result.getGodown().getSize() + "";
                    }
                    // These two unit labels are added each time a godown is present. Both unit
                    // lookups below search this list, so the shop size lookup finds them only if
                    // this block ran or the list already held them.
                    this.activity.pendingLanguageNames.add(this.activity.getString(R.string.sq_ft));
                    this.activity.pendingLanguageNames.add(this.activity.getString(R.string.guntha));
                    // Picks the first label equal to the godown unit, ignoring case, and stores
                    // the label's own text; with no match or a null unit, structureUnit is left
                    // unchanged.
                    int itrCounter = 0;
                    do {
                        if (itrCounter >= this.activity.pendingLanguageNames.size()) {
                            break;
                        }
                        if (result.getGodown().getUnit() != null && result.getGodown().getUnit().equalsIgnoreCase(this.activity.pendingLanguageNames.get(itrCounter))) {
                            this.activity.structureUnit = this.activity.pendingLanguageNames.get(itrCounter);
                            break;
                        }
                        itrCounter++;
                    } while (true);
                }
                // A size of -1 is skipped in the same way as null.
                if (result.getShopSize() != null && result.getShopSize().getSize() != null && result.getShopSize().getSize() != -1) {
                    this.activity.shopSize = result.getShopSize().getSize() + "";
                    // Same case-insensitive label search as the godown one, but it writes
                    // sizeUnit.
                    int itrCounter = 0;
                    do {
                        if (itrCounter >= this.activity.pendingLanguageNames.size()) {
                            break;
                        }
                        if (result.getShopSize().getUnit() != null && result.getShopSize().getUnit().equalsIgnoreCase(this.activity.pendingLanguageNames.get(itrCounter))) {
                            this.activity.sizeUnit = this.activity.pendingLanguageNames.get(itrCounter);
                            break;
                        }
                        itrCounter++;
                    } while (true);
                }
                // getStoreImageBitmaps() must be non-null; only its front view list is
                // null-checked.
                if (result.getStoreImageBitmaps().getFrontViewImageBitmaps() != null) {
                    if (AppHelpers.countFrontViewImages(result) > 0) {
                        // All front view entries go into storeDeals, while frontViewDeals below
                        // receives only entries whose base64 string is present.
                        this.activity.storeDeals.addAll(result.getStoreImageBitmaps().getFrontViewImageBitmaps());
                        result.getStoreImageBitmaps().getFrontViewImageBitmaps().size();
                        for (int counter = 0; counter < AppHelpers.countFrontViewImages(result); counter++) {
                            if (((S3DataUploadDeal) AppHelpers.getStoreFrontImage(result, counter)).getBase64String() != null) {
                                // Each new deal carries the base64 string as its file URL plus the
                                // source entry's file name, and one null is added to frontBitmaps
                                // for each deal added.
                                S3DataUploadDeal deal = new S3DataUploadDeal();
                                deal.setFileUrl(((S3DataUploadDeal) AppHelpers.getStoreFrontImage(result, counter)).getBase64String());
                                deal.setFileName(result.getStoreImageBitmaps().getFrontViewImageBitmaps().get(counter).getFileName());
                                this.activity.frontViewDeals.add(deal);
                                this.activity.frontBitmaps.add(null);
                            }
                        }
                        this.activity.storeDeals.size();
                    }
                }

                if (result.getStoreImageBitmaps().getGodownViewImageBitmaps() != null) {
                    if (AppHelpers.countGodownImages(result) > 0) {
                        // Godown images follow the same pattern into pendingDeals, godownViewDeals
                        // and godownBitmaps, but they copy the file path instead of the file name.
                        this.activity.pendingDeals.addAll(result.getStoreImageBitmaps().getGodownViewImageBitmaps());
                        result.getStoreImageBitmaps().getGodownViewImageBitmaps().size();
                        for (int index = 0; index < AppHelpers.countGodownImages(result); index++) {
                            if (((S3DataUploadDeal) AppHelpers.getStoreGodownImage(result, index)).getBase64String() != null) {
                                S3DataUploadDeal deal = new S3DataUploadDeal();
                                deal.setFileUrl(((S3DataUploadDeal) AppHelpers.getStoreGodownImage(result, index)).getBase64String());
                                deal.setFilePath(result.getStoreImageBitmaps().getGodownViewImageBitmaps().get(index).getFilePath());
                                this.activity.godownViewDeals.add(deal);
                                this.activity.godownBitmaps.add(null);
                            }
                        }
                    }
                }
                // Each count is set only when above zero, and any exception while reading it is
                // ignored, so the remaining steps and addUtclTextWatcher still run.
                try {
                    if (result.getNoPermanentSalesPerson() != null) {
                        if (result.getNoPermanentSalesPerson() > 0) {
                            this.activity.permanentSalesPersons = result.getNoPermanentSalesPerson();
                        }
                    }
                } catch (Exception ignore) {

                }
                try {
                    if (result.getNoTemporarySalesPerson() != null) {
                        if (result.getNoTemporarySalesPerson() > 0) {
                            this.activity.temporarySalesPersons = result.getNoTemporarySalesPerson();
                        }
                    }

                } catch (Exception ignored) {

                }
                activity.addUtclTextWatcher();

            } else {
                activity.addUtclTextWatcher();
            }
        } else {
            // The failure path shows a fixed English message rather than a string resource, then
            // still calls addUtclTextWatcher.
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), "Something went wrong!", 3);
            activity.addUtclTextWatcher();
        }
        response.toString();
    }


}
