package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.SiteDiagramImageAdapter;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The rough sketch step of a 2D plan request: the partner attaches photos or files of a hand drawn
 * sketch (camera or any picker app), each uploaded at once, and saves them as the draft's rough
 * sketch; the plan then goes on to the floor details step. Opened with "refresh" = 1 (from the
 * summary) the screen returns to its caller instead. The last tile, id 100, is the add tile.
 */
public class PlansRoughSketchDetailActivity extends BaseActivity implements CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {
    public static final String TAG = PlansRoughSketchDetailActivity.class.getSimpleName();
    /** 1 when opened from the summary ("refresh" extra); back then returns there. */
    public int launchSource;
    public UtecLoaderView loaderView;
    public final ArrayList<String> imageUriList = new ArrayList<>();
    public final ArrayList<UploadFileModal> uploadFiles = new ArrayList<>();
    public SiteDiagramImageAdapter adapter;
    public final List<Intent> sketchIntents = new ArrayList<>();
    public final List<ImagePdfDb> sketchApps = new ArrayList<>();
    public BottomSheetDialog bottomSheetDialog;
    public ProgressDialog progressDialog;
    public File imageFile;
    /** Where the screen goes once the draft is saved. */
    public Intent pendingIntent;

    /** 6 is the add tile, 4 a sketch (delete it), 3000 a failed upload (retry it). */
    public final RecyclerViewClickListener tileClickListener = (view, position, type) -> {
        if (type == 6) {
            showSketchSources();
        } else if (type == 4) {
            showSketchDialog(position, true);
        } else if (type == 3000) {
            showSketchDialog(position, false);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rough_sketch_details);
        launchSource = getIntent().getIntExtra("refresh", 0);
        loaderView = findViewById(R.id.utec_loader_view);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        ImageView backButton = findViewById(R.id.back_button);
        Button saveButton = findViewById(R.id.save_button);
        TextView sampleText = findViewById(R.id.txt_open_info_dialog);
        ImageView shareButton = findViewById(R.id.call_button);
        backButton.setOnClickListener(new PlansRoughSketchBackClickListener(this));
        saveButton.setOnClickListener(new PlansRoughSketchSaveClickListener(this));
        sampleText.setOnClickListener(new RoughSketchSampleClickListener(this));
        shareButton.setOnClickListener(new ShareHandDrawnPlanClickListener(this));

        UploadFileModal addTile = new UploadFileModal();
        addTile.setId(100);
        imageUriList.add("PLUS");
        uploadFiles.add(addTile);
        adapter = new SiteDiagramImageAdapter(this, imageUriList, tileClickListener, uploadFiles);
        RecyclerView recyclerView = findViewById(R.id.rough_sketch_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        buildSketchIntents();
        CommonApiClass.getDraft(this, String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), loaderView);
    }

    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD restResponse) {
        if (restResponse == null || restResponse.getPayload() == null || restResponse.getPayload().getData() == null
                || restResponse.getPayload().getData().roughSketch == null) {
            return;
        }
        for (SaveDraftImageUpload sketch : restResponse.getPayload().getData().roughSketch) {
            UploadFileModal tile = new UploadFileModal();
            tile.setId(CommonUtils.getAutoGeneratedID());
            tile.setUploadURL(sketch.getPath());
            tile.setFileName(sketch.getRemarks());
            tile.setIsUploadFailed("false");
            uploadFiles.add(uploadFiles.size() - 1, tile);
        }
        refreshSketchViews();
        runOnUiThread(new PlansRoughSketchRefreshRunnable(this));
    }

    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        runOnUiThread(new PlansRoughSketchDismissRunnable(this));
        if (launchSource == 1) {
            setResult(RESULT_OK, getIntent());
            finish();
        } else if (pendingIntent != null) {
            startActivity(pendingIntent);
        }
    }

    /** The camera first, then every app that picks an image or a file. */
    public final void buildSketchIntents() {
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("*/*");
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        for (Intent intent : new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE), pickIntent}) {
            for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, 0)) {
                ImagePdfDb app = new ImagePdfDb();
                app.setAppname(info.loadLabel(getPackageManager()).toString());
                app.setPackageName(info.activityInfo.packageName);
                app.setIcon(info.loadIcon(getPackageManager()));
                sketchApps.add(app);
                Intent targeted = new Intent(intent);
                targeted.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                sketchIntents.add(targeted);
            }
        }
    }

    /** The bottom sheet of sources; RoughSketchItemClickListener starts the one picked. */
    public final void showSketchSources() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(sheetView);
        RecyclerView appsRecycler = sheetView.findViewById(R.id.lst_selct_file_apps);
        appsRecycler.setAdapter(new CustomImagePdfAdapter(sketchApps, new RoughSketchItemClickListener(this), this));
        bottomSheetDialog.setOnCancelListener(new SketchCancelListener(this));
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.show();
    }

    /**
     * Asks about the sketch at this position: confirming deletes it, or, for a failed upload,
     * retries it through onDialogOptionSelected.
     */
    public final void showSketchDialog(int position, boolean delete) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        TextView cancel = dialog.findViewById(R.id.cancel_txt);
        TextView confirm = dialog.findViewById(R.id.confirm_txt);
        cancel.setOnClickListener(new DialogDismissClickListener(dialog));
        confirm.setOnClickListener(delete ? new RoughSketchDeleteClickListener(this, position, dialog)
                : new RoughSketchDialogClickListener(this, dialog, position));
        dialog.show();
    }

    /** Uploads the failed sketch at this position again. */
    public final void onDialogOptionSelected(int position) {
        if (position >= 0 && position < uploadFiles.size() && uploadFiles.get(position).getId() != 100) {
            UploadFileModal tile = uploadFiles.get(position);
            tile.setIsUploadFailed("");
            tile.setIsUploading(true);
            adapter.notifyDataSetChanged();
            startUpload(tile);
        }
    }

    /** Creates the file that the camera writes the photo into. */
    public final void prepareCapture() {
        try {
            imageFile = File.createTempFile("rough_sketch_" + System.currentTimeMillis(), ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            imageFile = new File(getCacheDir(), "rough_sketch_" + System.currentTimeMillis() + ".jpg");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 2 && imageFile != null) {
            addSketch(Uri.fromFile(imageFile), imageFile.getPath());
        } else if (requestCode == 1 && data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    addSketch(clipData.getItemAt(i).getUri(), null);
                }
            } else if (data.getData() != null) {
                addSketch(data.getData(), null);
            }
        }
    }

    /** Adds the file before the add tile and starts its upload. */
    public final void addSketch(Uri uri, String filePath) {
        UploadFileModal tile = new UploadFileModal();
        tile.setId(CommonUtils.getAutoGeneratedID());
        tile.setFileUri(uri.toString());
        tile.setFilePath(filePath != null ? filePath : uri.toString());
        tile.setFileName(uri.getLastPathSegment());
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        tile.setFileExtension(extension.isEmpty() ? "jpg" : extension);
        tile.setIsUploadFailed("");
        tile.setIsUploading(true);
        uploadFiles.add(uploadFiles.size() - 1, tile);
        refreshSketchViews();
        adapter.notifyDataSetChanged();
        startUpload(tile);
    }

    public final void startUpload(UploadFileModal tile) {
        UploadFileModal modal = new UploadFileModal();
        modal.setId(tile.getId());
        modal.setFileUri(tile.getFileUri());
        modal.setFilePath(tile.getFilePath());
        modal.setFileName(tile.getFileName());
        modal.setFileExtension(tile.getFileExtension());
        UploadFile uploadFile = new UploadFile(this, modal, UploadFile.ModuleName.TWO_D);
        uploadFile.compressAndUpload();
        uploadFile.setUploadFileListeners(new RoughSketchUploadListener(this));
    }

    /** Rebuilds the tiles' image keys from uploadFiles, the add tile last. */
    public final void refreshSketchViews() {
        imageUriList.clear();
        for (UploadFileModal tile : uploadFiles) {
            if (tile.getId() == 100) {
                imageUriList.add("PLUS");
            } else {
                imageUriList.add(tile.getFileUri() != null && !tile.getFileUri().isEmpty() ? tile.getFileUri() : tile.getUploadURL());
            }
        }
    }

    /** Removes every sketch, keeping only the add tile. */
    public final void resetSketch() {
        for (int i = uploadFiles.size() - 1; i >= 0; i--) {
            if (uploadFiles.get(i).getId() != 100) {
                uploadFiles.remove(i);
            }
        }
        refreshSketchViews();
        adapter.notifyDataSetChanged();
    }
}
