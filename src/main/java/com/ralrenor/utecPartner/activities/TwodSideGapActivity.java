/*
 * Lets the user set the setback gap on each of a plot's four sides, and shows the plot with the
 * smaller constructible area left inside those gaps. onCreate binds the views and requests the
 * saved draft. onGetDraftResponse fills twodObject, loadSideData shows the side lengths and gap
 * values and applies the standard-setback flag, and the plot is then drawn either from the four
 * PolygonView corner views or as the full plot drawable. Gap values move the current corner points
 * inward from the saved plot corners, and polygonReady picks the rectangle or the polygon drawing
 * path. The standard-setback checkbox either computes the gaps from plot width and area and locks
 * the fields, or reopens them for manual entry. The forward arrow writes a snapshot of the plot
 * layout to a cache file and uploads it, and the save-draft callback decides where navigation goes
 * next.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.jaygoo.widget.RangeSeekBar;
import com.scanlibrary.PolygonView;
import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.models.TwodObjectMain;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.SideGapData;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.BottomSheetShareInformationOnCall;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.utils.InputFilterMinMax;
import com.ralrenor.utecPartner.utils.UiUtil;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

/**
 * Acts as its own click listener for the help, close and arrow icons, and receives both draft
 * callbacks from CommonApiClass: onGetDraftResponse after the getDraft request made in onCreate,
 * and onSaveDraftResponse after a draft save. Most state is held in public fields, and the watcher
 * and listener objects created in onCreate are each given this activity.
 */
