/*
 * Collects plot details, a location and two sets of attached files, design files and site
 * pictures, then passes a ThreeDModePlanDetails parcel to ScheduleUbsStoreVrActivity. onCreate
 * builds a list of camera and file-picker apps. Tapping attach in either grid shows that list in a
 * bottom sheet, and the chosen app answers in onActivityResult: codes 1 and 4 for picks, 2 and 3
 * for camera shots, 2001 to 2004 for the crop screen. Each accepted file goes to the front of a
 * grid list and the end of an upload list, and deletes map indexes between the two orders.
 * refreshAddressState checks the cached address against the service, and onServiceAvailable shows
 * the matching layout.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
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
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.ThreedModeDesignImageAdapter;
import com.ralrenor.utecPartner.adapters.ThreedModeSiteImageAdapter;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.api.modal.ServiceRequest;
import com.ralrenor.utecPartner.api.modal.ServiceResponse;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.models.Dimensions;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.models.ThreeDModePlanDetails;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.utils.PDFHelper;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The activity is its own click, toggle, saved-address and service-availability listener, so most
 * UI events land in onClick, onCheckedChanged, onSavedAddressSelected and onServiceAvailable. Its
 * public fields carry state between those callbacks, the chooser sheets and the activity results.
 */
public class UploadThreeDModeActivity extends BaseActivity
        implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        SetSelectedLocationListener,
        ServiceCommunicator.CheckServiceAvailable {

    public static final String TAG = UploadThreeDModeActivity.class.getSimpleName();

    public TextView changeText;
    public UtecLoaderView loaderView;
    public ImageView backButton;
    public TextView address;
    public EditText plotArea;
    public EditText plotWidth;
    public ImageView plotDimensionInfoIcon;
    public ImageView infoIcon;
    public Spinner areaSpinner;
    public Spinner sizeSpinner;
    public TextView areaLabel;
    public TextView widthLabel;
    public TextView floorNumberText;
    public ToggleButton groundToggle;
    public ToggleButton ground1Toggle;
    public ToggleButton ground2Toggle;
    public ToggleButton ground3Toggle;
    public ToggleButton othersToggle;
    public RelativeLayout notAvailableServiceLayout;
    public RelativeLayout availableServiceLayout;
    public LinearLayout updateLocationView;
    public TextView updateLocationText;
    public RecyclerView roughSketchRecyclerView;
    public RecyclerView sitePictureRecyclerView;
    public Button continueButton;
    public TextView plotDetailsText;
    public EditText helpUsPlanEditText;
    public LinearLayout siteInfoLayout;
    public LinearLayout uploadInfoLayout;
    public RelativeLayout layoutSampleRelative;
    public RelativeLayout referenceSampleRelative;
    public EditText cloudLinkEditText;

    public Dialog infoDialog;

    public SharedPreferencesHelper sharedPreferencesHelper;
    /**
     * Holds "0" to "3" or "Others" from the floor toggles, null once the checked toggle is turned
     * off, and "" before any toggle is touched; the continue button treats both null and "" as a
     * missing floor count.
     */
    public String selectedFloors = "";
    public ThreeDModePlanDetails threeDModePlanDetails;
    /**
     * Text of the current item in the area and size spinners, kept up to date by areaListener and
     * sizeListener and copied into the plan details on continue.
     */
    public String selectedArea, selectedSize;
    public ArrayAdapter dimensionAreaArrayAdapter, dimensionSizeArrayAdapter;
    /**
     * Site picture uri strings as the site grid lists them, newest first, because every add
     * inserts at index 0.
     */
    public ArrayList<String> siteImages;
    public ThreedModeSiteImageAdapter siteImagesAdapter;
    public ThreedModeDesignImageAdapter designImagesAdapter;
    /**
     * Read from preferences only in customer mode, where it is sent as the mobile query parameter
     * of the profile request.
     */
    public String customerMobile = null;
    /**
     * Design file uri strings as the design grid lists them, newest first, because every add
     * inserts at index 0.
     */
    public ArrayList<String> designImages;
    /**
     * Copied from the plan_request_status extra in onCreate. The value forCustomer turns on
     * customer mode and adds customerId to the bundle on continue; a missing extra leaves it null,
     * which the TextUtils.isEmpty checks absorb.
     */
    public String planRequestStatus = "";
    /**
     * Same uris as designImages but oldest first, since adds append here while the grid list
     * prepends. Example: picking A then B gives designImages [B, A] and this list [A, B], so grid
     * index i sits at size - 1 - i here.
     */
    public final ArrayList<String> designImagesPathToUpload = new ArrayList<>();
    /**
     * Oldest-first twin of siteImages, kept in step with it under the same size - 1 - index
     * mapping as the design pair.
     */
    public final ArrayList<String> siteImagesPathToUpload = new ArrayList<>();
    /**
     * Target file for the next camera shot, set by createImageFile and read both by launchCamera
     * for EXTRA_OUTPUT and by cropCameraImage once the shot comes back.
     */
    public File photoFile;

    /**
     * Rows of the app chooser sheet. Row i must describe the intent at index i of intent_list,
     * because the chooser listeners use the tapped row position to pick from intent_list.
     */
    public final ArrayList<ImagePdfDb> activityList = new ArrayList<>();
    /**
     * Holds the latest chooser sheet so the chooser listeners can dismiss it after a tap; the same
     * field is also handed to BottomLocationChanged.
     */
    public BottomSheetDialog bottomSheetDialog;
    public RecyclerView rv_apps;
    public CustomImagePdfAdapter imagePdfAdapter;
    /**
     * Launch intents parallel to activityList: camera entries first, then file-picker entries,
     * each pinned to one app component.
     */
    public final List<Intent> intent_list = new ArrayList<>();
    /**
     * Parsed from the stored customer id in customer mode and sent as the customerId extra to the
     * scheduling screen.
     */
    public int customerId;
    public String customerName = "";
    public String addressLine = "";
    /**
     * Set to true only when onCreate finds plan_request_status equal to forCustomer; passed with
     * customerName to each BottomLocationChanged.
     */
    public boolean forCustomer = false;
    /**
     * Created on each location tap in onClick. onActivityResult uses it for request code 1001, so
     * it stays null until the location sheet has been opened once.
     */
    public BottomLocationChanged bottomLocationChanged;

    // Handles the app picked in the bottom sheet for design files
    public final RecyclerViewClickListener designChooserListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int clickAction) {
            // Closes the sheet first, then treats position as an index into intent_list. A camera
            // entry is not launched as listed: launchCamera(2) builds a fresh capture intent that
            // writes to photoFile, and request code 2 later leads to cropCameraImage(2003). Any
            // other entry starts its picker under request code 1, which onActivityResult handles
            // as a design pick.
            bottomSheetDialog.dismiss();
            Intent selectedIntent = intent_list.get(position);
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(selectedIntent.getAction())) {
                launchCamera(2);
            } else {
                startActivityForResult(selectedIntent, 1);
            }
        }
    };

    /**
     * Clicks from the design grid. Flag CLEAR_IMAGE acts on the existing entry at index, and flag
     * ATTACH_IMAGE adds new files.
     */
    public final RecyclerViewClickListener designAppLister = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int index, int flag) {
            switch (flag) {
                case ClickAction.CLEAR_IMAGE:
                    // The MIME type the resolver reports is mapped to a file extension, for
                    // example application/pdf to pdf; type is null when either the resolver or the
                    // map has no answer.
                    Uri uri = Uri.parse(designImages.get(index));
                    ContentResolver cR = getContentResolver();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String type = mime.getExtensionFromMimeType(cR.getType(uri));

                    // Non-image entries are recognised either by an extension inside the uri
                    // string or by the MIME-derived extension, and they get a delete confirmation
                    // instead of a preview. Example: a content uri ending in a numeric id with
                    // type pdf fails this test and is caught by the next one.
                    if (designImages.get(index).contains(".pdf") ||
                            designImages.get(index).contains(".dwg") ||
                            designImages.get(index).contains(".dxf") ||
                            designImages.get(index).contains(".zip") ||
                            designImages.get(index).contains(".3ds") ||
                            designImages.get(index).contains(".skp") ||
                            designImages.get(index).contains(".obj") ||
                            designImages.get(index).contains(".ifc") ||
                            designImages.get(index).contains(".cad") ||
                            designImages.get(index).contains(".fbx") ||
                            designImages.get(index).contains(".stl")) {
                        showDesignDeleteConfirm(index);
                    } else if (type != null && (type.contains("dwg") || type.contains("dxf") ||
                                type.contains("pdf") || type.contains("zip") || type.contains("3ds") ||
                                type.contains("skp") || type.contains("obj") || type.contains("ifc") ||
                                type.contains("cad") || type.contains("stl") || type.contains("fbx"))) {
                        showDesignDeleteConfirm(index);
                    } else {
                        // Any entry that neither test marks as a document is treated as an image
                        // and opened in a zoom popup that also offers delete.
                        String filePath = designImages.get(index);
                        final Dialog dialog = new Dialog(UploadThreeDModeActivity.this);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.popup_zoom_image);

                        Window zoomWindow = dialog.getWindow();
                        zoomWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        zoomWindow.setGravity(Gravity.CENTER);
                        dialog.show();
                        LinearLayout linearLayout = dialog.findViewById(R.id.close_linear);
                        ImageView iv_sample_image = dialog.findViewById(R.id.sample_image);
                        TextView delete_image_txt = dialog.findViewById(R.id.delete_image_text);

                        if (filePath.trim().contains(".pdf")) {
                            PDFHelper pdfHelper = new PDFHelper();
                            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(UploadThreeDModeActivity.this)
                                    .asBitmap()
                                    .load(pdfHelper.renderPdfToBitmap(Uri.parse(filePath.trim()),
                                            UploadThreeDModeActivity.this))
                                    .error(R.drawable.no_image_placeholder))
                                    .into(iv_sample_image);
                        } else if (!TextUtils.isEmpty(filePath.trim())) {
                            // Picasso loads the stored uri string into the popup, showing a small
                            // progress drawable while it loads and the no-image placeholder if
                            // loading fails.
                            Picasso.get()
                                    .load(filePath)
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder)
                                    .into(iv_sample_image, null);
                        }

                        linearLayout.setOnClickListener(view -> dialog.dismiss());

                        // Deleting from the zoom popup removes the entry from both lists, mapping
                        // the newest-first grid index onto the oldest-first upload list. It then
                        // resets the sample layout under the same two-entry rule as
                        // updateDesignPlaceholder.
                        delete_image_txt.setOnClickListener(view -> {
                            designImages.remove(index);
                            designImagesAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                            designImagesPathToUpload.remove(designImagesPathToUpload.size() - 1 - index);

                            if (designImages.size() > 1) {
                                layoutSampleRelative.setVisibility(View.GONE);
                            } else {
                                layoutSampleRelative.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    break;
                case ClickAction.ATTACH_IMAGE:
                    // Attach is refused while designImages is null or holds more than ten entries;
                    // the number of files in a single selection is checked separately in
                    // onActivityResult.
                    if (designImages == null || designImages.size() > 10) {
                        AndroidDesignHelper.showStatusToast(UploadThreeDModeActivity.this,
                                getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                    } else {
                        // When the storage permission check returns false nothing opens here; only
                        // onRequestPermissionsResult, for request code 11 with both results
                        // granted, later calls showDesignAppChooser.
                        if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(UploadThreeDModeActivity.this)) {
                            // The first-time flag is one preference shared with the site grid, so
                            // once either grid has shown the info dialog and stored click, both go
                            // straight to the chooser. A null or empty value means the dialog has
                            // not been shown yet.
                            String getDialogStatus = sharedPreferencesHelper.getDialogFirstTime();
                            if (getDialogStatus != null && !getDialogStatus.equals("")) {
                                showDesignAppChooser();
                            } else {
                                final Dialog uploadInfoDialog = new Dialog(UploadThreeDModeActivity.this);
                                uploadInfoDialog.setContentView(R.layout.upload_3d_image_info_dialog);
                                Window infoWindow = uploadInfoDialog.getWindow();
                                infoWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                infoWindow.setGravity(Gravity.CENTER);
                                infoWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                // Not cancelable, so it closes only through the close area, which
                                // drops this attach, or through OK, which opens the chooser before
                                // dismissing.
                                uploadInfoDialog.setCancelable(false);
                                RelativeLayout closeLayout = uploadInfoDialog.findViewById(R.id.close_relative);
                                Button okButton = uploadInfoDialog.findViewById(R.id.ok_button);
                                closeLayout.setOnClickListener(view -> uploadInfoDialog.dismiss());
                                okButton.setOnClickListener(view -> {
                                    showDesignAppChooser();
                                    uploadInfoDialog.dismiss();
                                });
                                uploadInfoDialog.show();
                                // The flag is stored as soon as the dialog is shown, so closing it
                                // without pressing OK still skips the dialog on the next attach.
                                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setDialogFirstTime("click");
                            }
                        }
                    }
                // Case ATTACH_IMAGE runs on into default, which only breaks.
                default:
                    break;
            }
        }
    };

    // Handles the app picked in the bottom sheet for site pictures
    public final RecyclerViewClickListener siteChooserListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int clickAction) {
            // Site counterpart of designChooserListener: a camera entry runs launchCamera(3),
            // which leads to cropCameraImage(2004), and any picker entry starts under request code
            // 4, handled as a site pick.
            bottomSheetDialog.dismiss();
            Intent selectedIntent = intent_list.get(position);
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(selectedIntent.getAction())) {
                launchCamera(3);
            } else {
                startActivityForResult(selectedIntent, 4);
            }
        }
    };

    /**
     * Clicks from the site grid, handled as in designAppLister but acting on siteImages,
     * siteImagesPathToUpload and referenceSampleRelative, and using the upload permission check in
     * place of the storage one.
     */
    public final RecyclerViewClickListener siteAppLister = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int index, int flag) {
            switch (flag) {
                case ClickAction.CLEAR_IMAGE:
                    Uri uri = Uri.parse(siteImages.get(index));
                    ContentResolver cR = getContentResolver();
                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                    String type = mime.getExtensionFromMimeType(cR.getType(uri));

                    // Same two-step document test as the design grid: first the uri text, then the
                    // MIME-derived extension, with a null type skipping the second test.
                    if (siteImages.get(index).contains(".pdf") ||
                            siteImages.get(index).contains(".dwg") ||
                            siteImages.get(index).contains(".dxf") ||
                            siteImages.get(index).contains(".zip") ||
                            siteImages.get(index).contains(".3ds") ||
                            siteImages.get(index).contains(".skp") ||
                            siteImages.get(index).contains(".obj") ||
                            siteImages.get(index).contains(".ifc") ||
                            siteImages.get(index).contains(".cad") ||
                            siteImages.get(index).contains(".fbx") ||
                            siteImages.get(index).contains(".stl")) {
                        showSiteDeleteConfirm(index);
                    } else if (type != null && (type.contains("dwg") || type.contains("dxf") ||
                                type.contains("pdf") || type.contains("zip") || type.contains("3ds") ||
                                type.contains("skp") || type.contains("obj") || type.contains("ifc") ||
                                type.contains("cad") || type.contains("fbx") || type.contains("stl"))) {
                        showSiteDeleteConfirm(index);
                    } else {
                        // Image entries open the same zoom popup as the design grid, whose delete
                        // applies the index mapping described below.
                        String filePath = siteImages.get(index);
                        final Dialog dialog = new Dialog(UploadThreeDModeActivity.this);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.popup_zoom_image);

                        Window zoomWindow = dialog.getWindow();
                        zoomWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        zoomWindow.setGravity(Gravity.CENTER);
                        dialog.show();
                        LinearLayout linearLayout = dialog.findViewById(R.id.close_linear);
                        ImageView iv_sample_image = dialog.findViewById(R.id.sample_image);
                        TextView delete_image_txt = dialog.findViewById(R.id.delete_image_text);

                        if (filePath.trim().contains(".pdf")) {
                            PDFHelper pdfHelper = new PDFHelper();
                            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(UploadThreeDModeActivity.this)
                                    .asBitmap()
                                    .load(pdfHelper.renderPdfToBitmap(Uri.parse(filePath.trim()),
                                            UploadThreeDModeActivity.this))
                                    .error(R.drawable.no_image_placeholder))
                                    .into(iv_sample_image);
                        } else if (!TextUtils.isEmpty(filePath.trim())) {
                            Picasso.get()
                                    .load(filePath)
                                    .placeholder(R.drawable.progress_animation_small)
                                    .error(R.drawable.no_image_placeholder)
                                    .into(iv_sample_image, null);
                        }

                        linearLayout.setOnClickListener(view -> dialog.dismiss());

                        // Removes the entry from both site lists, mapping the newest-first grid
                        // index onto the oldest-first upload list, then applies the two-entry rule
                        // to the reference sample layout.
                        delete_image_txt.setOnClickListener(view -> {
                            siteImages.remove(index);
                            siteImagesAdapter.notifyDataSetChanged();
                            dialog.dismiss();
                            siteImagesPathToUpload.remove(siteImagesPathToUpload.size() - 1 - index);

                            if (siteImages.size() > 1) {
                                referenceSampleRelative.setVisibility(View.GONE);
                            } else {
                                referenceSampleRelative.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    break;
                case ClickAction.ATTACH_IMAGE:
                    if (siteImages == null || siteImages.size() > 10) {
                        AndroidDesignHelper.showStatusToast(UploadThreeDModeActivity.this,
                                getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                    } else {
                        // If the upload permission check returns false nothing opens here;
                        // onRequestPermissionsResult reopens the site chooser for request code 111
                        // when both results are granted.
                        if (HelperDataBundle.Companion.checkAndRequestUploadPermissions(UploadThreeDModeActivity.this)) {
                            // Reads the same first-time preference as the design grid, so the info
                            // dialog appears only once across both grids.
                            String getDialogStatus = sharedPreferencesHelper.getDialogFirstTime();
                            if (getDialogStatus != null && !getDialogStatus.equals("")) {
                                showSiteAppChooser();
                            } else {
                                final Dialog uploadInfoDialog = new Dialog(UploadThreeDModeActivity.this);
                                uploadInfoDialog.setContentView(R.layout.upload_3d_image_info_dialog);
                                Window infoWindow = uploadInfoDialog.getWindow();
                                infoWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                infoWindow.setGravity(Gravity.CENTER);
                                infoWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                uploadInfoDialog.setCancelable(false);
                                RelativeLayout closeLayout = uploadInfoDialog.findViewById(R.id.close_relative);
                                Button okButton = uploadInfoDialog.findViewById(R.id.ok_button);
                                closeLayout.setOnClickListener(view -> uploadInfoDialog.dismiss());
                                okButton.setOnClickListener(view -> {
                                    showSiteAppChooser();
                                    uploadInfoDialog.dismiss();
                                });
                                uploadInfoDialog.show();
                                // Stored as soon as the dialog shows, so the next attach from
                                // either grid goes straight to the chooser.
                                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setDialogFirstTime("click");
                            }
                        }
                    }
                // Case ATTACH_IMAGE runs on into default, which only breaks.
                default:
                    break;
            }
        }
    };

    /**
     * Keeps selectedArea equal to the chosen item's text, which continue copies into
     * setDimensArea; items come from Dimensions.getPlotDimensions.
     */
    public final AdapterView.OnItemSelectedListener areaListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            selectedArea = (String) adapterView.getItemAtPosition(position);
            if (position == 0) {
            } else if (position == 1) {
            } else {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * Keeps selectedSize equal to the chosen item, the feet or meter string set up in onCreate;
     * continue copies it into setDimensWidth.
     */
    public final AdapterView.OnItemSelectedListener sizeListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            selectedSize = (String) adapterView.getItemAtPosition(position);
            if (position == 0) {
            } else {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
        }
    };

    /**
     * Asks before deleting the non-image design entry at grid index position. The view with id
     * cancel_txt only dismisses; the one with id confirm_txt removes the entry from designImages
     * and its twin from designImagesPathToUpload. Example with grid [C, B, A] and upload list [A,
     * B, C]: deleting position 0 removes C, then upload index 3 - 1 - 0 = 2, also C. Afterwards
     * the layout sample tile shows again when one or no entries remain.
     */
    public final void showDesignDeleteConfirm(int position) {
        final Dialog deleteConfirmDialog = new Dialog(UploadThreeDModeActivity.this);
        deleteConfirmDialog.setCancelable(false);
        deleteConfirmDialog.setContentView(R.layout.confirm_delete_dialog);
        Window window = deleteConfirmDialog.getWindow();
        // Objects.requireNonNull throws a NullPointerException right here if the dialog has no
        // window, rather than later inside setBackgroundDrawable.
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteConfirmDialog.show();
        TextView ok_text = deleteConfirmDialog.findViewById(R.id.cancel_txt);
        TextView cancel_text = deleteConfirmDialog.findViewById(R.id.confirm_txt);
        ok_text.setOnClickListener(view -> deleteConfirmDialog.dismiss());
        cancel_text.setOnClickListener(view -> {
            designImages.remove(position);
            designImagesAdapter.notifyDataSetChanged();
            deleteConfirmDialog.dismiss();
            // The upload list is removed from after the grid list, but its own size is still the
            // pre-delete count, so size - 1 - position uses matching sizes for the pair.
            designImagesPathToUpload.remove(designImagesPathToUpload.size() - 1 - position);
            if (designImages.size() > 1) {
                layoutSampleRelative.setVisibility(View.GONE);
            } else {
                layoutSampleRelative.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Size in megabytes of the file behind a content or file uri. The uri must carry a scheme. Any
     * other scheme, or a failure to open the file, yields 0. For content uris the figure is the
     * size the provider reports, or else the bytes read from a freshly opened stream. Example:
     * 52,428,800 bytes / 1024 / 1024 = 50.0.
     */
    public static double getFileSizeMb(Context context, Uri uri) {
        double fileSizeBytes = 0;
        String scheme = uri.getScheme();
        if (scheme.equals(ContentResolver.SCHEME_CONTENT)) {
            // The stream is opened even when the provider can report a size, and
            // try-with-resources closes it in every case; a failure to open lands in the catch and
            // leaves the size at 0.
            try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
                if (inputStream != null) {
                    fileSizeBytes = readContentSize(context, uri, inputStream);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (scheme.equals(ContentResolver.SCHEME_FILE)) {
            String path = uri.getPath();
            File file = null;
            try {
                file = new File(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file != null) {
                // File.length returns 0 for a path that does not exist, so a missing file reads as
                // 0 MB here.
                fileSizeBytes = file.length();
            }
        }
        // Dividing by 1024 twice turns bytes into megabytes, and the float literals keep the
        // result fractional: 1,572,864 bytes gives 1.5 rather than 1.
        return fileSizeBytes / 1024.0f / 1024.0f;
    }

    /**
     * Byte size of a content uri: the provider's SIZE column when present, otherwise the bytes
     * read from inputStream.
     */
    private static long readContentSize(Context context, Uri uri, InputStream inputStream) throws IOException {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.SIZE}, null, null, null)) {
            // The SIZE column is trusted only when the cursor has a first row and the value there
            // is not null; a provider without size data falls through to counting bytes.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        }
        long total = 0;
        // Counts by reading the rest of the stream in 8 KiB chunks, so the result is the bytes
        // still unread; getFileSizeMb passes a freshly opened stream, which makes that the whole
        // file. Example: 20,000 bytes could arrive as reads of 8192, 8192 and 3616.
        byte[] buffer = new byte[8192];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            total += read;
        }
        return total;
    }

    /**
     * Site counterpart of showDesignDeleteConfirm, with the same button roles, the same
     * newest-first to oldest-first index mapping and the same one-entry rule, applied here to
     * referenceSampleRelative.
     */
    public final void showSiteDeleteConfirm(int position) {
        final Dialog deleteConfirmDialog = new Dialog(UploadThreeDModeActivity.this);
        deleteConfirmDialog.setCancelable(false);
        deleteConfirmDialog.setContentView(R.layout.confirm_delete_dialog);
        Window window = deleteConfirmDialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteConfirmDialog.show();
        TextView ok_text = deleteConfirmDialog.findViewById(R.id.cancel_txt);
        TextView cancel_text = deleteConfirmDialog.findViewById(R.id.confirm_txt);

        ok_text.setOnClickListener(view -> deleteConfirmDialog.dismiss());
        cancel_text.setOnClickListener(view -> {
            siteImages.remove(position);
            siteImagesAdapter.notifyDataSetChanged();
            deleteConfirmDialog.dismiss();
            siteImagesPathToUpload.remove(siteImagesPathToUpload.size() - 1 - position);
            if (siteImages.size() > 1) {
                referenceSampleRelative.setVisibility(View.GONE);
            } else {
                referenceSampleRelative.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Points photoFile at image_name.jpg in one of three places: the app's external cache
     * directory from Android 11 (API 30) on, otherwise a UtechImage folder under shared external
     * storage when it is mounted, or under the app files directory when it is not. The name never
     * changes, so every call targets the same file and each new shot writes over the previous one.
     */
    public final void createImageFile() {
        String extStore;
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            extStore = Environment.getExternalStorageDirectory() + "/UtechImage";
        } else {
            extStore = this.getFilesDir().getAbsolutePath() + "/UtechImage";
        }

        File folder = new File(extStore);
        boolean success;
        if (!folder.exists())
            success = folder.mkdirs();

        String imageFileName = "image_name" + ".jpg";

        // From API 30 on, the external cache directory is used for the shot, and the folder
        // prepared above is then only created, not used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            photoFile = new File(getExternalCacheDir(), imageFileName);
        } else {
            photoFile = new File(folder, imageFileName);
        }
    }

    /**
     * Returns the provider's display name for the picked uri, for example photo.jpg for a content
     * uri whose path ends in an id, so the extension tests in onActivityResult can see the real
     * file name. Without a cursor it falls back to the uri path. data.getData() must be non-null,
     * because its path is read before any check.
     */
    public final String getDisplayName(Intent data) {
        String displayname = "";
        if ((new File(data.getData().getPath()).getAbsolutePath()) != null) {
            Uri uri = data.getData();
            Cursor returnCursor = getContentResolver().query(uri, null, null, null, null);
            if (returnCursor == null) {
                displayname = uri.getPath();
            } else {
                returnCursor.moveToFirst();
                // If the provider has no DISPLAY_NAME column, getColumnIndex returns -1 and
                // getString throws, which the caller's catch turns into the file type message.
                int columnIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                displayname = returnCursor.getString(columnIndex);
                returnCursor.close();
            }
        }
        return displayname;
    }

    /**
     * Opens the bottom sheet of apps built in onCreate and wires its rows to
     * designChooserListener. On Android 11 and later, rows whose app name contains Manager,
     * manager, files or Files are dropped from activityList and intent_list together, so row
     * positions keep matching intents. The removal changes the shared lists, so it stays in force
     * for every later sheet of either grid.
     */
    public final void showDesignAppChooser() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        @SuppressLint("InflateParams") View bottomSheetView =
                LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
        rv_apps = bottomSheetView.findViewById(R.id.lst_selct_file_apps);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Walks backwards so that removing an entry never shifts the entries not yet
                // visited. The intent is removed before the row itself, because its index is
                // looked up in activityList and would be lost once the row is gone.
                for (int i = activityList.size() - 1; i >= 0; i--) {
                    ImagePdfDb item = activityList.get(i);
                    if (item.getAppname().contains("Manager") || item.getAppname().contains("manager") ||
                            item.getAppname().contains("files") || item.getAppname().contains("Files")) {
                        intent_list.remove(activityList.indexOf(item));
                        activityList.remove(item);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "CustomImagePdfAdapter: " + e.getMessage());
        }

        // A new adapter is built for each sheet; the listener passed here is what makes a pick
        // from this sheet count as a design file.
        imagePdfAdapter = new CustomImagePdfAdapter(activityList, designChooserListener, this);
        rv_apps.setAdapter(imagePdfAdapter);
        imagePdfAdapter.notifyDataSetChanged();
        bottomSheetDialog.setOnCancelListener(dialogInterface -> {
        });
        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Starts the camera for a shot written to photoFile, under request code permission_type: 2 for
     * design and 3 for site, which onActivityResult turns into crops under 2003 and 2004.
     * createImageFile runs first so photoFile is set. If no app handles ACTION_IMAGE_CAPTURE,
     * nothing starts and no message is shown.
     */
    public final void launchCamera(int permission_type) {
        createImageFile();
        Intent intent;
        intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            // A FileProvider content uri is passed rather than a file uri, since Android 7 and
            // later refuse to expose file uris to other apps; the authority string must match the
            // FileProvider registered for this app.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getApplicationContext(),
                    "com.ralrenor.utecPartner.providers", this.photoFile));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, permission_type);
        }
    }

    /**
     * Same sheet and the same name filtering as showDesignAppChooser, but rows go to
     * siteChooserListener, so a pick here counts as a site picture.
     */
    public final void showSiteAppChooser() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        @SuppressLint("InflateParams") View bottomSheetView =
                LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
        rv_apps = bottomSheetView.findViewById(R.id.lst_selct_file_apps);

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                for (int i = activityList.size() - 1; i >= 0; i--) {
                    ImagePdfDb item = activityList.get(i);
                    if (item.getAppname().contains("Manager") || item.getAppname().contains("manager") ||
                            item.getAppname().contains("files") || item.getAppname().contains("Files")) {
                        intent_list.remove(activityList.indexOf(item));
                        activityList.remove(item);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "CustomImagePdfAdapter: " + e.getMessage());
        }

        imagePdfAdapter = new CustomImagePdfAdapter(activityList, siteChooserListener, this);
        rv_apps.setAdapter(imagePdfAdapter);
        imagePdfAdapter.notifyDataSetChanged();
        bottomSheetDialog.setOnCancelListener(dialogInterface -> {
        });
        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Shows a sample picture in a cancelable popup, picking the drawable by comparing title with
     * string resources: the drawing sample title gives the drawing image, the layout sample title
     * the layout image, and any other title, such as the str_threed_sample text sent for the
     * reference tile, the reference image.
     */
    public final void showSampleImage(String title) {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_sample_image);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.CENTER);
        dialog.show();
        TextView title_txt = dialog.findViewById(R.id.title_text);
        LinearLayout image_linear_layout = dialog.findViewById(R.id.close_linear);
        ImageView iv_sample_image = dialog.findViewById(R.id.sample_image);
        title_txt.setText(title);

        if (title.equals(getResources().getString(R.string.str_drawing_sample))) {
            RequestCreator requestCreator = Picasso.get()
                    .load(R.drawable.zoom_drawing_sample_img);
            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.into(iv_sample_image, null);
        } else if (title.equals(getResources().getString(R.string.str_layout_sample))) {
            RequestCreator requestCreator = Picasso.get()
                    .load(R.drawable.zoom_layout_sample_img);
            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.into(iv_sample_image, null);
        } else {
            RequestCreator requestCreator = Picasso.get()
                    .load(R.drawable.zoom_reference_sample_img);
            requestCreator.placeholder(R.drawable.progress_animation_small);
            requestCreator.into(iv_sample_image, null);
        }
        image_linear_layout.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Sends the last camera shot to the crop screen. photoreqcropcode is 2003 for design and 2004
     * for site. A null photoFile does nothing. If the rotation fails, the shot is cropped
     * without rotation.
     */
    public final void cropCameraImage(int photoreqcropcode) {
        ArrayList<Image> images = new ArrayList<>();
        if (photoFile != null) {
            try {
                // FileUtils.rotateImageIfRequired is run on photoFile before the crop screen
                // receives its path.
                FileUtils.rotateImageIfRequired(photoFile);
            } catch (IOException e) {
                e.getMessage();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // The crop screen takes a list of Image objects carrying paths, here a single entry
            // for the shot; its answer returns under photoreqcropcode.
            Image image = new Image();
            image.path = photoFile.getPath();
            images.add(image);
            Intent intent = new Intent(this, MultipleImageCropActivity.class);
            intent.putParcelableArrayListExtra("images", images);
            startActivityForResult(intent, photoreqcropcode);
        }
    }

    /**
     * Shows the cached address and asks the service whether it is offered there; the answer
     * arrives in onServiceAvailable, which picks between the available and not-available layouts.
     * The request is sent only when a pincode is cached and the network is up, so otherwise
     * neither layout changes here. With no cached address both layouts are hidden and the
     * update-location prompt is shown instead.
     */
    public final void refreshAddressState() {
        if (!TextUtils.isEmpty(sharedPreferencesHelper.getCacheAddress())) {
            address.setText(sharedPreferencesHelper.getCacheAddress());
            if (!TextUtils.isEmpty(sharedPreferencesHelper.getCacheAddressPincode())) {
                String addressPincode = sharedPreferencesHelper.getCacheAddressPincode();
                if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    ServiceRequest serviceServiceRequest = new ServiceRequest();
                    // The request carries a one-element service id list together with the cached
                    // pincode, latitude and longitude.
                    ArrayList<Long> value = new ArrayList<>(Collections.singletonList(3L));
                    serviceServiceRequest.setServiceId(value);
                    serviceServiceRequest.setPincode(addressPincode);
                    serviceServiceRequest.setLatitude(sharedPreferencesHelper.getCacheAddressLatitude());
                    serviceServiceRequest.setLongitude(sharedPreferencesHelper.getCacheAddressLongitude());
                    // The loader view goes with the request, and this activity receives the reply
                    // as the CheckServiceAvailable listener.
                    ServiceCommunicator.Companion.sendRequest(this,
                            serviceServiceRequest, loaderView);
                }
            }
            updateLocationView.setVisibility(View.GONE);
        } else {
            availableServiceLayout.setVisibility(View.GONE);
            notAvailableServiceLayout.setVisibility(View.GONE);
            updateLocationView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the layout sample tile once the design grid holds two or more entries and shows it for
     * zero or one; for example 1 entry keeps it visible and 2 entries hide it.
     */
    public final void updateDesignPlaceholder() {
        if (designImages.size() > 1) {
            layoutSampleRelative.setVisibility(View.GONE);
        } else {
            layoutSampleRelative.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same two-entry rule for the site grid and its reference sample tile.
     */
    public final void updateSitePlaceholder() {
        if (siteImages.size() > 1) {
            referenceSampleRelative.setVisibility(View.GONE);
        } else {
            referenceSampleRelative.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a comma-joined addressLine from the saved address, caches it with its coordinates,
     * city and pincode, then re-runs the service check. Example: street S, city C and pincode P
     * give S,C,P; without a street the line is C,P.
     */
    @Override
    public void onSavedAddressSelected(long id, SaveAddressDetails details) {
        String streetAddress = details.getStreetAddress();
        String city = details.getCity();
        // String.valueOf never returns an empty string, so the pincode test always passes and the
        // branch is decided by street and city; when both are empty no branch runs and addressLine
        // keeps its previous value.
        if (!TextUtils.isEmpty(String.valueOf(details.getPincode())) &&
                !TextUtils.isEmpty(details.getStreetAddress()) &&
                !TextUtils.isEmpty(details.getCity())) {
            addressLine = streetAddress + "," + city + "," + details.getPincode();
        } else if (!TextUtils.isEmpty(String.valueOf(details.getPincode()))
                && !TextUtils.isEmpty(details.getCity())) {
            addressLine = city + "," + details.getPincode();
        } else if (!TextUtils.isEmpty(String.valueOf(details.getPincode()))
                && !TextUtils.isEmpty(details.getStreetAddress())) {
            addressLine = streetAddress + "," + details.getPincode();
        }
        // These cached values are what refreshAddressState reads next, so they must be stored
        // before it runs.
        sharedPreferencesHelper.setCacheAddressLatitude(details.getLatitude());
        sharedPreferencesHelper.setCacheAddressLongitude(details.getLongitude());
        sharedPreferencesHelper.setCacheAddressCity(details.getCity());
        sharedPreferencesHelper.setCacheAddressPincode(String.valueOf(details.getPincode()));
        sharedPreferencesHelper.setCacheAddress(addressLine);
        refreshAddressState();
    }

    /**
     * Makes the five floor toggles act as a single choice and records it in selectedFloors: 0 to 3
     * for the numbered toggles, Others for the last, null when the checked toggle is turned off.
     * Unchecking the other toggles comes before the assignment: each one that was on calls back
     * here with false and sets selectedFloors to null, and the assignment that follows restores
     * the new choice. Example: with ground_1 on, tapping ground_2 first nulls the value through
     * ground_1, then sets 2.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.ground:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    othersToggle.setChecked(false);
                    selectedFloors = "0";
                } else {
                    selectedFloors = null;
                }
                break;
            case R.id.ground_1:
                if (isChecked) {
                    groundToggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    othersToggle.setChecked(false);
                    selectedFloors = "1";
                } else {
                    selectedFloors = null;
                }
                break;
            case R.id.ground_2:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    groundToggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    othersToggle.setChecked(false);
                    selectedFloors = "2";
                } else {
                    selectedFloors = null;
                }
                break;
            case R.id.ground_3:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    groundToggle.setChecked(false);
                    othersToggle.setChecked(false);
                    selectedFloors = "3";
                } else {
                    selectedFloors = null;
                }
                break;

            case R.id.others_toggle:
                if (isChecked) {
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    groundToggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                    selectedFloors = "Others";
                } else {
                    selectedFloors = null;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Routes clicks from every view registered in onCreate. Both info icons open the same info
     * popup with its area image shown, the three location views open BottomLocationChanged, the
     * sample tiles open showSampleImage, and continue validates and moves on to scheduling.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.plot_info_icon: {
                infoDialog = new Dialog(UploadThreeDModeActivity.this);
                infoDialog.setContentView(R.layout.layout_info_popup);
                Window infoWindow = infoDialog.getWindow();
                infoWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                infoWindow.setGravity(Gravity.CENTER);
                infoWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                infoDialog.setCancelable(true);
                LinearLayout _dilaog_area_image = infoDialog.findViewById(R.id.area_image);
                _dilaog_area_image.setVisibility(View.VISIBLE);
                RelativeLayout _close_relative = infoDialog.findViewById(R.id.close_relative);
                _close_relative.setOnClickListener(view -> infoDialog.dismiss());
                infoDialog.show();
                break;
            }
            case R.id.info_icon: {
                infoDialog = new Dialog(UploadThreeDModeActivity.this);
                infoDialog.setContentView(R.layout.layout_info_popup);
                Window infoWindow = infoDialog.getWindow();
                infoWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                infoWindow.setGravity(Gravity.CENTER);
                infoWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                infoDialog.setCancelable(true);
                LinearLayout _dialog_area_image = infoDialog.findViewById(R.id.area_image);
                _dialog_area_image.setVisibility(View.VISIBLE);
                RelativeLayout _close_relative1 = infoDialog.findViewById(R.id.close_relative);
                _close_relative1.setOnClickListener(view -> infoDialog.dismiss());
                infoDialog.show();
                break;
            }
            case R.id.back_button:
                finish();
                break;
            case R.id.layout_sample_rv:
                showSampleImage(getResources().getString(R.string.str_layout_sample));
                break;
            case R.id.reference_sample_rv:
                showSampleImage(getResources().getString(R.string.str_threed_sample));
                break;
            case R.id.change_text:
            case R.id.update_location_text:
            case R.id.plot_address:
                // A new location sheet is built per tap; the chosen address comes back through
                // onSavedAddressSelected, and the shared bottomSheetDialog field is handed over
                // with the customer-mode flag and name.
                bottomLocationChanged = new BottomLocationChanged(
                        getApplicationContext(), this, this::onSavedAddressSelected,
                        bottomSheetDialog, this.forCustomer, this.customerName);
                bottomLocationChanged.showLocationDialog();
                break;
            case R.id.site_info_linear:
            case R.id.upload_info_linear: {
                // Upload info and site info share one non-cancelable popup that either button
                // closes.
                final Dialog uploadInfoDialog = new Dialog(UploadThreeDModeActivity.this);
                uploadInfoDialog.setContentView(R.layout.upload_image_info_dialog);
                Window infoWindow = uploadInfoDialog.getWindow();
                infoWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                infoWindow.setGravity(Gravity.CENTER);
                infoWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                uploadInfoDialog.setCancelable(false);
                RelativeLayout _close_relative3 = uploadInfoDialog.findViewById(R.id.close_relative);
                Button _ok_button = uploadInfoDialog.findViewById(R.id.ok_button);
                _close_relative3.setOnClickListener(view -> uploadInfoDialog.dismiss());
                _ok_button.setOnClickListener(view -> uploadInfoDialog.dismiss());
                uploadInfoDialog.show();
                break;
            }
            case R.id.continue_button: {
                // Checks run in the order plot area, plot width, floors and stop at the first
                // missing one, so a tap shows at most one toast. Spinner choices and attachments
                // are not required to continue.
                boolean validate = true;

                if (TextUtils.isEmpty(plotArea.getText().toString())) {
                    AndroidDesignHelper.showStatusToast(UploadThreeDModeActivity.this,
                            getResources().getString(R.string.hd_add_plot_details_area), 2);
                    validate = false;
                } else if (TextUtils.isEmpty(plotWidth.getText().toString())) {
                    AndroidDesignHelper.showStatusToast(UploadThreeDModeActivity.this,
                            getResources().getString(R.string.hd_add_plot_details_width), 2);
                    validate = false;
                } else if (TextUtils.isEmpty(selectedFloors)) {
                    AndroidDesignHelper.showStatusToast(UploadThreeDModeActivity.this,
                            getResources().getString(R.string.str_add_numbers_of_floors), 2);
                    validate = false;
                }

                if (validate) {
                    threeDModePlanDetails = new ThreeDModePlanDetails();
                    // The plot area text goes into setPlotNumber, while plot width is set further
                    // down through setPlotWidth.
                    threeDModePlanDetails.setPlotNumber(plotArea.getText().toString());

                    // Floor text derives from selectedFloors: 0 gives Ground floor, 1 gives Ground
                    // + 1 floor, and anything else takes the plural, so 3 gives Ground + 3 floors
                    // and Others gives Ground + Others floors.
                    if (selectedFloors.equals("0")) {
                        threeDModePlanDetails.setFloors("Ground floor");
                    } else if (selectedFloors.equals("1")) {
                        threeDModePlanDetails.setFloors(
                                new StringBuilder("Ground + ")
                                        .append(selectedFloors)
                                        .append(" floor").toString());
                    } else {
                        threeDModePlanDetails.setFloors(
                                new StringBuilder("Ground + ")
                                        .append(selectedFloors)
                                        .append(" floors").toString());
                    }

                    threeDModePlanDetails.setHelpUsPlan(helpUsPlanEditText.getText().toString());
                    threeDModePlanDetails.setDimensArea(selectedArea);
                    threeDModePlanDetails.setDimensWidth(selectedSize);
                    // The grid lists are sent, newest entry first, rather than the oldest-first
                    // upload lists.
                    threeDModePlanDetails.setDesignImage(designImages);
                    threeDModePlanDetails.setSiteImage(siteImages);
                    threeDModePlanDetails.setCloudLink(cloudLinkEditText.getText().toString());
                    threeDModePlanDetails.setPlotAddress(address.getText().toString());
                    threeDModePlanDetails.setPlotWidth(plotWidth.getText().toString());
                    threeDModePlanDetails.setTypeOfPlan("Upload 3D Model");

                    try {
                        // Stores the shown address text as the cached address; any exception is
                        // dropped so it cannot stop the hand-off.
                        sharedPreferencesHelper.setCacheAddress(address.getText().toString());
                    } catch (Exception ignored) {
                    }

                    Intent scheduleIntent = new Intent(UploadThreeDModeActivity.this, ScheduleUbsStoreVrActivity.class);
                    Bundle bundleData = new Bundle();
                    // The plan details travel as a Parcelable under the key serviceinfo, which the
                    // scheduling screen has to read by that name.
                    bundleData.putParcelable("serviceinfo", threeDModePlanDetails);

                    // customerId is added only in customer mode and only when a stored id exists;
                    // Integer.parseInt requires that id to be decimal digits.
                    if (!TextUtils.isEmpty(planRequestStatus) && planRequestStatus.equals("forCustomer")) {
                        if (sharedPreferencesHelper.getCustomerId() != null) {
                            customerId = Integer.parseInt(sharedPreferencesHelper.getCustomerId());
                            bundleData.putInt("customerId", customerId);
                        }
                    }
                    scheduleIntent.putExtras(bundleData);
                    startActivity(scheduleIntent);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Binds the views, wires listeners, fills the unit spinners and the two file grids, and checks
     * the cached address. It then builds the chooser rows: one per app handling
     * ACTION_IMAGE_CAPTURE, then one per app handling the multi-type ACTION_GET_CONTENT request,
     * falling back to ACTION_PICK when none does. It ends by requesting media permissions and, in
     * customer mode, loading customer data and fetching that customer's profile.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_threed_mode);

        // The preferences helper must exist before refreshAddressState and the attach handlers
        // read from it.
        sharedPreferencesHelper =
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        changeText = findViewById(R.id.change_text);
        changeText.setOnClickListener(this);
        loaderView = findViewById(R.id.utec_loader_view);
        backButton = findViewById(R.id.back_button);
        address = findViewById(R.id.plot_address);
        plotArea = findViewById(R.id.plot_area);
        plotWidth = findViewById(R.id.plot_width);
        plotDimensionInfoIcon = findViewById(R.id.plot_info_icon);
        infoIcon = findViewById(R.id.info_icon);
        areaSpinner = findViewById(R.id.spinner1);
        sizeSpinner = findViewById(R.id.dimension_spinner_width);
        areaLabel = findViewById(R.id.plot_area_label);
        widthLabel = findViewById(R.id.plot_width_label);
        floorNumberText = findViewById(R.id.floor_number);
        groundToggle = findViewById(R.id.ground);
        ground1Toggle = findViewById(R.id.ground_1);
        ground2Toggle = findViewById(R.id.ground_2);
        ground3Toggle = findViewById(R.id.ground_3);
        othersToggle = findViewById(R.id.others_toggle);
        notAvailableServiceLayout = findViewById(R.id.service_check_relative);
        availableServiceLayout = findViewById(R.id.info_layout);
        updateLocationView = findViewById(R.id.update_location_view);
        continueButton = findViewById(R.id.continue_button);
        plotDetailsText = findViewById(R.id.plot_details_text);
        updateLocationText = findViewById(R.id.update_location_text);
        TextView attachContentText = findViewById(R.id.attach_content_text);
        roughSketchRecyclerView = findViewById(R.id.rough_sketch_recyclerview);
        sitePictureRecyclerView = findViewById(R.id.site_picture_recyclerview);
        helpUsPlanEditText = findViewById(R.id.help_us_edttxt);
        uploadInfoLayout = findViewById(R.id.upload_info_linear);
        siteInfoLayout = findViewById(R.id.site_info_linear);
        layoutSampleRelative = findViewById(R.id.layout_sample_rv);
        referenceSampleRelative = findViewById(R.id.reference_sample_rv);
        cloudLinkEditText = findViewById(R.id.cloud_link_edtText);

        if (SharedPreferencesHelper.getInstance().getOfficeAddressLatitude() != null) {
            SharedPreferencesHelper.getInstance().getOfficeAddressLatitude();
        }
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLongitude() != null) {
            SharedPreferencesHelper.getInstance().getOfficeAddressLongitude();
        }
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getOfficeAddressCity())) {
            SharedPreferencesHelper.getInstance().getOfficeAddressCity();
        }
        if (SharedPreferencesHelper.getInstance().getOfficeAddressPincode() != null &&
                !TextUtils.isEmpty(String.valueOf(SharedPreferencesHelper.getInstance().getOfficeAddressPincode()))) {
            SharedPreferencesHelper.getInstance().getOfficeAddressPincode();
        }
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getOfficeAddress())) {
            SharedPreferencesHelper.getInstance().getOfficeAddress();
        }

        String menuSelect = getIntent().getStringExtra("ActivityName");
        planRequestStatus = getIntent().getStringExtra("plan_request_status");
        backButton.setOnClickListener(this);
        address.setOnClickListener(this);
        plotDimensionInfoIcon.setOnClickListener(this);
        infoIcon.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        // All five floor toggles share onCheckedChanged, which keeps at most one of them on.
        groundToggle.setOnCheckedChangeListener(this);
        ground1Toggle.setOnCheckedChangeListener(this);
        ground2Toggle.setOnCheckedChangeListener(this);
        ground3Toggle.setOnCheckedChangeListener(this);
        othersToggle.setOnCheckedChangeListener(this);

        updateLocationText.setOnClickListener(this);
        uploadInfoLayout.setOnClickListener(this);
        siteInfoLayout.setOnClickListener(this);
        layoutSampleRelative.setOnClickListener(this);
        referenceSampleRelative.setOnClickListener(this);
        plotDimensionInfoIcon.setOnClickListener(this);
        infoIcon.setOnClickListener(this);
        uploadInfoLayout.setOnClickListener(this);
        siteInfoLayout.setOnClickListener(this);
        layoutSampleRelative.setOnClickListener(this);
        referenceSampleRelative.setOnClickListener(this);

        // Labels with a red required-field asterisk
        String plotAreaInput = "<font color=#992c2d4b>" +
                getResources().getString(R.string.ra_plot_area) +
                "</font> <font color=#F34A04>*</font>";
        areaLabel.setText(Html.fromHtml(plotAreaInput));

        String plotWidthInput = "<font color=#992c2d4b>" +
                getResources().getString(R.string.plot_entrance_width) +
                "</font> <font color=#F34A04>*</font>";
        widthLabel.setText(Html.fromHtml(plotWidthInput));

        String floorsInput = "<font color=#992c2d4b>" +
                getResources().getString(R.string.number_of_floors) +
                "</font> <font color=#F34A04>*</font>";
        floorNumberText.setText(Html.fromHtml(floorsInput));

        String plotSizeInput = "<font color=#992c2d4b>" +
                getResources().getString(R.string.plot_size) +
                "</font> <font color=#F34A04>*</font>";
        plotDetailsText.setText(Html.fromHtml(plotSizeInput));

        String toolBarTitle =
                getResources().getString(R.string.str_upload_a_three_d_mode);
        // Dimensions.getInit runs before getPlotDimensions supplies the items of the area spinner.
        Dimensions.getInit(this);
        dimensionAreaArrayAdapter =
                new ArrayAdapter<>(this, R.layout.spinner_item_dimensions,
                        Dimensions.getPlotDimensions());
        areaSpinner.setAdapter(dimensionAreaArrayAdapter);
        areaSpinner.setOnItemSelectedListener(areaListener);
        // The size spinner offers feet then meter, so position 0 is feet.
        String[] projects = {
                getResources().getString(R.string.feet),
                getResources().getString(R.string.meter)};
        dimensionSizeArrayAdapter =
                new ArrayAdapter<>(this, R.layout.spinner_item_dimensions_home, projects);
        sizeSpinner.setAdapter(dimensionSizeArrayAdapter);
        sizeSpinner.setOnItemSelectedListener(sizeListener);

        // Runs after the views are bound, because it toggles the location layouts and may send the
        // service request.
        refreshAddressState();

        RecyclerView.LayoutManager layoutManager =
                new GridLayoutManager(UploadThreeDModeActivity.this, 3);
        // Both grids lay out three tiles per row; each adapter gets its grid list, the matching
        // grid click listener and an empty size list.
        roughSketchRecyclerView.setLayoutManager(layoutManager);
        designImages = new ArrayList<>();
        ArrayList<String> sizelist = new ArrayList<>();
        designImages.toString();
        sizelist.toString();
        designImagesAdapter = new ThreedModeDesignImageAdapter(this, designImages, designAppLister, sizelist);
        roughSketchRecyclerView.setAdapter(designImagesAdapter);
        // With the grid still empty this shows the layout sample tile.
        updateDesignPlaceholder();

        RecyclerView.LayoutManager sitelayoutManager =
                new GridLayoutManager(UploadThreeDModeActivity.this, 3);
        sitePictureRecyclerView.setLayoutManager(sitelayoutManager);
        siteImages = new ArrayList<>();
        ArrayList<String> siteImagessizelist = new ArrayList<>();
        siteImages.toString();
        siteImagessizelist.toString();
        siteImagesAdapter = new ThreedModeSiteImageAdapter(this, siteImages, siteAppLister, siteImagessizelist);
        sitePictureRecyclerView.setAdapter(siteImagesAdapter);

        // Camera rows carry EXTRA_OUTPUT pointing at pickImageResult.jpeg in the external cache
        // when that directory is available; if it is not, the extra is left out.
        File mediaStorageDir = getExternalCacheDir();
        Uri outputFileUri = null;
        if (mediaStorageDir != null) {
            outputFileUri = Uri.fromFile(new File(mediaStorageDir.getPath(), "pickImageResult.jpeg"));
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Camera apps are queried first, so their rows come before the picker rows in both
        // parallel lists.
        List<ResolveInfo> listCame =
                getPackageManager().queryIntentActivities(intent, 0);

        for (ResolveInfo res : listCame) {
            ImagePdfDb itemList = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo ai = null;
            try {
                packageInfo = getPackageManager()
                        .getPackageInfo(res.activityInfo.packageName, 0);
                ai = getPackageManager()
                        .getApplicationInfo(res.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            // The row label is the app's label, and the icon is set only when the package info
            // lookup succeeded.
            itemList.setAppname(getPackageManager().getApplicationLabel(ai).toString());
            itemList.setPackageName(res.activityInfo.packageName);
            itemList.setVersionCode(res.activityInfo.getIconResource());
            itemList.setVersionName(res.activityInfo.name);
            if (packageInfo != null) {
                itemList.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            activityList.add(itemList);
            activityList.toString();
            // Each row gets its own copy of the capture intent, pinned by component and package to
            // that app's activity.
            Intent finalIntent = new Intent(intent);
            finalIntent.setComponent(new ComponentName(
                    res.activityInfo.packageName, res.activityInfo.name));
            finalIntent.setPackage(res.activityInfo.packageName);
            if (outputFileUri != null) {
                finalIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            }
            intent_list.add(finalIntent);
        }

        // One GET_CONTENT request asks for images, PDFs, zips and several CAD or model types:
        // setType gets a pipe-joined string while EXTRA_MIME_TYPES lists types one per entry.
        // EXTRA_ALLOW_MULTIPLE lets a picker return several files in ClipData, which
        // onActivityResult handles apart from a single data uri.
        Intent chooserIntent =
                new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        chooserIntent.setType("image/*|application/pdf|application/zip|image/x-dwg|" +
                "application/octet-stream|application/sla|application/vnd.ms-pki.stl|application/x-navistyle");

        String[] mimeTypes = new String[]{
                "image/*", "application/pdf", "application/zip", "application/acad",
                "application/octet-stream", "application/sla",
                "application/vnd.ms-pki.stl", "application/x-navistyle"
        };

        chooserIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        chooserIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        List<ResolveInfo> resInfo =
                getPackageManager().queryIntentActivities(chooserIntent, 0);

        // When no app answers GET_CONTENT, the same type string and extras are tried on
        // ACTION_PICK over external images.
        if (resInfo == null || resInfo.size() == 0) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*|application/pdf|application/zip|" +
                    "image/x-dwg|application/octet-stream|application/sla|" +
                    "application/vnd.ms-pki.stl|application/x-navistyle");
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            resInfo = getPackageManager().queryIntentActivities(pickIntent, 0);
        }

        for (ResolveInfo resolves : resInfo) {
            ImagePdfDb model = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo ai = null;
            try {
                packageInfo = getPackageManager()
                        .getPackageInfo(resolves.activityInfo.packageName, 0);
                ai = getPackageManager()
                        .getApplicationInfo(resolves.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
            // Falls back to the package name as the row label when the app info lookup fails.
            if (ai != null) {
                model.setAppname(getPackageManager().getApplicationLabel(ai).toString());
            } else {
                model.setAppname(resolves.activityInfo.packageName);
            }
            model.setPackageName(resolves.activityInfo.packageName);
            model.setVersionCode(resolves.activityInfo.getIconResource());
            model.setVersionName(resolves.activityInfo.name);
            if (packageInfo != null) {
                model.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            model.getIcon().toString();
            activityList.add(model);
            activityList.toString();

            // Each picker row copies chooserIntent with its extras and pins it to one app; the
            // chooser listeners start it under request code 1 or 4.
            Intent intentImage = new Intent(chooserIntent);

            intentImage.setComponent(new ComponentName(
                    resolves.activityInfo.packageName, resolves.activityInfo.name));
            intentImage.setPackage(resolves.activityInfo.packageName);
            intent_list.add(intentImage);
        }
        // photoFile is set here already, so it is non-null before any camera result can arrive.
        createImageFile();
        HelperDataBundle.Companion.checkAndRequestMediaPermissions(this);

        if (!TextUtils.isEmpty(planRequestStatus)) {
            // Customer mode: name and mobile come from preferences, forCustomer is set for the
            // location sheet, and the profile for that mobile is fetched when the network is up.
            // The reply goes to UploadThreeDModeResponseListener; a RestError during setup shows
            // the default error toast, and no network shows the no-internet toast.
            if (planRequestStatus.equals("forCustomer")) {
                customerMobile = SharedPreferencesHelper.getOrCreateInstance(
                        getApplicationContext()).getCustomerMobileNo();
                customerName = SharedPreferencesHelper.getOrCreateInstance(
                        getApplicationContext()).getCustomerName();

                forCustomer = true;
                String mobileNumber = customerMobile;
                if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                    simpleGetRequest.getQueryParams().put("mobile", mobileNumber);
                    try {
                        PartnerProfileServiceCommunicator profileServiceCommunicator =
                                PartnerProfileServiceCommunicator.initialize(getApplicationContext());
                        profileServiceCommunicator.getProfileTypicalData(
                                simpleGetRequest,
                                new UploadThreeDModeResponseListener(UploadThreeDModeActivity.this));
                    } catch (RestError restError) {
                        AndroidDesignHelper.showLongToast(
                                getApplicationContext(),
                                getResources().getString(R.string.common_default_error_message));
                    }
                } else {
                    AndroidDesignHelper.showLongToast(
                            getApplicationContext(),
                            getResources().getString(R.string.common_no_internet_message));
                }
            }
        }
    }

    /**
     * Routes each result by request code: 1001 and 101 refresh the location, 1 and 4 are design
     * and site picks, 2 and 3 are camera shots to crop, and 2001 to 2004 are crop results to add.
     * Every add puts the entry at the front of a grid list and the end of its upload list, which
     * keeps the index mapping the delete paths rely on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // This check stands apart from the chain below, so a 1001 result is handled here and then
        // matches none of the later tests. It uses bottomLocationChanged when it exists, that is
        // once the location sheet has been opened from onClick.
        if (RESULT_OK == resultCode && 1001 == requestCode) {
            if (bottomLocationChanged != null) {
                bottomLocationChanged.saveSelectedAddress();
            }
            refreshAddressState();
        }

        // Only 101 needs RESULT_OK at this level; codes 1 and 4 match whatever the result code and
        // check it inside.
        if (RESULT_OK == resultCode && 101 == requestCode) {
            refreshAddressState();
        } else if ((requestCode == 1)) {
            if (resultCode == RESULT_OK && intent != null) {
                // Several files come back in ClipData, a single file in getData; ClipData is
                // tested first, so a result carrying both is handled as a multi-pick.
                if (intent.getClipData() != null) {
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        // A selection of more than ten files is refused whole: with 11 items the
                        // toast shows and nothing is added.
                        if (clipData.getItemCount() > 10) {
                            AndroidDesignHelper.showStatusToast(UploadThreeDModeActivity.this,
                                    getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                        } else {
                            ArrayList<Image> images = new ArrayList<>();
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                Uri getUri = clipData.getItemAt(i).getUri();
                                ContentResolver cR = getContentResolver();
                                MimeTypeMap mime = MimeTypeMap.getSingleton();
                                // Objects.toString turns a null MIME extension into an empty
                                // string, so the contains tests below never see null.
                                String type = Objects.toString(mime.getExtensionFromMimeType(cR.getType(getUri)), "");
                                double fileSizeBytes = getFileSizeMb(this, getUri);
                                // The size is cut to whole megabytes toward zero, so 50.9 MB gives
                                // 50 and passes while 51.2 MB gives 51 and is refused.
                                int fileSizeMb = (int) fileSizeBytes;
                                if (fileSizeMb <= 50) {
                                    // A file is refused only when neither the uri text nor the
                                    // MIME-derived extension contains any listed type. Example: a
                                    // uri ending in a numeric id with type jpg passes through its
                                    // type alone.
                                    if (!String.valueOf(getUri).contains(".jpg") &&
                                            !String.valueOf(getUri).contains(".jpeg") &&
                                            !String.valueOf(getUri).contains(".png") &&
                                            !String.valueOf(getUri).contains(".dwg") &&
                                            !String.valueOf(getUri).contains(".dxf") &&
                                            !String.valueOf(getUri).contains(".pdf") &&
                                            !String.valueOf(getUri).contains(".zip") &&
                                            !String.valueOf(getUri).contains(".3ds") &&
                                            !String.valueOf(getUri).contains(".skp") &&
                                            !String.valueOf(getUri).contains(".obj") &&
                                            !String.valueOf(getUri).contains(".ifc") &&
                                            !String.valueOf(getUri).contains(".cad") &&
                                            !String.valueOf(getUri).contains(".stl") &&
                                            !String.valueOf(getUri).contains(".fbx") &&
                                            !type.contains("jpg") && !type.contains("jpeg") &&
                                            !type.contains("png") && !type.contains("dwg") &&
                                            !type.contains("dxf") && !type.contains("pdf") &&
                                            !type.contains("zip") && !type.contains("3ds") &&
                                            !type.contains("skp") && !type.contains("obj") &&
                                            !type.contains("ifc") && !type.contains("cad") &&
                                            !type.contains("fbx") && !type.contains("stl")) {
                                        AndroidDesignHelper.showStatusToast(UploadThreeDModeActivity.this,
                                                getResources().getString(R.string.msg_select_file_type), 2);
                                    } else {
                                        // Files whose MIME-derived extension is zip, bin, stl or
                                        // pdf are listed at once. Anything else is queued for
                                        // cropping only when AppPreferences.hasImageExtension
                                        // accepts type, and otherwise is not added even though it
                                        // passed the filter above.
                                        switch (type) {
                                            case "zip":
                                            case "bin":
                                            case "stl":
                                            case "pdf":
                                                designImagesPathToUpload.add(String.valueOf(getUri));
                                                designImages.add(0, String.valueOf(getUri));
                                                designImagesAdapter.notifyDataSetChanged();
                                                updateDesignPlaceholder();
                                                break;
                                            default:
                                                if (!TextUtils.isEmpty(type)
                                                        && AppPreferences.hasImageExtension(type)) {
                                                    Image image = new Image();
                                                    // The crop screen gets a file path that PathUtil
                                                    // resolves from the content uri, not the uri itself.
                                                    image.path = PathUtil.getFilePathFromUri(
                                                            UploadThreeDModeActivity.this, getUri);
                                                    images.add(image);
                                                }
                                                break;
                                        }
                                    }
                                } else {
                                    AndroidDesignHelper.showStatusToast(UploadThreeDModeActivity.this,
                                            getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file),
                                            2);
                                }
                            }
                            // All accepted images of one selection go to the crop screen together
                            // under 2001, whose result adds them to the design lists.
                            if (!images.isEmpty()) {
                                Intent cropIntent = new Intent(
                                        UploadThreeDModeActivity.this, MultipleImageCropActivity.class);
                                cropIntent.putParcelableArrayListExtra("images", images);
                                startActivityForResult(cropIntent, 2001);
                            }
                        }
                    }
                } else if (intent.getData() != null) {
                    // Any exception while handling a single pick is caught, so the pick is
                    // dropped and the file type message is shown.
                    try {
                        if (intent.getData() != null) {
                            Uri getUri = intent.getData();
                            // Single picks test the display name from getDisplayName, and store
                            // the full uri string as multi-picks do.
                            String getDisplayName = getDisplayName(intent);
                            // Same whole-megabyte cut and 50 MB limit as the multi-pick path.
                            double fileSizeBytes = getFileSizeMb(this, getUri);
                            int fileSize = (int) fileSizeBytes;
                            if (fileSize <= 50) {
                                ContentResolver cR = getContentResolver();
                                MimeTypeMap mime = MimeTypeMap.getSingleton();
                                String type = mime.getExtensionFromMimeType(cR.getType(getUri));

                                if (!getDisplayName.contains(".jpg") &&
                                        !getDisplayName.contains(".jpeg") &&
                                        !getDisplayName.contains(".png") &&
                                        !getDisplayName.contains(".dwg") &&
                                        !getDisplayName.contains(".dxf") &&
                                        !getDisplayName.contains(".pdf") &&
                                        !getDisplayName.contains(".zip") &&
                                        !getDisplayName.contains(".3ds") &&
                                        !getDisplayName.contains(".skp") &&
                                        !getDisplayName.contains(".obj") &&
                                        !getDisplayName.contains(".stl") &&
                                        !getDisplayName.contains(".fbx") &&
                                        !getDisplayName.contains(".cad") &&
                                        !getDisplayName.contains(".ifc") &&
                                        !type.contains("jpg") && !type.contains("jpeg") &&
                                        !type.contains("png") && !type.contains("dwg") &&
                                        !type.contains("dxf") && !type.contains("pdf") &&
                                        !type.contains("zip") && !type.contains("3ds") &&
                                        !type.contains("skp") && !type.contains("obj") &&
                                        !type.contains("fbx") && !type.contains("ifc") &&
                                        !type.contains("cad") && !type.contains("stl")) {
                                    AndroidDesignHelper.showStatusToast(
                                            this,
                                            getResources().getString(R.string.msg_select_file_type),
                                            2);
                                } else {
                                    // Same split as for multi-picks, except that a single image
                                    // goes to the crop screen by itself right away under 2001.
                                    switch (type) {
                                        case "zip":
                                        case "bin":
                                        case "stl":
                                        case "pdf":
                                            designImagesPathToUpload.add(String.valueOf(getUri));
                                            designImages.add(0, String.valueOf(getUri));
                                            designImagesAdapter.notifyDataSetChanged();
                                            updateDesignPlaceholder();
                                            break;
                                        default:
                                            if (!TextUtils.isEmpty(type)
                                                    && AppPreferences.hasImageExtension(type)) {
                                                ArrayList<Image> images = new ArrayList<>();
                                                Uri imageUri = intent.getData();
                                                Image image = new Image();
                                                image.path = PathUtil.getFilePathFromUri(
                                                        UploadThreeDModeActivity.this, imageUri);
                                                images.add(image);
                                                Intent cropIntent = new Intent(
                                                        UploadThreeDModeActivity.this, MultipleImageCropActivity.class);
                                                cropIntent.putParcelableArrayListExtra("images", images);
                                                startActivityForResult(cropIntent, 2001);
                                            }
                                            break;
                                    }
                                }
                            } else {
                                AndroidDesignHelper.showStatusToast(
                                        this,
                                        getResources().getString(R.string.str_msg_no_upload_more_than_fifty_mb_file),
                                        2);
                            }
                        }
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(
                                this,
                                getResources().getString(R.string.msg_select_file_type),
                                2);
                    }
                }
            }
        } else if (requestCode == 4) {
            if (resultCode == RESULT_OK && intent != null) {
                // Site picks follow the design pick path step for step, using the site grid, its
                // upload list, its placeholder and crop code 2002.
                if (intent.getClipData() != null) {
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        if (clipData.getItemCount() > 10) {
                            AndroidDesignHelper.showStatusToast(UploadThreeDModeActivity.this,
                                    getResources().getString(R.string.msg_no_upload_more_than_ten_file), 2);
                        } else {
                            ArrayList<Image> images = new ArrayList<>();
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                Uri getUri = clipData.getItemAt(i).getUri();
                                // getDisplayName here holds the uri text rather than a provider
                                // display name, so the extension test looks at the uri itself, as
                                // design multi-picks do.
                                String getDisplayName = String.valueOf(getUri);
                                double fileSizeBytes = getFileSizeMb(this, getUri);
                                int fileSize = (int) fileSizeBytes;

                                if (fileSize <= 50) {
                                    ContentResolver cR = getContentResolver();
                                    MimeTypeMap mime = MimeTypeMap.getSingleton();
                                    String type = Objects.toString(mime.getExtensionFromMimeType(cR.getType(getUri)), "");

                                    if (!getDisplayName.contains(".jpg") &&
                                            !getDisplayName.contains(".jpeg") &&
                                            !getDisplayName.contains(".png") &&
                                            !getDisplayName.contains(".dwg") &&
                                            !getDisplayName.contains(".dxf") &&
                                            !getDisplayName.contains(".pdf") &&
                                            !getDisplayName.contains(".zip") &&
                                            !getDisplayName.contains(".3ds") &&
                                            !getDisplayName.contains(".skp") &&
                                            !getDisplayName.contains(".obj") &&
                                            !getDisplayName.contains(".ifc") &&
                                            !getDisplayName.contains(".cad") &&
                                            !getDisplayName.contains(".stl") &&
                                            !getDisplayName.contains(".fbx") &&
                                            !type.contains("jpg") && !type.contains("jpeg") &&
                                            !type.contains("png") && !type.contains("dwg") &&
                                            !type.contains("dxf") && !type.contains("pdf") &&
                                            !type.contains("zip") && !type.contains("3ds") &&
                                            !type.contains("skp") && !type.contains("obj") &&
                                            !type.contains("ifc") && !type.contains("cad") &&
                                            !type.contains("fbx") && !type.contains("stl")) {
                                        AndroidDesignHelper.showStatusToast(UploadThreeDModeActivity.this,
                                                getResources().getString(R.string.msg_select_file_type), 2);
                                    } else {
                                        switch (type) {
                                            case "zip":
                                            case "bin":
                                            case "stl":
                                            case "pdf":
                                                // The order of the two adds does not affect the
                                                // mapping; what counts is that the grid list gains
                                                // at index 0 and the upload list at its end.
                                                siteImages.add(0, String.valueOf(getUri));
                                                siteImagesPathToUpload.add(String.valueOf(getUri));
                                                siteImagesAdapter.notifyDataSetChanged();
                                                updateSitePlaceholder();
                                                break;
                                            default:
                                                if (!TextUtils.isEmpty(type)
                                                        && AppPreferences.hasImageExtension(type)) {
                                                    Image image = new Image();
                                                    image.path = PathUtil.getFilePathFromUri(
                                                            UploadThreeDModeActivity.this, getUri);
                                                    images.add(image);
                                                }
                                                break;
                                        }
                                    }
                                } else {
                                    AndroidDesignHelper.showStatusToast(UploadThreeDModeActivity.this,
                                            getResources().getString(R.string.str_msg_no_upload_more_than_fifty_mb_file),
                                            2);
                                }
                            }
                            // Accepted site images of one selection go to the crop screen together
                            // under 2002.
                            if (!images.isEmpty()) {
                                Intent cropIntent = new Intent(UploadThreeDModeActivity.this, MultipleImageCropActivity.class);
                                cropIntent.putParcelableArrayListExtra("images", images);
                                startActivityForResult(cropIntent, 2002);
                            }
                        }
                    }
                } else if (intent.getData() != null) {
                    try {
                        if (intent.getData() != null) {
                            Uri getUri = intent.getData();
                            // Single site picks test the provider display name, like single design
                            // picks.
                            String getDisplayName = getDisplayName(intent);
                            double fileSizeBytes = getFileSizeMb(this, getUri);
                            int fileSize = (int) fileSizeBytes;

                            if (fileSize <= 50) {
                                ContentResolver cR = getContentResolver();
                                MimeTypeMap mime = MimeTypeMap.getSingleton();
                                String type = mime.getExtensionFromMimeType(cR.getType(getUri));

                                if (!getDisplayName.contains(".jpg") &&
                                        !getDisplayName.contains(".jpeg") &&
                                        !getDisplayName.contains(".png") &&
                                        !getDisplayName.contains(".dwg") &&
                                        !getDisplayName.contains(".dxf") &&
                                        !getDisplayName.contains(".pdf") &&
                                        !getDisplayName.contains(".zip") &&
                                        !getDisplayName.contains(".3ds") &&
                                        !getDisplayName.contains(".skp") &&
                                        !getDisplayName.contains(".obj") &&
                                        !getDisplayName.contains(".ifc") &&
                                        !getDisplayName.contains(".cad") &&
                                        !getDisplayName.contains(".stl") &&
                                        !getDisplayName.contains(".fbx") &&
                                        !type.contains("jpg") && !type.contains("jpeg") &&
                                        !type.contains("png") && !type.contains("dwg") &&
                                        !type.contains("dxf") && !type.contains("pdf") &&
                                        !type.contains("zip") && !type.contains("3ds") &&
                                        !type.contains("skp") && !type.contains("obj") &&
                                        !type.contains("ifc") && !type.contains("cad") &&
                                        !type.contains("fbx") && !type.contains("stl")) {
                                    AndroidDesignHelper.showStatusToast(
                                            this,
                                            getResources().getString(R.string.msg_select_file_type),
                                            2);
                                } else {
                                    switch (type) {
                                        case "zip":
                                        case "bin":
                                        case "stl":
                                        case "pdf":
                                            siteImagesPathToUpload.add(String.valueOf(getUri));
                                            siteImages.add(0, String.valueOf(getUri));
                                            siteImagesAdapter.notifyDataSetChanged();
                                            updateSitePlaceholder();
                                            break;
                                        default:
                                            if (!TextUtils.isEmpty(type)
                                                    && AppPreferences.hasImageExtension(type)) {
                                                ArrayList<Image> images = new ArrayList<>();
                                                Uri imageUri = intent.getData();
                                                Image image = new Image();
                                                image.path = PathUtil.getFilePathFromUri(
                                                        UploadThreeDModeActivity.this, imageUri);
                                                images.add(image);
                                                Intent cropIntent = new Intent(
                                                        UploadThreeDModeActivity.this, MultipleImageCropActivity.class);
                                                cropIntent.putParcelableArrayListExtra("images", images);
                                                startActivityForResult(cropIntent, 2002);
                                            }
                                            break;
                                    }
                                }
                            } else {
                                AndroidDesignHelper.showStatusToast(
                                        this,
                                        getResources().getString(R.string.str_msg_no_upload_more_than_fifty_mb_file),
                                        2);
                            }
                        }
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(
                                this,
                                getResources().getString(R.string.msg_select_file_type),
                                2);
                    }
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // A design camera shot returns under 2; the photo is already in photoFile, so no
            // intent data is needed and cropping continues under 2003.
            cropCameraImage(2003);
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // A site camera shot returns under 3 and is cropped under 2004.
            cropCameraImage(2004);
        } else if (requestCode == 2001 && resultCode == RESULT_OK && null != intent) {
            // Crop results: each returned path becomes a file uri, appended to the upload list and
            // inserted at the front of the grid list, so the last image of a batch ends up first
            // in the grid. Example: crops X then Y give grid [Y, X, ...] and upload list [..., X,
            // Y].
            ArrayList<Image> parcelableArrayListExtra = intent.getParcelableArrayListExtra("images");
            for (int i = 0; i < parcelableArrayListExtra.size(); i++) {
                File file = new File(parcelableArrayListExtra.get(i).path);
                Uri fileUri = Uri.fromFile(file);
                designImagesPathToUpload.add(String.valueOf(fileUri));
                designImages.add(0, String.valueOf(fileUri));
                try {
                    // FileUtils.prepareFile is given each cropped file after it is listed; an
                    // IOException leaves the entry in both lists.
                    FileUtils.prepareFile(this, file);
                } catch (IOException ignored) {
                }
            }
            // The grid is notified once per batch, then the sample tile is updated for the new
            // count.
            designImagesAdapter.notifyDataSetChanged();
            updateDesignPlaceholder();
        } else if (requestCode == 2002 && resultCode == RESULT_OK && null != intent) {
            // Site crops from picked images follow the same steps into the site lists.
            ArrayList<Image> parcelableArrayListExtra = intent.getParcelableArrayListExtra("images");
            for (int i = 0; i < parcelableArrayListExtra.size(); i++) {
                File file = new File(parcelableArrayListExtra.get(i).path);
                Uri fileUri = Uri.fromFile(file);
                siteImagesPathToUpload.add(String.valueOf(fileUri));
                siteImagesPathToUpload.toString();
                siteImages.add(0, String.valueOf(fileUri));
                try {
                    FileUtils.prepareFile(this, file);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            siteImagesAdapter.notifyDataSetChanged();
            updateSitePlaceholder();
        } else if (requestCode == 2003 && resultCode == RESULT_OK && null != intent) {
            // Design camera crops follow the same steps as code 2001.
            ArrayList<Image> parcelableArrayListExtra = intent.getParcelableArrayListExtra("images");
            for (int i = 0; i < parcelableArrayListExtra.size(); i++) {
                File file = new File(parcelableArrayListExtra.get(i).path);
                Uri fileUri = Uri.fromFile(file);
                designImagesPathToUpload.toString();
                designImagesPathToUpload.add(String.valueOf(fileUri));
                designImages.add(0, String.valueOf(fileUri));
                try {
                    FileUtils.prepareFile(this, file);
                } catch (IOException ignored) {
                }
            }
            designImagesAdapter.notifyDataSetChanged();
            updateDesignPlaceholder();
        } else if (requestCode == 2004 && resultCode == RESULT_OK && null != intent) {
            // Site camera crops follow the same steps as code 2002.
            ArrayList<Image> parcelableArrayListExtra = intent.getParcelableArrayListExtra("images");
            for (int i = 0; i < parcelableArrayListExtra.size(); i++) {
                File file = new File(parcelableArrayListExtra.get(i).path);
                Uri fileUri = Uri.fromFile(file);
                siteImagesPathToUpload.add(String.valueOf(fileUri));
                siteImagesPathToUpload.toString();
                siteImages.add(0, String.valueOf(fileUri));
                try {
                    FileUtils.prepareFile(this, file);
                } catch (IOException ignored) {
                }
            }

            siteImagesAdapter.notifyDataSetChanged();
            updateSitePlaceholder();
        }
    }

    /**
     * Answer to the request sent by refreshAddressState. Only the first payload item counts:
     * isAvailable of 1 shows the cached address and the available layout, while any other value or
     * an empty payload shows the not-available layout. Each branch hides the update-location
     * prompt.
     */
    @Override
    public void onServiceAvailable(ServiceResponse serviceResponse) {
        if (serviceResponse.getPayload().size() > 0) {
            if (serviceResponse.getPayload().get(0).isAvailable() == 1) {
                String addressUpdate = sharedPreferencesHelper.getCacheAddress();
                address.setText(addressUpdate);
                availableServiceLayout.setVisibility(View.VISIBLE);
                updateLocationView.setVisibility(View.GONE);
                notAvailableServiceLayout.setVisibility(View.GONE);
            } else {
                notAvailableServiceLayout.setVisibility(View.VISIBLE);
                availableServiceLayout.setVisibility(View.GONE);
                updateLocationView.setVisibility(View.GONE);
            }
        } else {
            notAvailableServiceLayout.setVisibility(View.VISIBLE);
            availableServiceLayout.setVisibility(View.GONE);
            updateLocationView.setVisibility(View.GONE);
        }
    }

    /**
     * Codes 11 and 111 reopen the design and site chooser when at least two results came back and
     * the first two are granted; otherwise a toast asks for camera and storage permission.
     * Example: results granted then denied give the toast.
     */
    @Override
    public void onRequestPermissionsResult(int permission_type,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(permission_type, permissions, grantResults);
        switch (permission_type) {
            case 1:
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int getItem = grantResults[1];
                }
                break;
            case 11:
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showDesignAppChooser();
                } else {
                    AndroidDesignHelper.showStatusToast(UploadThreeDModeActivity.this,
                            getResources().getString(R.string.msg_camera_storage_permission), 2);
                }
                break;
            case 111:
                if (grantResults.length > 1
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showSiteAppChooser();
                } else {
                    AndroidDesignHelper.showStatusToast(UploadThreeDModeActivity.this,
                            getResources().getString(R.string.msg_camera_storage_permission), 2);
                }
                break;
            default:
                break;
        }
    }
}
