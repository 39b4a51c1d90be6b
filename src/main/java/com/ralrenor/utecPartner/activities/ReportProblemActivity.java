/*
 * Runs a screen where the user picks one issue category, types a description, attaches up to about
 * ten images and submits them as feedback. onCreate wires the views and builds two parallel lists,
 * imagePdfDbs and intentList, with one entry per camera app and then one per gallery app. The
 * bottom sheet opened by clickListener shows those entries, and pdfClickListener launches the
 * intent at the chosen position. onActivityResult passes the returned images through
 * MultipleImageCropActivity and then to handleSelectedFile, which adds each file at index 0 of
 * uploadFileModals and starts its upload. The upload callbacks find their entry by a random id and
 * record successful uploads in feedbackImageUrls. The submit click joins the chosen category, and
 * submitFeedback posts it together with feedbackImageUrls, while canSubmit blocks a second submit
 * until the first fails or returns.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.share.internal.ShareContentValidation;
import com.gallery.multipleselection.models.Image;
import com.gallery.multipleselection.ui.activity.MultipleImageCropActivity;
import com.gallery.multipleselection.utill.FileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.ReportProblemAdapter;
import com.ralrenor.utecPartner.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.FeedbackImagesUrls;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ReportProblemRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * The activity is its own click listener and radio-group listener, and its state sits in public
 * fields that the adapter and the upload callbacks read and change.
 */
@Instrumented
public class ReportProblemActivity extends BaseActivity implements View.OnClickListener , RadioGroup.OnCheckedChangeListener {

    public static final String TAG = ReportProblemActivity.class.getSimpleName();

    /**
     * Request codes for activity results. They share values with the permission codes below, for
     * example 1 here and in REQUEST_CAMERA_PERMISSION, without clashing, because permission
     * results come through onRequestPermissionsResult and not through onActivityResult.
     */
    private static final int REQUEST_GALLERY_PICKER = 1;
    private static final int REQUEST_CAMERA_OPTION = 2;
    /**
     * Results from MultipleImageCropActivity come back under MY_REQUEST_CODE for gallery picks and
     * under MY_REQUEST_CODE_CAMERA for camera shots, so onActivityResult can refresh the grid
     * differently for each.
     */
    private static final int MY_REQUEST_CODE = 2001;
    private static final int MY_REQUEST_CODE_CAMERA = 2003;
    /**
     * onActivityResult reads the crop library's result under this code. The crop screen is
     * launched with it from the CROP_CAMERA_PERMISSION branch of onRequestPermissionsResult.
     */
    private static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    /**
     * Permission request codes: one for the camera and storage set asked for in onCreate, one for
     * CALL_PHONE from the phone row, and one that starts the cropper once it is granted.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final int CUSTOMER_CARE_PERMISSION_CODE = 3;
    private static final int CROP_CAMERA_PERMISSION = 11;
    /**
     * Click modes that the grid adapter passes to clickListener.onRecyclerItemClick, taken from
     * ClickAction so both sides use the same values.
     */
    private static final int MODE_REMOVE_IMAGE_FROM_LIST = ClickAction.CLEAR_IMAGE;
    private static final int MODE_ADD_IMAGE_TO_LIST = ClickAction.ATTACH_IMAGE;
    private static final int MODE_RETRY_UPLOAD = ClickAction.RETRY_IMAGE;

    public final HashMap<String, String> extras = new HashMap<>();
    public ReportProblemAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Guards against a second request while one is pending. The submit click clears it, and
     * submitFeedback sets it back when there is no network or the post call throws.
     */
    public boolean canSubmit = true;
    public UtecLoaderView loaderView;
    /**
     * Rebuilt on each submit click and holding at most the single selected issue type, since only
     * one radio can be checked.
     */
    public final ArrayList<String> selectedTypes = new ArrayList<>();
    /**
     * Starts empty. callCustomerCare appends it after "tel:" when it builds the dial URI.
     */
    public String phoneNumber = "";
    public Context appContext;
    public TextView customerCarePhone;
    public EditText reportEditText;
    public Button submitButton;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * A fixed file in the external cache that every camera intent gets as EXTRA_OUTPUT. It stays
     * null when there is no external cache dir, and then the camera result branch skips cropping.
     */
    public File cameraImageFile;
    /**
     * Parallel lists kept in the same order: camera apps first, then gallery apps. A position from
     * the bottom-sheet adapter over imagePdfDbs indexes intentList directly.
     */
    public final ArrayList<ImagePdfDb> imagePdfDbs = new ArrayList<>();
    public final List<Intent> intentList = new ArrayList<>();
    /**
     * A snapshot of imagePaths.size(), taken just before the picked images are checked against the
     * total cap in onActivityResult.
     */
    public int existingImageCount=0;
    public RadioButton accountRadio,serviceRadio,reportProblemRadio;
    /**
     * Stays empty until a radio button is checked. Until then a submit only shows a toast.
     */
    public String selectedIssueType="";
    /**
     * Shown in the confirmation dialog built by showIssueDialog.
     */
    public String issueNumber;
    /**
     * Only read here when an image is removed, where the entry at the same position is dropped if
     * the list is long enough.
     */
    public final ArrayList<ProfileImageUploadRequest> uploadRequests = new ArrayList<>();

