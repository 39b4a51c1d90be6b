/*
 * Shows one detailed estimate, chosen by the estimate_id extra, and the actions on it: downloading
 * it as a PDF or Excel file, sharing it, reading a disclaimer and changing the plot address.
 * onCreate wires the views and adapters, then asks DetailedEstimationServiceCommunicator for the
 * estimate while the loader shows, and replies come back through listener objects built around
 * this activity. handleEstimateResponse takes a reply carrying a download link, and its flag
 * chooses between handing the link to DownloadManager and sending it for watermarking. Address
 * choices come from BottomLocationChanged into onSavedAddressSelected and onActivityResult, which
 * store them in SharedPreferencesHelper's cache address and show it in addressText.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.DetailedEstimatePhasesAdapter;
import com.ralrenor.utecPartner.adapters.DetailedEstimateStatusAdapter;
import com.ralrenor.utecPartner.communicators.AemContentCommunicator;
import com.ralrenor.utecPartner.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utecPartner.communicators.DetailedEstimationServiceCommunicator;
import com.ralrenor.utecPartner.communicators.EstimatorServiceCommunicator;
import com.ralrenor.utecPartner.communicators.WaterMarkServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateDataTableObjects.responseObject.DetailedEstimateDataTableResponse;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data.DetailedEstimateStatus;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data.Phase;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.requestObjects.DetailedEstimateRateUpdateRequest;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.responseObjects.DetailedEstimateResponse;
import com.ralrenor.utecPartner.serviceObjects.watermarkServiceObjects.requestObjects.WatermarkRequest;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailedEstimateActivity extends BaseActivity implements View.OnClickListener, SetSelectedLocationListener {
    public static final String TAG = DetailedEstimateActivity.class.getSimpleName();

    public ImageView backButton, menuIcon;
    public TextView titleText, totalAmountText, dateText, changeText;
    public RecyclerView statusRecyclerView;
    public Button downloadButton;
    public DetailedEstimatePhasesAdapter phasesAdapter;
    public int estimateId = 0;
    public long serviceRequestId = 0;
    public DetailedEstimateResponse estimateResponse;
    /**
     * Only the last grouping interval in a DecimalFormat pattern counts, so this groups by three
     * with at most one fraction digit: 1234567.89 becomes "1,234,567.9" and 1200.0 becomes
     * "1,200".
     */
    public final DecimalFormat amountFormat = new DecimalFormat("#,##,##0.#");
    public ArrayList<Phase> phases;
    public final RecyclerViewClickListener statusClickListener = RecyclerClickNoOpListener.instance;
    public final RecyclerViewClickListener phasesClickListener = new DetailedEstimateItemClickListener(this);
    public BottomLocationChanged locationChanger;
    public BottomSheetDialog bottomSheet;

    public ArrayList<ImagePdfDb> imagePdfs = new ArrayList<>();
    public final List<ImagePdfDb> imagePdfList = new ArrayList<>();
    public FrameLayout menuFrame;
    public LinearLayout shareLayout, downloadLayout, disclaimerLayout,excelDownloadLayout;
    /**
     * Set from each successful reply in handleEstimateResponse and then either downloaded or sent
     * for watermarking.
     */
    public String downloadLink;
    public UtecLoaderView loaderView;
    public DetailedEstimateRateUpdateRequest rateUpdateRequest;
    public String currentLocation = "";
    public TextView addressText;
    /**
     * Keeps the last address built in onSavedAddressSelected; when none of that method's cases
     * applies, the earlier value is written to the cache again.
     */
    public String formattedAddress = "";
    public double totalAmount;
    public Uri fileUri;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_estimate);
        // The phases adapter gets this listener, built around this activity, for rate changes in
        // its rows.
        RateChangeListener rateChangeListener = new RateChangeListener(this);
        changeText = findViewById(R.id.change_text);
        changeText.setOnClickListener(this);
        TextView status = findViewById(R.id.layout_status);
        menuFrame = findViewById(R.id.frame_menu);
        shareLayout = findViewById(R.id.share_plan_linear);
        downloadLayout = findViewById(R.id.download_plan_linear);
        excelDownloadLayout = findViewById(R.id.download_excel_plan_linear);
        disclaimerLayout = findViewById(R.id.disclaimer_plan_linear);
        backButton = findViewById(R.id.back_button);
        menuIcon = findViewById(R.id.menu_icon);
        addressText = findViewById(R.id.plot_address);
        titleText = findViewById(R.id.txt_estimate_title);
        totalAmountText = findViewById(R.id.txt_total_estimate_amount);
        dateText = findViewById(R.id.txt_date);
        RecyclerView phasesRecyclerView = findViewById(R.id.recycler_detail_estimates);
        downloadButton = findViewById(R.id.btn_download);
        statusRecyclerView = findViewById(R.id.rv_detailed_estimate_status);
        loaderView = findViewById(R.id.utec_loader_view);

        // phases starts empty and is the list given to the adapter; the estimate itself arrives
        // later, from the request sent at the end of onCreate.
        phases = new ArrayList<>();
        phasesAdapter = new DetailedEstimatePhasesAdapter(this, phases,rateChangeListener);
        LinearLayoutManager phasesLayoutManager = new LinearLayoutManager(DetailedEstimateActivity.this);
        phasesRecyclerView.setLayoutManager(phasesLayoutManager);
        phasesRecyclerView.setAdapter(phasesAdapter);

        // The status list starts empty and is local, so this class keeps no reference to it after
        // the adapter takes it.
        ArrayList<DetailedEstimateStatus> statusItems = new ArrayList<>();
        statusRecyclerView.setLayoutManager(new LinearLayoutManager(DetailedEstimateActivity.this));
        DetailedEstimateStatusAdapter statusAdapter = new DetailedEstimateStatusAdapter(DetailedEstimateActivity.this, statusItems, statusClickListener);
        statusRecyclerView.setAdapter(statusAdapter);

        backButton.setOnClickListener(this);
        menuIcon.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        addressText.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        downloadLayout.setOnClickListener(this);
        excelDownloadLayout.setOnClickListener(this);
        disclaimerLayout.setOnClickListener(this);

        // serviceRequestId is read only when estimate_id is present, so without that extra both
        // ids keep their defaults of 0 and the request below asks for estimate 0.
        if (getIntent().hasExtra("estimate_id")) {
            estimateId = getIntent().getIntExtra("estimate_id", 0);
            serviceRequestId = getIntent().getLongExtra("serviceRequestId", 0L);
        }

        // Each guarded AppHelpers call below runs only when its office value (latitude, longitude,
        // city, pincode or address) is present, and all of them run before the estimate request is
        // made.
        if (null != SharedPreferencesHelper.getInstance().getOfficeAddressLatitude())
            com.android.tools.r8.AppHelpers.setCacheAddressLatitudeFromOffice(SharedPreferencesHelper.getInstance());
        if (null != SharedPreferencesHelper.getInstance().getOfficeAddressLongitude())
            com.android.tools.r8.AppHelpers.setCacheAddressLongitudeFromOffice(SharedPreferencesHelper.getInstance());
        if (!com.android.tools.r8.AppHelpers.isOfficeAddressCityEmpty())
            com.android.tools.r8.AppHelpers.setCacheAddressCityFromOffice(SharedPreferencesHelper.getInstance());
        if (null != SharedPreferencesHelper.getInstance().getOfficeAddressPincode() && !com.android.tools.r8.AppHelpers.isOfficePincodeEmpty())
            com.android.tools.r8.AppHelpers.setPincodeFromSharedPrefs(SharedPreferencesHelper.getInstance());
        if (!com.android.tools.r8.AppHelpers.isOfficeAddressEmpty())
            com.android.tools.r8.AppHelpers.setCacheAddressFromOffice(SharedPreferencesHelper.getInstance());

        // Without a network only a toast is shown; the screen stays open with empty lists, and no
        // retry is made from here.
        if (NetworkHelper.getInstance(DetailedEstimateActivity.this).isNetworkAvailable(true)) {
            // The loader stays up once the request is handed off; within this method only the
            // failure branch closes it.
            showLoader();
            try {
                SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                JSONObject jsonObject = new JSONObject();
                // The request body is just {"estimateId": 42} for an estimate id of 42.
                jsonObject.put("estimateId", estimateId);
                DetailedEstimationServiceCommunicator.initialize(DetailedEstimateActivity.this).getDetailedEstimate(jsonObject, simpleGetRequest, new DetailedEstimateResponseListener(this));
            } catch (RestError | JSONException e) {
                loaderView.dismissUtecLoader(DetailedEstimateActivity.this);
                AndroidDesignHelper.showStatusToast(this, "Something went wrong!", 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(this, "No internet connection!", 3);
        }
    }

    @Override
    public void onClick(View view) {
        // The menu items each hide menuFrame first, so the overlay opened by menu_icon closes
        // whichever action is picked.
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.btn_download:
                downloadEstimate();
                break;
            case R.id.menu_icon:
                menuFrame.setVisibility(View.VISIBLE);
                break;
            case R.id.download_excel_plan_linear:
                menuFrame.setVisibility(View.GONE);
                // If the media-permission check returns false nothing more happens here, and no
                // loader is shown.
                if(HelperDataBundle.Companion.checkAndRequestMediaPermissions(this)) {
                    if (NetworkHelper.getInstance(DetailedEstimateActivity.this).isNetworkAvailable(true)) {
                        showLoader();

                        try {
                            SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                            JSONObject jsonObject = new JSONObject();
                            // With serviceRequestId 7 and estimateId 42 the jsonQuery parameter is
                            // {"serviceRequestId":7,"childRequestId":42,"serviceRequestType":"detailedEstimate"}.
                            jsonObject.put("serviceRequestId", serviceRequestId);
                            jsonObject.put("childRequestId", estimateId);
                            jsonObject.put("serviceRequestType", "detailedEstimate");
                            simpleGetRequest.getQueryParams().put("jsonQuery", jsonObject);
                            EstimatorServiceCommunicator.initialize(getApplicationContext()).getDetailedEstimateExcel(simpleGetRequest, new DetailedEstimateDownloadListener(this));
                        } catch (Exception e) {
                            loaderView.dismissUtecLoader(this);
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                        }
                    }
                }

                break;

                case R.id.disclaimer_plan_linear:
                    menuFrame.setVisibility(View.GONE);
                    if (NetworkHelper.getInstance(DetailedEstimateActivity.this).isNetworkAvailable(true)) {
                        try {

                            // The disclaimer fetch shows no loader, and a RestError only gives a
                            // long toast.
                            AemProxyServiceCommunicator.getOrCreate(DetailedEstimateActivity.this).fetchBudgetDisclaimer(AemContentCommunicator.budgetDisclaimerUrl, new DisclaimerResponseListener(this));

                        } catch (RestError e) {
                            AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                        }

                    }
                    break;

                    case R.id.download_plan_linear:{

                        menuFrame.setVisibility(View.GONE);
                        downloadEstimate();
                        break;
                    }

                    case R.id.plot_address:
                        case R.id.change_text:
                          // A new BottomLocationChanged is built on each tap and kept in
                          // locationChanger, which onActivityResult needs for request code 1001;
                          // the chosen saved address comes back through onSavedAddressSelected.
                          locationChanger = new BottomLocationChanged(getApplicationContext(), DetailedEstimateActivity.this, this::onSavedAddressSelected, bottomSheet, false, currentLocation);
                          locationChanger.showLocationDialog();

                            break;

                    case R.id.share_plan_linear:
                menuFrame.setVisibility(View.GONE);
                if (NetworkHelper.getInstance(DetailedEstimateActivity.this).isNetworkAvailable(true)) {
                    try {
                        SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("detailedEstimateId", estimateId);
                        simpleGetRequest.getQueryParams().put("jsonQuery", jsonObject);
                        // Sharing sends the same jsonQuery as downloadEstimate but with no
                        // permission check and no loader, and its reply goes to
                        // DetailedEstimateResponseListener4.
                        EstimatorServiceCommunicator.initialize(getApplicationContext()).getDetailedEstimatePdf(simpleGetRequest, new DetailedEstimateResponseListener4(this));
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled: a grant of the first permission repeats
        // downloadEstimate, a refusal or an empty result shows the storage toast, and other codes
        // are ignored because super is not called.
        final int REQUEST_CODE_FILE_WRITE = 1;

        if (requestCode == REQUEST_CODE_FILE_WRITE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                downloadEstimate();
            } else
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.enable_storage_permission), 2);
        }
    }

    public final void showLoader() {
        loaderView.showUtecLoader(DetailedEstimateActivity.this);
    }

    public final void downloadEstimate() {

        // A false permission result returns at once, with no toast.
        if (!HelperDataBundle.Companion.checkAndRequestMediaPermissions(DetailedEstimateActivity.this)){
            return;
        }else
            if (NetworkHelper.getInstance(DetailedEstimateActivity.this).isNetworkAvailable(true)) {

                // In this method the loader is closed only when an exception is thrown; with no
                // network nothing is shown or sent.
                showLoader();
                try {
                    SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("detailedEstimateId", estimateId);
                    simpleGetRequest.getQueryParams().put("jsonQuery", jsonObject);
                    // The reply goes to EstimateResponseListener, a different listener from the
                    // one the share action uses for the same request.
                    EstimatorServiceCommunicator.initialize(getApplicationContext()).getDetailedEstimatePdf(simpleGetRequest, new EstimateResponseListener(this));
                } catch (Exception e) {
                    loaderView.dismissUtecLoader(DetailedEstimateActivity.this);
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                }
            }

        }

    /**
     * On a "success" status the response is read as a DetailedEstimateDataTableResponse and its
     * link is kept in downloadLink; b true queues that link with DownloadManager, and b false
     * sends it to the watermark service. Any other status closes the loader and shows the default
     * error toast.
     */
    public final void handleEstimateResponse(RestResponse restResponse, boolean b) {
        String mimeType = "";
        if ("success".equals(restResponse.getStatus())) {
            // The cast holds only for responses of that type; any other RestResponse with status
            // "success" throws ClassCastException here.
            downloadLink = ((DetailedEstimateDataTableResponse) restResponse).getResult().getDownloadLink();
            if (b ) {

                showLoader();
                // A null or empty link skips the download without a message; the loader is still
                // closed at the end.
                if (downloadLink != null && !downloadLink.isEmpty()) {
                    // Only spaces are encoded, so a link ending in "Estimate 12.pdf" becomes one
                    // ending in "Estimate%2012.pdf"; other characters pass unchanged.
                    String encodedLink = downloadLink.replace(" ", "%20");

                    try {
                        // The extension comes from the encoded link and the MIME type from that
                        // extension, so "pdf" maps to "application/pdf"; an unknown extension
                        // gives a null type, and nothing is queued.
                        String extension = MimeTypeMap.getFileExtensionFromUrl(encodedLink);
                        if (extension != null)
                            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

                    } catch (Exception e) {
                        // An exception while resolving the type leaves an empty type, which the
                        // check below treats like an unknown one.
                        mimeType = "";
                    }

                    if (mimeType != null && !mimeType.isEmpty()) {
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(encodedLink));
                        request.setDescription(getResources().getString(R.string.et_file_downloded_msg));
                        request.setTitle("Detailed Estimate");
                        request.setVisibleInDownloadsUi(true);
                        // Wi-Fi and mobile data are both allowed but roaming is not, and the
                        // notification stays visible during the download and after it completes.
                        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                        request.setAllowedOverRoaming(false);
                        request.allowScanningByMediaScanner();
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // The suffix starts at the last dot and keeps it, so a link ending in
                        // "Estimate%2012.pdf" and a time of 5000 ms give "Detailed Estimate
                        // Download5000_file.pdf".
                        String fileExtension = encodedLink.substring(encodedLink.lastIndexOf("."));
                        String fileName = com.android.tools.r8.AppHelpers.createStringBuilder("Detailed Estimate Download").append(new Date().getTime()).append("_file").append(fileExtension).toString();
                        if (fileName.contains("..")) {
                            fileName = fileName.replace("..", ".");
                        }
                        String destination = Environment.getExternalStorageDirectory() + "/Utec";
                        // From Android 10 the file goes to the public Downloads folder; below that
                        // version a Utec folder under the external storage root is created if
                        // missing and used as the destination.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                        } else {
                            final File dir = new File(destination);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            request.setDestinationInExternalPublicDir("/Utec", fileName);
                        }

                        request.setMimeType(mimeType);
                        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                        // The id returned by enqueue is given to the new DownloadCompleteReceiver,
                        // and one receiver is registered for each queued download.
                        long enqueuedId = downloadManager.enqueue(request);

                        // With WRITE_EXTERNAL_STORAGE as the broadcast permission, only completion
                        // broadcasts from senders holding that permission reach the receiver.
                        registerReceiver(new DownloadCompleteReceiver(DetailedEstimateActivity.this, downloadManager, enqueuedId), new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Manifest.permission.WRITE_EXTERNAL_STORAGE, null);

                    }
                }
            } else {
                // The watermark path makes its own network check; like the download loader, its
                // loader is closed by the last line of this method right after the request is
                // handed off.
                if (NetworkHelper.getInstance(DetailedEstimateActivity.this).isNetworkAvailable(true)) {
                    loaderView.showUtecLoader(DetailedEstimateActivity.this);
                    try {
                        WatermarkRequest watermarkRequest = new WatermarkRequest();
                        watermarkRequest.setUrl(downloadLink);
                        WaterMarkServiceCommunicator.getOrCreateInstance(DetailedEstimateActivity.this).addWatermark(watermarkRequest, new DetailedEstimateDownloadListener2(this));
                    } catch (Exception e) {
                        loaderView.dismissUtecLoader(DetailedEstimateActivity.this);
                        e.getMessage();
                        AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                    }

                }
            }

        } else {
            loaderView.dismissUtecLoader(DetailedEstimateActivity.this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }

        // This runs on every path, so the loader closes as soon as the download is queued or the
        // watermark request is sent, not when either one finishes.
        loaderView.dismissUtecLoader(DetailedEstimateActivity.this);

    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1001 saves through locationChanger, which is set only after the address chooser has
        // been opened from this screen, so only when it still exists.
        if (RESULT_OK == resultCode && 1001 == requestCode) {
            if (locationChanger != null) {
                locationChanger.saveSelectedAddress();
            }
            // The label changes only when the cached address is non-empty, so an empty cache
            // leaves the earlier text in place.
            if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getCacheAddress())) {
                String textAddress = SharedPreferencesHelper.getInstance().getCacheAddress();
                addressText.setText(null != textAddress ? textAddress : "");
            }

        }
        // Code 102 refreshes the label from the cache in the same way but saves nothing through
        // locationChanger.
        if (resultCode == RESULT_OK && requestCode == 102) {
            if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getCacheAddress())) {
                String textAddress = SharedPreferencesHelper.getInstance().getCacheAddress();
                addressText.setText(null != textAddress ? textAddress : "");
            }

        }
    }


    @Override
    public void onSavedAddressSelected(long choosePinCode, SaveAddressDetails saveAddressDetails) {

        // The branches are tried in order, and each first calls setLatLongFromAddress, so that
        // call may run up to three times. A street and city give the full address, a city alone
        // gives pincode and city, and a street alone gives the selected fields.
        if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddressDetails) && !TextUtils.isEmpty(saveAddressDetails.getStreetAddress()) && !TextUtils.isEmpty(saveAddressDetails.getCity())) {
            formattedAddress = com.android.tools.r8.AppHelpers.appendFullAddress(saveAddressDetails, new StringBuilder(), ",", ",");
        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddressDetails) && !TextUtils.isEmpty(saveAddressDetails.getCity()))
            formattedAddress = com.android.tools.r8.AppHelpers.appendPincodeAndCity(saveAddressDetails, new StringBuilder(), ",");
        else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddressDetails) && !TextUtils.isEmpty(saveAddressDetails.getStreetAddress()))
            formattedAddress = com.android.tools.r8.AppHelpers.appendSelectedAddressFields(saveAddressDetails, new StringBuilder(), ",");


        // The cache fields are written whichever branch ran; if none ran, formattedAddress keeps
        // its earlier value. The pincode is stored as text, so 560001 becomes "560001".
        SharedPreferencesHelper.getInstance().setCacheAddressLatitude(saveAddressDetails.getLatitude());
        SharedPreferencesHelper.getInstance().setCacheAddressLongitude(saveAddressDetails.getLongitude());
        SharedPreferencesHelper.getInstance().setCacheAddressCity(saveAddressDetails.getCity());
        SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(saveAddressDetails.getPincode()));
        SharedPreferencesHelper.getInstance().setCacheAddress(formattedAddress);
        // addressText is updated only when the stored address is non-empty.
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getCacheAddress())) {
            String address = SharedPreferencesHelper.getInstance().getCacheAddress();
            addressText.setText(address != null ? address : "");
        }
    }


}
