/*
 * Collects a value-added service request and sends it. onCreate fills in the user's name and
 * mobile from preferences, sets up the attachment strip, and fills the stage spinner from the
 * server behind a placeholder row. Services come back from SelectValueServicesActivity under
 * request code 5. Files come from the system picker under code 1, are copied into the cache,
 * inserted into the three attachment lists and uploaded. submitRequest then builds the request
 * from the ticked services, the form fields and selectedValue.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomSelectColorSpinnerAdapter;
import com.ralrenor.utecPartner.adapters.UploadPlanDetailedEstimateAdapter;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataVastu;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateProfileImageRequest;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.StageRequestForCustomer;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ServiceInfo;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ValueAddedServiceList;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.requestObjects.ValueAddedRequest;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.CustomSpinner;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Request form for value-added services: the services picked on SelectValueServicesActivity, the
 * requester's details, the plot, the stage of construction and up to ten attachments.
 */
public class ValueAddedServicesActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ValueAddedServicesActivity.class.getSimpleName();
    public UtecLoaderView utecLoader;
    public EditText nameInput;
    public EditText mobileInput;
    public EditText alternateMobileInput;
    public EditText plotAddressInput;
    public EditText plotAreaInput;
    public TextView servicesText;
    public CustomSpinner stageSpinner;
    public ImageView spinnerArrow;
    public TextView selectedText;
    public RecyclerView attachmentRecycler;
    public UploadPlanDetailedEstimateAdapter attachmentAdapter;
    public CustomSelectColorSpinnerAdapter spinnerAdapter;
    public Dialog dialog;
    public Dialog deleteDialog;
    public final List<SpinnerObject> spinnerItems = new ArrayList<>();
    public String selectedName;
    public String selectedValue;
    /**
     * The current service choices. They are sent to the services picker and replaced wholesale by
     * its result.
     */
    public ArrayList<ServiceInfo> selectedServices = new ArrayList<>();
    public final ArrayList<String> attachmentPaths = new ArrayList<>();
    public final ArrayList<String> attachmentNames = new ArrayList<>();
    public final ArrayList<String> attachmentTypes = new ArrayList<>();
    /**
     * Absolute paths of the picked files that are still attached. Entries are removed again when
     * their upload cannot be sent.
     */
    public final ArrayList<String> selectedImageList = new ArrayList<>();
    public final List<S3DataVastu> s3DataList = new ArrayList<>();
    public String selectedFileName;
    public int errorRetryCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_value_added_services);
        utecLoader = findViewById(R.id.utec_loader_view);
        nameInput = findViewById(R.id.name_edit);
        mobileInput = findViewById(R.id.mobile_edit);
        alternateMobileInput = findViewById(R.id.alternate_mobile_edit);
        plotAddressInput = findViewById(R.id.plot_address_edit);
        plotAreaInput = findViewById(R.id.plot_area_edit);
        servicesText = findViewById(R.id.select_services_text);
        stageSpinner = findViewById(R.id.stage_spinner);
        spinnerArrow = findViewById(R.id.stage_arrow);
        selectedText = findViewById(R.id.stage_selected_text);
        attachmentRecycler = findViewById(R.id.attachment_recycler);
        ((ImageView) findViewById(R.id.back_button)).setOnClickListener(this);
        ((Button) findViewById(R.id.submit_button)).setOnClickListener(this);
        servicesText.setOnClickListener(this);
        SharedPreferencesHelper preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        nameInput.setText(preferences.getUserName());
        mobileInput.setText(preferences.getMobileNumber());

        attachmentAdapter = new UploadPlanDetailedEstimateAdapter(this, attachmentPaths, new ValueAddedServicesItemClickListener(this), attachmentNames);
        attachmentTypes.add("");
        attachmentRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        attachmentRecycler.setAdapter(attachmentAdapter);

        // The placeholder row has an empty value. Server stages are appended after it, so it stays
        // at position 0.
        spinnerItems.add(new SpinnerObject(getString(R.string.as_select_stage_of_construction), "", false));
        spinnerAdapter = new CustomSelectColorSpinnerAdapter(this, spinnerItems, false);
        stageSpinner.setAdapter(spinnerAdapter);
        stageSpinner.setOnItemSelectedListener(new ValueAddedServicesSpinnerListener2(this));
        stageSpinner.setSpinnerEventsListener(new ValueAddedServicesSpinnerListener(this));
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                // The stage request goes out with no fields set. Rows are added only for a
                // StageUpdatedResponse with a success status, a result and a stage list. Any other
                // reply leaves just the placeholder.
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getHomeBuildingStage(new StageRequestForCustomer(), response -> {
                    if (response instanceof StageUpdatedResponse && "success".equalsIgnoreCase(response.getStatus())
                            && ((StageUpdatedResponse) response).getResult() != null && ((StageUpdatedResponse) response).getResult().getEpicStageDetails() != null) {
                        for (EpicStageData stage : ((StageUpdatedResponse) response).getResult().getEpicStageDetails()) {
                            // Each row shows the translated stage name and keeps the untranslated
                            // name as its value.
                            spinnerItems.add(new SpinnerObject(stage.getStageNameTranslated(), stage.getStageName(), false));
                        }
                        spinnerAdapter.notifyDataSetChanged();
                    }
                });
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            onBackPressed();
        } else if (id == R.id.select_services_text) {
            // The current choices travel under "amount", so the picker can start from them. Its
            // result comes back under request code 5.
            Intent intent = new Intent(this, SelectValueServicesActivity.class);
            intent.putParcelableArrayListExtra("amount", selectedServices);
            startActivityForResult(intent, 5);
        } else if (id == R.id.submit_button) {
            submitRequest();
        }
    }

    /**
     * Called after the stage spinner changed; the chosen stage is kept in selectedName.
     */
    public final void updateSelection() {
        // The placeholder's empty value clears selectedName. A real stage leaves it as the spinner
        // listener set it.
        if (TextUtils.isEmpty(selectedValue)) {
            selectedName = null;
        }
    }

    /**
     * An attachment was removed: the list is redrawn.
     */
    public final void refreshAttachments() {
        attachmentAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the system picker for an image or a PDF; the result is uploaded in onActivityResult.
     */
    public final void uploadAttachments() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/pdf"});
        // Request code 1 marks the result as a file to copy and upload.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result codes need data, so a cancelled services picker keeps the previous services
        // and their text.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 5) {
            ArrayList<ServiceInfo> services = data.getParcelableArrayListExtra("amount");
            // A null extra becomes an empty list. submitRequest then finds no services and refuses
            // to send.
            selectedServices = services != null ? services : new ArrayList<>();
            StringBuilder names = new StringBuilder();
            // Only ticked services are named, joined by ", ". If A and C are ticked and B is not,
            // the text reads "A, C".
            for (ServiceInfo service : selectedServices) {
                if (Boolean.TRUE.equals(service.getIsSelected())) {
                    names.append(names.length() > 0 ? ", " : "").append(service.getName());
                }
            }
            servicesText.setText(names.toString());
        } else if (requestCode == 1 && data.getData() != null) {
            File file = copyToCache(data.getData());
            if (file == null) {
                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                return;
            }
            // The file goes just before the current last entry. With two entries, slot is 1 and
            // the old last entry moves to index 2.
            int slot = attachmentPaths.size() - 1;
            attachmentPaths.add(slot, Uri.fromFile(file).toString());
            attachmentNames.add(slot, file.getName());
            attachmentTypes.add(slot, file.getName().endsWith(".pdf") ? "pdf" : "image");
            attachmentAdapter.notifyDataSetChanged();
            selectedFileName = file.getName();
            selectedImageList.add(file.getAbsolutePath());
            ProfileImageUploadRequest fileObject = new ProfileImageUploadRequest();
            fileObject.setUrl(file.getName());
            // The extension follows the cached file's name, which is either .pdf or .jpg.
            fileObject.setExtension(file.getName().endsWith(".pdf") ? "pdf" : "jpg");
            List<ProfileImageUploadRequest> fileObjects = new ArrayList<>();
            fileObjects.add(fileObject);
            try {
                utecLoader.showUtecLoader(this);
                ValueAddedServicesCommunicator.getOrCreateInstance(getApplicationContext()).updateProfileImage(new UpdateProfileImageRequest(fileObjects), new ProfileImageUploadListener(this, file));
            } catch (RestError restError) {
                // When the upload cannot be sent, the entries just inserted at slot are removed
                // again and the path is dropped by value. This restores the lists as they were
                // before the pick.
                utecLoader.dismissUtecLoader(this);
                attachmentPaths.remove(slot);
                attachmentNames.remove(slot);
                attachmentTypes.remove(slot);
                selectedImageList.remove(file.getAbsolutePath());
                attachmentAdapter.notifyDataSetChanged();
                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    private File copyToCache(Uri uri) {
        String type = getContentResolver().getType(uri);
        // The name is "vas_", the current milliseconds and .pdf for a MIME type containing "pdf",
        // or .jpg otherwise, including an unknown type.
        File file = new File(getCacheDir(), "vas_" + System.currentTimeMillis() + (type != null && type.contains("pdf") ? ".pdf" : ".jpg"));
        try (InputStream in = getContentResolver().openInputStream(uri); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // A null stream ends the loop at once and returns an empty file.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            // A failed copy returns null, and the caller shows the error toast.
            return null;
        }
    }

    /**
     * Sends the form once a name, a mobile number, a stage and at least one service are given.
     */
    public final void submitRequest() {
        // Only ticked services are sent, each titled by its English name, whatever the display
        // language.
        List<ValueAddedServiceList> services = new ArrayList<>();
        for (ServiceInfo service : selectedServices) {
            if (Boolean.TRUE.equals(service.getIsSelected())) {
                ValueAddedServiceList item = new ValueAddedServiceList();
                item.title = service.getEngName();
                services.add(item);
            }
        }
        String name = nameInput.getText().toString().trim();
        String mobile = mobileInput.getText().toString().trim();
        // A missing name, mobile, stage or service shows the generic error toast, and nothing is
        // sent.
        if (name.isEmpty() || mobile.isEmpty() || TextUtils.isEmpty(selectedValue) || services.isEmpty()) {
            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 2);
            return;
        }
        // When offline, the method returns without sending anything.
        if (!NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        ValueAddedRequest request = new ValueAddedRequest();
        request.setName(name);
        request.setMobileNumber(mobile);
        request.setAlternateMobileNumber(alternateMobileInput.getText().toString().trim());
        request.setPlotAddress(plotAddressInput.getText().toString().trim());
        String area = plotAreaInput.getText().toString().trim();
        // Plot area is optional. "1200" becomes 1200.0 with unit "sq.ft", while "12a" shows a
        // toast and stops the submission. An empty field sends neither an area nor a unit.
        if (!area.isEmpty()) {
            try {
                request.setPlotArea(Double.valueOf(area));
            } catch (NumberFormatException e) {
                AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));
                return;
            }
            request.setPlotUnit("sq.ft");
        }
        request.setConstructionStage(selectedValue);
        request.setServices(services);
        request.setPlatformId(Constants.PLATFORMID);
        try {
            utecLoader.showUtecLoader(this);
            // The listener also receives the request object that was sent.
            ValueAddedServicesCommunicator.getOrCreateInstance(getApplicationContext()).postServices(request, new ValueAddedRequestResponseListener(this, request));
        } catch (RestError restError) {
            utecLoader.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
