/*
 * Gathers a detailed estimate request on one screen and sends it. onCreate fills the form from the
 * intent and the saved office address. The picker sheet and onActivityResult add plan files to the
 * parallel fileNames and fileUrls lists that the carousel pages through, and the estimate dialog
 * writes the plot area back through updateEstimate. On submit, each attached file is read in full,
 * base64-encoded and sent with the form values and the pincode through
 * DetailedEstimationServiceCommunicator, with the loader shown until the reply. canSubmit is set
 * back to true after every reply or send failure, and a successful reply closes the screen.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.communicators.DetailedEstimationServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data.images;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.requestObjects.DetailEstimateRequest;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;
import com.synnapps.carouselview.CarouselView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Detailed estimate request, for the partner or for a customer (extras CUSTOMER_NAME,
 * CUSTOMER_NUMBER, customerId, serviceID; serviceRequestId/serviceDraft for a draft opened from My
 * work). The partner gives the project name, plot area and floors, picks the plot address
 * (GlobalAddressActivity, request 102) and attaches plan files (camera 2 or picker 1, shown in the
 * carousel); Submit sends them as an estimate request. The plot area can also be set through the
 * estimate dialog (showEstimate).
 */
public class FinanceDetailedEstimateActivity extends BaseActivity {
    public static final String TAG = FinanceDetailedEstimateActivity.class.getSimpleName();
    /** Id of the last request this screen sent, 0 until one is made. */
    public static int clientRequestId;

    public UtecLoaderView loaderView, loaderHelper;
    /**
     * inputEditText holds the project name and numberOfDaysInput the floor count.
     */
    public EditText inputEditText, numberOfDaysInput, plotAreaInput;
    public TextView addressText;
    public CarouselView carouselView;
    public Dialog estimateDialog;
    public AppCompatDialog progressDialog;
    public BottomSheetDialog imagePickerDialog;
    public File capturedImageFile;
    public final List<Intent> imagePickerIntents = new ArrayList<>();

    /**
     * dialogInputValue is the value the estimate dialog saved; estimateAmount and numberOfDays are
     * the plot area and floor count that submitEstimate sends.
     */
    public String dialogInputValue, inputValue, estimateAmount, numberOfDays;
    public int selectedPosition = -1, selectedIndex = -1, estimateType = 1;
    public boolean valuesChanged, isFromMyProjects, isImageGallery, closeOnCancel;
    public Boolean canSubmit = Boolean.TRUE, isDesignLoaded = Boolean.FALSE, isCancelled = Boolean.FALSE;
    /**
     * Null when the customerId extra is absent, empty or not an integer.
     */
    public Integer customerId;
    /**
     * Starts as the office pincode and is replaced when an address pick leaves a numeric cached
     * pincode.
     */
    public Long pincode;

