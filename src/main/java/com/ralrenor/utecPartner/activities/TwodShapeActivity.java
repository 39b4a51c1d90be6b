/*
 * Collects a plot's area and entrance width, draws a scaled outline of the plot, and sends that
 * image on through network callbacks. onCreate fills the two fields from the extras or from the
 * stored plan object. onClick validates the input, writes the image, and asks
 * DesignLibraryServiceCommunicator for a presigned URL, handing the file to
 * ProfileImageUploadResponseListener2. uploadImage posts the image bytes with
 * PlotImageUploadListener, and onSaveDraftResponse hides the loader and opens a confirmation whose
 * OK button goes to PlotConfirmClickListener. plotAreaText and plotWidthText are set on each Next
 * press and carry the entered values across these callbacks to the dialog text and
 * continueToNextStep.
 */
package com.ralrenor.utecPartner.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.models.TwodObjectMain;
import com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateProfileImageRequest;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plot dimensions of a rectangular plot for a 2D plan: the plot area (sq.ft) and entrance width
 * (ft). Next draws the plot to scale, uploads that image and saves both as the "plot_dimension"
 * draft (PlotImageUploadListener); once saved, a confirmation leads on to the sides
 * (TwodShapeDimensionActivity), or, when opened from the summary ("refresh" = 1), back to the
 * site surroundings. Extras: PLOT_AREA, PLOT_WIDTH, two_d_main_object, refresh, from_where.
 */
