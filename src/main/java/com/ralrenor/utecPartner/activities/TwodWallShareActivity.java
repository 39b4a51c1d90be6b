/*
 * Shows the plot's four sides, draws the plot outline, and asks the user about any side whose
 * facing is "House": does the shared wall belong to a neighbour's compound or to a house. onCreate
 * reads the TwodObjectMain extra and uses its facing and measurement values to set up the side
 * rows, icons and labels. It then draws a quadrilateral from the static PolygonView corner markers
 * into the plot image. Tapping the forward arrow checks that every "House" side has an answer and
 * writes the answers into that same object. It then snapshots the plot layout as base64 PNG and
 * sends a draft request, and only the draft-saved callback opens the floor-selection screen.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.scanlibrary.PolygonView;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.twod_network.comman_api.TwoDCommonApiClass;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.TwodObjectMain;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.FacingSides;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.ImageInfoPlot;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.Design2dRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.ByteArrayOutputStream;

/**
 * The activity is its own click listener, radio check listener and draft-save callback, so each id
 * handled in the switch statements must be one registered in onCreate.
 */
@Instrumented
public class TwodWallShareActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TwoDCommonApiClass.ReturnSaveDraftInterface{

    /**
     * Log tag built from the simple class name.
     */
    public static final String TAG = TwodWallShareActivity.class.getSimpleName();
    /**
     * Deserialized from the "two_d_main_object" extra in onCreate and then changed in place by the
     * forward-arrow handler; when the extra is missing it stays null and the forward arrow does
     * nothing.
     */
    public TwodObjectMain twodObject;
    public RelativeLayout plotLayout;
    public ImageView plotImage, leftArrow, rightArrow, side1Image, side2Image, side3Image, side4Image, callButton,
            crossButton;
    public TextView whatStands, sideOneValue, sideTwoValue, sideThreeValue, sideFourValue, towardsSide1,
            editPlotShape, towardsSide2, towardsSide3, towardsSide4;
    public RadioButton side1Neighbours, side1House, side2Neighbours, side2House, side3Neighbours, side3House, side4Neighbours, side4House;
    /**
     * Rebuilt from the plot layout's drawing cache on each forward tap that finds a network.
     */
    public Bitmap plotBitmap;
    /**
     * Canvas over the 680x420 bitmap drawn in onCreate; it is used only while drawing the plot
     * shape.
     */
    public Canvas plotCanvas;
    /**
     * PNG bytes of plotBitmap in Base64, sent as the draft's plot image.
     */
    public String plotBase64;
    /**
     * Passed to TwoDCommonApiClass.saveDraft with the draft request.
     */
    public UtecLoaderView loaderView;

    /**
     * Draft-save callback from TwoDCommonApiClass; nextIntent is the floor-selection intent built
     * in onClick.
     */
    @Override
    public void onDraftSaved(RestResponse saveDraftResp, Intent nextIntent) {
        // The constant is the receiver, so a null status skips navigation instead of throwing; any
        // status other than "success" leaves the user on this screen with no message from this
        // method.
        if ("success".equals(saveDraftResp.getStatus())) {
            startActivity(nextIntent);
        }
    }

