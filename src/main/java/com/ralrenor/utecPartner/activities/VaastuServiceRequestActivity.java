/*
 * Collects a Vaastu request and lets the user attach images or PDFs. onCreate binds the views and
 * reads the launch extras. If the network is up, it asks for the language list and the
 * construction stages, plus the customer's details when acting for a customer. Attachments go
 * through two steps: openFilePicker lists the camera and gallery apps, and onActivityResult copies
 * or takes the resulting file, inserts it into the shared attachment lists and starts its upload.
 * Submitting first checks updateSelectionState and then shows a summary popup whose listeners
 * carry the request on.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.CustomSelectColorSpinnerAdapter;
import com.ralrenor.utecPartner.adapters.UploadPlanDetailedEstimateAdapter;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateServiceRequestResponse;
import com.ralrenor.utecPartner.bundling.model.request.GetUserDetailsByMobileRequest;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataVastu;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateProfileImageRequest;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.LanguageKeyValueNew;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.StageRequestForCustomer;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel;
import com.ralrenor.utecPartner.views.CustomSpinner;
import com.ralrenor.utecPartner.views.UtecLoaderView;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Request form for the Vaastu service: plot area, alternate number, the preferred output language,
 * the stage of construction and up to ten attachments, sent as a create-service request.
 */
