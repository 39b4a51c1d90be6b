package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.threed.ThreedUploadActivity;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Site diagram files of a 2D plan whose plot is not rectangular: the partner attaches up to ten
 * photos or drawings (camera or any picker app), each uploaded at once, and saves them as the
 * draft's site pictures; the plan then goes on to the entrance direction. Opened with
 * "refresh" = 1 (from the summary) the screen returns to its caller instead. The last tile is the
 * add tile ("PLUS").
 */
public class TwodSiteDiagramConfirmActivity extends BaseActivity implements CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {
    public static final String TAG = TwodSiteDiagramConfirmActivity.class.getSimpleName();
    public int refreshFlag;
    public UtecLoaderView loaderView;
    public Button submitButton;
    public final ArrayList<String> fileUris = new ArrayList<>();
    public final ArrayList<UploadFileModal> fileModels = new ArrayList<>();
    public final ArrayList<SaveDraftImageUpload> draftImageUploads = new ArrayList<>();
    public SiteDiagramImageAdapter adapter;
    public final List<Intent> pickerIntents = new ArrayList<>();
    public final List<ImagePdfDb> appDbList = new ArrayList<>();
    public final List<String> appDisplayNames = new ArrayList<>();
    public final RecyclerViewClickListener pickerClickListener = new TwodSiteDiagramPickerClickListener(this);
    public CustomImagePdfAdapter imagePdfAdapter;
    public RecyclerView appsRecycler;
    public BottomSheetDialog bottomSheet;
    /** The screen's blocking dialog; it becomes cancelable once the picker sheet is cancelled. */
    public Dialog dialog;
    public File cameraImageFile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twod_site_diagram_confirm);
        refreshFlag = getIntent().getIntExtra("refresh", 0);
        loaderView = findViewById(R.id.utec_loader_view);
        submitButton = findViewById(R.id.save_button);
        dialog = new Dialog(this);
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(v -> onBackPressed());
        submitButton.setOnClickListener(v -> saveSiteDiagram());

        fileUris.add("PLUS");
        fileModels.add(new UploadFileModal());
        adapter = new SiteDiagramImageAdapter(this, fileUris, new SiteDiagramFileClickListener(this), fileModels);
        RecyclerView recyclerView = findViewById(R.id.rough_sketch_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        updateSubmitButton(false);

        buildPickerIntents();
        CommonApiClass.getDraft(this, String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), loaderView);
    }

    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD restResponse) {
        if (restResponse == null || restResponse.getPayload() == null || restResponse.getPayload().getData() == null
                || restResponse.getPayload().getData().sitePictures == null) {
            return;
        }
        for (SaveDraftImageUpload picture : restResponse.getPayload().getData().sitePictures) {
            UploadFileModal tile = new UploadFileModal();
            tile.setId(CommonUtils.getAutoGeneratedID());
            tile.setUploadURL(picture.getPath());
            tile.setFileName(picture.getRemarks());
            tile.setIsUploadFailed("false");
            fileUris.add(fileUris.size() - 1, picture.getPath());
            fileModels.add(fileModels.size() - 1, tile);
            draftImageUploads.add(picture);
        }
        runOnUiThread(new NotifyDataChangedRunnable(this));
        updateSubmitButton(fileUris.size() > 1);
    }

    /** Saves the kept site pictures, deleted ones flagged, as the "site_diagram" draft. */
    public final void saveSiteDiagram() {
        for (UploadFileModal model : fileModels) {
            if (Boolean.TRUE.equals(model.getIsUploading())) {
                AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.p_Image_upload_title));
                return;
            }
        }
        SaveDraftRequestThreeD request = new SaveDraftRequestThreeD();
        request.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
        request.setServiceTab("site_diagram");
        request.setSitePictures(draftImageUploads);
        CommonApiClass.saveDraft(this, request, loaderView);
    }

    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        if (refreshFlag == 1) {
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            Intent intent = new Intent(this, TwodDirectionActivity.class);
            intent.putExtra("two_d_main_object", PlansRoomSingletonClass.getInstance().getTwodObjectMain());
            startActivity(intent);
        }
    }

    /** Save is on once at least one file is attached. */
    public final void updateSubmitButton(boolean enabled) {
        submitButton.setEnabled(enabled);
        submitButton.setAlpha(enabled ? 1f : 0.5f);
    }

    /** The camera first, then every app that picks an image or a drawing file. */
    public final void buildPickerIntents() {
        ThreedUploadActivity.collectPickerApps(getPackageManager(), "*/*", appDbList, pickerIntents);
        for (ImagePdfDb app : appDbList) {
            appDisplayNames.add(app.getAppname());
        }
    }

    /** Creates the file that the camera writes the photo into. */
    public final void createImageFile() {
        cameraImageFile = ThreedUploadActivity.newPhotoFile(this, "site_diagram_");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ThreedUploadActivity.addResults(requestCode, resultCode, data, cameraImageFile, this::addFile);
    }

    /** Adds the file before the add tile and starts its upload; UploadFileCallback records it. */
    public final void addFile(Uri uri, String filePath) {
        UploadFileModal tile = ThreedUploadActivity.newTile(uri, filePath);
        fileUris.add(fileUris.size() - 1, uri.toString());
        fileModels.add(fileModels.size() - 1, tile);
        adapter.notifyDataSetChanged();
        updateSubmitButton(true);
        ThreedUploadActivity.upload(this, tile, UploadFile.ModuleName.TWO_D, new UploadFileCallback(this));
    }

    /** Asks before the file at this position is removed. */
    public final void attachFile(int position, Uri uri) {
        Dialog confirmDialog = new Dialog(this);
        confirmDialog.setContentView(R.layout.confirm_delete_dialog);
        TextView cancel = confirmDialog.findViewById(R.id.cancel_txt);
        TextView confirm = confirmDialog.findViewById(R.id.confirm_txt);
        cancel.setOnClickListener(new TwodSiteDiagramConfirmDismissListener(confirmDialog));
        confirm.setOnClickListener(new SiteDiagramDeleteClickListener(this, uri, position, confirmDialog));
        confirmDialog.show();
    }

    /** The delete choice of an image's preview: asks as for any other file. */
    public final void applySiteImage(int index, Uri imageUri) {
        attachFile(index, imageUri);
    }
}