    /**
     * The lint suppression is needed because resource ids are used as switch case labels.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each side has two radio buttons that this code keeps exclusive by hand, and the side's
        // icon follows the choice. For example, checking side_2_house unchecks side2Neighbours and
        // shows ic_house. The uncheck fires this method again with isChecked false, and the if
        // guards below ignore that call.
        switch (buttonView.getId()) {
            case R.id.side_1_neighbours:
                if (isChecked) {
                    side1House.setChecked(false);
                    // Sides 1 and 3 have their own compound-wall and house drawables; side 2 and
                    // side 4 reuse the plain ic_house for the house choice.
                    side1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall_side_one));
                }
                break;

            case R.id.side_1_house:
                if (isChecked) {
                    side1Neighbours.setChecked(false);
                    side1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_one));
                }
                break;

            case R.id.side_2_neighbours:
                if (isChecked) {
                    side2House.setChecked(false);
                    side2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall));
                }
                break;

            case R.id.side_2_house:
                if (isChecked) {
                    side2Neighbours.setChecked(false);
                    side2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
                }
                break;

            case R.id.side_3_neighbours:
                if (isChecked) {
                    side3House.setChecked(false);
                    side3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall_side_three));
                }
                break;

            case R.id.side_3_house:
                if (isChecked) {
                    side3Neighbours.setChecked(false);
                    side3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_three));
                }
                break;

            case R.id.side_4_neighbours:
                if (isChecked) {
                    side4House.setChecked(false);
                    side4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall_side_four));
                }
                break;

            case R.id.side_4_house:
                if (isChecked) {
                    side4Neighbours.setChecked(false);
                    side4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
                }
                break;
        }
    }

    /**
     * The lint suppression is needed because resource ids are used as switch case labels.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Routes each registered button; only the right_arrow case changes twodObject or calls the
        // network.
        switch (v.getId()) {
            case R.id.call_button:
                // Opens the call-information bottom sheet labelled "Hand drawn plan", with false
                // as its third argument.
                BottomSheetShareInformationOnCall bottomSheetShareInformationOnCall = new BottomSheetShareInformationOnCall(this, "Hand drawn plan", false);
                bottomSheetShareInformationOnCall.show(getSupportFragmentManager(), "");
                break;

            case R.id.cross_button:
                // Delegates the close action to AppPreferences, which gets both the activity and
                // the application context.
                AppPreferences.showRequirementsDialog(this, getApplicationContext());
                break;
            case R.id.left_arrow:
                // Back arrow closes this screen without saving any wall-share choice.
                finish();
                break;

            case R.id.right_arrow:
                // Nothing can be validated or sent without the object from the intent.
                if (twodObject == null) {
                    break;
                }
                Intent intent = new Intent(TwodWallShareActivity.this, TwodFloorSelectionActivity.class);
                // Only a side whose facing is "House" needs an answer, which matches the rows
                // onCreate leaves visible. Sides are checked in order 1 to 4, and setters run as
                // they go. If side 1 is answered and side 3 is not, side 1's value is already
                // written to twodObject when the toast shows and the method returns. The facing
                // getters must not return null here.
                if (twodObject.getSideOneFacing().equals("House")) {
                    if (side1Neighbours.isChecked()) {
                        twodObject.setWallShareSideOne("Neighbours Compound");
                    } else if (side1House.isChecked()) {
                        twodObject.setWallShareSideOne("House Wall");
                    } else {
                        AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.please_select_wall_share));
                        return;
                    }
                }

                if (twodObject.getSideTwoFacing().equals("House")) {
                    if (side2Neighbours.isChecked()) {
                        twodObject.setWallShareSideTwo("Neighbours Compound");
                    } else if (side2House.isChecked()) {
                        twodObject.setWallShareSideTwo("House Wall");
                    } else {
                        AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.please_select_wall_share));
                        return;
                    }
                }

                if (twodObject.getSideThreeFacing().equals("House")) {
                    if (side3Neighbours.isChecked()) {
                        twodObject.setWallShareSideThree("Neighbours Compound");
                    } else if (side3House.isChecked()) {
                        twodObject.setWallShareSideThree("House Wall");
                    } else {
                        AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.please_select_wall_share));
                        return;
                    }
                }

                if (twodObject.getSideFourFacing().equals("House")) {
                    if (side4Neighbours.isChecked()) {
                        twodObject.setWallShareSideFour("Neighbours Compound");
                    } else if (side4House.isChecked()) {
                        twodObject.setWallShareSideFour("House Wall");
                    } else {
                        AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.please_select_wall_share));
                        return;
                    }
                }

                // The singleton and the intent extra both get the updated object before the
                // network check, so an offline tap still saves the choices in the singleton but
                // opens no new screen.
                PlansRoomSingletonClass.getInstance().setTwodObjectMain(twodObject);
                intent.putExtra("two_d_main_object", twodObject);

                // Without a network no draft is built and no navigation happens; with one,
                // navigation is left to onDraftSaved.
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

                    Design2dRequest twodDraftRequest = new Design2dRequest();

                    // The drawing cache captures the plot layout as it is drawn, including the
                    // bitmap set on plotImage in onCreate.
                    plotLayout.setDrawingCacheEnabled(true);
                    plotLayout.buildDrawingCache();
                    plotLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    // The copy is taken before the cache is disabled, because disabling the
                    // drawing cache destroys the cached bitmap.
                    plotBitmap = Bitmap.createBitmap(plotLayout.getDrawingCache());
                    String bitmapDescription = "" + plotBitmap;
                    plotLayout.setDrawingCacheEnabled(false);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // PNG is lossless, so Android ignores the quality argument for this format.
                    plotBitmap.compress(Bitmap.CompressFormat.PNG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, baos);
                    byte[] imageBytes = baos.toByteArray();
                    // Base64.DEFAULT wraps its output with line breaks; the receiving side gets
                    // the string exactly as encoded.
                    plotBase64 = android.util.Base64.encodeToString(imageBytes, Base64.DEFAULT);

                    // This local plotImage shadows the ImageView field of the same name for the
                    // rest of this block.
                    ImageInfoPlot plotImage = new ImageInfoPlot();
                    plotImage.setBase64String(plotBase64);
                    plotImage.setFileName("plot_image.jpg");
                    // The image is tagged with step "wallShare"; the draft status set further down
                    // uses "numberOfFloors".
                    plotImage.setCurrentStep("wallShare");

                    twodDraftRequest.setPlotImage(plotImage);

                    // Carries one wall-share value per side for the draft.
                    FacingSides facingSides = new FacingSides();

                    // Only non-empty values are copied, so a FacingSides field is set only for
                    // sides that have a wall-share value on twodObject.
                    if (!TextUtils.isEmpty(twodObject.getWallShareSideOne())) {
                        facingSides.setOne(twodObject.getWallShareSideOne());
                    }
                    if (!TextUtils.isEmpty(twodObject.getWallShareSideTwo())) {
                        facingSides.setTwo(twodObject.getWallShareSideTwo());
                    }
                    if (!TextUtils.isEmpty(twodObject.getWallShareSideThree())) {
                        facingSides.setThree(twodObject.getWallShareSideThree());
                    }
                    if (!TextUtils.isEmpty(twodObject.getWallShareSideFour())) {
                        facingSides.setFour(twodObject.getWallShareSideFour());
                    }
                    twodDraftRequest.setWallShare(facingSides);

                    // The draft is tied to the service request id held by the singleton, not to
                    // anything in the intent.
                    twodDraftRequest.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                    // The request is marked as a draft, with status "numberOfFloors".
                    twodDraftRequest.setIsDraftRequest(true);
                    twodDraftRequest.setDraftRequestStatus("numberOfFloors");

                    // Passes this activity as the callback and the prepared intent, so
                    // onDraftSaved receives the same intent once the response arrives.
                    TwoDCommonApiClass.saveDraft(TwodWallShareActivity.this, twodDraftRequest, loaderView, intent);  //api calling
                }

                break;

            case R.id.edit_plot_shape:
                // Opens the shape editor on top of this screen without finishing it.
                startActivity(new Intent(TwodWallShareActivity.this, TwodEditShapeActivity.class));
                break;
        }
    }

    /**
     * Binds every view, registers the listeners, then fills the side rows from the intent and
     * draws the plot shape.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call, which otherwise returns null.
        setContentView(R.layout.activity_twod_wall_share);

        callButton = findViewById(R.id.call_button);
        crossButton = findViewById(R.id.cross_button);
        editPlotShape = findViewById(R.id.edit_plot_shape);
        loaderView = findViewById(R.id.utec_loader_view);

        towardsSide1 = findViewById(R.id.towards_side_1);
        side1Neighbours = findViewById(R.id.side_1_neighbours);
        side1House = findViewById(R.id.side_1_house);

        towardsSide2 = findViewById(R.id.towards_side_2);
        side2Neighbours = findViewById(R.id.side_2_neighbours);
        side2House = findViewById(R.id.side_2_house);

        towardsSide3 = findViewById(R.id.towards_side_3);
        side3Neighbours = findViewById(R.id.side_3_neighbours);
        side3House = findViewById(R.id.side_3_house);

        towardsSide4 = findViewById(R.id.towards_side_4);
        side4Neighbours = findViewById(R.id.side_4_neighbours);
        side4House = findViewById(R.id.side_4_house);

        side1Image = findViewById(R.id.side_1_image);
        side2Image = findViewById(R.id.side_2_image);
        side3Image = findViewById(R.id.side_3_image);
        side4Image = findViewById(R.id.side_4_image);

        leftArrow = findViewById(R.id.left_arrow);
        rightArrow = findViewById(R.id.right_arrow);

        plotLayout = findViewById(R.id.plot_rl);
        plotImage = findViewById(R.id.plot_image);

        sideOneValue = findViewById(R.id.side_one_val);
        sideTwoValue = findViewById(R.id.side_two_val);
        sideThreeValue = findViewById(R.id.side_three_val);
        sideFourValue = findViewById(R.id.side_four_val);

        whatStands = findViewById(R.id.what_stands);

        // Only these five views reach onClick; the side radio buttons go to onCheckedChanged.
        callButton.setOnClickListener(this);
        crossButton.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        editPlotShape.setOnClickListener(this);

        side1Neighbours.setOnCheckedChangeListener(this);
        side1House.setOnCheckedChangeListener(this);

        side2Neighbours.setOnCheckedChangeListener(this);
        side2House.setOnCheckedChangeListener(this);

        side3Neighbours.setOnCheckedChangeListener(this);
        side3House.setOnCheckedChangeListener(this);

        side4Neighbours.setOnCheckedChangeListener(this);
        side4House.setOnCheckedChangeListener(this);

        // Inside this block, twodObject may still be null if the extra is absent, so each use
        // below checks it first.
        if (getIntent() != null) {
            twodObject = (TwodObjectMain) getIntent().getSerializableExtra("two_d_main_object");

            if (twodObject != null) {

                // A side that does not face "House" loses its question and both radio buttons, so
                // only visible sides can hold a choice the forward arrow looks at.
                if (!twodObject.getSideOneFacing().equals("House")) {
                    towardsSide1.setVisibility(View.GONE);
                    side1Neighbours.setVisibility(View.GONE);
                    side1House.setVisibility(View.GONE);
                }

                if (!twodObject.getSideTwoFacing().equals("House")) {
                    towardsSide2.setVisibility(View.GONE);
                    side2Neighbours.setVisibility(View.GONE);
                    side2House.setVisibility(View.GONE);
                }

                if (!twodObject.getSideThreeFacing().equals("House")) {
                    towardsSide3.setVisibility(View.GONE);
                    side3Neighbours.setVisibility(View.GONE);
                    side3House.setVisibility(View.GONE);
                }

                if (!twodObject.getSideFourFacing().equals("House")) {
                    towardsSide4.setVisibility(View.GONE);
                    side4Neighbours.setVisibility(View.GONE);
                    side4House.setVisibility(View.GONE);
                }

                // The shared heading is hidden only when all four sides face something other than
                // "House".
                if (!twodObject.getSideOneFacing().equals("House") && !twodObject.getSideTwoFacing().equals("House") &&
                        !twodObject.getSideThreeFacing().equals("House") && !twodObject.getSideFourFacing().equals("House")) {
                    whatStands.setVisibility(View.GONE);
                }

                // Value and unit are joined with one space, e.g. "30" and "ft" become "30 ft"; if
                // either is null the label keeps its layout text.
                if (null != twodObject.getSideOneValue() && null != twodObject.getSideOneUnit()) {
                    sideOneValue.setText(twodObject.getSideOneValue() + " " + twodObject.getSideOneUnit());
                }
                if (null != twodObject.getSideTwoValue() && null != twodObject.getSideTwoUnit()) {
                    sideTwoValue.setText(twodObject.getSideTwoValue() + " " + twodObject.getSideTwoUnit());
                }
                if (null != twodObject.getSideThreeValue() && null != twodObject.getSideThreeUnit()) {
                    sideThreeValue.setText(twodObject.getSideThreeValue() + " " + twodObject.getSideThreeUnit());
                }
                if (null != twodObject.getSideFourValue() && null != twodObject.getSideFourUnit()) {
                    sideFourValue.setText(twodObject.getSideFourValue() + " " + twodObject.getSideFourUnit());
                }
            }

            // Sides 1 and 3 use the vertical road drawable and sides 2 and 4 the horizontal road
            // drawable; the empty-land icons are split the same way. A facing other than "Road",
            // "Empty Land" or "House" leaves the layout's default icon.
            if (null != twodObject) {
                if (twodObject.getSideOneFacing().equals("Road")) {
                    side1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_vertical));
                } else if (twodObject.getSideOneFacing().equals("Empty Land")) {
                    side1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land));
                } else if (twodObject.getSideOneFacing().equals("House")) {
                    side1Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_one));
                }

                if (twodObject.getSideTwoFacing().equals("Road")) {
                    side2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_horizontal));
                } else if (twodObject.getSideTwoFacing().equals("Empty Land")) {
                    side2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
                } else if (twodObject.getSideTwoFacing().equals("House")) {
                    side2Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
                }

                if (twodObject.getSideThreeFacing().equals("Road")) {
                    side3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_vertical));
                } else if (twodObject.getSideThreeFacing().equals("Empty Land")) {
                    side3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land));
                } else if (twodObject.getSideThreeFacing().equals("House")) {
                    side3Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_three));
                }

                if (twodObject.getSideFourFacing().equals("Road")) {
                    side4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_horizontal));
                } else if (twodObject.getSideFourFacing().equals("Empty Land")) {
                    side4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
                } else if (twodObject.getSideFourFacing().equals("House")) {
                    side4Image.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
                }
            }
        }

        // Draw the plot shape from the four polygon corner pointers
        if (PolygonView.aImageView != null && PolygonView.bImageView != null && PolygonView.cImageView != null && PolygonView.dImageView != null) {
            // Runs only when all four static marker views from PolygonView are set; otherwise
            // plotImage keeps its layout drawable.
            Bitmap initialBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.initial_plot);
            Bitmap bitmap;

            // Fixed 680x420 canvas; the marker coordinates are used as given, so any point outside
            // these bounds is clipped.
            bitmap = Bitmap.createBitmap(680, 420, Bitmap.Config.ARGB_8888);
            plotCanvas = new Canvas(bitmap);
            Paint linePaint = new Paint();

            // drawLine ignores the paint's style, so the 4-pixel stroke width sets the edge
            // thickness.
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setColor(getResources().getColor(R.color.text_color_light));
            linePaint.setStrokeWidth(4);

            // Each point is a marker's centre: getX plus half its width, with integer division. A
            // marker at x 100 and width 41 gives 100 + 20 = 120. The edges are a–c, a–b, b–d and
            // c–d, so the corners run a, b, d, c around the shape.
            plotCanvas.drawLine(PolygonView.aImageView.getX() + PolygonView.aImageView.getWidth() / 2, PolygonView.aImageView.getY() + PolygonView.aImageView.getHeight() / 2,
                    PolygonView.cImageView.getX() + PolygonView.cImageView.getWidth() / 2, PolygonView.cImageView.getY() + PolygonView.cImageView.getHeight() / 2, linePaint);

            plotCanvas.drawLine(PolygonView.aImageView.getX() + PolygonView.aImageView.getWidth() / 2, PolygonView.aImageView.getY() + PolygonView.bImageView.getHeight() / 2,
                    PolygonView.bImageView.getX() + PolygonView.bImageView.getWidth() / 2, PolygonView.bImageView.getY() + PolygonView.bImageView.getHeight() / 2, linePaint);

            plotCanvas.drawLine(PolygonView.bImageView.getX() + PolygonView.bImageView.getWidth() / 2, PolygonView.bImageView.getY() + PolygonView.bImageView.getHeight() / 2,
                    PolygonView.dImageView.getX() + PolygonView.dImageView.getWidth() / 2, PolygonView.dImageView.getY() + PolygonView.dImageView.getHeight() / 2, linePaint);

            plotCanvas.drawLine(PolygonView.cImageView.getX() + PolygonView.cImageView.getWidth() / 2, PolygonView.cImageView.getY() + PolygonView.cImageView.getHeight() / 2,
                    PolygonView.dImageView.getX() + PolygonView.dImageView.getWidth() / 2, PolygonView.dImageView.getY() + PolygonView.dImageView.getHeight() / 2, linePaint);

            // The fill path follows the same a, b, d, c order as the edges. A filled path is
            // closed implicitly, so no close() call is needed.
            Path mPath = new Path();

            mPath.moveTo(PolygonView.aImageView.getX() + PolygonView.aImageView.getWidth() / 2, PolygonView.aImageView.getY() + PolygonView.aImageView.getHeight() / 2);
            mPath.lineTo(PolygonView.bImageView.getX() + PolygonView.bImageView.getWidth() / 2, PolygonView.bImageView.getY() + PolygonView.bImageView.getHeight() / 2);
            mPath.lineTo(PolygonView.dImageView.getX() + PolygonView.dImageView.getWidth() / 2, PolygonView.dImageView.getY() + PolygonView.dImageView.getHeight() / 2);
            mPath.lineTo(PolygonView.cImageView.getX() + PolygonView.cImageView.getWidth() / 2, PolygonView.cImageView.getY() + PolygonView.cImageView.getHeight() / 2);

            float x1 = PolygonView.aImageView.getX() + PolygonView.aImageView.getWidth() / 2;
            float y1 = PolygonView.aImageView.getY() + PolygonView.aImageView.getHeight() / 2;

            float x2 = PolygonView.bImageView.getX() + PolygonView.bImageView.getWidth() / 2;
            float y2 = PolygonView.bImageView.getY() + PolygonView.bImageView.getHeight() / 2;

            float x3 = PolygonView.cImageView.getX() + PolygonView.cImageView.getWidth() / 2;
            float y3 = PolygonView.cImageView.getY() + PolygonView.cImageView.getHeight() / 2;

            float x4 = PolygonView.dImageView.getX() + PolygonView.dImageView.getWidth() / 2;
            float y4 = PolygonView.dImageView.getY() + PolygonView.dImageView.getHeight() / 2;

            Paint mPaint = new Paint();
            mPaint.setStyle(Paint.Style.FILL);
            // Grey fill for the plot's interior, separate from the light text-colour paint used
            // for the edges.
            mPaint.setColor(getResources().getColor(R.color.button_grey));

            // The fill is drawn after the edge lines, so it covers the inner half of each 4-pixel
            // edge.
            plotCanvas.drawPath(mPath, mPaint);
            // The onClick snapshot of plotLayout later captures this bitmap as the plot image.
            plotImage.setImageBitmap(bitmap);
        }
    }
}