    /** Attached plan files: display names and their uris, in step. */
    public final List<String> fileNames = new ArrayList<>(), fileUrls = new ArrayList<>();
    /**
     * imageUrls is filled from designImages by showDesignImages and feeds the carousel while
     * isImageGallery is set.
     */
    public final List<String> imageUrls = new ArrayList<>(), designImages = new ArrayList<>();
    /** Rows of the estimate dialog; cleared when it is dismissed with Clear. */
    public final List<String> estimateItems = new ArrayList<>(), estimateLabels = new ArrayList<>(),
            estimateUnits = new ArrayList<>(), estimateNames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_detailed_estimate);
        Intent intent = getIntent();
        // A draft opened from My work arrives with serviceDraft set to true.
        isFromMyProjects = intent.getBooleanExtra("serviceDraft", false);
        if (!TextUtils.isEmpty(intent.getStringExtra("customerId"))) {
            // Example: "1024" gives 1024, while "12a" throws, leaving customerId null, so the
            // request carries a null customer id.
            try {
                customerId = Integer.valueOf(intent.getStringExtra("customerId"));
            } catch (NumberFormatException e) {
                customerId = null;
            }
        }
        pincode = SharedPreferencesHelper.getOrCreateInstance(this).getOfficeAddressPincode();

        loaderView = findViewById(R.id.utec_loader_view);
        // loaderHelper is an alias; both fields hold the same loader view.
        loaderHelper = loaderView;
        inputEditText = findViewById(R.id.name_val);
        plotAreaInput = findViewById(R.id.plot_area);
        numberOfDaysInput = findViewById(R.id.floor_number);
        addressText = findViewById(R.id.plot_address);
        carouselView = findViewById(R.id.carousel_view);
        // FinanceEstimateImageListener supplies the image for each carousel page.
        carouselView.setImageListener(new FinanceEstimateImageListener(this));
        // The customer's name prefills the project name field; without it the field keeps its
        // layout text.
        if (!TextUtils.isEmpty(intent.getStringExtra("CUSTOMER_NAME"))) {
            inputEditText.setText(intent.getStringExtra("CUSTOMER_NAME"));
        }
        // The plot address starts as the saved office address, which matches the initial pincode.
        addressText.setText(SharedPreferencesHelper.getOrCreateInstance(this).getOfficeAddress());

        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(v -> finish());
        TextView changeText = findViewById(R.id.change_text);
        changeText.setOnClickListener(new FinanceEstimateClickListener(this));
        TextView uploadText = findViewById(R.id.upload_diagram);
        uploadText.setOnClickListener(v -> showImagePicker());
        Button submitButton = findViewById(R.id.submit_button);
        // The submit listener is handed the plot area input directly.
        submitButton.setOnClickListener(new EstimateSubmitClickListener2(this, plotAreaInput));
        plotAreaInput.setOnClickListener(v -> showEstimate(plotAreaInput.getText().toString()));
    }

    /** Sheet offering the camera and the device's files; ImageCaptureItemClickListener starts the choice. */
    public final void showImagePicker() {
        // Cleared first so that reopening the sheet does not pile up duplicate intents.
        imagePickerIntents.clear();
        // Index 0 is the camera and index 1 the file picker, the same order as the sheet rows
        // added below.
        imagePickerIntents.add(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent filePicker = new Intent(Intent.ACTION_GET_CONTENT);
        filePicker.setType("*/*");
        filePicker.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "application/pdf"});
        imagePickerIntents.add(filePicker);
        ArrayList<ImagePdfDb> items = new ArrayList<>();
        items.add(new ImagePdfDb("Camera", null, null, 0, null));
        items.add(new ImagePdfDb("Files", null, null, 0, null));
        imagePickerDialog = new BottomSheetDialog(this, R.style.mydialog);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        imagePickerDialog.setContentView(sheetView);
        RecyclerView appList = sheetView.findViewById(R.id.lst_selct_file_apps);
        appList.setAdapter(new CustomImagePdfAdapter(items, new ImageCaptureItemClickListener(this), this));
        imagePickerDialog.setCanceledOnTouchOutside(true);
        imagePickerDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, capture or address change is ignored, and the pincode stays as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Request 102 returns from the address screen: the text shown comes from its Address
        // extra, and the pincode comes from the cached address.
        if (requestCode == 102) {
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("Address"))) {
                addressText.setText(data.getStringExtra("Address"));
            }
            String cachedPincode = SharedPreferencesHelper.getOrCreateInstance(this).getCacheAddressPincode();
            // Example: "560001" becomes 560001, while an empty or non-numeric cache keeps the
            // previous pincode.
            if (!TextUtils.isEmpty(cachedPincode) && TextUtils.isDigitsOnly(cachedPincode)) {
                pincode = Long.valueOf(cachedPincode);
            }
        } else if (requestCode == 1 && data != null && data.getData() != null) {
            addFile(data.getData());
        } else if (requestCode == 2 && capturedImageFile != null && capturedImageFile.exists()) {
            addFile(Uri.fromFile(capturedImageFile));
        }
    }

    public final void addFile(Uri uri) {
        // Switches the carousel from design images back to the attached files.
        isImageGallery = false;
        fileNames.add(uri.getLastPathSegment());
        fileUrls.add(uri.toString());
        // The page count follows fileNames, so the new file gets its own carousel page.
        carouselView.setPageCount(fileNames.size());
    }

    /** Shows the design's images (DesignDetailResponseListener2) in the carousel. */
    public final void showDesignImages() {
        isImageGallery = true;
        // Cleared before copying so that repeated calls do not duplicate images.
        imageUrls.clear();
        imageUrls.addAll(designImages);
        carouselView.setPageCount(imageUrls.size());
    }

    /** Estimate dialog for the plot area, prefilled with value. */
    public final void showEstimate(String value) {
        // A new dialog is built on each call and replaces the reference to the previous one.
        estimateDialog = new Dialog(this);
        estimateDialog.setContentView(R.layout.estimate_input_dialog);
        EditText valueInput = estimateDialog.findViewById(R.id.estimate_input);
        valueInput.setText(value);
        Button saveButton = estimateDialog.findViewById(R.id.save_button);
        // Save passes the typed value to EstimateSaveClickListener; Cancel uses the clearing
        // listener, and key presses go through EstimateBackKeyListener.
        saveButton.setOnClickListener(new EstimateSaveClickListener(this, valueInput));
        Button cancelButton = estimateDialog.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new FinanceEstimateClearClickListener(this));
        estimateDialog.setOnKeyListener(new EstimateBackKeyListener(this));
        estimateDialog.show();
    }

    /** Applies the value saved in the estimate dialog to the plot area. */
    public final void updateEstimate() {
        // An empty saved value leaves the plot area unchanged, but the dialog is still closed.
        if (!TextUtils.isEmpty(dialogInputValue)) {
            plotAreaInput.setText(dialogInputValue);
        }
        // Guards the case where no dialog has been shown yet.
        if (estimateDialog != null) {
            estimateDialog.dismiss();
        }
    }

    public final void showEmptyAmountError() {
        AndroidDesignHelper.showStatusToast(this, getString(R.string.plot_validation_error_msg), 3);
    }

    /**
     * Sends the request: project name, plot area (estimateAmount), floors (numberOfDays), the
     * attached files as base64 and the plot pincode. origin is "myProjects" for a draft from My
     * work, which may be sent once.
     */
    public final void submitEstimate(String origin) {
        DetailEstimateRequest request = new DetailEstimateRequest();
        // The project name is trimmed; the plot area and floors come from the estimateAmount and
        // numberOfDays fields, not straight from the inputs.
        request.setTitle(inputEditText.getText().toString().trim());
        request.setPlotArea(estimateAmount);
        request.setFloorCount(numberOfDays);
        request.setCustomerId(customerId);
        request.setPincode(pincode);
        request.setPlatformId(Constants.PLATFORMID);
        List<images> files = new ArrayList<>();
        // Files are read in the order they were attached, so fileNames and fileUrls must stay the
        // same length and in step.
        for (int i = 0; i < fileUrls.size(); i++) {
            // try-with-resources closes each stream even when reading fails.
            try (InputStream in = getContentResolver().openInputStream(Uri.parse(fileUrls.get(i)))) {
                java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream, which ends the loop; each file is held
                // whole in memory before it is encoded.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                // NO_WRAP produces base64 without line breaks; e.g. the bytes of "Man" encode to
                // TWFu.
                files.add(new images(fileNames.get(i), Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)));
            } catch (Exception e) {
                // A file that cannot be read shows its message (the text null when there is none)
                // and is left out; the other files are still sent.
                AndroidDesignHelper.showStatusToast(this, String.valueOf(e.getMessage()), 3);
            }
        }
        request.setImages(files);
        // The loader stays up until the reply, or a send failure below, dismisses it.
        loaderView.showUtecLoader(this);
        try {
            // Static, so the count is shared by every instance of this screen; it grows even when
            // the send then throws.
            clientRequestId++;
            DetailedEstimationServiceCommunicator.initialize(getApplicationContext()).addEstimateDetail(request, response -> {
                loaderView.dismissUtecLoader(this);
                // Set back on every reply, success or not, so a failed submit can be tried again.
                canSubmit = Boolean.TRUE;
                if (response != null && "success".equals(response.getStatus())) {
                    AndroidDesignHelper.showStatusToast(this, getString(R.string.request_submitted), 1);
                    // Closes the screen after a successful request.
                    finish();
                } else {
                    AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), 3);
                }
            });
        } catch (RestError restError) {
            // RestError comes from making the request, before any reply arrives.
            loaderView.dismissUtecLoader(this);
            canSubmit = Boolean.TRUE;
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), 3);
        }
    }
}
