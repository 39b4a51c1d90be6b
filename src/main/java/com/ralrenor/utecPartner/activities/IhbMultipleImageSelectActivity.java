/*
 * Collects the image uris handed in by the launching intent, previews them in a horizontal strip,
 * and on send decodes each one into a bitmap and then a base64 string for a single team post.
 * onCreate fills imageUris first and then imagePaths from it, so both lists keep the same order;
 * sendImages reads only imageUris. The loader view is shown just before the request is made, and
 * this class dismisses it only when sendPost throws a RestError.
 */
package com.ralrenor.utecPartner.activities;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ImageAdapter;
import com.ralrenor.utecPartner.communicators.TeamsCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.FileObject;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.requestObjects.PostDataRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Posts the images picked on the team timeline (the intent's clip data, or its single uri) to the
 * team, with an optional caption; PostDataResponseListener then returns to the team screen.
 */
public class IhbMultipleImageSelectActivity extends BaseActivity {
    public static final String LOG_TAG = IhbMultipleImageSelectActivity.class.getSimpleName();
    public UtecLoaderView loader;
    /** Blocks the screen while images are read; it becomes cancelable once a picker is cancelled. */
    public ProgressDialog loaderDialog;
    public EditText captionEdit;
    /**
     * Filled once in onCreate; when it stays empty, sendImages returns without doing anything.
     */
    public final ArrayList<Uri> imageUris = new ArrayList<>();
    /**
     * String forms of imageUris in the same order, used only by the preview adapter.
     */
    public final ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ihb_multiple_image_select);
        loader = findViewById(R.id.utec_loader_view);
        captionEdit = findViewById(R.id.caption_edit);
        loaderDialog = new ProgressDialog(this);
        loaderDialog.setCancelable(false);
        ImageView backButton = findViewById(R.id.back_button);
        Button sendButton = findViewById(R.id.send_button);
        backButton.setOnClickListener(v -> finish());
        sendButton.setOnClickListener(v -> sendImages());

        // Multi-select pickers return clip data, while a single pick may set only the intent data,
        // so clip data wins when both are present; with neither, both lists stay empty and Send
        // does nothing.
        ClipData clipData = getIntent().getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                imageUris.add(clipData.getItemAt(i).getUri());
            }
        } else if (getIntent().getData() != null) {
            imageUris.add(getIntent().getData());
        }
        for (Uri uri : imageUris) {
            imagePaths.add(uri.toString());
        }
        RecyclerView recyclerView = findViewById(R.id.images_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The click callback is empty, so tapping a preview does nothing.
        recyclerView.setAdapter(new ImageAdapter(this, imagePaths, (view, position, type) -> { }, false));
    }

    /** Sends the images, each as base64, with the caption to the user's team. */
    public final void sendImages() {
        // With no images or no network, the send stops before any image is read or the loader is
        // shown.
        if (imageUris.isEmpty() || !NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        List<FileObject> images = new ArrayList<>();
        // Each bitmap is decoded and encoded in turn on the thread that handled the click, so a
        // large selection keeps that thread busy until every image is done.
        for (Uri uri : imageUris) {
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                FileObject image = new FileObject();
                image.setName(uri.getLastPathSegment());
                image.setBase64String(AppPreferences.encodeBitmapToBase64(bitmap));
                images.add(image);
            } catch (IOException e) {
                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                return;
            }
        }
        // The post goes to exactly one team, the id stored in shared preferences.
        List<Integer> teamIds = new ArrayList<>(Collections.singletonList(SharedPreferencesHelper.getOrCreateInstance(this).getTeamId()));
        // The caption is trimmed, so a caption of only spaces is sent as an empty string.
        PostDataRequest request = new PostDataRequest(captionEdit.getText().toString().trim(), teamIds, null, null, images, null);
        loader.showUtecLoader(this);
        try {
            TeamsCommunicator.getOrCreate(this).sendPost(request, new PostDataResponseListener(this));
        } catch (RestError e) {
            loader.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
