/*
 * Runs the 3D-service screen where the user enters a plot's length and width in feet, sees them on
 * a plot sketch and submits them. onCreate wires the two text watchers and the button listeners,
 * then requests the saved draft. onGetDraftResponse converts the stored values and writes them
 * into the fields, which also fires the watchers. The listeners in this package read and write
 * this activity's public fields directly. Submitting runs validateAndUpload, which checks the
 * size, renders the sketch to a PNG file and hands it to UploadFile.
 */
package com.ralrenor.utecPartner.threed.plot_dimensions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.databinding.ActivityPlotDimensions3DBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utecPartner.threed.mandatory_details.model.InputFieldsDataModel;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.threed.plot_entrance.activity.PlotEntranceDirectionActivity3D;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.utils.DecimalDigitsEditTextFilter;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.values.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

@Instrumented
public class PlotDimensions3D extends AppCompatActivity implements CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface, TraceFieldInterface {

    /**
     * Returns the activity that onCreate set most recently. The value is null before the first
     * onCreate, and this class never clears it.
     */
    public static PlotDimensions3D getInstance() {
        return instance;
    }

    public static final String simpleClassName = PlotDimensions3D.class.getSimpleName();

    public static PlotDimensions3D instance;
    public ActivityPlotDimensions3DBinding binding;
    public InputFieldsDataModel inputFieldsModel;
    /**
     * Width in feet, updated by WidthTextWatcher and by onGetDraftResponse.
     */
    public double width = 0.0;
    /**
     * Holds the length in feet. AreaTextWatcher writes the length field's value here, and
     * onGetDraftResponse stores the draft's area divided by its width.
     */
    public double area = 0.0;
    /**
     * Draft plot area in square feet after conversion; it is used to derive the length.
     */
    public double parsedArea = 0.0;
    /**
     * The draft's width and area as text, in feet and square feet, set before parsing in
     * onGetDraftResponse.
     */
    public String widthText;
    public String areaText;

    /**
     * Set from the "refresh" extra, defaulting to 0. A value of 1 makes the confirm listener open
     * the side surrounding screen instead of saving a draft, and it also changes where back
     * navigation leads.
     */
    public int refreshMode = 0;
    public String areaDisplayText = "";
    public String widthDisplayText = "";
    /**
     * Origin tag from the "from_where" extra. It is null when the extra is absent, which is why
     * the back handlers test for null first.
     */
    public String fromWhere = "";
    public String atypicalReason = "";
    /**
     * Atypical flag and reason from the draft; together they decide whether validateAndUpload
     * skips the size limit.
     */
    public Boolean isAtypical = Boolean.FALSE;

    public SaveDraftImageUpload saveDraftImage;
    /**
     * Sketch bitmap captured in validateAndUpload.
     */
    public Bitmap plotBitmap;
    /**
     * Draft request that PlotDimensionsConfirmListener sends when refresh mode is not 1.
     */
    public SaveDraftRequestThreeD saveDraftRequest;

    @Override
    public void _nr_setTrace(Trace trace) {
        // Tracing is started without a parent trace, so the given one is not kept.
    }