    /**
     * Holds the uploaded URL and "name.extension" of each finished upload. It is sent with the
     * feedback, so images still pending or failed are not included.
     */
    public final List<FeedbackImagesUrls> feedbackImageUrls = new ArrayList<>();

    /**
     * One generator shared by every call, so each id comes from a single random sequence.
     */
    private final Random idRandom = new Random();

    /**
     * Returns a value in 10000..29999 from a generator shared by all calls, skipping ids already
     * held in uploadFileModals. For example, nextInt(2)=1 gives base 20000, and nextInt(10000)=345
     * then gives 20345.
     */
    public int getAutoGeneratedID() {
        int id;
        boolean inUse;
        // With 20000 possible ids and only a few files attached, a repeat is rare, so the loop
        // usually runs once.
        do {
            int base = (idRandom.nextInt(2) + 1) * 10000;
            id = idRandom.nextInt(10000) + base;
            inUse = false;
            for (UploadFileModal modal : uploadFileModals)
                if (modal.getId() == id)
                    inUse = true;
        } while (inUse);
        return id;
    }

    /**
     * Both lists are created in onCreate and handed to the adapter. They must stay the same
     * instances, because the grid reads those objects and a new list would not show up in it.
     */
    public ArrayList<String> imagePaths,imageNames;
    /**
     * One entry per attached file, with the newest at index 0 like imagePaths, so a grid position
     * points at matching entries in both lists.
     */
    public ArrayList<UploadFileModal> uploadFileModals = new ArrayList<>();


