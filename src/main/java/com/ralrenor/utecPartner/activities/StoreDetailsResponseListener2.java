/*
 * Fills the partner store details form from a store-details response. The loader is always
 * dismissed first. On failure it toasts and shows the content. On success it writes text fields,
 * matches units against unitList, and appends server images to the activity's per-image lists for
 * the front and godown views. Last come the sales person counts, the submit button, and
 * showContent. showContent runs on the failure path, the null-result path and the success path,
 * unless an uncaught exception occurs first.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.EditText;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadDeal;
import com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects.StoreDetailsResponse;
import com.ralrenor.utecPartner.serviceObjects.storeDetailsServiceObjects.responseObjects.StoreDetailsResult;

public final class StoreDetailsResponseListener2 implements NetworkManagerListener {
    public final PartnerStoreDetailsActivity activity;

    public StoreDetailsResponseListener2(PartnerStoreDetailsActivity partnerStoreDetailsActivity) {
        this.activity = partnerStoreDetailsActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Dismissed before the status check so the loader closes whether or not the request
        // succeeded.
        activity.loaderHelper.dismissUtecLoader(activity);
        // Exact, null-tolerant check: null or any other text is treated as failure.
        if (!"success".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), "Something went wrong!", 3);
            this.activity.showContent();
        } else {
            // Assumes the response for this request is a StoreDetailsResponse; another type throws
            // ClassCastException.
            StoreDetailsResponse storeDetailsResponse = (StoreDetailsResponse) restResponse;
            if (storeDetailsResponse.getResult() != null) {
                StoreDetailsResult result = storeDetailsResponse.getResult();
                // Store name is set without a null check; the cursor is then moved to the end of
                // the resulting text.
                this.activity.storeNameEditText.setText(result.getStoreName());
                EditText editText = this.activity.storeNameEditText;
                editText.setSelection(editText.getText().toString().length());
                // A null or empty list leaves the existing open hours in place. Otherwise the
                // activity's list is cleared and refilled in place rather than replaced, and
                // openHoursAdapter is notified.
                if (result.getOpenHours() != null && result.getOpenHours().size() > 0) {
                    this.activity.openHoursList.clear();
                    this.activity.openHoursList.addAll(result.getOpenHours());
                    this.activity.openHoursAdapter.notifyDataSetChanged();
                }
                // Firm type, GST number and UTCL number are written only when non-null and
                // non-empty, so blank server values keep whatever the fields held.
                if (result.getFirmType() != null && !result.getFirmType().equals("")) {
                    this.activity.firmTypeEditText.setText(result.getFirmType());
                    AppHelpers.setEditTextCursorToEnd(this.activity.firmTypeEditText);
                }
                if (result.getGstNumber() != null && !result.getGstNumber().equals("")) {
                    this.activity.gstNumberEditText.setText(result.getGstNumber());
                    AppHelpers.setEditTextCursorToEnd(this.activity.gstNumberEditText);
                }
                if (result.getUtclNumber() != null && !result.getUtclNumber().equals("")) {
                    this.activity.utclNumberEditText.setText(result.getUtclNumber());
                    AppHelpers.setEditTextCursorToEnd(this.activity.utclNumberEditText);
                }
                // Establishment year is written without moving the cursor.
                if (result.getEstablishmentYear() != null) {
                    this.activity.establishmentYearEditText.setText(result.getEstablishmentYear());
                }
                if (result.getGodown() != null) {
                    if (result.getGodown().getStructure() != null) {
                        // The "" prefix turns the value into text, e.g. a size of 250 becomes
                        // "250".
                        this.activity.godownStructureEditText.setText("" + result.getGodown().getStructure());
                        AppHelpers.setEditTextCursorToEnd(this.activity.godownStructureEditText);
                    }
                    if (result.getGodown().getSize() != null) {
                        this.activity.godownSizeEditText.setText("" + result.getGodown().getSize());
                        AppHelpers.setEditTextCursorToEnd(this.activity.godownSizeEditText);
                    }
                    // Units match unitList case-insensitively. The first match sets both the
                    // selected unit and the spinner. A null or unmatched unit leaves the previous
                    // selection.
                    for (int unitIndex = 0; unitIndex < this.activity.unitList.size(); unitIndex++) {
                        if (result.getGodown().getUnit() != null && result.getGodown().getUnit().equalsIgnoreCase(this.activity.unitList.get(unitIndex))) {
                            this.activity.selectedGodownUnit = this.activity.unitList.get(unitIndex);
                            this.activity.godownUnitSpinner.setSelection(unitIndex);
                            break;
                        }
                    }
                }
                // A shop size of -1 is treated like a missing one, and neither the size nor its
                // unit is applied.
                if (result.getShopSize() != null && result.getShopSize().getSize() != null && result.getShopSize().getSize().intValue() != -1) {
                    this.activity.shopSizeEditText.setText("" + result.getShopSize().getSize());
                    AppHelpers.setEditTextCursorToEnd(this.activity.shopSizeEditText);
                    for (int unitIndex = 0; unitIndex < this.activity.unitList.size(); unitIndex++) {
                        if (result.getShopSize().getUnit() != null && result.getShopSize().getUnit().equalsIgnoreCase(this.activity.unitList.get(unitIndex))) {
                            this.activity.selectedShopSizeUnit = this.activity.unitList.get(unitIndex);
                            this.activity.shopSizeUnitSpinner.setSelection(unitIndex);
                            break;
                        }
                    }
                }
                // All front view bitmaps are appended to frontViewImages, and frontViewImageCount
                // is set to their number. Only entries whose base64 string is non-null feed the
                // per-image lists. Each feed adds one value to each list: upload deal, image
                // string, a null file, and the upload file.
                if (result.getStoreImageBitmaps().getFrontViewImageBitmaps() != null && AppHelpers.countFrontViewImages(result) > 0) {
                    this.activity.frontViewImages.addAll(result.getStoreImageBitmaps().getFrontViewImageBitmaps());
                    result.getStoreImageBitmaps().getFrontViewImageBitmaps().size();
                    this.activity.frontViewImageCount = result.getStoreImageBitmaps().getFrontViewImageBitmaps().size();
                    for (int imageIndex = 0; imageIndex < AppHelpers.countFrontViewImages(result); imageIndex++) {
                        if (((S3DataUploadDeal) AppHelpers.getStoreFrontImage(result, imageIndex)).getBase64String() != null) {
                            S3DataUploadDeal frontUploadDeal = new S3DataUploadDeal();
                            frontUploadDeal.setBase64String(((S3DataUploadDeal) AppHelpers.getStoreFrontImage(result, imageIndex)).getBase64String());
                            frontUploadDeal.setFileName(result.getStoreImageBitmaps().getFrontViewImageBitmaps().get(imageIndex).getFileName());
                            this.activity.frontViewUploadDeals.add(frontUploadDeal);
                            this.activity.frontViewImageStrings.add(((S3DataUploadDeal) AppHelpers.getStoreFrontImage(result, imageIndex)).getBase64String());
                            // Server images have no local file, so null keeps frontViewImageFiles
                            // one entry per added image.
                            this.activity.frontViewImageFiles.add(null);
                            UploadFileModal frontUploadFile = new UploadFileModal();
                            frontUploadFile.setUploadURL(((S3DataUploadDeal) AppHelpers.getStoreFrontImage(result, imageIndex)).getBase64String());
                            frontUploadFile.setFileName(result.getStoreImageBitmaps().getFrontViewImageBitmaps().get(imageIndex).getFileName());
                            // The image id must be numeric text; otherwise Integer.parseInt throws
                            // NumberFormatException and the rest of this handler does not run.
                            frontUploadFile.setId(Integer.parseInt(result.getStoreImageBitmaps().getFrontViewImageBitmaps().get(imageIndex).getImageId()));
                            frontUploadFile.setIsUploadFailed("false");
                            // The upload file is inserted at imageIndex rather than appended;
                            // upload failure is recorded as the string "false".
                            this.activity.frontViewUploadFiles.add(imageIndex, frontUploadFile);
                        }
                    }
                    this.activity.frontViewAdapter.notifyDataSetChanged();
                    this.activity.frontViewImages.size();
                }
                // Runs even when the response had no front images. For example, two upload files
                // pass true, and one or none pass false.
                if (this.activity.frontViewUploadFiles.size() > 1) {
                    this.activity.updateFrontViewImageState(true);
                } else {
                    this.activity.updateFrontViewImageState(false);
                }
                // Same steps as the front view, except the file name goes into the deal through
                // setFilePath. godownViewImageNames takes getFileName of the image AppHelpers
                // returns. No state update follows the adapter refresh.
                if (result.getStoreImageBitmaps().getGodownViewImageBitmaps() != null && AppHelpers.countGodownImages(result) > 0) {
                    this.activity.godownViewImages.addAll(result.getStoreImageBitmaps().getGodownViewImageBitmaps());
                    result.getStoreImageBitmaps().getGodownViewImageBitmaps().size();
                    this.activity.godownViewImageCount = result.getStoreImageBitmaps().getGodownViewImageBitmaps().size();
                    for (int imageIndex = 0; imageIndex < AppHelpers.countGodownImages(result); imageIndex++) {
                        if (((S3DataUploadDeal) AppHelpers.getStoreGodownImage(result, imageIndex)).getBase64String() != null) {
                            S3DataUploadDeal godownUploadDeal = new S3DataUploadDeal();
                            godownUploadDeal.setBase64String(((S3DataUploadDeal) AppHelpers.getStoreGodownImage(result, imageIndex)).getBase64String());
                            godownUploadDeal.setFilePath(result.getStoreImageBitmaps().getGodownViewImageBitmaps().get(imageIndex).getFileName());
                            this.activity.godownViewUploadDeals.add(godownUploadDeal);
                            this.activity.godownViewImageNames.add(((S3DataUploadDeal) AppHelpers.getStoreGodownImage(result, imageIndex)).getFileName());
                            this.activity.godownViewImageFiles.add(null);
                            UploadFileModal godownUploadFile = new UploadFileModal();
                            godownUploadFile.setUploadURL(((S3DataUploadDeal) AppHelpers.getStoreGodownImage(result, imageIndex)).getBase64String());
                            godownUploadFile.setFileName(result.getStoreImageBitmaps().getGodownViewImageBitmaps().get(imageIndex).getFileName());
                            godownUploadFile.setId(Integer.parseInt(result.getStoreImageBitmaps().getGodownViewImageBitmaps().get(imageIndex).getImageId()));
                            godownUploadFile.setIsUploadFailed("false");
                            this.activity.godownViewUploadFiles.add(imageIndex, godownUploadFile);
                        }
                    }
                    this.activity.godownViewAdapter.notifyDataSetChanged();
                }
                try {
                    // Only positive counts are applied, zero-padded below ten: 7 shows "07" and 12
                    // shows "12", each followed by a space and the fd_member text.
                    if (result.getNoPermanentSalesPerson() != null && result.getNoPermanentSalesPerson().intValue() > 0) {
                        this.activity.permanentSalesPersonCount = result.getNoPermanentSalesPerson();
                        this.activity.permanentSalesPersonText.setText((this.activity.permanentSalesPersonCount < 10 ? "0" : "") + this.activity.permanentSalesPersonCount + " " + this.activity.getString(R.string.fd_member));
                    }
                } catch (Exception unused) {
                }
                try {
                    // Same rule as the permanent count, but with the fd_members string.
                    if (result.getNoTemporarySalesPerson() != null && result.getNoTemporarySalesPerson().intValue() > 0) {
                        this.activity.temporarySalesPersonCount = result.getNoTemporarySalesPerson();
                        this.activity.temporarySalesPersonText.setText((this.activity.temporarySalesPersonCount < 10 ? "0" : "") + this.activity.temporarySalesPersonCount + " " + this.activity.getString(R.string.fd_members));
                    }
                } catch (Exception unused) {
                }
                // The submit button is updated before the content is shown.
                this.activity.updateSubmitButton();
                this.activity.showContent();
            } else {
                this.activity.showContent();
            }
        }
        restResponse.toString();
    }
}
