/*
 * Collects the details of a home design request, namely plot area and address, family make-up,
 * room type, floor count, budget and attached images, and passes them to
 * SummaryPlanDetailActivityNew. onCreate binds every control to this activity, reads the intent
 * extras and copies the cached office address, and builds one combined list of camera and gallery
 * apps (imagePdfList, with a matching launch Intent at the same index in shareIntents). Attach
 * taps open a bottom sheet of those apps. Picked or captured images go through
 * MultipleImageCropActivity and come back in onActivityResult, which inserts them at the front of
 * designImages or siteImages. The continue button validates input according to designStatus, then
 * submitPlanDetails fills a SummaryPlanDetails and openSummary starts the next screen, while
 * address picking, plot-address lookup and profile updates go through BottomLocationChanged and
 * UserProfileServiceCommunicator.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.multipleselection.models.Image;
import com.gallery.multipleselection.ui.activity.MultipleImageCropActivity;
import com.gallery.multipleselection.utill.FileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.HomeDesignAttachImageAdapter;
import com.ralrenor.utecPartner.adapters.SiteImageAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.models.Dimensions;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.models.SummaryPlanDetails;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.UpdateFamilyDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetPlotAddressRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateHouseDetailsRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateFamilyDetailsResponse;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity implements the click, checked-change and saved-location interfaces itself, so
 * onCreate can pass this to every button, toggle and the location picker.
 */
public class HomePlanEntryDetailActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, SetSelectedLocationListener {

    public static final String TAG = HomePlanEntryDetailActivity.class.getSimpleName();

    /**
     * Budget slider. Its range listener is LakhRangeSeekBarListener, attached in onCreate.
     */
    public RangeSeekBar budgetSeekBar;
    /**
     * Holds "0" to "3" for the checked floor toggle, and null after the checked one is unchecked.
     * submitPlanDetails turns it into floor text and the proceed button sends it as the floor
     * number.
     */
    public String floorCount = "";
    /**
     * Holds "1 BHK" to "5 BHK" for the checked room toggle, and null once that toggle is
     * unchecked.
     */
    public String roomsType = "";
    /**
     * Text form of the budget, used as "<value> Lakhs" in submitPlanDetails and sent in the
     * house-details request. It starts at "1".
     */
    public String budgetLakhs = "1";
    public EditText plotAreaEdit;
    public EditText helpUsEdit;
    public TextView attachContentText;
    /**
     * URI strings shown in the site grid, newest first. onActivityResult inserts each cropped
     * image at index 0.
     */
    public ArrayList<String> siteImages;
    /**
     * URI strings shown in the rough-sketch grid, newest first. A 3D plan request needs more than
     * one entry here before it is submitted.
     */
    public ArrayList<String> designImages;
    public RecyclerView roughSketchList;
    public RecyclerView sitePictureList;
    public HomeDesignAttachImageAdapter designImageAdapter;
    public SiteImageAdapter siteImageAdapter;
    /**
     * The area spinner's displayed text, stored in SummaryPlanDetails. areaUnitLabel holds the
     * fixed label for the same choice.
     */
    public String selectedAreaUnit;
    public String selectedWidthUnit;
    public String areaUnitLabel;
    public String widthUnitLabel;
    /**
     * Target of the next camera photo. createImageFile replaces it, onCreate and launchCamera call
     * createImageFile, and handleCapturedImage reads it back after the camera returns.
     */
    public File captureFile;
    public TextView memberCountText;
    public TextView infantCountText;
    public TextView kidsCountText;
    public TextView adultCountText;
    public TextView seniorCountText;
    public TextView totalFamilyCountText;
    public ToggleButton groundToggle;
    public ToggleButton groundPlusOneToggle;
    public ToggleButton groundPlusTwoToggle;
    public ToggleButton groundPlusThreeToggle;
    public TextView roomsDetailsText;
    public TextView plotDetailsText;
    public TextView familyDetailsText;
    public TextView floorNumberText;
    public TextView fundsText;
    public TextView roughOptionLabel;
    public TextView titleText;
    public TextView changeText;
    public TextView plotAddressText;
    public ToggleButton oneBhkToggle;
    public ToggleButton twoBhkToggle;
    public ToggleButton threeBhkToggle;
    public ToggleButton fourBhkToggle;
    public ToggleButton fiveBhkToggle;
    public ArrayAdapter areaUnitAdapter;
    public ArrayAdapter widthUnitAdapter;
    public Spinner areaSpinner;
    public Spinner widthSpinner;
    public RelativeLayout familyDetailLayout;
    public RelativeLayout serviceCheckLayout;
    public RelativeLayout infoLayout;
    public LinearLayout updateLocationLayout;
    public UtecLoaderView loaderView;
    public SharedPreferencesHelper prefsHelper;
    /**
     * Built only by submitPlanDetails, so it stays null until continue has passed validation once.
     * The proceed button passes whatever it holds to openSummary.
     */
    public SummaryPlanDetails planDetails;
    public SummaryPlanDetails secondaryPlanDetails;
    /**
     * Kept so that onActivityResult can call saveSelectedAddress on the last opened picker after
     * request 1001.
     */
    public BottomLocationChanged locationChanger;
    /**
     * Set by onSavedAddressSelected and forwarded to the summary under the key "set address". It
     * is null until an address is picked.
     */
    public SaveAddressDetails savedAddress;
    public Dialog dialog;
    public BottomSheetDialog bottomSheetDialog;
    public RecyclerView fileAppsList;
    public CustomImagePdfAdapter fileAppsAdapter;
    /**
     * The CURRENT_DESIGN_LIBRARY_STATUS extra. Its exact text, "Get Layout Plan" or "Get 3D Plan",
     * selects the visible sections in onCreate, the validation in onClick and the plan type in
     * openSummary.
     */
    public String designStatus;
    /**
     * Starts as the serviceName extra and is replaced by a non-empty bundleType. openSummary
     * forwards it as currentState.
     */
    public String currentState;
    public String bundleType;
    public String serviceNameValue;
    public String vrPlanStatus = null;
    public String planRequestStatus = "";
    public final HashMap<String, String> feedbackImages = new HashMap<>();
    /**
     * Design image URIs in arrival order, appended alongside designImages and forwarded to the
     * summary as selectImage.
     */
    public final ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * Site image URIs in arrival order, appended alongside siteImages and forwarded to the summary
     * as siteImage.
     */
    public final ArrayList<String> siteImagePaths = new ArrayList<>();
    /**
     * Reused by handleFamilyUpdateResponse, which clears it and refills it with the details of
     * each E422 response.
     */
    public final List<ErrorDetails> errorDetails = new ArrayList<>();
    /**
     * Row click handler for the sheet built by showCameraAppSheet. The sheet from
     * showGalleryAppSheet shows the same rows with imagePdfClickListener instead.
     */
    public final RecyclerViewClickListener fileAppClickListener = new HomePlanIntentClickListener(this);

