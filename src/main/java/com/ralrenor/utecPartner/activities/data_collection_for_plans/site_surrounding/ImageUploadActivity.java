/*
 * Collects image and PDF files for three plot sides, each with an inside and an outside grid,
 * uploads each added file, and returns the uploaded entries to the calling screen. A tap on a grid
 * sets one of the isSideTwo, isSideThree and isSideFour flags. Every later step (app chooser,
 * camera, crop, adding, re-upload, zoom) routes by those flags and by the "INSIDE" or "OUTSIDE"
 * label. Picked or captured files arrive in onActivityResult, where images go through
 * MultipleImageCropActivity first. addImageToList then puts each file at the front of the matching
 * lists and starts an UploadFile whose listener updates the entry by id on the UI thread. The
 * right arrow sends back only entries that have an upload URL.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.multipleselection.models.Image;
import com.gallery.multipleselection.ui.activity.MultipleImageCropActivity;
import com.gallery.multipleselection.utill.FileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.activities.data_collection_for_plans.adapter.SiteSurroundingPlanImageAdapter;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.activities.mandatory.helper.ServiceList;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.databinding.ActivityThreedImageUploadBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.PlotSideImagesList;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.PDFHelper;
import com.ralrenor.utecPartner.utils.PathUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Handles the arrows, back button and six info icons registered in onCreate; the grids report
 * their taps through the RecyclerViewClickListener fields instead.
 */