    /**
     * Fills the screen from a saved draft. A null response only shows the generic error toast.
     * Otherwise the atypical flag and reason are copied when present. If a width is stored, area
     * and width are brought to feet and the length is derived from them. Both values are then
     * written to the fields with two decimals, which also triggers the text watchers.
     */
    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD restResponse) {
        if (restResponse != null) {
            if (restResponse.getPayload().getSrInfo().getIsAtypical() != null) {
                isAtypical = restResponse.getPayload().getSrInfo().getIsAtypical();
                atypicalReason = restResponse.getPayload().getSrInfo().getReasonForAtypical();
            }
            if (restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidth() != null) {
                try {
                    // Values stored in square metres / metres are converted to square feet / feet
                    if (restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotAreaUnit().contains("sq.m")) {
                        // For example, 100 sq.m and 10 m become 1076.39 sq.ft and 32.8084 ft.
                        double parseDouble = Double.parseDouble(String.valueOf(restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotArea()));
                        double dParseDouble = Double.parseDouble(String.valueOf(restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidth()));
                        areaText = "" + parseDouble * 10.7639;
                        widthText = "" + dParseDouble * 3.28084;
                    } else {
                        areaText = String.valueOf(restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotArea());
                        widthText = String.valueOf(restResponse.getPayload().getSrInfo().getPlotDimensions().getPlotWidth());
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                try {
                    // If either text fails to parse, parsedArea and width keep their previous
                    // values, which are 0.0 on a first load.
                    parsedArea = Double.parseDouble(areaText);
                    width = Double.parseDouble(widthText);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Length is area divided by width, so 1076.39 / 32.8084 is about 32.81 and both
                // fields show 32.81. A width of 0 gives a quotient that is not finite.
                area = parsedArea / width;
                binding.plotLength.setText(String.format(Locale.US, "%.2f", area));
                binding.plotWidth.setText(String.format(Locale.US, "%.2f", width));
                // The display strings copy the formatted field text; the confirm listener
                // refreshes them again.
                widthDisplayText = binding.plotWidth.getText().toString();
                areaDisplayText = binding.plotLength.getText().toString();

                // The labels are set again from the two-decimal strings. A width typed as 32.80,
                // for example, then shows as 32.80 rather than the 32.8 the watcher would write.
                showAreaValues(String.format(Locale.US, "%.2f", area));
                showWidthValues(String.format(Locale.US, "%.2f", width));
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    /**
     * When a draft save returns a response, this opens the plot entrance direction screen; a null
     * response only shows the generic error toast. This activity is not finished, so going back
     * returns here.
     */
    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        if (restResponse != null) {
            startActivity(new Intent(PlotDimensions3D.this, PlotEntranceDirectionActivity3D.class));
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    @Override
    public void onBackPressed() {
        // Coming from data collection, back restarts MainActivity with NEW_TASK and CLEAR_TOP and
        // finishes this screen. Any other origin, including null, uses the default back behaviour.
        if (fromWhere != null && !TextUtils.isEmpty(fromWhere) && fromWhere.equals("dataCollection")) {
            Intent newIntent = new Intent(PlotDimensions3D.this, MainActivity.class);
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(newIntent);
            finish();
        } else {
            super.onBackPressed();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("PlotDimensions3D");
        TraceMachine.enterMethod(null, "PlotDimensions3D#onCreate", null);
        super.onCreate(savedInstanceState);
        // The binding must exist before any of the view setup below touches the layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plot_dimensions3_d);
        instance = this;
        refreshMode = getIntent().getIntExtra("refresh", 0);
        fromWhere = getIntent().getStringExtra("from_where");
        inputFieldsModel = new InputFieldsDataModel();

        // Reports the submission event to CleverTap and Facebook. The Facebook map holds only
        // strings, so the request ID goes through Long.toString, while CleverTap takes the raw
        // number.
        HashMap<String, String> serviceStageClickEventDetailsMap = new HashMap<>();
        serviceStageClickEventDetailsMap.put("ServiceName", "3D Elevation");
        HashMap<String, Object> serviceStageClickEventDetailsMap_clever = new HashMap<>();
        serviceStageClickEventDetailsMap_clever.put("ServiceName", "3D Elevation");
        serviceStageClickEventDetailsMap_clever.put("ScreenName", "Plot Dimension");
        serviceStageClickEventDetailsMap.put("SRID", Long.toString(ThreedDataSingleton.getInstance().getServiceRequestId()));
        serviceStageClickEventDetailsMap_clever.put("SRID", ThreedDataSingleton.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", serviceStageClickEventDetailsMap_clever);
        FacebookUtils.logEvent("Service Details Submitted", serviceStageClickEventDetailsMap, this);

        binding.appBar.backButton.setOnClickListener(new BackClickListener(this));
        binding.appBar.titleText.setText(getString(R.string.str_plot_dimensions));
        // Both fields share the same decimal filter.
        binding.plotLength.setFilters(new InputFilter[]{new DecimalDigitsEditTextFilter(7, 2)});
        binding.plotWidth.setFilters(new InputFilter[]{new DecimalDigitsEditTextFilter(7, 2)});
        // After the watchers are added, each edit updates width or area and the matching pair of
        // sketch labels.
        binding.plotLength.addTextChangedListener(new AreaTextWatcher(this));
        binding.plotWidth.addTextChangedListener(new WidthTextWatcher(this));

        // A view keeps only one click listener, so this replaces the BackClickListener set above,
        // and the back button follows NavigateBackClickListener.
        binding.appBar.backButton.setOnClickListener(new NavigateBackClickListener(this));

        binding.appBar.callButton.setOnClickListener(new PlotInfoClickListener(this));

        binding.bottomLayout.nextButton.setOnClickListener(new SubmitClickListener(this));


        // Calls the superclass back handler directly, which skips the data-collection redirect in
        // onBackPressed, then plays the fade transition.
        binding.bottomLayout.previousButton.setOnClickListener(view -> {
            super.onBackPressed();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        });

        binding.reset.setOnClickListener(new RefreshDraftClickListener(this));
        // Starts loading the draft with the loader view; the reply arrives in onGetDraftResponse.
        CommonApiClass.getDraft(this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), binding.utecLoaderView);

        TraceMachine.exitMethod();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the plans summary into the app bar on every resume, so it is current after
        // returning from later screens.
        CommonApiClass.loadPlansSummary(this, ThreedDataSingleton.getInstance().getServiceRequestId(), binding.appBar.tvSummary);
    }

    /**
     * Checks the entered size, renders the plot sketch to a PNG file in the cache directory and
     * starts its upload. The empty-field check and a file write failure each return before any
     * upload starts.
     */
    public final void validateAndUpload() throws MarshallingInternalError {

        // The size limit does not apply to atypical plots whose reason concerns the plot area
        boolean isValidationFailed = false;
        if (!isAtypical || !atypicalReason.contains("Plot area")) {
            // The limit applies to length times width in square feet. A 60 by 90 plot gives 5400
            // and is rejected, while 50 by 100 gives exactly 5000 and passes.
            if (this.width * this.area > 5000.0) {
                AndroidDesignHelper.showDismissibleErrorToast(getApplicationContext(), getString(R.string.plot_validation_error_msg));
                isValidationFailed = true;
            }
        }

        if (!isValidationFailed) {
            // The watchers keep the old width and area when a field is cleared, so this text check
            // is what catches an emptied field.
            if (TextUtils.isEmpty(binding.plotLength.getText().toString().trim()) || TextUtils.isEmpty(binding.plotWidth.getText().toString().trim())) {
                AndroidDesignHelper.showDismissibleErrorToast(getApplicationContext(), getString(R.string.please_enter_a_value_greater_that_zero));
                return;
            }
            // Capture the plot sketch as a bitmap
            binding.plotRl.setDrawingCacheEnabled(true);
            binding.plotRl.buildDrawingCache();
            binding.plotRl.setBackgroundColor(Color.WHITE);
            binding.plotRl.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            plotBitmap = Bitmap.createBitmap(binding.plotRl.getDrawingCache());
            binding.plotRl.setDrawingCacheEnabled(false);

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            plotBitmap.compress(Bitmap.CompressFormat.PNG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, baos);
            Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);

            // The loader appears before the file work, and the catch below dismisses it if writing
            // fails.
            binding.utecLoaderView.showUtecLoader(this);

            File plotImage;
            String plotImagePath;
            try {
                // Because the name is fixed, each submit overwrites the same cache file. The
                // extension read later from the file's URI comes from this name.
                File mediaStorageDir = new File(getCacheDir(), "plot_image.jpg");
                mediaStorageDir.createNewFile();
                Bitmap mBitmap = plotBitmap;
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                mBitmap.compress(Bitmap.CompressFormat.PNG, 0, bytes);
                byte[] bitmapdata = bytes.toByteArray();

                // write the bytes in file
                FileOutputStream fos = new FileOutputStream(mediaStorageDir);
                fos.write(bitmapdata);
                fos.flush();
                fos.close();

                plotImage = new File(mediaStorageDir.getPath());
                plotImagePath = mediaStorageDir.getPath();
            } catch (Exception e) {
                Log.e(simpleClassName, "getPlotImage: " + e.getMessage());
                binding.utecLoaderView.dismissUtecLoader(this);
                return;
            }

            String filePath = plotImagePath;

            try {
                // Removes the directory and the extension, so a path ending in /plot_image.jpg
                // gives the name plot_image.
                String fileName = Objects.requireNonNull(filePath).substring(filePath.lastIndexOf('/') + 1);
                fileName = Objects.requireNonNull(fileName).substring(0, fileName.lastIndexOf('.'));

                UploadFileModal uploadFileModal = new UploadFileModal();
                uploadFileModal.setUploadURL("");
                uploadFileModal.setIsUploadFailed("");
                uploadFileModal.setFilePath(filePath);
                uploadFileModal.setFileName(fileName);
                uploadFileModal.setFileUri(String.valueOf(Uri.fromFile(plotImage)));
                uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(plotImage).toString()));
                uploadFileModal.setId(CommonUtils.getAutoGeneratedID());

                // The upload starts only when an extension could be read from the URI.
                if (!uploadFileModal.getFileExtension().isEmpty()) {
                    UploadFile uploadFile = new UploadFile(this, uploadFileModal, UploadFile.ModuleName.THREE_D);
                    uploadFile.compressAndUpload();
                    // The listener is registered after compressAndUpload has been called.
                    uploadFile.setUploadFileListeners(new PlotUploadListener(this));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Opens the side surrounding screen with the filled input model, refresh set to 1 and the
     * given PLOT_AREA flag. This activity stays on the back stack.
     */
    public final void openSideSurroundingScreen(boolean plot_area) {
        Intent intent = new Intent(PlotDimensions3D.this, SideSurroundingActivity.class);
        intent.putExtra("3D_DESIGN", inputFieldsModel);
        intent.putExtra("refresh", 1);
        intent.putExtra("PLOT_AREA", plot_area);
        startActivity(intent);

    }

    /**
     * Writes the same text, followed by a space and the unit string, into the left and right
     * sketch labels. An empty argument still leaves the unit text.
     */
    @SuppressLint("SetTextI18n")
    public final void showWidthValues(String width) {
        binding.leftSidePlotWidth.setText(width + " " + getString(R.string.ft_non_translate));
        binding.rightSidePlotWidth.setText(width + " " + getString(R.string.ft_non_translate));
    }

    /**
     * Does the same for the top and bottom labels, which show the length.
     */
    @SuppressLint("SetTextI18n")
    public final void showAreaValues(String length) {
        binding.topSidePlotLength.setText(length + " " + getString(R.string.ft_non_translate));
        binding.bottomSidePlotLength.setText(length + " " + getString(R.string.ft_non_translate));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the start to New Relic's ApplicationStateMonitor; onStop reports the matching
        // stop.
        ApplicationStateMonitor.getInstance().activityStarted();

    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();

    }

}