    /**
     * Maps the checked button to an issue-type label. Any id other than the account and service
     * buttons falls into the general label.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        RadioButton radioButton = radioGroup.findViewById(checkId);
        // Guards the case where no button is found for checkId, which leaves the label and the
        // button as they were.
        if (radioButton != null) {
            if (checkId == R.id.accountRelatedCheckBox) {
                selectedIssueType = "App/Account Related Issues";
            } else if (checkId == R.id.serviceRelatedCheckBox) {
                selectedIssueType = "Service Requests Related Issues";
            } else {
                selectedIssueType = "General Issues";
            }
            // Each branch above sets a non-empty label, so reaching this point turns the submit
            // button on and makes it orange.
            if (!TextUtils.isEmpty(selectedIssueType)) {
                submitButton.setEnabled(true);
                submitButton.setBackgroundResource(R.drawable.orange_button);
            } else {
                submitButton.setEnabled(false);
                submitButton.setBackgroundResource(R.drawable.grey_button);

            }
        }
    }

    @Override
    public void onClick(View view) {

        ColorStateList colorStateList;

        switch (view.getId())
        {

            case R.id.back_image:

                finish();

                break;

            // The info dialog is not cancelable, so the back key or a tap outside cannot close it.
            // Only the listeners on the close area and the OK button attached below can dismiss
            // it.
            case R.id.info_icon:


                final Dialog dialogForImage;

                dialogForImage = new Dialog(this);

                dialogForImage.setContentView(R.layout.upload_image_info_dialog);

                Window window = dialogForImage.getWindow();

                // Wrap-content size, centered, on a transparent window background, so only the
                // layout's own shape shows.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

                window.setGravity(Gravity.CENTER);

                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialogForImage.setCancelable(false);

                final TextView ok_button=dialogForImage.findViewById(R.id.ok_button);

                RelativeLayout close_relative=dialogForImage.findViewById(R.id.close_relative);

                close_relative.setOnClickListener(new DismissDialogClickListener(dialogForImage));

                ok_button.setOnClickListener(new DialogDismissListener(dialogForImage));

                dialogForImage.show();

                break;

            case R.id.accountRelatedCheckBox:


                // The first state set matches when the button is unchecked, through the negated
                // state_checked, and the second when it is checked. The tint is applied to the
                // clicked button only, each time it is clicked.
                colorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_checked}, // unchecked
                                new int[]{android.R.attr.state_checked}  // checked
                        },
                        new int[]{

                                getResources().getColor(R.color.radio_button),
                                getResources().getColor(R.color.Link)
                        }
                );

                accountRadio.setButtonTintList(colorStateList);

                break;

            case R.id.serviceRelatedCheckBox:


                colorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_checked}, // unchecked
                                new int[]{android.R.attr.state_checked}  // checked
                        },
                        new int[]{

                                getResources().getColor(R.color.radio_button),
                                getResources().getColor(R.color.Link)
                        }
                );

                serviceRadio.setButtonTintList(colorStateList);

                break;

            case R.id.reportAProblemCheckBox:

                colorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_checked}, // unchecked
                                new int[]{android.R.attr.state_checked}  // checked
                        },
                        new int[]{

                                getResources().getColor(R.color.radio_button),
                                getResources().getColor(R.color.Link)
                        }
                );

                reportProblemRadio.setButtonTintList(colorStateList);

                break;


            // Starts over from the current selection each time, so an earlier tap cannot leave
            // stale types behind.
            case R.id.submit_button:

                selectedTypes.clear();

                if(!TextUtils.isEmpty(selectedIssueType))
                {
                    selectedTypes.add(selectedIssueType);
                }

                String[] typesList = selectedTypes.toArray(new String[selectedTypes.size()]);

                String type = "";

                if (typesList.length > 0) {

                    StringBuilder builder = new StringBuilder();

                    // Joins the types with commas and removes the last one. With the single type
                    // "General Issues" the builder holds "General Issues," and deleteCharAt leaves
                    // "General Issues".
                    for (String details : typesList)

                        builder.append(details).append(",");

                    type = builder.deleteCharAt(builder.length() - 1).toString();
                }

                // selectedTypes is a final field and never null. It is empty only when no radio
                // button was checked, and then a toast explains instead of sending.
                if(selectedTypes==null||selectedTypes.isEmpty())

                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.rp_select_type_error_msg), 2);

                else
                {
                    // Clears the flag before sending, so repeated taps while the request is in
                    // flight send nothing more.
                    if (canSubmit)
                     {
                        canSubmit = false;

                        submitFeedback(reportEditText.getText().toString(), type);

                        HashMap<String, String> feedbackMap = new HashMap<>();

                        feedbackMap.put("Feedback", reportEditText.getText().toString());
                    }
                }


                break;

            case R.id.phone_no:


                // Before API 23 the permission is granted at install time, so the call goes out
                // directly. From API 23 on, CALL_PHONE is requested first when it is missing,
                // using CUSTOMER_CARE_PERMISSION_CODE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)

                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CUSTOMER_CARE_PERMISSION_CODE);

                    else
                        callCustomerCare();

                } else
                    callCustomerCare();

                break;

            default:

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_report_problem);

        appContext = getApplicationContext();

        final ImageView backButton = findViewById(R.id.back_image);
        reportEditText = findViewById(R.id.report_editText);
        submitButton = findViewById(R.id.submit_button);
        recyclerView = findViewById(R.id.recyclerView);
        final LinearLayout customerCare = findViewById(R.id.phone_no);
        final RadioGroup radioGroup = findViewById(R.id.radioGroup);

        accountRadio=findViewById(R.id.accountRelatedCheckBox);
        serviceRadio=findViewById(R.id.serviceRelatedCheckBox);
        reportProblemRadio=findViewById(R.id.reportAProblemCheckBox);

        loaderView = findViewById(R.id.utec_loader_view);
        // Runs before the group's listener is attached below, so clearing the selection triggers
        // no onCheckedChanged.
        radioGroup.clearCheck();

        customerCarePhone = findViewById(R.id.customer_care_phone_number);
        final ImageView loaderImage = findViewById(R.id.utec_loader);

        ImageView information_icon=findViewById(R.id.info_icon);

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        customerCare.setOnClickListener(this);
        radioGroup.setOnCheckedChangeListener(this);

        information_icon.setOnClickListener(this);
        accountRadio.setOnClickListener(this);
        serviceRadio.setOnClickListener(this);
        reportProblemRadio.setOnClickListener(this);

        // The contact card is fetched only when the network check passes. A RestError is
        // swallowed, so the screen still opens without it.
        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {

            try {
                AemProxyServiceCommunicator.getOrCreate(getApplicationContext()).fetchContactCard("REPORT_PROBLEM_CALL", new ReportProblemCallListener(this));

            } catch (RestError restError) {
            }
        }

        // Shows the attached images two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        recyclerView.setLayoutManager(layoutManager);

        imagePaths = new ArrayList<>();

        imageNames= new ArrayList<>();

        // The adapter gets the same imagePaths and uploadFileModals objects that later code
        // changes, and the notifyDataSetChanged calls redraw from those.
        adapter = new ReportProblemAdapter(this, imagePaths, clickListener,imageNames,uploadFileModals);

        recyclerView.setAdapter(adapter);

        Uri outputFileUri = null;

        // getExternalCacheDir can return null when external storage is not available. Then
        // outputFileUri stays null and the camera intents are built without EXTRA_OUTPUT.
        File getImage = getExternalCacheDir();

        if (getImage != null)
        {
            // A single fixed name, so each new capture overwrites the previous one.
            cameraImageFile = new File(getImage.getPath(), "pickImageResult.jpeg");

            outputFileUri = Uri.fromFile(cameraImageFile);
        }


        Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);

        // Asks for every activity that can take a photo, so each camera app gets its own entry in
        // the bottom sheet.
        List<ResolveInfo> cameraActivities = getPackageManager().queryIntentActivities(captureIntent, 0);

        for (ResolveInfo res : cameraActivities)
        {

            ImagePdfDb imagePdfDb=new ImagePdfDb();

            PackageInfo availablePackageInfo = null;

            ApplicationInfo applicationInfo;

            // If the package cannot be found, applicationInfo is set to null and
            // availablePackageInfo stays null, so no icon is set for that entry.
            try {

                availablePackageInfo = getPackageManager().getPackageInfo(res.activityInfo.packageName,0);

                applicationInfo = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);

            } catch (final PackageManager.NameNotFoundException ignored) {

                applicationInfo = null;
            }

            String appName = getPackageManager().getApplicationLabel(applicationInfo).toString();

            imagePdfDb.setAppname(appName);

            imagePdfDb.setPackageName(res.activityInfo.packageName);

            // setVersionCode gets the activity's icon resource id, and setVersionName gets the
            // activity's class name.
            imagePdfDb.setVersionCode(res.activityInfo.getIconResource());

            imagePdfDb.setVersionName(res.activityInfo.name);

            if (availablePackageInfo != null)

                imagePdfDb.setIcon(availablePackageInfo.applicationInfo.loadIcon(getPackageManager()));

            imagePdfDbs.add(imagePdfDb);

            // Copies the capture intent and sets the component and package, so launching it opens
            // that app directly without a chooser.
            final Intent intent = new Intent(captureIntent);

            intent.setComponent(new ComponentName(res.activityInfo.packageName,res.activityInfo.name));

            intent.setPackage(res.activityInfo.packageName);

            if(outputFileUri != null)

                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);

            intentList.add(intent);
        }

        // A content-picking intent that allows several images at once and limits the MIME types to
        // images.
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        galleryIntent.setType("image/*");

        String[] mimeTypes = {"image/*"};

        galleryIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        galleryIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        List<ResolveInfo> galleryActivities =getPackageManager().queryIntentActivities(galleryIntent,0);

        // When no app answers ACTION_GET_CONTENT, the ACTION_PICK query is used to list apps. The
        // entries built below still copy galleryIntent, so only the list of target activities
        // comes from that query.
        if(galleryActivities==null||galleryActivities.size()==0)
        {

            Intent pickIntent = new Intent(Intent.ACTION_PICK,android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            pickIntent.setType("image/*");

            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

            galleryActivities=getPackageManager().queryIntentActivities(pickIntent,0);
        }

        for (ResolveInfo res : galleryActivities)
        {

            ImagePdfDb imagePdfDb=new ImagePdfDb();

            ApplicationInfo applicationInfo = null;

            PackageInfo availablePackageInfo=null;

            try {
                availablePackageInfo=getPackageManager().getPackageInfo(res.activityInfo.packageName, 0);
                applicationInfo = getPackageManager().getApplicationInfo(res.activityInfo.packageName, 0);

            } catch (final PackageManager.NameNotFoundException ignored) {
            }

            // Uses the app's label when the package lookup worked, and otherwise the raw package
            // name, so each entry has a name to show.
            if(applicationInfo !=null){
                String appName = getPackageManager().getApplicationLabel(applicationInfo).toString();

                imagePdfDb.setAppname(appName);

            }
            else{

                imagePdfDb.setAppname(res.activityInfo.packageName);
            }

            imagePdfDb.setPackageName(res.activityInfo.packageName);

            imagePdfDb.setVersionCode(res.activityInfo.getIconResource());

            imagePdfDb.setVersionName(res.activityInfo.name);

            if (availablePackageInfo != null)

                imagePdfDb.setIcon(availablePackageInfo.applicationInfo.loadIcon(getPackageManager()));

            imagePdfDbs.add(imagePdfDb);

            // Like the camera entries, each gallery entry is the shared intent aimed at one
            // activity. No EXTRA_OUTPUT is added, because a picker returns its result through the
            // returned data.
            final Intent intent = new Intent(galleryIntent);

            intent.setComponent(new ComponentName(res.activityInfo.packageName,res.activityInfo.name));

            intent.setPackage(res.activityInfo.packageName);

            intentList.add(intent);
        }


        // Collects every permission that is not yet granted and asks for all of them in one
        // request. The REQUEST_CAMERA_PERMISSION branch of onRequestPermissionsResult reads the
        // first result but takes no further step.
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int storageResult = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int mediaImagesResult = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES);

        final ArrayList<String> permissionList = new ArrayList<>();

        if (result != PackageManager.PERMISSION_GRANTED)

            permissionList.add(Manifest.permission.CAMERA);

        if (storageResult != PackageManager.PERMISSION_GRANTED)
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (mediaImagesResult != PackageManager.PERMISSION_GRANTED) {//media permission of Android 13 and above
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
        }


        if (!permissionList.isEmpty())

            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), REQUEST_CAMERA_PERMISSION);


    }

    /**
     * Called by the grid adapter with the tapped position and a mode. Remove and retry act on the
     * entry at that position, and add opens the picker sheet.
     */
    public final RecyclerViewClickListener clickListener = new RecyclerViewClickListener() {

        @Override
        public void onRecyclerItemClick(View view, int position, int MODE) {

            switch (MODE) {

                // position indexes imagePaths and uploadFileModals. feedbackImageUrls is rebuilt
                // from the uploaded entries that remain.
                case MODE_REMOVE_IMAGE_FROM_LIST:

                    // Removes at the same position from imagePaths, uploadRequests and
                    // uploadFileModals. This depends on all three holding the newest item at index
                    // 0.
                    if (imagePaths != null)
                        imagePaths.remove(position);

                    if (imageNames != null)
                    {
                        if (uploadRequests != null && uploadRequests.size() > position)
                        {
                            uploadRequests.remove(position);
                        }

                        if (uploadFileModals.size() > position)
                        {
                            uploadFileModals.remove(position);
                            feedbackImageUrls.clear();
                            for (UploadFileModal modal : uploadFileModals)
                            {
                                if (!TextUtils.isEmpty(modal.getUploadURL()))
                                {
                                    FeedbackImagesUrls feedbackImagesUrls = new FeedbackImagesUrls();
                                    feedbackImagesUrls.setFilePath(modal.getUploadURL());
                                    feedbackImagesUrls.setFileName(modal.getFileName() + "." + modal.getFileExtension());
                                    feedbackImageUrls.add(feedbackImagesUrls);
                                }
                            }
                        }
                    }

                    adapter.notifyDataSetChanged();
                    break;

                case MODE_ADD_IMAGE_TO_LIST:

                    // A new pick is allowed while imagePaths holds at most 10 entries. The tighter
                    // cap on the total, 11, is checked in onActivityResult once the number of
                    // picked images is known.
                    if(imagePaths!=null&& imagePaths.size()<=10)
                    {
                        // The sheet opens only when the helper reports the storage permissions as
                        // granted.
                        if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(ReportProblemActivity.this)) {

                            bottomSheetDialog=new BottomSheetDialog(ReportProblemActivity.this,R.style.mydialog);
                            View sheetView = LayoutInflater.from(ReportProblemActivity.this).inflate(R.layout.dialog_box_image_pdf_list,null);
                            bottomSheetDialog.setContentView(sheetView);
                            bottomSheetDialog.show();
                            RecyclerView recyclerPdfOption=sheetView.findViewById(R.id.lst_selct_file_apps);
                            // Built over imagePdfDbs with pdfClickListener, so the position a tap
                            // reports is the index of the matching intent in intentList.
                            CustomImagePdfAdapter customImagePdfAdapter = new CustomImagePdfAdapter(imagePdfDbs,pdfClickListener,ReportProblemActivity.this);
                            recyclerPdfOption.setAdapter(customImagePdfAdapter);
                            customImagePdfAdapter.notifyDataSetChanged();

                            // A cancel, from back or a tap outside allowed by
                            // setCanceledOnTouchOutside, dismisses the sheet.
                            bottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                                @Override
                                public void onCancel(DialogInterface dialog) {

                                    bottomSheetDialog.dismiss();
                                    bottomSheetDialog.cancel();
                                }
                            });

                            bottomSheetDialog.setCanceledOnTouchOutside(true);

                        }

                    }
                    else{
                        AndroidDesignHelper.showStatusToast(ReportProblemActivity.this,getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                    }


                    break;

                case MODE_RETRY_UPLOAD:

                    // Upload the selected file again

                    try{

                        // Puts the stored entry back to pending, with an empty URL and no failure
                        // flag, so the grid stops showing the failure while the retry runs.
                        uploadFileModals.get(position).setUploadURL("");

                        uploadFileModals.get(position).setIsUploadFailed("");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                adapter.notifyDataSetChanged();

                            }
                        });

                        // A fresh modal that copies path, name, URI and id from the stored entry.
                        // Because the id is the same, the callbacks update the original entry.
                        UploadFileModal uploadFileModal=new UploadFileModal();

                        uploadFileModal.setIsUploadFailed("");

                        uploadFileModal.setUploadURL("");


                        uploadFileModal.setFilePath(uploadFileModals.get(position).getFilePath());
                        uploadFileModal.setFileName(uploadFileModals.get(position).getFileName());
                        uploadFileModal.setFileUri(uploadFileModals.get(position).getFileUri());
                        // The extension is worked out again from the file URI, for example "jpg"
                        // for a URI ending in "photo.jpg".
                        uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(uploadFileModals.get(position).getFileUri()));
                        uploadFileModal.setId(uploadFileModals.get(position).getId());

                        // With no extension no upload is started, and the entry stays pending with
                        // the flags cleared above.
                        if (!uploadFileModal.getFileExtension().isEmpty()) {


                            UploadFile fileUploader = new UploadFile(ReportProblemActivity.this, uploadFileModal, UploadFile.ModuleName.REPORT_PROBLEM);
                            fileUploader.compressAndUpload();

                            fileUploader.setUploadFileListeners(new UploadFileListener() {
                                @Override
                                public void onSuccess(UploadFileModal uploadFile, int id) {

                                    // Updates happen on the UI thread. If the entry was removed
                                    // while the upload ran, no id matches, and nothing is marked
                                    // or added to feedbackImageUrls.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            Gson gson = new Gson();
                                            String jsonInString = gson.toJson(uploadFile);
                                            for (int i=0;i<uploadFileModals.size();i++)
                                            {
                                                if(uploadFileModals.get(i).getId()==id) {
                                                    uploadFileModals.get(i).setIsUploadFailed("false");
                                                    uploadFileModals.get(i).setUploadURL(uploadFile.getUploadURL());
                                                    uploadFileModals.get(i).setFileName(uploadFile.getFileName());

                                                    FeedbackImagesUrls feedbackImagesUrls = new FeedbackImagesUrls();

                                                    feedbackImagesUrls.setFilePath(uploadFile.getUploadURL());

                                                    feedbackImagesUrls.setFileName(uploadFile.getFileName() + "." + uploadFile.getFileExtension());

                                                    feedbackImageUrls.add(feedbackImagesUrls);


                                                    break;
                                                }

                                            }

                                            // This already runs on the UI thread, where
                                            // runOnUiThread executes the refresh at once.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    adapter.notifyDataSetChanged();

                                                }
                                            });

                                        }
                                    });


                                }

                                @Override
                                public void onFailed(UploadFileModal uploadFile, int id) {

                                    Gson gson = new Gson();
                                    String jsonInString = gson.toJson(uploadFile);

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            for (int i=0;i<uploadFileModals.size();i++)
                                            {
                                                if(uploadFileModals.get(i).getId()==id) {
                                                    uploadFileModals.get(i).setIsUploadFailed("true");
                                                    uploadFileModals.get(i).setFileName(uploadFile.getFileName());
                                                    break;
                                                }

                                            }

                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    adapter.notifyDataSetChanged();

                                                }
                                            });

                                        }
                                    });

                                }


                            });

                        }
                    }
                    catch (Exception ex){
                        ex.printStackTrace();
                    }

                    break;

            }
        }
    };

    public final RecyclerViewClickListener pdfClickListener = new RecyclerViewClickListener() {

        @Override
        public void onRecyclerItemClick(View view, int position, int MODE) {

            // Closes the sheet before starting the chosen app, so it is not showing when the user
            // comes back.
            bottomSheetDialog.dismiss();
            bottomSheetDialog.cancel();

            Intent pdfIntent = intentList.get(position);

            // Camera entries return under REQUEST_CAMERA_OPTION. For gallery entries this changes
            // the stored intent in intentList, so later launches of the same entry keep this data
            // and type, and they return under REQUEST_GALLERY_PICKER.
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(pdfIntent.getAction()))
            {
                startActivityForResult(pdfIntent, REQUEST_CAMERA_OPTION);
            }
            else
            {
                pdfIntent.setDataAndType(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()), "*/*");

                startActivityForResult(pdfIntent,REQUEST_GALLERY_PICKER);
            }
        }

    };



    /**
     * ACTION_CALL places the call directly and needs CALL_PHONE. If phoneNumber were "123", the
     * data URI would be "tel:123".
     */
    public final void callCustomerCare() {

        Intent callingIntent = new Intent(Intent.ACTION_CALL);

        callingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        callingIntent.setData(Uri.parse(new StringBuilder("tel:").append(phoneNumber).toString()));

        startActivity(callingIntent);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permission, grantResults);

        if (requestCode == REQUEST_CAMERA_PERMISSION) {

            // Requires at least two results and the first one granted. The second result is read
            // into a local and not used further.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                int storagePermissionResult = grantResults[1];
            }
        }
        else if (requestCode == CROP_CAMERA_PERMISSION) {
            // Both of the first two permissions must be granted before the cropper opens.
            // Otherwise a toast asks for camera and storage access.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                com.theartofdev.edmodo.cropper.CropImage.ActivityBuilder builder = com.theartofdev.edmodo.cropper.CropImage.activity();

                // Configures the crop screen with guidelines, a rectangle shape and this screen's
                // title and button text. validate() runs on the options before getIntent builds
                // the launch intent.
                builder.options.guidelines = CropImageView.Guidelines.ON;

                builder.options.activityTitle = getResources().getString(R.string.report_a_problem);

                CropImageOptions cropImageOptions = builder.options;

                cropImageOptions.cropMenuCropButtonTitle = getResources().getString(R.string.crop_image);

                cropImageOptions.cropShape = CropImageView.CropShape.RECTANGLE;

                cropImageOptions.validate();

                Intent cropImageIntent = builder.getIntent(ReportProblemActivity.this);
                startActivityForResult(cropImageIntent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);

            } else {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.msg_camera_storage_permission), 2);
            }

        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_GALLERY_PICKER && resultCode == RESULT_OK && data != null) {

            // Multiple picks come back as ClipData, and a single pick comes back through getData.
            if(data.getClipData()!= null)
            {
                final ArrayList<Image> imageList = new ArrayList<>();
                ClipData clipData = data.getClipData();

                if (clipData != null) {

                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        Uri uri = item.getUri();

                        ContentResolver cR = getContentResolver();
                        //get file extension from the mime type
                        MimeTypeMap mime = MimeTypeMap.getSingleton();

                        // The extension comes from the MIME type the content resolver reports. An
                        // unknown type gives no extension, so that item is rejected with a toast
                        // while the remaining items are still checked.
                        String extension = mime.getExtensionFromMimeType(cR.getType(uri));

                        if (!TextUtils.isEmpty(extension) && AppPreferences.hasImageExtension(extension)) {
                            Image image = new Image();
                            image.path = PathUtil.getFilePathFromUri(this, uri);
                            imageList.add(image);

                        }
                        else {

                            AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.msg_select_img_files), 2);

                        }

                    }
                }

                // Only the accepted images are counted. For example, 9 attached plus 3 picked
                // gives 12, which is over 11, so a toast is shown and none of the three are added.
                existingImageCount = imagePaths.size();

                if ((imageList.size() + existingImageCount) <= 11) {
                    Intent i = new Intent(this, MultipleImageCropActivity.class);
                    i.putParcelableArrayListExtra("images", imageList);
                    startActivityForResult(i, MY_REQUEST_CODE);

                } else {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                }
            }
            else if(data.getData()!= null)
            {

                final ArrayList<Image> imageList = new ArrayList<>();

                Uri uri = data.getData();

                ContentResolver cR = getContentResolver();
                //get file extension from the mime type
                MimeTypeMap mime = MimeTypeMap.getSingleton();

                String extension = mime.getExtensionFromMimeType(cR.getType(uri));

                if (!TextUtils.isEmpty(extension) && AppPreferences.hasImageExtension(extension))
                {
                    Image image = new Image();
                    image.path = PathUtil.getFilePathFromUri(this, uri);
                    imageList.add(image);

                    existingImageCount = imagePaths.size();

                    if ((imageList.size() + existingImageCount) <= 11) {
                        Intent i = new Intent(this, MultipleImageCropActivity.class);
                        i.putParcelableArrayListExtra("images", imageList);
                        startActivityForResult(i, MY_REQUEST_CODE);

                    } else {
                        AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                    }
                }
                else
                {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.msg_select_img_files), 2);
                }
            }
        } else if (requestCode == REQUEST_CAMERA_OPTION && resultCode == RESULT_OK) {

            final ArrayList<Image> images = new ArrayList<>();

            // Without a camera file there is nothing to crop. If the rotation fails, the photo is
            // cropped without rotation.
            if (cameraImageFile != null) {

                try {

                    // Turns the saved photo upright, if needed, before it is handed to the crop
                    // screen.
                    FileUtils.rotateImageIfRequired(cameraImageFile);
                } catch (IOException ignored) {

                }

                BitmapFactory.Options bmOptions = new BitmapFactory.Options();

                bmOptions.inJustDecodeBounds = true;

                Image image = new Image();

                image.path = cameraImageFile.getPath();

                images.add(image);

                Intent i = new Intent(this, MultipleImageCropActivity.class);

                i.putParcelableArrayListExtra("images", images);

                // Uses its own request code so that the returned crops are handled by the camera
                // branch below.
                startActivityForResult(i, MY_REQUEST_CODE_CAMERA);

            }
        } else if (requestCode == MY_REQUEST_CODE && resultCode == RESULT_OK) {

            if (data != null) {

                // The crop screen returns the edited images under the same "images" key it was
                // given.
                ArrayList<Image> images = data.getParcelableArrayListExtra("images");

                for (int i = 0; i < images.size(); i++) {

                    File avatarFNew = new File(images.get(i).path);

                    Uri uri = Uri.fromFile(avatarFNew);

                    String path= uri.getPath();

                    try {

                        // Each file is prepared first. If that or any later step throws, the
                        // exception text is shown in a toast and the loop goes on with the next
                        // image.
                        FileUtils.prepareFile(this, avatarFNew);

                        // The path goes to index 0, in step with handleSelectedFile adding its
                        // modal at index 0, which keeps the grid positions matched.
                        imagePaths.add(0,String.valueOf(uri));
                        String imageName = path.substring(path.lastIndexOf('/')+1);

                        handleSelectedFile(avatarFNew);

                    } catch (Exception ex) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(),ex.toString(), 3);
                    }
                }
            }
        } else if (requestCode == MY_REQUEST_CODE_CAMERA && resultCode == RESULT_OK) {


            if (data != null) {

                ArrayList<Image> images = data.getParcelableArrayListExtra("images");

                for (int i = 0; i < images.size(); i++) {

                    File avatarFNew = new File(images.get(i).path);

                    Uri uri = Uri.fromFile(avatarFNew);

                    String path= uri.getPath();

                    try {

                        FileUtils.prepareFile(this, avatarFNew);
                        imagePaths.add(0,String.valueOf(uri));
                        String imageName = path.substring(path.lastIndexOf('/')+1);

                        handleSelectedFile(avatarFNew);

                    } catch (Exception ex) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(),ex.toString(), 3);
                    }
                }

                // Redraws once more after the whole batch. handleSelectedFile already refreshes
                // after each file it adds.
                adapter.notifyDataSetChanged();

            }
        }
        else if (requestCode == CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // Reads the crop library's result for the crop launched from
            // onRequestPermissionsResult. Only RESULT_OK is acted on.
            com.theartofdev.edmodo.cropper.CropImage.ActivityResult resultCrop = com.theartofdev.edmodo.cropper.CropImage.getActivityResult(data);

            if (resultCode == RESULT_OK) {


                Uri resultUri = resultCrop.getUri();

                String path= resultUri.getPath();

                try {
                    // Loads the cropped image through the content resolver. If the URI cannot be
                    // read, the exception lands in the catch and its text is shown in a toast.
                    MediaStore.Images.Media.getBitmap(appContext.getContentResolver(), resultUri);
                    String imageName = path.substring(path.lastIndexOf('/')+1);

                    handleSelectedFile(null);

                } catch (Exception ex) {
                    AndroidDesignHelper.showStatusToast(appContext,ex.toString(), 3);
                }
            }

        }
    }


    /**
     * Registers one attached file and starts its upload. The modal is added and shown as pending
     * before the result arrives, and the callbacks then mark it uploaded or failed by id.
     */
    public final void handleSelectedFile(File avatarFNew){

        Uri resultUri = Uri.fromFile(avatarFNew);

        String filePath= resultUri.getPath();

        String path= filePath;

        // Keeps the part after the last '/' and before the last '.'. For example
        // "/cache/photo_01.jpg" gives "photo_01". The name must contain a '.', or substring(0, -1)
        // throws.
        String imageName = path.substring(path.lastIndexOf('/')+1);

        imageName= imageName.substring(0, imageName.lastIndexOf('.'));


        UploadFileModal uploadFileModal=new UploadFileModal();

        uploadFileModal.setUploadURL("");

        uploadFileModal.setIsUploadFailed("");


        uploadFileModal.setFilePath(filePath);
        uploadFileModal.setFileName(imageName);
        uploadFileModal.setFileUri(String.valueOf(resultUri));
        // getFileExtensionFromUrl returns an empty string when it finds no extension, and then the
        // check below skips the upload.
        uploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(resultUri.toString()));
        // A random id not already used by any modal, so each callback can find its own entry after
        // the list has shifted.
        uploadFileModal.setId(getAutoGeneratedID());


        // Index 0 matches the prepend in onActivityResult, keeping uploadFileModals in the same
        // order as imagePaths.
        uploadFileModals.add(0,uploadFileModal);

        adapter.notifyDataSetChanged();


        Gson gson = new Gson();
        String jsonInString = gson.toJson(uploadFileModals);

        if (!uploadFileModal.getFileExtension().isEmpty()) {


            UploadFile fileUploader = new UploadFile(this, uploadFileModal, UploadFile.ModuleName.REPORT_PROBLEM);
            fileUploader.compressAndUpload();

            fileUploader.setUploadFileListeners(new UploadFileListener() {
                @Override
                public void onSuccess(UploadFileModal uploadFile, int id) {
                    Gson gson = new Gson();
                    String jsonInString = gson.toJson(uploadFile);
                    // The lookup is by id and not by position, because newer files prepended or
                    // entries removed during the upload move the list.
                    for (int i=0;i<uploadFileModals.size();i++)
                    {
                        if(uploadFileModals.get(i).getId()==id) {
                            uploadFileModals.get(i).setIsUploadFailed("false");
                            uploadFileModals.get(i).setUploadURL(uploadFile.getUploadURL());
                            uploadFileModals.get(i).setFileName(uploadFile.getFileName());

                            FeedbackImagesUrls feedbackImagesUrls = new FeedbackImagesUrls();

                            // The URL is stored with the name and extension joined by a dot. For
                            // example "photo_01" and "jpg" give "photo_01.jpg".
                            feedbackImagesUrls.setFilePath(uploadFile.getUploadURL());

                            feedbackImagesUrls.setFileName(uploadFile.getFileName()+"."+uploadFile.getFileExtension());

                            feedbackImageUrls.add(feedbackImagesUrls);


                            break;
                        }

                    }
                    jsonInString = gson.toJson(uploadFileModals);


                    // The list is changed first, and the redraw is then posted through
                    // runOnUiThread, as the adapter requires.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            adapter.notifyDataSetChanged();

                        }
                    });


                }

                @Override
                public void onFailed(UploadFileModal uploadFile, int id) {

                    Gson gson = new Gson();
                    String jsonInString = gson.toJson(uploadFile);
                    // Only the failure flag and the name are updated. The URL stays empty, so the
                    // retry mode of clickListener can send the file again.
                    for (int i=0;i<uploadFileModals.size();i++)
                    {
                        if(uploadFileModals.get(i).getId()==id) {
                            uploadFileModals.get(i).setIsUploadFailed("true");
                            uploadFileModals.get(i).setFileName(uploadFile.getFileName());
                            break;
                        }

                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            adapter.notifyDataSetChanged();

                        }
                    });
                }
            });

        }
    }

    @Override
    public void onResume() {

        super.onResume();

    }

    @Override
    public void onPause() {

        super.onPause();

    }

    /**
     * Shows the complaint label, " # " and issueNumber in a dialog that cannot be cancelled. Its
     * OK button leaves the screen through DialogDismissClickListener.
     */
    public final void showIssueDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.report_problem_dialog);

        final TextView issueNumberField=dialog.findViewById(R.id.issue_number);

        issueNumberField.setText(getResources().getString(R.string.complaint)+" # "+issueNumber);

        Window window = dialog.getWindow();

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        window.setGravity(Gravity.CENTER);

        dialog.setCancelable(false);

        dialog.show();

        final Button leave = dialog.findViewById(R.id.ok_button);

        leave.setOnClickListener(new DialogDismissClickListener(this,dialog));
    }


    /**
     * A static nested class that holds the activity and the dialog explicitly instead of capturing
     * an outer instance.
     */
    private static class DialogDismissClickListener implements View.OnClickListener {

        private final Dialog dialog;
        private final ReportProblemActivity reportProblemActivity;

        private DialogDismissClickListener(ReportProblemActivity reportProblemActivity, Dialog dialog) {
            this.reportProblemActivity = reportProblemActivity;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {

            // Runs the activity's back handling and then dismisses the dialog. With a null dialog
            // the click does nothing.
            if (dialog != null)
            {
                reportProblemActivity.onBackPressed();
                dialog.dismiss();
            }
        }
    }

    /**
     * Sends the description, the uploaded image entries and the joined type as one request. Images
     * still pending or failed are absent from feedbackImageUrls and are therefore not sent.
     */
    public final void submitFeedback(String feedback, String type)
    {

        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {

            // The loader shows while the request is out, and the response listener receives the
            // activity so it can act on it.
            loaderView.showUtecLoader(this);

            ReportProblemRequest reportProblemRequest= new ReportProblemRequest(feedback, feedbackImageUrls, type, 2);

            try {
                SupportServiceCommunicator.initialize(getApplicationContext()).postFeedback(reportProblemRequest, new ReportProblemResponseListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                canSubmit = true;
            }
        } else
        {
            // Without a network nothing is sent, and canSubmit is reset so that the next tap can
            // try again.
            canSubmit = true;
        }
    }
}
