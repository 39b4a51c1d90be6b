/*
 * Receives the project's image list through the "listImages" extra, edits its rows in place and
 * returns the same list, together with the unchanged location and completedIn, when the user
 * submits. At creation it asks the package manager for every camera app and every image-picking
 * app, filling imagePdfs with labels and icons and pickerIntents with intents in the same order,
 * so index i means the same app in both lists. selectedPosition names the row being replaced, and
 * onActivityResult writes the new file into that row.
 */
package com.ralrenor.utecPartner.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.Button;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ImageRejectionAdapter;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.ProjectImagesVerificationData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the images of a partner project with the reason each was rejected. An image can be
 * replaced from the camera or a gallery app (ImageRejectionItemClickListener, code 18) or deleted
 * (code 206); Done hands the list back to ExpertAddProjectActivity (request code 127).
 */
public class ImageRejectionActivity extends BaseActivity implements View.OnClickListener {
    public BottomSheetDialog bottomSheetDialog;
    public File capturedImageFile;
    /**
     * Must point at the row to replace before a camera or gallery result arrives; it is checked
     * against the list size before use.
     */
    public int selectedPosition;
    public String location, completedIn;
    /**
     * Replaced by the intent's list when that extra is present; otherwise it stays empty and the
     * screen shows no rows.
     */
    public List<ProjectImagesVerificationData> projectImages = new ArrayList<>();
    public final List<ImagePdfDb> imagePdfs = new ArrayList<>();
    public final List<Intent> pickerIntents = new ArrayList<>();
    public final RecyclerViewClickListener clickListener = new ImageRejectionClickListener(this);
    public ImageRejectionAdapter imageAdapter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_rejection);
        location = getIntent().getStringExtra("location");
        completedIn = getIntent().getStringExtra("completedIn");
        // The cast is unchecked, so a list of another element type would fail only later, when one
        // of its elements is read.
        if (getIntent().getSerializableExtra("listImages") != null) {
            projectImages = (List<ProjectImagesVerificationData>) getIntent().getSerializableExtra("listImages");
        }
        // Camera apps are added before gallery apps, so the camera entries come first in both
        // lists.
        addPickerApps(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        addPickerApps(gallery);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        imageAdapter = new ImageRejectionAdapter(this, projectImages, new ImageRejectionItemClickListener(this));
        recyclerView.setAdapter(imageAdapter);
        ImageView backImage = findViewById(R.id.back_image);
        Button submitButton = findViewById(R.id.submit_button);
        backImage.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }

    /**
     * Each resolved activity gets its own copy of the base intent pinned to its component, so
     * starting pickerIntents.get(i) opens exactly the app shown at imagePdfs index i.
     */
    private void addPickerApps(Intent intent) {
        for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, 0)) {
            ImagePdfDb app = new ImagePdfDb();
            app.setAppname(info.loadLabel(getPackageManager()).toString());
            app.setPackageName(info.activityInfo.packageName);
            app.setIcon(info.loadIcon(getPackageManager()));
            imagePdfs.add(app);
            Intent appIntent = new Intent(intent);
            appIntent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            pickerIntents.add(appIntent);
        }
    }

    /**
     * Copies a picked content uri into the cache under a timestamped name, because the row stores
     * a file path. It shows a toast and returns null if opening, reading or writing fails; a null
     * stream from the resolver produces an empty file instead.
     */
    private File copyToCache(Uri uri) {
        File file = new File(getCacheDir(), "image_name" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, and a read of zero bytes also ends the
            // copy.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            Toast.makeText(this, "Could not copy the selected image", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a position past the end of the list, leaves the list untouched.
        if (resultCode != RESULT_OK || selectedPosition >= projectImages.size()) {
            return;
        }
        // 2: camera photo written to capturedImageFile; 1: an image chosen in a gallery app.
        File file = requestCode == 2 ? capturedImageFile : (requestCode == 1 && data != null && data.getData() != null ? copyToCache(data.getData()) : null);
        // Any other request code, or a gallery result without a data uri, gives null and changes
        // nothing.
        if (file != null) {
            ProjectImagesVerificationData image = projectImages.get(selectedPosition);
            image.setFilePath(file.getAbsolutePath());
            image.setFileName(file.getName());
            // The reason is cleared because the rejected image is no longer the one in this row.
            image.setReasonOfRejection(null);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        // Only Done returns data; the back image finishes without setResult, so the caller gets
        // RESULT_CANCELED and the edits are not passed back.
        if (view.getId() == R.id.submit_button) {
            Intent result = new Intent();
            result.putExtra("location", location);
            result.putExtra("completedIn", completedIn);
            result.putExtra("listImages", (Serializable) projectImages);
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
