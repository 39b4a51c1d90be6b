package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallery.multipleselection.models.Image;
import com.gallery.multipleselection.ui.activity.MultipleImageCropActivity;
import com.gallery.multipleselection.utill.FileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.DrawingRccImageAdapter;
import com.ralrenor.utecPartner.adapters.ElevationCustomSpinnerAdapter;
import com.ralrenor.utecPartner.adapters.ThreedElevationSiteImageAdapter;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.models.Dimensions;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.models.SummaryPlanDetails;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadDesign;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadRcc;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadSite;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetPlotAddressRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.requestObjects.ServiceAvailabilityRequest;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.TypicalDataPrepopulateResponse;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utecPartner.serviceObjects.userProfileServiceObjects.requestObjects.StageRequestForCustomer;
import com.ralrenor.utecPartner.threed.choose_data.ChooseDataSharingMethod3D;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.utils.PDFHelper;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.views.CustomSpinner;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * One object serves as listener for several kinds of view. onClick dispatches by view id,
 * onCheckedChanged(CompoundButton, boolean) handles the floor and time-slot toggles,
 * onCheckedChanged(RadioGroup, int) handles both the purpose and the construction radio groups,
 * and onSavedAddressSelected receives addresses picked in BottomLocationChanged.
 */
@Instrumented
public class ThreedElevationActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener, SetSelectedLocationListener{

    public static final String TAG = ThreedElevationActivity.class.getSimpleName();
    public Spinner widthDimensionSpinner;
    public TextView whatIsStageLabel;
    public LinearLayout drawingRccLayout;
    public ArrayAdapter plotDimensionAdapter;
    public String serviceName;
    public RelativeLayout drawingSampleLayout;
    public ArrayAdapter widthDimensionAdapter;
    public TextView roughOptionLabel;
    public RecyclerView drawingRecyclerView;
    public ToggleButton groundToggle;
    /**
     * Set only by plotAreaUnitListener to "Sq.ft", "Guntha" or "Sq.m". It stays null until the
     * spinner reports a selection. checkTypicalFields skips the area limit while it is empty, and
     * openSummary sends it as "PlotAreaDim".
     */
    public String plotAreaUnit;
    /**
     * Drawing entries as URI strings, newest at index 0. setupDrawingRecycler replaces this list
     * with a new empty one and passes it to a new DrawingRccImageAdapter. Code that adds here
     * follows up with notifyDataSetChanged and updateDrawingSampleVisibility.
     */
    public ArrayList<String> drawingImages;
    public ToggleButton groundOneToggle;
    public DrawingRccImageAdapter drawingImageAdapter;
    public ToggleButton groundTwoToggle;
    /**
     * Set by plotWidthUnitListener to "Ft" for position 0 and "M" for any other position;
     * openSummary sends it as "PlotWidthDim".
     */
    public String plotWidthUnit;
    public RelativeLayout layoutSampleLayout;
    public ToggleButton groundThreeToggle;
    public RelativeLayout referenceSampleLayout;
    public ToggleButton othersToggle;
    public TextView floorNumberText;
    /**
     * Receives the same "serviceName" extra as serviceName in onCreate and is sent to the summary
     * as "currentState".
     */
    public String currentState;
    /**
     * 1 when the answer is yes, 0 when it is no, and null before either is chosen.
     * handleOptionSelected and the radio handler both write it.
     */
    public Integer freshConstruction;
    public SharedPreferencesHelper preferences;
    public String bundleType;
    public String designLibraryStatus;
    public UtecLoaderView loaderView;
    public TextView titleText;
    public LinearLayout floorRoomLayout;
    public TextView attachContentText;
    public TextView mandatoryFieldsText;
    public RecyclerView sitePictureRecycler;
    public TextView plotAreaLabel;
    public TextView viewConsText;
    public TextView plotSubStageText;
    /**
     * Site picture entries as URI strings, newest at index 0, shown by siteImageAdapter.
     * siteImagePaths holds the same strings in arrival order, and deletion removes the matching
     * string from both lists.
     */
    public ArrayList<String> siteImages;
    public TextView plotWidthLabel;
    public TextView viewConsTwoText;
    public ThreedElevationSiteImageAdapter siteImageAdapter;
    public Dialog infoDialog;
    public EditText helpUsEdit;
    public ImageView plotInfoIcon;
    public ImageView widthInfoIcon;
    public BottomSheetDialog bottomSheetDialog;
    public RecyclerView fileAppsRecycler;
    public RadioGroup purposeRadioGroup;
    /**
     * Rebuilt from scratch on every checkTypicalFields call; it names the flags that made the
     * request typical.
     */
    public ArrayList<String> typicalReasons;
    public CustomImagePdfAdapter pdfAdapter;
    public LinearLayout plotWarnLayout;
    /**
     * Target file of the latest camera capture. createImageFile sets it, openCamera hands it to
     * the camera through FileProvider, and cropCameraImage reads it when the camera result
     * arrives, so these calls must come in that order.
     */
    public File photoFile;
    public TextView radioSelectionText;
    public RelativeLayout plotAreaWidthLayout;
    public TextView selectStatementText;
    public RelativeLayout plotAreaLayout;
    public LinearLayout stageWarnLayout;
    public RelativeLayout plotWidthLayout;
    public ImageView plotDimensionInfoIcon;
    public EditText dateEdit;
    public ImageView widthDimensionInfoIcon;
    public ImageView calendarIcon;
    public LinearLayout floorsWarnLayout;
    public ToggleButton tenToTwelveToggle;
    public RelativeLayout detailLayout;
    public ToggleButton twelveToTwoToggle;
    public LinearLayout purposeWarnLayout;
    public ToggleButton twoToFourToggle;
    public RelativeLayout purposeLayout;
    public ToggleButton fourToSixToggle;
    public LinearLayout freshWarnLayout;
    /**
     * Picked date as dd/MM/yyyy. dateSetListener compares it with todayText to decide which time
     * slots remain.
     */
    public String selectedDate;
    public RelativeLayout constructionRadioLayout;
    public TextView timeSlotLabel;
    public ImageView rccInfoIcon;
    public TextView noSlotText;
    public TextView drawingRccLabel;
    public TextView changeText;
    public LinearLayout timeSlotOneLayout;
    /**
     * Created anew on each tap of an address view in onClick. The 1001 result calls
     * notifySelectedAddress on it, so it must already exist when that result arrives.
     */
    public BottomLocationChanged locationChanger;
    public LinearLayout timeSlotTwoLayout;
    /**
     * Stage name from the 401 result, matched against getStageName of each entry in stages.
     */
    public String selectedStage;
    public SaveAddressDetails savedAddress;
    public String selectedStageTranslated;
    public TextView epicDescText;
    public String serviceRequestId;
    public ImageView stageImage;
    public String designRequestId;
    public RadioGroup constructionRadioGroup;
    public String draftSrType;
    public CustomSpinner stageSpinner;
    /**
     * Options from AppPreferences.getConstructionStageOptions, shown in stageSpinner through
     * ElevationCustomSpinnerAdapter.
     */
    public List<SpinnerObject> spinnerItems;
    public ElevationCustomSpinnerAdapter stageSpinnerAdapter;
    public EditText stageEdit;
    public RelativeLayout serviceCheckLayout;
    public ImageView stageArrowIcon;
    public RelativeLayout infoLayout;
    public LinearLayout buildingStageLayout;
    public LinearLayout updateLocationLayout;
    public TextView stageTypeText;
    public TextView currentStageText;
    public TextView plotAddressText;
    public LinearLayout constructionWarnLayout;
    public TextView updateStageText;
    public EditText plotAreaEdit;
    public RelativeLayout stageConstructionLayout;
    public TextView updateStageLabel;
    public EditText plotWidthEdit;
    public RelativeLayout typicalLayout;
    public ImageView currentStageIcon;
    public Spinner plotDimensionSpinner;
    public TextView constructionStatementText;
    public String customerMobile;
    public String initialText = "";
    public String secondaryText = "";
    public final List<ProfileImageUploadRequest> profileImageRequests = new ArrayList<>();
    public final List<S3DataUploadSite> siteUploads = new ArrayList<>();
    public final List<S3DataUploadRcc> rccUploads = new ArrayList<>();
    public final List<S3DataUploadDesign> designUploads = new ArrayList<>();
    /**
     * URI strings for the selected-image target, filled from request codes 1, 2001 and 2003 and
     * sent to the summary as "selectImage".
     */
    public final ArrayList<String> selectedImages = new ArrayList<>();
    /**
     * Same strings as siteImages but in arrival order; openSummary sends this list as "siteImage".
     * Removal by value keeps the two lists matched.
     */
    public final ArrayList<String> siteImagePaths = new ArrayList<>();
    /**
     * Chooser rows shown by CustomImagePdfAdapter. Entry i here describes the app that appIntents
     * entry i launches, so every add or remove must touch both lists at the same index.
     */
    public final ArrayList<ImagePdfDb> appList = new ArrayList<>();
    /**
     * Launch intents parallel to appList; the three chooser listeners index it with the adapter
     * position.
     */
    public final List<Intent> appIntents = new ArrayList<>();
    /**
     * Holds the last date picked, so the next DatePickerDialog in onClick opens on that date.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Drawing URI strings in arrival order, paired with drawingImages, which lists them newest
     * first.
     */
    public final ArrayList<String> drawingPaths = new ArrayList<>();
    public final HashMap<String,String> optionMap = new HashMap<>();
    public final HashMap<String,String> tagMap = new HashMap<>();
    public final HashMap<String,String> planMap = new HashMap<>();
    /**
     * "0" to "3" for the ground toggles, "Others" for the others toggle, and null after a ground
     * toggle is unchecked.
     */
    public String floorSelection = "";
    public String vrPlanStatus = null;
    public boolean updateProfileStage = false;
    public String addressText = null;
    public String additionalOption = "";
    public String referenceNo = "";
    public long pincode = 0L;
    public String cachedPincode = "";
    public String cachedStreetName = null;
    public String cachedAreaName = null;
    public String cachedCityName = null;
    public String customerName = "";
    /**
     * True when the CUSTOMER_NAME extra is non-empty or plan_request_status is "forCustomer". It
     * adds the customer mobile to the stage request and to the stage picker launch.
     */
    public Boolean forCustomer = Boolean.FALSE;
    /**
     * True only when the launch extras carry serviceDraft. openSummary then adds both request ids
     * and draft_sr_type.
     */
    public Boolean serviceDraft = Boolean.FALSE;
    /**
     * onCreate replaces this "" with the plan_request_status extra, which may be null. It is sent
     * to the summary and to the stage picker.
     */
    public String planRequestStatus = "";
    public boolean hasOtherFloors = false;
    public String selectedRadioText = "";
    /**
     * False while a date picker is open. It blocks a second picker and is set back to true when a
     * date is set or the picker is cancelled.
     */
    public boolean dateDialogAllowed = true;
    public Date today = Calendar.getInstance().getTime();
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
    /**
     * Fixed when the activity object is built, from the same pattern and locale the date listener
     * uses, so the two can be compared as text.
     */
    public String todayText = dateFormat.format(today);
    public String constructionStage = "";
    public String purposeOfBuilding = "";
    /**
     * "" until a slot toggle is used, then the resource text of the checked slot, or null once the
     * last checked slot is unchecked.
     */
    public String timeSlot = "";
    /**
     * True when any condition tested in checkTypicalFields holds.
     */
    public boolean isTypical = false;
    /**
     * Literal "Yes" or "No" from the radio handler; checkTypicalFields compares it with the h_no
     * resource text.
     */
    public String freshConstructionAnswer = "";
    public final Handler handler = new Handler();
    /**
     * These four flags feed checkTypicalFields. commercialPurpose and notFreshConstruction come
     * from the radio handler and only add reason texts, while plotAreaLarge and stageRequired are
     * computed inside that method.
     */
    public boolean commercialPurpose = false;
    public boolean notFreshConstruction = false;
    public boolean stageRequired = false;
    public boolean plotAreaLarge = false;
    /**
     * Stage list read from the "map" extra of the 401 result; its entries supply the name and
     * image of the chosen stage.
     */
    public ArrayList<EpicStageData> stages = new ArrayList<>();
    public String selectedStageName = "";
    public String selectedStageText = "";
    public String stageImageUrl = "";
    /**
     * When the chosen stage has an empty image, the first entry here supplies the picture; its
     * size also bounds the name loop in the 401 branch.
     */
    public ArrayList<EpicStageData> epicStages = new ArrayList<>();
    /**
     * Sent to the summary when its toString text equals that of updatedStagePackages; otherwise
     * updatedStagePackages is sent instead.
     */
    public HashMap<String,ArrayList> stagePackages = new HashMap<>();
    /**
     * Six stage-id lists, one per stage group, read by setCurrentStage. A list holding an empty
     * string does not claim the current stage.
     */
    public ArrayList plotStageIds = new ArrayList<>();
    public ArrayList designStageIds = new ArrayList<>();
    public ArrayList constructionStageIds = new ArrayList<>();
    public ArrayList finishingStageIds = new ArrayList<>();
    public ArrayList exploringStageIds = new ArrayList<>();
    public ArrayList financeStageIds = new ArrayList<>();
    public HashMap<String,ArrayList> updatedStagePackages = new HashMap<>();
    public ArrayList<String> stageNames = new ArrayList<>();
    /**
     * Set to true once a stage result from the stage picker has been applied.
     */
    public boolean stageSelected = false;
    /**
     * Passed to HomeBuildingStagesProfileActivity as "list_of_stage_package".
     */
    public HashMap<String,ArrayList> stagePackageMap = new HashMap<>();
    public TypicalDataPrepopulateResponse typicalData = new TypicalDataPrepopulateResponse();
    /**
     * Lower-case group key such as "plot" or "finance", set by setCurrentStage, which also picks
     * the stage icon from it.
     */
    public String currentStage = null;
    public String currentSubStage = null;
    /**
     * Joined street, city and pincode text, written to the address cache by
     * onSavedAddressSelected.
     */
    public String completeAddress = "";

