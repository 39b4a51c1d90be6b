package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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
import com.ralrenor.utecPartner.threed.ThreedUploadActivity;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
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

    /** ATTACH_IMAGE is the add tile, CLEAR_IMAGE a sketch (delete it), RETRY_IMAGE a failed upload (retry it). */
    public final RecyclerViewClickListener tileClickListener = (view, position, type) -> {
        if (type == ClickAction.ATTACH_IMAGE) {
            showSketchSources();
        } else if (type == ClickAction.CLEAR_IMAGE) {
            showSketchDialog(position, true);
        } else if (type == ClickAction.RETRY_IMAGE) {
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
        ThreedUploadActivity.collectPickerApps(getPackageManager(), "*/*", sketchApps, sketchIntents);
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
        imageFile = ThreedUploadActivity.newPhotoFile(this, "rough_sketch_");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ThreedUploadActivity.addResults(requestCode, resultCode, data, imageFile, this::addSketch);
    }

    /** Adds the file before the add tile and starts its upload. */
    public final void addSketch(Uri uri, String filePath) {
        UploadFileModal tile = ThreedUploadActivity.newTile(uri, filePath);
        uploadFiles.add(uploadFiles.size() - 1, tile);
        refreshSketchViews();
        adapter.notifyDataSetChanged();
        startUpload(tile);
    }

    public final void startUpload(UploadFileModal tile) {
        ThreedUploadActivity.upload(this, tile, UploadFile.ModuleName.TWO_D, new RoughSketchUploadListener(this));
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