public class TwodSideGapActivity extends BaseActivity implements View.OnClickListener, CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {
    // global variables
    public static final String TAG = TwodSideGapActivity.class.getSimpleName();
    /**
     * Read from the "refresh" intent extra in loadSideData, defaulting to 0. A value of 1 means
     * the model arrived through the intent. Closing then behaves like back, and a save-draft
     * response returns RESULT_OK to the caller instead of starting defaultIntent.
     */
    public int refreshFlag = 0;
    // screen ui components
    public AppCompatImageView directionImage, rightIcon, closeIcon;
    public AppCompatTextView titleView;
    public ProgressBar progressBar;
    public ImageView leftArrow, rightArrow;
    public TextView sideOneGapText, sideTwoGapText, sideThreeGapText, sideFourGapText;
    public EditText sideOneEdit, sideTwoEdit, sideThreeEdit, sideFourEdit;
    public ImageView sideOneImage, sideTwoImage, sideThreeImage, sideFourImage, plotImage, constructibleImage;
    public View sideOneView, sideTwoView, sideThreeView, sideFourView;
    public TextView sideOneValueText, sideTwoValueText, sideThreeValueText, sideFourValueText;
    public ImageView sideOneLineImage, sideTwoLineImage, sideThreeLineImage, sideFourLineImage;
    public TextView sideOneLineText, sideTwoLineText, sideThreeLineText, sideFourLineText;
    public TextView sideOneGapLabel, sideTwoGapLabel, sideThreeGapLabel, sideFourGapLabel;
    public RelativeLayout sideOneLayout, sideTwoLayout, sideThreeLayout, sideFourLayout;
    public CheckBox setbackCheckBox;
    public ConstraintLayout plotLayout;
    /**
     * Set to true only in onGetDraftResponse, and only when all four PolygonView corner views
     * exist. While it is false, gap redraws use drawGapLines over the drawable rectangle; once
     * true, they use drawConstructibleArea on the polygon corners. It is set after loadSideData
     * has run, so any redraw triggered during that load takes the rectangle path.
     */
    public boolean polygonReady = false;
    public Canvas plotCanvas, constructibleCanvas;
    /**
     * Corner coordinates in pixels of the plot bitmap: A top-left, B top-right, C bottom-left and
     * D bottom-right, as drawGapLines(false) lays them out. The saved values are the plot's own
     * corners and the point values are the constructible corners. Left and top gaps add to saved A
     * and C x or A and B y, and right and bottom gaps subtract from saved B and D x or C and D y.
     * Saved values stay 0 until drawGapLines(false) or drawPolygonLines stores them.
     */
    public double savedAX, savedBX, savedCX, savedDX,
            savedAY, savedBY, savedCY, savedDY,
            pointAX, pointBX, pointCX, pointDX,
            pointAY, pointBY, pointCY, pointDY;
    public EditText additionalSpecsEdit;
    public SaveDraftImageUpload saveDraftImage;
    /**
     * Plot width and area as loadSideData reads them from PlansRoomSingletonClass.
     * updateSideValuesFromPlot derives the depth as area divided by width from these, so they must
     * be loaded before the standard setback is applied.
     */
    public double plotWidthValue = 0, plotAreaValue = 0;
    /**
     * String form of the plot area; only the text before the first space, if there is one, is
     * parsed into plotAreaValue.
     */
    public String plotAreaText = "";
    /**
     * Controls updateGapValues. While it is false, the next call keeps the typed gaps and sets it
     * to true; once it is true, every call resets all four gaps to zero. loadSideData overwrites
     * it with the draft's standard-setback flag.
     */
    public Boolean gapsInitialized = Boolean.FALSE;
    public TwodObjectMain twodObject;
    public UtecLoaderView loaderView;
    /**
     * Started by onSaveDraftResponse when refreshFlag is not 1. It is constructed empty, and no
     * code here adds a target or extras to it.
     */
    public Intent defaultIntent = new Intent();
    /**
     * Snapshot of plotLayout taken when the forward arrow is pressed; its bytes are written to the
     * cache file that is then uploaded.
     */
    public Bitmap plotBitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twod_side_gap);
        // Two copies of the same event properties. cvMap holds String values, with the request id
        // converted by Long.toString, for the logEvent helper; eventMap holds the raw values for
        // the analytics client in BaseApplication. Both record service "2D", screen "Setbacks" and
        // the current service request id.
        HashMap<String, String> cvMap = new HashMap<>();
        cvMap.put("ServiceName", "2D");
        HashMap<String, Object> eventMap = new HashMap<>();
        eventMap.put("ServiceName", "2D");
        cvMap.put("ScreenName", "Setbacks");
        eventMap.put("ScreenName", "Setbacks");
        cvMap.put("SRID", Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId()));
        eventMap.put("SRID", PlansRoomSingletonClass.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", eventMap);
        FacebookUtils.logEvent("Service Details Submitted", cvMap, this);
        // Each side has a gap text and label, a seek bar, an edit field, a facing image, a length
        // text, a dimension-line image and label, a bordered layout and a divider view, and all of
        // them are bound here.
        directionImage = (AppCompatImageView) findViewById(R.id.comp_direction);
        titleView = (AppCompatTextView) findViewById(R.id.tv_title);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        rightIcon = (AppCompatImageView) findViewById(R.id.iv_right);
        closeIcon = (AppCompatImageView) findViewById(R.id.iv_close);
        leftArrow = (ImageView) findViewById(R.id.left_arrow);
        rightArrow = (ImageView) findViewById(R.id.right_arrow);
        RangeSeekBar sideOneSeek = (RangeSeekBar) findViewById(R.id.side_one_gap_seek);
        sideOneGapText = (TextView) findViewById(R.id.side_one_gap);
        sideOneEdit = (EditText) findViewById(R.id.side_one_val_ft);
        RangeSeekBar sideTwoSeek = (RangeSeekBar) findViewById(R.id.side_two_gap_seek);
        sideTwoGapText = (TextView) findViewById(R.id.side_two_gap);
        sideTwoEdit = (EditText) findViewById(R.id.side_two_val_ft);
        RangeSeekBar sideThreeSeek = (RangeSeekBar) findViewById(R.id.side_three_gap_seek);
        sideThreeGapText = (TextView) findViewById(R.id.side_three_gap);
        sideThreeEdit = (EditText) findViewById(R.id.side_three_val_ft);
        RangeSeekBar sideFourSeek = (RangeSeekBar) findViewById(R.id.side_four_gap_seek);
        sideFourGapText = (TextView) findViewById(R.id.side_four_gap);
        sideFourEdit = (EditText) findViewById(R.id.side_four_val_ft);
        sideOneImage = (ImageView) findViewById(R.id.side_1_image);
        sideTwoImage = (ImageView) findViewById(R.id.side_2_image);
        sideThreeImage = (ImageView) findViewById(R.id.side_3_image);
        sideFourImage = (ImageView) findViewById(R.id.side_4_image);
        plotImage = (ImageView) findViewById(R.id.plot_image);
        constructibleImage = (ImageView) findViewById(R.id.constructible_image);
        sideOneValueText = (TextView) findViewById(R.id.side_one_val);
        sideTwoValueText = (TextView) findViewById(R.id.side_two_val);
        sideThreeValueText = (TextView) findViewById(R.id.side_three_val);
        sideFourValueText = (TextView) findViewById(R.id.side_four_val);
        sideOneLineImage = (ImageView) findViewById(R.id.imgSideOneLine);
        sideTwoLineImage = (ImageView) findViewById(R.id.imgSideTwoLine);
        sideThreeLineImage = (ImageView) findViewById(R.id.imgSideThreeLine);
        sideFourLineImage = (ImageView) findViewById(R.id.imgSideFourLine);
        sideOneLineText = (TextView) findViewById(R.id.tvSideOneLine);
        sideTwoLineText = (TextView) findViewById(R.id.tvSideTwoLine);
        sideThreeLineText = (TextView) findViewById(R.id.tvSideThreeLine);
        sideFourLineText = (TextView) findViewById(R.id.tvSideFourLine);
        sideOneLayout = (RelativeLayout) findViewById(R.id.rl_side_one);
        sideTwoLayout = (RelativeLayout) findViewById(R.id.rl_side_two);
        sideThreeLayout = (RelativeLayout) findViewById(R.id.rl_side_three);
        sideFourLayout = (RelativeLayout) findViewById(R.id.rl_side_four);
        sideOneView = findViewById(R.id.viewOne);
        sideTwoView = findViewById(R.id.viewTwo);
        sideThreeView = findViewById(R.id.viewThree);
        sideFourView = findViewById(R.id.viewFour);
        sideOneGapLabel = (TextView) findViewById(R.id.tvSideOneGapFtLabel);
        sideTwoGapLabel = (TextView) findViewById(R.id.tvSideTwoGapFtLabel);
        sideThreeGapLabel = (TextView) findViewById(R.id.tvSideThreeGapFtLabel);
        sideFourGapLabel = (TextView) findViewById(R.id.tvSideFourGapFtLabel);
        setbackCheckBox = (CheckBox) findViewById(R.id.cbUseStdSpacePlot);
        plotLayout = (ConstraintLayout) findViewById(R.id.plot_rl);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        additionalSpecsEdit = (EditText) findViewById(R.id.additional_specs_val);

        twodObject = new TwodObjectMain();

        // The draft arrives later through onGetDraftResponse, which replaces twodObject and draws the
        // plot. Until then twodObject is the object created above.
        CommonApiClass.getDraft(TwodSideGapActivity.this, String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), loaderView);

        // Only the help, close and two arrow icons are registered with onClick here.
        rightIcon.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        titleView.setText(R.string.setbacks);

        // The plain plot drawable is rendered once at its intrinsic size, and that bitmap is
        // handed to every side's watcher.
        Bitmap shapeBitmap = getBitmapFromDrawable(R.drawable.ic_initial_plot);

        // Each side field gets its own watcher type, all built from this activity and the same
        // bitmap. Text set from code, as in loadSideData, updateGapValues and
        // updateSideValuesFromPlot, also reaches these watchers, because an EditText notifies its
        // watchers on every setText.
        sideOneEdit.addTextChangedListener(new TwodSideGapWrapper(TwodSideGapActivity.this, shapeBitmap));

        sideTwoEdit.addTextChangedListener(new DelayedTextWatcher(TwodSideGapActivity.this, shapeBitmap));

        sideThreeEdit.addTextChangedListener(new TwodSideGapTextWatcher(TwodSideGapActivity.this, shapeBitmap));

        sideFourEdit.addTextChangedListener(new TwodSideGapTextWatcher2(TwodSideGapActivity.this, shapeBitmap));
        // Checkbox changes go through SetbackCheckedChangeListener, which is built with this
        // activity. applySetbackStandardSpace also sets the box itself, and a CompoundButton calls
        // this listener only when the checked state actually changes.
        setbackCheckBox.setOnCheckedChangeListener(new SetbackCheckedChangeListener(this));
        AppPreferences.loadPlansSummary(TwodSideGapActivity.this, progressBar);

        // At this point the model is the one created in onCreate, unless the draft response has
        // already replaced it. onGetDraftResponse fills the same text field again from the draft.
        if(twodObject.getAdditionalRequirementsGap() != null){
            additionalSpecsEdit.setText(twodObject.getAdditionalRequirementsGap());
        }

    }

    /**
     * Switches the four gap inputs between the standard setback and manual entry, then redraws.
     * When checked, the model flag is set, every gap text, label, divider, border and field turns
     * grey, the fields stop taking input, and updateSideValuesFromPlot computes the gaps from the
     * plot size. When unchecked, colours and input return, updateGapValues runs, and the corner
     * points are rebuilt from the four field values and drawn.
     */
    public final void applySetbackStandardSpace(boolean checked) {
        // Keeps the checkbox in step when the state comes from the draft rather than from a tap.
        setbackCheckBox.setChecked(checked);
        twodObject.setSetbackStandardSpace(checked);
        if (checked) {
            sideOneGapText.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            sideTwoGapText.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            sideThreeGapText.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            sideFourGapText.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            sideOneGapLabel.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            sideTwoGapLabel.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            sideThreeGapLabel.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            sideFourGapLabel.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            sideOneView.setBackground(ContextCompat.getDrawable(this, R.color.off_disable_grey));
            sideTwoView.setBackground(ContextCompat.getDrawable(this, R.color.off_disable_grey));
            sideThreeView.setBackground(ContextCompat.getDrawable(this, R.color.off_disable_grey));
            sideFourView.setBackground(ContextCompat.getDrawable(this, R.color.off_disable_grey));
            sideOneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white_disable_bg));
            sideTwoLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white_disable_bg));
            sideThreeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white_disable_bg));
            sideFourLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white_disable_bg));
            sideOneEdit.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            sideTwoEdit.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            sideThreeEdit.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            sideFourEdit.setTextColor(ContextCompat.getColor(this, R.color.off_disable_grey));
            // Each field is both disabled and made unfocusable by touch; the unchecked branch
            // restores both settings.
            sideOneEdit.setEnabled(false);
            sideOneEdit.setFocusableInTouchMode(false);
            sideTwoEdit.setEnabled(false);
            sideTwoEdit.setFocusableInTouchMode(false);
            sideThreeEdit.setEnabled(false);
            sideThreeEdit.setFocusableInTouchMode(false);
            sideFourEdit.setEnabled(false);
            sideFourEdit.setFocusableInTouchMode(false);
            // Runs after the fields are locked, and its setText calls fill the locked fields with
            // the computed gaps.
            updateSideValuesFromPlot();
        } else {
            // Runs before the fields are read below. When gapsInitialized is already true, it
            // resets every field to the zero text first. Its own redraw is then replaced by the
            // one at the end of this branch, which uses the field values.
            updateGapValues();
            sideOneGapText.setTextColor(ContextCompat.getColor(this, R.color.text_color_light));
            sideTwoGapText.setTextColor(ContextCompat.getColor(this, R.color.text_color_light));
            sideThreeGapText.setTextColor(ContextCompat.getColor(this, R.color.text_color_light));
            sideFourGapText.setTextColor(ContextCompat.getColor(this, R.color.text_color_light));
            sideOneGapLabel.setTextColor(ContextCompat.getColor(this, R.color.text_color_light));
            sideTwoGapLabel.setTextColor(ContextCompat.getColor(this, R.color.text_color_light));
            sideThreeGapLabel.setTextColor(ContextCompat.getColor(this, R.color.text_color_light));
            sideFourGapLabel.setTextColor(ContextCompat.getColor(this, R.color.text_color_light));
            sideOneView.setBackground(ContextCompat.getDrawable(this, R.color.text_color_light));
            sideTwoView.setBackground(ContextCompat.getDrawable(this, R.color.text_color_light));
            sideThreeView.setBackground(ContextCompat.getDrawable(this, R.color.text_color_light));
            sideFourView.setBackground(ContextCompat.getDrawable(this, R.color.text_color_light));
            sideOneLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white_bg));
            sideTwoLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white_bg));
            sideThreeLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white_bg));
            sideFourLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white_bg));
            sideOneEdit.setTextColor(ContextCompat.getColor(this, R.color.windowBackground));
            sideTwoEdit.setTextColor(ContextCompat.getColor(this, R.color.windowBackground));
            sideThreeEdit.setTextColor(ContextCompat.getColor(this, R.color.windowBackground));
            sideFourEdit.setTextColor(ContextCompat.getColor(this, R.color.windowBackground));
            sideOneEdit.setEnabled(true);
            sideOneEdit.setFocusableInTouchMode(true);
            sideTwoEdit.setEnabled(true);
            sideTwoEdit.setFocusableInTouchMode(true);
            sideThreeEdit.setEnabled(true);
            sideThreeEdit.setFocusableInTouchMode(true);
            sideFourEdit.setEnabled(true);
            sideFourEdit.setFocusableInTouchMode(true);
            // one foot of gap is drawn as four pixels
            if (!sideOneEdit.getText().toString().isEmpty()) {
                // Worked example: a left gap of 5 ft with saved A.x of 12 gives A.x = 12 + 20 =
                // 32, and C.x moves by the same amount. An empty field leaves both points at the 0
                // that updateGapValues has just set.
                pointAX = Double.parseDouble(sideOneEdit.getText().toString()) * 4;
                pointCX = Double.parseDouble(sideOneEdit.getText().toString()) * 4;
                pointAX = savedAX + Double.parseDouble(sideOneEdit.getText().toString()) * 4;
                pointCX = savedCX + Double.parseDouble(sideOneEdit.getText().toString()) * 4;
            }
            // The top gap moves A and B down from their saved y values.
            if (!sideTwoEdit.getText().toString().isEmpty()) {
                pointAY = Double.parseDouble(sideTwoEdit.getText().toString()) * 4;
                pointBY = Double.parseDouble(sideTwoEdit.getText().toString()) * 4;
                pointAY = savedAY + Double.parseDouble(sideTwoEdit.getText().toString()) * 4;
                pointBY = savedBY + Double.parseDouble(sideTwoEdit.getText().toString()) * 4;
            }
            // Right and bottom gaps subtract, so B and D move left and C and D move up. With the
            // rectangle's saved B.x equal to a bitmap width of, say, 340, a 5 ft right gap puts
            // B.x at 320.
            if (!sideThreeEdit.getText().toString().isEmpty()) {
                pointBX = savedBX - Double.parseDouble(sideThreeEdit.getText().toString()) * 4;
                pointDX = savedDX - Double.parseDouble(sideThreeEdit.getText().toString()) * 4;
                pointBX = savedBX - Double.parseDouble(sideThreeEdit.getText().toString()) * 4;
                pointDX = savedDX - Double.parseDouble(sideThreeEdit.getText().toString()) * 4;
            }
            if (!sideFourEdit.getText().toString().isEmpty()) {
                pointCY = savedCY - Double.parseDouble(sideFourEdit.getText().toString()) * 4;
                pointDY = savedDY - Double.parseDouble(sideFourEdit.getText().toString()) * 4;
                pointCY = savedCY - Double.parseDouble(sideFourEdit.getText().toString()) * 4;
                pointDY = savedDY - Double.parseDouble(sideFourEdit.getText().toString()) * 4;
            }
            // Copies all four fields into the model in order. An empty or non-numeric field throws
            // at its parse and is only logged; that gap and the ones after it keep their previous
            // model values.
            try {
                twodObject.setSideOneGap(Float.parseFloat(sideOneEdit.getText().toString()));
                twodObject.setSideTwoGap(Float.parseFloat(sideTwoEdit.getText().toString()));
                twodObject.setSideThreeGap(Float.parseFloat(sideThreeEdit.getText().toString()));
                twodObject.setSideFourGap(Float.parseFloat(sideFourEdit.getText().toString()));
            } catch (Exception e) {
                Log.d(TAG, "updateUI: " + e);
            }
            // Rectangle mode redraws the whole plot while keeping the new points (update true).
            // Polygon mode redraws only the constructible outline, leaving the existing plot image
            // in place.
            if (!polygonReady) drawGapLines(true);
            else drawConstructibleArea();
        }
    }

    /**
     * Packs the model's current four gaps into the request shape for a draft save. The values are
     * whatever the last draft load, setback calculation or field parse stored in twodObject.
     */
    public final SideGapData buildSideGapData() {
        SideGapData sideGapData = new SideGapData();
        sideGapData.setOne(twodObject.getSideOneGap());
        sideGapData.setTwo(twodObject.getSideTwoGap());
        sideGapData.setThree(twodObject.getSideThreeGap());
        sideGapData.setFour(twodObject.getSideFourGap());
        return sideGapData;
    }

    /**
     * The response body is not inspected. With refreshFlag 1, the intent that started this
     * activity is returned as RESULT_OK with "siteSurrounding" set to "yes", and the screen closes
     * with a fade-in and the exit animation. Otherwise defaultIntent is started without finishing
     * this activity.
     */
    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        if (refreshFlag == 1) {
            Intent intent = getIntent();
            intent.putExtra("siteSurrounding", "yes");
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        } else {
            startActivity(defaultIntent);
        }
    }

    /**
     * Only delegates to the default back handling. The left arrow, and the close icon when
     * refreshFlag is 1, both come through here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_plot_shape:
                startActivity(new Intent(this, TwodEditShapeActivity.class));
                break;
            case R.id.iv_right:
                // Opens the share-information bottom sheet with the title "Hand drawn plan" and
                // the false flag, shown with an empty tag.
                new BottomSheetShareInformationOnCall(TwodSideGapActivity.this, "Hand drawn plan", Boolean.FALSE).show(getSupportFragmentManager(), "");
                break;
            // When refreshFlag is not 1, the user goes to RequirementsMainScreenActivity.
            // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing instance of that
            // screen in the task, and this one finishes too. When refreshFlag is 1, closing acts
            // like back.
            case R.id.iv_close:
                if (refreshFlag != 1) {
                    Intent requirementsIntent = new Intent(this, RequirementsMainScreenActivity.class);
                    requirementsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(requirementsIntent);
                    finish();
                } else
                    onBackPressed();
                break;
            case R.id.left_arrow:
                onBackPressed();
                break;
            case R.id.right_arrow:
                // Renders plotLayout through its drawing cache into plotBitmap, then writes a file
                // from it and uploads it. The loader is shown before the file work starts.
                plotLayout.setDrawingCacheEnabled(true);
                plotLayout.buildDrawingCache();
                plotLayout.setBackgroundColor(Color.WHITE);
                plotLayout.measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED,
                                View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED,
                                View.MeasureSpec.UNSPECIFIED));
                plotBitmap = Bitmap.createBitmap(plotLayout.getDrawingCache());
                plotLayout.setDrawingCacheEnabled(false);
                ByteArrayOutputStream pngStream = new ByteArrayOutputStream();
                plotBitmap.compress(Bitmap.CompressFormat.PNG, Constants.BITMAP_IMG_QUALITY_CONSTANT_FULL, pngStream);
                byte[] byteArray = pngStream.toByteArray();

                Base64.encodeToString(byteArray, 0);
                loaderView.showUtecLoader(this);
                try {
                    // The file name is fixed, so each press overwrites the previous snapshot.
                    // createNewFile just returns false when the file already exists, and
                    // FileOutputStream truncates it before writing.
                    File file = new File(getCacheDir(), "plot_image" + ".jpg");
                    file.createNewFile();

                    Bitmap bitmap = plotBitmap;
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);
                    byte[] bitmapdata = bos.toByteArray();

                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(bitmapdata);
                    fos.flush();
                    fos.close();

                    // Worked example: a path ending in "/plot_image.jpg" gives filename
                    // "plot_image.jpg" and fileName "plot_image", and the file URI gives the
                    // extension "jpg".
                    File savedFile = new File(file.getPath());
                    String completePath = file.getPath();
                    try {
                        String filepath = Objects.requireNonNull(completePath);
                        String filename = filepath.substring(filepath.lastIndexOf("/") + 1);
                        String fileNameSplit = Objects.requireNonNull(filename);
                        String fileName = fileNameSplit.substring(0, fileNameSplit.lastIndexOf("."));
                        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(savedFile).toString());
                        int uniqueId = CommonUtils.getAutoGeneratedID();

                        // The upload URL and failure text start empty. The path, name, URI,
                        // extension and the id from CommonUtils all describe the cache file
                        // written above.
                        UploadFileModal uploadFileModal = new UploadFileModal();
                        uploadFileModal.setUploadURL("");
                        uploadFileModal.setIsUploadFailed("");
                        uploadFileModal.setFilePath(completePath);
                        uploadFileModal.setFileName(fileName);
                        uploadFileModal.setFileUri(String.valueOf(Uri.fromFile(savedFile)));
                        uploadFileModal.setFileExtension(fileExtension);
                        uploadFileModal.setId(uniqueId);

                        // The upload starts only when an extension was found. UploadFile gets the
                        // TWO_D module name along with the model, and its listener is built with
                        // this activity.
                        if (!uploadFileModal.getFileExtension().isEmpty()) {
                            UploadFile uploadFile = new UploadFile(TwodSideGapActivity.this, uploadFileModal, UploadFile.ModuleName.TWO_D);
                            uploadFile.compressAndUpload();
                            uploadFile.setUploadFileListeners(new TwodSideGapUploadListener(TwodSideGapActivity.this));
                        }
                    } catch (Exception ignored) {
                    }
                } catch (Exception e) {
                    // Only errors while creating or writing the file reach here; errors from the
                    // inner block are caught and ignored there. This is the only place in this
                    // case that hides the loader.
                    Log.d(TAG, "getPlotImage: " + e);
                    loaderView.dismissUtecLoader(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fills twodObject from the draft, then draws. Only a "success" status, compared without
     * regard to case, does anything; any other status leaves the plot undrawn. Any exception,
     * including a null status, payload, side gap or direction value, falls to the catch, which
     * draws the default rectangle. Steps completed before the failure stay applied.
     */
    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD returnDraftResponse2D) {
        try {
            if (returnDraftResponse2D.getStatus().equalsIgnoreCase("success")) {
                // restoreDraftData runs first with section "sideGap" and the request id, and only
                // then is twodObject taken from PlansRoomSingletonClass.
                AppPreferences.restoreDraftData(returnDraftResponse2D, "sideGap", PlansRoomSingletonClass.getInstance().getServiceRequestId());
                twodObject = PlansRoomSingletonClass.getInstance().getTwodObjectMain();
                // A null gap becomes 0. Other values go through String.valueOf and
                // Float.parseFloat, so a number 3.5 and a string "3.5" both give 3.5f, while text
                // that is not a number throws into the catch.
                twodObject.setSideOneGap(returnDraftResponse2D.getPayload().getSrInfo().getSideGap().one != null ? Float.parseFloat(String.valueOf(returnDraftResponse2D.getPayload().getSrInfo().getSideGap().one)) : 0);
                twodObject.setSideTwoGap(returnDraftResponse2D.getPayload().getSrInfo().getSideGap().two != null ? Float.parseFloat(String.valueOf(returnDraftResponse2D.getPayload().getSrInfo().getSideGap().two)) : 0);
                twodObject.setSideThreeGap(returnDraftResponse2D.getPayload().getSrInfo().getSideGap().three != null ? Float.parseFloat(String.valueOf(returnDraftResponse2D.getPayload().getSrInfo().getSideGap().three)) : 0);
                twodObject.setSideFourGap(returnDraftResponse2D.getPayload().getSrInfo().getSideGap().four != null ? Float.parseFloat(String.valueOf(returnDraftResponse2D.getPayload().getSrInfo().getSideGap().four)) : 0);
                twodObject.setSetbackStandardSpace(returnDraftResponse2D.getPayload().getSrInfo().getPlotDetails().getIsSetbackStandardSpace());
                twodObject.setAdditionalRequirementsGap(returnDraftResponse2D.getPayload().getSrInfo().getPlotDetails().getAdditionalRequirementGap());
                if (twodObject.getAdditionalRequirementsGap() != null) {
                    additionalSpecsEdit.setText(twodObject.getAdditionalRequirementsGap());
                }

                // Rotation is in degrees, clockwise. West leaves the image unrotated, and each
                // clockwise compass step lowers the angle by 45: North 270, North East 225, East
                // 180, South East 135, South 90, South West 45, and North West 315. A value
                // matching none of these leaves the rotation as it was.
                if (returnDraftResponse2D.getPayload().getSrInfo().getMainRoadDirection() != null) {
                    if (returnDraftResponse2D.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("North")) {
                        directionImage.setRotation(270);
                    } else if (returnDraftResponse2D.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("East")) {
                        directionImage.setRotation(180);
                    } else if (returnDraftResponse2D.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("South")) {
                        directionImage.setRotation(90);
                    } else if (returnDraftResponse2D.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("West")) {
                        directionImage.setRotation(0);
                    } else if (returnDraftResponse2D.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("North East")) {
                        directionImage.setRotation(225);
                    } else if (returnDraftResponse2D.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("North West")) {
                        directionImage.setRotation(315);
                    } else if (returnDraftResponse2D.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("South East")) {
                        directionImage.setRotation(135);
                    } else if (returnDraftResponse2D.getPayload().getSrInfo().getMainRoadDirection().getValue().equals("South West")) {
                        directionImage.setRotation(45);
                    }
                }

                // loadSideData runs while polygonReady is still false, so any redraw it triggers
                // uses the rectangle path. The drawing below then resets the points and replaces
                // both images.
                loadSideData();
                // The polygon path is taken only when PolygonView.aImageView, bImageView,
                // cImageView and dImageView are all non-null. Otherwise the plot is the full
                // drawable rectangle.
                if (PolygonView.aImageView != null && PolygonView.bImageView != null
                        && PolygonView.cImageView != null && PolygonView.dImageView != null) {
                    polygonReady = true;
                    drawPolygonLines();
                } else {
                    drawGapLines(false);
                }
            }
        }catch (Exception e){
            // Any failure above still leaves a drawn plot: the full rectangle with the points at
            // its corners.
            drawGapLines(false);
        }
    }

    /**
     * Resets all eight corner points to 0, then keeps or clears the gaps depending on
     * gapsInitialized, and redraws. With every point at 0, the rectangle redraw collapses the
     * constructible outline to the origin and clears all four dimension-line images. Callers that
     * need the real gaps recompute the points afterwards, as applySetbackStandardSpace does.
     */
    public final void updateGapValues() {
        pointAX = pointBX = pointCX = pointDX = pointAY = pointBY = pointCY = pointDY = 0;

        // On the first call, an empty or blank field counts as 0 and "4.5" gives 4.5f. A
        // non-numeric value throws out of this method.
        if (!gapsInitialized) {
            gapsInitialized = true;
            twodObject.setSideOneGap(sideOneEdit.getText().toString() != null && sideOneEdit.getText().toString().trim().length() > 0? Float.parseFloat(sideOneEdit.getText().toString()) : 0);
            twodObject.setSideTwoGap(sideTwoEdit.getText().toString() != null && sideTwoEdit.getText().toString().trim().length() > 0? Float.parseFloat(sideTwoEdit.getText().toString()) : 0);
            twodObject.setSideThreeGap(sideThreeEdit.getText().toString() != null && sideThreeEdit.getText().toString().trim().length() > 0? Float.parseFloat(sideThreeEdit.getText().toString()) : 0);
            twodObject.setSideFourGap(sideFourEdit.getText().toString() != null && sideFourEdit.getText().toString().trim().length() > 0? Float.parseFloat(sideFourEdit.getText().toString()) : 0);
        } else {
            // Later calls set both the model and the fields to zero, and the setText calls reach
            // the field watchers.
            twodObject.setSideOneGap(0);
            twodObject.setSideTwoGap(0);
            twodObject.setSideThreeGap(0);
            twodObject.setSideFourGap(0);

            sideOneEdit.setText(getResources().getString(R.string.zero_txt));
            sideTwoEdit.setText(getResources().getString(R.string.zero_txt));
            sideThreeEdit.setText(getResources().getString(R.string.zero_txt));
            sideFourEdit.setText(getResources().getString(R.string.zero_txt));
        }

        if (!polygonReady) drawGapLines(true);
        else drawConstructibleArea();
    }

    /**
     * Draws the plot as the full drawable rectangle on one fresh bitmap, draws the constructible
     * outline through the current corner points on another, and sizes and pads the four
     * dimension-line images and labels. With update false, the points are first reset to the
     * rectangle's corners and the right and bottom edges are saved; with update true, the points
     * are used as they are. Both bitmaps take the drawable's intrinsic size.
     */
    public final void drawGapLines(boolean update) {
        twodObject.getSideOneGap();
        twodObject.getSideTwoGap();
        twodObject.getSideThreeGap();
        twodObject.getSideFourGap();
        Bitmap bitmap = getBitmapFromDrawable(R.drawable.ic_initial_plot);
        Bitmap adjustedBitmapPlot = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap adjustedBitmapConstructible = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Only B and D x and C and D y are saved here. Saved A x and y, C x and B y keep their
        // previous values, which are 0 unless drawPolygonLines has run.
        if (!update) {
            pointAX = pointAY = 0;
            pointBX = bitmap.getWidth();
            pointBY = 0;
            pointCX = 0;
            pointCY = bitmap.getHeight();
            pointDX = bitmap.getWidth();
            pointDY = bitmap.getHeight();

            savedBX = bitmap.getWidth();
            savedDX = bitmap.getWidth();
            savedCY = bitmap.getHeight();
            savedDY = bitmap.getHeight();
        }
        // The plot bitmap gets a line along each of its four edges, followed by a grey fill of the
        // whole rectangle.
        plotCanvas = new Canvas(adjustedBitmapPlot);
        Paint plotLinePaint = new Paint();
        plotLinePaint.setStyle(Paint.Style.FILL);
        plotLinePaint.setColor(this.getResources().getColor(R.color.text_color_light));
        plotLinePaint.setStrokeWidth(4);
        constructibleCanvas = new Canvas(adjustedBitmapConstructible);
        Paint constructibleLinePaint = new Paint();
        constructibleLinePaint.setStyle(Paint.Style.STROKE);
        constructibleLinePaint.setColor(this.getResources().getColor(R.color.violet));
        constructibleLinePaint.setStrokeWidth(4);
        plotCanvas.drawLine(0, 0, bitmap.getWidth(), 0, plotLinePaint);
        plotCanvas.drawLine(0, 0, 0, bitmap.getHeight(), plotLinePaint);
        plotCanvas.drawLine(bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), plotLinePaint);
        plotCanvas.drawLine(0, bitmap.getHeight(), bitmap.getWidth(), bitmap.getHeight(), plotLinePaint);
        Path path = new Path();
        //starting point
        path.moveTo(0, 0);

        //line to x, y points
        path.lineTo(bitmap.getWidth(), 0);
        path.lineTo(bitmap.getWidth(), bitmap.getHeight());
        path.lineTo(0, bitmap.getHeight());
        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(this.getResources().getColor(R.color.button_grey_toggle));
        plotCanvas.drawPath(path, fillPaint);

        // Four violet edges are drawn: A-B, A-C, B-D and C-D. With update false, they lie on the
        // bitmap border.
        constructibleCanvas.drawLine((float) pointAX, (float) pointAY, (float) pointBX, (float) pointBY, constructibleLinePaint);
        constructibleCanvas.drawLine((float) pointAX, (float) pointAY, (float) pointCX, (float) pointCY, constructibleLinePaint);
        constructibleCanvas.drawLine((float) pointBX, (float) pointBY, (float) pointDX, (float) pointDY, constructibleLinePaint);
        constructibleCanvas.drawLine((float) pointCX, (float) pointCY, (float) pointDX, (float) pointDY, constructibleLinePaint);

        plotImage.setImageBitmap(adjustedBitmapPlot);
        constructibleImage.setImageBitmap(adjustedBitmapConstructible);

        // A positive A.x means a left gap. Its horizontal line image is as wide as A.x and 14
        // pixels tall, falling back to 2 pixels when the int cast gives 0 (A.x of 0.5 gives 2).
        // The top and bottom line images are then padded to span from A.x to the right gap (width
        // minus B.x), and their labels sit 20 pixels further in on each side.
        if (pointAX > 0) {
            Bitmap lineBitmap = UiUtil.getBitmap(this, R.drawable.ic_expand_line_hr);
            Bitmap resizedLineBitmap = UiUtil.resizeBitmap(lineBitmap, (int) pointAX > 0 ? (int) pointAX : 2, 14);
            sideOneLineImage.setImageBitmap(resizedLineBitmap);
            sideOneLineText.setText(twodObject.getSideOneGap() + " ft");
            if (pointBX > 0) {
                sideTwoLineImage.setPadding((int) pointAX, 0, (int) (bitmap.getWidth() - pointBX), 0);
                sideFourLineImage.setPadding((int) pointAX, 0, (int) (bitmap.getWidth() - pointBX), 0);
                sideTwoLineText.setPadding(((int) pointAX) + 20, 0, ((int) (bitmap.getWidth() - pointBX) - 20), 0);
                sideFourLineText.setPadding(((int) pointAX) + 20, 0, ((int) (bitmap.getWidth() - pointBX) - 20), 0);
            } else {
                sideTwoLineImage.setPadding((int) pointAX, 0, 0, 0);
                sideFourLineImage.setPadding((int) pointAX, 0, 0, 0);
                sideTwoLineText.setPadding(((int) pointAX + 20), 0, 0, 0);
                sideFourLineText.setPadding(((int) pointAX + 20), 0, 0, 0);
            }
            // The left and right labels are padded to the band between A.y and the bottom gap, one
            // pixel wider at each end; the next block sets this again when A.y is positive.
            if (pointDY > 0) {
                sideOneLineText.setPadding(0, (int) pointAY - 1, 0, (int) (bitmap.getHeight() - pointDY) + 1);
                sideThreeLineText.setPadding(0, (int) pointAY - 1, 0, (int) (bitmap.getHeight() - pointDY) + 1);
            } else {
                sideOneLineText.setPadding(0, (int) pointAY - 1, 0, 0);
                sideThreeLineText.setPadding(0, (int) pointAY - 1, 0, 0);
            }
        } else {
            sideOneLineImage.setImageBitmap(null);
        }
        // A positive A.y means a top gap, drawn as a 14-pixel-wide vertical line as tall as A.y.
        // Example: in rectangle mode a 5 ft gap gives A.y of 20, so the image is 14 by 20 and the
        // label reads the model's side-two gap followed by " ft", such as "5.0 ft".
        if (pointAY > 0) {
            Bitmap lineBitmap = UiUtil.getBitmap(this, R.drawable.ic_expand_line_vert);
            Bitmap resizedLineBitmap = UiUtil.resizeBitmap(lineBitmap, 14, (int) pointAY > 0 ? (int) pointAY : 2);
            sideTwoLineImage.setImageBitmap(resizedLineBitmap);
            sideTwoLineText.setText(twodObject.getSideTwoGap() + " ft");
            if (pointDY > 0) {
                sideOneLineImage.setPadding(0, (int) pointAY, 0, (int) (bitmap.getHeight() - pointDY));
                sideThreeLineImage.setPadding(0, (int) pointAY, 0, (int) (bitmap.getHeight() - pointDY));
                sideOneLineText.setPadding(0, (int) pointAY - 1, 0, (int) (bitmap.getHeight() - pointDY) + 1);
                sideThreeLineText.setPadding(0, (int) pointAY - 1, 0, (int) (bitmap.getHeight() - pointDY) + 1);
            } else {
                sideOneLineImage.setPadding(0, (int) pointAY, 0, 0);
                sideThreeLineImage.setPadding(0, (int) pointAY, 0, 0);
                sideOneLineText.setPadding(0, (int) pointAY - 1, 0, 0);
                sideThreeLineText.setPadding(0, (int) pointAY - 1, 0, 0);
            }
            if (pointBX > 0) {
                sideTwoLineText.setPadding(((int) pointAX) + 20, 0, ((int) (bitmap.getWidth() - pointBX) - 20), 0);
                sideFourLineText.setPadding(((int) pointAX) + 20, 0, ((int) (bitmap.getWidth() - pointBX) - 20), 0);
            } else {
                sideTwoLineText.setPadding(((int) pointAX) + 20, 0, 0, 0);
                sideFourLineText.setPadding(((int) pointAX) + 20, 0, 0, 0);
            }
        } else {
            sideTwoLineImage.setImageBitmap(null);
        }
        // The right line's width is the bitmap width minus B.x; when that is not positive, as with
        // no right gap, it falls back to 2 pixels. Example: a width of 340 and B.x of 320 give a
        // 20-pixel line.
        if (pointBX > 0) {
            Bitmap lineBitmap = UiUtil.getBitmap(this, R.drawable.ic_expand_line_hr);
            lineBitmap = UiUtil.resizeBitmap(lineBitmap, (int) (bitmap.getWidth() - pointBX) > 0 ? (int) (bitmap.getWidth() - pointBX) : 2, 14);
            sideThreeLineImage.setImageBitmap(lineBitmap);
            sideThreeLineText.setText(twodObject.getSideThreeGap() + " ft");
            if (pointAX > 0) {
                sideTwoLineImage.setPadding((int) pointAX, 0, (int) (bitmap.getWidth() - pointBX), 0);
                sideFourLineImage.setPadding((int) pointAX, 0, (int) (bitmap.getWidth() - pointBX), 0);
            } else {
                sideTwoLineImage.setPadding(0, 0, (int) (bitmap.getWidth() - pointBX), 0);
                sideFourLineImage.setPadding(0, 0, (int) (bitmap.getWidth() - pointBX), 0);
            }
        } else {
            sideThreeLineImage.setImageBitmap(null);
        }
        // The bottom line works the same way, using height minus D.y or 2 pixels. The left and
        // right line images are padded between A.y and the bottom gap, and any line image whose
        // block is skipped is cleared to null.
        if (pointDY > 0) {
            Bitmap lineBitmap = UiUtil.getBitmap(this, R.drawable.ic_expand_line_vert);
            lineBitmap = UiUtil.resizeBitmap(lineBitmap, 14, (int) (bitmap.getHeight() - pointDY) > 0 ? (int) (bitmap.getHeight() - pointDY) : 2);
            sideFourLineImage.setImageBitmap(lineBitmap);
            sideFourLineText.setText(twodObject.getSideFourGap() + " ft");
            if (pointAY > 0) {
                sideOneLineImage.setPadding(0, (int) pointAY, 0, (int) (bitmap.getHeight() - pointDY));
                sideThreeLineImage.setPadding(0, (int) pointAY, 0, (int) (bitmap.getHeight() - pointDY));
            } else {
                sideOneLineImage.setPadding(0, 0, 0, (int) (bitmap.getHeight() - pointDY));
                sideThreeLineImage.setPadding(0, 0, 0, (int) (bitmap.getHeight() - pointDY));
            }
        } else {
            sideFourLineImage.setImageBitmap(null);
        }

    }

    /**
     * Each corner point is the centre of PolygonView.aImageView, bImageView, cImageView or
     * dImageView: position plus half the size,
     * using integer division, so a width of 41 adds 20. The points are stored both as current
     * points and as saved corners that later gap offsets start from. The fill follows A, B, D, C,
     * the same corner order as the rectangle path.
     */
    public final void drawPolygonLines() {
        // Both bitmaps match the plot drawable's intrinsic size, and the corner views' centre
        // coordinates are used directly as pixel positions in them.
        Bitmap bitmap = getBitmapFromDrawable(R.drawable.ic_initial_plot);
        Bitmap adjustedBitmapPlot = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Bitmap adjustedBitmapConstructible = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        plotCanvas = new Canvas(adjustedBitmapPlot);
        Paint plotLinePaint = new Paint();
        plotLinePaint.setStyle(Paint.Style.FILL);
        plotLinePaint.setColor(this.getResources().getColor(R.color.text_color_light));
        plotLinePaint.setStrokeWidth(4);
        constructibleCanvas = new Canvas(adjustedBitmapConstructible);
        Paint constructibleLinePaint = new Paint();
        constructibleLinePaint.setStyle(Paint.Style.STROKE);
        constructibleLinePaint.setColor(this.getResources().getColor(R.color.violet));
        constructibleLinePaint.setStrokeWidth(4);
        // The outline edges A-C, A-B, B-D and C-D are drawn on the plot bitmap before the grey
        // fill is painted over them.
        plotCanvas.drawLine(PolygonView.aImageView.getX() + PolygonView.aImageView.getWidth() / 2, PolygonView.aImageView.getY() + PolygonView.aImageView.getHeight() / 2,
                PolygonView.cImageView.getX() + PolygonView.cImageView.getWidth() / 2, PolygonView.cImageView.getY() + PolygonView.cImageView.getHeight() / 2, plotLinePaint);
        plotCanvas.drawLine(PolygonView.aImageView.getX() + PolygonView.aImageView.getWidth() / 2, PolygonView.aImageView.getY() + PolygonView.bImageView.getHeight() / 2,
                PolygonView.bImageView.getX() + PolygonView.bImageView.getWidth() / 2, PolygonView.bImageView.getY() + PolygonView.bImageView.getHeight() / 2, plotLinePaint);
        plotCanvas.drawLine(PolygonView.bImageView.getX() + PolygonView.bImageView.getWidth() / 2, PolygonView.bImageView.getY() + PolygonView.bImageView.getHeight() / 2,
                PolygonView.dImageView.getX() + PolygonView.dImageView.getWidth() / 2, PolygonView.dImageView.getY() + PolygonView.dImageView.getHeight() / 2, plotLinePaint);
        plotCanvas.drawLine(PolygonView.cImageView.getX() + PolygonView.cImageView.getWidth() / 2, PolygonView.cImageView.getY() + PolygonView.cImageView.getHeight() / 2,
                PolygonView.dImageView.getX() + PolygonView.dImageView.getWidth() / 2, PolygonView.dImageView.getY() + PolygonView.dImageView.getHeight() / 2, plotLinePaint);

        Path path = new Path();
        //starting point
        path.moveTo(PolygonView.aImageView.getX() + PolygonView.aImageView.getWidth() / 2, PolygonView.aImageView.getY() + PolygonView.aImageView.getHeight() / 2);

        //line to x, y points
        path.lineTo(PolygonView.bImageView.getX() + PolygonView.bImageView.getWidth() / 2, PolygonView.bImageView.getY() + PolygonView.bImageView.getHeight() / 2);
        path.lineTo(PolygonView.dImageView.getX() + PolygonView.dImageView.getWidth() / 2, PolygonView.dImageView.getY() + PolygonView.dImageView.getHeight() / 2);
        path.lineTo(PolygonView.cImageView.getX() + PolygonView.cImageView.getWidth() / 2, PolygonView.cImageView.getY() + PolygonView.cImageView.getHeight() / 2);
        // As a result, the constructible outline drawn below coincides with the plot outline until
        // a gap moves the points.
        pointAX = PolygonView.aImageView.getX() + PolygonView.aImageView.getWidth() / 2;
        pointBX = PolygonView.bImageView.getX() + PolygonView.bImageView.getWidth() / 2;
        pointCX = PolygonView.cImageView.getX() + PolygonView.cImageView.getWidth() / 2;
        pointDX = PolygonView.dImageView.getX() + PolygonView.dImageView.getWidth() / 2;
        pointAY = PolygonView.aImageView.getY() + PolygonView.aImageView.getHeight() / 2;
        pointBY = PolygonView.bImageView.getY() + PolygonView.bImageView.getHeight() / 2;
        pointCY = PolygonView.cImageView.getY() + PolygonView.cImageView.getHeight() / 2;
        pointDY = PolygonView.dImageView.getY() + PolygonView.dImageView.getHeight() / 2;
        savedAX = pointAX;
        savedBX = pointBX;
        savedCX = pointCX;
        savedDX = pointDX;
        savedAY = pointAY;
        savedBY = pointBY;
        savedCY = pointCY;
        savedDY = pointDY;

        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(this.getResources().getColor(R.color.button_grey_toggle));
        plotCanvas.drawPath(path, fillPaint);

        // The constructible bitmap gets the same violet outline followed by the grey fill. Later
        // gap changes in polygon mode redraw only this bitmap, through drawConstructibleArea.
        constructibleCanvas.drawLine(PolygonView.aImageView.getX() + PolygonView.aImageView.getWidth() / 2, PolygonView.aImageView.getY() + PolygonView.aImageView.getHeight() / 2,
                PolygonView.cImageView.getX() + PolygonView.cImageView.getWidth() / 2, PolygonView.cImageView.getY() + PolygonView.cImageView.getHeight() / 2, constructibleLinePaint);
        constructibleCanvas.drawLine(PolygonView.aImageView.getX() + PolygonView.aImageView.getWidth() / 2, PolygonView.aImageView.getY() + PolygonView.bImageView.getHeight() / 2,
                PolygonView.bImageView.getX() + PolygonView.bImageView.getWidth() / 2, PolygonView.bImageView.getY() + PolygonView.bImageView.getHeight() / 2, constructibleLinePaint);
        constructibleCanvas.drawLine(PolygonView.bImageView.getX() + PolygonView.bImageView.getWidth() / 2, PolygonView.bImageView.getY() + PolygonView.bImageView.getHeight() / 2,
                PolygonView.dImageView.getX() + PolygonView.dImageView.getWidth() / 2, PolygonView.dImageView.getY() + PolygonView.dImageView.getHeight() / 2, constructibleLinePaint);
        constructibleCanvas.drawLine(PolygonView.cImageView.getX() + PolygonView.cImageView.getWidth() / 2, PolygonView.cImageView.getY() + PolygonView.cImageView.getHeight() / 2,
                PolygonView.dImageView.getX() + PolygonView.dImageView.getWidth() / 2, PolygonView.dImageView.getY() + PolygonView.dImageView.getHeight() / 2, constructibleLinePaint);
        Path constructiblePath = new Path();
        //starting point
        constructiblePath.moveTo(PolygonView.aImageView.getX() + PolygonView.aImageView.getWidth() / 2, PolygonView.aImageView.getY() + PolygonView.aImageView.getHeight() / 2);
        //line to x, y points
        constructiblePath.lineTo(PolygonView.bImageView.getX() + PolygonView.bImageView.getWidth() / 2, PolygonView.bImageView.getY() + PolygonView.bImageView.getHeight() / 2);
        constructiblePath.lineTo(PolygonView.dImageView.getX() + PolygonView.dImageView.getWidth() / 2, PolygonView.dImageView.getY() + PolygonView.dImageView.getHeight() / 2);
        constructiblePath.lineTo(PolygonView.cImageView.getX() + PolygonView.cImageView.getWidth() / 2, PolygonView.cImageView.getY() + PolygonView.cImageView.getHeight() / 2);
        constructibleCanvas.drawPath(constructiblePath, fillPaint);

        plotImage.setImageBitmap(adjustedBitmapPlot);
        constructibleImage.setImageBitmap(adjustedBitmapConstructible);
    }

    /**
     * Redraws only the constructible outline through the current points on a new 680 by 420
     * bitmap, leaving plotImage unchanged. Lines are always stroked, so the FILL style on the
     * violet paint has no effect, and nothing is filled here.
     */
    public final void drawConstructibleArea() {
        Bitmap adjustedBitmapConstructible = Bitmap.createBitmap(680, 420, Bitmap.Config.ARGB_8888);
        constructibleCanvas = new Canvas(adjustedBitmapConstructible);
        Paint constructibleLinePaint = new Paint();
        constructibleLinePaint.setStyle(Paint.Style.FILL);
        constructibleLinePaint.setColor(this.getResources().getColor(R.color.violet));
        constructibleLinePaint.setStrokeWidth(3);
        Paint fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(this.getResources().getColor(R.color.button_grey_toggle));
        constructibleCanvas.drawLine((float) pointAX, (float) pointAY, (float) pointBX, (float) pointBY, constructibleLinePaint);
        constructibleCanvas.drawLine((float) pointAX, (float) pointAY, (float) pointCX, (float) pointCY, constructibleLinePaint);
        constructibleCanvas.drawLine((float) pointBX, (float) pointBY, (float) pointDX, (float) pointDY, constructibleLinePaint);
        constructibleCanvas.drawLine((float) pointCX, (float) pointCY, (float) pointDX, (float) pointDY, constructibleLinePaint);

        constructibleImage.setImageBitmap(adjustedBitmapConstructible);
    }

    /**
     * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap. A drawable with no
     * intrinsic size reports -1, and createBitmap then throws. Each call returns its own bitmap,
     * so drawing on one result never changes another.
     */
    public final Bitmap getBitmapFromDrawable(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableId);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Fills the side images, length texts, input limits and gap fields from twodObject, then
     * applies the setback flag. Every exception, including a missing intent extra or a plot size
     * that does not parse, is swallowed and stops the rest of the load.
     */
    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    public final void loadSideData() {
        try {
            if (getIntent() != null) {
                // With refreshFlag 1, the model passed in the "two_d_main_object" extra replaces
                // the one onGetDraftResponse just built, so the draft's gap values are not used.
                // Its plot width and area strings are parsed as doubles, and they are copied into
                // PlansRoomSingletonClass together with the image info, uploads, side specs and
                // side images.
                refreshFlag = getIntent().getIntExtra("refresh", 0);
                if (refreshFlag == 1) {
                    twodObject = (TwodObjectMain) getIntent().getSerializableExtra("two_d_main_object");
                    PlansRoomSingletonClass.getInstance().setPlotWidth(Double.parseDouble(twodObject.getPlotWidth()));
                    PlansRoomSingletonClass.getInstance().setPlotArea(Double.parseDouble(twodObject.getPlotArea()));
                    PlansRoomSingletonClass.getInstance().setImageInfo(twodObject.getImageInfo());
                    PlansRoomSingletonClass.getInstance().setRoughConvertedDocsS3DataUpload(twodObject.getRoughConvertedDocsS3DataUpload());
                    PlansRoomSingletonClass.getInstance().setAdditionalSpecsForSides(twodObject.getAdditionalSpecsForSides());
                    PlansRoomSingletonClass.getInstance().setPlotSideImages(twodObject.getPlotSideImages());
                }
                if (twodObject != null) {

                    // Sides one and three use the vertical road and empty-land images, and sides
                    // two and four the horizontal ones. A null or unmatched facing leaves the
                    // layout's image. Only side one maps "House", and only sides two to four map
                    // the wall options.
                    if (twodObject.getSideOneFacing() != null && twodObject.getSideOneFacing().equals("Road")) {
                        sideOneImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_vertical));
                    } else if (twodObject.getSideOneFacing() != null && twodObject.getSideOneFacing().equals("Empty Land")) {
                        sideOneImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land));
                    } else if (twodObject.getSideOneFacing() != null && twodObject.getSideOneFacing().equals("House")) {
                        sideOneImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_one));
                    }

                    if (twodObject.getSideTwoFacing() != null && twodObject.getSideTwoFacing().equals("Road")) {
                        sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_horizontal));
                    } else if (twodObject.getSideTwoFacing() != null && twodObject.getSideTwoFacing().equals("Empty Land")) {
                        sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
                    } else if (twodObject.getSideTwoFacing() != null && twodObject.getSideTwoFacing().equals("Compound Wall - House")) {
                        sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall));
                    } else if (twodObject.getSideTwoFacing() != null && twodObject.getSideTwoFacing().equals("Shared Wall - House")) {
                        sideTwoImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
                    }

                    if (twodObject.getSideThreeFacing() != null && twodObject.getSideThreeFacing().equals("Road")) {
                        sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_vertical));
                    } else if (twodObject.getSideThreeFacing() != null && twodObject.getSideThreeFacing().equals("Empty Land")) {
                        sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land));
                    } else if (twodObject.getSideThreeFacing() != null && twodObject.getSideThreeFacing().equals("Compound Wall - House")) {
                        sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall_side_three));
                    } else if (twodObject.getSideThreeFacing() != null && twodObject.getSideThreeFacing().equals("Shared Wall - House")) {
                        sideThreeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house_side_three));
                    }

                    if (twodObject.getSideFourFacing() != null && twodObject.getSideFourFacing().equals("Road")) {
                        sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_road_horizontal));
                    } else if (twodObject.getSideFourFacing() != null && twodObject.getSideFourFacing().equals("Empty Land")) {
                        sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_empty_land_hr));
                    } else if (twodObject.getSideFourFacing() != null && twodObject.getSideFourFacing().equals("Compound Wall - House")) {
                        sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_compound_wall_side_four));
                    } else if (twodObject.getSideFourFacing() != null && twodObject.getSideFourFacing().equals("Shared Wall - House")) {
                        sideFourImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_house));
                    }

                    // Each length text is shown only when both value and unit exist; all four
                    // texts are set again further down from plot area and width.
                    if (twodObject.getSideOneValue() != null && twodObject.getSideOneUnit() != null)
                        sideOneValueText.setText(twodObject.getSideOneValue() + " " + twodObject.getSideOneUnit());
                    if (twodObject.getSideTwoValue() != null && twodObject.getSideTwoValue() != null && twodObject.getSideTwoUnit() != null && twodObject.getSideTwoUnit() != null)
                        sideTwoValueText.setText(twodObject.getSideTwoValue() + " " + twodObject.getSideTwoUnit());
                    if (twodObject.getSideThreeValue() != null && twodObject.getSideThreeUnit() != null)
                        sideThreeValueText.setText(twodObject.getSideThreeValue() + " " + twodObject.getSideThreeUnit());
                    if (twodObject.getSideFourValue() != null && twodObject.getSideFourUnit() != null)
                        sideFourValueText.setText(twodObject.getSideFourValue() + " " + twodObject.getSideFourUnit());
                    // plotAreaValue takes the text before the first space, or the whole text when
                    // there is none. For example, String.valueOf(1200.0) gives "1200.0", which
                    // parses to 1200.0.
                    plotAreaText = String.valueOf(PlansRoomSingletonClass.getInstance().getPlotArea());
                    if (!TextUtils.isEmpty(plotAreaText)) {
                        if (plotAreaText.contains(" ")) {
                            plotAreaValue = Double.parseDouble(plotAreaText.substring(0, plotAreaText.indexOf(' ')));
                        } else {
                            plotAreaValue = Double.parseDouble(plotAreaText);
                        }
                    }
                    // The side values are derived again from width and area: sides one and three
                    // get the width, side two gets the depth rounded to two decimals, and side
                    // four gets the depth rounded up. Example: area 1000 and width 30 give 33.33
                    // and 34.0, while area 1200 gives 40.0 for both. A zero width gives an
                    // infinite or NaN depth rather than an exception.
                    double plotWidth = PlansRoomSingletonClass.getInstance().getPlotWidth();
                    double plotArea = PlansRoomSingletonClass.getInstance().getPlotArea();
                    plotWidthValue = plotWidth;
                    double side2Val = Double.parseDouble(String.format(Locale.US, "%.2f", (plotArea / plotWidth)));
                    double side4Val = Math.ceil(plotArea / plotWidth);
                    twodObject.setSideOneValue(plotWidth);
                    twodObject.setSideTwoValue(side2Val);
                    twodObject.setSideThreeValue(plotWidth);
                    twodObject.setSideFourValue(side4Val);
                    sideOneValueText.setText(plotWidth + " ft");
                    sideThreeValueText.setText(plotWidth + " ft");
                    sideTwoValueText.setText(side2Val + " ft");
                    sideFourValueText.setText(side4Val + " ft");

                    // Sides one and three are limited to between 0 and side two's length, and
                    // sides two and four to between 0 and side one's length. setFilters replaces
                    // any filters the layout gave these fields.
                    sideOneEdit.setFilters(new InputFilter[]{new InputFilterMinMax(this, "0", twodObject.getSideTwoValue().toString())});
                    sideTwoEdit.setFilters(new InputFilter[]{new InputFilterMinMax(this, "0", twodObject.getSideOneValue().toString())});
                    sideThreeEdit.setFilters(new InputFilter[]{new InputFilterMinMax(this, "0", twodObject.getSideTwoValue().toString())});
                    sideFourEdit.setFilters(new InputFilter[]{new InputFilterMinMax(this, "0", twodObject.getSideOneValue().toString())});

                    // A stored gap is shown as String.valueOf of the float, so 3.5f shows "3.5",
                    // and a zero gap shows the zero_txt resource. A null gap throws on the
                    // comparison, and the catch then sets all four fields to that text.
                    try {
                        if (twodObject.getSideOneGap() != 0) {
                            sideOneEdit.setText(String.valueOf(twodObject.getSideOneGap()));
                        }else{
                            sideOneEdit.setText(getResources().getString(R.string.zero_txt));
                        }
                        if (twodObject.getSideTwoGap() != 0.0) {
                            sideTwoEdit.setText(String.valueOf(twodObject.getSideTwoGap()));
                        }else{
                            sideTwoEdit.setText(getResources().getString(R.string.zero_txt));
                        }
                        if (twodObject.getSideThreeGap() != 0.0) {
                            sideThreeEdit.setText(String.valueOf(twodObject.getSideThreeGap()));
                        }else{
                            sideThreeEdit.setText(getResources().getString(R.string.zero_txt));
                        }
                        if (twodObject.getSideFourGap() != 0.0) {
                            sideFourEdit.setText(String.valueOf(twodObject.getSideFourGap()));
                        }else{
                            sideFourEdit.setText(getResources().getString(R.string.zero_txt));
                        }
                    }catch(Exception e){
                        sideOneEdit.setText(getResources().getString(R.string.zero_txt));
                        sideTwoEdit.setText(getResources().getString(R.string.zero_txt));
                        sideThreeEdit.setText(getResources().getString(R.string.zero_txt));
                        sideFourEdit.setText(getResources().getString(R.string.zero_txt));
                    }

                    // A missing flag counts as unchecked. gapsInitialized takes the same value, so
                    // after a draft saved with the standard setback, unchecking resets the gaps to
                    // zero; otherwise the first unchecking keeps the loaded values.
                    gapsInitialized = twodObject.getSetbackStandardSpace() != null? twodObject.getSetbackStandardSpace() : false;
                    applySetbackStandardSpace(gapsInitialized);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Computes standard gaps from the plot size, writes them into the model and the four fields,
     * converts them to pixels and redraws. Sides one and three get the depth-based value and sides
     * two and four the width-based one. Example: area 1200 and width 30 give a depth of 40, so 40
     * × 0.0817 = 3.268, shown as 3.27, and 30 × 0.0817 = 2.451, shown as 2.45.
     */
    public final void updateSideValuesFromPlot() {
        double side2Val = 0, side4Val = 0;
        // standard setback is 0.0817 times the plot's depth and width
        try {
            // Each value passes through float and back and is rounded to two decimals by
            // formatting. If anything here throws, both stay 0 and all four gaps become 0.
            side2Val = Double.parseDouble(String.format(Locale.US, "%.2f", Float.parseFloat(String.valueOf(plotAreaValue / plotWidthValue)) * 0.0817));
            side4Val = Double.parseDouble(String.format(Locale.US, "%.2f", Float.parseFloat(String.valueOf(plotWidthValue)) * 0.0817));
        } catch (Exception e) {
            System.out.println(" " + e);
        }
        twodObject.setSideOneGap((float) side2Val);
        twodObject.setSideTwoGap((float) side4Val);
        twodObject.setSideThreeGap((float) side2Val);
        twodObject.setSideFourGap((float) side4Val);

        sideOneEdit.setText(String.valueOf(side2Val));
        sideTwoEdit.setText(String.valueOf(side4Val));
        sideThreeEdit.setText(String.valueOf(side2Val));
        sideFourEdit.setText(String.valueOf(side4Val));

        Bitmap bitmap = getBitmapFromDrawable(R.drawable.ic_initial_plot);
        // Pixels per foot: the bitmap width over side two's length for x, and the bitmap height
        // over side one's length for y. Example: a 340-pixel-wide bitmap and a 40 ft side two give
        // 8.5, so a 3.27 ft gap moves A.x by about 27.8 pixels.
        Double savedRatioX = (Double) (Double.parseDouble(Integer.valueOf(bitmap.getWidth()).toString()) / twodObject.getSideTwoValue());
        Double savedRatioY = (Double) (Double.parseDouble(Integer.valueOf(bitmap.getHeight()).toString()) / twodObject.getSideOneValue());
        // Rectangle mode measures A and C x and A and B y from 0, and the other coordinates from
        // the saved right and bottom edges. Polygon mode offsets every corner from its saved
        // position and redraws only the constructible outline.
        if (!polygonReady) {
            pointAX = savedRatioX * side2Val;
            pointCX = savedRatioX * side2Val;
            pointBX = savedBX - savedRatioX * side2Val;
            pointDX = savedDX - savedRatioX * side2Val;
            pointAY = savedRatioY * side4Val;
            pointBY = savedRatioY * side4Val;
            pointCY = savedCY - savedRatioY * side4Val;
            pointDY = savedDY - savedRatioY * side4Val;
            drawGapLines(true);
        } else {
            pointAX = savedAX + savedRatioX * side2Val;
            pointCX = savedCX + savedRatioX * side2Val;
            pointBX = savedBX - savedRatioX * side2Val;
            pointDX = savedDX - savedRatioX * side2Val;
            pointAY = savedAY + savedRatioY * side4Val;
            pointBY = savedBY + savedRatioY * side4Val;
            pointCY = savedCY - savedRatioY * side4Val;
            pointDY = savedDY - savedRatioY * side4Val;
            drawConstructibleArea();
        }
    }
}
