/*
 * Shows a screen for adjusting the plot's outline in a PolygonView, backed by native libraries
 * loaded once per class. Setting up the views clears the shape-edited flag in both Constants and
 * PlansRoomSingletonClass, and posts a TwodEditShapeImageLoader onto the source frame. Confirm
 * sets both flags to true and returns RESULT_OK; reset clears them and posts the loader again. The
 * "firstTime" extra decides whether a discard button is offered.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.scanlibrary.PolygonView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

public class TwodEditShapeActivity extends BaseActivity implements View.OnClickListener {
    public ImageView callButton, crossButton, canvasImage;
    public Button confirmButton;
    public FrameLayout sourceFrame;
    public PolygonView polygonView;
    public TextView resetShapeButton, rotateShapeButton, discardButton;
    public Bitmap plotBitmap;

    static {
        // A static initializer runs once, when the class is first loaded; a missing native library
        // throws UnsatisfiedLinkError before any instance exists.
        System.loadLibrary("opencv_java3");
        System.loadLibrary("Scanner");
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.call_button:
                // ACTION_CALL dials directly and needs the CALL_PHONE permission; without it
                // the dialer opens instead.
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("tel:18005550100"));
                try {
                    startActivity(intent);
                } catch (SecurityException e) {
                    // The same intent keeps its tel: data, so the fallback only opens the dialer
                    // with the number filled in.
                    intent.setAction(Intent.ACTION_DIAL);
                    startActivity(intent);
                }
                break;
            case R.id.cross_button:
                finish();
                break;
            case R.id.confirm_button:
                setResult(RESULT_OK);
                // Both the static Constants flag and the singleton flag are set, so readers of
                // either see the edit.
                Constants.editShape = true;
                PlansRoomSingletonClass.getInstance().setPlotShapeEdited(true);
                finish();
                break;
            case R.id.discard:
                finish();
                break;
            case R.id.reset_shape:
                Constants.editShape = false;
                PlansRoomSingletonClass.getInstance().setPlotShapeEdited(false);
                // The loader is queued on the frame's message queue rather than run at once, and
                // the shape flags are cleared first, so it runs after they are reset.
                sourceFrame.post(new TwodEditShapeImageLoader(this));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twod_edit_shape);

        initViews();
        setClickListeners();

        initViews();
        setClickListeners();

        if (getIntent() != null) {
            // The extra defaults to 1, so a missing value is treated as the first time and the
            // discard button is hidden.
            int count = getIntent().getIntExtra("firstTime", 1);
            if (count == 1) {
                discardButton.setVisibility(View.GONE);
            } else {
                discardButton.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void setClickListeners() {
        callButton.setOnClickListener(this);
        crossButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        discardButton.setOnClickListener(this);
        rotateShapeButton.setOnClickListener(this);
        resetShapeButton.setOnClickListener(this);
    }

    public final void initViews() {
        callButton = findViewById(R.id.call_button);
        crossButton = findViewById(R.id.cross_button);
        ImageView initialPlot = findViewById(R.id.initial_plot);
        canvasImage = findViewById(R.id.canvas_image);
        confirmButton = findViewById(R.id.confirm_button);
        sourceFrame = findViewById(R.id.sourceFrame);
        polygonView = (PolygonView) findViewById(R.id.polygonView);
        resetShapeButton = findViewById(R.id.reset_shape);
        rotateShapeButton = findViewById(R.id.rotate_shape);
        discardButton = findViewById(R.id.discard);

        // Every view setup starts from an unedited shape, whatever an earlier visit left in the
        // shared flags.
        Constants.editShape = false;
        PlansRoomSingletonClass.getInstance().setPlotShapeEdited(false);
        sourceFrame.post(new TwodEditShapeImageLoader(this));
    }

    /**
     * Returns a new array of eight floats on each call, all left at Java's default of zero.
     */
    public float[] getDefaultPolygonPoints() {
        float[] points = new float[8];
        return points;
    }
}