    /**
     * Handles taps in the rough-sketch grid. anInt indexes into designImages and aValue is the
     * ClickAction code for the part that was tapped.
     */
    public final RecyclerViewClickListener designImageClickListener = new RecyclerViewClickListener() {

        @Override
        public void onRecyclerItemClick(View asView, int anInt, int aValue) {
            switch (aValue) {
                // delete the image at the clicked position
                case ClickAction.CLEAR_IMAGE:
                    // The position must index into designImages. The path read here is previewed
                    // in the dialog, and the same index is handed to the confirm listener below.
                    String designImageToDelete = designImages.get(anInt);
                    // The dialog is stored in the shared dialog field rather than a local
                    // variable, replacing any dialog created earlier by either grid.
                    dialog = new Dialog(HomePlanEntryDetailActivity.this);
                    dialog.setContentView(R.layout.delete_attach_image_dialog);
                    Window dialogWindow = dialog.getWindow();
                    dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialogWindow.setGravity(Gravity.CENTER);
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(true);
                    TextView tv = (TextView) dialog.findViewById(R.id.txt_popup_message);
                    ImageView image = (ImageView) dialog.findViewById(R.id.img_icon);
                    // A null or blank path skips the preview, leaving img_icon as the dialog
                    // layout defines it.
                    if(designImageToDelete != null && designImageToDelete.trim().length() > 0)
                    {
                        // The preview is sized to 300 by 300, shows progress_animation_small while
                        // loading and no_image_placeholder if loading fails. Each call is cast
                        // back to RequestBuilder because the raw type returns the erased options
                        // type.
                        try {
                            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(HomePlanEntryDetailActivity.this).asDrawable();
                            requestBuilder.load(designImageToDelete);
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder)
                                    requestBuilder.override(300, 300)).placeholder(
                                    R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).centerCrop()).into(image);
                        } catch (Exception e) {
                            // If building the request throws, the same size and placeholders are
                            // used, but the source becomes the no_image_placeholder drawable
                            // itself.
                            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(HomePlanEntryDetailActivity.this).asDrawable();
                            requestBuilder.load(Integer.valueOf(R.drawable.no_image_placeholder));
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder)
                                    requestBuilder.override(300, 300)).placeholder(
                                    R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).centerCrop()).into(image);
                        }
                    }
                    final int fAnInt = anInt;
                    // The confirm action is bound to the message text view rather than a button.
                    // fAnInt tells HomePlanDeleteClickListener which position was chosen.
                    tv.setOnClickListener(new HomePlanDeleteClickListener(HomePlanEntryDetailActivity.this, fAnInt));
                    dialog.show();
                    break;

                // attach a new image
                case ClickAction.ATTACH_IMAGE:
                    // The sheet opens while the list holds at most 10 entries. onActivityResult
                    // then checks again, allowing at most 11 once the new picks are counted. A
                    // null list goes to the toast branch.
                    if(designImages != null&& designImages.size() <= 10)
                    {

                        // The sheet opens here only when HelperDataBundle reports the storage
                        // permissions as held. Otherwise nothing opens now, and
                        // onRequestPermissionsResult case 11 opens the same sheet after a grant.
                        if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(HomePlanEntryDetailActivity.this)) {
                            showCameraAppSheet();
                        }
                    }
                    else
                    {
                        AndroidDesignHelper.showStatusToast(HomePlanEntryDetailActivity.this,
                                getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                    }

                    break;
            }
        }
    };


    public final RecyclerViewClickListener imagePdfClickListener = new ImagePdfClickListener(this);

    /**
     * Same flow as designImageClickListener, for the site-picture grid. It uses a 720 by 640
     * preview, DeleteConfirmDialogClickListener for the confirm tap, and the upload permission
     * check before showGalleryAppSheet.
     */
    public final RecyclerViewClickListener siteImageClickListener = new RecyclerViewClickListener() {

        @Override
        public void onRecyclerItemClick(View asView, int anInt, int aValue) {
            switch (aValue) {
                // delete the image at the clicked position
                case ClickAction.CLEAR_IMAGE:
                    // anInt must be a valid index into siteImages. The confirm listener receives
                    // the same index through fAnInt.
                    String siteImageToDelete = siteImages.get(anInt);
                    dialog = new Dialog(HomePlanEntryDetailActivity.this);
                    dialog.setContentView(R.layout.delete_attach_image_dialog);
                    Window dialogWindow = dialog.getWindow();
                    dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialogWindow.setGravity(Gravity.CENTER);
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(true);
                    TextView tv = (TextView) dialog.findViewById(R.id.txt_popup_message);
                    ImageView image = (ImageView) dialog.findViewById(R.id.img_icon);
                    if(siteImageToDelete != null && siteImageToDelete.trim().length() > 0)
                    {
                        try {
                            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(HomePlanEntryDetailActivity.this).asDrawable();
                            requestBuilder.load(siteImageToDelete);
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder)
                                    requestBuilder.override(720, 640)).placeholder(
                                    R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).centerCrop()).into(image);
                        } catch (Exception e) {
                            com.bumptech.glide.RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(HomePlanEntryDetailActivity.this).asDrawable();
                            requestBuilder.load(Integer.valueOf(R.drawable.no_image_placeholder));
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder)
                                    requestBuilder.override(720, 640)).placeholder(
                                    R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).centerCrop()).into(image);
                        }
                    }

                    final int fAnInt = anInt;
                    tv.setOnClickListener(new DeleteConfirmDialogClickListener(HomePlanEntryDetailActivity.this, fAnInt));
                    dialog.show();
                    break;

                // attach a new image
                case ClickAction.ATTACH_IMAGE:
                    if(siteImages != null&& siteImages.size() <= 10)
                    {
                        // Without the upload permissions nothing opens here.
                        // onRequestPermissionsResult case 111 opens showGalleryAppSheet once the
                        // first two results are granted.
                        if (HelperDataBundle.Companion.checkAndRequestUploadPermissions(HomePlanEntryDetailActivity.this)) {
                            showGalleryAppSheet();
                        }
                    }
                    else
                    {
                        AndroidDesignHelper.showStatusToast(HomePlanEntryDetailActivity.this,
                                getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                    }

                    break;
            }
        }
    };


    /**
     * selectedAreaUnit keeps the spinner's own text from Dimensions.getPlotDimensions() and is
     * stored in SummaryPlanDetails. areaUnitLabel is a fixed label chosen by position and sent to
     * the summary as PlotAreaDim. Position 0 gives Sq.ft, 1 gives Guntha, and 2 or any later
     * position gives Sq.m, so the labels depend on the order of that array.
     */
    public final AdapterView.OnItemSelectedListener
            areaUnitSelectListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selectedAreaUnit = (String)parent.getItemAtPosition(position);

            if(position==0){
                areaUnitLabel = "Sq.ft";
            }else if(position==1){
                areaUnitLabel = "Guntha";
            }
            else
            {
                areaUnitLabel = "Sq.m";
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * The adapter has two entries, feet then meter, so position 0 gives Ft and any other position
     * gives M. selectedWidthUnit holds the localized text and widthUnitLabel the fixed label sent
     * as PlotWidthDim.
     */
    public final AdapterView.OnItemSelectedListener widthUnitSelectListener = new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            selectedWidthUnit = (String)parent.getItemAtPosition(position);

            if(position==0){
                widthUnitLabel = "Ft";
            }else{
                widthUnitLabel = "M";
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * imagePdfList and shareIntents are filled in the same loops in onCreate, one entry each per
     * app, so index i of one pairs with index i of the other. Both sheet filters remove from the
     * two lists at the same index to keep that pairing.
     */
    public final ArrayList<ImagePdfDb> imagePdfList = new ArrayList<>();

    public final List<Intent> shareIntents = new ArrayList<>();
    /**
     * Running total of the four counters (infants, kids, adults, seniors), kept by incrementCount
     * and decrementCount. A layout plan needs it above zero to pass continue.
     */
    public int familyMemberCount = 0;
    /**
     * These two counts are refreshed from the list sizes in onActivityResult just before each
     * limit check.
     */
    public int designImageCount = 0;
    public int siteImageCount = 0;
    /**
     * Compared in submitPlanDetails against 100 and 99.5 to pick the budget text. This file only
     * reads it.
     */
    public float budgetValue;
    public LinearLayout rangeLayout;
    public LinearLayout roomsCountLayout;
    public LinearLayout floorRoomLayout;
    /**
     * Read from the serviceDraft extra. When it is true, openSummary forwards serviceRequestId,
     * designRequestId and draftSrType.
     */
    public Boolean isServiceDraft = Boolean.FALSE;
    public String serviceRequestId;
    public String designRequestId;
    public String customerName = "";
    public String addressText = "";
    /**
     * True only when the CUSTOMER_NAME extra is non-empty. It is passed with customerName to each
     * BottomLocationChanged created in onClick.
     */
    public boolean hasCustomerName = false;
    public String draftSrType;

    /**
     * Setup runs in a fixed order: views and listeners first, then intent extras, the cached
     * address, spinners and image grids, and finally the app lists for the attach sheets.
     * refreshAddress and the grids use views found above, so those lookups must stay first.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_get_home_plan_details);

        // This instance is what refreshAddress and onSavedAddressSelected use. The office-address
        // copy below goes through SharedPreferencesHelper.getInstance().
        prefsHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        changeText = (TextView) findViewById(R.id.change_text);
        changeText.setOnClickListener(this);
        TextView updateLocationText = (TextView)findViewById(R.id.update_location_text);
        TextView updateLocationTextEmpty = (TextView)findViewById(R.id.update_location_text_);
        serviceCheckLayout = (RelativeLayout)findViewById(R.id.service_check_relative);
        infoLayout = (RelativeLayout)findViewById(R.id.info_layout);
        updateLocationLayout = (LinearLayout)findViewById(R.id.update_location_view);
        TextView plotLabel = (TextView)findViewById(R.id.plot_address_label);
        plotLabel.setText(getString(R.string.ex_location));
        plotAddressText = (TextView)findViewById(R.id.plot_address);
        plotAddressText.setText(getString(R.string.ex_add_location));
        final ImageView back_button = (ImageView) findViewById(R.id.back_button);
        titleText = (TextView) findViewById(R.id.title);

        final Button continueButton = (Button) findViewById(R.id.continue_button);
        final RelativeLayout detailRelative = (RelativeLayout) findViewById(R.id.detail_relative);
        budgetSeekBar = (RangeSeekBar) findViewById(R.id.budget_seekbar);
        // The indicator shows whole numbers followed by the lower-cased localized lakh word, so a
        // slider value of 25 reads as "25" plus that word.
        budgetSeekBar.setIndicatorTextDecimalFormat("0");
        budgetSeekBar.setIndicatorTextStringFormat("%s "+ getResources().getString(R.string.lakh).toLowerCase());
        groundToggle = (ToggleButton)findViewById(R.id.ground);
        groundPlusOneToggle = (ToggleButton)findViewById(R.id.ground_1);
        groundPlusTwoToggle = (ToggleButton)findViewById(R.id.ground_2);
        groundPlusThreeToggle = (ToggleButton)findViewById(R.id.ground_3);
        attachContentText = (TextView) findViewById(R.id.attach_content_text);
        ImageView attachImage = (ImageView) findViewById(R.id.attach_image);
        roughSketchList = (RecyclerView) findViewById(R.id.rough_sketch_recyclerview);
        sitePictureList = (RecyclerView) findViewById(R.id.site_picture_recyclerview);
        ImageView siteAttachImage = (ImageView) findViewById(R.id.site_attach_image);
        familyDetailLayout = (RelativeLayout) findViewById(R.id.family_detail_relative);
        memberCountText = (TextView) findViewById(R.id.member_count_text);
        infantCountText = (TextView) findViewById(R.id.txt_infant_value);
        kidsCountText = (TextView) findViewById(R.id.txt_kids_value);
        adultCountText = (TextView) findViewById(R.id.txt_adults_value);
        seniorCountText = (TextView) findViewById(R.id.txt_senior_citizens_value);
        helpUsEdit = (EditText) findViewById(R.id.help_us_edttxt);
        ImageView infantMinusImage = (ImageView) findViewById(R.id.infant_minus_img);
        ImageView infantPlusImage = (ImageView) findViewById(R.id.infant_plus_img);
        ImageView kidsMinusImage = (ImageView) findViewById(R.id.kids_minus_img);
        ImageView kidsPlusImage = (ImageView) findViewById(R.id.kids_plus_img);
        ImageView seniorMinusImage = (ImageView) findViewById(R.id.senior_citizens_minus_img);
        ImageView seniorPlusImage = (ImageView) findViewById(R.id.senior_citizens_plus_img);
        ImageView adultMinusImage = (ImageView) findViewById(R.id.adults_minus_img);
        ImageView adultPlusImage = (ImageView) findViewById(R.id.adults_plus_img);
        oneBhkToggle = (ToggleButton)findViewById(R.id.one_bhk_toggle);
        twoBhkToggle = (ToggleButton) findViewById(R.id.two_bhk_toggle);
        threeBhkToggle = (ToggleButton) findViewById(R.id.three_bhk_toggle);
        fourBhkToggle = (ToggleButton) findViewById(R.id.four_bhk_toggle);
        fiveBhkToggle = (ToggleButton) findViewById(R.id.five_bhk_toggle);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        plotAreaEdit = (EditText) findViewById(R.id.plot_area);
        EditText plotWidthEdit = (EditText) findViewById(R.id.plot_width);
        areaSpinner = (Spinner) findViewById(R.id.spinner1);
        widthSpinner = (Spinner) findViewById(R.id.dimension_spinner_width);
        ImageView searchButton = (ImageView) findViewById(R.id.search_button);
        LinearLayout uploadInfoLayout = (LinearLayout) findViewById(R.id.upload_info_linear);
        LinearLayout siteInfoLayout = (LinearLayout) findViewById(R.id.site_info_linear);
        totalFamilyCountText = (TextView) findViewById(R.id.total_family_count_text);
        roughOptionLabel = (TextView) findViewById(R.id.rough_option_label);
        plotDetailsText = (TextView) findViewById(R.id.plot_details_text);
        familyDetailsText = (TextView) findViewById(R.id.family_details_text);
        roomsDetailsText = (TextView) findViewById(R.id.rooms_details_text);
        floorNumberText = (TextView) findViewById(R.id.floor_number);
        fundsText = (TextView) findViewById(R.id.funds_text);
        roomsCountLayout = (LinearLayout) findViewById(R.id.number_of_rooms_linear);
        rangeLayout = (LinearLayout) findViewById(R.id.range_linear);
        floorRoomLayout = (LinearLayout) findViewById(R.id.floor_room_layout);

        // Each section heading is HTML, with the label in a translucent dark colour and an orange
        // asterisk marking it as required. Html.fromHtml turns the font tags into styled text.
        String plotDetailsString = "<font color=#992c2d4b>" + this.getResources().getString(R.string.plot_details) + "</font> <font color=#F34A04>*</font>";
        String familyDetailString = "<font color=#992c2d4b>" + this.getResources().getString(R.string.family_details) + "</font> <font color=#F34A04>*</font>";
        String roomDetailsString = "<font color=#992c2d4b>" + this.getResources().getString(R.string.rooms) + "</font> <font color=#F34A04>*</font>";
        String floorRoomString = "<font color=#992c2d4b>" + this.getResources().getString(R.string.floors) + "</font> <font color=#F34A04>*</font>";
        String fundsRoomString = "<font color=#992c2d4b>" + this.getResources().getString(R.string.budget) + "</font> <font color=#F34A04>*</font>";
        plotDetailsText.setText(Html.fromHtml(plotDetailsString));
        familyDetailsText.setText(Html.fromHtml(familyDetailString));
        roomsDetailsText.setText(Html.fromHtml(roomDetailsString));
        floorNumberText.setText(Html.fromHtml(floorRoomString));
        fundsText.setText(Html.fromHtml(fundsRoomString));

        uploadInfoLayout.setOnClickListener(this);
        siteInfoLayout.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        plotAddressText.setOnClickListener(this);
        updateLocationText.setOnClickListener(this);
        updateLocationTextEmpty.setOnClickListener(this);
        infantPlusImage.setOnClickListener(this);
        infantMinusImage.setOnClickListener(this);
        kidsPlusImage.setOnClickListener(this);
        kidsMinusImage.setOnClickListener(this);
        seniorMinusImage.setOnClickListener(this);
        seniorPlusImage.setOnClickListener(this);
        adultPlusImage.setOnClickListener(this);
        adultMinusImage.setOnClickListener(this);
        groundToggle.setOnCheckedChangeListener(this);
        groundPlusOneToggle.setOnCheckedChangeListener(this);
        groundPlusTwoToggle.setOnCheckedChangeListener(this);
        groundPlusThreeToggle.setOnCheckedChangeListener(this);
        back_button.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        attachImage.setOnClickListener(this);
        oneBhkToggle.setOnCheckedChangeListener(this);
        twoBhkToggle.setOnCheckedChangeListener(this);
        threeBhkToggle.setOnCheckedChangeListener(this);
        fourBhkToggle.setOnCheckedChangeListener(this);
        fiveBhkToggle.setOnCheckedChangeListener(this);

        // For a draft, both ids arrive as longs and are kept as strings, because openSummary
        // forwards them with putString. A missing long reads as 0, which gives "0".
        if (getIntent() != null)
        {
            final Bundle aBundle = getIntent().getExtras();
            isServiceDraft = aBundle.getBoolean("serviceDraft", false);
            if(isServiceDraft != null && isServiceDraft)
            {
                serviceRequestId = String.valueOf(aBundle.getLong("serviceRequestId"));
                designRequestId =   String.valueOf(aBundle.getLong("designRequestId"));
                draftSrType = aBundle.getString("draft_sr_type");
            }
        }
        designStatus = getIntent().getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS");
        customerName = getIntent().getStringExtra("CUSTOMER_NAME");
        if (customerName != null && !TextUtils.isEmpty(customerName))
        {
            hasCustomerName = true;
        }

        vrPlanStatus = getIntent().getStringExtra("vr_plan_status");
        planRequestStatus = getIntent().getStringExtra("plan_request_status");
        serviceNameValue = getIntent().getStringExtra("serviceName");
        currentState = serviceNameValue;
        bundleType = getIntent().getStringExtra("bundleType");
        // A non-empty bundleType overrides the serviceName extra for both serviceNameValue and
        // currentState. openSummary also forwards bundleType itself.
        if (bundleType != null && !TextUtils.isEmpty(bundleType)) {
            serviceNameValue = bundleType;
            currentState = bundleType;
        }

        // "Get Layout Plan" shows every section. "Get 3D Plan" keeps only the floor section and
        // labels the upload as a required layout plan. Any other non-empty value becomes the
        // title, and the sections keep the visibility the layout gives them.
        if (!TextUtils.isEmpty(designStatus))
        {
            if (designStatus.equals("Get Layout Plan"))
            {
                titleText.setText(R.string.idea_2d);
                attachContentText.setText(R.string.upload_rough_sketch);
                roughOptionLabel.setVisibility(View.VISIBLE);
                familyDetailLayout.setVisibility(View.VISIBLE);
                roomsCountLayout.setVisibility(View.VISIBLE);
                floorRoomLayout.setVisibility(View.VISIBLE);
                rangeLayout.setVisibility(View.VISIBLE);
            }
            else if (designStatus.equals("Get 3D Plan"))
            {
                titleText.setText(R.string.two_to_three);
                roughOptionLabel.setVisibility(View.GONE);
                familyDetailLayout.setVisibility(View.GONE);
                roomsCountLayout.setVisibility(View.GONE);
                floorRoomLayout.setVisibility(View.VISIBLE);
                rangeLayout.setVisibility(View.GONE);
                String layoutString = "<font color=#992c2d4b>" + this.getResources().getString(R.string.upload_layout_plan_label) + "</font> <font color=#F34A04>*</font>";
                attachContentText.setText(Html.fromHtml(layoutString));
            }
            else
            {
                titleText.setText(designStatus);
            }

        }

        // copy the office address into the cached address
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLatitude() != null)
        {
            // This runs before refreshAddress further down, which reads the cache to fill
            // plotAddressText. Each field is copied only when the office value is present, so a
            // missing office field leaves the earlier cached value in place.
            SharedPreferencesHelper.getInstance().setCacheAddressLatitude(
                    SharedPreferencesHelper.getInstance().getOfficeAddressLatitude());
        }

        if (SharedPreferencesHelper.getInstance().getOfficeAddressLongitude() != null)
        {
            SharedPreferencesHelper.getInstance().setCacheAddressLongitude(
                    SharedPreferencesHelper.getInstance().getOfficeAddressLongitude());
        }

        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getOfficeAddressCity()))
        {
            SharedPreferencesHelper.getInstance().setCacheAddressCity(
                    SharedPreferencesHelper.getInstance().getOfficeAddressCity());
        }

        if (SharedPreferencesHelper.getInstance().getOfficeAddressPincode() != null
                && !TextUtils.isEmpty(String.valueOf(SharedPreferencesHelper.getInstance().getOfficeAddressPincode())))
        {
            SharedPreferencesHelper.getInstance().setCacheAddressPincode(
                    String.valueOf(SharedPreferencesHelper.getInstance().getOfficeAddressPincode()));
        }

        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getOfficeAddress()))
        {
            SharedPreferencesHelper.getInstance().setCacheAddress(
                    SharedPreferencesHelper.getInstance().getOfficeAddress());
        }


        budgetSeekBar.setOnRangeChangedListener(new LakhRangeSeekBarListener(this));
        secondaryPlanDetails = new SummaryPlanDetails();


        // Dimensions.getInit is called with this activity before getPlotDimensions() supplies the
        // area-unit entries. The order of those entries decides areaUnitLabel.
        Dimensions.getInit(this);
        areaUnitAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_item_dimensions, Dimensions.getPlotDimensions());
        areaSpinner.setAdapter(areaUnitAdapter);
        areaSpinner.setOnItemSelectedListener(areaUnitSelectListener);

        String[] dimensionsWidth = new String[]{
                getResources().getString(R.string.feet),
                getResources().getString(R.string.meter),
        };
        widthUnitAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_item_dimensions_home, dimensionsWidth);
        widthSpinner.setAdapter(widthUnitAdapter);
        widthSpinner.setOnItemSelectedListener(widthUnitSelectListener);

        // When the cache holds an address, this shows it and also starts a plot-address network
        // request through fetchPlotAddress.
        refreshAddress();

        // Both grids use three columns. The image lists are created here, so they stay null until
        // this point in onCreate.
        final GridLayoutManager aRoughSketchListLayoutManager = new GridLayoutManager(this, 3);
        roughSketchList.setLayoutManager(aRoughSketchListLayoutManager);
        designImages = new ArrayList<>();
        HomeDesignAttachImageAdapter adapter = new HomeDesignAttachImageAdapter(this,
                designImages, designImageClickListener, new ArrayList<String>());
        designImageAdapter = adapter;
        roughSketchList.setAdapter(adapter);

        final GridLayoutManager aSiteImageListLayoutManager = new GridLayoutManager(this, 3);
        sitePictureList.setLayoutManager(aSiteImageListLayoutManager);
        siteImages = new ArrayList<>();
        SiteImageAdapter siteAdapter = new SiteImageAdapter(this,
                siteImages, siteImageClickListener, new ArrayList<String>());
        siteImageAdapter = siteAdapter;
        sitePictureList.setAdapter(siteAdapter);

        // A file URI in the external cache dir, used as EXTRA_OUTPUT for the camera intents built
        // below. When getExternalCacheDir() returns null, those intents carry no output extra.
        Uri outputFileUri = null;
        final File root = getExternalCacheDir();
        if (root != null) {
            outputFileUri = Uri.fromFile(new File(root.getPath(), "pickImageResult.jpeg"));
        }

        final Intent aCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        final PackageManager aPackageManager = getPackageManager();
        // Every activity that answers ACTION_IMAGE_CAPTURE becomes one sheet row plus one Intent
        // aimed at that exact component.
        final List<ResolveInfo> listCam = aPackageManager.queryIntentActivities(aCameraIntent, 0);

        for (ResolveInfo resolveInfo : listCam) {

            ImagePdfDb anSharedItemModel = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo appinfo = null;

            try {
                packageInfo = getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                appinfo = getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                appinfo = null;
            }

            final ResolveInfo aResolveInfo = resolveInfo;
            anSharedItemModel.setAppname(getPackageManager().getApplicationLabel(appinfo).toString());
            anSharedItemModel.setPackageName(resolveInfo.activityInfo.packageName);
            // versionCode and versionName are filled with the activity's icon resource and class
            // name, not with package version data.
            anSharedItemModel.setVersionCode(resolveInfo.activityInfo.getIconResource());
            anSharedItemModel.setVersionName(resolveInfo.activityInfo.name);
            if(packageInfo != null) {
                anSharedItemModel.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            imagePdfList.add(anSharedItemModel);
            // A copy of the base intent is pinned to this component with setComponent and
            // setPackage. Launching it therefore goes straight to that app without a chooser.
            final Intent anIntent = new Intent(aCameraIntent);
            anIntent.setComponent(new ComponentName(aResolveInfo.activityInfo.packageName, aResolveInfo.activityInfo.name));
            anIntent.setPackage(aResolveInfo.activityInfo.packageName);
            if (outputFileUri != null) {
                anIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            }
            shareIntents.add(anIntent);
        }

        // The gallery query asks for several images at once. If no app answers ACTION_GET_CONTENT,
        // ACTION_PICK with the same extras is queried instead.
        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        String[] mimeTypes = new String[]{"image/*"};
        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        List<ResolveInfo> listGallery = aPackageManager.queryIntentActivities(galleryIntent, 0);
        if (listGallery == null || listGallery.size() == 0) {
            final Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*");
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            listGallery = aPackageManager.queryIntentActivities(pickIntent, 0);
        }

        // Gallery rows are appended after the camera rows, so both sheets list camera apps first
        // and gallery apps after them. These intents carry no EXTRA_OUTPUT.
        for (ResolveInfo resolveInfo : listGallery) {

            ImagePdfDb sharedItemModel = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo appinfo = null;

            try {
                packageInfo = getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                appinfo = getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {

            }

            // When the package lookup failed, the row shows the package name in place of the app
            // label.
            if (appinfo != null) {
                sharedItemModel.setAppname(getPackageManager().getApplicationLabel(appinfo).toString());
            } else {
                sharedItemModel.setAppname(resolveInfo.activityInfo.packageName);
            }
            sharedItemModel.setPackageName(resolveInfo.activityInfo.packageName);
            sharedItemModel.setVersionCode(resolveInfo.activityInfo.getIconResource());
            sharedItemModel.setVersionName(resolveInfo.activityInfo.name);
            if(packageInfo != null) {
                sharedItemModel.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            imagePdfList.add(sharedItemModel);
            Intent anIntent = new Intent(galleryIntent);
            anIntent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            anIntent.setPackage(resolveInfo.activityInfo.packageName);
            shareIntents.add(anIntent);

        }
        // captureFile gets a value here, before any camera launch. Media permissions are then
        // requested through HelperDataBundle.
        createImageFile();
        HelperDataBundle.Companion.checkAndRequestMediaPermissions(this);
    }

    /**
     * Fills planDetails from the current screen and opens the summary only when the plot address
     * text is non-empty. continue_button calls this only after checking that a floor toggle is on,
     * for both known design statuses, so floorCount holds "0" to "3" here.
     */
    public final void submitPlanDetails()
    {
        planDetails = new SummaryPlanDetails();
        planDetails.setPlotNumber(plotAreaEdit.getText().toString());
        planDetails.setPlotAddress(plotAddressText.getText().toString());
        // "0" gives "Ground floor", "1" gives "Ground + 1 floor", and "2" gives "Ground + 2
        // floors".
        if (floorCount.equals("0")){
            planDetails.setFloors("Ground floor");
        }
        else if (floorCount.equals("1")){
            String floorsText = "Ground + " + floorCount + " floor";
            planDetails.setFloors(floorsText);
        }
        else
        {
            String floorsText = "Ground + " + floorCount + " floors";
            planDetails.setFloors(floorsText);
        }

        // A value of exactly 100 gives "1 crore+", and 99.7 gives "1 Crore". Otherwise budgetLakhs
        // is used, so "45" becomes "45 Lakhs", and the defaults (budgetValue 0, budgetLakhs "1")
        // give "1 Lakhs".
        if (budgetValue == 100f) {
            planDetails.setHouseBudget("1 crore+");
        }else if (budgetValue >= 99.5f && budgetValue < 100f){
            planDetails.setHouseBudget("1 Crore");
        }
        else {
            String budgetLakh = budgetLakhs + " Lakhs";
            planDetails.setHouseBudget(budgetLakh);
        }
        planDetails.setRooms(roomsType);
        planDetails.setMemberCount(memberCountText.getText().toString());
        planDetails.setKids(kidsCountText.getText().toString());
        planDetails.setInfants(infantCountText.getText().toString());
        planDetails.setAdults(adultCountText.getText().toString());
        planDetails.setSeniorCitizens(seniorCountText.getText().toString());
        planDetails.setHelpUsPlan(helpUsEdit.getText().toString());
        planDetails.setDimensArea(selectedAreaUnit);
        planDetails.setDimensWidth(selectedWidthUnit);
        planDetails.setDesignImage(designImages);
        planDetails.setSiteImage(siteImages);
        planDetails.setFeedbackImages(feedbackImages);

        // secondaryPlanDetails, created in onCreate, receives only the images, help text, units
        // and plot area.
        secondaryPlanDetails.setDesignImage(designImages);
        secondaryPlanDetails.setSiteImage(siteImages);
        secondaryPlanDetails.setFeedbackImages(feedbackImages);
        secondaryPlanDetails.setHelpUsPlan(helpUsEdit.getText().toString());
        secondaryPlanDetails.setDimensArea(selectedAreaUnit);
        secondaryPlanDetails.setDimensWidth(selectedWidthUnit);
        secondaryPlanDetails.setPlotNumber(plotAreaEdit.getText().toString());

        // plotAddressText is set to the ex_add_location text in onCreate and is replaced when an
        // address is picked or read from the cache.
        if(planDetails.getPlotAddress() != null && !TextUtils.isEmpty(planDetails.getPlotAddress())) {
            openSummary(planDetails);
        }
        else
        {
            AndroidDesignHelper.showStatusToast(
                    getApplicationContext(), getResources().getString(R.string.plot_address_not_found), 2);
        }
    }

    /**
     * Opens the summary screen with the entered plan details.
     */
    public final void openSummary(SummaryPlanDetails iPlanDetail) {
        // Nothing happens when designStatus is empty. A layout plan is labelled "Hand drawn plan",
        // and "Get 3D Plan" or any other status is labelled "2D Plan".
        if (!TextUtils.isEmpty(designStatus)) {
            String type;
            if(designStatus.equals("Get Layout Plan")) {
                type = "Hand drawn plan";
            }
            else
            {
                type = "2D Plan";

            }
            final Intent aSummaryIntent = new Intent(HomePlanEntryDetailActivity.this,
                    SummaryPlanDetailActivityNew.class);
            final Bundle aSummaryBundle = new Bundle();
            if(isServiceDraft) {
                aSummaryBundle.putBoolean("serviceDraft", true);
                aSummaryBundle.putString("serviceRequestId", serviceRequestId);
                aSummaryBundle.putString("designRequestId", designRequestId);
                aSummaryBundle.putString("draft_sr_type", draftSrType);
            }
            aSummaryBundle.putParcelable("summary_plan_details", iPlanDetail);
            aSummaryBundle.putString("PlotAreaDim", areaUnitLabel);
            aSummaryBundle.putString("PlotWidthDim", widthUnitLabel);
            aSummaryBundle.putString("type", type);
            aSummaryBundle.putString("vr_plan_status", vrPlanStatus);
            // These two lists hold URIs in arrival order, unlike the grid lists, which hold the
            // newest first.
            aSummaryBundle.putStringArrayList("siteImage",siteImagePaths);
            aSummaryBundle.putStringArrayList("selectImage",selectedImages);
            aSummaryBundle.putString("plan_request_status", planRequestStatus);
            aSummaryBundle.putString("currentState", currentState);
            // bundleType is put on the intent directly, and putExtras then merges the bundle into
            // the same extras, so the summary reads every value from one place.
            aSummaryIntent.putExtra("bundleType", bundleType);
            // The key contains a space. savedAddress is null until onSavedAddressSelected has run.
            aSummaryBundle.putSerializable("set address", savedAddress);

            aSummaryIntent.putExtras(aSummaryBundle);
            startActivity(aSummaryIntent);

        }

    }


    /**
     * Adds one to the counter shown in aTextView and to familyMemberCount, then shows the total.
     * For example, with adults at 2 and a total of 3, a tap gives adults 3, a total of 4 and the
     * plural label. The counter's text must parse as an integer.
     */
    public final void incrementCount(TextView aTextView)
    {
        int value = Integer.parseInt(aTextView.getText().toString());
        familyMemberCount += 1;
        aTextView.setText(value + 1 + "");
        memberCountText.setText("" + familyMemberCount);
        if (!memberCountText.getText().toString().trim().equals("0")){
            memberCountText.setVisibility(View.VISIBLE);
            totalFamilyCountText.setVisibility(View.VISIBLE);

            // The singular label is used for a total of 1 and the plural label for 2 or more.
            if (familyMemberCount > 1){
                totalFamilyCountText.setText(getResources().getString(R.string.str_plans_total_family_members));
            }else {
                totalFamilyCountText.setText(getResources().getString(R.string.str_total_family_member));
            }
        }
        else{
            memberCountText.setVisibility(View.INVISIBLE);
            totalFamilyCountText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A counter already at 0 stays at 0 and the total is not changed, so these buttons never push
     * the total below zero.
     */
    public final void decrementCount(TextView aTextView)
    {
        int value = Integer.parseInt(aTextView.getText().toString());
        if (value != 0)
        {
            familyMemberCount -=1;
            aTextView.setText(value - 1 + "");
            memberCountText.setText("" + familyMemberCount);
        }
        // Visibility follows the total read back from memberCountText, so the total and its label
        // disappear once it reaches 0.
        if (Integer.valueOf(memberCountText.getText().toString().trim()) > 0){

            memberCountText.setVisibility(View.VISIBLE);
            totalFamilyCountText.setVisibility(View.VISIBLE);

            if (familyMemberCount > 1)
            {
                totalFamilyCountText.setText(getResources().getString(R.string.str_plans_total_family_members));
            }
            else
            {
                totalFamilyCountText.setText(getResources().getString(R.string.str_total_family_member));
            }

        } else
            {
                memberCountText.setVisibility(View.INVISIBLE);
                totalFamilyCountText.setVisibility(View.INVISIBLE);
            }
    }

    /**
     * Every branch acts only on RESULT_OK, so a cancelled pick or photo leaves the lists
     * unchanged. Request 1001 is handled before the switch and falls to its default case.
     */
    @Override
    public void onActivityResult(final int aRequestCode, final int aResultCode, final Intent aData) {
        super.onActivityResult(aRequestCode, aResultCode, aData);
        if (RESULT_OK == aResultCode) {
            // back from the location settings
            if (1001 == aRequestCode) {
                if (locationChanger != null) {
                    locationChanger.saveSelectedAddress();
                }
                refreshAddress();
            }
        }
        if (aResultCode == RESULT_OK) {

            switch (aRequestCode) {
                // images picked from a gallery app: 1 for the design images, 4 for the site images
                case 4:
                case 1:
                    if (aData != null) {
                        // several images selected
                        if (aData.getClipData() != null) {
                            // A picked URI is kept only if its MIME type maps to an extension that
                            // AppPreferences.hasImageExtension accepts. Each rejected item shows
                            // its own toast and is dropped, while the kept ones still go on to
                            // cropping.
                            ArrayList<Image> image = new ArrayList<>();
                            ClipData mClipData = aData.getClipData();
                            if (mClipData != null) {
                                for (int i = 0; i < mClipData.getItemCount(); i++) {
                                    ClipData.Item item = mClipData.getItemAt(i);
                                    Uri uri = item.getUri();
                                    ContentResolver cr = getContentResolver();
                                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                                    String type = mime.getExtensionFromMimeType(cr.getType(uri));
                                    if (!TextUtils.isEmpty(type) && (AppPreferences.hasImageExtension(type))) {
                                        Image int_image_pdf = new Image();
                                        final String filePathFromUri = PathUtil.getFilePathFromUri(this, uri);
                                        int_image_pdf.path = filePathFromUri;
                                        image.add(int_image_pdf);
                                    } else {
                                        AndroidDesignHelper.showStatusToast(this,
                                                getResources().getString(R.string.msg_select_img_files), 2);
                                    }
                                }
                            }

                            // The limit counts the existing entries plus the new picks. For
                            // example, 9 site images plus 2 picks make 11 and open the crop screen
                            // with code 2002, while 3 picks make 12 and only show the toast, so
                            // none of them are added.
                            if (aRequestCode == 4) {
                                siteImageCount = siteImages.size();
                                if (image.size() + siteImageCount <= 11) {
                                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                                    intent.putParcelableArrayListExtra("images", image);
                                    startActivityForResult(intent, 2002);
                                }
                                else
                                {
                                    AndroidDesignHelper.showStatusToast(this,
                                            getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                                }
                            }
                            else if (aRequestCode == 1) {
                                // Same limit for the design grid. For example, 10 existing images
                                // plus 1 pick make 11 and go to cropping with code 2001.
                                designImageCount = designImages.size();
                                if (image.size() + designImageCount <= 11) {
                                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                                    intent.putParcelableArrayListExtra("images", image);
                                    startActivityForResult(intent, 2001);
                                }
                                else
                                {
                                    AndroidDesignHelper.showStatusToast(this,
                                            getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);

                                }


                            }

                        } else if (aData.getData() != null) { // a single image selected
                            // A single pick arrives in getData rather than ClipData. It goes
                            // through the same type check and the same limit of 11, as a one-item
                            // list.
                            ArrayList<Image> singleImageList = new ArrayList<>();
                            Uri uri = aData.getData();
                            ContentResolver cr = getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            String type = mime.getExtensionFromMimeType(cr.getType(uri));
                            if (!TextUtils.isEmpty(type) && (AppPreferences.hasImageExtension(type))) {
                                Image int_image_pdf = new Image();
                                final String filePathFromUri = PathUtil.getFilePathFromUri(this, uri);
                                int_image_pdf.path = filePathFromUri;
                                singleImageList.add(int_image_pdf);
                                if (aRequestCode == 4) {
                                    siteImageCount = siteImages.size();
                                    if (singleImageList.size() + siteImageCount <= 11) {
                                        Intent intent = new Intent(this, MultipleImageCropActivity.class);
                                        intent.putParcelableArrayListExtra("images", singleImageList);
                                        startActivityForResult(intent, 2002);
                                    }
                                    else
                                    {
                                        AndroidDesignHelper.showStatusToast(this,
                                                getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                                    }
                                }
                                else if (aRequestCode == 1) {
                                    designImageCount = designImages.size();
                                    if (singleImageList.size() + designImageCount <= 11) {
                                        Intent intent = new Intent(this, MultipleImageCropActivity.class);
                                        intent.putParcelableArrayListExtra("images", singleImageList);
                                        startActivityForResult(intent, 2001);
                                    }
                                    else
                                    {
                                        AndroidDesignHelper.showStatusToast(this,
                                                getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);

                                    }
                                }
                            } else {
                                AndroidDesignHelper.showStatusToast(this,
                                        getResources().getString(R.string.msg_select_img_files), 2);
                            }

                        }
                    }

                    break;
                // cropped design images, from the gallery or the camera
                case 2001:
                case 2003:
                    if (aData != null)
                    {
                        // Each cropped path becomes a file URI string. It is appended to
                        // selectedImages but inserted at index 0 of designImages, so the grid
                        // shows the newest image first. An IOException from prepareFile is ignored
                        // and the entry stays.
                        ArrayList<Image> images = aData.getParcelableArrayListExtra("images");

                        for (int i = 0; i < images.size(); i++) {

                            File imageFile = new File(images.get(i).path);

                            final Uri uri = Uri.fromFile(imageFile);

                            selectedImages.add(String.valueOf(uri));

                            designImages.add(0,String.valueOf(uri));
                            try {
                                FileUtils.prepareFile(HomePlanEntryDetailActivity.this,imageFile);
                            } catch (IOException e) {

                            }

                        }
                        // The adapter is refreshed once for the whole batch, after all images are
                        // added.
                        designImageAdapter.notifyDataSetChanged();
                    }
                    break;

                // cropped site images from the gallery
                case 2002:
                    if (aData != null)
                    {
                        ArrayList<Image> images = aData.getParcelableArrayListExtra("images");

                        for (int i = 0; i < images.size(); i++) {

                            File imageFile = new File(images.get(i).path);

                            final Uri uri = Uri.fromFile(imageFile);
                            // Site images follow the same rule: appended to siteImagePaths in
                            // arrival order, and placed first in siteImages for the grid.
                            siteImagePaths.add(String.valueOf(uri));

                            siteImages.add(0,String.valueOf(uri));

                            try {
                                FileUtils.prepareFile(HomePlanEntryDetailActivity.this,imageFile);
                            } catch (IOException e) {
                                e.getMessage();

                            }
                        }
                        siteImageAdapter.notifyDataSetChanged();
                    }

                    break;
                // cropped site images from the camera
                case 2004:
                    if (aData != null)
                    {
                        // Camera site photos arrive here after cropping, as requested by
                        // handleCapturedImage(2004). They are stored exactly like gallery site
                        // images.
                        ArrayList<Image> images = aData.getParcelableArrayListExtra("images");

                        for (int i = 0; i < images.size(); i++) {

                            File imageFile = new File(images.get(i).path);

                            final Uri uri = Uri.fromFile(imageFile);
                            siteImagePaths.add(String.valueOf(uri));

                            siteImages.add(0,String.valueOf(uri));

                            try {
                                FileUtils.prepareFile(HomePlanEntryDetailActivity.this,imageFile);
                            } catch (IOException e) {

                            }
                        }
                        siteImageAdapter.notifyDataSetChanged();
                    }

                    break;
                // photo taken for the design images
                case 2:
                    // The photo goes through the crop screen with code 2003 and returns to the
                    // 2001 branch. Site photos use 2004 in the same way.
                    handleCapturedImage(2003);
                    break;
                // photo taken for the site images
                case 3:
                    handleCapturedImage(2004);
                    break;

                // Code 103 only rereads the cached address. Code 16 asks the server for the plot
                // address.
                case 103:
                    refreshAddress();
                    break;

                case 16:
                    fetchPlotAddress();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Shows a bottom sheet with the apps that can provide design images.
     */
    public final void showCameraAppSheet() {
        bottomSheetDialog = new BottomSheetDialog(HomePlanEntryDetailActivity.this, R.style.mydialog);
        final View aBottomSheetView = LayoutInflater.from(HomePlanEntryDetailActivity.this)
                .inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(aBottomSheetView);
        bottomSheetDialog.show();
        fileAppsList = (RecyclerView) aBottomSheetView.findViewById(R.id.lst_selct_file_apps);


        // The filter walks backwards, so removing index i does not shift the entries still to be
        // visited. It removes from shareIntents and imagePdfList together to keep them paired.
        // Removal lasts for the life of this activity, so rows dropped here are also gone from the
        // other sheet. An exception, such as a null app name, is logged, and the sheet shows the
        // list as far as it was filtered.
        try {
            // file manager apps are left out from Android 11 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                for (int i = imagePdfList.size() - 1; i >= 0; i--) {
                    ImagePdfDb listdata = imagePdfList.get(i);
                    if (listdata.getAppname().contains("Manager") || listdata.getAppname().contains("manager") ||
                            listdata.getAppname().contains("files") || listdata.getAppname().contains("Files")) {
                        shareIntents.remove(i);
                        imagePdfList.remove(i);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "CustomImagePdfAdapter: " + e.getMessage());
        }
        // Rows are bound to fileAppClickListener. showGalleryAppSheet shows the same imagePdfList
        // with imagePdfClickListener, so the two sheets differ only in what a tap does and in the
        // cancel listener.
        CustomImagePdfAdapter adapter = new CustomImagePdfAdapter(
                imagePdfList, fileAppClickListener, HomePlanEntryDetailActivity.this);
        fileAppsAdapter = adapter;
        fileAppsList.setAdapter(fileAppsAdapter);
        fileAppsAdapter.notifyDataSetChanged();
        bottomSheetDialog.setOnCancelListener(new PlanEntryCancelListener(this));
        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Launches the camera app with the capture file as output.
     */
    public final void launchCamera(final int requestType) {
        // A new capture file is made for each launch, so every photo gets its own timestamped
        // name. handleCapturedImage later reads that same field.
        createImageFile();

        final Intent aCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // If no camera app resolves the intent, nothing starts. Otherwise the content URI from the
        // app's FileProvider authority is the output, and requestType comes back as the request
        // code in onActivityResult.
        if (aCameraIntent.resolveActivity(getPackageManager()) != null) {

            Uri photoUri = FileProvider.getUriForFile(getApplicationContext(),
                    "com.ralrenor.utecPartner.providers", captureFile);
            aCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            aCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(aCameraIntent, requestType);
        }
    }

    /**
     * Handles clicks on the screen's buttons and views.
     */
    @Override
    public void onClick(final View aClickSource) {
        switch (aClickSource.getId()) {

            // Both info rows open the same dialog. It cannot be cancelled, so it closes only
            // through close_relative or ok_button.
            case R.id.site_info_linear:
            case R.id.upload_info_linear:
                {
                    final Dialog aDialog = new Dialog(HomePlanEntryDetailActivity.this);
                    aDialog.setContentView(R.layout.upload_image_info_dialog);
                    Window dialogWindow = aDialog.getWindow();
                    dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialogWindow.setGravity(Gravity.CENTER);
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    aDialog.setCancelable(false);
                    RelativeLayout relativeLayout = (RelativeLayout) aDialog.findViewById(R.id.close_relative);

                    Button okButton = (Button) aDialog.findViewById(R.id.ok_button);

                    relativeLayout.setOnClickListener(new HomePlanDismissClickListener(aDialog));

                    okButton.setOnClickListener(new HomePlanEntryDismissClickListener(aDialog));

                    aDialog.show();
                }

                break;
            // Every address control creates a fresh BottomLocationChanged. The chosen address
            // comes back through onSavedAddressSelected. bottomSheetDialog is whichever attach
            // sheet was built last, or null if none was.
            case R.id.change_text:
            case R.id.update_location_text:
            case R.id.update_location_text_:
            case R.id.plot_address:
            case R.id.search_button:
            case R.id.edit:
                System.out.println("....................."+hasCustomerName+"..."+customerName);
                locationChanger = new BottomLocationChanged(getApplicationContext(),
                        HomePlanEntryDetailActivity.this,
                        this::onSavedAddressSelected, bottomSheetDialog, hasCustomerName, customerName);
                locationChanger.showLocationDialog();
                break;

            case R.id.adults_minus_img:
                decrementCount(adultCountText);

                break;

            case R.id.adults_plus_img:
                incrementCount(adultCountText);
                break;

            case R.id.senior_citizens_minus_img:
                decrementCount(seniorCountText);
                break;
            case R.id.senior_citizens_plus_img:
                incrementCount(seniorCountText);
                break;
            case R.id.kids_minus_img:
                decrementCount(kidsCountText);
                break;
            case R.id.kids_plus_img:
                incrementCount(kidsCountText);
                break;
            case R.id.infant_minus_img:
                decrementCount(infantCountText);
                break;
            case R.id.infant_plus_img:
                incrementCount(infantCountText);
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.cancel_button:
                openSummary(planDetails);
                break;

            // The checks form an else-if chain, so only the first missing item is reported. For
            // example, a layout plan with a plot area and two members but no room toggle shows the
            // room toast and submits nothing. A design status other than the two known ones skips
            // every check and also submits nothing.
            case R.id.continue_button:
                if (!TextUtils.isEmpty(plotAreaEdit.getText().toString().trim())) {
                    boolean areAllChecked = true;
                    if (designStatus.equals("Get Layout Plan")) {
                        if (familyMemberCount == 0) {
                            AndroidDesignHelper.showStatusToast(this,
                                    getResources().getString(R.string.hd_add_family_member_msg), 2);
                            areAllChecked = false;
                        }
                        else if (!(oneBhkToggle.isChecked() || twoBhkToggle.isChecked() ||
                                threeBhkToggle.isChecked() || fourBhkToggle.isChecked() || fiveBhkToggle.isChecked()))
                        {
                            AndroidDesignHelper.showStatusToast(this,
                                    getResources().getString(R.string.hd_add_room_details_msg), 2);
                            areAllChecked = false;
                        }
                        else if (!(groundToggle.isChecked() || groundPlusOneToggle.isChecked() ||
                                groundPlusTwoToggle.isChecked() || groundPlusThreeToggle.isChecked()))
                        {
                            AndroidDesignHelper.showStatusToast(this,
                                    getResources().getString(R.string.hd_add_floor_details_msg), 2);
                            areAllChecked = false;
                        }
                    }
                    else {

                        if (designStatus.equals("Get 3D Plan")) {
                            if (!(groundToggle.isChecked() || groundPlusOneToggle.isChecked() ||
                                    groundPlusTwoToggle.isChecked() || groundPlusThreeToggle.isChecked())) {
                                AndroidDesignHelper.showStatusToast(this,
                                        getResources().getString(R.string.hd_add_floor_details_msg), 2);
                                areAllChecked = false;
                            }
                        }
                    }

                    if (areAllChecked && (!TextUtils.isEmpty(designStatus))) {

                        if (designStatus.equals("Get Layout Plan")) {
                            submitPlanDetails();
                        } else if (designStatus.equals("Get 3D Plan")) {
                            // A 3D request needs more than one entry in designImages. With exactly
                            // one entry, the upload toast shows instead.
                            if (designImages.size() > 1) {
                                submitPlanDetails();

                            } else {
                                AndroidDesignHelper.showStatusToast(this,
                                        getResources().getString(R.string.msg_upload_layout_image), 2);
                            }

                        }
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this,
                            getResources().getString(R.string.hd_add_plot_details_area), 2);
                }
                break;

            // Sends the family counts and the house details (budget, floor and rooms) as two
            // requests, then opens the summary whatever the outcome, including when there is no
            // network.
            case R.id.proceed_button:
                {
                    String memberCount = memberCountText.getText().toString();
                    String infantCount = infantCountText.getText().toString();
                    String kidsCount = kidsCountText.getText().toString();
                    String adultCount = adultCountText.getText().toString();
                    String seniorCount = seniorCountText.getText().toString();
                    String budget = budgetLakhs;
                    String floorNumber = floorCount;
                    String roomsType = HomePlanEntryDetailActivity.this.roomsType;


                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

                        UpdateFamilyDetailsRequestNew familyDetailsRequestNew =
                                new UpdateFamilyDetailsRequestNew(memberCount,
                                        infantCount, kidsCount, adultCount, seniorCount);
                        // With no floor toggle checked, the house request carries a null floor
                        // instead of the leftover floorCount.
                        if(!groundToggle.isChecked() && !groundPlusOneToggle.isChecked()
                                && !groundPlusTwoToggle.isChecked() && !groundPlusThreeToggle.isChecked()) {
                            floorNumber = null;
                        }

                        UpdateHouseDetailsRequestNew houseDetailsRequestNew =
                                new UpdateHouseDetailsRequestNew(null,
                                        null, budget, floorNumber, roomsType, null, null, null,
                                        null, null, null);


                        try {
                            // A one-element array lets both callbacks write to the same counter.
                            // It is read right after the two calls, and the "profile updated"
                            // toast shows while it is still below 1.
                            final int[] errorResultCode = {0};
                            UserProfileServiceCommunicator.initInstance(getApplicationContext()).updateFamilyMembers(
                                    familyDetailsRequestNew, new ProfileUpdateFamilyCallback(this, memberCount, infantCount,
                                            kidsCount, adultCount, seniorCount, errorResultCode)
                            );

                            UserProfileServiceCommunicator.initInstance(getApplicationContext()).
                                    updateHouseDetails(houseDetailsRequestNew,
                                            new ProfileUpdateHouseCallback(this, memberCount,
                                                    infantCount, kidsCount, adultCount, seniorCount, errorResultCode));

                            if (1 > errorResultCode[0]) {

                                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                        getResources().getString(R.string.profile_updated), 1);

                            }

                        } catch (final RestError aRestError) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                    getResources().getString(R.string.common_default_error_message), 3);
                        }

                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                getResources().getString(R.string.common_no_internet_message), 3);
                    }
                    // planDetails is null here unless submitPlanDetails has run earlier.
                    openSummary(planDetails);
                }
                break;


            default:
                break;
        }
    }

    /**
     * Builds addressText from the picked address, caches the address fields and shows the text.
     * String.valueOf of the pincode is never empty, so the branch depends on street and city
     * alone. Street S, city C and pincode 411001 give "S,C,411001", and a blank street gives
     * "C,411001". With neither street nor city, addressText keeps its earlier value.
     */
    @Override
    public void onSavedAddressSelected(long pincode, SaveAddressDetails addressDetails) {
        savedAddress = addressDetails;

        long savedPincode = addressDetails.getPincode();
        String streetAddress = addressDetails.getStreetAddress();
        String city = addressDetails.getCity();
        if (!TextUtils.isEmpty(String.valueOf(addressDetails.getPincode())) && !TextUtils.isEmpty(addressDetails.getStreetAddress())
                && !TextUtils.isEmpty(addressDetails.getCity()))
        {
            addressText = addressDetails.getStreetAddress() + "," + addressDetails.getCity() + ","
                    + addressDetails.getPincode();
        }
        else if (!TextUtils.isEmpty(String.valueOf(addressDetails.getPincode())) &&
                !TextUtils.isEmpty(addressDetails.getCity()))
        {
            addressText = addressDetails.getCity() + "," + addressDetails.getPincode();
        }
        else if (!TextUtils.isEmpty(String.valueOf(addressDetails.getPincode()))
                && !TextUtils.isEmpty(addressDetails.getStreetAddress()))
        {
            addressText = addressDetails.getStreetAddress() + "," + addressDetails.getPincode();
        }
        prefsHelper.setCacheAddressLatitude(addressDetails.getLatitude());
        prefsHelper.setCacheAddressLongitude(addressDetails.getLongitude());
        prefsHelper.setCacheAddressCity(addressDetails.getCity());
        prefsHelper.setCacheAddressPincode(String.valueOf(addressDetails.getPincode()));

        // refreshAddress reads this cache, so the call below shows the text again and, when it is
        // non-empty, starts a plot-address request.
        prefsHelper.setCacheAddress(addressText);
       plotAddressText.setText(addressText);
        refreshAddress();
    }

    /**
     * Keeps one room type and one floor count selected at a time.
     */
    @Override
    public void onCheckedChanged(final CompoundButton buttonView,
                                 final boolean iSelected) {
        switch (buttonView.getId()) {
            // Unchecking a sibling with setChecked(false) calls this method again for that
            // sibling, which sets roomsType to null. The new value is assigned after those calls,
            // so it is the one that stays. For example, with 1 BHK on, checking 3 BHK unchecks 1
            // BHK (roomsType becomes null) and then roomsType becomes "3 BHK".
            case R.id.one_bhk_toggle:
                if (iSelected) {
                    twoBhkToggle.setChecked(false);
                    threeBhkToggle.setChecked(false);
                    fourBhkToggle.setChecked(false);
                    fiveBhkToggle.setChecked(false);
                    roomsType = "1 BHK";
                }
                else
                {
                    roomsType = null;
                }
                break;

            case R.id.two_bhk_toggle:
                if (iSelected) {
                    oneBhkToggle.setChecked(false);
                    threeBhkToggle.setChecked(false);
                    fourBhkToggle.setChecked(false);
                    fiveBhkToggle.setChecked(false);
                    roomsType = "2 BHK";
                }
                else
                {
                    roomsType = null;
                }
                break;
            case R.id.three_bhk_toggle:
                if (iSelected) {
                    oneBhkToggle.setChecked(false);
                    twoBhkToggle.setChecked(false);
                    fourBhkToggle.setChecked(false);
                    fiveBhkToggle.setChecked(false);
                    roomsType = "3 BHK";
                }
                else
                {
                    roomsType = null;
                }
                break;
            case R.id.four_bhk_toggle:
                if (iSelected) {
                    oneBhkToggle.setChecked(false);
                    twoBhkToggle.setChecked(false);
                    threeBhkToggle.setChecked(false);
                    fiveBhkToggle.setChecked(false);
                    roomsType = "4 BHK";
                }
                else
                {
                    roomsType = null;
                }
                break;

            case R.id.five_bhk_toggle:
                if (iSelected) {
                    oneBhkToggle.setChecked(false);
                    twoBhkToggle.setChecked(false);
                    threeBhkToggle.setChecked(false);
                    fourBhkToggle.setChecked(false);
                    roomsType = "5 BHK";
                }
                else
                {
                    roomsType = null;
                }
                break;

            // Floor toggles follow the same pattern. For example, checking ground + 2 while ground
            // is on briefly sets floorCount to null through the nested call, then sets it to "2".
            case R.id.ground:
                if (iSelected) {
                    groundPlusOneToggle.setChecked(false);
                    groundPlusTwoToggle.setChecked(false);
                    groundPlusThreeToggle.setChecked(false);
                    floorCount="0";
                }
                else
                {
                    floorCount = null;
                }

                break;
            case R.id.ground_1:
                if (iSelected) {
                    groundToggle.setChecked(false);
                    groundPlusTwoToggle.setChecked(false);
                    groundPlusThreeToggle.setChecked(false);
                    floorCount="1";
                }
                else
                {
                    floorCount = null;
                }
                break;
            case R.id.ground_2:
                if (iSelected) {
                    groundPlusOneToggle.setChecked(false);
                    groundToggle.setChecked(false);
                    groundPlusThreeToggle.setChecked(false);
                    floorCount="2";
                }
                else
                {
                    floorCount = null;
                }
                break;
            case R.id.ground_3:
                if (iSelected) {
                    groundPlusOneToggle.setChecked(false);
                    groundPlusTwoToggle.setChecked(false);
                    groundToggle.setChecked(false);
                    floorCount="3";
                }
                else
                {
                    floorCount = null;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a bottom sheet with the apps that can provide site images.
     */
    public final void showGalleryAppSheet() {

        bottomSheetDialog = new BottomSheetDialog(HomePlanEntryDetailActivity.this, R.style.mydialog);
        final View bottomSheetView = LayoutInflater.from(HomePlanEntryDetailActivity.this)
                .inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
        fileAppsList = (RecyclerView) bottomSheetView.findViewById(R.id.lst_selct_file_apps);


        // Same backward filter as in showCameraAppSheet, applied to the shared lists, so rows
        // already removed there are not looked at again.
        try
        {
            // file manager apps are left out from Android 11 on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                for (int i = imagePdfList.size() - 1; i >= 0; i--)
                {
                    ImagePdfDb listdata = imagePdfList.get(i);
                    if(listdata.getAppname().contains("Manager") || listdata.getAppname().contains("manager")||
                            listdata.getAppname().contains("files") || listdata.getAppname().contains("Files"))
                    {
                        shareIntents.remove(i);
                        imagePdfList.remove(i);
                    }
                }
            }
        }catch (Exception e)
        {
            Log.e(TAG, "CustomImagePdfAdapter: " + e.getMessage());
        }
        // Bound to imagePdfClickListener with HomePlanEntryCancelListener, whereas
        // showCameraAppSheet uses fileAppClickListener and PlanEntryCancelListener.
        CustomImagePdfAdapter adapter = new CustomImagePdfAdapter(
                imagePdfList, imagePdfClickListener, HomePlanEntryDetailActivity.this);
        fileAppsAdapter = adapter;
        fileAppsList.setAdapter(fileAppsAdapter);
        fileAppsAdapter.notifyDataSetChanged();
        bottomSheetDialog.setOnCancelListener(new HomePlanEntryCancelListener(this));
        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }


    /**
     * Turns a family-update response into TRUE or FALSE and shows toasts on failure. A non-success
     * E422 response shows one toast per error detail, or the error's own message when there are no
     * details. Any other failure shows the default message. On success, a null result gives FALSE.
     * Otherwise a "Family information" event with the counts goes to BaseApplication.cleverTapApi
     * and FacebookUtils.logEvent. Any exception along the way gives FALSE.
     */
    public final Boolean handleFamilyUpdateResponse(
            final RestResponse iResponse, final String iMemberCount, final String iInfantCount,
            final String iKidsCount, final String iAdultCount) {
        try {
            if (!"success".equals(iResponse.getStatus())) {
                if (iResponse.getException().getError().getCode().contains("E422")) {

                    errorDetails.clear();
                    // The loop runs as many times as errorDetails has entries, but each message is
                    // read again from the response's detail list.
                    errorDetails.addAll(iResponse.getException().getError().getDetails());
                    if(!errorDetails.isEmpty())
                    {
                        for(int i=0; i < errorDetails.size(); i++)
                        {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                    iResponse.getException().getError().getDetails().get(i).getMessage(), 3);
                        }
                    }
                    else
                    {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                iResponse.getException().getError().getMessage(), 3);
                    }
                    return Boolean.FALSE;
                }

                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), 3);
                return Boolean.FALSE;
            }

            final UpdateFamilyDetailsResponse aProfilePictureResponse =
                    (UpdateFamilyDetailsResponse) iResponse;

            if (aProfilePictureResponse.getResult() == null) {
                return Boolean.FALSE;
            }

            // Each value is prefixed with its label, so kids 2 becomes "Kids 2". The senior value
            // has no space after its label and is read from seniorCountText rather than from a
            // parameter.
            String aInfants = "Infants " + iInfantCount;
            String aKids = "Kids " + iKidsCount;
            String aAdults = "Adults " + iAdultCount;
            String aSenior = "SeniorCitizens" + seniorCountText.getText().toString();
            final HashMap<String, String> aParams = new HashMap<>();
            aParams.put("SeniorCitizens", aSenior);
            final HashMap<String, Object> cleverTapParams = new HashMap<>();
            cleverTapParams.put("SeniorCitizens", aSenior);
            aParams.put("Infants", aInfants);
            cleverTapParams.put("Infants", aInfants);
            aParams.put("Kids", aKids);
            cleverTapParams.put("Kids", aKids);
            aParams.put("Adults", aAdults);
            cleverTapParams.put("Adults", aAdults);
            BaseApplication.cleverTapApi.pushEvent("Family information", cleverTapParams);
            FacebookUtils.logEvent(
                    "Family information", aParams, HomePlanEntryDetailActivity.this);

            // Reading the nested result only tests that it can be reached. An exception here shows
            // the default error and returns FALSE.
            try {
                String aPartnerResult = aProfilePictureResponse.getResult().getResult();
            } catch (final Exception anException) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), 3);
                return Boolean.FALSE;
            }
        } catch (final Exception anException) {
            return Boolean.FALSE;
        }

        try {
            String cusId = prefsHelper.getCustomerId();
            cusId = (cusId != null) ? cusId : "";
        } catch (final Exception anException) {
        }
        return Boolean.TRUE;
    }

    /**
     * Creates the file that a photo taken with the camera is written to.
     */
    public final void createImageFile() {

        // On Android 11 and later the photo goes to the external cache dir. Earlier versions use
        // UtechPartnerImage on external storage when it is mounted, or under the app's files dir
        // otherwise. The file name is image_name plus System.currentTimeMillis() plus .jpg. Only
        // the File object is made here, and the camera app writes the bytes.
        final String storeDir;

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {

            storeDir = Environment.getExternalStorageDirectory() + "/UtechPartnerImage";
        } else {

            storeDir = getFilesDir().getAbsolutePath() + "/UtechPartnerImage";
        }
        final File mediaStorageDir = new File(storeDir);
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }

        final String aFileName = "image_name" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            captureFile = new File(getExternalCacheDir(), aFileName);
        } else {
            captureFile = new File(mediaStorageDir, aFileName);
        }
    }

    public final void fetchPlotAddress()
    {
        // The request object has no fields set here. The loader shows before the call. On
        // RestError it is dismissed here with the default error toast, and otherwise the result
        // goes to PlotAddressListener with this activity. Without a network only a toast shows.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            GetPlotAddressRequest getPlotAddressRequest = new GetPlotAddressRequest();
            try {
                UserProfileServiceCommunicator.initInstance(getApplicationContext())
                        .getPlotDetails(getPlotAddressRequest, new PlotAddressListener(this));
            } catch (final RestError aRestError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                    getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    /**
     * Handles the results of the permission requests.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {

        // Cases 11 and 111 need the first two results granted. Case 11 opens the design sheet and
        // case 111 the site sheet. A single denial shows the camera and storage toast instead.
        switch (requestCode) {
            // permissions for the design images
            case 11:
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showCameraAppSheet();

                } else {
                   AndroidDesignHelper.showStatusToast(this,
                           getResources().getString(R.string.msg_camera_storage_permission), 2);

                }
                break;

            // permissions for the site images
            case 111:
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    showGalleryAppSheet();

                } else {
                    AndroidDesignHelper.showStatusToast(this,
                            getResources().getString(R.string.msg_camera_storage_permission), 2);
                }
                break;


            case 1:
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int secondResult = grantResults[1];
                }
                break;

            default:
                break;
        }
    }

    public final void handleCapturedImage(int aRequestCode) {

        // Hands the photo in captureFile to MultipleImageCropActivity as a one-item list.
        // aRequestCode is 2003 for the design grid or 2004 for the site grid, and selects the
        // onActivityResult branch that stores the cropped result. With a null captureFile nothing
        // is launched.
        Image int_image_pdf;
        ArrayList<Image> capturedImages = new ArrayList<>();
        File captureFile = this.captureFile;

        if (captureFile != null) {

            try {
                // The file is turned upright before the crop screen opens. On IOException it is
                // cropped without rotation.
                FileUtils.rotateImageIfRequired(captureFile);
            } catch (IOException e) {
                e.getMessage();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

             int_image_pdf = new Image();
            String filePathFromUri = captureFile.getPath();
            int_image_pdf.path = filePathFromUri;
            capturedImages.add(int_image_pdf);

            Intent intent = new Intent(this, MultipleImageCropActivity.class);
            intent.putParcelableArrayListExtra("images", capturedImages);
            startActivityForResult(intent, aRequestCode);

        }
    }

    public final void refreshAddress()
    {
        // With a cached address, this shows it and starts fetchPlotAddress, which is a network
        // request on every call. Without one, it hides infoLayout and serviceCheckLayout and shows
        // updateLocationLayout. The first branch does not reverse those visibility changes.
        if (!TextUtils.isEmpty(prefsHelper.getCacheAddress()))
        {
            plotAddressText.setText(prefsHelper.getCacheAddress());
            fetchPlotAddress();
            if (!TextUtils.isEmpty(prefsHelper.getCacheAddressPincode()))
            {
                String pincodeTxt = prefsHelper.getCacheAddressPincode();
                refreshPincode();
            }
        }
        else
            {
            infoLayout.setVisibility(View.GONE);
            serviceCheckLayout.setVisibility(View.GONE);
            updateLocationLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void refreshPincode()
    {

    }


}
