/*
 * Collects a plot's four side lengths and two optional diagonals in feet and inches, then saves
 * them as a draft before moving on to the direction step. onCreate reads the plot width and area
 * from the intent extras, or from the shared PlansRoomSingletonClass object when an extra is
 * missing. It then fills the fields either as a width-by-depth rectangle or, in edit mode, from
 * the width alone, and it draws the edited outline when PolygonView holds all four corners. The
 * edit-shape link opens TwodEditShapeActivity with request code 1, and onActivityResult then
 * redraws the outline, refills the fields and stores halved quadrant corners in the singleton. The
 * right arrow parses the fields into twodObject and stores it in the singleton. In refresh mode it
 * then returns a result; otherwise it snapshots the plot image and sends a save-draft request,
 * whose success callback starts the intent kept in nextIntent.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.scanlibrary.PolygonView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.PlotShapeCoordinateList;
import com.ralrenor.utecPartner.models.PlotShapeLeftBottomCorner;
import com.ralrenor.utecPartner.models.PlotShapeLeftTopCorner;
import com.ralrenor.utecPartner.models.PlotShapeRightBottomCorner;
import com.ralrenor.utecPartner.models.PlotShapeRightTopCorner;
import com.ralrenor.utecPartner.models.TwodObjectMain;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlotDiagonalDimensions;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlotSideDimensions;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.SideInformation;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for entering plot side and diagonal dimensions; it handles its own clicks and receives
 * the save-draft result through CommonApiClass.ReturnSaveDraftInterface. All view fields are
 * public and bound in onCreate, so they are null before it runs.
 */
