/*
 * Lets the user attach site diagram files, either images or PDFs, to a list shown in a
 * three-column grid. The user gets there through a tray that offers a camera capture or a bottom
 * sheet of picker apps. onViewCreated binds the views, builds the grid adapter over pickedFiles()
 * and imageNames, and fills appItems and shareIntents in step from the apps that answer a
 * get-content intent. It then registers this tab with holdForResults. In onActivityResult, PDFs
 * are added directly, while images first go through MultipleImageCropActivity (request 2001 for
 * picked images, 2003 for camera shots); every accepted file is inserted at index 0 of both lists
 * together. selectedImageUris is static, so one list is shared by every instance that does not
 * override pickedFiles().
 */
package com.ralrenor.utecPartner.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallery.multipleselection.models.Image;
import com.gallery.multipleselection.ui.activity.MultipleImageCropActivity;
import com.gallery.multipleselection.utill.FileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.CustomisePlanImageDetailsActivity;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.ThreedElevationSiteImageAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.PathUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Instrumented and TraceFieldInterface come from the New Relic agent; onCreateView reports its own
 * timing through TraceMachine.
 */
@Instrumented
public class SiteDiagramFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    public static final String TAG = SiteDiagramFragment.class.getSimpleName();
    /**
     * URIs of picked files as strings, newest first; being static, the entries outlive any single
     * fragment instance for as long as the process lives.
     */
    public static ArrayList<String> selectedImageUris = new ArrayList<>();
    /**
     * Set by OpenCamera just before the capture starts and read again when request 2 returns, so
     * both steps must happen on the same instance.
     */
    public File cameraImageFile;
    public Context context;
    public Dialog dialog;
    public String lastImageName;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Cached layout: onCreateView inflates it only on the first call and returns the same view
     * afterwards.
     */
    public View rootView = null;
    public RelativeLayout sampleOneLayout, sampleTwoLayout, translucentLayout;
    public TextView uploadDiagramText;
    public RecyclerView imageRecyclerView;
    public LinearLayout uploadTrayLayout;
    public LinearLayout takePicLayout;
    public LinearLayout browseLayout;
    public ThreedElevationSiteImageAdapter imageAdapter;
    /**
     * Display names, kept index-aligned with pickedFiles(): each add inserts at position 0 in both
     * lists, so entry i of one names entry i of the other.
     */
    public final ArrayList<String> imageNames = new ArrayList<>();
    /**
     * One intent per entry of appItems at the same index, so the position the bottom sheet reports
     * selects the intent for the app the user tapped.
     */
    public final List<Intent> shareIntents = new ArrayList<>();
    public final ArrayList<ImagePdfDb> appItems = new ArrayList<>();

    public final RecyclerViewClickListener imageClickListener = (view, position, actionCode) -> refreshListVisibility();

    /** The list of picked files that this tab fills: selectedImageUris here, its own list in a subclass. */
    public ArrayList<String> pickedFiles() {
        return selectedImageUris;
    }

    /** Makes this tab (or, with null, no tab) the one that the activity hands picker and camera results on to. */
    public void holdForResults(Fragment tab) {
        CustomisePlanImageDetailsActivity.firstFragment = tab;
    }

    /**
     * The grid is shown only when two or more entries exist. With zero or one entry the upload
     * prompt stays visible instead. The last entry is the adapter's add tile, not a file.
     */
    public final void refreshListVisibility() {

        if (pickedFiles().size() > 1) {
            uploadDiagramText.setVisibility(View.GONE);
            imageRecyclerView.setVisibility(View.VISIBLE);
        } else {
            uploadDiagramText.setVisibility(View.VISIBLE);
            imageRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Request code 1 sends the picker result to the picker branch of onActivityResult; the tray
     * and sheet are closed once the picker has been launched.
     */
    public final RecyclerViewClickListener appClickListener = (view, position, actionCode) -> {
        // Open the picker of the chosen app
        startActivityForResult(shareIntents.get(position), 1);
        hideOverlay();
        bottomSheetDialog.dismiss();
    };

    /**
     * Chooses a folder, creates a uniquely named JPEG file, and asks a camera app to write into it
     * through a FileProvider URI. On Android 11 (R) and later the app's external cache folder is
     * used; otherwise a UtechImage folder is used, on external storage when it is mounted and
     * under the internal files folder when it is not.
     */
    public final void OpenCamera() {

        String imageDirPath = "";
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            imageDirPath = Environment.getExternalStorageDirectory().toString() + "/UtechImage";
        } else {
            imageDirPath = getActivity().getFilesDir().getAbsolutePath()  + "/UtechImage";

        }
        File imageDir = new File(imageDirPath);
        if (!imageDir.exists()) {
            imageDir.mkdirs(); // Make it, if it doesn't exit
        }


        // The millisecond timestamp keeps names distinct between captures, in the form
        // image_name<millis>.jpg.
        String imageName = "image_name"+System.currentTimeMillis() + ".jpg";
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            cameraImageFile = new File(context.getExternalCacheDir(), imageName);
        }else{
            cameraImageFile = new File(imageDir, imageName);
        }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With no app that handles ACTION_IMAGE_CAPTURE, nothing is launched and the method
            // returns without a message.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                // The authority must match packageName + ".fileprovider"; the camera app receives
                // a content URI rather than a raw file path.
                Uri photoURI = FileProvider.getUriForFile(getActivity(),
                        getActivity().getPackageName() + ".fileprovider",
                        cameraImageFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivityForResult(intent, 2);
            }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for the later Glide call in onClick and for the external cache folder that
        // OpenCamera uses on Android 11 and later.
        this.context = context;


    }




     /**
      * The backdrop and the upload tray are always hidden together; a tap on the backdrop calls
      * this.
      */
     public final void hideOverlay() {
        translucentLayout.setVisibility(View.GONE);
        uploadTrayLayout.setVisibility(View.GONE);
    }

    public final void showOverlay() {
        translucentLayout.setVisibility(View.VISIBLE);
        uploadTrayLayout.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View view) {
        // Every view handled here had this fragment set as its click listener in onViewCreated.
        switch (view.getId()) {
            case R.id.layout_sample_two_rv:
            case R.id.layout_sample_one_rv:
                // Both sample tiles open the same popup with the same drawable; this local dialog
                // hides the dialog field.
                final Dialog dialog = new Dialog(getActivity());
                dialog.setCancelable(true);
                dialog.setContentView(com.ralrenor.utecPartner.R.layout.popup_sample_image);

                Window window = dialog.getWindow();
                // Throws NullPointerException if the dialog has no window, before any styling is
                // applied.
                Objects.requireNonNull(window);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.CENTER);
                dialog.show();
                TextView title = dialog.findViewById(com.ralrenor.utecPartner.R.id.title_text);
                LinearLayout create_linearLayout = dialog.findViewById(R.id.close_linear);


                ImageView sampleImageView = dialog.findViewById(R.id.sample_image);
                //Image place holder loader

                Glide.with(context).load(R.drawable.zoom_drawing_sample_img).placeholder(com.ralrenor.utecPartner.R.drawable.progress_animation_small).into(sampleImageView);
                create_linearLayout.setOnClickListener(clickv -> dialog.dismiss());
                break;

            case R.id.browse_linear:
                hideOverlay();
                // A new sheet is built on each tap and kept in the field so that appClickListener
                // can dismiss it after a choice.
                bottomSheetDialog = new BottomSheetDialog(getActivity(), R.style.mydialog);
                @SuppressLint("InflateParams") View sheetView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_box_image_pdf_list, null);
                bottomSheetDialog.setContentView(sheetView);
                bottomSheetDialog.show();
                RecyclerView rv_shareList = sheetView.findViewById(R.id.lst_selct_file_apps);
                // The adapter shows appItems and reports the tapped position to appClickListener,
                // which uses it as an index into shareIntents.
                CustomImagePdfAdapter shareAdapter = new CustomImagePdfAdapter(appItems, appClickListener, getActivity());

                rv_shareList.setAdapter(shareAdapter);

                shareAdapter.notifyDataSetChanged();

                bottomSheetDialog.setOnCancelListener(cancelledDialog -> {
                });
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                break;
            case R.id.take_pic_linear:
                hideOverlay();

                OpenCamera();
                break;
            case R.id.translucent_rl:
                hideOverlay();
                break;
            // Tapping the upload prompt opens the tray with the camera and browse choices.
            case R.id.upload_diagram_txt:{

                showOverlay();}
                break;


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // A NoSuchFieldError from the tracing call is swallowed so that the view still
            // inflates.
            TraceMachine.enterMethod(null, "SiteDiagramFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
        }
        try {
            // If inflation throws, rootView stays null and null is returned as the view.
            if (rootView == null)
                rootView = inflater.inflate(R.layout.activity_site_diagram, container, false);

        } catch (Exception ignored) {

        }
        View view = rootView;
        // Pairs with enterMethod above so that the trace segment is closed.
        TraceMachine.exitMethod();
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Both requested permissions must be granted, which needs at least two results; on
            // success the tray opens, otherwise a toast explains the need.
            case 11:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    showOverlay();
                } else {
                    AndroidDesignHelper.showLongToast(getActivity(), getResources().getString(R.string.msg_camera_storage_permission));
                }
                break;
            case 1:
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                }
                break;


        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String title = "";
        // The picker returns either ClipData, for a multiple selection, or a single URI in
        // getData(); the branches below handle each case.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getClipData() != null) {
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    int clipItemCount = clipData.getItemCount();

                    // A selection of more than ten items is rejected as a whole: for example,
                    // picking 11 files adds none of them and only shows the toast.
                    if (clipItemCount > 10) {
                        AndroidDesignHelper.showLongToast(getActivity(), getResources().getString(com.ralrenor.utecPartner.R.string.msg_no_upload_more_than_ten_file));
                    } else {
                        ArrayList< Image > Allimages = new ArrayList<>();

                        for (int i = 0; i < clipItemCount; i++) {



                            Uri fileUri = clipData.getItemAt(i).getUri();
                            ContentResolver cR =getActivity(). getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            // The extension comes from the MIME type that the content resolver
                            // reports, so application/pdf gives "pdf". An unknown or null type
                            // gives an empty extension, which falls through to the error toast.
                            String extension = mime.getExtensionFromMimeType(cR.getType(fileUri));

                            String displayName = AppPreferences.getDisplayName(getActivity(), fileUri);
                            // PDFs skip cropping and are listed at once under displayName +
                            // ".pdf".
                            if(!TextUtils.isEmpty (extension) && extension.equals("pdf")) {
                                title = displayName + "." + extension;

                                pickedFiles().add(0, String.valueOf(fileUri));
                                imageNames.add(0, title);


                                imageAdapter.notifyDataSetChanged();

                                refreshListVisibility();
                            }else {
                                // Images are collected so they can be cropped in one batch; any
                                // other type shows a toast per item and is skipped.
                                if(!TextUtils.isEmpty (extension) &&AppPreferences.hasImageExtension(extension)) {

                                    Image image = new Image();
                                    // The crop activity works on file paths, so the content URI is
                                    // first converted to a path.
                                    image.path = PathUtil.getFilePathFromUri(getActivity(), fileUri);
                                    Allimages.add(image);
                                }else {
                                    AndroidDesignHelper.showLongToast(getActivity(), (getResources().getString(R.string.msg_select_img_pdf_files)));
                                }

                            }
                        }
                        // The crop activity is started only when at least one image was picked; a
                        // selection of only PDFs needs no second step.
                        if (!Allimages.isEmpty()) {

                            Intent intent = new Intent(getActivity(), MultipleImageCropActivity.class);
                            intent.putParcelableArrayListExtra("images", Allimages);

                            startActivityForResult(intent, 2001);
                        }


                    }
                }
            } else if (data.getData() != null) {

                // Any exception in the single-item branch is ignored without a message.
                try {
                    if (data.getData() != null) {
                        Uri uri = data.getData();
                        ContentResolver cR = getActivity().getContentResolver();
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        String extension = mime.getExtensionFromMimeType(cR.getType(uri));
                        String displayName = AppPreferences.getDisplayName(getActivity(), uri);
                        if(!TextUtils.isEmpty (extension) && extension.equals("pdf")) {
                            title = displayName + "." + extension;
                            imageNames.add(0, title);

                            pickedFiles().add(0, String.valueOf(uri));


                            imageAdapter.notifyDataSetChanged();


                            refreshListVisibility();
                        }else {
                            if(!TextUtils.isEmpty (extension) && AppPreferences.hasImageExtension(extension)) {

                                // A single image goes through the same crop flow as a batch and
                                // returns as request 2001.
                                launchCropper(data);
                            }else {
                                AndroidDesignHelper.showLongToast(getActivity(), (getResources().getString(R.string.msg_select_img_pdf_files)));
                            }

                        }
                    }}catch (Exception ignored){

                }


            }
        }
        // This check is separate from the picker branch above, but its request code differs, so at
        // most one of them acts on a given result.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Image> outPutImages =
                    data.getParcelableArrayListExtra("images");
            for (int i = 0; i < outPutImages.size(); i++) {
                File f = new File(outPutImages.get(i).path);
                Uri image_uri = Uri.fromFile(f);
                // A failure on one cropped image skips only that image; the loop goes on with the
                // rest.
                try {
                    //Adding it to gallery
                    FileUtils.scanMediaFile(getActivity(), f);
                    // Picked images keep their display name, while cropped camera images below get
                    // a timestamp name.
                    lastImageName = AppPreferences.getDisplayName(getActivity(), image_uri);
                    imageNames.add(0, lastImageName);
                    pickedFiles().add(0, String.valueOf(image_uri));
                    imageAdapter.notifyDataSetChanged();

                    refreshListVisibility();

                } catch (Exception ignored) {
                }
            }

        } else if ((requestCode == 2) && resultCode == Activity.RESULT_OK) {
            ArrayList< Image > Allimages = new ArrayList<>();
            try {
                FileUtils.rotateImageIfRequired(cameraImageFile);
            } catch (IOException ignored) {
                // The photo is cropped without rotation.
            }
            final BitmapFactory.Options option = new BitmapFactory.Options();
            option.inJustDecodeBounds = true;
            Image image = new Image();
             image.path = cameraImageFile.getPath();
            Allimages.add(image);


            // The single captured photo is sent to the crop activity, and its result comes back as
            // request 2003.
            Intent intent = new Intent(getActivity(), MultipleImageCropActivity.class);
            intent.putParcelableArrayListExtra("images", Allimages);
            startActivityForResult(intent, 2003);
        }
        // Cropped camera image
        else if (requestCode == 2003 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ArrayList<Image> outPutImages =
                        data.getParcelableArrayListExtra("images");
                for (int i = 0; i < outPutImages.size(); i++) {
                    File f = new File(outPutImages.get(i).path);
                    Uri image_uri = Uri.fromFile(f);
                    try {
                        //Adding it to gallery
                        FileUtils.scanMediaFile(getActivity(), f);

                        MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), image_uri);
                        // Names follow the pattern <millis>.jpg, taken from the current time.
                        lastImageName = new Date().getTime() + ".jpg";
                        imageNames.add(0, lastImageName);
                        pickedFiles().add(0, String.valueOf(image_uri));


                        imageAdapter.notifyDataSetChanged();

                        refreshListVisibility();
                    } catch (Exception ex) {
                        // Unlike the 2001 branch, a failure here shows the exception text as a
                        // toast.
                        AndroidDesignHelper.showLongToast(getActivity(), ex.toString());
                    }
                }

            }


        }
        // Runs for every request code and result, including cancelled ones, so the activity stops
        // handing results to this tab until onViewCreated registers it again.
        holdForResults(null);




    }

    /**
     * Wraps the single URI in a one-item list as a file path and starts cropping under request
     * 2001, which is the same path a batch selection takes.
     */
    public final void launchCropper(Intent data) {
        ArrayList< Image > Allimages = new ArrayList<>();
        Uri uri = data.getData();
        Image image = new Image();
        image.path = PathUtil.getFilePathFromUri(getActivity(), uri);
        Allimages.add(image);
         Intent intent = new Intent(getActivity(), MultipleImageCropActivity.class);
        intent.putParcelableArrayListExtra("images", Allimages);
        startActivityForResult(intent, 2001);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // rootView is the view that onCreateView returned, so it is the same view as the
        // parameter.
        sampleOneLayout = rootView.findViewById(R.id.layout_sample_one_rv);
        sampleTwoLayout = rootView.findViewById(R.id.layout_sample_two_rv);

        uploadDiagramText = rootView.findViewById(R.id.upload_diagram_txt);
        translucentLayout = rootView.findViewById(R.id.translucent_rl);
        uploadTrayLayout = rootView.findViewById(R.id.upload_tray_linear);
        takePicLayout = rootView.findViewById(R.id.take_pic_linear);
        browseLayout = rootView.findViewById(R.id.browse_linear);

        imageRecyclerView = rootView.findViewById(R.id.recyclerView);

        sampleOneLayout.setOnClickListener(this);
        sampleTwoLayout.setOnClickListener(this);
        uploadDiagramText.setOnClickListener(this);
        translucentLayout.setOnClickListener(this);
        takePicLayout.setOnClickListener(this);
        browseLayout.setOnClickListener(this);

        // Storage permissions are checked, and requested if needed, each time the view is created.
        HelperDataBundle.Companion.checkAndRequestStoragePermissions(getActivity());


        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        imageRecyclerView.setLayoutManager(layoutManager);
        // The adapter holds the same list objects, so an insert in onActivityResult shows up after
        // notifyDataSetChanged.
        imageAdapter = new ThreedElevationSiteImageAdapter(getActivity(), pickedFiles(), new SiteDiagramItemClickListener(this), imageNames);
        imageRecyclerView.setAdapter(imageAdapter);
        imageAdapter.notifyDataSetChanged();

        // A get-content intent that allows multiple selection; EXTRA_MIME_TYPES limits it to
        // images and PDFs.
        Intent mainIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        mainIntent.setType("image/*|application/pdf|image/vnd.dwg | image/x-dwg | application/acad");
        String[] mimeTypes = {"image/*", "application/pdf"};
        mainIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        mainIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

        List<ResolveInfo> launchables = getActivity().getPackageManager().queryIntentActivities(mainIntent, 0);

        // Fall back to the pick action when no app handles get-content
        if (launchables.size() == 0) {
            // The pick action is used only when no app answered get-content at all.
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            pickIntent.setType("image/*|application/pdf|image/vnd.dwg | image/x-dwg | application/acad");
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            launchables = getActivity().getPackageManager().queryIntentActivities(pickIntent, 0);
        }

        // Both lists are cleared together so that a second onViewCreated neither duplicates
        // entries nor breaks their index pairing.
        appItems.clear();
        shareIntents.clear();
        for (ResolveInfo resolveInfo : launchables) {
            PackageInfo packageInfo = null;
            ApplicationInfo ai = null;
            // If the package cannot be found, both values stay null: the label falls back to the
            // package name and no icon is set.
            try {
                packageInfo = getActivity().getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                ai = getActivity().getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.getMessage();
            }
            ImagePdfDb appDb = new ImagePdfDb();
            if (ai != null)
                appDb.setAppname(getActivity().getPackageManager().getApplicationLabel(ai).toString());
            else
                appDb.setAppname(resolveInfo.activityInfo.packageName);
            appDb.setPackageName(resolveInfo.activityInfo.packageName);
            // The icon resource id is stored as the version code and the activity class name as
            // the version name.
            appDb.setVersionCode(resolveInfo.activityInfo.getIconResource());
            appDb.setVersionName(resolveInfo.activityInfo.name);
            if (packageInfo != null)
                appDb.setIcon(packageInfo.applicationInfo.loadIcon(getActivity().getPackageManager()));
            appItems.add(appDb);
            // Each copy of mainIntent is pinned to one activity, so the chosen app opens directly
            // without a system chooser.
            Intent i = new Intent(mainIntent);
            i.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            i.setPackage(resolveInfo.activityInfo.packageName);
            shareIntents.add(i);
        }
        // On Android 11 and later a "Files" entry is appended with the unpinned mainIntent, so the
        // system picks its handler; the package name here is only a label.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ImagePdfDb appDb = new ImagePdfDb();
            appDb.setIcon(getResources().getDrawable(R.drawable.open_files));
            appDb.setAppname("Files");
            appDb.setVersionName("1");
            appDb.setPackageName("com.files");
            Intent i = new Intent(mainIntent);
            appItems.add(appDb);
            shareIntents.add(i);
        }
        // The grid may already hold entries from the static list, so visibility is set straight
        // away.
        holdForResults(this);
        refreshListVisibility();



    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
