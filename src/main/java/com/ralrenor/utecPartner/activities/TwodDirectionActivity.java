/*
 * Lets the user choose which of eight compass directions the plot entrance or main road faces,
 * keeps that choice in a TwodObjectMain shared through PlansRoomSingletonClass, and saves it as a
 * draft before moving on. onCreate binds the views, makes sure a shared model exists and asks
 * CommonApiClass for the saved draft; onGetDraftResponse restores the draft by checking the
 * matching toggle. onCheckedChanged keeps at most one toggle on, relabels the compass rose, swaps
 * the plot image and stores a DirectionFacing holding a value string and a degree counted
 * clockwise from North. The right arrow sends a draft save, and onSaveDraftResponse then either
 * opens the screen held in nextIntent or, when refreshFlag is 1, hands a RESULT_OK back to the
 * caller.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.TwodObjectMain;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DirectionFacing;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.MainRoadDirection;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.HashMap;
import java.util.Locale;

/**
 * The activity is its own click, toggle and draft-reply listener, so every UI event and both draft
 * replies arrive in the methods below and share the public fields.
 */
public class TwodDirectionActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {

    /**
     * Shared direction model. onCreate takes it from PlansRoomSingletonClass or puts a new one
     * there, and it is read again after a draft restore. Every toggle change writes to it, and it
     * is stored back into the singleton when the right arrow is tapped.
     */
    public TwodObjectMain twodObjectMain;
    public ProgressBar progressBar;
    public UtecLoaderView loaderView;
    public ImageView initialPlotImage;
    public CardView westCard;
    public ToggleButton northToggle, northEastToggle, eastToggle, southEastToggle;
    public ToggleButton southToggle, southWestToggle, westToggle, northWestToggle;
    public ImageView directionImage;
    public TextView northLabel, southLabel, northEastLabel, southEastLabel;
    public TextView eastLabel, northWestLabel, southWestLabel;
    public TextView westLabel, useCompassLabel;
    public AppCompatTextView titleView;
    public ImageView rightIcon, closeIcon, rotationImage, leftArrow, rightArrow;
    public RelativeLayout imageRelativeLayout;
    /**
     * 0 means the normal forward flow. 1 comes from the "refresh" extra and means the screen was
     * opened to edit an earlier answer, so it hands a result back instead of opening the next
     * step.
     */
    public int refreshFlag = 0;
    /**
     * Screen to open after a successful draft save. saveDraftAndOpen sets it, and
     * onSaveDraftResponse starts it only when refreshFlag is not 1.
     */
    public Intent nextIntent = new Intent();