@Instrumented
public class TwodShapeDimensionActivity extends BaseActivity implements View.OnClickListener, CommonApiClass.ReturnSaveDraftInterface{
    public static final String CLASS_TAG = TwodShapeDimensionActivity.class.getSimpleName();
    public TextView sideOneText, sideTwoText, sideThreeText, sideFourText, resetText, editShapeText;
    /**
     * Plot width and area in feet, parsed in onCreate from the text before the first space of the
     * extra, so "30 ft" gives 30.0. resetDimensionFields derives the default depth from their
     * ratio.
     */
    public double plotWidth, plotArea;
    /**
     * Each side and diagonal has a feet field and an inches field; the right arrow combines them
     * as feet plus inches/12, and either one may be empty.
     */
    public EditText sideOneFeet, sideOneInches, sideTwoFeet, sideTwoInches, sideThreeFeet, sideThreeInches,
                    sideFourFeet, sideFourInches, diagonalOneFeet, diagonalOneInches, diagonalTwoFeet, diagonalTwoInches;
    /**
     * Canvas over the bitmap most recently drawn by drawPlotOutline; each call replaces it.
     */
    public Canvas canvas;
    /**
     * These defaults stay in use until drawPlotOutline overwrites the start and end values from
     * PolygonView.aImageView and PolygonView.cImageView.
     */
    public double centerStartX = 18, centerStartY = 18, centerEndX = 18, centerEndY = 371;
    public ImageView roadImage, arrowImage;
    public RelativeLayout imageContainer;
    public Bitmap drawnBitmap;
    public ProgressBar progressBar;
    public ImageView leftArrow, rightArrow, callButton, crossButton, plotImage;
    /**
     * refreshFlag comes from the "refresh" extra, and 1 makes the right arrow return a result
     * instead of saving a draft. editMode 1 makes resetDimensionFields keep only side one from the
     * width and set every other side to 0.
     */
    public int stepIndex = 0, refreshFlag = 0, editMode = 0;
    /**
     * Starts as a fresh object, but onCreate replaces it with the singleton's instance when an
     * extra is missing, so edits then go to the shared object directly.
     */
    public TwodObjectMain twodObject = new TwodObjectMain();
    public UtecLoaderView loaderView;
    /**
     * Intent for the next screen, stored by the right arrow before the save-draft call so that
     * onSaveDraftResponse can start it once the server answers.
     */
    public Intent nextIntent = new Intent();
    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD response) {
        // Only a response whose status is exactly "success" moves on; a null response or any other
        // status leaves the user on this screen, and this method shows nothing.
        Intent intent = this.nextIntent;
        if (response != null && "success".equals(response.getStatus())) {
            startActivity(intent);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one used when the edit-shape link opens TwodEditShapeActivity;
        // other results are ignored here.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            // All four PolygonView corners must exist, since drawPlotOutline reads every one of
            // them without null checks.
            if (PolygonView.aImageView != null && PolygonView.bImageView != null && PolygonView.cImageView != null && PolygonView.dImageView != null) {
                // Redraws before refilling. fillSideFields sets side one to the truncated width
                // and every other side to 0, so values typed before the edit are replaced.
                drawPlotOutline();
                fillSideFields();
                try {

                    // Corner positions are taken as each view's top-left x and y, without the
                    // half-size offset that drawPlotOutline adds.
                    List<PointF> pts = new ArrayList<>();
                    pts.add(new PointF(PolygonView.aImageView.getX(), PolygonView.aImageView.getY()));
                    pts.add(new PointF(PolygonView.bImageView.getX(), PolygonView.bImageView.getY()));
                    pts.add(new PointF(PolygonView.cImageView.getX(), PolygonView.cImageView.getY()));
                    pts.add(new PointF(PolygonView.dImageView.getX(), PolygonView.dImageView.getY()));

                    // Centroid of the four points, each term divided by the count of 4 as it is
                    // added. Example: (0,0), (100,0), (0,80) and (100,80) give a center of
                    // (50,40).
                    PointF centerPoint = new PointF();
                    int size = pts.size();
                    for (PointF pointF : pts) {
                        centerPoint.x += pointF.x / size;
                        centerPoint.y += pointF.y / size;
                    }


                    PlotShapeLeftTopCorner plotShapeLeftTopCorner;
                    PlotShapeLeftBottomCorner plotShapeLeftBottomCorner;
                    PlotShapeRightTopCorner plotShapeRightTopCorner;
                    PlotShapeRightBottomCorner plotShapeRightBottomCorner;

                    // One coordinate object collects all four corners and ends up as the single
                    // element of the list stored in the singleton.
                    PlotShapeCoordinateList plotShapeCoordinateList = new PlotShapeCoordinateList();
                    ArrayList<PlotShapeCoordinateList> plotShapeCoordinateListArrayList = new ArrayList<>();

                    // Each point is placed in a quadrant by strict comparison with the centroid,
                    // and screen y grows downward, so a smaller y means top. A point level with
                    // the centroid on either axis matches no branch, and its corner stays unset.
                    // If two points fall in one quadrant, only the later one is kept.
                    for (PointF pointF : pts) {

                        //PlotShapeLeftTopCorner
                        if(pointF.x < centerPoint.x && pointF.y < centerPoint.y){
                            plotShapeLeftTopCorner = new PlotShapeLeftTopCorner();
                            // Nonzero coordinates are halved and zero is stored unchanged, so
                            // every stored corner is half the point's position. Example with the
                            // centroid (50,40): (100,0) falls in the right-top branch and is
                            // stored as (50,0).
                            if(pointF.x != 0){
                                plotShapeLeftTopCorner.setX(pointF.x/2);
                            }
                            else{
                                plotShapeLeftTopCorner.setX(pointF.x);
                            }

                            if(pointF.y != 0){
                                plotShapeLeftTopCorner.setY(pointF.y/2);
                            }
                            else{
                                plotShapeLeftTopCorner.setY(pointF.y);
                            }

                            plotShapeCoordinateList.setLeftTopCorner(plotShapeLeftTopCorner);
                        }

                        //PlotShapeRightTopCorner
                        else if(pointF.x > centerPoint.x && pointF.y < centerPoint.y){
                            plotShapeRightTopCorner = new PlotShapeRightTopCorner();
                            if(pointF.x != 0){
                                plotShapeRightTopCorner.setX(pointF.x/2);
                            }
                            else{
                                plotShapeRightTopCorner.setX(pointF.x);
                            }

                            if(pointF.y != 0){
                                plotShapeRightTopCorner.setY(pointF.y/2);
                            }
                            else{
                                plotShapeRightTopCorner.setY(pointF.y);
                            }

                            plotShapeCoordinateList.setRightTopCorner(plotShapeRightTopCorner);
                        }

                        //PlotShapeLeftBottomCorner
                        else if(pointF.x < centerPoint.x && pointF.y > centerPoint.y){
                            plotShapeLeftBottomCorner = new PlotShapeLeftBottomCorner();
                            if(pointF.x != 0){
                                plotShapeLeftBottomCorner.setX(pointF.x/2);
                            }
                            else{
                                plotShapeLeftBottomCorner.setX(pointF.x);
                            }

                            if(pointF.y != 0){
                                plotShapeLeftBottomCorner.setY(pointF.y/2);
                            }
                            else{
                                plotShapeLeftBottomCorner.setY(pointF.y);
                            }

                            plotShapeCoordinateList.setLeftBottomCorner(plotShapeLeftBottomCorner);
                        }

                        //PlotShapeRightBottomCorner
                        else if(pointF.x > centerPoint.x && pointF.y > centerPoint.y){
                            plotShapeRightBottomCorner = new PlotShapeRightBottomCorner();
                            if(pointF.x != 0){
                                plotShapeRightBottomCorner.setX(pointF.x/2);
                            }
                            else{
                                plotShapeRightBottomCorner.setX(pointF.x);
                            }

                            if(pointF.y != 0){
                                plotShapeRightBottomCorner.setY(pointF.y/2);
                            }
                            else{
                                plotShapeRightBottomCorner.setY(pointF.y);
                            }

                            plotShapeCoordinateList.setRightBottomCorner(plotShapeRightBottomCorner);
                        }

                    }

                    plotShapeCoordinateListArrayList.add(plotShapeCoordinateList);

                    // Replaces the singleton's coordinate list on each successful edit result. If
                    // anything in the try block throws, the exception is swallowed and the
                    // previous list stays.
                    PlansRoomSingletonClass.getInstance().setPlotShapeCoordinateList(plotShapeCoordinateListArrayList);

                } catch (Exception e) {
                }

            }

        }
    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset forces editMode to 0, so the fields are refilled as the width-by-depth
            // rectangle and the diagonals are cleared, even after a shape edit.
            case R.id.reset_plot_dimensions:
                editMode = 0;
                resetDimensionFields();
                break;
            case R.id.call_button:
                // Before API 23 the permission is granted at install, so the call is placed at
                // once. From API 23 on, a missing CALL_PHONE grant only triggers the request with
                // code 3, and this click places no call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    }
                    else {
                        callSupport();
                    }
                }
                else {
                    callSupport();
                }
                break;
            case R.id.cross_button:
                AppPreferences.showRequirementsDialog(this, getApplicationContext());
                break;
            case R.id.edit_plot_shape:
                // Request code 1 matches the check in onActivityResult.
                startActivityForResult(new Intent(this, TwodEditShapeActivity.class), 1);
                break;
            case R.id.left_arrow:
                // Goes back to the shape step, passing the width and area strings held in
                // twodObject. The fade-in and exit animations replace the default transition, and
                // this activity is not finished here.
                Intent leftArrow = new Intent(this, TwodShapeActivity.class);
                leftArrow.putExtra("PLOT_AREA", twodObject.getPlotArea());
                leftArrow.putExtra("PLOT_WIDTH", twodObject.getPlotWidth());
                startActivity(leftArrow);
                overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
                break;
            case R.id.right_arrow:
                // A side counts as missing only when both its feet and inches fields are empty.
                // The check uses the untrimmed text, so a field holding only spaces passes here
                // and is then read as 0 after trimming.
                if ((sideOneFeet.getText().toString().isEmpty() && sideOneInches.getText().toString().isEmpty()) ||
                        (sideTwoFeet.getText().toString().isEmpty() && sideTwoInches.getText().toString().isEmpty()) ||
                        (sideThreeFeet.getText().toString().isEmpty() && sideThreeInches.getText().toString().isEmpty()) ||
                        (sideFourFeet.getText().toString().isEmpty() && sideFourInches.getText().toString().isEmpty())) {
                    AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.please_fill_all_sides));
                    break;
                }
                if (twodObject == null) {
                    twodObject = new TwodObjectMain();
                }
                // Each measurement is feet + inches/12, with empty fields taken as 0: 30 ft and 6
                // in give 30.5 ft, and an empty feet field with 18 in gives 1.5 ft. Every field is
                // parsed before any setter runs, so text that Double.parseDouble rejects jumps to
                // the catch with nothing written to twodObject, shows the fill-all-sides toast and
                // ends this click.
                try {
                double feetOne = 0, inchesOne = 0, sideOne = 0;
                if (!sideOneFeet.getText().toString().trim().isEmpty()) {
                    feetOne = Double.parseDouble(sideOneFeet.getText().toString().trim());
                }
                if (!sideOneInches.getText().toString().trim().isEmpty()) {
                    inchesOne = Double.parseDouble(sideOneInches.getText().toString().trim());
                }
                sideOne = feetOne + (inchesOne / 12);
                double feetTwo = 0, inchesTwo = 0, sideTwo = 0;
                if (!sideTwoFeet.getText().toString().trim().isEmpty()) {
                    feetTwo = Double.parseDouble(sideTwoFeet.getText().toString().trim());
                }
                if (!sideTwoInches.getText().toString().trim().isEmpty()) {
                    inchesTwo = Double.parseDouble(sideTwoInches.getText().toString().trim());
                }
                sideTwo = feetTwo + (inchesTwo / 12);
                double feetThree = 0, inchesThree = 0, sideThree = 0;
                if (!sideThreeFeet.getText().toString().trim().isEmpty()) {
                    feetThree = Double.parseDouble(sideThreeFeet.getText().toString().trim());
                }
                if (!sideThreeInches.getText().toString().trim().isEmpty()) {
                    inchesThree = Double.parseDouble(sideThreeInches.getText().toString().trim());
                }
                sideThree = feetThree + (inchesThree / 12);
                double feetFour = 0, inchesFour = 0, sideFour = 0;
                if (!sideFourFeet.getText().toString().trim().isEmpty()) {
                    feetFour = Double.parseDouble(sideFourFeet.getText().toString().trim());
                }
                if (!sideFourInches.getText().toString().trim().isEmpty()) {
                    inchesFour = Double.parseDouble(sideFourInches.getText().toString().trim());
                }
                sideFour = feetFour + (inchesFour / 12);
                double feetDiagonalOne = 0, inchesDiagonalOne = 0, diagonalOne = 0;
                if (!diagonalOneFeet.getText().toString().trim().isEmpty()) {
                    feetDiagonalOne = Double.parseDouble(diagonalOneFeet.getText().toString().trim());
                }
                if (!diagonalOneInches.getText().toString().trim().isEmpty()) {
                    inchesDiagonalOne = Double.parseDouble(diagonalOneInches.getText().toString().trim());
                }
                diagonalOne = feetDiagonalOne + (inchesDiagonalOne / 12);
                double feetDiagonalTwo = 0, inchesDiagonalTwo = 0, diagonalTwo = 0;
                if (!diagonalTwoFeet.getText().toString().trim().isEmpty()) {
                    feetDiagonalTwo = Double.parseDouble(diagonalTwoFeet.getText().toString().trim());
                }
                if (!diagonalTwoInches.getText().toString().trim().isEmpty()) {
                    inchesDiagonalTwo = Double.parseDouble(diagonalTwoInches.getText().toString().trim());
                }
                diagonalTwo = feetDiagonalTwo + (inchesDiagonalTwo / 12);

                twodObject.setSideOneValue(sideOne);
                twodObject.setSideTwoValue(sideTwo);
                twodObject.setSideThreeValue(sideThree);
                twodObject.setSideFourValue(sideFour);

                // A missing diagonal is stored as 0.0 rather than left unset, and its unit is set
                // to "ft" either way.
                if (diagonalOne != 0) {
                    twodObject.setDiagonalOneValue(diagonalOne);
                }
                else {
                    twodObject.setDiagonalOneValue(0.0);
                }
                twodObject.setDiagonalOneUnit("ft");
                if (diagonalTwo != 0) {
                    twodObject.setDiagonalTwoValue(diagonalTwo);
                }
                else {
                    twodObject.setDiagonalTwoValue(0.0);
                }
                twodObject.setDiagonalTwoUnit("ft");
                } catch (NumberFormatException e) {
                    AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.please_fill_all_sides));
                    break;
                }

                // Side units are set only after parsing succeeds. The object is then shared
                // through the singleton before either exit path below.
                twodObject.setSideOneUnit("ft");
                twodObject.setSideTwoUnit("ft");
                twodObject.setSideThreeUnit("ft");
                twodObject.setSideFourUnit("ft");
                PlansRoomSingletonClass.getInstance().setTwodObjectMain(twodObject);
                // In refresh mode the activity sets "plotDimensions" to "yes" on its own launching
                // intent, returns it as the result and finishes. No draft is saved and no next
                // screen is opened.
                if (refreshFlag == 1) {
                    Intent intent = getIntent();
                    intent.putExtra("plotDimensions", "yes");
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
                // The whole twodObject goes to the next screen as an extra, so TwodObjectMain must
                // be one of the types putExtra accepts, such as Parcelable or Serializable.
                Intent rightArrow = new Intent(this, TwodDirectionActivity.class);
                rightArrow.putExtra("two_d_main_object", twodObject);

                // Without a network the click stops here. The singleton already holds the new
                // dimensions, but no draft is sent and no screen opens; the true argument is
                // passed through to NetworkHelper.
                if (!NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    break;
                }

                // Kept for onSaveDraftResponse, which starts it only on a successful save.
                nextIntent = rightArrow;
                SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                // The drawing cache holds the container's current rendering, including the plot
                // outline and the rotated road and arrow images. Bitmap.createBitmap is applied to
                // that cache before the cache is turned off again.
                imageContainer.setDrawingCacheEnabled(true);
                imageContainer.buildDrawingCache();
                imageContainer.measure(View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                                View.MeasureSpec.UNSPECIFIED));
                drawnBitmap = Bitmap.createBitmap(imageContainer.getDrawingCache());
                String imageString = drawnBitmap+"";
                imageContainer.setDrawingCacheEnabled(false);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // The snapshot is compressed to PNG using the full-quality constant, then
                // Base64-encoded with the DEFAULT flag, which inserts line breaks.
                drawnBitmap.compress(Bitmap.CompressFormat.PNG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, byteArrayOutputStream);
                String encodedImage = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
                // The upload entry carries a file name and is tagged with the "plotDimensions"
                // step.
                SaveDraftImageUpload saveDraftImageUpload = new SaveDraftImageUpload();
                saveDraftImageUpload.setFileName("plot_image.jpg");
                saveDraftImageUpload.setCurrentStep("plotDimensions");
                saveDraftRequestThreeD.setPlotImage(saveDraftImageUpload);
                // Side values and units are copied from twodObject, so the request carries the
                // same feet values just stored in the singleton.
                PlotSideDimensions plotSideDimensions = new PlotSideDimensions();
                SideInformation sideOneInformation = new SideInformation();
                sideOneInformation.setValue(twodObject.getSideOneValue());
                sideOneInformation.setUnit(twodObject.getSideOneUnit());
                SideInformation sideTwoInformation = new SideInformation();
                sideTwoInformation.setValue(twodObject.getSideTwoValue());
                sideTwoInformation.setUnit(twodObject.getSideTwoUnit());
                SideInformation sideThreeInformation = new SideInformation();
                sideThreeInformation.setValue(twodObject.getSideThreeValue());
                sideThreeInformation.setUnit(twodObject.getSideThreeUnit());
                SideInformation sideFourInformation = new SideInformation();
                sideFourInformation.setValue(twodObject.getSideFourValue());
                sideFourInformation.setUnit(twodObject.getSideFourUnit());
                plotSideDimensions.setSideOne(sideOneInformation);
                plotSideDimensions.setSideTwo(sideTwoInformation);
                plotSideDimensions.setSideThree(sideThreeInformation);
                plotSideDimensions.setSideFour(sideFourInformation);
                saveDraftRequestThreeD.setPlotSideDimensions(plotSideDimensions);
                PlotDiagonalDimensions plotDiagonalDimensions = new PlotDiagonalDimensions();
                SideInformation diagonalOneInformation = new SideInformation();
                SideInformation diagonalTwoInformation = new SideInformation();
                // A diagonal is added to the request only when its getter is non-null, so a 0.0
                // stored for an empty field is still sent.
                if (twodObject.getDiagonalOneValue() != null) {
                    diagonalOneInformation.setValue(twodObject.getDiagonalOneValue());
                    diagonalOneInformation.setUnit(twodObject.getDiagonalOneUnit());
                    plotDiagonalDimensions.setDiagonalOne(diagonalOneInformation);
                }
                if (twodObject.getDiagonalTwoValue() != null) {
                    diagonalTwoInformation.setValue(twodObject.getDiagonalTwoValue());
                    diagonalTwoInformation.setUnit(twodObject.getDiagonalTwoUnit());
                    plotDiagonalDimensions.setDiagonalTwo(diagonalTwoInformation);
                }
                saveDraftRequestThreeD.setPlotDiagonalDimensions(plotDiagonalDimensions);
                // The request is tied to the service request id and the shape-edited flag held in
                // the singleton. saveDraft gets this activity as the callback holder, along with
                // the loader view.
                saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                saveDraftRequestThreeD.setIsPlotShapeEdited(PlansRoomSingletonClass.getInstance().getPlotShapeEdited());
                CommonApiClass.saveDraft(this, saveDraftRequestThreeD, loaderView);
                break;
            default:
                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twod_shape_dimension);
        LinearLayout sideOneParent = findViewById(R.id.side_one_parent);
        resetText = findViewById(R.id.reset_plot_dimensions);
        progressBar = findViewById(R.id.progressbar);
        callButton = findViewById(R.id.call_button);
        crossButton = findViewById(R.id.cross_button);
        editShapeText = findViewById(R.id.edit_plot_shape);
        plotImage = findViewById(R.id.plot_image);
        loaderView = findViewById(R.id.utecLoaderView);
        sideOneText = findViewById(R.id.side_one_val);
        sideTwoText = findViewById(R.id.side_two_val);
        sideThreeText = findViewById(R.id.side_three_val);
        sideFourText = findViewById(R.id.side_four_val);
        sideOneFeet = findViewById(R.id.side_one_val_ft);
        sideOneInches = findViewById(R.id.side_one_val_in);
        sideTwoFeet = findViewById(R.id.side_two_val_ft);
        sideTwoInches = findViewById(R.id.side_two_val_in);
        sideThreeFeet = findViewById(R.id.side_three_val_ft);
        sideThreeInches = findViewById(R.id.side_three_val_in);
        sideFourFeet = findViewById(R.id.side_four_val_ft);
        sideFourInches = findViewById(R.id.side_four_val_in);
        diagonalOneFeet = findViewById(R.id.diagonal_one_val_ft);
        diagonalOneInches = findViewById(R.id.diagonal_one_val_in);
        diagonalTwoFeet = findViewById(R.id.diagonal_two_val_ft);
        diagonalTwoInches = findViewById(R.id.diagonal_two_val_in);
        imageContainer = findViewById(R.id.rl_image);
        leftArrow = findViewById(R.id.left_arrow);
        rightArrow = findViewById(R.id.right_arrow);
        roadImage = findViewById(R.id.road);
        arrowImage=findViewById(R.id.arrow);
        // Width and area are each taken from their string extra when present, and otherwise from
        // the singleton's twodObject. In that fallback the singleton's object also replaces this
        // activity's own twodObject.
        if (getIntent() != null) {
            String plotWidthValue = getIntent().getStringExtra("PLOT_WIDTH");
            String plotAreaValue = getIntent().getStringExtra("PLOT_AREA");
            if (!TextUtils.isEmpty(plotWidthValue)) {
                // The intent value gets " ft" appended for display, while a value from the
                // singleton is shown as stored.
                sideOneText.setText(plotWidthValue + " ft");
                // Only the text before the first space is parsed, so "30 ft" gives 30.0; a value
                // without a space is parsed whole.
                if (plotWidthValue.contains(" ")) {
                    plotWidth = Double.parseDouble(plotWidthValue.substring(0, plotWidthValue.indexOf(' ')));
                }
                else {
                    plotWidth = Double.parseDouble(plotWidthValue);
                }
            }
            else {
                twodObject = PlansRoomSingletonClass.getInstance().getTwodObjectMain();
                plotWidthValue = twodObject.getPlotWidth();
                if (!TextUtils.isEmpty(plotWidthValue)) {
                    sideOneText.setText(plotWidthValue);
                    if (plotWidthValue.contains(" ")) {
                        plotWidth = Double.parseDouble(plotWidthValue.substring(0, plotWidthValue.indexOf(' ')));
                    }
                    else {
                        plotWidth = Double.parseDouble(plotWidthValue);
                    }
                }
            }
            if (!TextUtils.isEmpty(plotAreaValue)) {
                if (plotAreaValue.contains(" ")) {
                    plotArea = Double.parseDouble(plotAreaValue.substring(0, plotAreaValue.indexOf(' ')));
                    // Only an area string containing a space is copied back into twodObject, in
                    // full; a bare number sets plotArea alone.
                    twodObject.setPlotArea(plotAreaValue);
                }
                else {
                    plotArea = Double.parseDouble(plotAreaValue);
                }
            }
            else {
                twodObject = PlansRoomSingletonClass.getInstance().getTwodObjectMain();
                plotAreaValue = twodObject.getPlotArea();
                if (!TextUtils.isEmpty(plotAreaValue)) {
                    if (plotAreaValue.contains(" ")) {
                        plotArea = Double.parseDouble(plotAreaValue.substring(0, plotAreaValue.indexOf(' ')));
                    }
                    else {
                        plotArea = Double.parseDouble(plotAreaValue);
                    }
                }
            }
            // Defaults to 0 when the extra is absent, which keeps the normal save-draft path.
            refreshFlag = getIntent().getIntExtra("refresh", 0);
        }

        // The outline is drawn whenever all four corners exist, but editMode ends up set by
        // Constants.editShape alone, because the next if-else overwrites it on both branches.
        if (PolygonView.aImageView != null && PolygonView.bImageView != null && PolygonView.cImageView != null && PolygonView.dImageView != null) {
            editMode = 1;
            drawPlotOutline();
        }
        if (Constants.editShape) {
            editMode = 1;
        }
        else {
            editMode = 0;
        }
        // Runs before the listeners are attached, so the setText calls inside it don't reach the
        // text watchers.
        resetDimensionFields();
        resetText.setOnClickListener(this);
        callButton.setOnClickListener(this);
        crossButton.setOnClickListener(this);
        editShapeText.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        // Set after resetDimensionFields, so it overrides the 13 to 16 value that
        // updateSideProgress just chose.
        progressBar.setProgress(12);
        // Each side field gets its own watcher instance built with this activity; the diagonal
        // fields get none.
        sideOneFeet.addTextChangedListener(new DimensionTextWatcher(this));
        sideOneInches.addTextChangedListener(new SideOneInchesWatcher(this));
        sideTwoFeet.addTextChangedListener(new ShapeDimensionTextWatcher(this));
        sideTwoInches.addTextChangedListener(new TwodShapeDimensionTextWatcher(this));
        sideThreeFeet.addTextChangedListener(new TwodShapeDimensionTextWatcher2(this));
        sideThreeInches.addTextChangedListener(new DimensionTextWatcher2(this));
        sideFourFeet.addTextChangedListener(new TwodShapeDimensionTextWatcher3(this));
        sideFourInches.addTextChangedListener(new SideFourInchesWatcher(this));
    }
    /**
     * Side one gets the width truncated toward zero, so 30.75 becomes "30" with "0" inches, and
     * every other side field is set to "0". Diagonals and side labels are left as they are. Since
     * every side field ends up non-empty, the progress recalculation lands on 16.
     */
    public final void fillSideFields() {
            sideOneFeet.setText((String.valueOf((long) plotWidth)));
            sideOneInches.setText("0");
            sideTwoFeet.setText("0");
            sideTwoInches.setText("0");
            sideThreeFeet.setText("0");
            sideThreeInches.setText("0");
            sideFourFeet.setText("0");
            sideFourInches.setText("0");
            updateSideProgress();
    }
    public final void resetDimensionFields() {
        // In edit mode the first two setText calls are repeated by fillSideFields, so this branch
        // ends with the same fields as a direct fillSideFields call.
        if (editMode == 1) {
            sideOneFeet.setText((String.valueOf((long) plotWidth)));
            sideOneInches.setText("0");
            fillSideFields();
            updateSideProgress();
        }
        else {
            // Default rectangle with depth = area / width, truncated: width 30 and area 1200 give
            // sides 30, 40, 30, 40 with 0 inches. A width of 0 makes the double division yield
            // Infinity, or NaN when the area is also 0, and the long cast turns these into
            // Long.MAX_VALUE or 0.
            sideOneFeet.setText((String.valueOf((long) plotWidth)));
            sideOneText.setText((String.valueOf((long) plotWidth)+ " ft"));
            sideOneInches.setText("0");
            sideTwoFeet.setText((String.valueOf((long) (plotArea / plotWidth))));
            sideTwoText.setText((String.valueOf((long) (plotArea / plotWidth)))+ " ft");
            sideTwoInches.setText("0");
            // Sides three and four copy the text just written to sides one and two, so opposite
            // sides match after this branch.
            sideThreeFeet.setText(sideOneFeet.getText().toString());
            sideThreeText.setText((sideOneFeet.getText().toString() + " ft"));
            sideThreeInches.setText("0");
            sideFourFeet.setText(sideTwoFeet.getText().toString());
            sideFourText.setText((sideTwoFeet.getText().toString()+" ft"));
            sideFourInches.setText("0");
            // Diagonals are cleared to empty, which the right arrow later stores as 0.0.
            diagonalOneFeet.setText("");
            diagonalTwoFeet.setText("");
            diagonalOneInches.setText("");
            diagonalTwoInches.setText("");
            updateSideProgress();
        }
    }
    public final void callSupport() {
        // ACTION_CALL places the call directly and needs the CALL_PHONE permission that onClick
        // checks first; FLAG_ACTIVITY_NEW_TASK is set on the intent.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:18005550199"));
        startActivity(intent);
    }
    /**
     * Each check overwrites the previous one, so the bar shows 13 to 16 for the highest-numbered
     * side that has any text, not a count. Sides one and three filled with four empty gives 15,
     * and no side filled leaves the bar unchanged.
     */
    public final void updateSideProgress() {
        if (!sideOneFeet.getText().toString().isEmpty() || !sideOneInches.getText().toString().isEmpty()){
            progressBar.setProgress(13);
        }
        if (!sideTwoFeet.getText().toString().isEmpty() || !sideTwoInches.getText().toString().isEmpty()){
            progressBar.setProgress(14);
        }
        if (!sideThreeFeet.getText().toString().isEmpty() || !sideThreeInches.getText().toString().isEmpty()){
            progressBar.setProgress(15);
        }
        if (!sideFourFeet.getText().toString().isEmpty() || !sideFourInches.getText().toString().isEmpty()){
            progressBar.setProgress(16);
        }
    }
    /**
     * Draws the outline from the PolygonView corners aImageView, bImageView, cImageView and
     * dImageView (a, b, c and d below) into a fixed 680 x 420 bitmap. It then rotates the road and
     * arrow images using the angle of the line from a to c.
     */
    public final void drawPlotOutline(){
        Bitmap bitmap = BitmapFactoryInstrumentation.decodeResource(getResources(),
                R.drawable.initial_plot);
        // The plot is drawn into a fresh transparent 680 x 420 ARGB_8888 bitmap, with corner
        // positions used as pixel coordinates, so any part outside that area is clipped.
        bitmap = Bitmap.createBitmap(680, 420, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);


        Paint centerLinePaint = new Paint();
        Paint sideLinePaint = new Paint();
        Paint bitmapPaint = new Paint();

        sideLinePaint.setStyle(Paint.Style.FILL);
        sideLinePaint.setColor(getResources().getColor(R.color.text_color_light));
        // Dashes are 10 px on and 10 px off with a phase of 1, at stroke width 4; the center lines
        // below are solid at width 2.
        sideLinePaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 1));
        sideLinePaint.setStrokeWidth(4);

        centerLinePaint.setStyle(Paint.Style.FILL);
        centerLinePaint.setColor(getResources().getColor(R.color.violet));
        centerLinePaint.setStrokeWidth(2);

        // Dashed edges run a–c, a–b, b–d and c–d, each endpoint offset by half the member's
        // width and height.
        canvas.drawLine(PolygonView.aImageView.getX() + (PolygonView.aImageView.getWidth() / 2), PolygonView.aImageView.getY() + (PolygonView.aImageView.getHeight() / 2),
                PolygonView.cImageView.getX() + (PolygonView.cImageView.getWidth() / 2), PolygonView.cImageView.getY() + (PolygonView.cImageView.getHeight() / 2), sideLinePaint);
        canvas.drawLine(PolygonView.aImageView.getX() + (PolygonView.aImageView.getWidth() / 2), PolygonView.aImageView.getY() + (PolygonView.bImageView.getHeight() / 2),
                PolygonView.bImageView.getX() + (PolygonView.bImageView.getWidth() / 2), PolygonView.bImageView.getY() + (PolygonView.bImageView.getHeight() / 2), sideLinePaint);
        canvas.drawLine(PolygonView.bImageView.getX() + (PolygonView.bImageView.getWidth() / 2), PolygonView.bImageView.getY() + (PolygonView.bImageView.getHeight() / 2),
                PolygonView.dImageView.getX() + (PolygonView.dImageView.getWidth() / 2), PolygonView.dImageView.getY() + (PolygonView.dImageView.getHeight() / 2), sideLinePaint);
        canvas.drawLine(PolygonView.cImageView.getX() + (PolygonView.cImageView.getWidth() / 2), PolygonView.cImageView.getY() + (PolygonView.cImageView.getHeight() / 2),
                PolygonView.dImageView.getX() + (PolygonView.dImageView.getWidth() / 2), PolygonView.dImageView.getY() + (PolygonView.dImageView.getHeight() / 2), sideLinePaint);


        // The traversal order a, b, d, c matches the dashed edges. Filling the path closes it
        // back to a on its own.
        Path path = new Path();
        path.moveTo(PolygonView.aImageView.getX() + (PolygonView.aImageView.getWidth() / 2), PolygonView.aImageView.getY() + (PolygonView.aImageView.getHeight() / 2));
        path.lineTo(PolygonView.bImageView.getX() + (PolygonView.bImageView.getWidth() / 2), PolygonView.bImageView.getY() + (PolygonView.bImageView.getHeight() / 2));
        path.lineTo(PolygonView.dImageView.getX() + (PolygonView.dImageView.getWidth() / 2), PolygonView.dImageView.getY() + (PolygonView.dImageView.getHeight() / 2));
        path.lineTo(PolygonView.cImageView.getX() + (PolygonView.cImageView.getWidth() / 2), PolygonView.cImageView.getY() + (PolygonView.cImageView.getHeight() / 2));
        // The a and c centers are saved in the fields for the angle computation below; the b and d
        // centers are computed alongside them.
        centerStartX = PolygonView.aImageView.getX() + (PolygonView.aImageView.getWidth() / 2);
        centerStartY = PolygonView.aImageView.getY() + (PolygonView.aImageView.getHeight() / 2);
        double centerMidStartX = PolygonView.bImageView.getX() + (PolygonView.bImageView.getWidth() / 2);
        double centerMidStartY = PolygonView.bImageView.getY() + (PolygonView.bImageView.getHeight() / 2);
        centerEndX = PolygonView.cImageView.getX() + (PolygonView.cImageView.getWidth() / 2);
        centerEndY = PolygonView.cImageView.getY() + (PolygonView.cImageView.getHeight() / 2);
        double centerMidEndX = PolygonView.dImageView.getX() + (PolygonView.dImageView.getWidth() / 2);
        double centerMidEndY = PolygonView.dImageView.getY() + (PolygonView.dImageView.getHeight() / 2);

        bitmapPaint.setStyle(Paint.Style.FILL);
        bitmapPaint.setColor(getResources().getColor(R.color.button_grey));
        // The fill is drawn after the dashed edges and before the solid a–d and b–c lines, so
        // those two lines stay visible on top of it.
        canvas.drawPath(path, bitmapPaint);

        canvas.drawLine(PolygonView.aImageView.getX() + (PolygonView.aImageView.getWidth() / 2), PolygonView.aImageView.getY() + (PolygonView.aImageView.getHeight() / 2),
                PolygonView.dImageView.getX() + (PolygonView.dImageView.getWidth() / 2), PolygonView.dImageView.getY() + (PolygonView.dImageView.getHeight() / 2), centerLinePaint);
        canvas.drawLine(PolygonView.bImageView.getX() + (PolygonView.bImageView.getWidth() / 2), PolygonView.bImageView.getY() + (PolygonView.bImageView.getHeight() / 2),
                PolygonView.cImageView.getX() + (PolygonView.cImageView.getWidth() / 2), PolygonView.cImageView.getY() + (PolygonView.cImageView.getHeight() / 2), centerLinePaint);



        // The drawn bitmap is shown in plotImage, which is pushed 100 px down and placed to the
        // right of the road image.
        plotImage.setImageBitmap(bitmap);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) plotImage.getLayoutParams();
        layoutParams.topMargin = 100;
        layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.road);
        plotImage.setLayoutParams(layoutParams);

        // Example with the defaults (18,18) to (18,371): the x difference is 0, so the ratio is
        // -353 / 0.0 = -Infinity. atan gives -90 degrees and the rotation below becomes 180.
        // Another: (10,10) to (110,200) gives -190 / 100 = -1.9, about -62 degrees, and a rotation
        // of 152.
        double fadher = (centerStartY - centerEndY)/ (centerEndX - centerStartX);
        // Screen y grows downward, so start y minus end y gives an upward-positive slope. If a and
        // c share one point, the ratio is 0/0 = NaN, the int casts below turn NaN into 0, and both
        // images end at rotation 0.
        double angleFadher =Math.atan(fadher);
        angleFadher = angleFadher*180/Math.PI;

        // Both images turn by the same 90 minus the angle, truncated to whole degrees, so 151.7
        // becomes 151.
        arrowImage.setRotation((int) (90 - angleFadher));
        roadImage.setRotation((int) (90 - angleFadher));


        // The road keeps its current width and height from its layout params; only the margins and
        // rules are rebuilt.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(roadImage.getLayoutParams());
        // latestMVar is the road height times the cosine of the truncated angle, divided by 1.5:
        // an angle of -62 and a height of 150 give 150 × 0.469 / 1.5 ≈ 46, which becomes a right
        // margin of -46. A vertical a–c line at -90 uses 15 instead. Before the first layout pass
        // getHeight returns 0, so a call from onCreate gets a margin of 0 unless the angle is -90.
        int mVar = (int) angleFadher;

        double mVarSignLatest = Math.cos((Math.toRadians(mVar)));
        int latestMVar = (int) (roadImage.getHeight()*mVarSignLatest/1.5);

        if(mVar==-90){
            mVar=15;
        }
        else{
            mVar = latestMVar;
        }

        marginLayoutParams.rightMargin = mVar * -1;

        // The new params start from the road's size and negative right margin, then set the top
        // margin to 120 and the left to 32. They place the road below view_one and right of
        // side_one_parent, replacing any rules it had before.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(marginLayoutParams);
        params.topMargin = 120;
        params.leftMargin = 32;
        params.addRule(RelativeLayout.BELOW, R.id.view_one);
        params.addRule(RelativeLayout.RIGHT_OF, R.id.side_one_parent);
        roadImage.setLayoutParams(params);
    }
}
