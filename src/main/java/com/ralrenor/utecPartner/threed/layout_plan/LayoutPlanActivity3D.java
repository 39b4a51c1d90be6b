package com.ralrenor.utecPartner.threed.layout_plan;

import android.app.Dialog;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utecPartner.FileUpload.UploadFile;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.ThreeDElevetionLayoutPlanImageAdapter;
import com.ralrenor.utecPartner.databinding.ActivityLayoutPlanActivity3DBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utecPartner.threed.utils.CommonUtils;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The layout plan step of a 3D request: the customer attaches images of the plan, which are
 * uploaded one by one and saved in the draft under the "layout_plan" tab. The last tile of the
 * list (id 100) adds an image.
 */
public class LayoutPlanActivity3D extends BaseActivity implements CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {

    public ActivityLayoutPlanActivity3DBinding binding;
    public final ArrayList<UploadFileModal> uploadFileList = new ArrayList<>();
    public ThreeDElevetionLayoutPlanImageAdapter uploadFileAdapter;
    public final List<Intent> pickerIntents = new ArrayList<>();
    public final List<ImagePdfDb> pickerApps = new ArrayList<>();
    public BottomSheetDialog bottomSheetDialog;
    public File photoFile;
    /** 1 when opened from the summary to edit this step: saving then returns to it. */
    public int refreshMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_layout_plan_activity3_d);
        refreshMode = getIntent().getIntExtra("refresh", 0);

        binding.appBar.titleText.setText(getString(R.string.layout_plan));
        binding.appBar.backButton.setOnClickListener(v -> onBackPressed());
        binding.appBar.callButton.setOnClickListener(new CommonUtilsClickListener(this));
        binding.layoutSampleRelative.setOnClickListener(new SampleImagePopupListener(this));
        binding.prevArrowImage.setOnClickListener(v -> onBackPressed());
        binding.nextArrowImage.setOnClickListener(new SubmitLayoutPlanListener(this));

        UploadFileModal addTile = new UploadFileModal();
        addTile.setId(100);
        uploadFileList.add(addTile);
        uploadFileAdapter = new ThreeDElevetionLayoutPlanImageAdapter(this, (view, position, action) -> {
            if (action == 6) {
                showImagePicker();
            } else if (action == 4) {
                showDeleteDialog(position);
            } else if (action == 3000) {
                showRetryDialog(position);
            } else if (uploadFileList.get(position).getId() != 100) {
                showImage(position);
            }
        }, uploadFileList);
        binding.roughSketchRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.roughSketchRecyclerView.setAdapter(uploadFileAdapter);

        buildPickerIntents();
        CommonApiClass.getDraft(this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), binding.utecLoaderView);
    }

    /**
     * Shows the images already saved in the draft.
     */
    @Override
    public void onGetDraftResponse(ReturnDraftRequestResponseThreeD restResponse) {
        if (restResponse.getPayload().getData() == null || restResponse.getPayload().getData().getLayoutPlanImage() == null) {
            return;
        }
        for (SaveDraftImageUpload image : restResponse.getPayload().getData().getLayoutPlanImage()) {
            UploadFileModal modal = new UploadFileModal();
            modal.setId(CommonUtils.getAutoGeneratedID());
            modal.setUploadURL(image.getLayoutPlanImageUrl());
            modal.setIsUploadFailed("false");
            modal.setIsUploading(false);
            uploadFileList.add(uploadFileList.size() - 1, modal);
        }
        uploadFileAdapter.notifyDataSetChanged();
        updateNextArrow();
    }

    @Override
    public void onSaveDraftResponse(SaveDraftResponseThreeD restResponse) {
        if (refreshMode == 1) {
            setResult(RESULT_OK, getIntent());
            finish();
        } else {
            Intent intent = new Intent(this, RequirementsScreen3D.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * The camera first, then every app that picks an image.
     */
    public final void buildPickerIntents() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.setType("image/*");
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        for (Intent intent : new Intent[]{cameraIntent, pickIntent}) {
            for (ResolveInfo info : getPackageManager().queryIntentActivities(intent, 0)) {
                ImagePdfDb app = new ImagePdfDb();
                app.setAppname(info.loadLabel(getPackageManager()).toString());
                app.setPackageName(info.activityInfo.packageName);
                app.setIcon(info.loadIcon(getPackageManager()));
                pickerApps.add(app);
                Intent targeted = new Intent(intent);
                targeted.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                pickerIntents.add(targeted);
            }
        }
    }

    public final void showImagePicker() {
        if (pickerIntents.isEmpty()) {
            AndroidDesignHelper.showDismissibleErrorToast(this, getString(R.string.common_default_error_message));
            return;
        }
        bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
        View sheet = LayoutInflater.from(this).inflate(R.layout.dialog_box_image_pdf_list, null);
        bottomSheetDialog.setContentView(sheet);
        RecyclerView appList = sheet.findViewById(R.id.lst_selct_file_apps);
        appList.setLayoutManager(new LinearLayoutManager(this));
        appList.setAdapter(new CustomImagePdfAdapter(pickerApps, new ImagePickerItemListener(this), this));
        bottomSheetDialog.setOnCancelListener(new OnCancelEnableListener(this));
        bottomSheetDialog.show();
    }

    /**
     * Creates the file that the camera writes the photo into.
     */
    public final void createImageFile() {
        try {
            File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            photoFile = File.createTempFile("layout_plan_" + System.currentTimeMillis(), ".jpg", dir);
        } catch (IOException e) {
            photoFile = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 2 && photoFile != null) {
            addImage(Uri.fromFile(photoFile), photoFile.getPath());
        } else if (requestCode == 1 && data != null) {
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    addImage(clipData.getItemAt(i).getUri(), null);
                }
            } else if (data.getData() != null) {
                addImage(data.getData(), null);
            }
        }
    }

    /**
     * Adds the image before the add tile and starts its upload; UploadStatusListener marks the
     * outcome on the tile.
     */
    public final void addImage(Uri uri, String filePath) {
        UploadFileModal modal = new UploadFileModal();
        modal.setId(CommonUtils.getAutoGeneratedID());
        modal.setFileUri(uri.toString());
        modal.setFilePath(filePath != null ? filePath : uri.toString());
        modal.setFileName(uri.getLastPathSegment());
        String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        modal.setFileExtension(extension.isEmpty() ? "jpg" : extension);
        modal.setIsUploadFailed("");
        modal.setIsUploading(true);
        uploadFileList.add(uploadFileList.size() - 1, modal);
        uploadFileAdapter.notifyDataSetChanged();
        updateNextArrow();
        upload(modal);
    }

    public final void upload(UploadFileModal tile) {
        UploadFileModal modal = new UploadFileModal();
        modal.setId(tile.getId());
        modal.setFileUri(tile.getFileUri());
        modal.setFilePath(tile.getFilePath());
        modal.setFileName(tile.getFileName());
        modal.setFileExtension(tile.getFileExtension());
        modal.setUploadURL("");
        UploadFile uploadFile = new UploadFile(this, modal, UploadFile.ModuleName.THREE_D);
        uploadFile.compressAndUpload();
        uploadFile.setUploadFileListeners(new UploadStatusListener(this));
    }

    public final void showDeleteDialog(int position) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        TextView cancel = dialog.findViewById(R.id.cancel_txt);
        TextView confirm = dialog.findViewById(R.id.confirm_txt);
        cancel.setOnClickListener(new CloseDialogListener(dialog));
        confirm.setOnClickListener(new RemoveImageListener(this, position, dialog));
        dialog.show();
    }

    public final void showRetryDialog(int position) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.confirm_delete_dialog);
        TextView title = dialog.findViewById(R.id.title_text);
        title.setText(getString(R.string.p_Image_upload_title));
        TextView cancel = dialog.findViewById(R.id.cancel_txt);
        TextView confirm = dialog.findViewById(R.id.confirm_txt);
        cancel.setOnClickListener(new CloseSampleDialogListener(dialog));
        confirm.setOnClickListener(new DialogPositionClickListener(this, dialog, position));
        dialog.show();
    }

    public final void showImage(int position) {
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_zoom_image);
        ImageView image = dialog.findViewById(R.id.sample_image);
        LinearLayout close = dialog.findViewById(R.id.close_linear);
        UploadFileModal modal = uploadFileList.get(position);
        if (!modal.getFileUri().isEmpty()) {
            Picasso.get().load(Uri.parse(modal.getFileUri())).placeholder(R.drawable.progress_animation_small).into(image);
        } else {
            Picasso.get().load(modal.getUploadURL()).placeholder(R.drawable.progress_animation_small).into(image);
        }
        close.setOnClickListener(new CloseImageDialogListener(dialog));
        dialog.show();
    }

    /**
     * Retry confirmed for the tile at this position: its upload starts again.
     */
    public final void onDialogConfirmed(int position) {
        UploadFileModal tile = uploadFileList.get(position);
        tile.setIsUploadFailed("");
        tile.setIsUploading(true);
        tile.setUploadURL("");
        uploadFileAdapter.notifyDataSetChanged();
        upload(tile);
    }

    public final void onImageRemoved() {
        updateNextArrow();
    }

    /**
     * The next arrow is dimmed while no image is attached.
     */
    public final void updateNextArrow() {
        binding.nextArrowImage.setAlpha(uploadFileList.size() > 1 ? 1.0f : 0.5f);
    }

    /**
     * Leaving with images still uploading is confirmed first.
     */
    @Override
    public void onBackPressed() {
        for (UploadFileModal modal : uploadFileList) {
            if (modal.getId() != 100 && Boolean.TRUE.equals(modal.getIsUploading()) && !"true".equals(modal.getIsUploadFailed())) {
                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.confirm_delete_dialog);
                TextView title = dialog.findViewById(R.id.title_text);
                title.setText(getString(R.string.p_Image_upload_title));
                dialog.findViewById(R.id.cancel_txt).setOnClickListener(new ClosePopupClickListener(dialog));
                dialog.findViewById(R.id.confirm_txt).setOnClickListener(new DismissDialogThenCloseListener(this, dialog));
                dialog.show();
                return;
            }
        }
        super.onBackPressed();
    }

    public final void onDialogDismissed() {
        finish();
    }
}
