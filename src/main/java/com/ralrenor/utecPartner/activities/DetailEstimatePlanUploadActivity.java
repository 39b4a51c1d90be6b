/*
 * Shows one plan image and uploads it with a title, plot area and floor count. showPlan reads
 * either a Bitmap or a uri string from an intent, and onActivityResult sends a retaken camera
 * photo through the same method. uploadPlan encodes whichever of planBitmap or planUri is set as
 * base64 and posts it. The holder passes the activity to EstimatePlanUploadResponseListener. A
 * RestError or IOException closes the loader and shows an error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DetailedEstimationServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.data.images;
import com.ralrenor.utecPartner.serviceObjects.detailedEstimateServiceObjects.requestObjects.DetailEstimateRequest;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;

/**
 * Sends one plan (picked on CustomerDetailsActivity) for a detailed estimate: shows the plan, takes
 * its title, plot area and floors, and uploads it; on success a popup leads to the estimates list
 * (DetailedEstimationArchitech). Extras: "bitmap" (a uri string, or a Bitmap when "isCamera" is 1),
 * "fileName". The camera button retakes the plan (request 2).
 */
public class DetailEstimatePlanUploadActivity extends BaseActivity {
    /**
     * Both loader fields refer to the same view once onCreate has run.
     */
    public UtecLoaderView loaderView, loaderHelper;
    public Dialog uploadDialog, imagePickerDialog;
    public EditText titleInput, plotAreaInput, floorsInput;
    public ImageView planImage;
    public String fileName;
    public Uri planUri;
    public Bitmap planBitmap;

    /** Carries the activity to the upload's response listener. */
    public static final class EstimatePlanUploadHolder {
        /**
         * Lets the response listener reach the activity's loader and views.
         */
        public final DetailEstimatePlanUploadActivity activity;

        public EstimatePlanUploadHolder(DetailEstimatePlanUploadActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_estimate_plan_upload);
        loaderView = findViewById(R.id.utec_loader_view);
        // Calls on loaderHelper show and dismiss the same loader view as loaderView.
        loaderHelper = loaderView;
        planImage = findViewById(R.id.plan_image);
        titleInput = findViewById(R.id.name_val);
        plotAreaInput = findViewById(R.id.plot_area);
        floorsInput = findViewById(R.id.floor_number);
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(v -> finish());
        ImageView cameraIcon = findViewById(R.id.camera_icon);
        cameraIcon.setOnClickListener(v -> {
            // A fresh dialog is built on each tap and given the cancel listener before the camera
            // click is handled.
            imagePickerDialog = new Dialog(this);
            imagePickerDialog.setOnCancelListener(new EstimateUploadCancelListener(this));
            new OpenCameraClickListener(this).onClick(v);
        });
        Button submitButton = findViewById(R.id.submit_button);
        submitButton.setOnClickListener(v -> uploadPlan());
        // The screen starts with the plan passed by the launching intent.
        showPlan(getIntent());
    }

    public final void showPlan(Intent intent) {
        // The file name is replaced on every call, even when the intent carries no image.
        fileName = intent.getStringExtra("fileName");
        // When isCamera is 1, the image is a Bitmap. Otherwise "bitmap" is read as a uri string.
        // When neither is present, the previous image and its fields stay as they were.
        if (intent.getIntExtra("isCamera", 0) == 1) {
            planBitmap = (Bitmap) intent.getParcelableExtra("bitmap");
            // Only one source is kept non-null, so uploadPlan encodes the image that is on screen.
            planUri = null;
            planImage.setImageBitmap(planBitmap);
        } else if (intent.getStringExtra("bitmap") != null) {
            planUri = Uri.parse(intent.getStringExtra("bitmap"));
            planBitmap = null;
            planImage.setImageURI(planUri);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 2 that has extras is handled; a cancelled camera
        // leaves the current plan.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null && data.getExtras() != null) {
            Intent retaken = new Intent();
            retaken.putExtra("bitmap", (Bitmap) data.getExtras().get("data"));
            // The name is the current time in milliseconds plus ".jpg", so each retake gets a new
            // name.
            retaken.putExtra("fileName", System.currentTimeMillis() + ".jpg");
            retaken.putExtra("isCamera", 1);
            showPlan(retaken);
        }
    }

    /** Posts the plan as a base64 file with its title, plot area, floors and the office pincode. */
    public final void uploadPlan() {
        // Only the title is required; an empty plot area or floor count is sent as an empty
        // string.
        if (TextUtils.isEmpty(titleInput.getText().toString().trim())) {
            AndroidDesignHelper.showStatusToast(this, getString(R.string.cd_please_enter_customer_name), 3);
            return;
        }
        // With no network, the method returns without showing the loader.
        if (!NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (planBitmap != null) {
                // A camera Bitmap is re-encoded as JPEG at quality 90.
                planBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
            } else if (planUri != null) {
                // A picked uri is copied as it is, in chunks of up to 8192 bytes, until read
                // returns -1 at end of stream.
                try (InputStream in = getContentResolver().openInputStream(planUri)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                }
            }
            DetailEstimateRequest request = new DetailEstimateRequest();
            request.setTitle(titleInput.getText().toString().trim());
            request.setPlotArea(plotAreaInput.getText().toString().trim());
            request.setFloorCount(floorsInput.getText().toString().trim());
            request.setPincode(SharedPreferencesHelper.getOrCreateInstance(this).getOfficeAddressPincode());
            request.setPlatformId(Constants.PLATFORMID);
            // NO_WRAP gives base64 with no line breaks. If neither source is set, the byte array
            // is empty and the file content is an empty string.
            request.setImages(Collections.singletonList(new images(fileName, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))));
            // The loader is shown only once the request is fully built, so a failure while reading
            // the file shows no loader.
            loaderHelper.showUtecLoader(this);
            DetailedEstimationServiceCommunicator.initialize(getApplicationContext())
                    .addEstimateDetail(request, new EstimatePlanUploadResponseListener(new EstimatePlanUploadHolder(this)));
        } catch (RestError | java.io.IOException e) {
            // Covers a failure while reading the uri and a RestError from the communicator.
            loaderHelper.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), 3);
        }
    }
}
