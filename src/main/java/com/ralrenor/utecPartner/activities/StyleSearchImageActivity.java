/*
 * onCreate builds a two-column grid over similarDesigns and starts searchImage with the intent's
 * picture. searchImage reads the whole picture into a Base64 string, clears the grid and builds a
 * first-page InvizSimilarRequest, which fetchSimilarResults sends. The scroll and response
 * listeners work on the shared fields such as limit, isLoading, isEmptyResponse, uploadQuery and
 * bbox. A new picture comes back through onActivityResult, either from the camera file or from a
 * gallery image copied to the cache, and reruns searchImage with an empty box.
 */
package com.ralrenor.utecPartner.activities;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ProgressBar;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.StaggeredViewAdapter;
import com.ralrenor.utecPartner.communicators.InvizCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.DesignElement;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.invizObjects.data.ContextObj;
import com.ralrenor.utecPartner.serviceObjects.invizObjects.requestObjects.InvizSimilarRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Searches designs that look like a picture: the picture handed in ("image_pass", "defaultPath",
 * with its crop box in "dimensions") is sent as an upload query to the similarity service, and the
 * matches are shown in a staggered grid that loads more on scroll (SimilarSearchScrollListener).
 * Another picture can be taken or picked (StyleImageClickListener).
 */
public class StyleSearchImageActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = StyleSearchImageActivity.class.getSimpleName();

    public View loadingView, noResultsView;
    public RecyclerView similarDesignsRecycler;
    public StaggeredGridLayoutManager layoutManager;
    public StaggeredViewAdapter similarDesignsAdapter;
    public final List<DesignElement> similarDesigns = new ArrayList<>();
    /**
     * isEmptyResponse starts true and is set back to true for each new search.
     */
    public boolean isLoading, isEmptyResponse = true;
    public int visibleCount, totalCount, firstVisiblePosition;
    /**
     * Page size of every similarity request; the first page of a search always starts at offset 0.
     */
    public int limit = 20;
    /**
     * uploadQuery holds the Base64 of the current picture and bbox its crop box; both keep the
     * last picture's values after a search.
     */
    public String uploadQuery = "", bbox = "", styleName = "";
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Read when the camera returns with request code 2; this class only reads it and never assigns
     * it.
     */
    public File capturedImageFile;
    /**
     * Kept index-aligned with pickerIntents: addPickerApps adds one entry to each list per
     * resolved activity, so row i of the sheet matches intent i.
     */
    public final List<ImagePdfDb> pickerApps = new ArrayList<>();
    public final List<Intent> pickerIntents = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_style_search_image);
        loadingView = (ProgressBar) findViewById(R.id.loading_view);
        noResultsView = (TextView) findViewById(R.id.empty_view);
        similarDesignsRecycler = findViewById(R.id.recycler_view);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        similarDesignsRecycler.setLayoutManager(layoutManager);
        similarDesignsAdapter = new StaggeredViewAdapter(this, similarDesigns, false);
        similarDesignsRecycler.setAdapter(similarDesignsAdapter);
        similarDesignsRecycler.addOnScrollListener(new SimilarSearchScrollListener(this));
        ImageView backImage = findViewById(R.id.back_image);
        Button changeImageButton = findViewById(R.id.camera_icon);
        backImage.setOnClickListener(this);
        changeImageButton.setOnClickListener(this);
        // A missing image_pass makes searchImage return without any request, leaving the grid
        // empty.
        searchImage(getIntent().getStringExtra("image_pass"), getIntent().getStringExtra("dimensions"));
    }

    /** Starts a new search for the picture at the given URI; dimensions is the "x y width height" box. */
    public final void searchImage(String imageUri, String dimensions) {
        // A null or empty URI changes nothing, and the previous results stay on screen.
        if (TextUtils.isEmpty(imageUri)) {
            return;
        }
        Uri uri = Uri.parse(imageUri);
        ((ImageView) findViewById(R.id.uploaded_image)).setImageURI(uri);
        // Null dimensions become empty; the box is trimmed only when it is put into the request.
        bbox = dimensions != null ? dimensions : "";
        // file and content URIs are opened through the content resolver; any other scheme, such as
        // http, is opened as a URL stream.
        try (InputStream in = "file".equals(uri.getScheme()) || "content".equals(uri.getScheme())
                ? getContentResolver().openInputStream(uri) : new java.net.URL(imageUri).openStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Stops at end of stream; a null stream from the resolver leaves bytes empty, and the
            // query becomes an empty string.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the query.
            uploadQuery = Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            e.getMessage();
            // A read failure returns before the old results are cleared, so the grid keeps showing
            // the previous search and no request is sent.
            return;
        }
        // Cleared and redrawn before the request, so matches for an earlier picture never mix with
        // the new ones.
        similarDesigns.clear();
        similarDesignsAdapter.notifyDataSetChanged();
        isEmptyResponse = true;
        InvizSimilarRequest request = new InvizSimilarRequest();
        request.setLimit(limit);
        request.setOffset(0);
        request.setQuery_type("upload");
        request.setQuery(uploadQuery);
        // The first page sends a zero score cutoff, zero color and feature weights and no filter
        // tags.
        request.setScore_cutoff(0);
        ContextObj contextObj = new ContextObj();
        contextObj.setBbox(bbox.trim());
        contextObj.setColor_weight(0);
        contextObj.setFeature_weight(0);
        contextObj.setFilter_tags(new ArrayList<>());
        request.setContext(contextObj);
        fetchSimilarResults(request);
    }

    /** Sends a similarity query; StyleSearchResponseListener2 adds the matches to the grid. */
    public final void fetchSimilarResults(InvizSimilarRequest request) {
        // Offline there is no loading view and no request, and the grid stays as searchImage
        // cleared it.
        if (!NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        try {
            InvizCommunicator.create(getApplicationContext()).findSimilar(request, new StyleSearchResponseListener2(this));
        } catch (RestError e) {
            // The loading view is hidden here only when the call fails to start; a started request
            // leaves it visible for the response listener.
            loadingView.setVisibility(View.GONE);
        }
    }

    /** Bottom sheet of the camera and gallery apps; StyleImageClickListener starts the one tapped. */
    public final void showPickerSheet() {
        // Both lists are rebuilt each time the sheet opens, so positions never carry over from an
        // earlier sheet.
        pickerApps.clear();
        pickerIntents.clear();
        // Camera apps are listed first, then gallery apps; an app that resolves both intents
        // appears twice.
        addPickerApps(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT);
        gallery.setType("image/*");
        addPickerApps(gallery);
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(view);
        RecyclerView apps = view.findViewById(R.id.lst_selct_file_apps);
        apps.setAdapter(new CustomImagePdfAdapter(pickerApps, new StyleImageClickListener(this), this));
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    private void addPickerApps(Intent intent) {
        // Flags 0 lists every activity that resolves the intent.
        for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, 0)) {
            ImagePdfDb app = new ImagePdfDb();
            app.setAppname(info.loadLabel(getPackageManager()).toString());
            app.setPackageName(info.activityInfo.packageName);
            app.setIcon(info.loadIcon(getPackageManager()));
            pickerApps.add(app);
            // Copies the base intent and pins it to that one activity, so starting it opens that
            // app directly, without the system chooser.
            Intent appIntent = new Intent(intent);
            appIntent.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            pickerIntents.add(appIntent);
        }
    }

    private File copyToCache(Uri uri) {
        // The timestamp in the name gives each picked image its own cache file.
        File file = new File(getCacheDir(), "image_name" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (Exception e) {
            // Returns null on any failure, which onActivityResult treats as no picture.
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current search as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 2: camera photo written to capturedImageFile; 1: an image chosen in a gallery app.
        File file = requestCode == 2 ? capturedImageFile : (requestCode == 1 && data != null && data.getData() != null ? copyToCache(data.getData()) : null);
        // A null file starts nothing: no camera file, no returned data, a failed copy or any other
        // request code.
        if (file != null) {
            // A picked picture has no crop box, so the empty box searches the whole image.
            searchImage(String.valueOf(Uri.fromFile(file)), "");
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.camera_icon) {
            showPickerSheet();
        } else {
            // Any other click, such as the back image, closes the screen.
            finish();
        }
    }
}