public class VaastuServiceRequestActivity extends BaseActivity implements View.OnClickListener, ServiceCommunicator.CreateServiceInterface {
    public static final String TAG = VaastuServiceRequestActivity.class.getSimpleName();
    public UtecLoaderView utecLoader;
    public EditText plotAreaInput;
    public EditText alternateMobileInput;
    public TextView userNameField;
    public Spinner areaUnitSpinner;
    public CustomSpinner languageSpinner;
    public ImageView arrowIcon;
    public TextView selectedText;
    public TextView stageNameText;
    public ImageView stageImageView;
    public RecyclerView attachmentRecycler;
    public UploadPlanDetailedEstimateAdapter adapter;
    public CustomSelectColorSpinnerAdapter spinnerAdapter;
    public BottomSheetDialog bottomSheetDialog;
    public Dialog deleteDialog;
    public Dialog loaderDialog;
    public File imageFile;
    public final ArrayList<String> attachmentUris = new ArrayList<>();
    public final ArrayList<String> attachmentNames = new ArrayList<>();
    public final ArrayList<String> imageTypes = new ArrayList<>();
    /**
     * Absolute paths of every file picked in this screen, in the order they were picked.
     */
    public final ArrayList<String> pendingImages = new ArrayList<>();
    public final List<S3DataVastu> s3DataList = new ArrayList<>();
    public final List<Intent> attachmentIntents = new ArrayList<>();
    public final ArrayList<ImagePdfDb> appList = new ArrayList<>();
    public final ArrayList<LanguageKeyValueNew> languages = new ArrayList<>();
    public final List<SpinnerObject> spinnerItems = new ArrayList<>();
    public ArrayList<EpicStageData> epicStageList;
    public String selectedItem;
    public String selectedValue;
    public String uploadFileName;
    public String stageName;
    public String stageNameTranslated;
    public String stageImage;
    public Integer stageOfConstruction;
    /**
     * Starts empty and stays empty when the launch extras carry no pincode.
     */
    public String pincode = "";
    public String plotAddress;
    public String plotDirection;
    /**
     * Decides whose request this is. When it is "forCustomer", onCreate also looks up the customer
     * and flags the stage request. Any other value sends a plain stage request.
     */
    public String requestMode = "forSelf";
    public SharedPreferencesHelper cachedAddress;
    public CreateServiceRequest serviceRequest;
    public CreateServiceDataModel serviceDataModel;
    /**
     * Stays 0 when no serviceID extra is passed.
     */
    public Long serviceTypeId = 0L;
    public Long serviceRequestId;
    public Long userId;
    public Long customerId;
    public Long referredServiceId;
    public Boolean isPaid = Boolean.FALSE;
    public boolean isReferred;
    public boolean hasPartnerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaastu_service_request);
        utecLoader = findViewById(R.id.utec_loader_view);
        plotAreaInput = findViewById(R.id.plot_area_edit);
        alternateMobileInput = findViewById(R.id.alternate_mobile_edit);
        userNameField = findViewById(R.id.user_name_text);
        areaUnitSpinner = findViewById(R.id.area_unit_spinner);
        languageSpinner = findViewById(R.id.language_spinner);
        arrowIcon = findViewById(R.id.language_arrow);
        selectedText = findViewById(R.id.language_selected_text);
        stageNameText = findViewById(R.id.stage_name_text);
        stageImageView = findViewById(R.id.stage_image);
        attachmentRecycler = findViewById(R.id.attachment_recycler);
        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(this);
        ((Button) findViewById(R.id.submit_button)).setOnClickListener(this);
        cachedAddress = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        userId = cachedAddress.getUserId();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra may be any type, so String.valueOf turns it into text. A missing key gives
            // the empty string rather than "null".
            pincode = String.valueOf(extras.get("pincode") == null ? "" : extras.get("pincode"));
            plotAddress = extras.getString("plotAddress");
            isPaid = extras.getBoolean("isPaidService", false);
            requestMode = extras.getString("from_where", "forSelf");
            // Reading the extra as an Object and going through String.valueOf accepts it whether
            // it was put as text or as a number. Both "12" and 12L give 12L.
            Object serviceId = extras.get("serviceID");
            if (serviceId != null) {
                serviceTypeId = Long.valueOf(String.valueOf(serviceId));
            }
            // Bundle.getLong returns 0 for a missing key, so the containsKey check keeps
            // serviceRequestId null when none was passed.
            if (extras.containsKey("serviceRequestId")) {
                serviceRequestId = extras.getLong("serviceRequestId");
            }
        }
        // The order of the unit choices sets their positions: 0 is sqft, 1 is guntha, 2 is sqkm.
        areaUnitSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_item_dimensions, new String[]{getString(R.string.sqft), getString(R.string.guntha), getString(R.string.sqkm)}));
        userNameField.setText(cachedAddress.getUserName());
        adapter = new UploadPlanDetailedEstimateAdapter(this, attachmentUris, new VaastuAttachmentClickListener2(this), attachmentNames);
        imageTypes.add("");
        attachmentRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        attachmentRecycler.setAdapter(adapter);
        // Without a network, nothing is requested. The language and stage data stay empty, and
        // updateSelectionState can then only pass if selectedItem was set some other way.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getAllLanguagesNew(new SimpleGetRequest(), new VaastuLanguageResponseListener(this));
                StageRequestForCustomer stageRequest = new StageRequestForCustomer();
                // For a customer, the stage request carries the customer's mobile and the
                // forCustomer flag, and a second lookup fetches that customer's details by the
                // same mobile. For self, the stage request is sent with no fields set.
                if ("forCustomer".equals(requestMode)) {
                    String customerMobile = cachedAddress.getCustomerMobileNo();
                    // customerId stays null when no customer id is cached. A cached id must be a
                    // whole number for Long.valueOf.
                    if (!TextUtils.isEmpty(cachedAddress.getCustomerId())) {
                        customerId = Long.valueOf(cachedAddress.getCustomerId());
                    }
                    stageRequest.setForCustomer("true");
                    stageRequest.setMobile(customerMobile);
                    GetUserDetailsByMobileRequest mobileRequest = new GetUserDetailsByMobileRequest();
                    mobileRequest.setMobile(customerMobile);
                    BundleServicesCommunicator.initInstance(getApplicationContext()).getUserDetailsByMobile(mobileRequest, new UserDetailsByMobileListener(this));
                }
                // The stage request is sent in both modes, after the customer fields have been
                // filled in.
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getHomeBuildingStage(stageRequest, new StageResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_button) {
            onBackPressed();
        } else if (view.getId() == R.id.submit_button && updateSelectionState()) {
            // A new popup is built on each accepted tap. Its close button leads to
            // ServiceRequestSubmitClickListener, and cancelling it leads to
            // VaastuServiceCancelListener.
            loaderDialog = new Dialog(this);
            loaderDialog.setContentView(R.layout.summary_plan_request_pop_up);
            loaderDialog.setOnCancelListener(new VaastuServiceCancelListener(this));
            loaderDialog.findViewById(R.id.closePopupBtn).setOnClickListener(new ServiceRequestSubmitClickListener(this, loaderDialog));
            loaderDialog.show();
        }
    }

    /**
     * The form can be sent once a plot area and a language are given.
     */
    public final boolean updateSelectionState() {
        // This check also records the chosen stage. stageOfConstruction takes the epic id of the
        // stage flagged 1. If several are flagged, the last one in the list wins, and if none is
        // flagged the previous value is kept.
        if (epicStageList != null) {
            for (EpicStageData stage : epicStageList) {
                if (stage.getIsSelected() == 1) {
                    stageOfConstruction = stage.getEpicId();
                }
            }
        }
        // The plot area must contain a non-blank character, the language spinner must not be at -1
        // (nothing selected), and selectedItem must be non-empty.
        return plotAreaInput.getText().toString().trim().length() > 0 && languageSpinner.getSelectedItemPosition() >= 0 && !TextUtils.isEmpty(selectedItem);
    }

    /**
     * The attachment list changed: the adapter redraws it.
     */
    public final void refreshState() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Lists the camera and the gallery apps in a bottom sheet; VaastuAttachmentClickListener
     * starts the one picked.
     */
    public final void openFilePicker() {
        // Both lists are rebuilt together so that they stay index-aligned: row i in the sheet
        // matches intent i.
        appList.clear();
        attachmentIntents.clear();
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        // Camera apps are listed first, then pickers. With one camera app and two pickers, rows 0,
        // 1 and 2 are the camera, picker one and picker two.
        for (Intent base : new Intent[]{camera, gallery}) {
            for (ResolveInfo info : getPackageManager().queryIntentActivities(base, 0)) {
                ImagePdfDb db = new ImagePdfDb();
                db.setAppname(String.valueOf(info.loadLabel(getPackageManager())));
                db.setPackageName(info.activityInfo.packageName);
                db.setIcon(info.loadIcon(getPackageManager()));
                appList.add(db);
                // Each copy of the base intent is pinned to one activity, so the chosen row opens
                // that app directly without a system chooser.
                Intent appIntent = new Intent(base);
                appIntent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                attachmentIntents.add(appIntent);
            }
        }
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(view);
        RecyclerView appsRecycler = view.findViewById(R.id.lst_selct_file_apps);
        appsRecycler.setLayoutManager(new LinearLayoutManager(this));
        appsRecycler.setAdapter(new CustomImagePdfAdapter(appList, new VaastuAttachmentClickListener(this), this));
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        File file = null;
        // Request code 2 takes the file already held in imageFile and does not read the result
        // intent. Request code 1 copies the returned content Uri into the cache.
        if (requestCode == 2) {
            file = imageFile;
        } else if (requestCode == 1 && data != null && data.getData() != null) {
            file = copyToCache(data.getData());
        }
        // Other request codes, a missing Uri or a failed copy stop here, and nothing is inserted
        // or uploaded.
        if (file == null) {
            return;
        }
        // The type comes from the file name's extension. copyToCache only ever writes .pdf or .jpg
        // names.
        String type = file.getName().endsWith(".pdf") ? "pdf" : "image";
        // The new file goes just before the current last entry. With three entries, slot is 2, the
        // file lands at index 2 and the old last entry moves to 3.
        int slot = attachmentUris.size() - 1;
        attachmentUris.add(slot, Uri.fromFile(file).toString());
        attachmentNames.add(slot, file.getName());
        imageTypes.add(slot, type);
        adapter.notifyDataSetChanged();
        uploadFileName = file.getName();
        pendingImages.add(file.getAbsolutePath());
        // The upload request carries only the file name and an extension of pdf or jpg. The File
        // itself goes to ProfileImageUploadListener5.
        ProfileImageUploadRequest fileObject = new ProfileImageUploadRequest();
        fileObject.setUrl(file.getName());
        fileObject.setExtension("pdf".equals(type) ? "pdf" : "jpg");
        List<ProfileImageUploadRequest> fileObjects = new ArrayList<>();
        fileObjects.add(fileObject);
        try {
            utecLoader.showUtecLoader(this);
            ValueAddedServicesCommunicator.getOrCreateInstance(getApplicationContext()).updateProfileImage(new UpdateProfileImageRequest(fileObjects), new ProfileImageUploadListener5(this, file));
        } catch (RestError restError) {
            utecLoader.dismissUtecLoader(this);
        }
    }

    private File copyToCache(Uri uri) {
        String type = getContentResolver().getType(uri);
        // The name is "vaastu_", the current milliseconds and an extension. A MIME type containing
        // "pdf" gives .pdf, and any other or unknown type gives .jpg.
        File file = new File(getCacheDir(), "vaastu_" + System.currentTimeMillis() + (type != null && type.contains("pdf") ? ".pdf" : ".jpg"));
        try (InputStream in = getContentResolver().openInputStream(uri); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copying runs in 8 KB chunks until read stops returning bytes. A null stream ends the
            // loop at once and returns an empty file.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            file.delete();
            AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            return null;
        }
    }

    /**
     * A free request is created with the default vendor.
     */
    public final void submitFreeServiceRequest() {
        // serviceRequest must already be built before this is called. Only the vendor id is set
        // here, to 1.
        serviceRequest.setVendorId(1L);
        ServiceCommunicator.Companion.sendRequest(this, serviceRequest, utecLoader);
    }

    @Override
    public void onCreateServiceSuccess(CreateServiceRequestResponse serviceResponse) {
        // A reply without a payload does nothing. Otherwise the success screen opens with the new
        // service id and the "vaastuService" tag.
        if (serviceResponse.getPayload() != null) {
            HelperDataBundle.Companion.openPaymentSuccessful(this, serviceResponse.getPayload().getServiceId(), "vaastuService");
        }
    }
}