    /**
     * Restores the saved direction into the shared model and shows it by checking one toggle. If
     * the toggle listeners are already attached, that check runs onCheckedChanged, which rewrites
     * the labels, the image and the model for that direction.
     */
    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD restResponse) {
        restResponse.toString();
        // The restore is keyed by the "mainRoadDirection" tab and the current service request id.
        // The model is then read back from the singleton instead of reusing the reference taken in
        // onCreate.
        AppPreferences.restoreDraftData(restResponse, "mainRoadDirection", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        twodObjectMain = PlansRoomSingletonClass.getInstance().getTwodObjectMain();

        if (getIntent() != null) {
            twodObjectMain = PlansRoomSingletonClass.getInstance().getTwodObjectMain();

            try {

                if (twodObjectMain != null) {

                    DirectionFacing directionFacing = new DirectionFacing();
                    // If there is no main road direction, or its value string is null, a
                    // NullPointerException is thrown here or in equalsIgnoreCase; the catch below
                    // turns it into a hidden direction image.
                    String direction = twodObjectMain.getMainRoadDirection().getDirectionValue();

                    // Matching ignores case, so "north east" and "NORTH EAST" pick the same
                    // toggle, but the space between the words must be there; "NorthEast" falls
                    // through to the last else.
                    if (direction.equalsIgnoreCase("North")) {

                        northToggle.setChecked(true);
                    } else if (direction.equalsIgnoreCase("North East")) {
                        northEastToggle.setChecked(true);
                    } else if (direction.equalsIgnoreCase("East")) {
                        eastToggle.setChecked(true);
                    } else if (direction.equalsIgnoreCase("South East")) {
                        southEastToggle.setChecked(true);
                    } else if (direction.equalsIgnoreCase("South")) {
                        southToggle.setChecked(true);
                    } else if (direction.equalsIgnoreCase("South West")) {
                        southWestToggle.setChecked(true);
                    } else if (direction.equalsIgnoreCase("West")) {
                        westToggle.setChecked(true);
                    } else if (direction.equalsIgnoreCase("North West")) {
                        northWestToggle.setChecked(true);
                    } else {

                        // An unrecognised value checks no toggle here and only hides the direction
                        // image.
                        directionImage.setVisibility(View.INVISIBLE);
                    }


                } else {
                    directionImage.setVisibility(View.INVISIBLE);
                }

            } catch (Exception e) {
                directionImage.setVisibility(View.INVISIBLE);
            }

            // refreshFlag is first read in onCreate, and reading it again here gives the same
            // value. A value of 1 marks edit mode, where this screen returns a result instead of
            // moving forward.
            refreshFlag = getIntent().getIntExtra("refresh", 0);
        }
    }

    /**
     * Runs when a draft save replies. In edit mode it marks the plot entrance as filled and
     * returns the launching intent with RESULT_OK; otherwise it opens the screen that
     * saveDraftAndOpen prepared.
     */
    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        if (refreshFlag == 1) {
            SharedPreferencesHelper.getInstance().setDataPlotEntranceId("1");
            // Reusing getIntent() gives the caller back its own extras, including "refresh", plus
            // the new "plotEntrance" entry set to "yes".
            Intent intent = getIntent();
            intent.putExtra("plotEntrance", "yes");
            setResult(RESULT_OK, intent);
            finish();
            // Called after finish() so the fade_in and exit_activity animations replace the
            // default closing transition.
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        } else {
            // On the forward path saveDraftAndOpen set nextIntent just before the save request
            // went out, so this opens SideSurroundingActivity or TwodFloorSelectionActivity with
            // the extras put there.
            startActivity(nextIntent);
        }
    }

    /**
     * The compass screen is opened for a result only in edit mode. When it ends with RESULT_OK and
     * a non-null data intent, this screen closes too, so the user lands back on the original
     * caller. A null data intent or any other result leaves this screen open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 292 is the request code used when opening the compass reading screen
        if (RESULT_OK == resultCode) {
            if (292 == requestCode) {
                if (null != data) {
                    finish();
                }
            }
        }
    }

    /**
     * Only passes through to the default back handling; the close icon and the left arrow both
     * come through here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Keeps the eight toggles mutually exclusive and turns the checked one into the model's main
     * road direction. Each case first unchecks the other seven. A CompoundButton calls its
     * listener only when its state changes, so a toggle that was on re-enters this method with
     * isChecked false, resets the labels and writes the West fallback. The selected branch runs
     * after those calls, so its direction is the one left in twodObjectMain. Moving the unchecks
     * after the branch would let the fallback overwrite the choice.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        switch (id) {
            case R.id.toggle_north:
                northWestToggle.setChecked(false);
                westToggle.setChecked(false);
                southWestToggle.setChecked(false);
                southToggle.setChecked(false);
                southEastToggle.setChecked(false);
                northEastToggle.setChecked(false);
                eastToggle.setChecked(false);

                DirectionFacing northFallback = new DirectionFacing();
                if (isChecked) {
                    // For North only the west slot's text changes; the other seven labels keep
                    // whatever resetDirectionLabels or an earlier case left. The west slot's text
                    // is later sent as the "directionValue" extra on the rectangular-plot path.
                    westLabel.setText(" " + "N" + " ");
                    // directionImage rotation is (270 − degree) mod 360 for every heading. North 0
                    // gives 270, East 90 gives 180, and North West 315 gives −45, which is 315.
                    directionImage.setRotation(270);
                    westLabel.setVisibility(View.INVISIBLE);
                    imageRelativeLayout.setVisibility(View.VISIBLE);
                    westCard.setVisibility(View.INVISIBLE);

                    DirectionFacing northFacing = new DirectionFacing();
                    northFacing.setDirectionValue("North");
                    // Stored degrees run clockwise from North: North 0, North East 45, East 90,
                    // South East 135, South 180, South West 225, West 270, North West 315.
                    northFacing.setDirectionDegree((float) 0);
                    twodObjectMain.setMainRoadDirection(northFacing);

                    northToggle.setChecked(true);
                    directionImage.setVisibility(View.INVISIBLE);
                    // The drawable for each heading goes to rotationImage through
                    // AppHelpers.setTwoDDirectionImage. Every unchecked branch switches it back to
                    // ic_initial_plot_2d_new.
                    com.android.tools.r8.AppHelpers.setTwoDDirectionImage(TwodDirectionActivity.this, R.drawable.img, rotationImage);
                } else {
                    // Unchecking North, by the user or by another case's uncheck, resets the
                    // labels and stores West at 270 degrees, so the model holds some direction
                    // after any toggle event. The right arrow therefore checks the toggles, not
                    // the model, to insist on a choice.
                    resetDirectionLabels();
                    northFallback.setDirectionValue("West");
                    northFallback.setDirectionDegree((float) 270);
                    twodObjectMain.setMainRoadDirection(northFallback);
                    northToggle.setChecked(false);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setTwoDDirectionImage(TwodDirectionActivity.this, R.drawable.ic_initial_plot_2d_new, rotationImage);

                }
                break;

            case R.id.toggle_east:

                northWestToggle.setChecked(false);
                westToggle.setChecked(false);
                southWestToggle.setChecked(false);
                southToggle.setChecked(false);
                southEastToggle.setChecked(false);
                northEastToggle.setChecked(false);
                northToggle.setChecked(false);
                DirectionFacing eastFallback = new DirectionFacing();
                if (isChecked) {
                    directionImage.setRotation(180);
                    westLabel.setVisibility(View.INVISIBLE);
                    imageRelativeLayout.setVisibility(View.VISIBLE);
                    westCard.setVisibility(View.INVISIBLE);

                    // The rose is relabelled so the chosen heading sits in the west slot: each
                    // slot shows its default heading shifted by (degree − 270). For East that is
                    // 90 − 270 = −180, so the north slot shows S and the west slot shows E.
                    northLabel.setText("S");
                    northWestLabel.setText("SE");
                    westLabel.setText(" " + "E" + " ");
                    southWestLabel.setText("NE");
                    southLabel.setText("N");
                    southEastLabel.setText("NW");
                    eastLabel.setText("W");
                    northEastLabel.setText("SW");

                    DirectionFacing eastFacing = new DirectionFacing();
                    eastFacing.setDirectionValue("East");
                    eastFacing.setDirectionDegree((float) 90);
                    twodObjectMain.setMainRoadDirection(eastFacing);

                    eastToggle.setChecked(true);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setTwoDDirectionImage(TwodDirectionActivity.this, R.drawable.ic_east, rotationImage);

                } else {
                    resetDirectionLabels();

                    eastFallback.setDirectionValue("West");
                    eastFallback.setDirectionDegree((float) 270);
                    twodObjectMain.setMainRoadDirection(eastFallback);
                    eastToggle.setChecked(false);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setTwoDDirectionImage(TwodDirectionActivity.this, R.drawable.ic_initial_plot_2d_new, rotationImage);

                }
                break;
            case R.id.toggle_north_east:
                northWestToggle.setChecked(false);
                westToggle.setChecked(false);
                southWestToggle.setChecked(false);
                southToggle.setChecked(false);
                southEastToggle.setChecked(false);
                northToggle.setChecked(false);
                eastToggle.setChecked(false);
                DirectionFacing northEastFallback = new DirectionFacing();
                if (isChecked) {
                    westLabel.setText(" NE ");
                    directionImage.setRotation(225);
                    westLabel.setVisibility(View.INVISIBLE);
                    imageRelativeLayout.setVisibility(View.VISIBLE);
                    westCard.setVisibility(View.INVISIBLE);

                    DirectionFacing northEastFacing = new DirectionFacing();
                    northEastFacing.setDirectionValue("North East");
                    northEastFacing.setDirectionDegree((float) 45);
                    twodObjectMain.setMainRoadDirection(northEastFacing);
                    northEastToggle.setChecked(true);
                    directionImage.setVisibility(View.INVISIBLE);


                    com.android.tools.r8.AppHelpers.setTwoDDirectionImage(TwodDirectionActivity.this, R.drawable.ic_north_east, rotationImage);
                } else {
                    resetDirectionLabels();
                    northEastFallback.setDirectionValue("West");
                    northEastFallback.setDirectionDegree((float) 270);
                    twodObjectMain.setMainRoadDirection(northEastFallback);
                    northEastToggle.setChecked(false);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setTwoDDirectionImage(TwodDirectionActivity.this, R.drawable.ic_initial_plot_2d_new, rotationImage);

                }
                break;
            case R.id.toggle_north_west:
                northToggle.setChecked(false);
                westToggle.setChecked(false);
                southWestToggle.setChecked(false);
                southToggle.setChecked(false);
                southEastToggle.setChecked(false);
                northEastToggle.setChecked(false);
                eastToggle.setChecked(false);

                DirectionFacing northWestFallback = new DirectionFacing();
                if (isChecked) {
                    directionImage.setRotation(315);

                    // North West writes "NW" without the spaces the other west-slot texts carry,
                    // and this text is the one forwarded as "directionValue".
                    westLabel.setText("NW");
                    DirectionFacing northWestFacing = new DirectionFacing();
                    northWestFacing.setDirectionValue("North West");
                    northWestFacing.setDirectionDegree((float) 315);
                    twodObjectMain.setMainRoadDirection(northWestFacing);
                    northWestToggle.setChecked(true);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);


                    com.android.tools.r8.AppHelpers.setTwoDDirectionImage(TwodDirectionActivity.this, R.drawable.img_1, rotationImage);
                } else {
                    resetDirectionLabels();
                    northWestFallback.setDirectionValue("West");
                    northWestFallback.setDirectionDegree((float) 270);
                    twodObjectMain.setMainRoadDirection(northWestFallback);
                    northWestToggle.setChecked(false);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setTwoDDirectionImage(TwodDirectionActivity.this, R.drawable.ic_initial_plot_2d_new, rotationImage);

                }
                break;
            case R.id.toggle_south:
                northWestToggle.setChecked(false);
                westToggle.setChecked(false);
                southWestToggle.setChecked(false);
                northToggle.setChecked(false);
                southEastToggle.setChecked(false);
                northEastToggle.setChecked(false);
                eastToggle.setChecked(false);
                DirectionFacing southFallback = new DirectionFacing();
                if (isChecked) {
                    directionImage.setRotation(90);
                    westLabel.setVisibility(View.INVISIBLE);
                    imageRelativeLayout.setVisibility(View.VISIBLE);
                    westCard.setVisibility(View.INVISIBLE);

                    // South shifts each slot by 180 − 270 = −90: the north slot (0) shows 270, W,
                    // and the east slot (90) shows 0, N.
                    northLabel.setText("W");
                    northWestLabel.setText("SW");
                    westLabel.setText(" " + "S" + " ");
                    southWestLabel.setText("SE");
                    southLabel.setText("E");
                    southEastLabel.setText("NE");
                    eastLabel.setText("N");
                    northEastLabel.setText("NW");

                    DirectionFacing southFacing = new DirectionFacing();
                    southFacing.setDirectionValue("South");
                    southFacing.setDirectionDegree((float) 180);
                    twodObjectMain.setMainRoadDirection(southFacing);
                    southToggle.setChecked(true);
                    directionImage.setVisibility(View.INVISIBLE);

                    com.android.tools.r8.AppHelpers.setTwoDDirectionImage(TwodDirectionActivity.this, R.drawable.ic_south, rotationImage);

                } else {
                    resetDirectionLabels();
                    southFallback.setDirectionValue("West");
                    southFallback.setDirectionDegree((float) 270);
                    twodObjectMain.setMainRoadDirection(southFallback);
                    southToggle.setChecked(false);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setTwoDDirectionImage(TwodDirectionActivity.this, R.drawable.ic_initial_plot_2d_new, rotationImage);

                }
                break;
            case R.id.toggle_south_east:
                northWestToggle.setChecked(false);
                westToggle.setChecked(false);
                southWestToggle.setChecked(false);
                southToggle.setChecked(false);
                northToggle.setChecked(false);
                northEastToggle.setChecked(false);
                eastToggle.setChecked(false);
                DirectionFacing southEastFallback = new DirectionFacing();
                if (isChecked) {
                    directionImage.setRotation(135);
                    westLabel.setVisibility(View.INVISIBLE);
                    imageRelativeLayout.setVisibility(View.VISIBLE);
                    westCard.setVisibility(View.INVISIBLE);

                    // South East shifts each slot by 135 − 270 = −135: the north slot (0) shows
                    // 225, SW, and the north-west slot (315) shows 180, S.
                    northLabel.setText("SW");
                    northWestLabel.setText("S");
                    westLabel.setText(" " + "SE" + " ");
                    southWestLabel.setText("E");
                    southLabel.setText("NE");
                    southEastLabel.setText("N");
                    eastLabel.setText("NW");
                    northEastLabel.setText("W");

                    DirectionFacing southEastFacing = new DirectionFacing();
                    southEastFacing.setDirectionValue("South East");
                    southEastFacing.setDirectionDegree((float) 135);
                    twodObjectMain.setMainRoadDirection(southEastFacing);
                    southEastToggle.setChecked(true);
                    directionImage.setVisibility(View.INVISIBLE);

                    com.android.tools.r8.AppHelpers.setTwoDDirectionImage(TwodDirectionActivity.this, R.drawable.ic_south_east, rotationImage);
                } else {
                    resetDirectionLabels();
                    southEastFallback.setDirectionValue("West");
                    southEastFallback.setDirectionDegree((float) 270);
                    twodObjectMain.setMainRoadDirection(southEastFallback);
                    southEastToggle.setChecked(false);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setTwoDDirectionImage(TwodDirectionActivity.this, R.drawable.ic_initial_plot_2d_new, rotationImage);

                }
                break;
            case R.id.toggle_south_west:
                northWestToggle.setChecked(false);
                westToggle.setChecked(false);
                northToggle.setChecked(false);
                southToggle.setChecked(false);
                southEastToggle.setChecked(false);
                northEastToggle.setChecked(false);
                eastToggle.setChecked(false);

                DirectionFacing southWestFallback = new DirectionFacing();
                if (isChecked) {
                    directionImage.setRotation(45);
                    // South West shifts each slot by 225 − 270 = −45: the north slot shows NW
                    // (315) and the north-east slot shows N (0).
                    northLabel.setText("NW");
                    northWestLabel.setText("W");
                    westLabel.setText(" " + "SW" + " ");
                    southWestLabel.setText("S");
                    southLabel.setText("SE");
                    southEastLabel.setText("E");
                    eastLabel.setText("NE");
                    northEastLabel.setText("N");

                    DirectionFacing southWestFacing = new DirectionFacing();
                    southWestFacing.setDirectionValue("South West");
                    southWestFacing.setDirectionDegree((float) 225);
                    twodObjectMain.setMainRoadDirection(southWestFacing);
                    southWestToggle.setChecked(true);
                    westCard.setVisibility(View.INVISIBLE);
                    directionImage.setVisibility(View.INVISIBLE);

                    com.android.tools.r8.AppHelpers.setTwoDDirectionImage(TwodDirectionActivity.this, R.drawable.ic_south_west, rotationImage);
                } else {
                    resetDirectionLabels();
                    southWestFallback.setDirectionValue("West");
                    southWestFallback.setDirectionDegree((float) 270);
                    twodObjectMain.setMainRoadDirection(southWestFallback);
                    southWestToggle.setChecked(false);
                    westCard.setVisibility(View.INVISIBLE);

                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setTwoDDirectionImage(TwodDirectionActivity.this, R.drawable.ic_initial_plot_2d_new, rotationImage);

                }
                break;
            case R.id.toggle_west:

                northWestToggle.setChecked(false);
                northToggle.setChecked(false);
                southWestToggle.setChecked(false);
                southToggle.setChecked(false);
                southEastToggle.setChecked(false);
                northEastToggle.setChecked(false);
                eastToggle.setChecked(false);
                // West builds its DirectionFacing before the branch because both states store West
                // at 270: checking selects it, and unchecking falls back to it.
                DirectionFacing westFacing = new DirectionFacing();
                westFacing.setDirectionValue("West");
                westFacing.setDirectionDegree((float) 270);
                if (isChecked) {
                    twodObjectMain.setMainRoadDirection(westFacing);
                    westToggle.setChecked(true);
                    imageRelativeLayout.setVisibility(View.VISIBLE);
                    westCard.setVisibility(View.INVISIBLE);

                    directionImage.setVisibility(View.INVISIBLE);

                    com.android.tools.r8.AppHelpers.setTwoDDirectionImage(TwodDirectionActivity.this, R.drawable.ic_west, rotationImage);

                } else {
                    twodObjectMain.setMainRoadDirection(westFacing);
                    westToggle.setChecked(false);
                    westCard.setVisibility(View.INVISIBLE);

                    directionImage.setVisibility(View.INVISIBLE);
                    com.android.tools.r8.AppHelpers.setTwoDDirectionImage(TwodDirectionActivity.this, R.drawable.ic_initial_plot_2d_new, rotationImage);

                }
                // Runs in both states. West needs no relabelling, so the rotation goes back to 0,
                // which is (270 − 270) mod 360, and the labels return to the defaults, leaving " W
                // " in the west slot.
                directionImage.setRotation(0);

                resetDirectionLabels();


                break;
        }
    }

    /**
     * Handles the header icons, the compass link and the two arrows by view id.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_right:
                // Opens the share-on-call bottom sheet with the "Hand drawn plan" label.
                BottomSheetShareInformationOnCall bottomSheetShareInformationOnCall = new BottomSheetShareInformationOnCall(TwodDirectionActivity.this, "Hand drawn plan", false);
                bottomSheetShareInformationOnCall.show(getSupportFragmentManager(), "");
                break;

            case R.id.iv_close:


                // When the four-questions flag is set, closing just goes back. Otherwise the
                // forward flow jumps to RequirementsMainScreenActivity with
                // FLAG_ACTIVITY_CLEAR_TOP, which removes the screens stacked above an existing
                // instance of it. Edit mode only goes back to its caller.
                if (PlansRoomSingletonClass.getInstance().getFillFourQuestions()) {
                    onBackPressed();
                } else {
                    if (refreshFlag != 1) {
                        Intent requirementsIntent = new Intent(TwodDirectionActivity.this, RequirementsMainScreenActivity.class);
                        requirementsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(requirementsIntent);
                        finish();
                    } else {
                        onBackPressed();
                    }
                }
                break;


            case R.id.use_compass:
                // Only edit mode asks for a result (request 292) and forwards the "refresh" flag,
                // so onActivityResult can close this screen when the compass screen returns. The
                // forward flow starts it with the model alone.
                if (refreshFlag == 1) {
                    Intent intent = new Intent(TwodDirectionActivity.this, TwodCompassReadingActivity.class);
                    intent.putExtra("two_d_main_object", twodObjectMain);
                    intent.putExtra("refresh", refreshFlag);
                    startActivityForResult(intent, 292);
                } else {
                    Intent intent = new Intent(TwodDirectionActivity.this, TwodCompassReadingActivity.class);
                    intent.putExtra("two_d_main_object", twodObjectMain);

                    startActivity(intent);
                }
                break;
            case R.id.right_arrow:
                // The model goes back into the singleton before validation, so even a rejected tap
                // leaves the latest toggle state there.
                PlansRoomSingletonClass.getInstance().setTwodObjectMain(twodObjectMain);

                // A choice is required: with no toggle on, only a toast is shown and nothing is
                // saved.
                if (!(northToggle.isChecked() || northEastToggle.isChecked() || eastToggle.isChecked() || southEastToggle.isChecked() || southToggle.isChecked() || southWestToggle.isChecked() || westToggle.isChecked() || northWestToggle.isChecked())) {
                    AndroidDesignHelper.showLongToast(TwodDirectionActivity.this, getResources().getString(R.string.str_please_select_direction));
                } else {
                    if (refreshFlag == 1) {
                        // When offline, nothing is sent and the screen stays. nextIntent is
                        // cleared because in edit mode onSaveDraftResponse returns a result
                        // instead of opening another screen.
                        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
                            nextIntent = null;
                            SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                            MainRoadDirection mainRoadDirection = new MainRoadDirection();

                            // These are the same two fields that buildMainRoadDirection copies,
                            // and the request is tagged with the "plot_entrance_direction" service
                            // tab.
                            mainRoadDirection.setValue(twodObjectMain.getMainRoadDirection().getDirectionValue());
                            mainRoadDirection.setDegree(twodObjectMain.getMainRoadDirection().getDirectionDegree());
                            saveDraftRequestThreeD.setMainRoadDirection(mainRoadDirection);
                            saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                            saveDraftRequestThreeD.setServiceTab("plot_entrance_direction");
                            // This activity implements ReturnSaveDraftInterface, and
                            // onSaveDraftResponse acts on the reply; loaderView is handed over
                            // with the request.
                            CommonApiClass.saveDraft(TwodDirectionActivity.this, saveDraftRequestThreeD, loaderView);
                            // The Adjust event is tracked on the same path as the save call, not
                            // in onSaveDraftResponse, so it is recorded for every online save
                            // attempt.
                            AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
                            com.android.tools.r8.AppHelpers.addAdjustCallbackParameters(event, "Mobile_Number",
                                    com.android.tools.r8.AppHelpers.addPartnerParamsAndReturnMobile(event, "Mobile_Number", "Location", "Request_Type",
                                    "plot Entrance Direction"), "Location");
                            event.addCallbackParameter("Request_Type", "plot Entrance Direction");
                            Adjust.trackEvent(event);
                        }
                    } else {

                        // Rectangular plots go to the side-surroundings step and also get the west
                        // label's current text as "directionValue". Any other shape, compared
                        // case-sensitively, goes straight to floor selection.
                        if (PlansRoomSingletonClass.getInstance().getPlotShape().equals("rectangular")) {
                            Intent intent = new Intent(TwodDirectionActivity.this, SideSurroundingActivity.class);
                            intent.putExtra("directionValue", westLabel.getText().toString());
                            intent.putExtra("two_d_main_object", twodObjectMain);
                            saveDraftAndOpen(intent);

                        } else {
                            Intent intent = new Intent(TwodDirectionActivity.this, TwodFloorSelectionActivity.class);
                            intent.putExtra("two_d_main_object", twodObjectMain);
                            saveDraftAndOpen(intent);
                        }
                    }
                }
                break;
            case R.id.left_arrow:
                onBackPressed();
                break;

            default:
        }
    }

    /**
     * Sets the English default locale, logs a screen event, binds views, makes sure a shared model
     * exists, requests the saved draft and then attaches the listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Locale locale = new Locale("en");
        // Locale.setDefault changes the process-wide default, so locale-sensitive formatting
        // elsewhere in the app also follows English from here on.
        Locale.setDefault(locale);
        setContentView(R.layout.activity_twod_direction);
        // params receives the service request id as a string, while eventValue, a raw HashMap,
        // receives it as a boxed long. params goes to Facebook logging and eventValue to
        // CleverTap.
        HashMap<String, String> params = new HashMap<>();
        params.put("ServiceName", "2D");
        HashMap eventValue = com.android.tools.r8.AppHelpers.putPairIntoMap("ServiceName", "2D", params, "ScreenName", "plot Entrance Direction");
        eventValue.put("ScreenName", "plot Entrance Direction");
        params.put("SRID", Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId()));
        eventValue.put("SRID", (PlansRoomSingletonClass.getInstance().getServiceRequestId()));

        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", eventValue);
        FacebookUtils.logEvent("Service Details Submitted", params, this);

        // The handlers below use these views without null checks, so each id must exist in
        // activity_twod_direction.
        titleView = findViewById(R.id.tv_title);
        loaderView = findViewById(R.id.utec_loader_view);
        initialPlotImage = findViewById(R.id.initial_plot);
        progressBar = findViewById(R.id.progressbar);
        rightIcon = findViewById(R.id.iv_right);
        closeIcon = findViewById(R.id.iv_close);
        leftArrow = findViewById(R.id.left_arrow);
        rightArrow = findViewById(R.id.right_arrow);

        imageRelativeLayout = findViewById(R.id.image_relative);

        northToggle = findViewById(R.id.toggle_north);
        northEastToggle = findViewById(R.id.toggle_north_east);
        eastToggle = findViewById(R.id.toggle_east);
        southEastToggle = findViewById(R.id.toggle_south_east);
        southToggle = findViewById(R.id.toggle_south);
        southWestToggle = findViewById(R.id.toggle_south_west);
        westToggle = findViewById(R.id.toggle_west);
        northWestToggle = findViewById(R.id.toggle_north_west);
        northLabel = findViewById(R.id.north);
        southLabel = findViewById(R.id.south);
        eastLabel = findViewById(R.id.east);
        westLabel = findViewById(R.id.west);
        directionImage = findViewById(R.id.direction);

        northEastLabel = findViewById(R.id.north_east);
        southEastLabel = findViewById(R.id.south_east);
        northWestLabel = findViewById(R.id.north_west);
        southWestLabel = findViewById(R.id.south_west);
        useCompassLabel = findViewById(R.id.use_compass);

        westCard = findViewById(R.id.card_west);
        rotationImage = findViewById(R.id.rotation_image);

        titleView.setText(R.string.str_plot_entrance);
        // Creating and registering an empty TwodObjectMain when none exists keeps twodObjectMain
        // non-null for the toggle handlers, which write to it directly.
        twodObjectMain = PlansRoomSingletonClass.getInstance().getTwodObjectMain();
        if (twodObjectMain == null) {
            twodObjectMain = new TwodObjectMain();
            PlansRoomSingletonClass.getInstance().setTwodObjectMain(twodObjectMain);
        }
        // Read before the draft request goes out, so the edit-mode flag is already set when the
        // draft reply is handled.
        refreshFlag = getIntent().getIntExtra("refresh", 0);
        // The reply is handled by onGetDraftResponse, which this activity implements through
        // ReturnGetDraftInterface.
        CommonApiClass.getDraft(TwodDirectionActivity.this, String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), loaderView);

        rightIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        useCompassLabel.setOnClickListener(this);
        // The toggle listeners are attached after the draft request; a draft reply that checks a
        // toggle once they are attached goes through onCheckedChanged.
        northToggle.setOnCheckedChangeListener(this);
        northEastToggle.setOnCheckedChangeListener(this);
        eastToggle.setOnCheckedChangeListener(this);
        southEastToggle.setOnCheckedChangeListener(this);
        southToggle.setOnCheckedChangeListener(this);
        southWestToggle.setOnCheckedChangeListener(this);
        westToggle.setOnCheckedChangeListener(this);
        northWestToggle.setOnCheckedChangeListener(this);
        int h = initialPlotImage.getLayoutParams().height;
        AppPreferences.loadPlansSummary(TwodDirectionActivity.this, progressBar);
    }

    /**
     * Copies the model's direction value and degree into the request object. twodObjectMain must
     * already hold a main road direction, or this throws a NullPointerException.
     */
    public final MainRoadDirection buildMainRoadDirection() {
        MainRoadDirection mainRoadDirection = new MainRoadDirection();
        mainRoadDirection.setValue(twodObjectMain.getMainRoadDirection().getDirectionValue());
        mainRoadDirection.setDegree(twodObjectMain.getMainRoadDirection().getDirectionDegree());
        return mainRoadDirection;
    }

    // Saves the chosen direction as a draft; the given intent is started once the save succeeds
    public final void saveDraftAndOpen(Intent intent) {
        // Without a network nothing is sent and nextIntent keeps its old value, so the user stays
        // on this screen; with one, nextIntent is set before the request so it is ready when
        // onSaveDraftResponse runs.
        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
            nextIntent = intent;
            SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
            saveDraftRequestThreeD.setMainRoadDirection(buildMainRoadDirection());
            saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
            saveDraftRequestThreeD.setServiceTab("plot_entrance_direction");
            CommonApiClass.saveDraft(TwodDirectionActivity.this, saveDraftRequestThreeD, loaderView);
            AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
            com.android.tools.r8.AppHelpers.addAdjustCallbackParameters(event, "Mobile_Number",
                    com.android.tools.r8.AppHelpers.addPartnerParamsAndReturnMobile(event, "Mobile_Number", "Location", "Request_Type",
                    "plot Entrance Direction"), "Location");
            event.addCallbackParameter("Request_Type", "plot Entrance Direction");
            Adjust.trackEvent(event);
        }
    }

    /**
     * Restores the default rose with North at the top. The west slot is padded as " W " to match
     * the padded texts the heading cases write there. Called from every unchecked branch and from
     * the West case.
     */
    public final void resetDirectionLabels() {
        northLabel.setText("N");
        northWestLabel.setText("NW");
        westLabel.setText(" W ");
        southWestLabel.setText("SW");
        southLabel.setText("S");
        southEastLabel.setText("SE");
        eastLabel.setText("E");
        northEastLabel.setText("NE");

    }
}