public class ImageUploadActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ImageUploadActivity.class.getSimpleName();
    /**
     * Photo target for the camera. In this class only openCamera assigns it, and cropCameraImage
     * reads it when request code 2 or 3 returns.
     */
    public File cameraImageFile;
    public ActivityThreedImageUploadBinding binding;
    /**
     * One adapter per grid. onCreate gives each one its grid's path list and file list, so code
     * that edits those lists must refresh the adapter of the same grid.
     */
    public SiteSurroundingPlanImageAdapter insideSideTwoAdapter;
    public SiteSurroundingPlanImageAdapter outsideSideTwoAdapter;
    public SiteSurroundingPlanImageAdapter insideSideThreeAdapter;
    public SiteSurroundingPlanImageAdapter outsideSideThreeAdapter;
    public SiteSurroundingPlanImageAdapter insideSideFourAdapter;
    public SiteSurroundingPlanImageAdapter outsideSideFourAdapter;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * addImageToList puts each new URI string at index 0 here, together with its file entry;
     * onCreate replaces these lists before the adapters are built, and they are not part of the
     * result intent.
     */
    public ArrayList<String> insideSideTwoPaths = new ArrayList<>();
    public ArrayList<String> outsideSideTwoPaths = new ArrayList<>();
    public ArrayList<String> insideSideThreePaths = new ArrayList<>();
    public ArrayList<String> outsideSideThreePaths = new ArrayList<>();
    public ArrayList<String> insideSideFourPaths = new ArrayList<>();
    public ArrayList<String> outsideSideFourPaths = new ArrayList<>();
    /**
     * Chooser rows and their launch intents; appIntents gets the camera intents first and the
     * picker intents after. The two lists must stay index-aligned, because the chooser removes an
     * intent at the index its row has in appInfoList.
     */
    public final ArrayList<ImagePdfDb> appInfoList = new ArrayList<>();
    public final List<Intent> appIntents = new ArrayList<>();
    /**
     * Scratch counts holding the current side's file count for the eleven-entry crop check; each
     * is read again from the file list just before the check.
     */
    public int insideCount = 0, outsideCount = 0;
    /**
     * The side the user last worked on. Each grid listener sets exactly one of these true before
     * acting, and the add, crop, zoom and re-upload paths test them in the order two, three, four;
     * while all are false those paths pick no list.
     */
    public boolean isSideTwo = false, isSideThree = false, isSideFour = false;
    /**
     * Sent back to the caller under "image_delete_list" when the right arrow is tapped.
     */
    public ArrayList<Integer> imageDeleteList = new ArrayList();
    public List<PlotSideImagesList> sideTwoInsidePlotImages = new ArrayList<>();
    public List<PlotSideImagesList> sideTwoOutsidePlotImages = new ArrayList<>();
    public List<PlotSideImagesList> sideThreeInsidePlotImages = new ArrayList<>();
    public List<PlotSideImagesList> sideThreeOutsidePlotImages = new ArrayList<>();
    public List<PlotSideImagesList> sideFourInsidePlotImages = new ArrayList<>();
    public List<PlotSideImagesList> sideFourOutsidePlotImages = new ArrayList<>();
    /**
     * Returns a size in megabytes of 1024*1024 bytes. Content URIs are measured with
     * InputStream.available() on a stream from the resolver, file URIs with File.length(), and any
     * other scheme gives 0; for example 5,242,880 bytes gives 5.0. A read failure is printed and
     * leaves the size at 0, which the callers' limits let through.
     */
    public static double getFileSizeMb(Context context, Uri uri) {
        double finalFileSize = 0;
        String uriSchema = uri.getScheme();

        if (uriSchema.equals("content")) {
            try {
                InputStream fis = context.getContentResolver().openInputStream(uri);
                if (fis != null) {
                    finalFileSize = fis.available();
                    fis.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (uriSchema.equals("file")) {
            String path = uri.getPath();
            File file = null;
            try {
                 file = new File(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (file != null) {
                finalFileSize = file.length();
            }
        }

        return finalFileSize / (1024*1024);
    }
    /**
     * The entries behind each grid, one UploadFileModal per file. They start from the lists passed
     * in under the keys the right arrow writes, new entries go in at index 0, and the upload
     * callbacks update entries in place by id.
     */
    public ArrayList<UploadFileModal> insideSideTwoFiles = new ArrayList<>();
    public ArrayList<UploadFileModal> insideSideThreeFiles = new ArrayList<>();
    public ArrayList<UploadFileModal> insideSideFourFiles = new ArrayList<>();
    public ArrayList<UploadFileModal> outsideSideTwoFiles = new ArrayList<>();
    public ArrayList<UploadFileModal> outsideSideThreeFiles = new ArrayList<>();
    public ArrayList<UploadFileModal> outsideSideFourFiles = new ArrayList<>();
    /**
     * Row listener for the sheet built by showInsideAppChooser; outsideAppPickListener plays the
     * same part for showOutsideAppChooser.
     */
    public final RecyclerViewClickListener insideAppPickListener = new InsideImageSourceClickListener(this);

    // Grid click actions: 3000 retries an upload, 6 adds a file, 4 opens a file
    public final RecyclerViewClickListener insideSideTwoClickListener = (view, position, action) -> {
        // Side two becomes current before anything else, so the chooser, camera, crop and upload
        // code that runs after this tap files its results in the side-two lists.
        isSideTwo = true;
        isSideThree = false;
        isSideFour = false;
        if (action == 3000) {
            reuploadImage(position, "INSIDE");
        } else if (action == 6) {
            // The chooser opens while the grid holds ten or fewer entries, so a grid with ten can
            // still open it; at eleven or more the limit message shows. When the storage
            // permission check returns false, no chooser is shown on this tap.
            if (insideSideTwoFiles != null && insideSideTwoFiles.size() <= 10) {
                if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(ImageUploadActivity.this)) {
                    showInsideAppChooser(ImageUploadActivity.this);
                }
            } else {
                com.android.tools.r8.AppHelpers.showImageUploadMessage(ImageUploadActivity.this, R.string.msg_no_upload_more_than_ten_file, ImageUploadActivity.this);
            }
        } else if (action == 4) {
            // Picks the dialog for an existing entry. An upload URL containing ".pdf" opens the
            // delete dialog. If the resolver's MIME type maps to an extension, the delete dialog
            // opens only when that extension contains "pdf", and otherwise nothing happens. With
            // no mapped extension the zoom dialog opens. For example, a URL ending in plan.pdf
            // always gets the delete dialog.
            Uri uri = Uri.parse(insideSideTwoFiles.get(position).getUploadURL());
            ContentResolver cR = getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            final String ext = mime.getExtensionFromMimeType(cR.getType(uri));
            if (insideSideTwoFiles.get(position).getUploadURL().contains(".pdf")) {
                showInsideDeleteDialog(position, insideSideTwoFiles.get(position).getUploadURL());
            } else if (ext != null) {
                if (ext.contains("pdf")) {
                    showInsideDeleteDialog(position, insideSideTwoFiles.get(position).getUploadURL());
                }
            } else {
                showInsideZoomDialog(position);
            }
        }
    };

    /**
     * Same steps as the side-two listener, bound to the side-three inside list and flag.
     */
    public final RecyclerViewClickListener insideSideThreeClickListener = (view, position, action) -> {
        isSideTwo = false;
        isSideThree = true;
        isSideFour = false;
        if (action == 3000) {
            reuploadImage(position, "INSIDE");
        } else if (action == 6) {
            if (insideSideThreeFiles != null && insideSideThreeFiles.size() <= 10) {
                if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(ImageUploadActivity.this)) {
                    showInsideAppChooser(ImageUploadActivity.this);
                }
            } else {
                com.android.tools.r8.AppHelpers.showImageUploadMessage(ImageUploadActivity.this, R.string.msg_no_upload_more_than_ten_file, ImageUploadActivity.this);
            }
        } else if (action == 4) {
            Uri uri = Uri.parse(insideSideThreeFiles.get(position).getUploadURL());
            ContentResolver cR = getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            final String ext = mime.getExtensionFromMimeType(cR.getType(uri));
            if (insideSideThreeFiles.get(position).getUploadURL().contains(".pdf")) {
                showInsideDeleteDialog(position, insideSideThreeFiles.get(position).getUploadURL());
            } else if (ext != null) {
                if (ext.contains("pdf")) {
                    showInsideDeleteDialog(position, insideSideThreeFiles.get(position).getUploadURL());
                }
            } else {
                showInsideZoomDialog(position);
            }
        }

    };

    /**
     * Same steps again for the side-four inside list and flag.
     */
    public final RecyclerViewClickListener insideSideFourClickListener = (view, position, action) -> {
        isSideTwo = false;
        isSideThree = false;
        isSideFour = true;
        if (action == 3000) {
            reuploadImage(position, "INSIDE");
        } else if (action == 6) {
            if (insideSideFourFiles != null && insideSideFourFiles.size() <= 10) {
                if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(ImageUploadActivity.this)) {
                    showInsideAppChooser(ImageUploadActivity.this);
                }
            } else {
                com.android.tools.r8.AppHelpers.showImageUploadMessage(ImageUploadActivity.this, R.string.msg_no_upload_more_than_ten_file, ImageUploadActivity.this);
            }
        } else if (action == 4) {
            Uri uri = Uri.parse(insideSideFourFiles.get(position).getUploadURL());
            ContentResolver cR = getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            final String ext = mime.getExtensionFromMimeType(cR.getType(uri));
            if (insideSideFourFiles.get(position).getUploadURL().contains(".pdf")) {
                showInsideDeleteDialog(position, insideSideFourFiles.get(position).getUploadURL());
            } else if (ext != null) {
                if (ext.contains("pdf")) {
                    showInsideDeleteDialog(position, insideSideFourFiles.get(position).getUploadURL());
                }
            } else {
                showInsideZoomDialog(position);
            }
        }
    };

    public final RecyclerViewClickListener outsideAppPickListener = new OutsideImageSourceClickListener(this);

    /**
     * Outside counterparts of the three listeners above. They set the same side flags but open the
     * outside chooser and dialogs, check the outside lists, and pass "OUTSIDE" to reuploadImage.
     */
    public final RecyclerViewClickListener outsideSideTwoClickListener = (view, position, action) -> {
        isSideTwo = true;
        isSideThree = false;
        isSideFour = false;
        if (action == 3000) {
            reuploadImage(position, "OUTSIDE");
        } else if (action == 6) {
            if (outsideSideTwoFiles != null && outsideSideTwoFiles.size() <= 10) {
                if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(ImageUploadActivity.this)) {
                    showOutsideAppChooser(ImageUploadActivity.this);
                }
            } else {
                com.android.tools.r8.AppHelpers.showImageUploadMessage(ImageUploadActivity.this, R.string.msg_no_upload_more_than_ten_file, ImageUploadActivity.this);
            }
        } else if (action == 4) {
            Uri uri = Uri.parse(outsideSideTwoFiles.get(position).getUploadURL());
            ContentResolver cR = getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            final String ext = mime.getExtensionFromMimeType(cR.getType(uri));
            if (outsideSideTwoFiles.get(position).getUploadURL().contains(".pdf")) {
                showOutsideDeleteDialog(position, outsideSideTwoFiles.get(position).getUploadURL());
            } else if (ext != null) {
                if (ext.contains("pdf")) {
                    showOutsideDeleteDialog(position, outsideSideTwoFiles.get(position).getUploadURL());
                }
            } else {
                showOutsideZoomDialog(position);
            }
        }
    };

    public final RecyclerViewClickListener outsideSideThreeClickListener = (view, position, action) -> {
        isSideTwo = false;
        isSideThree = true;
        isSideFour = false;
        if (action == 3000) {
            reuploadImage(position, "OUTSIDE");
        } else if (action == 6) {
            if (outsideSideThreeFiles != null && outsideSideThreeFiles.size() <= 10) {
                if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(ImageUploadActivity.this)) {
                    showOutsideAppChooser(ImageUploadActivity.this);
                }
            } else {
                com.android.tools.r8.AppHelpers.showImageUploadMessage(ImageUploadActivity.this, R.string.msg_no_upload_more_than_ten_file, ImageUploadActivity.this);
            }
        } else if (action == 4) {
            Uri uri = Uri.parse(outsideSideThreeFiles.get(position).getUploadURL());
            ContentResolver cR = getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            final String ext = mime.getExtensionFromMimeType(cR.getType(uri));
            if (outsideSideThreeFiles.get(position).getUploadURL().contains(".pdf")) {
                showOutsideDeleteDialog(position, outsideSideThreeFiles.get(position).getUploadURL());
            } else if (ext != null) {
                if (ext.contains("pdf")) {
                    showOutsideDeleteDialog(position, outsideSideThreeFiles.get(position).getUploadURL());
                }
            } else {
                showOutsideZoomDialog(position);
            }
        }
    };

    public final RecyclerViewClickListener outsideSideFourClickListener = (view, position, action) -> {
        isSideTwo = false;
        isSideThree = false;
        isSideFour = true;
        if (action == 3000) {
            reuploadImage(position, "OUTSIDE");
        } else if (action == 6) {
            if (outsideSideFourFiles != null && outsideSideFourFiles.size() <= 10) {
                if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(ImageUploadActivity.this)) {
                    showOutsideAppChooser(ImageUploadActivity.this);
                }
            } else {
                com.android.tools.r8.AppHelpers.showImageUploadMessage(ImageUploadActivity.this, R.string.msg_no_upload_more_than_ten_file, ImageUploadActivity.this);
            }
        } else if (action == 4) {
            Uri uri = Uri.parse(outsideSideFourFiles.get(position).getUploadURL());
            ContentResolver cR = getContentResolver();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            final String ext = mime.getExtensionFromMimeType(cR.getType(uri));
            if (outsideSideFourFiles.get(position).getUploadURL().contains(".pdf")) {
                showOutsideDeleteDialog(position, outsideSideFourFiles.get(position).getUploadURL());
            } else if (ext != null) {
                if (ext.contains("pdf")) {
                    showOutsideDeleteDialog(position, outsideSideFourFiles.get(position).getUploadURL());
                }
            } else {
                showOutsideZoomDialog(position);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Wires the buttons, seeds the six file lists from the intent, builds the six grids and
        // prepares the chooser rows for camera and picker apps; the grid listeners rely on the
        // adapters and these rows existing.
        super.onCreate(savedInstanceState);
        binding = ActivityThreedImageUploadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(this);
        binding.leftArrow.setOnClickListener(this);
        binding.rightArrow.setOnClickListener(this);
        binding.insidePlotImagesHeadingInfoIcon2.setOnClickListener(this);
        binding.outsidePlotImagesHeadingInfoIcon2.setOnClickListener(this);
        binding.insidePlotImagesHeadingInfoIcon3.setOnClickListener(this);
        binding.outsidePlotImagesHeadingInfoIcon3.setOnClickListener(this);
        binding.insidePlotImagesHeadingInfoIcon4.setOnClickListener(this);
        binding.outsidePlotImagesHeadingInfoIcon4.setOnClickListener(this);
        insideSideTwoPaths = new ArrayList<>();
        outsideSideTwoPaths = new ArrayList<>();
        insideSideThreePaths = new ArrayList<>();
        outsideSideThreePaths = new ArrayList<>();
        insideSideFourPaths = new ArrayList<>();
        outsideSideFourPaths = new ArrayList<>();
        if (getIntent() != null && getIntent().getStringExtra("image_side") != null) {
            getIntent().getStringExtra("image_side").equals("side_one");
            getIntent().getStringExtra("image_side").equals("side_two");
            getIntent().getStringExtra("image_side").equals("side_three");
            getIntent().getStringExtra("image_side").equals("side_four");
        }
        // Each list is seeded from a serialized ArrayList under the same key the right arrow
        // writes; a missing key leaves the list empty.
        if (getIntent().getSerializableExtra("insideSideTwo") != null) {
            insideSideTwoFiles.addAll((ArrayList<UploadFileModal>) getIntent().getSerializableExtra("insideSideTwo"));
        }
        if (getIntent().getSerializableExtra("outsideSideTwo") != null) {
            outsideSideTwoFiles.addAll((ArrayList<UploadFileModal>) getIntent().getSerializableExtra("outsideSideTwo"));
        }
        if (getIntent().getSerializableExtra("insideSideThree") != null) {
            insideSideThreeFiles.addAll((ArrayList<UploadFileModal>) getIntent().getSerializableExtra("insideSideThree"));
        }
        if (getIntent().getSerializableExtra("outsideSideThree") != null) {
            outsideSideThreeFiles.addAll((ArrayList<UploadFileModal>) getIntent().getSerializableExtra("outsideSideThree"));
        }
        if (getIntent().getSerializableExtra("insideSideFour") != null) {
            insideSideFourFiles.addAll((ArrayList<UploadFileModal>) getIntent().getSerializableExtra("insideSideFour"));
        }
        if (getIntent().getSerializableExtra("outsideSideFour") != null) {
            outsideSideFourFiles.addAll((ArrayList<UploadFileModal>) getIntent().getSerializableExtra("outsideSideFour"));
        }

        GridLayoutManager mLayoutManager;
        // Each grid gets a fresh three-column GridLayoutManager, passed with its RecyclerView to
        // createRecyclerList. The adapter then receives the path list, the grid listener, that
        // helper's list and the file list.
        mLayoutManager = new GridLayoutManager(this, 3);
        ArrayList list = com.android.tools.r8.AppHelpers.createRecyclerList(binding.insidePlotImagesRecyclerview2, mLayoutManager);
        insideSideTwoAdapter = new SiteSurroundingPlanImageAdapter(ImageUploadActivity.this, insideSideTwoPaths, insideSideTwoClickListener, list, insideSideTwoFiles);
        binding.insidePlotImagesRecyclerview2.setAdapter(insideSideTwoAdapter);
        mLayoutManager = new GridLayoutManager(this, 3);
        list = com.android.tools.r8.AppHelpers.createRecyclerList(binding.outsidePlotImagesRecyclerview2, mLayoutManager);
        outsideSideTwoAdapter = new SiteSurroundingPlanImageAdapter(ImageUploadActivity.this, outsideSideTwoPaths, outsideSideTwoClickListener, list, outsideSideTwoFiles);
        binding.outsidePlotImagesRecyclerview2.setAdapter(outsideSideTwoAdapter);
        mLayoutManager = new GridLayoutManager(this, 3);
        list = com.android.tools.r8.AppHelpers.createRecyclerList(binding.insidePlotImagesRecyclerview3, mLayoutManager);
        insideSideThreeAdapter = new SiteSurroundingPlanImageAdapter(ImageUploadActivity.this, insideSideThreePaths, insideSideThreeClickListener, list, insideSideThreeFiles);
        binding.insidePlotImagesRecyclerview3.setAdapter(insideSideThreeAdapter);
        mLayoutManager = new GridLayoutManager(this, 3);
        list = com.android.tools.r8.AppHelpers.createRecyclerList(binding.outsidePlotImagesRecyclerview3, mLayoutManager);
        outsideSideThreeAdapter = new SiteSurroundingPlanImageAdapter(ImageUploadActivity.this, outsideSideThreePaths, outsideSideThreeClickListener, list, outsideSideThreeFiles);
        binding.outsidePlotImagesRecyclerview3.setAdapter(outsideSideThreeAdapter);
        mLayoutManager = new GridLayoutManager(this, 3);
        list = com.android.tools.r8.AppHelpers.createRecyclerList(binding.insidePlotImagesRecyclerview4, mLayoutManager);
        insideSideFourAdapter = new SiteSurroundingPlanImageAdapter(ImageUploadActivity.this, insideSideFourPaths, insideSideFourClickListener, list, insideSideFourFiles);
        binding.insidePlotImagesRecyclerview4.setAdapter(insideSideFourAdapter);
        mLayoutManager = new GridLayoutManager(this, 3);
        list = com.android.tools.r8.AppHelpers.createRecyclerList(binding.outsidePlotImagesRecyclerview4, mLayoutManager);
        outsideSideFourAdapter = new SiteSurroundingPlanImageAdapter(ImageUploadActivity.this, outsideSideFourPaths, outsideSideFourClickListener, list, outsideSideFourFiles);
        binding.outsidePlotImagesRecyclerview4.setAdapter(outsideSideFourAdapter);

        // The camera intents carry EXTRA_OUTPUT pointing at pickImageResult.jpeg in the external
        // cache; when the cache directory is unavailable they carry no output extra.
        Uri cameraImageUri = null;
        File root = getExternalCacheDir();
        if (root != null) {
            File imageFile = new File(root.getPath(), "pickImageResult.jpeg");
            cameraImageUri = Uri.fromFile(imageFile);
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Every activity that handles ACTION_IMAGE_CAPTURE becomes one chooser row and one intent
        // aimed at that package and class, so choosing the row starts exactly that app.
        final List<ResolveInfo> cameraActivities = getPackageManager().queryIntentActivities(intent, 0);

        for (final ResolveInfo info : cameraActivities) {

            // A failed package lookup leaves packageInfo null, and the row then has no icon.
            ImagePdfDb appInformation = new ImagePdfDb();
            PackageInfo packageInfo = null;
            ApplicationInfo applicationInfo;
            try {
                packageInfo = getPackageManager().getPackageInfo(info.activityInfo.packageName, 0);
                applicationInfo = getPackageManager().getApplicationInfo(info.activityInfo.packageName, 0);
            } catch (final PackageManager.NameNotFoundException e) {
                applicationInfo = null;
            }
            final String title = getPackageManager().getApplicationLabel(applicationInfo).toString();

            appInformation.setAppname(title);
            appInformation.setPackageName(info.activityInfo.packageName);
            // The row keeps the activity's icon resource id in its versionCode field and the
            // activity class name in its versionName field.
            appInformation.setVersionCode(info.activityInfo.getIconResource());
            appInformation.setVersionName(info.activityInfo.name);
            if (packageInfo != null) {
                appInformation.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            // Rows and intents are added in the same loop step, which keeps appInfoList and
            // appIntents at matching indexes.
            final Intent targetedIntent = com.android.tools.r8.AppHelpers.copyIntentWithImage(appInfoList, appInformation, intent);
            targetedIntent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            targetedIntent.setPackage(info.activityInfo.packageName);
            if (cameraImageUri != null) {
                targetedIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            }
            appIntents.add(targetedIntent);
        }

        // The picker asks ACTION_GET_CONTENT for images, with EXTRA_MIME_TYPES narrowing the
        // choice to JPEG and PNG and multiple selection allowed. When nothing resolves it,
        // ACTION_PICK with the same type and extras is queried instead.
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setType("image/*|application/pdf|image/vnd.dwg | image/x-dwg | application/acad");
        String[] mimeTypes = {"image/jpeg", "image/png"};
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        pickIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        List<ResolveInfo> pickActivities = getPackageManager().queryIntentActivities(pickIntent, 0);
        if (pickActivities == null || pickActivities.size() == 0) {
            Intent fallbackPickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            fallbackPickIntent.setType("image/*|application/pdf|image/vnd.dwg | image/x-dwg | application/acad");
            fallbackPickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            fallbackPickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            pickActivities = getPackageManager().queryIntentActivities(fallbackPickIntent, 0);
        }
        for (final ResolveInfo info : pickActivities) {
            ImagePdfDb appInformation = new ImagePdfDb();
            PackageInfo packageInfo;
            ApplicationInfo applicationInfo = null;
            try {
                packageInfo = getPackageManager().getPackageInfo(info.activityInfo.packageName, 0);
                try {
                    applicationInfo = getPackageManager().getApplicationInfo(info.activityInfo.packageName, 0);
                } catch (final PackageManager.NameNotFoundException e) {
                }
            } catch (PackageManager.NameNotFoundException e) {
                packageInfo = null;
            }
            final String title;
            // A package whose application info cannot be read is listed under its package name
            // rather than its label.
            if (applicationInfo != null) {
                title = getPackageManager().getApplicationLabel(applicationInfo).toString();
            } else {
                title = info.activityInfo.packageName;
            }
            appInformation.setAppname(title);
            appInformation.setPackageName(info.activityInfo.packageName);
            appInformation.setVersionCode(info.activityInfo.getIconResource());
            appInformation.setVersionName(info.activityInfo.name);
            if (packageInfo != null) {
                appInformation.setIcon(packageInfo.applicationInfo.loadIcon(getPackageManager()));
            }
            final Intent targetedIntent = com.android.tools.r8.AppHelpers.copyIntentWithImage(appInfoList, appInformation, pickIntent);
            targetedIntent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            targetedIntent.setPackage(info.activityInfo.packageName);
            appIntents.add(targetedIntent);
        }

    }

    /**
     * Restarts the upload of an existing entry. Its upload URL and failure flag are cleared before
     * the grid is refreshed, and a fresh modal copies its path, name, URI and id so the upload
     * callbacks can find it again. imageType is compared by identity, so it must be one of the
     * "INSIDE" or "OUTSIDE" literals used in this class.
     */
    public void reuploadImage(int position, String imageType) {
        // Any exception, for example from a position no longer in the list, is swallowed and the
        // tap has no further effect.
        try {
            final UploadFileModal objUploadFileModal = new UploadFileModal();
            objUploadFileModal.setUploadURL("");
            objUploadFileModal.setIsUploadFailed("");
            if (isSideTwo) {
                if (imageType == "INSIDE") {
                    insideSideTwoFiles.get(position).setUploadURL("");
                    insideSideTwoFiles.get(position).setIsUploadFailed("");
                    objUploadFileModal.setFilePath(insideSideTwoFiles.get(position).getFilePath());
                    objUploadFileModal.setFileName(insideSideTwoFiles.get(position).getFileName());
                    objUploadFileModal.setFileUri(insideSideTwoFiles.get(position).getFileUri());
                    // The extension is read from the URI text; when it is empty no upload starts,
                    // and the entry keeps its cleared URL and flag.
                    objUploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(insideSideTwoFiles.get(position).getFileUri()));
                    objUploadFileModal.setId(insideSideTwoFiles.get(position).getId());
                    runOnUiThread(new NotifyInsideSideTwoAdapterRunnable(this));
                } else {
                    outsideSideTwoFiles.get(position).setUploadURL("");
                    outsideSideTwoFiles.get(position).setIsUploadFailed("");
                    objUploadFileModal.setFilePath(outsideSideTwoFiles.get(position).getFilePath());
                    objUploadFileModal.setFileName(outsideSideTwoFiles.get(position).getFileName());
                    objUploadFileModal.setFileUri(outsideSideTwoFiles.get(position).getFileUri());
                    objUploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(outsideSideTwoFiles.get(position).getFileUri()));
                    objUploadFileModal.setId(outsideSideTwoFiles.get(position).getId());
                    runOnUiThread(new NotifyOutsideSideTwoAdapterRunnable(this));
                }
            } else if (isSideThree) {
                if (imageType == "INSIDE") {
                    insideSideThreeFiles.get(position).setUploadURL("");
                    insideSideThreeFiles.get(position).setIsUploadFailed("");
                    objUploadFileModal.setFilePath(insideSideThreeFiles.get(position).getFilePath());
                    objUploadFileModal.setFileName(insideSideThreeFiles.get(position).getFileName());
                    objUploadFileModal.setFileUri(insideSideThreeFiles.get(position).getFileUri());
                    objUploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(insideSideThreeFiles.get(position).getFileUri()));
                    objUploadFileModal.setId(insideSideThreeFiles.get(position).getId());
                    runOnUiThread(new NotifyInsideSideThreeAdapterRunnable(this));
                } else {
                    outsideSideThreeFiles.get(position).setUploadURL("");
                    outsideSideThreeFiles.get(position).setIsUploadFailed("");
                    objUploadFileModal.setFilePath(outsideSideThreeFiles.get(position).getFilePath());
                    objUploadFileModal.setFileName(outsideSideThreeFiles.get(position).getFileName());
                    objUploadFileModal.setFileUri(outsideSideThreeFiles.get(position).getFileUri());
                    objUploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(outsideSideThreeFiles.get(position).getFileUri()));
                    objUploadFileModal.setId(outsideSideThreeFiles.get(position).getId());
                    runOnUiThread(new NotifyOutsideSideThreeAdapterRunnable(this));
                }
            } else if (isSideFour) {
                if (imageType == "INSIDE") {
                    insideSideFourFiles.get(position).setUploadURL("");
                    insideSideFourFiles.get(position).setIsUploadFailed("");
                    objUploadFileModal.setFilePath(insideSideFourFiles.get(position).getFilePath());
                    objUploadFileModal.setFileName(insideSideFourFiles.get(position).getFileName());
                    objUploadFileModal.setFileUri(insideSideFourFiles.get(position).getFileUri());
                    objUploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(insideSideFourFiles.get(position).getFileUri()));
                    objUploadFileModal.setId(insideSideFourFiles.get(position).getId());
                    runOnUiThread(new NotifyInsideSideFourAdapterRunnable(this));
                } else {
                    outsideSideFourFiles.get(position).setUploadURL("");
                    outsideSideFourFiles.get(position).setIsUploadFailed("");
                    objUploadFileModal.setFilePath(outsideSideFourFiles.get(position).getFilePath());
                    objUploadFileModal.setFileName(outsideSideFourFiles.get(position).getFileName());
                    objUploadFileModal.setFileUri(outsideSideFourFiles.get(position).getFileUri());
                    objUploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(outsideSideFourFiles.get(position).getFileUri()));
                    objUploadFileModal.setId(outsideSideFourFiles.get(position).getId());
                    runOnUiThread(new NotifyOutsideSideFourAdapterRunnable(this));
                }
            }
            // Uploads under the THREE_D module when the service id equals ServiceList.THREE_D, and
            // under TWO_D for any other service.
            if (!objUploadFileModal.getFileExtension().isEmpty()) {
                UploadFile uploadFile;
                if (HelperDataBundle.Companion.getServiceId() == ServiceList.THREE_D.getValue()) {
                    uploadFile = new UploadFile(this, objUploadFileModal, UploadFile.ModuleName.THREE_D);
                } else {
                    uploadFile = new UploadFile(this, objUploadFileModal, UploadFile.ModuleName.TWO_D);
                }
                uploadFile.compressAndUpload();
                uploadFile.setUploadFileListeners(new ImageUploadListener(ImageUploadActivity.this, imageType));
            }
        } catch (Exception e) {
        }
    }

    /**
     * Shows the uploaded file of the tapped inside entry in a cancelable dialog. A URL containing
     * ".pdf" is rendered to a bitmap by PDFHelper and loaded with Glide. Any other non-empty URL
     * is loaded with Picasso, with a progress drawable as placeholder and no_image_placeholder on
     * error. An empty URL, as on an entry whose upload has not yet returned one, leaves the image
     * empty.
     */
    public void showInsideZoomDialog(int position) {
        String imgposition = "";
        if (isSideTwo) {
            imgposition = insideSideTwoFiles.get(position).getUploadURL();
        } else if (isSideThree) {
            imgposition = insideSideThreeFiles.get(position).getUploadURL();
        } else if (isSideFour) {
            imgposition = insideSideFourFiles.get(position).getUploadURL();
        }
        Dialog InfoDialog = new Dialog(this);
        InfoDialog.setCancelable(true);
        InfoDialog.setContentView(R.layout.popup_zoom_image);
        Window window = InfoDialog.getWindow();
        LinearLayout cross_btn = (LinearLayout) com.android.tools.r8.AppHelpers.showDialogWithNullCheck(window, Color.TRANSPARENT, InfoDialog, Gravity.CENTER, R.id.close_linear);
        final ImageView imageView = InfoDialog.findViewById(R.id.sample_image);
        TextView delete_image_text = InfoDialog.findViewById(R.id.delete_image_text);
        if(imgposition.trim().contains(".pdf")){
            PDFHelper pdfHelper = new PDFHelper();
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(ImageUploadActivity.this).asBitmap().load(pdfHelper.renderPdfToBitmap(Uri.parse(imgposition.trim()), ImageUploadActivity.this)).error(R.drawable.no_image_placeholder)).into(imageView);
        }else {
            if (!TextUtils.isEmpty(imgposition.trim())) {
                com.android.tools.r8.AppHelpers.createPicassoFromPath(imgposition, Picasso.get(), R.drawable.progress_animation_small, R.drawable.no_image_placeholder).into(imageView, null);
            }
        }
        // The delete text passes the position and URL to ImageZoomDeleteListener, while the
        // outside dialog uses PdfZoomDeleteListener.
        cross_btn.setOnClickListener(new CloseDialogClickListener(InfoDialog));
        final String selectedImageUrl = imgposition;
        delete_image_text.setOnClickListener(new ImageZoomDeleteListener(ImageUploadActivity.this, InfoDialog, position, selectedImageUrl));
    }

    /**
     * Outside counterpart of showInsideZoomDialog, reading the outside list of the current side.
     */
    public void showOutsideZoomDialog(int position) {
        String imgposition = "";
        if (isSideTwo) {
            imgposition = outsideSideTwoFiles.get(position).getUploadURL();
        } else if (isSideThree) {
            imgposition = outsideSideThreeFiles.get(position).getUploadURL();
        } else if (isSideFour) {
            imgposition = outsideSideFourFiles.get(position).getUploadURL();
        }
        Dialog InfoDialog = new Dialog(this);
        InfoDialog.setCancelable(true);
        InfoDialog.setContentView(R.layout.popup_zoom_image);
        Window window = InfoDialog.getWindow();
        LinearLayout cross_btn = (LinearLayout) com.android.tools.r8.AppHelpers.showDialogWithNullCheck(window, Color.TRANSPARENT, InfoDialog, Gravity.CENTER, R.id.close_linear);
        final ImageView imageView = InfoDialog.findViewById(R.id.sample_image);
        TextView delete_image_text = InfoDialog.findViewById(R.id.delete_image_text);
        if(imgposition.trim().contains(".pdf")){
            PDFHelper pdfHelper = new PDFHelper();
            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(ImageUploadActivity.this).asBitmap().load(pdfHelper.renderPdfToBitmap(Uri.parse(imgposition.trim()), ImageUploadActivity.this)).error(R.drawable.no_image_placeholder)).into(imageView);
        }else {
            if (!TextUtils.isEmpty(imgposition.trim())) {
                com.android.tools.r8.AppHelpers.createPicassoFromPath(imgposition, Picasso.get(), R.drawable.progress_animation_small, R.drawable.no_image_placeholder).into(imageView, null);
            }
        }
        cross_btn.setOnClickListener(new CloseDialogClickListener(InfoDialog));
        final String selectedImageUrl = imgposition;
        delete_image_text.setOnClickListener(new PdfZoomDeleteListener(ImageUploadActivity.this, InfoDialog, position, selectedImageUrl));
    }

    /**
     * Shows the bottom sheet of apps that can supply a file for an inside grid; a tapped row goes
     * to insideAppPickListener.
     */
    public void showInsideAppChooser(final Context mContext) {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        final View sheetLayoutView = LayoutInflater.from(mContext).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(sheetLayoutView);
        bottomSheetDialog.show();
        final RecyclerView lstAppList = sheetLayoutView.findViewById(R.id.lst_selct_file_apps);
        try {
            // On Android 11 (API 30) and later, rows whose app name contains "Manager", "manager",
            // "files" or "Files" are removed. The loop runs from the end so removals do not shift
            // rows not yet visited. The intent goes first because its index is found through the
            // row. These removals change the shared lists, so later sheets start from the filtered
            // lists.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                for (int i = appInfoList.size() - 1; i >= 0; i--) {
                    ImagePdfDb dbinfoList = appInfoList.get(i);
                    // file manager apps are dropped from the chooser
                    if (dbinfoList.getAppname().contains("Manager") || dbinfoList.getAppname().contains("manager") || dbinfoList.getAppname().contains("files") || dbinfoList.getAppname().contains("Files")) {
                        appIntents.remove(appInfoList.indexOf(dbinfoList));
                        appInfoList.remove(dbinfoList);
                    }

                }
            }
        } catch (Exception e) {
            com.android.tools.r8.AppHelpers.logExceptionWithName("CustomImagePdfAdapter: ", e);
        }
        CustomImagePdfAdapter appAdapter = new CustomImagePdfAdapter(appInfoList, insideAppPickListener, mContext);
        lstAppList.setAdapter(appAdapter);
        appAdapter.notifyDataSetChanged();
        // A cancel, from back or a touch outside, shows the sheet again, so it stays up until it
        // is dismissed some other way.
        bottomSheetDialog.setOnCancelListener(dialog -> {
            if (bottomSheetDialog != null)
                bottomSheetDialog.show();
        });

        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Outside counterpart of showInsideAppChooser; rows go to outsideAppPickListener.
     */
    public void showOutsideAppChooser(final Context mContext) {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        final View sheetLayoutView = LayoutInflater.from(mContext).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(sheetLayoutView);
        bottomSheetDialog.show();
        final RecyclerView lstAppList = sheetLayoutView.findViewById(R.id.lst_selct_file_apps);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                for (int i = appInfoList.size() - 1; i >= 0; i--) {
                    ImagePdfDb dbinfoList = appInfoList.get(i);
                    // file manager apps are dropped from the chooser
                    if (dbinfoList.getAppname().contains("Manager") || dbinfoList.getAppname().contains("manager") || dbinfoList.getAppname().contains("files") || dbinfoList.getAppname().contains("Files")) {
                        appIntents.remove(appInfoList.indexOf(dbinfoList));
                        appInfoList.remove(dbinfoList);
                    }

                }
            }
        } catch (Exception e) {
            com.android.tools.r8.AppHelpers.logExceptionWithName("CustomImagePdfAdapter: ", e);
        }
        CustomImagePdfAdapter appAdapter = new CustomImagePdfAdapter(appInfoList, outsideAppPickListener, ImageUploadActivity.this);
        lstAppList.setAdapter(appAdapter);
        appAdapter.notifyDataSetChanged();
        bottomSheetDialog.setOnCancelListener(dialog -> {
            if (bottomSheetDialog != null)
                bottomSheetDialog.show();
        });

        bottomSheetDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Adds a new file at the front of the current side's grid and starts its upload. The name is
     * the last path segment without its extension, so "/cache/IMG_12.jpg" gives "IMG_12". A name
     * with no dot is kept whole as the name.
     */
    public final void addImageToList(Uri selectedImageUri, final String imageType) {
        // Any exception, such as from a URI with no path, is swallowed, and nothing more is added
        // or uploaded.
        try {
            String filePath = selectedImageUri.getPath();
            String filename = filePath.substring(filePath.lastIndexOf("/") + 1);
            String fname = filename.lastIndexOf(".") >= 0 ? filename.substring(0, filename.lastIndexOf(".")) : filename;
            final UploadFileModal objUploadFileModal = new UploadFileModal();
            objUploadFileModal.setUploadURL("");
            objUploadFileModal.setIsUploadFailed("");
            objUploadFileModal.setFilePath(filePath);
            objUploadFileModal.setFileName(fname);
            objUploadFileModal.setFileUri(String.valueOf(selectedImageUri));
            objUploadFileModal.setFileExtension(MimeTypeMap.getFileExtensionFromUrl(selectedImageUri.toString()));
            // The upload callbacks find the entry by this id, because its index shifts each time a
            // newer file is inserted in front of it.
            objUploadFileModal.setId(CommonUtils.getAutoGeneratedID());
            // Routes by the current side flags; with none set, the entry joins no grid.
            if (isSideTwo) {
                if (imageType == "INSIDE") {
                    insideSideTwoPaths.add(0, String.valueOf(selectedImageUri));
                    insideSideTwoFiles.add(0, objUploadFileModal);
                    insideSideTwoAdapter.notifyDataSetChanged();
                } else {
                    outsideSideTwoPaths.add(0, String.valueOf(selectedImageUri));
                    outsideSideTwoFiles.add(0, objUploadFileModal);
                    outsideSideTwoAdapter.notifyDataSetChanged();
                }
            } else if (isSideThree) {
                if (imageType == "INSIDE") {
                    insideSideThreePaths.add(0, String.valueOf(selectedImageUri));
                    insideSideThreeFiles.add(0, objUploadFileModal);
                    insideSideThreeAdapter.notifyDataSetChanged();
                } else {
                    outsideSideThreePaths.add(0, String.valueOf(selectedImageUri));
                    outsideSideThreeFiles.add(0, objUploadFileModal);
                    outsideSideThreeAdapter.notifyDataSetChanged();
                }
            } else if (isSideFour) {
                if (imageType == "INSIDE") {
                    insideSideFourPaths.add(0, String.valueOf(selectedImageUri));
                    insideSideFourFiles.add(0, objUploadFileModal);
                    insideSideFourAdapter.notifyDataSetChanged();
                } else {
                    outsideSideFourPaths.add(0, String.valueOf(selectedImageUri));
                    outsideSideFourFiles.add(0, objUploadFileModal);
                    outsideSideFourAdapter.notifyDataSetChanged();
                }
            }
            if (!objUploadFileModal.getFileExtension().isEmpty()) {
                UploadFile uploadFile;
                if (HelperDataBundle.Companion.getServiceId() == ServiceList.THREE_D.getValue()) {
                    uploadFile = new UploadFile(ImageUploadActivity.this, objUploadFileModal, UploadFile.ModuleName.THREE_D);
                } else {
                    uploadFile = new UploadFile(ImageUploadActivity.this, objUploadFileModal, UploadFile.ModuleName.TWO_D);
                }
                uploadFile.compressAndUpload();
                // The listener copies the side flags now, so the result lands in this side's lists
                // even if another side is tapped before the upload ends.
                uploadFile.setUploadFileListeners(new UploadStatusListener(ImageUploadActivity.this, imageType));
            }
        } catch (Exception e) {
        }
    }
    /**
     * Sends the photo in cameraImageFile to the crop screen. The request code decides whether the
     * result is filed as inside (2003) or outside (2004). Nothing happens when no capture file is
     * set. If the rotation fails, the photo is cropped without rotation.
     */
    public final void cropCameraImage(int requestCode) {
        ArrayList<Image> images = new ArrayList<>();
        if (this.cameraImageFile != null) {
            try {
                FileUtils.rotateImageIfRequired(this.cameraImageFile);
            } catch (IOException e) {
                e.getMessage();
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            Image image = new Image();
            image.path = this.cameraImageFile.getPath();
            images.add(image);
            Intent intent = new Intent(this, MultipleImageCropActivity.class);
            // The crop screen gets the list under "images", and the 2001 to 2004 branches of
            // onActivityResult read the cropped list back under the same key.
            intent.putParcelableArrayListExtra("images", images);
            startActivityForResult(intent, requestCode);
        }
    }


    /**
     * Asks for confirmation before an inside entry is removed. The dialog is not cancelable, so
     * back and outside touches leave it open; the confirm text hands the URL, position and dialog
     * to InsideImageDeleteListener.
     */
    public final void showInsideDeleteDialog(int position, String imgposition) {

        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        Window window = dialog.getWindow();
        // Throws a NullPointerException when the dialog has no window, before any view is looked
        // up.
        Objects.requireNonNull(window);
        TextView cancel_button = (TextView) com.android.tools.r8.AppHelpers.showDialogAndFindView(Color.TRANSPARENT, window, dialog, R.id.cancel_txt);
        TextView confirm_button = dialog.findViewById(R.id.confirm_txt);

        cancel_button.setOnClickListener(new CancelDialogClickListener(dialog));

        confirm_button.setOnClickListener(new InsideImageDeleteListener(this, imgposition, position, dialog));

    }

    /**
     * Outside counterpart of showInsideDeleteDialog, with OutsideImageDeleteListener on the
     * confirm text.
     */
    public final void showOutsideDeleteDialog(int position, String imgposition) {

        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        TextView cancel_button = (TextView) com.android.tools.r8.AppHelpers.showDialogAndFindView(Color.TRANSPARENT, window, dialog, R.id.cancel_txt);
        TextView confirm_button = dialog.findViewById(R.id.confirm_txt);

        cancel_button.setOnClickListener(new CancelDialogClickListener(dialog));

        confirm_button.setOnClickListener(new OutsideImageDeleteListener(this, imgposition, position, dialog));
    }

    /**
     * Creates the target file for a photo and starts a camera app with the given value as request
     * code. onActivityResult treats 2 as an inside photo and 3 as an outside one.
     */
    public final void openCamera(final int resultCode) {
        String rootPath;
        int version = Build.VERSION.SDK_INT;
        // The folder is UtechPartnerImage under external storage when it is mounted, or under the
        // app's files directory otherwise, and it is created if missing. From Android 11 on, the
        // photo file goes to the external cache directory instead.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            rootPath = com.android.tools.r8.AppHelpers.appendExternalStoragePath(new StringBuilder(), "/UtechPartnerImage");
        } else {
            rootPath = getFilesDir().getAbsolutePath() + "/UtechPartnerImage";
        }
        File path = new File(rootPath);
        if (!path.exists()) {
            path.mkdirs();
        }
        final String temp = com.android.tools.r8.AppHelpers.appendCurrentTimeMillis(com.android.tools.r8.AppHelpers.createStringBuilder("image_name"), ".jpg");
        if (version >= Build.VERSION_CODES.R) {
            cameraImageFile = new File(getExternalCacheDir(), temp);
        } else {
            cameraImageFile = new File(path, temp);
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no camera app resolves, nothing starts, though cameraImageFile has already been
        // replaced.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {
            // Store the camera output in a specific directory with this intent.
            final Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", cameraImageFile);
            // The URI comes from FileProvider with the package name plus ".fileprovider" as
            // authority, which must match the provider declared for the app. The read grant lets
            // the camera app use the URI.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(cameraIntent, resultCode);
        }
    }

    /**
     * Sends one picked image to the crop screen under request code 2001, after PathUtil resolves
     * its URI to a file path. The new image is allowed while the current side's inside list plus
     * one is at most 11, so 10 entries proceed and 11 show the limit message.
     */
    public final void cropPickedInsideImage(Intent data) {

        ArrayList<Image> images = new ArrayList<>();
        Uri selectedImageUri = data.getData();
        Image image = new Image();
        image.path = com.ralrenor.utecPartner.utils.PathUtil.getFilePathFromUri(ImageUploadActivity.this, selectedImageUri);
        images.add(image);
        if (isSideTwo) {
            insideCount = insideSideTwoFiles.size();
        } else if (isSideThree) {
            insideCount = insideSideThreeFiles.size();
        } else if (isSideFour) {
            insideCount = insideSideFourFiles.size();
        }
        if (images.size() + insideCount <= 11) {
            Intent intent = new Intent(this, MultipleImageCropActivity.class);
            intent.putParcelableArrayListExtra("images", images);
            startActivityForResult(intent, 2001);
        } else {
            com.android.tools.r8.AppHelpers.showImageUploadMessage(ImageUploadActivity.this, R.string.msg_no_upload_more_than_ten_file, this);
        }
    }

    /**
     * Outside counterpart of cropPickedInsideImage, using the outside lists and request code 2002.
     */
    public final void cropPickedOutsideImage(Intent data) {

        ArrayList<Image> images = new ArrayList<>();
        Uri selectedImageUri = data.getData();
        Image image = new Image();
        image.path = com.ralrenor.utecPartner.utils.PathUtil.getFilePathFromUri(ImageUploadActivity.this, selectedImageUri);
        images.add(image);

        if (isSideTwo) {
            outsideCount = outsideSideTwoFiles.size();
        } else if (isSideThree) {
            outsideCount = outsideSideThreeFiles.size();
        } else if (isSideFour) {
            outsideCount = outsideSideFourFiles.size();
        }
        if (images.size() + outsideCount <= 11) {
            Intent intent = new Intent(this, MultipleImageCropActivity.class);
            intent.putParcelableArrayListExtra("images", images);
            startActivityForResult(intent, 2002);
        } else {
            com.android.tools.r8.AppHelpers.showImageUploadMessage(ImageUploadActivity.this, R.string.msg_no_upload_more_than_ten_file, ImageUploadActivity.this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            /**
             *--- This is for multiple selection of the images..
             */
            if (data != null && data.getClipData() != null) {
                // Each selected item is checked separately: PDF, bin and zip files are added and
                // uploaded at once, while accepted images are gathered here and cropped together
                // after the loop.
                ArrayList<Image> images = new ArrayList<>();
                ClipData pdfdata = data.getClipData();
                if (pdfdata != null) {
                    for (int i = 0; i < pdfdata.getItemCount(); i++) {
                        ClipData.Item item = pdfdata.getItemAt(i);
                        Uri uri = item.getUri();
                        Uri selectedImageUri = item.getUri();
                        ContentResolver cR = this.getContentResolver();
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        final String extension = mime.getExtensionFromMimeType(cR.getType(uri));
                        final String mappedExtension = mime.getExtensionFromMimeType(cR.getType(selectedImageUri));
                        final String selectedImagefileExtension = mappedExtension != null ? mappedExtension : "";

                        // The size is cut to whole megabytes before the check, so 10.9 MB counts
                        // as 10 and passes this 10 MB limit for inside multi-selection, while 11.2
                        // MB is rejected.
                        long fileSizeInMagaBytes = (long) getFileSizeMb(this, (selectedImageUri));
                        if(fileSizeInMagaBytes <= 10){
                            // A file is accepted when its URI text contains .jpg, .jpeg, .png or
                            // .pdf, or when its MIME-derived extension contains jpg, jpeg, png or
                            // pdf. A "bin" or "zip" extension only gets past this when the URI
                            // text itself names one of those types, for example a URI ending in
                            // .pdf.
                            if (String.valueOf(selectedImageUri).contains(".jpg") || String.valueOf(selectedImageUri).contains(".jpeg") || String.valueOf(selectedImageUri).contains(".png") || String.valueOf(selectedImageUri).contains(".pdf") || selectedImagefileExtension.contains("jpg") || selectedImagefileExtension.contains("jpeg") || selectedImagefileExtension.contains("png") || selectedImagefileExtension.contains("pdf")
                            ) {
                                // pdf, bin and zip skip cropping. Other extensions are gathered
                                // for cropping only when AppPreferences.hasImageExtension accepts
                                // them, and the rest are dropped without a message.
                                switch (selectedImagefileExtension) {
                                    case "pdf":
                                    case "bin":
                                    case "zip":
                                        addImageToList(selectedImageUri, "INSIDE");
                                        break;
                                    default:
                                        if (!TextUtils.isEmpty(selectedImagefileExtension) && AppPreferences.hasImageExtension(selectedImagefileExtension)) {
                                            Image image = new Image();
                                            // The crop screen works on file paths, so the content
                                            // URI is resolved through PathUtil.
                                            image.path = com.ralrenor.utecPartner.utils.PathUtil.getFilePathFromUri(ImageUploadActivity.this, selectedImageUri);
                                            images.add(image);
                                        }
                                        break;
                                }
                            }else {
                                com.android.tools.r8.AppHelpers.showImageUploadMessage(ImageUploadActivity.this, R.string.msg_select_file_type_img_pdf, ImageUploadActivity.this);
                            }
                        }else {
                            com.android.tools.r8.AppHelpers.showImageUploadMessage(ImageUploadActivity.this, R.string.str_msg_no_upload_more_than_twenty_mb_file, ImageUploadActivity.this);
                        }
                    }
                }
                // The count is read after the loop, so files added during it already count.
                // Example: with 3 existing entries, 2 PDFs and 5 images give 5 entries plus 5
                // images, 10, within the limit of 11.
                if (isSideTwo) {
                    insideCount = insideSideTwoFiles.size();
                } else if (isSideThree) {
                    insideCount = insideSideThreeFiles.size();
                } else if (isSideFour) {
                    insideCount = insideSideFourFiles.size();
                }
                if (images.size() + insideCount <= 11) {
                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                    intent.putParcelableArrayListExtra("images", images);
                    startActivityForResult(intent, 2001);
                } else {
                    com.android.tools.r8.AppHelpers.showImageUploadMessage(ImageUploadActivity.this, R.string.msg_no_upload_more_than_ten_file, ImageUploadActivity.this);
                }
            } else {
                /**
                 *--- This is for Single file selection of the images..
                 */
                try {
                    // Single selection uses a 20 MB limit after the same truncation, so 20.5 MB
                    // counts as 20 and passes; any exception in this branch is swallowed and the
                    // grid stays unchanged.
                    if (data != null && data.getData() != null) {
                        Uri selectedImageUri = data.getData();
                        String uriTest = String.valueOf(selectedImageUri);
                        ContentResolver cR = this.getContentResolver();
                        MimeTypeMap mime = MimeTypeMap.getSingleton();

                        long fileSizeInMagaBytes = (long) getFileSizeMb(this,(data.getData()));
                        if(fileSizeInMagaBytes <= 20){
                            final String fileExtension = mime.getExtensionFromMimeType(cR.getType(selectedImageUri));
                            if (uriTest.contains(".jpg") || uriTest.contains(".jpeg") || uriTest.contains(".png") || uriTest.contains(".pdf") || fileExtension.contains("jpg") || fileExtension.contains("jpeg") || fileExtension.contains("png") || fileExtension.contains("pdf")
                            ) {
                                String fileName = AppPreferences.getDisplayNameFromUri(this, selectedImageUri);
                                switch (fileExtension) {
                                    case "pdf":
                                    case "zip":
                                    case "bin":
                                        addImageToList(selectedImageUri, "INSIDE");
                                        break;
                                    default:
                                        if (!TextUtils.isEmpty(fileExtension) && AppPreferences.hasImageExtension(fileExtension)) {
                                            // The whole Intent is passed on; cropPickedInsideImage
                                            // reads the data URI again and applies the
                                            // eleven-entry limit.
                                            cropPickedInsideImage(data);
                                        }
                                        break;
                                }
                            }else {
                                AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.msg_select_file_type));
                            }

                        }else {
                            AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file));
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Inside photo; the crop result returns under 2003 to the inside branch.
            cropCameraImage(2003);
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            // Outside picker: the same checks as the inside one, except for a 20 MB limit on
            // multi-selection; results are filed as "OUTSIDE" and cropped under request code 2002.
            if (data != null && data.getClipData() != null) {
                ArrayList<Image> images = new ArrayList<>();
                ClipData pdfdata = data.getClipData();
                if (pdfdata != null) {
                    for (int i = 0; i < pdfdata.getItemCount(); i++) {
                        ClipData.Item item = pdfdata.getItemAt(i);
                        Uri uri = item.getUri();
                        Uri selectedImageUri = item.getUri();

                        ContentResolver cR = this.getContentResolver();
                        MimeTypeMap mime = MimeTypeMap.getSingleton();
                        final String mappedExtension = mime.getExtensionFromMimeType(cR.getType(uri));
                        final String extension = mappedExtension != null ? mappedExtension : "";

                        long fileSizeInMagaBytes = (long) getFileSizeMb(this,(selectedImageUri));
                        if(fileSizeInMagaBytes <= 20){
                            if (String.valueOf(selectedImageUri).contains(".jpg") || String.valueOf(selectedImageUri).contains(".jpeg") || String.valueOf(selectedImageUri).contains(".png") || String.valueOf(selectedImageUri).contains(".pdf") || extension.contains("jpg") || extension.contains("jpeg") || extension.contains("png") || extension.contains("pdf")
                            ) {
                                switch (extension) {
                                    case "pdf":
                                    case "bin":
                                    case "zip":
                                        addImageToList(selectedImageUri, "OUTSIDE");
                                        break;
                                    default:
                                        if (!TextUtils.isEmpty(extension) && AppPreferences.hasImageExtension(extension)) {
                                            Image image = new Image();
                                            image.path = com.ralrenor.utecPartner.utils.PathUtil.getFilePathFromUri(this, selectedImageUri);
                                            images.add(image);
                                        }
                                        break;
                                }
                            }else {
                                com.android.tools.r8.AppHelpers.showImageUploadMessage(ImageUploadActivity.this, R.string.msg_select_file_type_img_pdf, ImageUploadActivity.this);
                            }
                        }else {
                            com.android.tools.r8.AppHelpers.showImageUploadMessage(ImageUploadActivity.this, R.string.str_msg_no_upload_more_than_twenty_mb_file, ImageUploadActivity.this);
                        }
                    }
                }
                // Counted after the loop, as in the inside picker, so files already added take
                // part in the limit.
                if (isSideTwo) {
                    outsideCount = outsideSideTwoFiles.size();
                } else if (isSideThree) {
                    outsideCount = outsideSideThreeFiles.size();
                } else if (isSideFour) {
                    outsideCount = outsideSideFourFiles.size();
                }
                if (images.size() + outsideCount <= 11) {
                    Intent intent = new Intent(this, MultipleImageCropActivity.class);
                    intent.putParcelableArrayListExtra("images", images);
                    startActivityForResult(intent, 2002);
                } else {
                    com.android.tools.r8.AppHelpers.showImageUploadMessage(ImageUploadActivity.this, R.string.msg_no_upload_more_than_ten_file, ImageUploadActivity.this);
                }
            } else {
                try {
                    // Single outside selection follows the inside one, with cropPickedOutsideImage
                    // handling images.
                    if (data != null && data.getData() != null) {
                        Uri selectedImageUri = data.getData();
                        String uriTest = String.valueOf(selectedImageUri);

                        long fileSizeInMagaBytes = (long) getFileSizeMb(this,(data.getData()));
                        if(fileSizeInMagaBytes <= 20){
                            ContentResolver cR = this.getContentResolver();
                            MimeTypeMap mime = MimeTypeMap.getSingleton();
                            final String fileExtension = mime.getExtensionFromMimeType(cR.getType(selectedImageUri));
                            if (uriTest.contains(".jpg") || uriTest.contains(".jpeg") || uriTest.contains(".png") || uriTest.contains(".pdf") || fileExtension.contains("jpg") || fileExtension.contains("jpeg") || fileExtension.contains("png") || fileExtension.contains("pdf")
                            ) {
                                String fileName = AppPreferences.getDisplayNameFromUri(this, selectedImageUri);
                                final String selectedImagefileExtension;
                                selectedImagefileExtension = fileExtension;
                                switch (selectedImagefileExtension) {
                                    case "pdf":
                                    case "zip":
                                    case "bin":
                                        addImageToList(selectedImageUri, "OUTSIDE");
                                        break;
                                    default:
                                        if (!TextUtils.isEmpty(selectedImagefileExtension) && AppPreferences.hasImageExtension(selectedImagefileExtension)) {
                                            cropPickedOutsideImage(data);
                                        }
                                        break;
                                }
                            }else {
                                AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.msg_select_file_type));
                            }

                        }else {
                            AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.str_msg_no_upload_more_than_twenty_mb_file));
                        }
                    }
                } catch (Exception e) {
                }
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // Outside photo; cropped under 2004.
            cropCameraImage(2004);
        }else if (requestCode == 2001 && resultCode == RESULT_OK && data != null) {
            // Each cropped file is added as a file URI to the current side's inside list and then
            // passed to FileUtils.prepareFile, whose IOException is ignored. Because
            // addImageToList inserts at index 0, the last cropped image ends up first in the grid.
            final ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            for (int i = 0; i < images.size(); i++) {
                File imgFile = new File(images.get(i).path);
                addImageToList(Uri.fromFile(imgFile), "INSIDE");
                try {
                    FileUtils.prepareFile(this, imgFile);
                } catch (IOException ignored) {
                }
            }
            // addImageToList already refreshed the grid for each file; this refreshes the current
            // side's inside grid once more after the batch.
            if (isSideTwo) {
                insideSideTwoAdapter.notifyDataSetChanged();
            } else if (isSideThree) {
                insideSideThreeAdapter.notifyDataSetChanged();
            } else if (isSideFour) {
                insideSideFourAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2002 && resultCode == RESULT_OK && data != null) {
            // Same handling for the outside list; here a prepareFile failure is printed.
            final ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            for (int i = 0; i < images.size(); i++) {
                File imgFile = new File(images.get(i).path);
                addImageToList(Uri.fromFile(imgFile), "OUTSIDE");
                try {
                    FileUtils.prepareFile(this, imgFile);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (isSideTwo) {
                outsideSideTwoAdapter.notifyDataSetChanged();
            } else if (isSideThree) {
                outsideSideThreeAdapter.notifyDataSetChanged();
            } else if (isSideFour) {
                outsideSideFourAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2003 && resultCode == RESULT_OK && data != null) {
            // Cropped inside photos, handled like 2001.
            final ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            for (int i = 0; i < images.size(); i++) {
                File imgFile = new File(images.get(i).path);
                addImageToList(Uri.fromFile(imgFile), "INSIDE");
                try {
                    FileUtils.prepareFile(this, imgFile);
                } catch (IOException ignored) {
                }
            }
            if (isSideTwo) {
                insideSideTwoAdapter.notifyDataSetChanged();
            } else if (isSideThree) {
                insideSideThreeAdapter.notifyDataSetChanged();
            } else if (isSideFour) {
                insideSideFourAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 2004 && resultCode == RESULT_OK && data != null) {
            // Cropped outside photos, handled like 2002.
            final ArrayList<Image> images = data.getParcelableArrayListExtra("images");
            for (int i = 0; i < images.size(); i++) {
                File imgFile = new File(images.get(i).path);
                addImageToList(Uri.fromFile(imgFile), "OUTSIDE");
                try {
                    FileUtils.prepareFile(this, imgFile);
                } catch (IOException ignored) {
                }
            }
            if (isSideTwo) {
                outsideSideTwoAdapter.notifyDataSetChanged();
            } else if (isSideThree) {
                outsideSideThreeAdapter.notifyDataSetChanged();
            } else if (isSideFour) {
                outsideSideFourAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes with the fade and exit animation; no result is set, so the caller gets
        // RESULT_CANCELED.
        super.onBackPressed();
        finish();
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    @Override
    public void onClick(View view) {


        // The left arrow and back button close without a result; only the right arrow returns
        // data.
        switch (view.getId()) {
            case R.id.left_arrow:
                finish();
                overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
                break;
            case R.id.right_arrow:
                Intent goingNextIntent = new Intent(this, SideSurroundingActivity.class);
                if (insideSideTwoPaths.size() >= 1) {
                    insideSideTwoPaths.remove(insideSideTwoPaths.size() - 1);
                }
                if (outsideSideTwoPaths.size() >= 1) {
                    outsideSideTwoPaths.remove(outsideSideTwoPaths.size() - 1);
                }
                if (insideSideThreePaths.size() >= 1) {
                    insideSideThreePaths.remove(insideSideThreePaths.size() - 1);
                }
                if (outsideSideThreePaths.size() >= 1) {
                    outsideSideThreePaths.remove(outsideSideThreePaths.size() - 1);
                }
                if (insideSideFourPaths.size() >= 1) {
                    insideSideFourPaths.remove(insideSideFourPaths.size() - 1);
                }
                if (outsideSideFourPaths.size() >= 1) {
                    outsideSideFourPaths.remove(outsideSideFourPaths.size() - 1);
                }
                // Only entries with a non-null, non-empty upload URL are returned, so a newly
                // added file whose upload has not returned a URL is left out. Example: three
                // side-two inside entries, one with a URL and two still empty, return a one-entry
                // list.
                ArrayList insideSideTwoArray = new ArrayList();
                for (int i = 0; i < insideSideTwoFiles.size(); i++) {
                    if (insideSideTwoFiles.get(i).getUploadURL() != null && !insideSideTwoFiles.get(i).getUploadURL().equals("")){
                        insideSideTwoArray.add(insideSideTwoFiles.get(i));
                    }
                }
                ArrayList outsideSideTwoArray = new ArrayList();
                for (int i = 0; i < outsideSideTwoFiles.size(); i++) {
                    if (outsideSideTwoFiles.get(i).getUploadURL() != null && !outsideSideTwoFiles.get(i).getUploadURL().equals("")){
                        outsideSideTwoArray.add(outsideSideTwoFiles.get(i));
                    }
                }
                ArrayList insideSideThreeArray = new ArrayList();
                for (int i = 0; i < insideSideThreeFiles.size(); i++) {
                    if (insideSideThreeFiles.get(i).getUploadURL() != null && !insideSideThreeFiles.get(i).getUploadURL().equals("")){
                        insideSideThreeArray.add(insideSideThreeFiles.get(i));
                    }
                }
                ArrayList outsideSideThreeArray = new ArrayList();
                for (int i = 0; i < outsideSideThreeFiles.size(); i++) {
                    if (outsideSideThreeFiles.get(i).getUploadURL() != null && !outsideSideThreeFiles.get(i).getUploadURL().equals("")){
                        outsideSideThreeArray.add(outsideSideThreeFiles.get(i));
                    }
                }
                ArrayList insideSideFourArray = new ArrayList();
                for (int i = 0; i < insideSideFourFiles.size(); i++) {
                    if (insideSideFourFiles.get(i).getUploadURL() != null && !insideSideFourFiles.get(i).getUploadURL().equals("")){
                        insideSideFourArray.add(insideSideFourFiles.get(i));
                    }
                }
                ArrayList outsideSideFourArray = new ArrayList();
                for (int i = 0; i < outsideSideFourFiles.size(); i++) {
                    if (outsideSideFourFiles.get(i).getUploadURL() != null && !outsideSideFourFiles.get(i).getUploadURL().equals("")){
                        outsideSideFourArray.add(outsideSideFourFiles.get(i));
                    }
                }
                // These keys are the ones onCreate reads, so the returned lists can seed this
                // screen again.
                goingNextIntent.putExtra("insideSideTwo", insideSideTwoArray);
                goingNextIntent.putExtra("outsideSideTwo", outsideSideTwoArray);
                goingNextIntent.putExtra("insideSideThree", insideSideThreeArray);
                goingNextIntent.putExtra("outsideSideThree", outsideSideThreeArray);
                goingNextIntent.putExtra("insideSideFour", insideSideFourArray);
                goingNextIntent.putExtra("outsideSideFour", outsideSideFourArray);
                com.android.tools.r8.AppHelpers.appendListAndValue(new StringBuilder().append("onClickRightArrow: "), imageDeleteList, "!!!!").append(imageDeleteList).append(" &&& ").append(imageDeleteList.size()).toString();
                goingNextIntent.putExtra("image_delete_list", imageDeleteList);
                // The result is set before finish so the caller receives RESULT_OK together with
                // these extras.
                setResult(RESULT_OK, goingNextIntent);
                finish();
                overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
                break;
            case R.id.back_button:
                finish();
                overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
                break;


            // All six info icons open the same info dialog; its OK button gets the
            // CancelDialogClickListener also used for the delete dialogs' cancel text.
            case R.id.inside_plot_images_heading_info_icon_2:
            case R.id.inside_plot_images_heading_info_icon_3:
            case R.id.inside_plot_images_heading_info_icon_4:
            case R.id.outside_plot_images_heading_info_icon_2:
            case R.id.outside_plot_images_heading_info_icon_3:
            case R.id.outside_plot_images_heading_info_icon_4:
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.upload_image_info_new_dialog);
                Button ok_button = (Button) com.android.tools.r8.AppHelpers.showDialogWithCancelable(Color.TRANSPARENT, com.android.tools.r8.AppHelpers.configureDialogWindow(dialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER), dialog, false, R.id.ok_button);
                ok_button.setOnClickListener(new CancelDialogClickListener(dialog));
                dialog.show();
                break;
        }
    }

}