public class TwodShapeActivity extends BaseActivity implements View.OnClickListener, CommonApiClass.ReturnSaveDraftInterface {
    public static final String TAG = TwodShapeActivity.class.getSimpleName();
    public UtecLoaderView loaderView;
    public EditText plotAreaInput, plotWidthInput;
    public ImageView plotShapeImage;
    /** 1 when opened from the summary: confirming goes to the site surroundings. */
    public int nextStepFlag;
    /** 0 returns to the requirements list on back, 1 to the previous screen. */
    public int flowType;
    public String sourceScreen;
    public String shapeName = "rectangular";
    /**
     * These start empty and hold the trimmed texts of the last Next press; the confirmation
     * message and continueToNextStep read them after the network round trip.
     */
    public String plotAreaText = "", plotWidthText = "";
    /**
     * Both are parsed in onClick, and drawPlotImage divides by plotWidth, so drawPlotImage runs
     * only after onClick has checked that both values are above zero.
     */
    public Double plotArea, plotWidth;
    /**
     * Starts as an empty object, so the getPlotArea/getPlotWidth calls in onCreate have an object
     * to read even when neither the extra nor the singleton supplies one.
     */
    public TwodObjectMain twodObjectMain = new TwodObjectMain();
    public SaveDraftImageUpload plotImageUpload;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twod_shape);
        loaderView = findViewById(R.id.utec_loader_view);
        plotAreaInput = findViewById(R.id.plot_area);
        plotWidthInput = findViewById(R.id.plot_width);
        plotShapeImage = findViewById(R.id.plot_shape_image);
        ImageView backButton = findViewById(R.id.back_button);
        ImageView shareButton = findViewById(R.id.call_button);
        Button nextButton = findViewById(R.id.next_button);
        backButton.setOnClickListener(new TwodShapeBackClickListener(this));
        shareButton.setOnClickListener(new TwodShareClickListener(this));
        nextButton.setOnClickListener(this);

        Intent intent = getIntent();
        // When the "refresh" extra is absent both flags are 0; flowType always copies
        // nextStepFlag.
        nextStepFlag = intent.getIntExtra("refresh", 0);
        flowType = nextStepFlag;
        sourceScreen = intent.getStringExtra("from_where");
        // A passed object takes precedence over the one held by PlansRoomSingletonClass.
        if (intent.getSerializableExtra("two_d_main_object") != null) {
            twodObjectMain = (TwodObjectMain) intent.getSerializableExtra("two_d_main_object");
        } else if (PlansRoomSingletonClass.getInstance().getTwodObjectMain() != null) {
            twodObjectMain = PlansRoomSingletonClass.getInstance().getTwodObjectMain();
        }
        // A non-null extra wins even when it is empty; an empty or null result then leaves that
        // field as the layout set it.
        String area = intent.getStringExtra("PLOT_AREA") != null ? intent.getStringExtra("PLOT_AREA") : twodObjectMain.getPlotArea();
        String width = intent.getStringExtra("PLOT_WIDTH") != null ? intent.getStringExtra("PLOT_WIDTH") : twodObjectMain.getPlotWidth();
        if (!TextUtils.isEmpty(area)) {
            plotAreaInput.setText(area);
        }
        if (!TextUtils.isEmpty(width)) {
            plotWidthInput.setText(width);
        }
    }

    @Override
    public void onClick(View view) {
        // In onCreate only the next button is given this listener; the guard keeps any other view
        // from starting the upload.
        if (view.getId() != R.id.next_button) {
            return;
        }
        plotAreaText = plotAreaInput.getText().toString().trim();
        plotWidthText = plotWidthInput.getText().toString().trim();
        // An empty or non-numeric field throws NumberFormatException and gets the same toast as a
        // zero or negative value.
        try {
            plotArea = Double.valueOf(plotAreaText);
            plotWidth = Double.valueOf(plotWidthText);
        } catch (NumberFormatException e) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.please_enter_plot_area), 2);
            return;
        }
        if (plotArea <= 0 || plotWidth <= 0) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.please_enter_plot_area), 2);
            return;
        }
        // The image is drawn and written before the network check, so the preview updates even
        // when offline; a null file or no network ends the press before the loader is shown.
        File file = drawPlotImage();
        if (file == null || !NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // The presigned-URL request names the cache file "plot_image.jpg" with a jpg extension.
        ProfileImageUploadRequest fileObject = new ProfileImageUploadRequest();
        fileObject.setUrl(file.getName());
        fileObject.setExtension("jpg");
        List<ProfileImageUploadRequest> fileObjects = new ArrayList<>();
        fileObjects.add(fileObject);
        // The loader is shown before the request; the error paths below and onSaveDraftResponse
        // dismiss it.
        runOnUiThread(new TwodShapeLoaderRunnable2(this));
        try {
            DesignLibraryServiceCommunicator.initialize(getApplicationContext()).getPresignedUrl(new UpdateProfileImageRequest(fileObjects), new ProfileImageUploadResponseListener2(this, file));
        } catch (RestError e) {
            runOnUiThread(new TwodShapeLoaderDismisser(this));
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    /** Draws the plot as a rectangle, width across and depth (area / width) down, into a file. */
    public final File drawPlotImage() {
        // The 600 px width stands for plotWidth, so the height is depth scaled by 600/plotWidth
        // and clamped. For example, area 1200 and width 30 give depth 40 and 600*40/30 = 800 px;
        // area 100 and width 100 give 6 px, which is raised to 60; area 2400 and width 20 give
        // 3600 px, which is cut to 1200.
        double depth = plotArea / plotWidth;
        int widthPx = 600;
        int heightPx = (int) Math.max(60, Math.min(1200, widthPx * depth / plotWidth));
        Bitmap bitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6);
        paint.setColor(getResources().getColor(R.color.violet));
        // The rectangle is inset by half of the 6 px stroke so the whole outline stays inside the
        // bitmap.
        canvas.drawRect(3, 3, widthPx - 3, heightPx - 3, paint);
        plotShapeImage.setImageBitmap(bitmap);
        // The file name is fixed, so each press overwrites the previous image in the cache
        // directory.
        File file = new File(getCacheDir(), "plot_image.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // try-with-resources closes the stream after compress. An IOException from opening or
            // closing returns null, which onClick treats as a stop.
            bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Sends the image to the presigned upload address kept in the preferences; the plot image
     * then lives at imageUrl, which PlotImageUploadListener saves with the draft.
     */
    public final void uploadImage(File file, String imageUrl) {
        // The image is read back from the file and compressed again into in-memory JPEG bytes that
        // form the request body.
        Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(file.getPath());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, bytes);
        try {
            // The bytes go to the upload address stored in SharedPreferencesHelper; imageUrl is
            // only passed along to PlotImageUploadListener.
            NetworkManager.getOrCreateInstance(this).sendImageRequest(2, SharedPreferencesHelper.getInstance().getProfileUploadUrl(), bytes.toByteArray(), new PlotImageUploadListener(this, imageUrl));
        } catch (MarshallingInternalError e) {
            // A marshalling failure is handled like a RestError in onClick: the loader is hidden
            // and the generic error toast is shown.
            runOnUiThread(new TwodShapeLoaderDismisser(this));
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        // The loader is dismissed on every response; a null or non-success status then ends
        // without any message.
        runOnUiThread(new TwodShapeLoaderDismisser(this));
        if (restResponse == null || !"success".equalsIgnoreCase(restResponse.getStatus())) {
            return;
        }
        // The message repeats the raw entered texts, for example "1200 sq.ft, 30 ft".
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(plotAreaText + " sq.ft, " + plotWidthText + " ft")
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        // getButton returns null until the dialog is shown, so the listener is set after show().
        // It replaces the default handler that dismisses the dialog, which is why
        // PlotConfirmClickListener receives the dialog.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new PlotConfirmClickListener(this, dialog));
    }

    /** Goes on to the plot's sides. */
    public final void continueToNextStep() {
        // Passes on the entered texts rather than the parsed doubles, together with the plan
        // object.
        Intent intent = new Intent(this, TwodShapeDimensionActivity.class);
        intent.putExtra("PLOT_AREA", plotAreaText);
        intent.putExtra("PLOT_WIDTH", plotWidthText);
        intent.putExtra("two_d_main_object", twodObjectMain);
        startActivity(intent);
    }
}