    // Apps chooser for the selected images: camera opens the capture flow, others pick files
    public final RecyclerViewClickListener selectImageAppListener = (view, position, clickAction) -> {
        bottomSheetDialog.dismiss();
        // appIntents is indexed with the adapter position, so it must stay parallel to appList,
        // which the adapter shows. The code pairs 1 and 2 here, 4 and 3 in siteAppListener, and 6
        // and 5 in drawingAppListener, and these let onActivityResult tell the three targets
        // apart.
        Intent appIntent = appIntents.get(position);
        // A camera entry is recognised by its action and its stored intent is not launched.
        // openCamera builds a fresh capture intent aimed at a new photoFile instead.
        if ("android.media.action.IMAGE_CAPTURE".equals(appIntent.getAction())) {
            // Result 2 is handed to cropCameraImage(2003), whose crop result adds the first image
            // to selectedImages.
            openCamera(2);
        } else {
            // Result 1 may hold a single URI or ClipData; the case 1 branch of onActivityResult
            // handles both forms.
            startActivityForResult(appIntent, 1);
        }
    };
    // Apps chooser for the site pictures
    public final RecyclerViewClickListener siteAppListener = (view, position, clickAction) -> {
        bottomSheetDialog.dismiss();
        Intent appIntent = appIntents.get(position);
        if ("android.media.action.IMAGE_CAPTURE".equals(appIntent.getAction())) {
            // Camera result 3 leads to cropCameraImage(2004), whose crop output is added to both
            // site picture lists.
            openCamera(3);
        } else {
            // Picker result 4 adds pdf, zip and bin entries to siteImages directly and sends
            // images to the crop screen with 2002.
            startActivityForResult(appIntent, 4);
        }
    };
    // Apps chooser for the drawings
    public final RecyclerViewClickListener drawingAppListener = (view, position, clickAction) -> {
        bottomSheetDialog.dismiss();
        Intent appIntent = appIntents.get(position);
        if ("android.media.action.IMAGE_CAPTURE".equals(appIntent.getAction())) {
            // Camera result 5 leads to cropCameraImage(2009), whose result adds the cropped file
            // to both drawing lists.
            openCamera(5);
        } else {
            // Picker result 6 goes to handleMultipleDrawingFiles for ClipData or to
            // handleDrawingFile for a single URI.
            startActivityForResult(appIntent, 6);
        }
    };
    /**
     * The unit is chosen by position, not by the shown text. Position 0 gives "Sq.ft", 1 gives
     * "Guntha" and any later position gives "Sq.m", so the item order of
     * Dimensions.getPlotDimensions must match this mapping.
     */
    public final AdapterView.OnItemSelectedListener plotAreaUnitListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            String selectedString =(String)adapterView.getItemAtPosition(i);
            if(i == 0) {
                plotAreaUnit = "Sq.ft";
            } else if (i == 1) {
                plotAreaUnit = "Guntha";
            } else {
                plotAreaUnit = "Sq.m";
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };
    /**
     * Position 0 gives "Ft" and any other position gives "M", matching the feet-then-meter order
     * of widthUnits built in onCreate.
     */
    public final AdapterView.OnItemSelectedListener plotWidthUnitListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            String selectedString =(String)adapterView.getItemAtPosition(i);
            if(i == 0) {
                plotWidthUnit = "Ft";
            } else {
                plotWidthUnit = "M";
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };
    /**
     * Backing out of the date picker re-arms the date click, which onClick ignores while
     * dateDialogAllowed is false.
     */
    public final DialogInterface.OnCancelListener dateCancelListener = dialogInterface -> dateDialogAllowed = true;
    /**
     * Stores the chosen date in calendar and dateEdit, then decides which of the four time-slot
     * toggles stay visible. For a day other than today every slot shows. For today, the slots are
     * hidden in order as the current time passes each cutoff.
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            String myFormat = "dd/MM/yyyy";
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.ENGLISH);
            // Formatted with the same pattern and locale as todayText, so the equality test below
            // can work on the text.
            selectedDate = sdf.format(calendar.getTime());
            dateEdit.setText(selectedDate);
            // nineCalendar is today at 07:45 with the current seconds; 07 is an octal literal
            // equal to 7.
            Calendar nineCalendar = Calendar.getInstance();
            nineCalendar.set(Calendar.HOUR_OF_DAY, 07);
            nineCalendar.set(Calendar.MINUTE, 45);
            boolean nineMinF = Calendar.getInstance().before(nineCalendar);
            // calendarAt keeps today's date and the current seconds and only moves hour and
            // minute. The pairs form the windows 07:44–09:45, 09:44–11:45, 11:44–13:45 and
            // 13:44–24:00, and each window starts one minute before the previous one ends.
            Calendar oneCalendar = calendarAt(Calendar.HOUR_OF_DAY, 07, Calendar.MINUTE, 44);
            Calendar twoCalendar = calendarAt(Calendar.HOUR_OF_DAY, 9, Calendar.MINUTE, 45);
            Calendar threeCalendar = calendarAt(Calendar.HOUR_OF_DAY, 9, Calendar.MINUTE, 44);
            Calendar fourCalendar = calendarAt(Calendar.HOUR_OF_DAY, 11, Calendar.MINUTE, 45);
            Calendar fiveCalendar = calendarAt(Calendar.HOUR_OF_DAY, 11, Calendar.MINUTE, 44);
            Calendar sixCalendar = calendarAt(Calendar.HOUR_OF_DAY, 13, Calendar.MINUTE, 45);
            Calendar sevenCalendar = calendarAt(Calendar.HOUR_OF_DAY, 13, Calendar.MINUTE, 44);
            // Hour 24 is accepted by the lenient Calendar and normalised to 00:00 of the next day,
            // so the last window reaches midnight.
            Calendar eightCalendar = calendarAt(Calendar.HOUR_OF_DAY, 24, Calendar.MINUTE, 0);
            // Any date other than today keeps every slot. The picker's minimum date is the current
            // time, so past days cannot be chosen.
            if (!(todayText.equals(selectedDate))){
                showAllTimeSlots();
            }else {
                // Before 07:45 today, every slot is still open.
                if (nineMinF){
                    showAllTimeSlots();
                }else {
                    // Example: at 08:30 today, 07:44 < 08:30 < 09:45, so only the 10–12 slot is
                    // hidden. showAllTimeSlots first resets the rows and label, and then each
                    // toggle is set on its own.
                    if ((Calendar.getInstance().after(oneCalendar)) && (Calendar.getInstance().before(twoCalendar))) {
                        showAllTimeSlots();
                        tenToTwelveToggle.setVisibility(View.GONE);
                        twelveToTwoToggle.setVisibility(View.VISIBLE);
                        twoToFourToggle.setVisibility(View.VISIBLE);
                        fourToSixToggle.setVisibility(View.VISIBLE);
                    } else {
                        // Example: at 10:30, the 09:44–11:45 window matches, and both 10–12 and
                        // 12–2 are hidden.
                        if ((Calendar.getInstance().after(threeCalendar)) && (Calendar.getInstance().before(fourCalendar))) {
                            showAllTimeSlots();
                            tenToTwelveToggle.setVisibility(View.GONE);
                            twelveToTwoToggle.setVisibility(View.GONE);
                            twoToFourToggle.setVisibility(View.VISIBLE);
                            fourToSixToggle.setVisibility(View.VISIBLE);
                        } else {
                            // Example: at 12:30, only the 4–6 toggle stays visible.
                            if ((Calendar.getInstance().after(fiveCalendar)) && (Calendar.getInstance().before(sixCalendar))) {
                                showAllTimeSlots();
                                tenToTwelveToggle.setVisibility(View.GONE);
                                twelveToTwoToggle.setVisibility(View.GONE);
                                twoToFourToggle.setVisibility(View.GONE);
                                fourToSixToggle.setVisibility(View.VISIBLE);
                            } else {
                                // Example: at 15:00 no slot is left, so noSlotText replaces both
                                // slot rows and the label. showAllTimeSlots is not called in this
                                // branch.
                                if ((Calendar.getInstance().after(sevenCalendar)) && (Calendar.getInstance().before(eightCalendar))) {
                                    noSlotText.setVisibility(View.VISIBLE);
                                    timeSlotOneLayout.setVisibility(View.GONE);
                                    timeSlotTwoLayout.setVisibility(View.GONE);
                                    timeSlotLabel.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
            // Re-arms the date click only after the slot layout is settled; the cancel listener
            // covers the other way out of the picker.
            dateDialogAllowed = true;
        }
    };
    /**
     * Taps on the site picture grid. clickAction ATTACH_IMAGE starts adding a file, clickAction
     * CLEAR_IMAGE opens the tapped entry, and any other value does nothing.
     */
    public final RecyclerViewClickListener siteImageClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View itemView, int position, int clickAction) {
            if (clickAction != ClickAction.CLEAR_IMAGE) {
                if (clickAction == ClickAction.ATTACH_IMAGE) {
                    ArrayList<String> list = siteImages;
                    // The size test runs before anything is added, so a list of 10 entries still
                    // opens the chooser and can reach 11. A null list blocks adding and shows the
                    // ten-file message.
                    if (list != null && list.size() <= 10) {
                        // When this returns false, the tap ends here and no chooser opens.
                        if (HelperDataBundle.Companion.checkAndRequestUploadPermissions(ThreedElevationActivity.this)) {
                            // The first-time flag is the same preference for the site and drawing
                            // grids. Once the info dialog has appeared from either grid, both
                            // grids go straight to the chooser afterwards.
                            String dialogFirstTime = preferences.getDialogFirstTime();
                            if (dialogFirstTime != null && !dialogFirstTime.equals("")) {
                                showSiteAppsDialog();
                            } else {
                                ThreedElevationActivity activity = ThreedElevationActivity.this;
                                Dialog dialog = new Dialog(activity);
                                dialog.setContentView(R.layout.upload_image_info_dialog);
                                Window dialogWindow = dialog.getWindow();
                                dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialogWindow.setGravity(Gravity.CENTER);
                                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                // Not cancelable, so back presses and outside taps leave it open.
                                // Only the close area or OK dismiss it, and only OK goes on to the
                                // chooser.
                                dialog.setCancelable(false);
                                RelativeLayout closeLayout = (RelativeLayout) dialog.findViewById(R.id.close_relative);
                                Button okButton = (Button) dialog.findViewById(R.id.ok_button);
                                closeLayout.setOnClickListener(v -> dialog.dismiss());
                                okButton.setOnClickListener(v -> {
                                    dialog.dismiss();
                                    activity.showSiteAppsDialog();
                                });
                                dialog.show();
                                // The flag is written as soon as the dialog is shown, not when OK
                                // is pressed, so closing it with the close area still counts as
                                // seen.
                                SharedPreferencesHelper.getInstance(activity.getApplicationContext())
                                        .setDialogFirstTime("click");
                            }
                        }
                    } else {
                        AndroidDesignHelper.showMessage(ThreedElevationActivity.this,
                                getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                    }
                }
            } else {
                // The MIME extension is read first because both the document test and the preview
                // test below use it.
                Uri uri = Uri.parse(siteImages.get(position));
                ContentResolver contentResolver = getContentResolver();
                String extensionFromMimeType = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(contentResolver.getType(uri));
                // An entry whose text contains any of the listed document extensions skips the
                // preview and goes straight to the delete dialog.
                if (!siteImages.get(position).contains(".pdf")
                        && !siteImages.get(position).contains(".dwg")
                        && !siteImages.get(position).contains(".dxf")
                        && !siteImages.get(position).contains(".zip")
                        && !siteImages.get(position).contains(".3ds")
                        && !siteImages.get(position).contains(".skp")) {
                    // When the content resolver reports a type, only a document extension opens
                    // the delete dialog. Any other reported type, such as jpg, leaves the tap with
                    // no action.
                    if (extensionFromMimeType != null) {
                        if (extensionFromMimeType.contains("dwg") || extensionFromMimeType.contains("dxf")
                                || extensionFromMimeType.contains("pdf") || extensionFromMimeType.contains("zip")
                                || extensionFromMimeType.contains("3ds") || extensionFromMimeType.contains("skp")) {
                            showDeleteSiteImageDialog(position);
                        }
                    } else {
                        // With no reported type, the entry is shown enlarged in popup_zoom_image,
                        // and its delete text leads to the same confirmation dialog.
                        ThreedElevationActivity activity = ThreedElevationActivity.this;
                        String imageUrl = activity.siteImages.get(position);
                        Dialog dialog = new Dialog(activity);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.popup_zoom_image);
                        Window dialogWindow = dialog.getWindow();
                        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                        dialogWindow.setGravity(Gravity.CENTER);
                        LinearLayout closeLayout = (LinearLayout) dialog.findViewById(R.id.close_linear);
                        ImageView sampleImage = (ImageView) dialog.findViewById(R.id.sample_image);
                        TextView deleteText = (TextView) dialog.findViewById(R.id.delete_image_text);
                        // A PDF preview comes from PDFHelper.renderPdfToBitmap loaded as a bitmap. Any
                        // other non-blank string is handed to Glide as is.
                        if (imageUrl.trim().contains(".pdf")) {
                            PDFHelper helper = new PDFHelper();
                            Glide.with(activity).asBitmap()
                                    .load(helper.renderPdfToBitmap(Uri.parse(imageUrl.trim()), activity))
                                    .error(R.drawable.no_image_placeholder).into(sampleImage);
                        } else if (!TextUtils.isEmpty(imageUrl.trim())) {
                            // Load failures show through error(); this catch only covers a Glide
                            // call that throws at once, and it loads the placeholder instead.
                            try {
                                Glide.with(activity)
                                        .load(imageUrl.trim())
                                        .placeholder(R.drawable.progress_animation_small)
                                        .error(R.drawable.no_image_placeholder).into(sampleImage);
                            } catch (Exception e) {
                                Glide.with(activity)
                                        .load(R.drawable.no_image_placeholder)
                                        .placeholder(R.drawable.progress_animation_small)
                                        .error(R.drawable.no_image_placeholder).into(sampleImage);
                            }
                        }
                        closeLayout.setOnClickListener(v -> dialog.dismiss());
                        deleteText.setOnClickListener(v -> {
                            dialog.dismiss();
                            // The zoom dialog is dismissed first, and removal happens only if the
                            // confirmation that follows is accepted.
                            activity.showDeleteSiteImageDialog(position);
                        });
                    }
                } else {
                    showDeleteSiteImageDialog(position);
                }
            }
        }
    };
    /**
     * Same flow as siteImageClickListener, applied to drawingImages and drawingPaths. It uses
     * showDrawingAppsDialog as the chooser and showDeleteDrawingDialog for removal.
     */
    public final RecyclerViewClickListener drawingClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View itemView, int position, int clickAction) {
            if (clickAction != ClickAction.CLEAR_IMAGE) {
                if (clickAction == ClickAction.ATTACH_IMAGE) {
                    ArrayList<String> list = drawingImages;
                    // As in the site grid, attaching is allowed while 10 or fewer entries exist,
                    // so the list can grow to 11.
                    if (list != null && list.size() <= 10) {
                        if (HelperDataBundle.Companion.checkAndRequestUploadPermissions(ThreedElevationActivity.this)) {
                            String dialogFirstTime = preferences.getDialogFirstTime();
                            // Shares the first-time preference with the site grid, so a dialog
                            // seen there is not shown again here.
                            if (dialogFirstTime != null && !dialogFirstTime.equals("")) {
                                showDrawingAppsDialog();
                            } else {
                                ThreedElevationActivity activity = ThreedElevationActivity.this;
                                Dialog dialog = new Dialog(activity);
                                dialog.setContentView(R.layout.upload_image_info_dialog);
                                Window dialogWindow = dialog.getWindow();
                                dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                dialogWindow.setGravity(Gravity.CENTER);
                                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                dialog.setCancelable(false);
                                RelativeLayout closeLayout = (RelativeLayout) dialog.findViewById(R.id.close_relative);
                                Button okButton = (Button) dialog.findViewById(R.id.ok_button);
                                closeLayout.setOnClickListener(v -> dialog.dismiss());
                                okButton.setOnClickListener(v -> {
                                    dialog.dismiss();
                                    activity.showDrawingAppsDialog();
                                });
                                dialog.show();
                                // Written as soon as the dialog is shown, so the next tap in
                                // either grid skips this dialog.
                                SharedPreferencesHelper.getInstance(activity.getApplicationContext())
                                        .setDialogFirstTime("click");
                            }
                        }
                    } else {
                        AndroidDesignHelper.showMessage(ThreedElevationActivity.this,
                                getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                    }
                }
            } else {
                // Entries whose text carries a document extension go straight to deletion.
                // Otherwise the type reported by the resolver decides, and a null type opens the
                // preview.
                Uri uri = Uri.parse(drawingImages.get(position));
                ContentResolver contentResolver = getContentResolver();
                String extensionFromMimeType = MimeTypeMap.getSingleton()
                        .getExtensionFromMimeType(contentResolver.getType(uri));
                if (!drawingImages.get(position).contains(".pdf")
                        && !drawingImages.get(position).contains(".dwg")
                        && !drawingImages.get(position).contains(".dxf")
                        && !drawingImages.get(position).contains(".zip")
                        && !drawingImages.get(position).contains(".3ds")
                        && !drawingImages.get(position).contains(".skp")) {
                    if (extensionFromMimeType != null) {
                        if (extensionFromMimeType.contains("dwg") || extensionFromMimeType.contains("dxf")
                                || extensionFromMimeType.contains("pdf") || extensionFromMimeType.contains("zip")
                                || extensionFromMimeType.contains("3ds") || extensionFromMimeType.contains("skp")) {
                            // A document type reported by the resolver asks for deletion; other
                            // reported types end the tap with no action.
                            showDeleteDrawingDialog(position);
                        }
                    } else {
                        // A null resolver type opens the enlarged preview with its own delete
                        // link.
                        ThreedElevationActivity activity = ThreedElevationActivity.this;
                        String imageUrl = activity.drawingImages.get(position);
                        Dialog dialog = new Dialog(activity);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.popup_zoom_image);
                        Window dialogWindow = dialog.getWindow();
                        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                        dialogWindow.setGravity(Gravity.CENTER);
                        LinearLayout closeLayout = (LinearLayout) dialog.findViewById(R.id.close_linear);
                        ImageView sampleImage = (ImageView) dialog.findViewById(R.id.sample_image);
                        TextView deleteText = (TextView) dialog.findViewById(R.id.delete_image_text);
                        if (imageUrl.trim().contains(".pdf")) {
                            PDFHelper helper = new PDFHelper();
                            Glide.with(activity).asBitmap()
                                    .load(helper.renderPdfToBitmap(Uri.parse(imageUrl.trim()), activity))
                                    .error(R.drawable.no_image_placeholder).into(sampleImage);
                        } else if (!TextUtils.isEmpty(imageUrl.trim())) {
                            try {
                                Glide.with(activity)
                                        .load(imageUrl.trim())
                                        .placeholder(R.drawable.progress_animation_small)
                                        .error(R.drawable.no_image_placeholder).into(sampleImage);
                            } catch (Exception e) {
                                Glide.with(activity)
                                        .load(R.drawable.no_image_placeholder)
                                        .placeholder(R.drawable.progress_animation_small)
                                        .error(R.drawable.no_image_placeholder).into(sampleImage);
                            }
                        }
                        closeLayout.setOnClickListener(v -> dialog.dismiss());
                        deleteText.setOnClickListener(v -> {
                            dialog.dismiss();
                            activity.showDeleteDrawingDialog(position);
                        });
                    }
                } else {
                    showDeleteDrawingDialog(position);
                }
            }
        }
    };

    /**
     * Returns a Calendar for now with only the two given fields changed. Example: called at
     * 14:03:27 with HOUR_OF_DAY 9 and MINUTE 45, it gives today at 09:45:27, keeping the seconds
     * and milliseconds.
     */
    public static Calendar calendarAt(int hourField, int hour, int minuteField, int minute){
        Calendar calendar = Calendar.getInstance();
        calendar.set(hourField, hour);
        calendar.set(minuteField, minute);
        return calendar;
    }

    /**
     * Returns the size of the file behind uri in mebibytes, or 0.0 when it cannot be measured.
     * content URIs are measured by reading the whole stream, file URIs by File.length, and any
     * other scheme gives 0.0.
     */
    public static double getFileSizeInMb(Context context, Uri uri) {
        String scheme = uri.getScheme();
        double size;
        // uri must have a scheme, since a null scheme throws on equals here.
        if (scheme.equals("content")) {
            // try-with-resources closes the stream even when reading fails partway.
            try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                if (stream != null) {
                    // Every byte of the stream is counted, and the total is taken as the size
                    // for content URIs.
                    long total = 0;
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = stream.read(buffer)) != -1) {
                        total += read;
                    }
                    size = total;
                } else {
                    size = 0.0;
                }
            } catch (Exception e) {
                e.printStackTrace();
                size = 0.0;
            }
        } else if (scheme.equals("file")) {
            String path = uri.getPath();
            File file = null;
            try {
                file = new File(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file != null) {
                // File.length returns 0 for a missing file, so a stale file path also measures
                // 0.0.
                size = file.length();
            } else {
                size = 0.0;
            }
        } else {
            size = 0.0;
        }
        // 1048576 is 1024 × 1024. Example: 15,728,640 bytes gives 15.0. Callers cast the result to
        // int before comparing it with 20, so 20.9 passes as 20 while 21.0 is refused.
        return size / 1048576.0;
    }

    /**
     * The reference sample card stays visible while siteImages has zero or one entry and hides
     * once it has two or more.
     */
    public final void updateReferenceSampleVisibility() {
        if (siteImages.size() > 1) {
            referenceSampleLayout.setVisibility(View.GONE);
        } else {
            referenceSampleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handles a single picked site file. It refuses files over the size limit or with none of the
     * accepted extensions, sends images to the crop screen with 2002, and adds pdf, zip and bin
     * entries straight to siteImages and siteImagePaths.
     */
    public final void handleSiteFile(Intent data) {
        try {
            if (data.getData() != null) {
                Uri fileUri = data.getData();
                String uriText = String.valueOf(fileUri);
                // The int cast truncates, so a file of 20.9 MB becomes 20 and passes.
                if ((int) getFileSizeInMb(this, fileUri) <= 20.0) {
                    ContentResolver contentResolver = getContentResolver();
                    String extensionFromMimeType = MimeTypeMap.getSingleton()
                            .getExtensionFromMimeType(contentResolver.getType(fileUri));
                    // A file is refused only when neither its URI text nor its MIME extension
                    // contains an accepted extension. A URI that has none of them in its text and
                    // no reported type throws on the null extension, and the catch below drops it
                    // without a message.
                    if (!uriText.contains(".jpg") && !uriText.contains(".jpeg") && !uriText.contains(".png") && !uriText.contains(".dwg")
                            && !uriText.contains(".dxf") && !uriText.contains(".pdf") && !uriText.contains(".zip") && !uriText.contains(".3ds")
                            && !uriText.contains(".skp") && !extensionFromMimeType.contains("jpg")
                            && !extensionFromMimeType.contains("jpeg") && !extensionFromMimeType.contains("png")
                            && !extensionFromMimeType.contains("dwg") && !extensionFromMimeType.contains("dxf")
                            && !extensionFromMimeType.contains("pdf") && !extensionFromMimeType.contains("zip")
                            && !extensionFromMimeType.contains("3ds") && !extensionFromMimeType.contains("skp")) {
                        AndroidDesignHelper.showMessage(this,
                                getResources().getString(R.string.msg_select_file_type), 2);
                    } else {
                        // Routing depends on the MIME extension alone: pdf, zip and bin are added
                        // as they are, image extensions go to cropping, and the rest stop at the
                        // return. A null extension that reaches requireNonNull throws into the
                        // catch, so a URI accepted only by its text is not added.
                        boolean isPdf = false;
                        if (!TextUtils.isEmpty(extensionFromMimeType)) {
                            Objects.requireNonNull(extensionFromMimeType);
                            isPdf = extensionFromMimeType.equals("pdf");
                        }
                        if (!isPdf) {
                            Objects.requireNonNull(extensionFromMimeType);
                            if (!extensionFromMimeType.equals("zip") && !extensionFromMimeType.equals("bin")) {
                                // images go through the crop screen first
                                if (!TextUtils.isEmpty(extensionFromMimeType) && AppPreferences.hasImageExtension(extensionFromMimeType)) {
                                    ArrayList<Image> images = new ArrayList<>();
                                    Uri imageUri = data.getData();
                                    Image image = new Image();
                                    image.path = PathUtil.getFilePathFromUri(this, imageUri);
                                    images.add(image);
                                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                                    intent.putParcelableArrayListExtra("images", images);
                                    startActivityForResult(intent, 2002);
                                }
                                // Any other accepted type, such as a file reported as dwg, ends
                                // here without being added.
                                return;
                            }
                        }
                        // Appended to the path list but inserted at the front of the shown list,
                        // so the grid lists newest first.
                        siteImagePaths.add(String.valueOf(fileUri));
                        siteImages.add(0, String.valueOf(fileUri));
                        siteImageAdapter.notifyDataSetChanged();
                        updateReferenceSampleVisibility();
                    }
                } else {
                    AndroidDesignHelper.showMessage(this,
                            getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file), 2);
                }
            }
        } catch (Exception e) {
            // an unreadable file is ignored
        }
    }

    /**
     * Asks for confirmation before removing the drawing at position; the position is fixed when
     * the dialog is built.
     */
    public final void showDeleteDrawingDialog(int position) {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView cancelText = (TextView) dialog.findViewById(R.id.cancel_txt);
        TextView confirmText = (TextView) dialog.findViewById(R.id.confirm_txt);
        cancelText.setOnClickListener(v -> dialog.dismiss());
        confirmText.setOnClickListener(v -> {
            dialog.dismiss();
            // The path is removed by value, reading the entry before
            // drawingImages.remove(position) drops it, so these two lines must keep this order.
            // remove(Object) drops only the first equal string, so a duplicate URI keeps one copy
            // in each list.
            drawingPaths.remove(drawingImages.get(position));
            drawingImages.remove(position);
            drawingImageAdapter.notifyDataSetChanged();
            updateDrawingSampleVisibility();
        });
    }

    /**
     * Same confirmation as showDeleteDrawingDialog, applied to the site picture lists.
     */
    public final void showDeleteSiteImageDialog(int position) {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        TextView cancelText = (TextView) dialog.findViewById(R.id.cancel_txt);
        TextView confirmText = (TextView) dialog.findViewById(R.id.confirm_txt);
        cancelText.setOnClickListener(v -> dialog.dismiss());
        confirmText.setOnClickListener(v -> {
            dialog.dismiss();
            // The entry is read by index before it is removed, as in the drawing version.
            siteImagePaths.remove(siteImages.get(position));
            siteImages.remove(position);
            siteImageAdapter.notifyDataSetChanged();
            updateReferenceSampleVisibility();
        });
    }

    /**
     * Handles a multi-select drawing result. More than 10 items refuses the whole batch. Otherwise
     * each item is checked on its own: refusals are shown per item, documents are added at once,
     * and images are gathered for one crop launch.
     */
    public final void handleMultipleDrawingFiles(Intent data) {
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            if (clipData.getItemCount() > 10) {
                AndroidDesignHelper.showMessage(this,
                        getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                return;
            }
            ArrayList<Image> images = new ArrayList<>();
            for (int i = 0; i < clipData.getItemCount(); i++) {
                Uri uri = clipData.getItemAt(i).getUri();
                // Each item gets its own size test and message, so a batch with two oversized
                // files shows the message twice.
                if ((int) getFileSizeInMb(this, uri) <= 20.0) {
                    String uriText = String.valueOf(uri);
                    ContentResolver contentResolver = getContentResolver();
                    String extensionFromMimeType = MimeTypeMap.getSingleton()
                            .getExtensionFromMimeType(contentResolver.getType(uri));
                    if (!uriText.contains(".jpg") && !uriText.contains(".jpeg") && !uriText.contains(".png") && !uriText.contains(".dwg")
                            && !uriText.contains(".dxf") && !uriText.contains(".pdf") && !uriText.contains(".zip") && !uriText.contains(".3ds")
                            && !uriText.contains(".skp") && !extensionFromMimeType.contains("jpg")
                            && !extensionFromMimeType.contains("jpeg") && !extensionFromMimeType.contains("png")
                            && !extensionFromMimeType.contains("dwg") && !extensionFromMimeType.contains("dxf")
                            && !extensionFromMimeType.contains("pdf") && !extensionFromMimeType.contains("zip")
                            && !extensionFromMimeType.contains("3ds") && !extensionFromMimeType.contains("skp")) {
                        AndroidDesignHelper.showMessage(this,
                                getResources().getString(R.string.msg_select_file_type), 2);
                    } else {
                        boolean isPdf = false;
                        if (!TextUtils.isEmpty(extensionFromMimeType)) {
                            Objects.requireNonNull(extensionFromMimeType);
                            isPdf = extensionFromMimeType.equals("pdf");
                        }
                        if (!isPdf) {
                            Objects.requireNonNull(extensionFromMimeType);
                            if (!extensionFromMimeType.equals("zip") && !extensionFromMimeType.equals("bin")) {
                                if (!TextUtils.isEmpty(extensionFromMimeType) && AppPreferences.hasImageExtension(extensionFromMimeType)) {
                                    Image image = new Image();
                                    image.path = PathUtil.getFilePathFromUri(this, uri);
                                    images.add(image);
                                }
                                // Items with an accepted extension that is not pdf, zip, bin or an
                                // image are skipped without a message.
                                continue;
                            }
                        }
                        // pdf, zip and bin entries are shown at once, before any image in the
                        // batch has been cropped.
                        drawingImages.add(0, String.valueOf(uri));
                        drawingPaths.add(String.valueOf(uri));
                        drawingImageAdapter.notifyDataSetChanged();
                        updateDrawingSampleVisibility();
                    }
                } else {
                    AndroidDesignHelper.showMessage(this,
                            getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file), 2);
                }
            }
            // The gathered images go to one crop launch with 2008, whose result adds each cropped
            // file to both drawing lists.
            if (!images.isEmpty()) {
                Intent intent = new Intent(this, MultipleImageCropActivity.class);
                intent.putParcelableArrayListExtra("images", images);
                startActivityForResult(intent, 2008);
            }
        }
    }

    /**
     * Picks a new file name for the next camera capture and stores it in photoFile. Only the
     * folder is created here, not the file itself.
     */
    public final void createImageFile() {
        // An external storage state of "mounted" selects the shared external directory; any other
        // state selects the app's internal files directory.
        String directoryPath = "mounted".equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() + "/UtechPartnerImage"
                : getFilesDir().getAbsolutePath() + "/UtechPartnerImage";
        File directory = new File(directoryPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // System.currentTimeMillis in the name gives each call its own file, unless two calls fall
        // in the same millisecond.
        String fileName = "image_name" + System.currentTimeMillis() + ".jpg";
        // From API 30 on, the photo goes to the external cache directory instead, though the
        // folder above is still created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            photoFile = new File(getExternalCacheDir(), fileName);
        } else {
            photoFile = new File(directory, fileName);
        }
    }

    /**
     * Requests plot details with an empty GetPlotAddressRequest, showing the loader first; the
     * reply goes to PlotAddressListener2. A RestError thrown while sending dismisses the loader
     * and shows the default error message, and without a network only the no-internet message
     * appears.
     */
    public final void getPlotAddress() {
        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            GetPlotAddressRequest request = new GetPlotAddressRequest();
            try {
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getPlotDetails(request, new PlotAddressListener2(this));
            } catch (RestError e) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showMessage(this,
                        getApplicationContext().getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showMessage(this,
                    getApplicationContext().getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    /**
     * An option of the construction-type dialog: the first one means a fresh construction.
     */
    public final void handleOptionSelected(int position) {
        // A negative position means nothing was chosen and leaves freshConstruction as it was.
        // Position 0 gives 1 and any higher position gives 0.
        if (position >= 0) {
            freshConstruction = position == 0 ? 1 : 0;
        }
    }

    /**
     * Derives currentStage and currentSubStage from the six stage-id lists and shows them with an
     * icon. Groups are checked in the order plot, design, construction, finishing, exploring,
     * finance, and every assignment overwrites the last. The final group that claims the stage
     * wins it, and the last matching id wins the sub-stage.
     */
    public final void setCurrentStage() {
        ArrayList plotIds = plotStageIds;
        if (plotIds != null) {
            // A group claims currentStage unless its plotIds holds an empty-string entry. An empty
            // plotIds also claims it.
            if (!plotIds.contains("")) {
                // Example: with all six lists empty, none contains "", so every group claims the
                // stage in turn and currentStage ends as "finance".
                currentStage = "plot";
            }
            // contains uses equals, so the lists must hold Integer values; a Long 1 or the string
            // "1" does not match.
            if (plotStageIds.contains(1)) {
                currentSubStage = getResources().getString(R.string.plot_searching);
            }
            if (plotStageIds.contains(2)) {
                currentSubStage = getResources().getString(R.string.plot_purchasing);
            }
            if (plotStageIds.contains(3)) {
                currentSubStage = getResources().getString(R.string.plot_registration);
            }
            if (plotStageIds.contains(4)) {
                currentSubStage = getResources().getString(R.string.plot_cost);
            }
        }
        ArrayList designIds = designStageIds;
        if (designIds != null) {
            if (!designIds.contains("")) {
                currentStage = "design";
            }
            if (designStageIds.contains(5)) {
                currentSubStage = getResources().getString(R.string.design_architect);
            }
            if (designStageIds.contains(6)) {
                currentSubStage = getResources().getString(R.string.design_engineer);
            }
            if (designStageIds.contains(7)) {
                currentSubStage = getResources().getString(R.string.design_plan);
            }
            if (designStageIds.contains(8)) {
                currentSubStage = getResources().getString(R.string.design_approval);
            }
            if (designStageIds.contains(9)) {
                currentSubStage = getResources().getString(R.string.design_estimate);
            }
        }
        ArrayList constructionIds = constructionStageIds;
        if (constructionIds != null) {
            if (!constructionIds.contains("")) {
                currentStage = "construction";
            }
            if (constructionStageIds.contains(10)) {
                currentSubStage = getResources().getString(R.string.construction_hiring);
            }
            if (constructionStageIds.contains(11)) {
                currentSubStage = getResources().getString(R.string.construction_puja);
            }
            if (constructionStageIds.contains(12)) {
                currentSubStage = getResources().getString(R.string.excavation);
            }
            if (constructionStageIds.contains(13)) {
                currentSubStage = getResources().getString(R.string.construction_foundation);
            }
            if (constructionStageIds.contains(14)) {
                currentSubStage = getResources().getString(R.string.md_column_beem);
            }
            if (constructionStageIds.contains(15)) {
                currentSubStage = getResources().getString(R.string.slab_roof);
            }
            if (constructionStageIds.contains(16)) {
                currentSubStage = getResources().getString(R.string.construction_brick);
            }
            if (constructionStageIds.contains(17)) {
                currentSubStage = getResources().getString(R.string.construction_finalising);
            }
            if (constructionStageIds.contains(18)) {
                currentSubStage = getResources().getString(R.string.construction_wiring);
            }
            if (constructionStageIds.contains(19)) {
                currentSubStage = getResources().getString(R.string.construction_tiles);
            }
            if (constructionStageIds.contains(29)) {
                currentSubStage = getResources().getString(R.string.construction_plinth);
            }
            if (constructionStageIds.contains(30)) {
                currentSubStage = getResources().getString(R.string.construction_plastering);
            }
        }
        ArrayList finishingIds = finishingStageIds;
        if (finishingIds != null) {
            if (!finishingIds.contains("")) {
                currentStage = "finishing";
            }
            // 21 is tested before 20, so a list holding both ends with the painting text.
            if (finishingStageIds.contains(21)) {
                currentSubStage = getResources().getString(R.string.finishing_select_paint);
            }
            if (finishingStageIds.contains(20)) {
                currentSubStage = getResources().getString(R.string.finishing_painting);
            }
            if (finishingStageIds.contains(22)) {
                currentSubStage = getResources().getString(R.string.finishing_select_interiors);
            }
            if (finishingStageIds.contains(23)) {
                currentSubStage = getResources().getString(R.string.finishing_interiors);
            }
            if (finishingStageIds.contains(24)) {
                currentSubStage = getResources().getString(R.string.finishing_griha);
            }
        }
        ArrayList exploringIds = exploringStageIds;
        if (exploringIds != null) {
            if (!exploringIds.contains("")) {
                currentStage = "exploring";
            }
            if (exploringStageIds.contains(25)) {
                currentSubStage = getResources().getString(R.string.explore_plan);
            }
            if (exploringStageIds.contains(26)) {
                currentSubStage = getResources().getString(R.string.explore_living);
            }
        }
        ArrayList financeIds = financeStageIds;
        if (financeIds != null) {
            if (!financeIds.contains("")) {
                currentStage = "finance";
            }
            if (financeStageIds.contains(27)) {
                currentSubStage = getResources().getString(R.string.finance_understand);
            }
            if (financeStageIds.contains(28)) {
                currentSubStage = getResources().getString(R.string.finance_search);
            }
        }
        // Capitalises the first letter and lower-cases the rest: "construction" becomes
        // "Construction", and a sub-stage text such as "Slab ROOF" becomes "Slab roof".
        if (!TextUtils.isEmpty(currentStage)) {
            String stageText = currentStage.substring(0, 1).toUpperCase() + currentStage.substring(1).toLowerCase();
            currentStageText.setText(stageText);
        }
        if (!TextUtils.isEmpty(currentSubStage)) {
            String subStageText = currentSubStage.substring(0, 1).toUpperCase() + currentSubStage.substring(1).toLowerCase();
            plotSubStageText.setText(subStageText);
        }
        // currentStage is non-null here unless every id plotIds was null. In that case
        // equalsIgnoreCase throws.
        if (currentStage.equalsIgnoreCase("plot")) {
            currentStageIcon.setBackgroundResource(R.drawable.ic_plot_stage);
        }
        if (currentStage.equalsIgnoreCase("design")) {
            currentStageIcon.setBackgroundResource(R.drawable.ic_design_stage);
        }
        if (currentStage.equalsIgnoreCase("construction")) {
            currentStageIcon.setBackgroundResource(R.drawable.ic_construction_stage);
        }
        if (currentStage.equalsIgnoreCase("finishing")) {
            currentStageIcon.setBackgroundResource(R.drawable.ic_finishing_stage);
        }
        if (currentStage.equalsIgnoreCase("exploring")) {
            currentStageIcon.setBackgroundResource(R.drawable.ic_explore);
        }
        if (currentStage.equalsIgnoreCase("finance")) {
            currentStageIcon.setBackgroundResource(R.drawable.ic_finance_stage);
        }
    }

    // From Android 11 file manager apps are left out of the chooser
    private void removeFileManagerApps() {
        // Runs backwards so that removing index i does not shift entries not yet visited. It
        // removes from appIntents and appList at the same index to keep them parallel. Matching is
        // a substring test on the app name, so names like "File Manager", "Files" or "myfiles" are
        // removed. The lists stay shortened for later choosers too.
        for (int i = appList.size() - 1; i >= 0; i--) {
            ImagePdfDb db = appList.get(i);
            if (!db.getAppname().contains("Manager") && !db.getAppname().contains("manager")
                    && !db.getAppname().contains("files") && !db.getAppname().contains("Files")) {
                continue;
            }
            appIntents.remove(i);
            appList.remove(i);
        }
    }

    /**
     * Shows the chooser for the selected-image target, built on appList with
     * selectImageAppListener. The site and drawing versions differ only in the listener they pass.
     */
    public final void showSelectImageAppsDialog() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        fileAppsRecycler = (RecyclerView) view.findViewById(R.id.lst_selct_file_apps);
        // Failures while filtering are swallowed, and the chooser still opens with whatever
        // appList holds.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                removeFileManagerApps();
            }
        } catch (Exception e) {
            String error = "CustomImagePdfAdapter: " + e.getMessage();
        }
        // Adapter positions index appList, and the listener uses the same position on appIntents.
        CustomImagePdfAdapter adapter = pdfAdapter = new CustomImagePdfAdapter(appList, selectImageAppListener, this);
        fileAppsRecycler.setAdapter(adapter);
        pdfAdapter.notifyDataSetChanged();
        bottomSheetDialog.setOnCancelListener(dialogInterface -> bottomSheetDialog.dismiss());
        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Starts a camera capture into a fresh photoFile under requestCode. When no camera app
     * resolves, nothing is launched and no message is shown.
     */
    public final void openCamera(int requestCode) {
        createImageFile();
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        if (intent.resolveActivity(getPackageManager()) != null) {
            // "output" is the value of MediaStore.EXTRA_OUTPUT, so the camera writes to the
            // FileProvider URI for photoFile. The added flag grants read access to that URI.
            intent.putExtra("output", FileProvider.getUriForFile(getApplicationContext(),
                    "com.ralrenor.utecPartner.providers", photoFile));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Drawing chooser; its picks lead to request codes 5 and 6 through drawingAppListener.
     */
    public final void showDrawingAppsDialog() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        fileAppsRecycler = (RecyclerView) view.findViewById(R.id.lst_selct_file_apps);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                removeFileManagerApps();
            }
        } catch (Exception e) {
            String error = "CustomImagePdfAdapter: " + e.getMessage();
        }
        CustomImagePdfAdapter adapter = pdfAdapter = new CustomImagePdfAdapter(appList, drawingAppListener, this);
        fileAppsRecycler.setAdapter(adapter);
        pdfAdapter.notifyDataSetChanged();
        bottomSheetDialog.setOnCancelListener(dialogInterface -> bottomSheetDialog.dismiss());
        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Packs the collected form values into a Bundle and opens SummaryPlanDetailActivityNew. Plot
     * width and date are read from their views at call time, and the list extras hold every entry
     * added so far.
     */
    public final void openSummary(SummaryPlanDetails planDetail) {
        Intent intent = new Intent(this, SummaryPlanDetailActivityNew.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("summary_plan_details", null);
        bundle.putSerializable("set address", savedAddress);
        bundle.putString("PlotAreaDim", plotAreaUnit);
        bundle.putString("PlotWidthDim", plotWidthUnit);
        bundle.putString("PlotWidth", plotWidthEdit.getText().toString());
        bundle.putString("type", "2D Plan");
        bundle.putString("vr_plan_status", vrPlanStatus);
        bundle.putStringArrayList("siteImage", siteImagePaths);
        bundle.putStringArrayList("selectImage", selectedImages);
        bundle.putString("plan_request_status", planRequestStatus);
        bundle.putString("currentState", currentState);
        // Draft launches carry their ids forward. serviceRequestId and designRequestId are the
        // strings onCreate built from the launch extras.
        if (serviceDraft) {
            bundle.putBoolean("serviceDraft", true);
            bundle.putString("serviceRequestId", serviceRequestId);
            bundle.putString("designRequestId", designRequestId);
            bundle.putString("draft_sr_type", draftSrType);
        }
        bundle.putStringArrayList("drawingImage", drawingImages);
        bundle.putString("purposeOfHomeBuilding", purposeOfBuilding);
        bundle.putString("stageOfConstruction", constructionStage);
        bundle.putString("dateForScheduledCall", dateEdit.getText().toString().trim());
        // timeSlot is "" if no slot toggle was touched and null if the last checked one was
        // unchecked.
        bundle.putString("timeSlotForScheduledCall", timeSlot);
        // freshConstruction is an Integer set only by the Yes/No radio. It is sent only once one
        // of them has been chosen.
        if (freshConstruction != null) {
            bundle.putInt("isFreshConstruction", freshConstruction);
        }
        // The caller sets updateProfileStage: false from the cancel button, true from proceed.
        bundle.putBoolean("update_profile_stage", updateProfileStage);
        // The two maps are compared by their toString text. When the texts match, stagePackages is
        // sent; otherwise updatedStagePackages is sent.
        if (stagePackages.toString().equals(updatedStagePackages.toString())) {
            bundle.putSerializable("list_of_stage_package", stagePackages);
        } else {
            bundle.putSerializable("list_of_stage_package", updatedStagePackages);
        }
        // bundleType goes in as a direct intent extra, and putExtras then adds the bundle's keys
        // beside it.
        intent.putExtra("bundleType", bundleType);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Site chooser; its picks lead to request codes 3 and 4 through siteAppListener.
     */
    public final void showSiteAppsDialog() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        fileAppsRecycler = (RecyclerView) view.findViewById(R.id.lst_selct_file_apps);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                removeFileManagerApps();
            }
        } catch (Exception e) {
            String error = "CustomImagePdfAdapter: " + e.getMessage();
        }
        CustomImagePdfAdapter adapter = pdfAdapter = new CustomImagePdfAdapter(appList, siteAppListener, this);
        fileAppsRecycler.setAdapter(adapter);
        pdfAdapter.notifyDataSetChanged();
        bottomSheetDialog.setOnCancelListener(dialogInterface -> bottomSheetDialog.dismiss());
        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Binds the drawing grid, three columns wide, to a new empty drawingImages and a new adapter.
     * It runs from onCreate and again from updateDrawingVisibility, so every call starts the shown
     * drawing list empty; drawingPaths is left as it is.
     */
    @SuppressLint("WrongConstant")
    public final void setupDrawingRecycler() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        drawingRecyclerView.setLayoutManager(manager);
        drawingImages = new ArrayList<>();
        ArrayList<String> list = new ArrayList<>();
        DrawingRccImageAdapter adapter = drawingImageAdapter = new DrawingRccImageAdapter(this, drawingImages, drawingClickListener, list);
        drawingRecyclerView.setAdapter(adapter);
        updateDrawingSampleVisibility();
    }

    /**
     * Shows an enlarged sample image chosen by comparing title with resource strings. The drawing
     * title gives the drawing sample and the layout title the layout sample. Any other title, the
     * 3D sample one included, gives the reference sample.
     */
    public final void showSampleDialog(String title) {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_sample_image);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        window.setGravity(Gravity.CENTER);
        TextView titleView = (TextView) dialog.findViewById(R.id.title_text);
        LinearLayout closeLayout = (LinearLayout) dialog.findViewById(R.id.close_linear);
        ImageView sampleImage = (ImageView) dialog.findViewById(R.id.sample_image);
        titleView.setText(title);
        boolean equals = title.equals(getResources().getString(R.string.str_drawing_sample));
        Integer placeholder = R.drawable.no_image_placeholder;
        if (equals) {
            // The catch covers a Glide call that throws at once; load errors show
            // no_image_placeholder through error().
            try {
                Glide.with(this)
                        .load(R.drawable.zoom_drawing_sample_img)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder).into(sampleImage);
            } catch (Exception e) {
                Glide.with(this).load(placeholder)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder).into(sampleImage);
            }
        } else if (getResources().getString(R.string.str_layout_sample).equals(title)) {
            try {
                Glide.with(this)
                        .load(R.drawable.zoom_layout_sample_img)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder).into(sampleImage);
            } catch (Exception e) {
                Glide.with(this).load(placeholder)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder).into(sampleImage);
            }
        } else {
            try {
                Glide.with(this)
                        .load(R.drawable.zoom_reference_sample_img)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder).into(sampleImage);
            } catch (Exception e) {
                Glide.with(this).load(placeholder)
                        .placeholder(R.drawable.progress_animation_small)
                        .error(R.drawable.no_image_placeholder).into(sampleImage);
            }
        }
        closeLayout.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Recomputes the typical-request flags from the current answers. It greys each section that
     * breaks a limit and shows that section's warning, then sets isTypical and rebuilds
     * typicalReasons. It runs after every floor toggle, radio choice and stage result, so each
     * call starts from the current field values.
     */
    public final void checkTypicalFields() {
        // An empty area leaves plotAreaLarge as it was. Text that is not a number, such as ".",
        // makes parseDouble throw, and this method does not catch it.
        if (!TextUtils.isEmpty(plotAreaEdit.getText().toString())) {
            double parseDouble = Double.parseDouble(plotAreaEdit.getText().toString());
            if (!TextUtils.isEmpty(plotAreaUnit)) {
                // The limit depends on the unit: 5000 for Sq.ft, 4.59 for Guntha, and 464.5152 for
                // Sq.m, which is 5000 × 0.09290304, the square-foot limit in square metres.
                // Example: 480 Sq.m exceeds 464.5152 and sets the flag.
                if (plotAreaUnit.equals("Sq.ft") && parseDouble > 5000.0) {
                    plotAreaLarge = true;
                } else if (plotAreaUnit.equalsIgnoreCase("Guntha") && parseDouble > 4.59) {
                    plotAreaLarge = true;
                } else if (plotAreaUnit.equalsIgnoreCase("Sq.m") && parseDouble > 464.5152) {
                    plotAreaLarge = true;
                } else {
                    plotAreaLarge = false;
                }
            }
        }
        if (!getResources().getString(R.string.md_slab_roof).equals(constructionStage)
                && !getResources().getString(R.string.md_brickwork).equals(constructionStage)
                && !getResources().getString(R.string.md_plastering).equals(constructionStage)
                && !getResources().getString(R.string.md_finalise_contractor).equals(constructionStage)
                && !getResources().getString(R.string.md_concealed_wiring).equals(constructionStage)
                && !getResources().getString(R.string.md_tiles_flooring).equals(constructionStage)
                && !getResources().getString(R.string.construction_plinth).equals(constructionStage)) {
            stageRequired = false;
        } else {
            stageRequired = true;
        }
        // Grey backgrounds and the warning row mark the plot section. The else branch restores the
        // white and bordered backgrounds, so the section returns to normal when the area drops
        // under the limit.
        if (plotAreaLarge) {
            plotWarnLayout.setVisibility(View.VISIBLE);
            plotAreaWidthLayout.setBackgroundColor(getResources().getColor(R.color.grey_bg));
            plotAreaLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_without_border_grey));
            plotWidthLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_without_border_grey));
            plotAreaLabel.setBackgroundColor(getResources().getColor(R.color.grey_bg));
            plotWidthLabel.setBackgroundColor(getResources().getColor(R.color.grey_bg));
            plotDimensionInfoIcon.setBackgroundColor(getResources().getColor(R.color.grey_bg));
            widthDimensionInfoIcon.setBackgroundColor(getResources().getColor(R.color.grey_bg));
            plotDimensionSpinner.setBackgroundColor(getResources().getColor(R.color.grey_bg));
            widthDimensionSpinner.setBackgroundColor(getResources().getColor(R.color.grey_bg));
        } else {
            plotWarnLayout.setVisibility(View.GONE);
            plotAreaWidthLayout.setBackgroundColor(getResources().getColor(R.color.white));
            plotAreaLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border));
            plotWidthLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border));
            plotAreaLabel.setBackgroundColor(getResources().getColor(R.color.white));
            plotWidthLabel.setBackgroundColor(getResources().getColor(R.color.white));
            plotDimensionInfoIcon.setBackgroundColor(getResources().getColor(R.color.white));
            widthDimensionInfoIcon.setBackgroundColor(getResources().getColor(R.color.white));
            plotDimensionSpinner.setBackgroundColor(getResources().getColor(R.color.white));
            widthDimensionSpinner.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // hasOtherFloors is set by the others toggle and cleared by any ground toggle.
        if (hasOtherFloors) {
            floorsWarnLayout.setVisibility(View.VISIBLE);
            detailLayout.setBackgroundColor(getResources().getColor(R.color.grey_bg));
        } else {
            floorsWarnLayout.setVisibility(View.GONE);
            detailLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // Compares purposeOfBuilding with the commercial resource text, so the warning follows the
        // last purpose radio choice.
        if (getResources().getString(R.string.commercial).equals(purposeOfBuilding)) {
            purposeWarnLayout.setVisibility(View.VISIBLE);
            purposeLayout.setBackgroundColor(getResources().getColor(R.color.grey_bg));
        } else {
            purposeWarnLayout.setVisibility(View.GONE);
            purposeLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // freshConstructionAnswer holds the literal "Yes" or "No" from the radio handler. This
        // warning and the matching test in isTypical fire only where the h_no resource text is
        // exactly "No".
        if (getResources().getString(R.string.h_no).equals(freshConstructionAnswer)) {
            freshWarnLayout.setVisibility(View.VISIBLE);
            constructionRadioLayout.setBackgroundColor(getResources().getColor(R.color.grey_bg));
        } else {
            freshWarnLayout.setVisibility(View.GONE);
            constructionRadioLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // The ten stage names are compared as literal English text with selectedStageName. A match
        // greys the stage section and makes both view-construction texts invisible. This check and
        // the next one decide the stageRequired value used below.
        if (!selectedStageName.equals("Plinth Level Work") && !selectedStageName.equals("Columns & Beams") && !selectedStageName.equals("Slab & Roof")
                && !selectedStageName.equals("Plastering") && !selectedStageName.equals("Electricals & Plumbing") && !selectedStageName.equals("Wall Work")
                && !selectedStageName.equals("Tiles & Flooring") && !selectedStageName.equals("Painting") && !selectedStageName.equals("Interiors")
                && !selectedStageName.equals("Home Maintenance")) {
            stageTypeText.setBackgroundColor(getResources().getColor(R.color.white));
            stageSpinner.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_without_border));
            typicalLayout.setBackgroundColor(getResources().getColor(R.color.white));
            stageConstructionLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_white));
            constructionWarnLayout.setVisibility(View.GONE);
            viewConsTwoText.setVisibility(View.VISIBLE);
            viewConsText.setVisibility(View.VISIBLE);
            stageRequired = false;
        } else {
            constructionWarnLayout.setVisibility(View.VISIBLE);
            stageTypeText.setBackgroundColor(getResources().getColor(R.color.grey_bg));
            stageConstructionLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_without_border_grey));
            typicalLayout.setBackgroundColor(getResources().getColor(R.color.grey_bg));
            stageSpinner.setBackground(ContextCompat.getDrawable(this, R.drawable.edittext_border_grey));
            viewConsTwoText.setVisibility(View.INVISIBLE);
            viewConsText.setVisibility(View.INVISIBLE);
            stageRequired = true;
        }
        // Same ten-name test for the building-stage section; it sets stageRequired to the same
        // value as the check above.
        if (!selectedStageName.equals("Plinth Level Work") && !selectedStageName.equals("Columns & Beams") && !selectedStageName.equals("Slab & Roof")
                && !selectedStageName.equals("Plastering") && !selectedStageName.equals("Electricals & Plumbing") && !selectedStageName.equals("Wall Work")
                && !selectedStageName.equals("Tiles & Flooring") && !selectedStageName.equals("Painting") && !selectedStageName.equals("Interiors")
                && !selectedStageName.equals("Home Maintenance")) {
            buildingStageLayout.setBackgroundColor(getResources().getColor(R.color.white));
            stageWarnLayout.setVisibility(View.GONE);
            stageRequired = false;
        } else {
            buildingStageLayout.setBackgroundColor(getResources().getColor(R.color.grey_bg));
            stageWarnLayout.setVisibility(View.VISIBLE);
            stageRequired = true;
        }
        // isTypical is true when any of five conditions holds: a large plot, a required stage,
        // other floors, a No fresh-construction answer or a commercial purpose. Example: a 3000
        // Sq.ft plot, ground floor, residential purpose, Yes, and stage "Plastering" gives true
        // through stageRequired alone.
        if (!plotAreaLarge && !stageRequired && !hasOtherFloors && !getResources().getString(R.string.h_no).equals(freshConstructionAnswer)
                && !getResources().getString(R.string.commercial).equals(purposeOfBuilding)) {
            isTypical = false;
        } else {
            isTypical = true;
        }
        // The reasons come from commercialPurpose and notFreshConstruction, which the radio
        // handler keeps in step with the text tests above.
        ArrayList<String> reasons = typicalReasons = new ArrayList<>();
        if (plotAreaLarge) {
            reasons.add("Plot area");
        }
        if (hasOtherFloors) {
            typicalReasons.add("Number of floors");
        }
        if (commercialPurpose) {
            typicalReasons.add("Purpose of home building");
        }
        if (notFreshConstruction) {
            typicalReasons.add("Fresh construction plot");
        }
        if (stageRequired) {
            typicalReasons.add("Stage of construction");
        }
        String reasonText = "Reason for typical " + typicalReasons;
    }

    /**
     * A stage outside the ten names resets and hides the drawing section. One of the ten shows the
     * section and keeps the drawings already added.
     */
    public final void updateDrawingVisibility() {
        if (!selectedStageName.equals("Plinth Level Work") && !selectedStageName.equals("Columns & Beams") && !selectedStageName.equals("Slab & Roof")
                && !selectedStageName.equals("Plastering") && !selectedStageName.equals("Electricals & Plumbing") && !selectedStageName.equals("Wall Work")
                && !selectedStageName.equals("Tiles & Flooring") && !selectedStageName.equals("Painting") && !selectedStageName.equals("Interiors")
                && !selectedStageName.equals("Home Maintenance")) {
            setupDrawingRecycler();
            drawingRccLayout.setVisibility(View.GONE);
        } else {
            drawingRccLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Makes both slot rows, the label and all four toggles visible and hides noSlotText. The date
     * listener calls it first and then hides the slots whose time has passed.
     */
    public final void showAllTimeSlots() {
        noSlotText.setVisibility(View.GONE);
        timeSlotOneLayout.setVisibility(View.VISIBLE);
        timeSlotTwoLayout.setVisibility(View.VISIBLE);
        timeSlotLabel.setVisibility(View.VISIBLE);
        tenToTwelveToggle.setVisibility(View.VISIBLE);
        twelveToTwoToggle.setVisibility(View.VISIBLE);
        twoToFourToggle.setVisibility(View.VISIBLE);
        fourToSixToggle.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the chosen address and builds completeAddress from the parts that are present. It
     * caches that text with the coordinates, city and pincode in preferences, then redraws the
     * address through loadCachedAddress.
     */
    @Override
    public void onSavedAddressSelected(long selectedPincode, SaveAddressDetails details) {
        savedAddress = details;
        details.getPincode();
        details.getStreetAddress();
        details.getCity();
        // Parts are joined with commas: street, city and pincode when all three exist, then city
        // and pincode, then street and pincode. When none of these fit, completeAddress keeps its
        // earlier value, and that value is cached.
        if (!TextUtils.isEmpty(String.valueOf(details.getPincode())) && !TextUtils.isEmpty(details.getStreetAddress())
                && !TextUtils.isEmpty(details.getCity())) {
            completeAddress = details.getStreetAddress() + "," + details.getCity() + "," + details.getPincode();
        } else if (!TextUtils.isEmpty(String.valueOf(details.getPincode())) && !TextUtils.isEmpty(details.getCity())) {
            completeAddress = details.getCity() + "," + details.getPincode();
        } else if (!TextUtils.isEmpty(String.valueOf(details.getPincode())) && !TextUtils.isEmpty(details.getStreetAddress())) {
            completeAddress = details.getStreetAddress() + "," + details.getPincode();
        }
        preferences.setCacheAddressLatitude(details.getLatitude());
        preferences.setCacheAddressLongitude(details.getLongitude());
        preferences.setCacheAddressCity(details.getCity());
        preferences.setCacheAddressPincode(String.valueOf(details.getPincode()));
        preferences.setCacheAddress(completeAddress);
        loadCachedAddress();
    }

    /**
     * Routes results by request code, and everything past the 1001 address refresh needs
     * RESULT_OK. Then 16 reloads plot details, 103 reloads the cached address, 401 reads the
     * chosen stage, and 2008 and 2009 add cropped drawings. The switch handles pickers 1, 4 and 6,
     * cameras 2, 3 and 5, and crop results 2001 to 2004.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // notifySelectedAddress runs on the BottomLocationChanged built by the last address tap,
        // so locationChanger must be set before this result arrives.
        if (RESULT_OK == resultCode && 1001 == requestCode) {
            locationChanger.notifySelectedAddress();
            loadCachedAddress();
        }
        if (RESULT_OK == resultCode) {
            if (requestCode != 16) {
                if (requestCode != 103) {
                    if (requestCode != 401) {
                        if (requestCode != 2008) {
                            if (requestCode != 2009) {
                                switch (requestCode) {
                                    // Selected-image picker. ClipData, present for a multi-select
                                    // result, is handled first; otherwise the single URI goes to
                                    // handleSelectedFile.
                                    case 1:
                                        if (data != null) {
                                            if (data.getClipData() != null) {
                                                ClipData clipData = data.getClipData();
                                                if (clipData != null) {
                                                    // More than 10 items refuses the whole batch, and
                                                    // break leaves the switch with nothing added.
                                                    if (clipData.getItemCount() > 10) {
                                                        AndroidDesignHelper.showMessage(this,
                                                                getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                                                        break;
                                                    }
                                                    ArrayList<Image> images = new ArrayList<>();
                                                    for (int i = 0; i < clipData.getItemCount(); i++) {
                                                        Uri uri = clipData.getItemAt(i).getUri();
                                                        if ((int) getFileSizeInMb(this, uri) <= 20.0) {
                                                            ContentResolver contentResolver = getContentResolver();
                                                            String extensionFromMimeType = MimeTypeMap.getSingleton()
                                                                    .getExtensionFromMimeType(contentResolver.getType(uri));
                                                            String uriText = String.valueOf(uri);
                                                            // An item is accepted when its URI text or its MIME
                                                            // extension contains any listed extension. Items
                                                            // reaching the extension tests need a reported MIME
                                                            // type unless their URI text already matches.
                                                            if (uriText.contains(".jpg") || uriText.contains(".jpeg")
                                                                    || uriText.contains(".png") || uriText.contains(".dwg")
                                                                    || uriText.contains(".dxf") || uriText.contains(".pdf")
                                                                    || uriText.contains(".zip") || uriText.contains(".3ds")
                                                                    || uriText.contains(".skp")
                                                                    || extensionFromMimeType.contains("jpg")
                                                                    || extensionFromMimeType.contains("jpeg")
                                                                    || extensionFromMimeType.contains("png")
                                                                    || extensionFromMimeType.contains("dwg")
                                                                    || extensionFromMimeType.contains("dxf")
                                                                    || extensionFromMimeType.contains("pdf")
                                                                    || extensionFromMimeType.contains("zip")
                                                                    || extensionFromMimeType.contains("3ds")
                                                                    || extensionFromMimeType.contains("skp")) {
                                                                // pdf, zip and bin entries go straight into
                                                                // selectedImages. Image entries are gathered for
                                                                // cropping, and other accepted types are skipped.
                                                                if (!TextUtils.isEmpty(extensionFromMimeType)) {
                                                                    Objects.requireNonNull(extensionFromMimeType);
                                                                    if (extensionFromMimeType.equals("pdf")) {
                                                                        selectedImages.add(String.valueOf(uri));
                                                                        continue;
                                                                    }
                                                                }
                                                                Objects.requireNonNull(extensionFromMimeType);
                                                                if (extensionFromMimeType.equals("zip")
                                                                        || extensionFromMimeType.equals("bin")) {
                                                                    selectedImages.add(String.valueOf(uri));
                                                                    continue;
                                                                }
                                                                if (!TextUtils.isEmpty(extensionFromMimeType)
                                                                        && AppPreferences.hasImageExtension(extensionFromMimeType)) {
                                                                    Image image = new Image();
                                                                    image.path = PathUtil.getFilePathFromUri(this, uri);
                                                                    images.add(image);
                                                                }
                                                                continue;
                                                            }
                                                            AndroidDesignHelper.showMessage(this,
                                                                    getResources().getString(R.string.msg_select_file_type), 2);
                                                        } else {
                                                            AndroidDesignHelper.showMessage(this,
                                                                    getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file), 2);
                                                        }
                                                    }
                                                    // Crop result 2001 keeps only the first returned
                                                    // image, so when several images are picked here only
                                                    // one reaches selectedImages.
                                                    if (!images.isEmpty()) {
                                                        Intent intent = new Intent(this, MultipleImageCropActivity.class);
                                                        intent.putParcelableArrayListExtra("images", images);
                                                        startActivityForResult(intent, 2001);
                                                    }
                                                }
                                                break;
                                            }
                                            if (data.getData() != null) {
                                                handleSelectedFile(data);
                                            }
                                        }
                                        break;
                                    // Camera captures 2, 3 and 5 send photoFile to the crop
                                    // screen, and the crop code then chooses the target list.
                                    case 2:
                                        cropCameraImage(2003);
                                        break;
                                    case 3:
                                        cropCameraImage(2004);
                                        break;
                                    // Site picker: like case 1, but documents go to the front of
                                    // siteImages and the end of siteImagePaths, with the grid
                                    // refreshed per item. Images are cropped with 2002.
                                    case 4:
                                        if (data != null) {
                                            if (data.getClipData() != null) {
                                                ClipData clipData = data.getClipData();
                                                if (clipData != null) {
                                                    if (clipData.getItemCount() > 10) {
                                                        AndroidDesignHelper.showMessage(this,
                                                                getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                                                        break;
                                                    }
                                                    ArrayList<Image> images = new ArrayList<>();
                                                    for (int i = 0; i < clipData.getItemCount(); i++) {
                                                        Uri uri = clipData.getItemAt(i).getUri();
                                                        if ((int) getFileSizeInMb(this, uri) <= 20.0) {
                                                            String uriText = String.valueOf(uri);
                                                            ContentResolver contentResolver = getContentResolver();
                                                            String extensionFromMimeType = MimeTypeMap.getSingleton()
                                                                    .getExtensionFromMimeType(contentResolver.getType(uri));
                                                            if (uriText.contains(".jpg") || uriText.contains(".jpeg")
                                                                    || uriText.contains(".png") || uriText.contains(".dwg")
                                                                    || uriText.contains(".dxf") || uriText.contains(".pdf")
                                                                    || uriText.contains(".zip") || uriText.contains(".3ds")
                                                                    || uriText.contains(".skp")
                                                                    || extensionFromMimeType.contains("jpg")
                                                                    || extensionFromMimeType.contains("jpeg")
                                                                    || extensionFromMimeType.contains("png")
                                                                    || extensionFromMimeType.contains("dwg")
                                                                    || extensionFromMimeType.contains("dxf")
                                                                    || extensionFromMimeType.contains("pdf")
                                                                    || extensionFromMimeType.contains("zip")
                                                                    || extensionFromMimeType.contains("3ds")
                                                                    || extensionFromMimeType.contains("skp")) {
                                                                if (!TextUtils.isEmpty(extensionFromMimeType)) {
                                                                    Objects.requireNonNull(extensionFromMimeType);
                                                                    if (extensionFromMimeType.equals("pdf")) {
                                                                        siteImages.add(0, String.valueOf(uri));
                                                                        siteImagePaths.add(String.valueOf(uri));
                                                                        siteImageAdapter.notifyDataSetChanged();
                                                                        updateReferenceSampleVisibility();
                                                                        continue;
                                                                    }
                                                                }
                                                                Objects.requireNonNull(extensionFromMimeType);
                                                                if (extensionFromMimeType.equals("zip")
                                                                        || extensionFromMimeType.equals("bin")) {
                                                                    siteImages.add(0, String.valueOf(uri));
                                                                    siteImagePaths.add(String.valueOf(uri));
                                                                    siteImageAdapter.notifyDataSetChanged();
                                                                    updateReferenceSampleVisibility();
                                                                    continue;
                                                                }
                                                                if (!TextUtils.isEmpty(extensionFromMimeType)
                                                                        && AppPreferences.hasImageExtension(extensionFromMimeType)) {
                                                                    Image image = new Image();
                                                                    image.path = PathUtil.getFilePathFromUri(this, uri);
                                                                    images.add(image);
                                                                }
                                                                continue;
                                                            }
                                                            AndroidDesignHelper.showMessage(this,
                                                                    getResources().getString(R.string.msg_select_file_type), 2);
                                                        } else {
                                                            AndroidDesignHelper.showMessage(this,
                                                                    getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file), 2);
                                                        }
                                                    }
                                                    if (!images.isEmpty()) {
                                                        Intent intent = new Intent(this, MultipleImageCropActivity.class);
                                                        intent.putParcelableArrayListExtra("images", images);
                                                        startActivityForResult(intent, 2002);
                                                    }
                                                }
                                                break;
                                            }
                                            if (data.getData() != null) {
                                                handleSiteFile(data);
                                            }
                                        }
                                        break;
                                    case 5:
                                        cropCameraImage(2009);
                                        break;
                                    // Drawing picker: the two helper methods handle the
                                    // multi-select result and the single result.
                                    case 6:
                                        if (data != null) {
                                            if (data.getClipData() != null) {
                                                handleMultipleDrawingFiles(data);
                                                break;
                                            }
                                            if (data.getData() != null) {
                                                handleDrawingFile(data);
                                            }
                                        }
                                        break;
                                    default:
                                        switch (requestCode) {
                                            // 2001 and 2003 add only the first image, as a file
                                            // URI, to selectedImages, and an empty list adds
                                            // nothing. The result must carry the "images" extra,
                                            // since its size is read without a null check.
                                            case 2001:
                                            case 2003:
                                                if (data != null) {
                                                    ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                                                    if (images.size() > 0) {
                                                        Uri uri = Uri.fromFile(new File(images.get(0).path));
                                                        selectedImages.add(String.valueOf(uri));
                                                    }
                                                }
                                                break;
                                            // Every cropped image is added to the front of
                                            // siteImages and the end of siteImagePaths and
                                            // prepared through FileUtils.prepareFile. A failed
                                            // preparation keeps the entry.
                                            case 2002:
                                                if (data != null) {
                                                    ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                                                    for (int i = 0; i < images.size(); i++) {
                                                        File file = new File(images.get(i).path);
                                                        Uri uri = Uri.fromFile(file);
                                                        siteImagePaths.add(String.valueOf(uri));
                                                        siteImages.add(0, String.valueOf(uri));
                                                        try {
                                                            FileUtils.prepareFile(this, file);
                                                        } catch (IOException e) {
                                                            e.getMessage();
                                                        }
                                                    }
                                                    siteImageAdapter.notifyDataSetChanged();
                                                    updateReferenceSampleVisibility();
                                                }
                                                break;
                                            // Same handling as 2002, for camera captures of site
                                            // pictures.
                                            case 2004:
                                                if (data != null) {
                                                    ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                                                    for (int i = 0; i < images.size(); i++) {
                                                        File file = new File(images.get(i).path);
                                                        Uri uri = Uri.fromFile(file);
                                                        siteImagePaths.add(String.valueOf(uri));
                                                        siteImages.add(0, String.valueOf(uri));
                                                        try {
                                                            FileUtils.prepareFile(this, file);
                                                        } catch (IOException e) {
                                                            // the uncompressed image is kept
                                                        }
                                                    }
                                                    siteImageAdapter.notifyDataSetChanged();
                                                    updateReferenceSampleVisibility();
                                                }
                                                break;
                                            default:
                                                break;
                                        }
                                        break;
                                }
                            } else if (data != null) {
                                // 2009 results, from single drawing picks and drawing camera
                                // captures, add every cropped file to both drawing lists.
                                ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                                for (int i = 0; i < images.size(); i++) {
                                    File file = new File(images.get(i).path);
                                    Uri uri = Uri.fromFile(file);
                                    drawingPaths.add(String.valueOf(uri));
                                    drawingImages.add(0, String.valueOf(uri));
                                    try {
                                        FileUtils.prepareFile(this, file);
                                    } catch (IOException e) {
                                        // the uncompressed image is kept
                                    }
                                }
                                drawingImageAdapter.notifyDataSetChanged();
                                updateDrawingSampleVisibility();
                            }
                        } else if (data != null) {
                            // 2008 results from multi-select drawing picks are handled the same
                            // way as 2009.
                            ArrayList<Image> images = data.getParcelableArrayListExtra("images");
                            for (int i = 0; i < images.size(); i++) {
                                File file = new File(images.get(i).path);
                                Uri uri = Uri.fromFile(file);
                                drawingPaths.add(String.valueOf(uri));
                                drawingImages.add(0, String.valueOf(uri));
                                try {
                                    FileUtils.prepareFile(this, file);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            drawingImageAdapter.notifyDataSetChanged();
                            updateDrawingSampleVisibility();
                        }
                    } else {
                        try {
                            // Stage chosen in HomeBuildingStagesProfileActivity. Any exception
                            // inside, such as a missing extra or a null planRequestStatus, ends
                            // the branch in the catch below without updating the stage.
                            stages = (ArrayList<EpicStageData>) data.getExtras().getSerializable("map");
                            selectedStage = data.getExtras().getString("selectedStage");
                            selectedStageTranslated = data.getExtras().getString("selectedStageTranslated");
                            data.getExtras().getString("selectedStage");
                            // The forCustomer branch runs the same steps as the code after it and
                            // then returns.
                            if (planRequestStatus.equals("forCustomer")) {
                                int i = 0;
                                // The first name is added before any test. The loop stops once
                                // stages[i] is the selected stage or i reaches epicStages.size() -
                                // 1. It reads stages.get(i) before checking the bound, so with a
                                // one-entry stages list get(1) throws and the catch ends the
                                // branch.
                                do {
                                    stageNames.add(stages.get(i).getStageName());
                                    i++;
                                } while (!stages.get(i).getStageName().equals(selectedStage) && i < epicStages.size() - 1);
                                String resultText = "onActivityResult: " + stages;
                                for (int index = 0; index < stages.size(); index++) {
                                    if (stages.get(index).getStageName().equals(selectedStage)) {
                                        stages.get(index).getEpicName();
                                        selectedStageName = selectedStage;
                                        selectedStageText = selectedStageTranslated;
                                        stageImageUrl = stages.get(index).getStageImage();
                                        epicDescText.setText(selectedStageText);
                                        String imageUrl = stageImageUrl != null
                                                ? !stageImageUrl.equals("")
                                                ? stageImageUrl.contains("http") ? stageImageUrl : "https://" + stageImageUrl
                                                : epicStages.get(0).getStageImage().contains("http") ? epicStages.get(0).getStageImage()
                                                : "https://" + epicStages.get(0).getStageImage() : "";
                                        try {
                                            Glide.with(this)
                                                    .load(imageUrl)
                                                    .placeholder(R.drawable.progress_animation_small)
                                                    .error(R.drawable.no_image_placeholder).into(stageImage);
                                        } catch (Exception e) {
                                            Glide.with(this)
                                                    .load(R.drawable.no_image_placeholder)
                                                    .placeholder(R.drawable.progress_animation_small)
                                                    .error(R.drawable.no_image_placeholder).into(stageImage);
                                        }
                                    }
                                }
                                // After the stage is set, the drawing section and the typical
                                // flags are recomputed; the return skips the copy of these steps
                                // below.
                                stageSelected = true;
                                updateDrawingVisibility();
                                checkTypicalFields();
                                return;
                            }
                            int i = 0;
                            do {
                                stageNames.add(stages.get(i).getStageName());
                                i++;
                            } while (!stages.get(i).getStageName().equals(selectedStage) && i < epicStages.size() - 1);
                            for (int index = 0; index < stages.size(); index++) {
                                if (stages.get(index).getStageName().equals(selectedStage)) {
                                    stages.get(index).getEpicName();
                                    selectedStageName = selectedStage;
                                    selectedStageText = selectedStageTranslated;
                                    stageImageUrl = stages.get(index).getStageImage();
                                    epicDescText.setText(selectedStageText);
                                    String imageUrl = stageImageUrl != null
                                            ? !stageImageUrl.equals("") ? stageImageUrl.contains("http") ? stageImageUrl : "https://" + stageImageUrl
                                            : epicStages.get(0).getStageImage().contains("http") ? epicStages.get(0).getStageImage()
                                            : "https://" + epicStages.get(0).getStageImage() : "";
                                    try {
                                        Glide.with(this)
                                                .load(imageUrl).placeholder(R.drawable.progress_animation_small)
                                                .error(R.drawable.no_image_placeholder).into(stageImage);
                                    } catch (Exception e) {
                                        Glide.with(this)
                                                .load(R.drawable.no_image_placeholder)
                                                .placeholder(R.drawable.progress_animation_small)
                                                .error(R.drawable.no_image_placeholder).into(stageImage);
                                    }
                                }
                            }
                            stageSelected = true;
                            updateDrawingVisibility();
                            checkTypicalFields();
                            return;
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                } else {
                    // 103 redraws the cached address.
                    loadCachedAddress();
                }
            } else {
                // 16 requests the plot details again.
                getPlotAddress();
            }
        }
    }

    /**
     * The floor toggles and the time-slot toggles act as two single-choice groups, where checking
     * one unchecks its siblings. setChecked fires this listener again only for a sibling whose
     * state changes, and that call sets the shared value to null. Each branch therefore unchecks
     * the siblings before writing its own value.
     */
    @Override
    public void onCheckedChanged(CompoundButton toggleButton, boolean isChecked) {
        switch (toggleButton.getId()) {
            case R.id.four_to_six:
                if (isChecked) {
                    twelveToTwoToggle.setChecked(false);
                    twoToFourToggle.setChecked(false);
                    tenToTwelveToggle.setChecked(false);
                    timeSlot = getResources().getString(R.string.as_4to6);
                    break;
                }
                timeSlot = null;
                break;
            // Example: with ground_1 checked, tapping ground unchecks ground_1, whose callback
            // sets floorSelection to null and runs checkTypicalFields. Then floorSelection becomes
            // "0" and the others toggle is cleared.
            case R.id.ground:
                if (isChecked) {
                    groundOneToggle.setChecked(false);
                    groundTwoToggle.setChecked(false);
                    groundThreeToggle.setChecked(false);
                    floorSelection = "0";
                    // othersToggle is unchecked after floorSelection is written. Its callback only
                    // clears hasOtherFloors, so "0" survives.
                    othersToggle.setChecked(false);
                    hasOtherFloors = false;
                } else {
                    floorSelection = null;
                }
                checkTypicalFields();
                break;
            case R.id.ground_1:
                if (isChecked) {
                    groundToggle.setChecked(false);
                    groundTwoToggle.setChecked(false);
                    groundThreeToggle.setChecked(false);
                    floorSelection = "1";
                    othersToggle.setChecked(false);
                    hasOtherFloors = false;
                } else {
                    floorSelection = null;
                }
                checkTypicalFields();
                break;
            case R.id.ground_2:
                if (isChecked) {
                    groundOneToggle.setChecked(false);
                    groundToggle.setChecked(false);
                    groundThreeToggle.setChecked(false);
                    floorSelection = "2";
                    othersToggle.setChecked(false);
                    hasOtherFloors = false;
                } else {
                    floorSelection = null;
                }
                checkTypicalFields();
                break;
            case R.id.ground_3:
                if (isChecked) {
                    groundOneToggle.setChecked(false);
                    groundTwoToggle.setChecked(false);
                    groundToggle.setChecked(false);
                    floorSelection = "3";
                    othersToggle.setChecked(false);
                    hasOtherFloors = false;
                } else {
                    floorSelection = null;
                }
                checkTypicalFields();
                break;
            // Unchecking the ground toggles here only nulls floorSelection, which is set to
            // "Others" afterwards. Unchecking others clears hasOtherFloors but leaves
            // floorSelection as "Others".
            case R.id.others_toggle:
                if (isChecked) {
                    hasOtherFloors = true;
                    groundOneToggle.setChecked(false);
                    groundTwoToggle.setChecked(false);
                    groundToggle.setChecked(false);
                    groundThreeToggle.setChecked(false);
                    floorSelection = "Others";
                } else {
                    hasOtherFloors = false;
                }
                checkTypicalFields();
                break;
            // A time slot holds the resource text of the checked slot, and unchecking sets null,
            // so openSummary may send null rather than an empty string.
            case R.id.ten_to_twelve:
                if (isChecked) {
                    twelveToTwoToggle.setChecked(false);
                    twoToFourToggle.setChecked(false);
                    fourToSixToggle.setChecked(false);
                    timeSlot = getResources().getString(R.string.as_10to12);
                    break;
                }
                timeSlot = null;
                break;
            case R.id.tweleve_to_two:
                if (isChecked) {
                    tenToTwelveToggle.setChecked(false);
                    twoToFourToggle.setChecked(false);
                    fourToSixToggle.setChecked(false);
                    timeSlot = getResources().getString(R.string.as_12to2);
                    break;
                }
                timeSlot = null;
                break;
            case R.id.two_to_four:
                if (isChecked) {
                    twelveToTwoToggle.setChecked(false);
                    tenToTwelveToggle.setChecked(false);
                    fourToSixToggle.setChecked(false);
                    timeSlot = getResources().getString(R.string.as_2to4);
                    break;
                }
                timeSlot = null;
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.calendar_image:
            case R.id.date_of_call_edt:
                dateEdit.setEnabled(true);
                // dateDialogAllowed prevents a second picker while one is open; it is reset when a
                // date is set or the picker is cancelled.
                if (dateDialogAllowed) {
                    dateDialogAllowed = false;
                    DatePickerDialog dialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, dateSetListener,
                            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.setOnCancelListener(dateCancelListener);
                    // The minimum date is the current time, so past days cannot be picked.
                    dialog.getDatePicker().setMinDate(System.currentTimeMillis());
                    dialog.show();
                }
                break;
            // Cancel and proceed both open the summary and differ only in updateProfileStage.
            case R.id.cancel_button:
                updateProfileStage = false;
                openSummary(null);
                break;
            // Every address view opens a new BottomLocationChanged. Its pick returns through
            // onSavedAddressSelected, and the instance is kept for the 1001 result.
            case R.id.change_text:
            case R.id.edit:
            case R.id.plot_address:
            case R.id.search_button:
            case R.id.update_location_text:
            case R.id.update_location_text_:
                (locationChanger = new BottomLocationChanged(getApplicationContext(), this, this::onSavedAddressSelected,
                        bottomSheetDialog, forCustomer, customerName)).showLocationDialog();
                break;
            // Continue opens ChooseDataSharingMethod3D without passing any form data.
            case R.id.continue_button:
                startActivity(new Intent(this, ChooseDataSharingMethod3D.class));
                break;
            case R.id.drawing_sample_rv:
                showSampleDialog(getResources().getString(R.string.str_drawing_sample));
                break;
            // These three ids show upload_image_info_dialog, whose OK only dismisses it here,
            // unlike the first-time dialog in the grids.
            case R.id.info_icon_rcc:
            case R.id.site_info_linear:
            case R.id.upload_info_linear:
                {
                    Dialog dialog = new Dialog(this);
                    dialog.setContentView(R.layout.upload_image_info_dialog);
                    Window dialogWindow = dialog.getWindow();
                    dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialogWindow.setGravity(Gravity.CENTER);
                    dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setCancelable(false);
                    RelativeLayout closeLayout = (RelativeLayout) dialog.findViewById(R.id.close_relative);
                    Button okButton = (Button) dialog.findViewById(R.id.ok_button);
                    closeLayout.setOnClickListener(v -> dialog.dismiss());
                    okButton.setOnClickListener(v -> dialog.dismiss());
                    dialog.show();
                    break;
                }
            // Both plot info icons open layout_info_popup with the area image visible. The dialog
            // is kept in infoDialog, is cancelable, and the close area dismisses it.
            case R.id.info_icon_width:
            case R.id.plot_info_icon:
                {
                    (infoDialog = new Dialog(this)).setContentView(R.layout.layout_info_popup);
                    Window infoWindow = infoDialog.getWindow();
                    infoWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    infoWindow.setGravity(Gravity.CENTER);
                    infoWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    infoDialog.setCancelable(true);
                    ((LinearLayout) infoDialog.findViewById(R.id.area_image)).setVisibility(View.VISIBLE);
                    ((RelativeLayout) infoDialog.findViewById(R.id.close_relative))
                            .setOnClickListener(v -> infoDialog.dismiss());
                    infoDialog.show();
                    break;
                }
            case R.id.layout_sample_rv:
                showSampleDialog(getResources().getString(R.string.str_layout_sample));
                break;
            case R.id.proceed_button:
                updateProfileStage = true;
                openSummary(null);
                break;
            case R.id.reference_sample_rv:
                showSampleDialog(getResources().getString(R.string.str_threed_sample));
                break;
            case R.id.stage_of_construction_type_edt:
                {
                    stageSpinner.performClick();
                    break;
                }
            // Opens the stage picker with the stage-package map and the plan request status, and
            // its result comes back as 401. The customer mobile and forCustomer are added only for
            // a customer request.
            case R.id.update_stage_text:
                {
                    Intent intent = new Intent(this, HomeBuildingStagesProfileActivity.class);
                    intent.putExtra("list_of_stage_package", stagePackageMap);
                    intent.putExtra("from_where", planRequestStatus);
                    intent.putExtra("threed_elevation", "threed_elevation");
                    Bundle bundle = new Bundle();
                    if (forCustomer) {
                        bundle.putString("customerMobileNumber", customerMobile);
                        bundle.putBoolean("forCustomer", forCustomer);
                        intent.putExtras(bundle);
                    }
                    startActivityForResult(intent, 401);
                    break;
                }
            default:
                break;
        }
    }

    /**
     * Binds views, sets labels and listeners, reads the launch extras, and fills the unit spinners
     * and the stage spinner. It then binds the site and drawing grids, builds the app chooser
     * lists, and starts the typical-data and home-stage requests.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_threed_elevation_details);
        preferences = SharedPreferencesHelper.getInstance(getApplicationContext());
        (changeText = (TextView) findViewById(R.id.change_text)).setOnClickListener(this);
        TextView updateLocationText = (TextView) findViewById(R.id.update_location_text);
        TextView updateLocationTextSecond = (TextView) findViewById(R.id.update_location_text_);
        serviceCheckLayout = (RelativeLayout) findViewById(R.id.service_check_relative);
        infoLayout = (RelativeLayout) findViewById(R.id.info_layout);
        updateLocationLayout = (LinearLayout) findViewById(R.id.update_location_view);
        ((TextView) findViewById(R.id.plot_address_label)).setText(getString(R.string.ex_location));
        (plotAddressText = (TextView) findViewById(R.id.plot_address)).setText(getString(R.string.ex_add_location));
        ImageView backButton = (ImageView) findViewById(R.id.back_button);
        titleText = (TextView) findViewById(R.id.title);
        Button continueButton = (Button) findViewById(R.id.continue_button);
        groundToggle = (ToggleButton) findViewById(R.id.ground);
        groundOneToggle = (ToggleButton) findViewById(R.id.ground_1);
        groundTwoToggle = (ToggleButton) findViewById(R.id.ground_2);
        groundThreeToggle = (ToggleButton) findViewById(R.id.ground_3);
        othersToggle = (ToggleButton) findViewById(R.id.others_toggle);
        attachContentText = (TextView) findViewById(R.id.attach_content_text);
        RecyclerView roughSketchRecycler = (RecyclerView) findViewById(R.id.rough_sketch_recyclerview);
        sitePictureRecycler = (RecyclerView) findViewById(R.id.site_picture_recyclerview);
        ImageView siteAttachImage = (ImageView) findViewById(R.id.site_attach_image);
        helpUsEdit = (EditText) findViewById(R.id.help_us_edttxt);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        plotAreaEdit = (EditText) findViewById(R.id.plot_area);
        plotWidthEdit = (EditText) findViewById(R.id.plot_width);
        plotDimensionSpinner = (Spinner) findViewById(R.id.spinner1);
        widthDimensionSpinner = (Spinner) findViewById(R.id.dimension_spinner_width);
        ImageView searchButton = (ImageView) findViewById(R.id.search_button);
        LinearLayout uploadInfoLayout = (LinearLayout) findViewById(R.id.upload_info_linear);
        LinearLayout siteInfoLayout = (LinearLayout) findViewById(R.id.site_info_linear);
        TextView totalFamilyCountText = (TextView) findViewById(R.id.total_family_count_text);
        roughOptionLabel = (TextView) findViewById(R.id.rough_option_label);
        TextView plotDetailsText = (TextView) findViewById(R.id.plot_details_text);
        floorNumberText = (TextView) findViewById(R.id.floor_number);
        floorRoomLayout = (LinearLayout) findViewById(R.id.floor_room_layout);
        mandatoryFieldsText = (TextView) findViewById(R.id.mandatory_fields);
        plotAreaLabel = (TextView) findViewById(R.id.plot_area_label);
        plotWidthLabel = (TextView) findViewById(R.id.plot_width_label);
        plotInfoIcon = (ImageView) findViewById(R.id.plot_info_icon);
        widthInfoIcon = (ImageView) findViewById(R.id.info_icon_width);
        purposeRadioGroup = (RadioGroup) findViewById(R.id.purpose_radioGroup);
        radioSelectionText = (TextView) findViewById(R.id.radio_selection_text);
        selectStatementText = (TextView) findViewById(R.id.select_statement);
        dateEdit = (EditText) findViewById(R.id.date_of_call_edt);
        calendarIcon = (ImageView) findViewById(R.id.calendar_image);
        tenToTwelveToggle = (ToggleButton) findViewById(R.id.ten_to_twelve);
        twelveToTwoToggle = (ToggleButton) findViewById(R.id.tweleve_to_two);
        twoToFourToggle = (ToggleButton) findViewById(R.id.two_to_four);
        fourToSixToggle = (ToggleButton) findViewById(R.id.four_to_six);
        othersToggle = (ToggleButton) findViewById(R.id.others_toggle);
        noSlotText = (TextView) findViewById(R.id.no_slot_available_text);
        timeSlotOneLayout = (LinearLayout) findViewById(R.id.time_slot_one_linear);
        timeSlotTwoLayout = (LinearLayout) findViewById(R.id.time_slot_two_linear);
        timeSlotLabel = (TextView) findViewById(R.id.select_time_slot_lbl);
        constructionRadioGroup = (RadioGroup) findViewById(R.id.construction_radioGroup);
        stageSpinner = (CustomSpinner) findViewById(R.id.stage_construction_spinner);
        stageArrowIcon = (ImageView) findViewById(R.id.arrow_stage_construction_type);
        stageEdit = (EditText) findViewById(R.id.stage_of_construction_type_edt);
        typicalLayout = (RelativeLayout) findViewById(R.id.typical_rv);
        constructionWarnLayout = (LinearLayout) findViewById(R.id.linear_warn);
        stageConstructionLayout = (RelativeLayout) findViewById(R.id.stage_construction_relative);
        stageTypeText = (TextView) findViewById(R.id.stage_of_construction_type_text);
        whatIsStageLabel = (TextView) findViewById(R.id.what_is_stage_cons_lbl);
        constructionStatementText = (TextView) findViewById(R.id.construction_statement);
        drawingSampleLayout = (RelativeLayout) findViewById(R.id.drawing_sample_rv);
        drawingRccLayout = (LinearLayout) findViewById(R.id.drawing_rcc_linear);
        drawingRecyclerView = (RecyclerView) findViewById(R.id.drawing_recyclerview);
        layoutSampleLayout = (RelativeLayout) findViewById(R.id.layout_sample_rv);
        referenceSampleLayout = (RelativeLayout) findViewById(R.id.reference_sample_rv);
        viewConsText = (TextView) findViewById(R.id.view_cons);
        viewConsTwoText = (TextView) findViewById(R.id.view_cons_two);
        plotWarnLayout = (LinearLayout) findViewById(R.id.linear_warn_plot);
        plotAreaWidthLayout = (RelativeLayout) findViewById(R.id.plot_area_width_rl);
        plotAreaLayout = (RelativeLayout) findViewById(R.id.plot_area_rl);
        plotWidthLayout = (RelativeLayout) findViewById(R.id.plot_width_rl);
        plotDimensionInfoIcon = (ImageView) findViewById(R.id.info_icon_d_plot);
        widthDimensionInfoIcon = (ImageView) findViewById(R.id.info_icon_d);
        floorsWarnLayout = (LinearLayout) findViewById(R.id.linear_warn_floors);
        detailLayout = (RelativeLayout) findViewById(R.id.detail_relative);
        purposeWarnLayout = (LinearLayout) findViewById(R.id.linear_warn_purpose);
        purposeLayout = (RelativeLayout) findViewById(R.id.purpose_relative);
        freshWarnLayout = (LinearLayout) findViewById(R.id.linear_warn_fresh);
        constructionRadioLayout = (RelativeLayout) findViewById(R.id.construction_radio_relative);
        rccInfoIcon = (ImageView) findViewById(R.id.info_icon_rcc);
        drawingRccLabel = (TextView) findViewById(R.id.drawing_rcc_lbl_text);
        plotSubStageText = (TextView) findViewById(R.id.plot_sub_stage_tv);
        epicDescText = (TextView) findViewById(R.id.epic_desc);
        stageImage = (ImageView) findViewById(R.id.stage_image);
        rccInfoIcon.setOnClickListener(this);
        buildingStageLayout = (LinearLayout) findViewById(R.id.building_stage_linear);
        currentStageIcon = (ImageView) findViewById(R.id.current_stage_iv);
        currentStageText = (TextView) findViewById(R.id.current_stage_text);
        updateStageText = (TextView) findViewById(R.id.update_stage_text);
        updateStageLabel = (TextView) findViewById(R.id.update_stage_label);
        stageWarnLayout = (LinearLayout) findViewById(R.id.linear_warn_stage);
        // mandatory labels get a coloured asterisk
        String floorNumberHtml = "<font color=#992c2d4b>" + getResources().getString(R.string.str_number_of_floor_required)
                + "</font> <font color=#F34A04>*</font>";
        floorNumberText.setText(Html.fromHtml(floorNumberHtml));
        String mandatoryFieldsHtml = "<font color=#F34A04>*</font> <font color=#992c2d4b>"
                + getResources().getString(R.string.vas_mandatory_fields) + "</font> ";
        mandatoryFieldsText.setText(Html.fromHtml(mandatoryFieldsHtml));
        String plotAreaHtml = "<font color=#992c2d4b>" + getResources().getString(R.string.str_plot_area)
                + "</font> <font color=#F34A04>*</font> ";
        plotAreaLabel.setText(Html.fromHtml(plotAreaHtml));
        String plotWidthHtml = "<font color=#992c2d4b>" + getResources().getString(R.string.plot_entrance_width)
                + "</font> <font color=#F34A04>*</font> ";
        plotWidthLabel.setText(Html.fromHtml(plotWidthHtml));
        String purposeHtml = "<font color=#992c2d4b>" + getResources().getString(R.string.str_select_purpose_of_home_building)
                + "</font> <font color=#F34A04>*</font> ";
        selectStatementText.setText(Html.fromHtml(purposeHtml));
        String freshConstructionHtml = "<font color=#992c2d4b>" + getResources().getString(R.string.str_is_your_fresh_construction)
                + "</font> <font color=#F34A04>*</font> ";
        constructionStatementText.setText(Html.fromHtml(freshConstructionHtml));
        String selectStageHtml = "<font color=#992c2d4b>" + getResources().getString(R.string.str_select_a_stage)
                + " <font color=#F34A04>*</font><font color=#992c2d4b>";
        stageTypeText.setText(Html.fromHtml(selectStageHtml));
        String whatIsStageHtml = "<font color=#992c2d4b>" + getResources().getString(R.string.str_what_is_stage_construction)
                + " <font color=#F34A04>*</font><font color=#992c2d4b>";
        whatIsStageLabel.setText(Html.fromHtml(whatIsStageHtml));
        String drawingRccHtml = "<font color=#992c2d4b>" + getResources().getString(R.string.str_upload_drawing_rcc)
                + " <font color=#F34A04>*</font><font color=#992c2d4b>";
        drawingRccLabel.setText(Html.fromHtml(drawingRccHtml));
        String updateStageHtml = "<font color=#992c2d4b>" + getResources().getString(R.string.str_update_home_building_stage)
                + "</font> <font color=#F34A04>*</font>";
        updateStageLabel.setText(Html.fromHtml(updateStageHtml));
        // The purpose detail text stays hidden until a purpose radio is chosen.
        radioSelectionText.setVisibility(View.GONE);
        titleText.setText(getResources().getString(R.string.str_get_3D_elevation));
        updateStageText.setOnClickListener(this);
        uploadInfoLayout.setOnClickListener(this);
        siteInfoLayout.setOnClickListener(this);
        dateEdit.setOnClickListener(this);
        calendarIcon.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        plotAddressText.setOnClickListener(this);
        updateLocationText.setOnClickListener(this);
        updateLocationTextSecond.setOnClickListener(this);
        groundToggle.setOnCheckedChangeListener(this);
        groundOneToggle.setOnCheckedChangeListener(this);
        groundTwoToggle.setOnCheckedChangeListener(this);
        groundThreeToggle.setOnCheckedChangeListener(this);
        othersToggle.setOnCheckedChangeListener(this);
        stageEdit.setOnClickListener(this);
        backButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        plotInfoIcon.setOnClickListener(this);
        widthInfoIcon.setOnClickListener(this);
        drawingSampleLayout.setOnClickListener(this);
        layoutSampleLayout.setOnClickListener(this);
        referenceSampleLayout.setOnClickListener(this);
        // Both groups are cleared before their listeners are attached, so the clearing triggers no
        // handler.
        purposeRadioGroup.clearCheck();
        constructionRadioGroup.clearCheck();
        constructionRadioGroup.setOnCheckedChangeListener(this);
        purposeRadioGroup.setOnCheckedChangeListener(this);
        tenToTwelveToggle.setOnCheckedChangeListener(this);
        twelveToTwoToggle.setOnCheckedChangeListener(this);
        twoToFourToggle.setOnCheckedChangeListener(this);
        fourToSixToggle.setOnCheckedChangeListener(this);
        othersToggle.setOnCheckedChangeListener(this);
        plotAreaEdit.addTextChangedListener(new PlotAreaTextWatcher(this));
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLatitude() != null) {
            SharedPreferencesHelper.getInstance().getOfficeAddressLatitude();
        }
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLongitude() != null) {
            SharedPreferencesHelper.getInstance().getOfficeAddressLongitude();
        }
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getOfficeAddressCity())) {
            SharedPreferencesHelper.getInstance().getOfficeAddressCity();
        }
        if (SharedPreferencesHelper.getInstance().getOfficeAddressPincode() != null
                && !TextUtils.isEmpty(String.valueOf(SharedPreferencesHelper.getInstance().getOfficeAddressPincode()))) {
            SharedPreferencesHelper.getInstance().getOfficeAddressPincode();
        }
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getOfficeAddress())) {
            SharedPreferencesHelper.getInstance().getOfficeAddress();
        }
        // When non-empty, CURRENT_DESIGN_LIBRARY_STATUS switches the attach label to the
        // layout-plan wording and shows the floor and room section.
        designLibraryStatus = getIntent().getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS");
        vrPlanStatus = getIntent().getStringExtra("vr_plan_status");
        customerName = getIntent().getStringExtra("CUSTOMER_NAME");
        // A non-empty CUSTOMER_NAME marks the request as for a customer; a plan_request_status of
        // "forCustomer" further down does the same.
        if (!TextUtils.isEmpty(customerName)) {
            forCustomer = Boolean.TRUE;
        }
        planRequestStatus = getIntent().getStringExtra("plan_request_status");
        currentState = serviceName = getIntent().getStringExtra("serviceName");
        bundleType = getIntent().getStringExtra("bundleType");
        // The launch intent must carry extras, since extras is used without a null check.
        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            serviceDraft = extras.getBoolean("serviceDraft", false);
            if (serviceDraft) {
                // getLong yields 0 for a missing key, so the id becomes "0".
                serviceRequestId = String.valueOf(extras.getLong("serviceRequestId"));
                designRequestId = String.valueOf(extras.getLong("designRequestId"));
                draftSrType = extras.getString("draft_sr_type");
            }
        }
        if (!TextUtils.isEmpty(designLibraryStatus)) {
            roughOptionLabel.setVisibility(View.GONE);
            floorRoomLayout.setVisibility(View.VISIBLE);
            String layoutPlanHtml = "<font color=#992c2d4b>" + getResources().getString(R.string.str_upload_layout_plan_label)
                    + "</font> <font color=#F34A04>*</font>";
            attachContentText.setText(Html.fromHtml(layoutPlanHtml));
        }
        cachedPincode = preferences.getCacheAddressPincode();
        Dimensions.getInit(this);
        ArrayAdapter adapter = plotDimensionAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_dimensions,
                Dimensions.getPlotDimensions());
        plotDimensionSpinner.setAdapter(adapter);
        plotDimensionSpinner.setOnItemSelectedListener(plotAreaUnitListener);
        // The order must stay feet then meter, because plotWidthUnitListener maps position 0 to
        // "Ft" and every other position to "M".
        String[] widthUnits = {getResources().getString(R.string.feet), getResources().getString(R.string.meter)};
        ArrayAdapter unitAdapter = widthDimensionAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_dimensions_home, widthUnits);
        widthDimensionSpinner.setAdapter(unitAdapter);
        widthDimensionSpinner.setOnItemSelectedListener(plotWidthUnitListener);
        spinnerItems = AppPreferences.getConstructionStageOptions(this);
        ElevationCustomSpinnerAdapter spinnerAdapter = stageSpinnerAdapter = new ElevationCustomSpinnerAdapter(this, spinnerItems, false);
        stageSpinner.setAdapter(spinnerAdapter);
        stageSpinner.setOnItemSelectedListener(new ElevationSpinnerListener(this));
        ThreedElevationSpinnerListener spinnerEventsListener = new ThreedElevationSpinnerListener(this);
        stageSpinner.setSpinnerEventsListener(spinnerEventsListener);
        // Called before the grids are bound; it only touches the address views, the loader and the
        // plot address request.
        loadCachedAddress();
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        sitePictureRecycler.setLayoutManager(manager);
        siteImages = new ArrayList<>();
        ArrayList<String> list = new ArrayList<>();
        ThreedElevationSiteImageAdapter siteAdapter = siteImageAdapter = new ThreedElevationSiteImageAdapter(this, siteImages, siteImageClickListener, list);
        sitePictureRecycler.setAdapter(siteAdapter);
        setupDrawingRecycler();
        // Camera entries built below carry this pickImageResult.jpeg URI as their output extra, or
        // no extra when there is no external cache. openCamera does not use it.
        File externalCacheDir = getExternalCacheDir();
        Uri uri;
        if (externalCacheDir != null) {
            uri = Uri.fromFile(new File(externalCacheDir.getPath(), "pickImageResult.jpeg"));
        } else {
            uri = null;
        }
        // Camera apps come first in appList and appIntents, then gallery apps. Both loops append
        // to the two lists together, so the positions stay aligned.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, 0)) {
            ImagePdfDb db = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo applicationInfo;
            try {
                packageInfo = getPackageManager().getPackageInfo(info.activityInfo.packageName, 0);
                applicationInfo = getPackageManager().getApplicationInfo(info.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                applicationInfo = null;
            }
            db.setAppname(getPackageManager().getApplicationLabel(applicationInfo).toString());
            db.setPackageName(info.activityInfo.packageName);
            db.setVersionCode(info.activityInfo.getIconResource());
            db.setVersionName(info.activityInfo.name);
            if (packageInfo != null) {
                db.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            appList.add(db);
            // Each entry copies the base intent and pins it to that app's activity with
            // setComponent and setPackage.
            Intent appIntent = new Intent(intent);
            ActivityInfo activityInfo = info.activityInfo;
            appIntent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
            appIntent.setPackage(info.activityInfo.packageName);
            if (uri != null) {
                appIntent.putExtra("output", uri);
            }
            appIntents.add(appIntent);
        }
        // The gallery query uses GET_CONTENT for JPEG and PNG images with multi-select. When no
        // app handles it, PICK with the same extras is queried instead.
        Intent galleryIntent = new Intent("android.intent.action.GET_CONTENT", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        galleryIntent.setType("image/*");
        String[] mimeTypes = {"image/jpeg", "image/png"};
        galleryIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        galleryIntent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
        List<ResolveInfo> galleryApps = getPackageManager().queryIntentActivities(galleryIntent, 0);
        if (galleryApps == null || galleryApps.size() == 0) {
            Intent pickIntent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*");
            pickIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            pickIntent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
            galleryApps = getPackageManager().queryIntentActivities(pickIntent, 0);
        }
        for (ResolveInfo info : galleryApps) {
            ImagePdfDb db = new ImagePdfDb();
            ApplicationInfo applicationInfo = null;
            PackageInfo packageInfo;
            try {
                packageInfo = getPackageManager().getPackageInfo(info.activityInfo.packageName, 0);
                try {
                    applicationInfo = getPackageManager().getApplicationInfo(info.activityInfo.packageName, 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // the package name is used as label below
                }
            } catch (PackageManager.NameNotFoundException e) {
                packageInfo = null;
            }
            // A missing ApplicationInfo falls back to the package name as the label.
            if (applicationInfo != null) {
                db.setAppname(getPackageManager().getApplicationLabel(applicationInfo).toString());
            } else {
                db.setAppname(info.activityInfo.packageName);
            }
            db.setPackageName(info.activityInfo.packageName);
            db.setVersionCode(info.activityInfo.getIconResource());
            db.setVersionName(info.activityInfo.name);
            if (packageInfo != null) {
                db.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            appList.add(db);
            Intent appIntent = new Intent(galleryIntent);
            ActivityInfo activityInfo = info.activityInfo;
            appIntent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
            appIntent.setPackage(info.activityInfo.packageName);
            appIntents.add(appIntent);
        }
        // photoFile gets a name before any chooser opens; openCamera makes a new one for each
        // capture.
        createImageFile();
        HelperDataBundle.Companion.checkAndRequestMediaPermissions(this);
        // The slot rows stay hidden until a date is picked in dateSetListener.
        noSlotText.setVisibility(View.GONE);
        timeSlotOneLayout.setVisibility(View.GONE);
        timeSlotTwoLayout.setVisibility(View.GONE);
        timeSlotLabel.setVisibility(View.GONE);
        // For a customer request, the customer's mobile from preferences is used both for the
        // typical-data request and for the stage request below.
        if (!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
            forCustomer = Boolean.TRUE;
            String mobile = customerMobile = SharedPreferencesHelper.getInstance(getApplicationContext()).getCustomerMobileNo();
            if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
                SimpleGetRequest request = new SimpleGetRequest();
                request.getQueryParams().put("mobile", mobile);
                try {
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext())
                            .getProfileTypicalData(request, new TypicalDataResponseListener(this));
                } catch (RestError e) {
                    AndroidDesignHelper.showMessage(this,
                            getApplicationContext().getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                AndroidDesignHelper.showMessage(this,
                        getApplicationContext().getResources().getString(R.string.common_no_internet_message), 3);
            }
        }
        buildingStageLayout.setVisibility(View.VISIBLE);
        typicalLayout.setVisibility(View.GONE);
        // The home-building stage request is sent whenever the network is available, and customer
        // requests add forCustomer "true" and the mobile. Offline, no message is shown here.
        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
            StageRequestForCustomer customer = new StageRequestForCustomer();
            try {
                if (forCustomer) {
                    customer.setForCustomer("true");
                    customer.setMobile(customerMobile);
                }
                UserProfileServiceCommunicator.initInstance(getApplicationContext())
                        .getHomeBuildingStage(customer, new ThreedElevationStageListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showMessage(this,
                        getApplicationContext().getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * Only 111 and 11 act. When at least two results are both granted, 111 opens the site chooser
     * and 11 the selected-image chooser; otherwise a camera and storage message is shown. Other
     * codes, including 1, show nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1) {
            if (requestCode != 11) {
                if (requestCode == 111) {
                    if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                            && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        showSiteAppsDialog();
                    } else {
                        AndroidDesignHelper.showMessage(this,
                                getResources().getString(R.string.msg_camera_storage_permission), 2);
                    }
                }
            } else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                showSelectImageAppsDialog();
            } else {
                AndroidDesignHelper.showMessage(this,
                        getResources().getString(R.string.msg_camera_storage_permission), 2);
            }
        } else if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            int storageResult = grantResults[1];
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the cached pincode each time the screen returns to the foreground.
        cachedPincode = preferences.getCacheAddressPincode();
    }

    /**
     * Opens the stage spinner's drop-down, as the stage field's click does in onClick.
     */
    public void onStageTypeConstructionClick(View view) {
        stageSpinner.performClick();
    }

    /**
     * Runs FileUtils.rotateImageIfRequired on photoFile, then sends it to the crop screen under
     * the given request code. If the rotation fails, the photo is cropped without rotation.
     */
    public final void cropCameraImage(int requestCodeCameraCropedImage) {
        ArrayList<Image> images = new ArrayList<>();
        File file = photoFile;
        // With no photoFile, nothing is launched.
        if (file != null) {
            try {
                FileUtils.rotateImageIfRequired(file);
            } catch (IOException e) {
                e.getMessage();
            }
            new BitmapFactory.Options().inJustDecodeBounds = true;
            Image image = new Image();
            // The crop screen gets the path of photoFile as it is now, so a later openCamera,
            // which replaces photoFile, does not change this launch.
            image.path = file.getPath();
            images.add(image);
            Intent intent = new Intent(this, MultipleImageCropActivity.class);
            intent.putParcelableArrayListExtra("images", images);
            startActivityForResult(intent, requestCodeCameraCropedImage);
        }
    }

    /**
     * With a cached address, it shows the address and requests plot details, and it shows the
     * loader when a pincode is cached and the network is up. Without one, it hides the info and
     * service-check sections and shows the update-location prompt.
     */
    public final void loadCachedAddress() {
        if (!TextUtils.isEmpty(preferences.getCacheAddress())) {
            plotAddressText.setText(preferences.getCacheAddress());
            getPlotAddress();
            if (!TextUtils.isEmpty(preferences.getCacheAddressPincode())) {
                String cacheAddressPincode = preferences.getCacheAddressPincode();
                if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    new ServiceAvailabilityRequest(cacheAddressPincode, serviceName, preferences.getUserProfession());
                    loaderView.showUtecLoader(this);
                }
            }
        } else {
            infoLayout.setVisibility(View.GONE);
            serviceCheckLayout.setVisibility(View.GONE);
            updateLocationLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single drawing pick with the same size and type tests as handleSiteFile. Images are cropped
     * with 2009 and pdf, zip and bin are added directly. Any other accepted type shows the
     * image-or-PDF message instead of being dropped silently.
     */
    public final void handleDrawingFile(Intent data) {
        try {
            if (data.getData() != null) {
                Uri fileUri = data.getData();
                String uriText = String.valueOf(fileUri);
                if ((int) getFileSizeInMb(this, fileUri) <= 20.0) {
                    ContentResolver contentResolver = getContentResolver();
                    String extensionFromMimeType = MimeTypeMap.getSingleton()
                            .getExtensionFromMimeType(contentResolver.getType(fileUri));
                    if (!uriText.contains(".jpg") && !uriText.contains(".jpeg") && !uriText.contains(".png") && !uriText.contains(".dwg")
                            && !uriText.contains(".dxf") && !uriText.contains(".pdf") && !uriText.contains(".zip") && !uriText.contains(".3ds")
                            && !uriText.contains(".skp") && !extensionFromMimeType.contains("jpg")
                            && !extensionFromMimeType.contains("jpeg") && !extensionFromMimeType.contains("png")
                            && !extensionFromMimeType.contains("dwg") && !extensionFromMimeType.contains("dxf")
                            && !extensionFromMimeType.contains("pdf") && !extensionFromMimeType.contains("zip")
                            && !extensionFromMimeType.contains("3ds") && !extensionFromMimeType.contains("skp")) {
                        AndroidDesignHelper.showMessage(this,
                                getResources().getString(R.string.msg_select_file_type), 2);
                    } else {
                        boolean isPdf = false;
                        if (!TextUtils.isEmpty(extensionFromMimeType)) {
                            Objects.requireNonNull(extensionFromMimeType);
                            isPdf = extensionFromMimeType.equals("pdf");
                        }
                        if (!isPdf) {
                            Objects.requireNonNull(extensionFromMimeType);
                            if (!extensionFromMimeType.equals("zip") && !extensionFromMimeType.equals("bin")) {
                                if (!TextUtils.isEmpty(extensionFromMimeType) && AppPreferences.hasImageExtension(extensionFromMimeType)) {
                                    ArrayList<Image> images = new ArrayList<>();
                                    Uri imageUri = data.getData();
                                    Image image = new Image();
                                    image.path = PathUtil.getFilePathFromUri(this, imageUri);
                                    images.add(image);
                                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                                    intent.putParcelableArrayListExtra("images", images);
                                    startActivityForResult(intent, 2009);
                                    return;
                                }
                                AndroidDesignHelper.showMessage(this,
                                        getResources().getString(R.string.msg_select_img_pdf_files), 2);
                                return;
                            }
                        }
                        drawingPaths.add(String.valueOf(fileUri));
                        drawingImages.add(0, String.valueOf(fileUri));
                        drawingImageAdapter.notifyDataSetChanged();
                        updateDrawingSampleVisibility();
                    }
                } else {
                    AndroidDesignHelper.showMessage(this,
                            getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file), 2);
                }
            }
        } catch (Exception e) {
            // an unreadable file is ignored
        }
    }

    /**
     * The drawing sample card shows while drawingImages holds zero or one entry.
     */
    public final void updateDrawingSampleVisibility() {
        if (drawingImages.size() > 1) {
            drawingSampleLayout.setVisibility(View.GONE);
        } else {
            drawingSampleLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Single selected-image pick. Documents go straight into selectedImages, images are cropped
     * with 2001, and refused files show the type or size message.
     */
    public final void handleSelectedFile(Intent data) {
        try {
            if (data.getData() != null) {
                Uri fileUri = data.getData();
                String uriText = String.valueOf(fileUri);
                if ((int) getFileSizeInMb(this, fileUri) <= 20.0) {
                    ContentResolver contentResolver = getContentResolver();
                    String extensionFromMimeType = MimeTypeMap.getSingleton()
                            .getExtensionFromMimeType(contentResolver.getType(fileUri));
                    if (uriText.contains(".jpg") || uriText.contains(".jpeg") || uriText.contains(".png") || uriText.contains(".dwg")
                            || uriText.contains(".dxf") || uriText.contains(".pdf") || uriText.contains(".zip") || uriText.contains(".3ds")
                            || uriText.contains(".skp") || extensionFromMimeType.contains("jpg")
                            || extensionFromMimeType.contains("jpeg") || extensionFromMimeType.contains("png")
                            || extensionFromMimeType.contains("dwg") || extensionFromMimeType.contains("dxf")
                            || extensionFromMimeType.contains("pdf") || extensionFromMimeType.contains("zip")
                            || extensionFromMimeType.contains("3ds") || extensionFromMimeType.contains("skp")) {
                        AppPreferences.getDisplayName(this, fileUri);
                        if (!TextUtils.isEmpty(extensionFromMimeType)) {
                            Objects.requireNonNull(extensionFromMimeType);
                            if (extensionFromMimeType.equals("pdf")) {
                                selectedImages.add(String.valueOf(fileUri));
                                // The method's own catch catches the exception thrown here, so it
                                // ends the method right after the entry is stored; the zip and bin
                                // case below works the same way.
                                throw new NullPointerException();
                            }
                        }
                        Objects.requireNonNull(extensionFromMimeType);
                        if (extensionFromMimeType.equals("zip") || extensionFromMimeType.equals("bin")) {
                            selectedImages.add(String.valueOf(fileUri));
                            throw new NullPointerException();
                        }
                        // Other accepted types, such as dwg, return without being added.
                        if (!TextUtils.isEmpty(extensionFromMimeType) && AppPreferences.hasImageExtension(extensionFromMimeType)) {
                            ArrayList<Image> images = new ArrayList<>();
                            Uri imageUri = data.getData();
                            Image image = new Image();
                            image.path = PathUtil.getFilePathFromUri(this, imageUri);
                            images.add(image);
                            Intent intent = new Intent(this, MultipleImageCropActivity.class);
                            intent.putParcelableArrayListExtra("images", images);
                            startActivityForResult(intent, 2001);
                        }
                        return;
                    }
                    AndroidDesignHelper.showMessage(this,
                            getResources().getString(R.string.msg_select_file_type), 2);
                } else {
                    AndroidDesignHelper.showMessage(this,
                            getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file), 2);
                }
            }
        } catch (Exception e) {
            // an unreadable file is ignored
        }
    }

    /**
     * Serves both radio groups and tells them apart by comparing the checked button's text with
     * resource strings, so each label must equal its resource text exactly. A cleared group
     * reports no button and is ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton button = (RadioButton) group.findViewById(checkedId);
        if (button != null && !TextUtils.isEmpty(selectedRadioText = String.valueOf(button.getText()))) {
            if (getResources().getString(R.string.residential).equals(selectedRadioText)) {
                radioSelectionText.setVisibility(View.VISIBLE);
                radioSelectionText.setText(getResources().getString(R.string.str_residential_purpose_detail));
                // The residential and the mixed option both clear commercialPurpose; only the
                // commercial option sets it.
                purposeOfBuilding = selectedRadioText;
                commercialPurpose = false;
            } else if (getResources().getString(R.string.str_residence_with_commercial).equals(selectedRadioText)) {
                radioSelectionText.setVisibility(View.VISIBLE);
                radioSelectionText.setText(getResources().getString(R.string.str_residential_commercial_purpose_detail));
                purposeOfBuilding = selectedRadioText;
                commercialPurpose = false;
            } else if (getResources().getString(R.string.commercial).equals(selectedRadioText)) {
                radioSelectionText.setVisibility(View.VISIBLE);
                radioSelectionText.setText(getResources().getString(R.string.str_commercial_purpose_detail));
                purposeOfBuilding = selectedRadioText;
                commercialPurpose = true;
                radioSelectionText.setVisibility(View.VISIBLE);
            } else if (getResources().getString(R.string.h_yes).equals(selectedRadioText)) {
                // Yes and No write freshConstruction as 1 or 0, store the literal answer text, and
                // set notFreshConstruction to match.
                freshConstruction = 1;
                freshConstructionAnswer = "Yes";
                notFreshConstruction = false;
            } else if (getResources().getString(R.string.h_no).equals(selectedRadioText)) {
                freshConstruction = 0;
                freshConstructionAnswer = "No";
                notFreshConstruction = true;
            }
            // Runs for any non-empty button text, recognised or not, so every radio choice
            // refreshes the typical flags.
            checkTypicalFields();
        }
    }
}
