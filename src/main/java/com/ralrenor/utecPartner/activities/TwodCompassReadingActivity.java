/*
 * Shows the device heading from the orientation sensor as a degree, an eight-sector compass name
 * and a rotating compass layout, and lets the user capture that reading as the plot's main road
 * direction. Capturing unregisters the sensor so directionValue and currentAzimuth freeze, and
 * stores a DirectionFacing in twodObjectMain and the shared PlansRoomSingletonClass. The right
 * arrow sends that captured direction as a draft through CommonApiClass.saveDraft, and
 * onSaveDraftResponse then either starts pendingIntent or, when refreshFlag is 1, returns
 * RESULT_OK to the caller. A two-step tutorial dialog is shown each time the activity is created.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.TwodObjectMain;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DirectionFacing;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.MainRoadDirection;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.Objects;

public class TwodCompassReadingActivity extends BaseActivity implements View.OnClickListener, SensorEventListener, CommonApiClass.ReturnSaveDraftInterface {
    public RelativeLayout compassLayout;
    public TextView degreeView, headingView, captureButton, capturedLabel, resetButton, titleView;
    public ImageView closeImage, rightIcon, leftArrow, rightArrow;
    public SensorManager sensorManager;
    public UtecLoaderView loaderView;
    public ProgressBar progressBar;
    /**
     * Empty until the first sensor event, then holds the full name of the current sector, such as
     * "North East".
     */
    public String directionValue = "";
    public String directionAbbreviation;
    /**
     * Holds the last compass-layout rotation, which is the negated rounded azimuth. It serves as
     * the start angle of the next animation and as the saved degree on capture.
     */
    public float currentAzimuth = 0;
    public Dialog tutorialDialog;
    /**
     * Read from the "refresh" intent extra; 1 means a save returns a result to the caller instead
     * of moving forward.
     */
    public int refreshFlag = 0;
    public AppCompatImageView closeButton;
    public TwodObjectMain twodObjectMain;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Destination to start once the draft save calls back; set to null on the refresh path.
     */
    public Intent pendingIntent = new Intent();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // When the four questions are already filled, closing behaves like back; otherwise
                // it either returns a result in refresh mode or opens the requirements screen.
                if (PlansRoomSingletonClass.getInstance().getFillFourQuestions()) {
                    onBackPressed();
                } else {
                    if (refreshFlag == 1) {
                        Intent intent = getIntent();
                        intent.putExtra("plotEntrance", "yes");
                        setResult(RESULT_OK, intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
                    } else {
                        startActivity(new Intent(TwodCompassReadingActivity.this, RequirementsMainScreenActivity.class));
                        finish();
                    }
                }
                break;
            case R.id.right_arrow:
                // directionValue is filled by any sensor event, so a captured main road direction
                // is also required before moving on.
                if (TextUtils.isEmpty(directionValue) || twodObjectMain == null || twodObjectMain.getMainRoadDirection() == null) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.str_please_select_direction));
                    return;
                }
                // Four-questions mode goes on to the call-schedule screen, but only after the
                // draft is saved.
                if (PlansRoomSingletonClass.getInstance().getFillFourQuestions()) {
                    Intent intent = new Intent(TwodCompassReadingActivity.this, TwodCallScheduleActivity.class);
                    intent.putExtra("two_d_main_object", twodObjectMain);
                    saveDraftAndNavigate(intent);
                } else {
                    // In refresh mode the save is sent directly, and onSaveDraftResponse finishes
                    // with a result instead of starting a screen.
                    if (refreshFlag == 1) {
                        if (NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
                            // Null so onSaveDraftResponse takes the refresh branch and does not start an
                            // activity. Without network nothing is saved and the screen stays.
                            pendingIntent = null;
                            SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                            saveDraftRequestThreeD.setMainRoadDirection(buildMainRoadDirection());
                            saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                            saveDraftRequestThreeD.setServiceTab("plot_entrance_direction");
                            CommonApiClass.saveDraft(TwodCompassReadingActivity.this, saveDraftRequestThreeD, loaderView);
                        }
                    } else {
                        // Normal flow forwards the short sector code (for example "NE") and the
                        // plot object to the surroundings screen.
                        Intent intent = new Intent(TwodCompassReadingActivity.this, SideSurroundingActivity.class);
                        intent.putExtra("directionValue", directionAbbreviation);
                        intent.putExtra("two_d_main_object", twodObjectMain);
                        saveDraftAndNavigate(intent);
                    }
                }
                break;
            case R.id.capture_reading:
                // Stopping updates freezes directionValue and currentAzimuth at the values being
                // captured, so later motion cannot change them.
                sensorManager.unregisterListener(TwodCompassReadingActivity.this);

                DirectionFacing directionFacing = new DirectionFacing();
                directionFacing.setDirectionValue(directionValue);
                // currentAzimuth is stored negated for the rotation, so negating it again gives
                // back the heading; for example, azimuth 90 leaves currentAzimuth at -90, and
                // -(-90) saves 90.
                directionFacing.setDirectionDegree(-currentAzimuth);
                twodObjectMain.setMainRoadDirection(directionFacing);
                PlansRoomSingletonClass.getInstance().setTwodObjectMain(twodObjectMain);

                captureButton.setVisibility(View.GONE);
                capturedLabel.setVisibility(View.VISIBLE);
                resetButton.setVisibility(View.VISIBLE);

                break;
            case R.id.left_arrow:
                finish();
                break;
            case R.id.reset_compass:
                // Re-registering resumes live readings; the capture button is shown again and the
                // captured label hidden, which onResume also uses to decide whether to listen.
                sensorManager.registerListener(TwodCompassReadingActivity.this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
                captureButton.setVisibility(View.VISIBLE);
                capturedLabel.setVisibility(View.GONE);
                resetButton.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twod_compass_reading);

        progressBar = findViewById(R.id.progressbar);
        closeImage = findViewById(R.id.iv_close);
        rightIcon = findViewById(R.id.iv_right);
        ImageView compass = findViewById(R.id.compass);
        degreeView = findViewById(R.id.direction_degree);
        headingView = findViewById(R.id.direction_heading);
        captureButton = findViewById(R.id.capture_reading);
        capturedLabel = findViewById(R.id.reading_captured);
        resetButton = findViewById(R.id.reset_compass);
        leftArrow = findViewById(R.id.left_arrow);
        rightArrow = findViewById(R.id.right_arrow);
        compassLayout = findViewById(R.id.compass_rl);

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);

        titleView = findViewById(R.id.tv_title);
        titleView.setText(R.string.str_plot_entrance);

        View toolbarView = findViewById(R.id.toolbar);
        // Looked up inside the toolbar and shares the iv_close id, so its clicks take the same
        // close branch as closeImage.
        closeButton = toolbarView.findViewById(R.id.iv_close);

        loaderView = findViewById(R.id.utec_loader_view);

        closeImage.setOnClickListener(this);
        rightIcon.setOnClickListener(this);
        captureButton.setOnClickListener(this);
        capturedLabel.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        closeButton.setOnClickListener(this);

        // The refresh flag defaults to 0 when the extra is absent; twodObjectMain stays null if no
        // plot object was passed.
        if (getIntent() != null) {
            refreshFlag = getIntent().getIntExtra("refresh", 0);
            twodObjectMain = (TwodObjectMain) getIntent().getSerializableExtra("two_d_main_object");
        }

        // The tutorial is built and shown on every creation, including recreation after a
        // configuration change.
        tutorialDialog = new Dialog(TwodCompassReadingActivity.this);
        tutorialDialog.setContentView(R.layout.popup_compass_tutorial);
        Window window = tutorialDialog.getWindow();
        Objects.requireNonNull(window);
        // A transparent window background lets the popup layout's own shape show; the width is
        // then stretched to the screen and the height wraps the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(tutorialDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        tutorialDialog.getWindow().setAttributes(layoutParams);

        TextView continueButtonOne = tutorialDialog.findViewById(R.id.continue_button_one);
        TextView continueButtonTwo = tutorialDialog.findViewById(R.id.continue_button_two);
        TextView tutorial = tutorialDialog.findViewById(R.id.desc_tutorial);
        LinearLayout linearLayoutOne = tutorialDialog.findViewById(R.id.lv1);
        LinearLayout linearLayoutTwo = tutorialDialog.findViewById(R.id.lv2);
        ImageView backArrow = tutorialDialog.findViewById(R.id.ivBack);

        // Builds a "step : text" line in which the step label and the instruction are given two
        // different grey font colours through HTML font tags.
        tutorial.setText(Html.fromHtml(new StringBuilder("<font color=#555555>")
                .append(getResources().getString(R.string.step_1)).append("</font> <font color=#666666>:")
                .append(getResources().getString(R.string.step_1_stand_in_the_center_of_the_plot_and_face_the_main_road_adjoining_the_plot_entrance)).append("</font>").toString()));
        TextView tutorialStepTwo = tutorialDialog.findViewById(R.id.desc_tutorial_two);
        tutorialStepTwo.setText(Html.fromHtml(new StringBuilder("<font color=#555555>")
                .append(getResources().getString(R.string.step_2)).append("</font> <font color=#666666>:")
                .append(getResources().getString(R.string.phone_flat_on_your_palm)).append("</font>").toString()));

        // The toggle listener is created with the step-one and step-two layouts in one order here
        // and in reverse order for the back arrow, so the two controls move between the steps in
        // opposite directions.
        continueButtonOne.setOnClickListener(new TwodCompassToggleClickListener(linearLayoutOne, linearLayoutTwo));
        continueButtonTwo.setOnClickListener(new CompassReadingDismissClickListener(this));
        backArrow.setOnClickListener(new TwodCompassToggleClickListener(linearLayoutTwo, linearLayoutOne));
        tutorialDialog.setCancelable(true);
        tutorialDialog.show();
        AppPreferences.loadPlansSummary(this, progressBar);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listener is removed while the screen is not in front, so no sensor updates arrive in
        // the background.
        sensorManager.unregisterListener(TwodCompassReadingActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A visible captured label means a reading has been captured, so the sensor is not
        // re-registered and the frozen value survives a pause and resume.
        if (capturedLabel.getVisibility() != View.VISIBLE) {
            sensorManager.registerListener(TwodCompassReadingActivity.this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing a still-showing dialog before destruction avoids leaking its window.
        if (tutorialDialog != null && tutorialDialog.isShowing()) {
            tutorialDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // For TYPE_ORIENTATION, values[0] is the azimuth in degrees. Rounding makes it a whole
        // number, so it never equals a .49 bound and the overlapping bounds never conflict; for
        // example, 22 falls through to North and 23 is North East.
        float azimuth = Math.round(sensorEvent.values[0]);
        double bearing = azimuth;
        // Map the azimuth to one of eight compass sectors
        if (bearing >= 22.49 && bearing <= 67.49) {
            degreeView.setText((int) azimuth + "\u00B0");
            headingView.setText(getResources().getString(R.string.north_east_small));
            directionValue = "North East";
            directionAbbreviation = "NE";
        } else if (bearing >= 67.49 && bearing <= 112.49) {
            degreeView.setText((int) azimuth + "\u00B0");
            headingView.setText(getResources().getString(R.string.east));
            directionValue = "East";
            directionAbbreviation = "E";
        } else if (bearing >= 112.49 && bearing <= 157.49) {
            degreeView.setText((int) azimuth + "\u00B0");
            headingView.setText(getResources().getString(R.string.south_east_small));
            directionValue = "South East";
            directionAbbreviation = "SE";
        } else if (bearing >= 157.49 && bearing <= 202.49) {
            degreeView.setText((int) azimuth + "\u00B0");
            headingView.setText(getResources().getString(R.string.south));
            directionValue = "South";
            directionAbbreviation = "S";
        } else if (bearing >= 202.49 && bearing <= 247.49) {
            degreeView.setText((int) azimuth + "\u00B0");
            headingView.setText(getResources().getString(R.string.south_west_small));
            directionValue = "South West";
            directionAbbreviation = "SW";
        } else if (bearing >= 247.49 && bearing <= 292.49) {
            degreeView.setText((int) azimuth + "\u00B0");
            headingView.setText(getResources().getString(R.string.west));
            directionValue = "West";
            directionAbbreviation = "W";
        } else if (bearing >= 292.49 && bearing <= 337.49) {
            degreeView.setText((int) azimuth + "\u00B0");
            headingView.setText(getResources().getString(R.string.north_west_small));
            directionValue = "North West";
            directionAbbreviation = "NW";
        } else if (azimuth >= 0 && azimuth <= 360) {
            degreeView.setText((int) azimuth + "\u00B0");
            headingView.setText(getResources().getString(R.string.north));
            directionValue = "North";
            directionAbbreviation = "N";
        }
        // The layout is rotated by the negative heading so it turns opposite to the device; for
        // example, heading 90 rotates it to -90.
        float degree = -azimuth;
        // The animation runs from the previous rotation to the new one about the layout's centre,
        // and setFillAfter keeps the final angle after the 210 ms run.
        RotateAnimation rotateAnimation = new RotateAnimation(currentAzimuth, degree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(210);
        rotateAnimation.setFillAfter(true);
        compassLayout.startAnimation(rotateAnimation);
        currentAzimuth = degree;
    }

    /**
     * Copies the captured direction name and degree into the request model; if twodObjectMain or
     * its direction is null, the exception is caught and an empty MainRoadDirection is returned.
     */
    public final MainRoadDirection buildMainRoadDirection() {
        MainRoadDirection mainRoadDirection = new MainRoadDirection();
        try {
            mainRoadDirection.setValue(twodObjectMain.getMainRoadDirection().getDirectionValue());
            mainRoadDirection.setDegree(twodObjectMain.getMainRoadDirection().getDirectionDegree());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainRoadDirection;
    }

    /**
     * Saves the draft first and navigates only in onSaveDraftResponse, so the target screen opens only
     * after the save succeeds. Without network nothing happens.
     */
    public final void saveDraftAndNavigate(Intent intent) {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            // Kept in a field because the save result arrives later through the
            // onSaveDraftResponse callback.
            pendingIntent = intent;
            SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
            saveDraftRequestThreeD.setMainRoadDirection(buildMainRoadDirection());
            saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
            saveDraftRequestThreeD.setServiceTab("plot_entrance_direction");
            CommonApiClass.saveDraft(TwodCompassReadingActivity.this, saveDraftRequestThreeD, loaderView);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        // The branch depends on refreshFlag, not on pendingIntent, so with refreshFlag 1 the
        // call-schedule intent stored by the four-questions path is never started. restResponse
        // itself is not examined.
        if (refreshFlag == 1) {
            Intent intent = getIntent();
            intent.putExtra("plotEntrance", "yes");
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        } else {
            // This activity is not finished here, so it remains on the back stack under the next
            // screen.
            startActivity(pendingIntent);
        }
    }
}
