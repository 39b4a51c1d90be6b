/*
 * On creation, if the network is available, it requests "elevation" design elements and passes the
 * reply to ImageSearchResponseListener. The upload button rebuilds the lists of camera and gallery
 * apps every time the sheet opens. Results come back with code 2 from launchCamera or code 1 from
 * a gallery app. onActivityResult turns either one into a local file and opens the search screen
 * with it. capturedImageFile is saved and restored because the activity can be recreated while the
 * camera is open.
 */
package com.ralrenor.utecPartner.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.TrendingStyleAdapter;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.models.DesignElement;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.MultipleQueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * First screen of the image search, opened once from ContentSearchActivity's camera icon: shows
 * elevation styles to browse (ImageSearchItemClickListener) and lets the user take or pick a
 * picture (IntentPickerClickListener), which StyleSearchImageActivity searches for similar designs.
 */
public class ImageSearchIntroActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ImageSearchIntroActivity.class.getSimpleName();

    public BottomSheetDialog bottomSheetDialog;
    public File capturedImageFile;
    /**
     * Given to designElementAdapter by reference; it starts empty and this class never fills it
     * itself.
     */
    public final List<DesignElement> designElements = new ArrayList<>();
    public TrendingStyleAdapter designElementAdapter;
    public final List<ImagePdfDb> pickerApps = new ArrayList<>();
    /**
     * Matches pickerApps by index: entry i is the intent pinned to the app at pickerApps index i.
     */
    public final List<Intent> pickerIntents = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the pending camera file, so a photo taken while the activity was being
        // recreated is still found when the code 2 result arrives.
        if (savedInstanceState != null && savedInstanceState.getString("capturedImageFile") != null) {
            capturedImageFile = new File(savedInstanceState.getString("capturedImageFile"));
        }
        setContentView(R.layout.activity_image_search_intro);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        designElementAdapter = new TrendingStyleAdapter(this, designElements, new ImageSearchItemClickListener(this));
        recyclerView.setAdapter(designElementAdapter);
        ImageView backImage = findViewById(R.id.back_image);
        Button uploadButton = findViewById(R.id.camera_icon);
        backImage.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        // Without a network the style list stays empty, but taking or picking a picture still
        // works.
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            GetMultipleSearchRequest request = new GetMultipleSearchRequest(new ArrayList<>(Collections.singletonList(new MultipleQueryObject("elevation", 10L, 0L))));
            try {
                SearchServiceCommunicator.create(this).searchDesignElements(request, new ImageSearchResponseListener(this));
            } catch (RestError e) {
                Toast.makeText(this, getString(R.string.common_default_error_message), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /** Bottom sheet of the camera and gallery apps; IntentPickerClickListener starts the one tapped. */
    public final void showPickerSheet() {
        // The lists are cleared first because the sheet can be opened many times; without this
        // they would fill up with duplicate apps.
        pickerApps.clear();
        pickerIntents.clear();
        addPickerApps(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        addPickerApps(gallery);
        // Each opening creates a new dialog and stores it in the field, so the field always holds
        // the sheet currently shown.
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(view);
        RecyclerView apps = view.findViewById(R.id.lst_selct_file_apps);
        apps.setAdapter(new CustomImagePdfAdapter(pickerApps, new IntentPickerClickListener(this), this));
        bottomSheetDialog.setOnCancelListener(new ImageSearchCancelListener(this));
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    private void addPickerApps(Intent intent) {
        for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, 0)) {
            ImagePdfDb app = new ImagePdfDb();
            app.setAppname(info.loadLabel(getPackageManager()).toString());
            app.setPackageName(info.activityInfo.packageName);
            app.setIcon(info.loadIcon(getPackageManager()));
            pickerApps.add(app);
            Intent appIntent = new Intent(intent);
            appIntent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            pickerIntents.add(appIntent);
        }
    }

    /** Starts the camera writing into a new capturedImageFile in the cache folder (request code 2). */
    public final void launchCamera() {
        // Uses the external cache when it is available and the internal cache otherwise; the
        // timestamp keeps the file names of successive shots apart.
        capturedImageFile = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "image_name" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera gets a content uri from FileProvider, not a file uri; the authority, the
        // package name plus ".fileprovider", must match a configured FileProvider that covers the
        // chosen folder.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".fileprovider", capturedImageFile));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, 2);
    }

    /**
     * Copies a picked gallery uri into the internal cache so the search screen receives a real
     * file path. Any failure returns null without a message and the pick is ignored; a null stream
     * produces an empty file.
     */
    private File copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "image_name" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (capturedImageFile != null) {
            outState.putString("capturedImageFile", capturedImageFile.getAbsolutePath());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Code 2 uses the file the camera wrote; code 1 copies the picked uri; any other code, or
        // a missing uri, gives null.
        File file = requestCode == 2 ? capturedImageFile : (requestCode == 1 && data != null && data.getData() != null ? copyToCache(data.getData()) : null);
        if (file != null) {
            Intent intent = new Intent(this, StyleSearchImageActivity.class);
            intent.putExtra("image_pass", String.valueOf(Uri.fromFile(file)));
            intent.putExtra("defaultPath", file.getAbsolutePath());
            // This screen is not finished, so going back from the search shows the styles again.
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        // The only other view given this listener is the back image, so any other id closes the
        // screen.
        if (view.getId() == R.id.camera_icon) {
            showPickerSheet();
        } else {
            finish();
        }
    }
}
